/*
 * Vertical scroll view that, once scrolled to its bottom, lets an upward drag pull its single
 * child further up and notifies a listener when the pull is deep enough. onScrollChanged keeps the
 * top and bottom flags current. dispatchTouchEvent reads the bottom flag on every move and shifts
 * the child by relayout. On release it snaps the child back to the bounds captured at the pull's
 * first move.
 */
package com.garvarel.information.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

public class DemoScrollView extends NestedScrollView {
    private boolean isScrolledToTop = true; //顶部
    /**
     * Only while this is true does a move shift the child.
     */
    private boolean isScrolledToBottom;
    private View mInner;
    /**
     * Resting bounds of the child; empty means they have not been captured yet for the current
     * pull.
     */
    private Rect normal = new Rect();
    private OverListener overListener;

    public DemoScrollView(@NonNull Context context) {
        super(context);
    }

    public DemoScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DemoScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOverListener(OverListener overListener) {
        this.overListener = overListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Bottom means scroll offset plus content height equals the child's height, e.g. an 800 px
        // view without padding over a 2000 px child reaches it at scrollY 1200.
        if (getScrollY() == 0) {
            this.isScrolledToTop = true;
            this.isScrolledToBottom = false;
        } else if (getScrollY() + getHeight() - getPaddingTop() - getPaddingBottom() == getChildAt(0)
                .getHeight()) {
            this.isScrolledToTop = false;
            this.isScrolledToBottom = true;
        } else {
            this.isScrolledToTop = false;
            this.isScrolledToBottom = false;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // mInner stays null without a child, and touch handling dereferences it on move and up, so
        // one child must exist.
        if (getChildCount() > 0) {
            mInner = getChildAt(0);
        }
    }

    /**
     * Makes onOver fire at most once per gesture; it is reset on ACTION_UP or ACTION_CANCEL.
     */
    private boolean isOver = true;

    float currentY = 0;
    float distanceY = 0;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                currentY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Measured from the ACTION_DOWN point; the child is placed that distance / 30
                // above its resting bounds, so it follows the finger without piling up.
                distanceY = currentY - ev.getY();
                if (normal.isEmpty()) {
                    normal.set(mInner.getLeft(), mInner.getTop(), mInner.getRight(), mInner.getBottom());
                }
                if (isScrolledToBottom) {
                    // Once the child's top reaches -400 it is moved no further, which caps the
                    // pull.
                    if (mInner.getTop() > -400) {
                        Log.e("main", "------学习页面滑动了---:" + ev.getY() + "----:" + currentY);
                        mInner.layout(mInner.getLeft(), normal.top - (int) distanceY / 30, mInner.getRight(),
                                normal.bottom - (int) distanceY / 30);
                        // With a resting top of 0, the -130 threshold is reached after a 3900 px
                        // upward drag, as 3900 / 30 = 130.
                        if (overListener != null)
                            if (mInner.getTop() <= -130) {
                                if (isOver) {
                                    isOver = false;
                                    overListener.onOver(true);
                                }
                            }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                Log.e("main", "------抬起了---:");
                isOver = true;
                if (mInner.getTop() < 0) {
                    distanceY = 0;
                    // Paired with the relayout below, this 100 ms animation shows the return
                    // instead of a jump.
                    TranslateAnimation anim = new TranslateAnimation(0, 0, mInner.getTop(), normal
                            .top);
                    anim.setDuration(100);
                    mInner.startAnimation(anim);
                    mInner.layout(normal.left, normal.top, normal.right, normal.bottom);
                    // Cleared so the next pull captures fresh bounds.
                    normal.setEmpty();

                }

                break;
        }
        // Always passed on, so ordinary scrolling still runs during a pull.
        return super.dispatchTouchEvent(ev);
    }

    public interface OverListener {
        void onOver(boolean over);
    }
}

// Stand-in for XhsEmoticonsKeyboard 2.0.x (sj.keyboard), which no registry serves: hosts the input bar (first child, at the bottom) and one
// child above it, and tells when the soft keyboard shows (the window's visible frame shrinks by over a quarter).
package sj.keyboard.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

public abstract class AutoHeightLayout extends RelativeLayout {
    private int mBarId;
    private boolean mSoftKeyboardPop;
    private int mSoftKeyboardHeight;

    public AutoHeightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                getWindowVisibleDisplayFrame(r);
                int root = getRootView().getHeight();
                int height = root - r.bottom;
                boolean pop = height > root / 4;
                if (pop && height != mSoftKeyboardHeight) {
                    mSoftKeyboardHeight = height;
                    onSoftKeyboardHeightChanged(height);
                }
                if (pop && !mSoftKeyboardPop) OnSoftPop(height);
                else if (!pop && mSoftKeyboardPop) OnSoftClose();
            }
        });
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        int count = getChildCount();
        if (count > 1) throw new IllegalStateException("AutoHeightLayout can host only one child");
        super.addView(child, index, params);
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        if (count == 0) {
            if (child.getId() == NO_ID) child.setId(generateViewId());
            mBarId = child.getId();
            lp.addRule(ALIGN_PARENT_BOTTOM);
        } else {
            lp.addRule(ABOVE, mBarId);
        }
    }

    public abstract void onSoftKeyboardHeightChanged(int height);

    public void OnSoftPop(int height) {
        mSoftKeyboardPop = true;
    }

    public void OnSoftClose() {
        mSoftKeyboardPop = false;
    }

    public boolean isSoftKeyboardPop() {
        return mSoftKeyboardPop;
    }
}

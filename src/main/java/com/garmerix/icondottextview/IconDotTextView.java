/*
 * Measures and paints an icon and an optional label, laid out in a row or a column, plus an
 * optional pill-shaped dot. Attributes are read once in the constructor into final fields. Only
 * the dot text and visibility change later, through setters that invalidate the view. contentWidth
 * and contentHeight feed both onMeasure and onDraw. onDraw writes the icon rectangle into
 * mIconBounds before drawDot reads it to anchor the dot.
 */
package com.garmerix.icondottextview;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * An icon with a text beside it (direction: row, row_reverse, column, column_reverse) and a dot
 * that can carry a number, placed on a side (dot_alignTo) of the icon or of the whole view.
 */
public class IconDotTextView extends View {

    /**
     * Direction codes. Any other value, such as 3, takes the column branch with the text placed
     * above the icon.
     */
    private static final int ROW = 0, ROW_REVERSE = 1, COLUMN = 2;
    /**
     * Dot side codes. Any other value, such as 3, centers the dot horizontally on the target's
     * bottom edge.
     */
    private static final int LEFT = 0, TOP = 1, RIGHT = 2;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDotTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Rewritten on every onDraw even when there is no icon, so the dot can still anchor to the
     * reserved icon area.
     */
    private final Rect mIconBounds = new Rect();
    private final int mDirection, mIconWidth, mIconHeight, mSpacing, mDotSize, mDotAlignTo;
    private final int mDotMarginLeft, mDotMarginTop, mDotMarginRight, mDotMarginBottom;
    private final boolean mDotAlignToIcon;
    private final Drawable mIcon;
    private final String mText;
    private String mDotText;
    private boolean mDotVisible;

    public IconDotTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconDotTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Resources res = getResources();
        // The TypedArray is recycled at the end of the constructor, so every attribute must be
        // read before that point.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IconDotTextView, defStyleAttr, 0);
        mDirection = a.getInt(R.styleable.IconDotTextView_direction, COLUMN);
        mIcon = a.getDrawable(R.styleable.IconDotTextView_icon);
        int iconSize = a.getDimensionPixelSize(R.styleable.IconDotTextView_icon_size,
                res.getDimensionPixelSize(R.dimen.default_icon_size));
        // Icon width and height each fall back to icon_size, which in turn falls back to the
        // default dimension. icon_size therefore sets both unless one of them is given.
        mIconWidth = a.getDimensionPixelSize(R.styleable.IconDotTextView_icon_width, iconSize);
        mIconHeight = a.getDimensionPixelSize(R.styleable.IconDotTextView_icon_height, iconSize);
        mSpacing = a.getDimensionPixelSize(R.styleable.IconDotTextView_spacing, 0);
        mText = a.getString(R.styleable.IconDotTextView_text);
        mTextPaint.setColor(a.getColor(R.styleable.IconDotTextView_textColor, Color.DKGRAY));
        mTextPaint.setTextSize(a.getDimension(R.styleable.IconDotTextView_textSize,
                res.getDimension(R.dimen.default_text_size)));
        mDotPaint.setColor(a.getColor(R.styleable.IconDotTextView_dot_color, Color.RED));
        mDotSize = a.getDimensionPixelSize(R.styleable.IconDotTextView_dot_size,
                res.getDimensionPixelSize(R.dimen.default_dot_size));
        mDotText = a.getString(R.styleable.IconDotTextView_dot_text);
        mDotTextPaint.setColor(a.getColor(R.styleable.IconDotTextView_dot_textColor, Color.WHITE));
        mDotTextPaint.setTextSize(a.getDimension(R.styleable.IconDotTextView_dot_textSize,
                res.getDimension(R.dimen.default_dot_text_size)));
        // Center alignment makes the x passed to drawText in drawDot the horizontal middle of the
        // dot text.
        mDotTextPaint.setTextAlign(Paint.Align.CENTER);
        mDotVisible = a.getBoolean(R.styleable.IconDotTextView_dot_visible, false);
        mDotAlignTo = a.getInt(R.styleable.IconDotTextView_dot_alignTo, RIGHT);
        mDotAlignToIcon = a.getBoolean(R.styleable.IconDotTextView_dot_alignToIcon, true);
        mDotMarginLeft = a.getDimensionPixelSize(R.styleable.IconDotTextView_dot_marginLeft, 0);
        mDotMarginTop = a.getDimensionPixelSize(R.styleable.IconDotTextView_dot_marginTop, 0);
        mDotMarginRight = a.getDimensionPixelSize(R.styleable.IconDotTextView_dot_marginRight, 0);
        mDotMarginBottom = a.getDimensionPixelSize(R.styleable.IconDotTextView_dot_marginBottom, 0);
        a.recycle();
    }

    /**
     * Stores the number as text. From then on the dot shows text, because no setter here resets
     * the text to null.
     */
    public void setDotText(int num) {
        mDotText = String.valueOf(num);
        invalidate();
    }

    public void setDotVisibility(boolean visible) {
        mDotVisible = visible;
        invalidate();
    }

    private boolean isRow() {
        return mDirection == ROW || mDirection == ROW_REVERSE;
    }

    private int textWidth() {
        return mText == null ? 0 : (int) Math.ceil(mTextPaint.measureText(mText));
    }

    private int textHeight() {
        return mText == null ? 0 : (int) Math.ceil(mTextPaint.descent() - mTextPaint.ascent());
    }

    /**
     * Spacing counts only when there is a label, so an icon shown alone is not shifted by it.
     */
    private int gap() {
        return mText == null ? 0 : mSpacing;
    }

    private int contentWidth() {
        // A row places icon, gap and text side by side, while a column takes the wider of icon and
        // text. For example, icon 24, spacing 8 and text 40 give 72 in a row and 40 in a column.
        return isRow() ? mIconWidth + gap() + textWidth() : Math.max(mIconWidth, textWidth());
    }

    private int contentHeight() {
        return isRow() ? Math.max(mIconHeight, textHeight()) : mIconHeight + gap() + textHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize returns the desired size under UNSPECIFIED, the smaller of the desired size
        // and the limit under AT_MOST, and the spec size under EXACTLY.
        setMeasuredDimension(
                resolveSize(contentWidth() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(contentHeight() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Centers the content inside the padded area. For example, width 200, padding 10 on each
        // side and content 72 give left = 10 + (200 - 20 - 72) / 2 = 64. When the content is
        // larger than the space, the offset goes negative and the content spills past the padding.
        int left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - contentWidth()) / 2;
        int top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - contentHeight()) / 2;
        // ROW and COLUMN put the icon first. ROW_REVERSE and any other value put the text first.
        boolean iconFirst = mDirection == ROW || mDirection == COLUMN;
        int iconLeft, iconTop, textLeft, textTop;
        if (isRow()) {
            iconLeft = iconFirst ? left : left + textWidth() + gap();
            textLeft = iconFirst ? left + mIconWidth + gap() : left;
            // In a row, each item is centered vertically within the taller of the two. In a
            // column, each item is centered horizontally within the wider.
            iconTop = top + (contentHeight() - mIconHeight) / 2;
            textTop = top + (contentHeight() - textHeight()) / 2;
        } else {
            iconLeft = left + (contentWidth() - mIconWidth) / 2;
            textLeft = left + (contentWidth() - textWidth()) / 2;
            iconTop = iconFirst ? top : top + textHeight() + gap();
            textTop = iconFirst ? top + mIconHeight + gap() : top;
        }
        mIconBounds.set(iconLeft, iconTop, iconLeft + mIconWidth, iconTop + mIconHeight);
        if (mIcon != null) {
            mIcon.setBounds(mIconBounds);
            mIcon.draw(canvas);
        }
        if (mText != null) {
            // The ascent is negative, so using textTop minus the ascent as the baseline places the
            // top of the text box on textTop.
            canvas.drawText(mText, textLeft, textTop - mTextPaint.ascent(), mTextPaint);
        }
        if (mDotVisible) {
            drawDot(canvas);
        }
    }

    private void drawDot(Canvas canvas) {
        // Without icon alignment, the dot anchors to the full view bounds, padding included.
        Rect target = mDotAlignToIcon ? mIconBounds : new Rect(0, 0, getWidth(), getHeight());
        float cx = mDotAlignTo == LEFT ? target.left : mDotAlignTo == RIGHT ? target.right : target.centerX();
        // TOP, LEFT and RIGHT all use the top edge, so the default RIGHT centers the dot on the
        // target's top-right corner.
        float cy = mDotAlignTo == TOP || mDotAlignTo == LEFT || mDotAlignTo == RIGHT ? target.top : target.bottom;
        // The left and top margins move the dot right and down, while the right and bottom margins
        // move it left and up.
        cx += mDotMarginLeft - mDotMarginRight;
        cy += mDotMarginTop - mDotMarginBottom;
        float radius = mDotSize / 2f;
        // The dot stays a circle unless the text is wide. With dot size 16 (radius 8), text 14
        // wide gives halfWidth (14 + 8) / 2 = 11, a 22 by 16 pill. Text 7 wide gives 7.5, so the
        // radius of 8 wins.
        float halfWidth = mDotText == null ? radius
                : Math.max(radius, (mDotTextPaint.measureText(mDotText) + radius) / 2f);
        canvas.drawRoundRect(new RectF(cx - halfWidth, cy - radius, cx + halfWidth, cy + radius), radius, radius,
                mDotPaint);
        if (mDotText != null) {
            // Moving the baseline by half of ascent plus descent centers the text vertically on
            // cy. For example, ascent -10 and descent 3 put the baseline 3.5 below cy.
            canvas.drawText(mDotText, cx, cy - (mDotTextPaint.ascent() + mDotTextPaint.descent()) / 2f, mDotTextPaint);
        }
    }
}

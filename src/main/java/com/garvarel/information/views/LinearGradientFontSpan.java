/*
 * Replaces a span of text with the same characters drawn in a vertical colour gradient, from
 * startColor at the top of the glyphs to endColor at the bottom. getSize reports the measured
 * width and the paint's own font metrics, so layout treats the span like plain text. draw then
 * paints the text with a LinearGradient shader.
 */
package com.garvarel.information.views;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.style.ReplacementSpan;

public class LinearGradientFontSpan extends ReplacementSpan {
    private int mSize;

    private int startColor, endColor;

    public LinearGradientFontSpan(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        // Copying the paint's metrics into fm keeps the line height the same as unreplaced text;
        // fm may be null when only the width is wanted.
        mSize = (int) paint.measureText(text, start, end);
        Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
        if (fm != null) {
            fm.top = fmPaint.top;
            fm.ascent = fmPaint.ascent;
            fm.descent = fmPaint.descent;
            fm.bottom = fmPaint.bottom;
        }
        return mSize;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        // 竖直方向渐变：x 不变，y 从文字顶部到底部
        Shader shader = new LinearGradient(0, y + paint.ascent(), 0,
                y + paint.descent(), //这一部分一定要设置正确 确保在同一范围内去变化 不然没有渐变效果哦
                startColor, endColor, Shader.TileMode.REPEAT);
        // The shader spans baseline plus ascent to baseline plus descent. With y 100, ascent -30
        // and descent 8 it runs from 70 to 108, so the colour change falls across the glyph
        // height.
        paint.setShader(shader);
        canvas.drawText(text, start, end, x, y, paint);
    }
}

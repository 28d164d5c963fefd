/*
 * Replaces each emotion token in an edit field's text with an image span as tall as the field's
 * font. filter first removes every image span in the field, then hands the text to
 * spannableFilter. Callers can also use spannableFilter directly with their own Spannable and
 * size.
 */
package com.zalronia.live.filter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.EditText;

import com.zalronia.live.utils.EmotionUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import sj.keyboard.interfaces.EmoticonFilter;
import sj.keyboard.utils.EmoticonsKeyboardUtils;

/**
 * 仿qq表情过滤：把 [表情名] 换成字体高度的表情图
 */
public class QqFilter extends EmoticonFilter {
    private static final Pattern PATTERN = Pattern.compile(EmotionUtils.matching);

    @Override
    public void filter(EditText editText, CharSequence text, int start, int lengthBefore, int lengthAfter) {
        Spannable spannable = editText.getText();
        // Clearing first keeps spans from piling up over text that has changed or no longer names
        // an emotion.
        for (ImageSpan span : spannable.getSpans(0, spannable.length(), ImageSpan.class)) {
            spannable.removeSpan(span);
        }
        spannableFilter(editText.getContext(), spannable, text, EmoticonsKeyboardUtils.getFontHeight(editText));
    }

    public static Spannable spannableFilter(Context context, Spannable spannable, CharSequence text, int fontSize) {
        Matcher matcher = PATTERN.matcher(text);
        while (matcher.find()) {
            int res = EmotionUtils.getImgByName(EmotionUtils.EMOTION_CLASSIC_TYPE, matcher.group());
            // A token that the pattern matches but that has no image in the classic set keeps its
            // plain text.
            if (res == -1) continue;
            Drawable drawable = context.getResources().getDrawable(res);
            // Width and height both equal fontSize, so each emotion is a square as tall as the
            // text.
            drawable.setBounds(0, 0, fontSize, fontSize);
            spannable.setSpan(new ImageSpan(drawable), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}

/*
 * Displays a chat message in which emoticon codes are replaced by images. setMsg runs the text
 * through a case-insensitive regex from EmotionUtils and looks up a drawable for each match
 * shorter than 8 characters. It scales each drawable to a square of 40 or 55 dp, depending on
 * whether the screen is at most 720x1280 pixels, caches the scaled bitmap under its code, and sets
 * it as an ImageSpan over the matched characters. The screen-size helpers read the default
 * display's metrics.
 */
package com.zalronia.live.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.TextView;

import com.zalronia.live.image.BitmapCache;
import com.cydadex.library.utils.DisplayUtil;
import com.zalronia.live.utils.EmotionUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ImageTextView extends TextView {
    /**
     * Selects the smaller 40 dp emoticon size. It is only computed in the two-argument
     * constructor.
     */
    private boolean onLowResolution = false;

    public ImageTextView(Context context) {
        super(context);
    }

    public ImageTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        onLowResolution = onLowResolution(getContext());
    }

    public ImageTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void setMsg(String msg) {
        setText(checkoutExpression(msg));
    }

    public static boolean onLowResolution(Context context) {
        int screenHeight = getScreenHeight(context);
        int screenWidth = getScreenWidth(context);
        // Both limits must hold. A 720x1280 screen counts as low resolution, while 1080x1920 does
        // not, and neither does 720x1560, whose height exceeds 1280.
        return screenHeight <= 1280 && screenWidth <= 720;
    }

    //获取屏幕宽度
    public static int getScreenWidth(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    //获取屏幕高度
    public static int getScreenHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    /**
     * 匹配表情
     */
    private SpannableStringBuilder checkoutExpression(String content) {
        SpannableStringBuilder sp = new SpannableStringBuilder(content);
        // The pattern is compiled on every call, and the matcher scans the whole message.
        Pattern pattern = Pattern.compile(EmotionUtils.matching,  Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(sp);
        while (matcher.find()) {
            String key = matcher.group();
            int start = matcher.start();
            int end = matcher.end();
            // Matches of 8 or more characters stay as plain text; for example, a 6-character code
            // becomes an image.
            if (end - start < 8) {
                int imgRes = EmotionUtils.getImgByName(EmotionUtils.EMOTION_CLASSIC_TYPE, key);
                Bitmap bitmap = null;
                // A result of -1 means the code has no image, so its text is left as is.
                if (-1 != imgRes) {
                    // The cache is keyed by the matched text, so each distinct code is decoded and
                    // scaled once while it stays cached. Because matching ignores case, codes that
                    // differ only in case get separate entries.
                    bitmap = BitmapCache.getInstance(getContext()).getBitmapFromMemCache(key);
                    if (bitmap == null) {
                        Bitmap itemBmp = BitmapFactory.decodeResource(getResources(), imgRes);
                        int bmW = itemBmp.getWidth();
                        int bmH = itemBmp.getHeight();
                        float width = DisplayUtil.dip2px(getContext(), onLowResolution ? 40.0F : 55.0F );
                        Matrix matrix = new Matrix();
                        // Each axis is scaled separately to the target size, so a non-square
                        // source is stretched. For example, a 110-pixel target on a 60x60 source
                        // gives factors of about 1.83.
                        matrix.postScale(width/bmW, width/bmH);
                        bitmap =  Bitmap.createBitmap(itemBmp, 0, 0, bmW, bmH, matrix, true);
                        BitmapCache.getInstance(getContext()).addBitmapToMemCache(key, bitmap);
                        if (itemBmp != null) {
                            // Only the scaled bitmap is kept and cached; the decoded source is
                            // recycled after scaling.
                            itemBmp.recycle();
                        }
                    }
                    // The span covers exactly the matched characters and aligns the image to the
                    // text baseline.
                    sp.setSpan(new ImageSpan(bitmap, ImageSpan.ALIGN_BASELINE), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return sp;
    }

}

/*
 * Loads an image path into an ImageView with Glide, showing defaultResId while the load is
 * pending.
 */
package com.zalronia.live.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalronia.live.application.LiveIM;

public class ImageLoader {
    /**
     * Read once, when the class is initialized, from LiveIM, so that context must already be set
     * before this class is first touched.
     */
    private  static Context mContext= LiveIM.Companion.getMContext();
    public static void displayImage(ImageView imageView, String path, int defaultResId) {
        RequestOptions options = new RequestOptions()
                .placeholder(defaultResId);
        Glide.with(mContext)
                .load(path)
                .apply(options)
                .into(imageView);
    }

}

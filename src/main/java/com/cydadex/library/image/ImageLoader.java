/*
 * Static helpers that load an image from a URL string or a resource id into an ImageView through
 * Glide, each building its own RequestOptions before the load. Every request runs against the one
 * application context captured at class load. The variants differ only in placeholder, disk
 * caching, animation, and rounded corners with a fixed size. clearDiskCache empties Glide's disk
 * cache for that same context.
 */
package com.cydadex.library.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.cydadex.library.R;
import com.cydadex.library.application.BaseApplication;

public class ImageLoader {
    /**
     * Read once, when the class is first used, so BaseApplication must already hold its instance
     * by then. Glide.with on an application context ties requests to the application's lifetime
     * rather than to a screen.
     */
    private static Context mContext=BaseApplication.getApp();

    public static void displayImageNoCache(ImageView imageView,String item){
        // Disk caching is off for this request only; Glide's memory cache is still used, so a
        // repeated load in the same process can still be served from memory.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.mipmap.defultdang);
        Glide.with(mContext).load(item).apply(options).into(imageView);
    }

    public static void displayImage(ImageView imageView,int id){
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.defultdang);
        Glide.with(mContext).load(id).apply(options).into(imageView);
    }

    public static void displayImage(ImageView imageView,String item){
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.defultdang);
        Glide.with(mContext).load(item).apply(options).into(imageView);
    }

    public static void displayImageWithDefaultImg(ImageView imageView,String item){
        RequestOptions options = new RequestOptions().placeholder(R.drawable.deault_img);
        Glide.with(mContext).load(item).apply(options).into(imageView);
    }

    public static void displayFilletImage(ImageView imageView,String item,int defultid){
        // The 300x300 override sets the decoded size before the 6-pixel corner radius is applied,
        // so the radius is relative to that size and not to the view.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(6)).override(300, 300);
        options.placeholder(defultid);
        Glide.with(mContext).load(item).apply(options).into(imageView);
    }

    public static void displayFilletImage(ImageView imageView,String item){
        displayFilletImage(imageView,item,R.mipmap.defultdang);
    }

    public static void displayImage(ImageView imageView,String item,int defultid){
        RequestOptions options = new RequestOptions().placeholder(defultid);
        Glide.with(mContext).load(item).apply(options).into(imageView);
    }

    public static void displayImageNoAnim(ImageView imageView,String item){
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.defultdang).dontAnimate();
        Glide.with(mContext).load(item).apply(options).into(imageView);
    }

    public static  void displayImageNoAnim(ImageView imageView,String item,int defultid){
        RequestOptions options = new RequestOptions().placeholder(defultid).dontAnimate();
        Glide.with(mContext).load(item).apply(options).into(imageView);
    }

    public static void bindingLoadImage(ImageView imageView,String item){
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.defultdang);
        Glide.with(mContext).load(item).apply(options).into(imageView);
    }

    /**
     * Glide requires this call on a background thread; the result is true whenever the call
     * returns.
     */
    public static boolean clearDiskCache() {
        Glide.get(mContext).clearDiskCache();
        return true;
    }
}

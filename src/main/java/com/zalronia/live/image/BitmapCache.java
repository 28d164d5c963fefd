/*
 * A process-wide memory cache of bitmaps keyed by string, created lazily on first use.
 */
package com.zalronia.live.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * 表情图的内存缓存
 */
public class BitmapCache {
    private static BitmapCache sInstance;
    /**
     * The budget is in bytes, one sixteenth of the heap limit; for example, a 256 MB limit gives
     * 16 MB. sizeOf counts each bitmap's byte count, so the least recently used entries are
     * evicted once the total passes the budget.
     */
    private final LruCache<String, Bitmap> mCache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 16)) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    public static synchronized BitmapCache getInstance(Context context) {
        if (sInstance == null) sInstance = new BitmapCache();
        return sInstance;
    }

    public Bitmap getBitmapFromMemCache(String key) {
        return mCache.get(key);
    }

    public void addBitmapToMemCache(String key, Bitmap bitmap) {
        mCache.put(key, bitmap);
    }
}

// Stand-in for Tiny 0.0.x (com.zxy.tiny), which no registry serves: compresses the image file it is given to a new
// JPEG file (longest side at most 1280 px, quality 76) through Android's Bitmap APIs; the callback runs on the
// main thread.
package com.zxy.tiny;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Tiny {
    private static final Tiny INSTANCE = new Tiny();
    private Application mApplication;

    public static Tiny getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        mApplication = application;
    }

    public CompressEngine source(String file) {
        return new CompressEngine(file);
    }

    public static class FileCompressOptions {
    }

    public class CompressEngine {
        private final String mSource;

        CompressEngine(String source) {
            mSource = source;
        }

        public FileCompressEngine asFile() {
            return new FileCompressEngine(mSource);
        }
    }

    public class FileCompressEngine {
        private final String mSource;

        FileCompressEngine(String source) {
            mSource = source;
        }

        /**
         * In this stub the options are ignored and the same engine comes back, unlike Tiny, which
         * applies them to the compression.
         */
        public FileCompressEngine withOptions(FileCompressOptions options) {
            return this;
        }

        /**
         * This stub compresses on the calling thread and only posts the callback to the main
         * thread, unlike Tiny, which compresses on a background thread.
         */
        public void compress(final FileCallback callback) {
            final String out = compress();
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.callback(out != null, out);
                }
            });
        }

        private String compress() {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(mSource, bounds);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > 1280) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(mSource, options);
            if (bitmap == null) {
                return null;
            }
            File dir = new File(mApplication.getCacheDir(), "tiny");
            dir.mkdirs();
            File file = new File(dir, System.nanoTime() + ".jpg");
            try (OutputStream os = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 76, os);
                return file.getPath();
            } catch (IOException e) {
                return null;
            } finally {
                bitmap.recycle();
            }
        }
    }
}

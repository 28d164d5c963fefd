package com.cydadex.library.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.File;

public class FileUtils {

    /** The app's cache folder of that name, created when missing. */
    public static String getCacheFilesDir(Context context, String name) {
        return mkdirs(new File(context.getCacheDir(), name));
    }

    /** A folder of that name at the root of the external storage, created when missing. */
    public static String getSystemDir(String name) {
        return mkdirs(new File(Environment.getExternalStorageDirectory(), name));
    }

    /** The file path behind a picked content: file, media-store or media document Uri. */
    public static String getPath(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (AndroidUtil.isKitKatOrLater() && DocumentsContract.isDocumentUri(context, uri)) {
            String[] id = DocumentsContract.getDocumentId(uri).split(":");
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                return Environment.getExternalStorageDirectory() + "/" + id[1];
            }
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Long.parseLong(id[1]));
            }
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA},
                null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    private static String mkdirs(File dir) {
        dir.mkdirs();
        return dir.getPath();
    }
}

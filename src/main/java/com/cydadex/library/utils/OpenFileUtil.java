/*
 * Opens a local file in another app. It picks the MIME type from the file's extension and shows a
 * toast when no app can handle the file.
 */
package com.cydadex.library.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;

import java.io.File;

public class OpenFileUtil {

    /**
     * Hands the file to an app that views its type (by extension), through the app's FileProvider
     * from Nougat on.
     */
    public static void openFile(Context context, File file) {
        // Takes the text after the last dot, lower-cased: report.PDF gives pdf. A name with no dot
        // is used whole, because lastIndexOf gives -1 and substring then starts at 0.
        String name = file.getName();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                name.substring(name.lastIndexOf('.') + 1).toLowerCase());
        Uri uri = AndroidUtil.isNougatOrLater()
                ? FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file)
                : Uri.fromFile(file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // An unknown extension is sent as any type, so apps that accept any type can still match.
        intent.setDataAndType(uri, type != null ? type : "*/*");
        // The read grant lets the viewer open the content Uri. NEW_TASK lets a context that is not
        // an activity start it.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast("没有可以打开此文件的应用");
        }
    }
}

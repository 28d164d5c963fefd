/*
 * Runs one update check per detection call. An HTTP GET is parsed into AppVersion, and its
 * versionCode is compared with the installed one. A newer build opens a dialog that cannot be
 * cancelled, on whatever screen AppManager reports as top. The download path returns to the same
 * dialog after both success and failure, so the dialog closes for good only through its second
 * button. Every result reaches the caller through OnCheckUPdateCompletedListener.
 */
package com.cydadex.appupdate;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import com.cydadex.library.application.AppManager;
import com.cydadex.library.dialogs.AppProgressDialog;
import com.cydadex.library.download.DownloadManage;
import com.cydadex.library.http.HttpUtils;
import com.cydadex.library.utils.FileUtils;
import com.cydadex.library.utils.OpenFileUtil;
import com.cydadex.library.utils.ToastUtils;
import com.cydadex.okhttp.exceptions.HttpException;
import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.RequestCallBack;

import java.io.File;

import okhttp3.Request;

/**
 * Update check: asks the server for the current version and reports whether it is newer than the
 * installed one. A newer version is told on the top screen: its first button downloads the package
 * and hands it to the installer, after which the notice shows again; its second button puts the
 * update off and reports no update. A failed check reports no update.
 */
public class AppUpdateManage {
    /**
     * Created eagerly as the only instance; the class has no fields, so each check is independent
     * of the others.
     */
    private static final AppUpdateManage sInstance = new AppUpdateManage();

    public static AppUpdateManage getInstance() {
        return sInstance;
    }

    public void detection(final Application app, boolean isManual, final OnCheckUPdateCompletedListener listener) {
        HttpRequest.getInstance().getRequest(HttpUtils.HttpAddress.APP_UPDATE, null, new RequestCallBack<AppVersion>() {
            @Override
            public void onResponse(AppVersion version) {
                // A null body counts as no update; otherwise the server build must be strictly
                // greater, e.g. server 12 against installed 12 gives false and 13 gives true.
                boolean hasUpdate = version != null && version.versionCode > installedVersion(app);
                Activity activity = AppManager.getInstance().getTopActivity();
                // With no screen on top, the check still reports true but shows nothing.
                if (hasUpdate && activity != null) {
                    showUpdate(activity, version, listener);
                }
                // Called as soon as the dialog is shown, before the user picks a button.
                listener.onCompleted(hasUpdate);
            }

            @Override
            public void onError(Request request, HttpException e) {
                listener.onCompleted(false);
            }
        });
    }

    private void showUpdate(final Activity activity, final AppVersion version, final OnCheckUPdateCompletedListener listener) {
        // Turning cancel off keeps the back key from dismissing the notice, so one of the two
        // buttons must be pressed.
        new AlertDialog.Builder(activity).setTitle("发现新版本").setMessage("版本 " + version.versionName)
                .setCancelable(false)
                .setPositiveButton("下载安装", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        download(activity, version, listener);
                    }
                }).setNegativeButton("以后再说", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onCompleted(false);
                    }
                }).show();
    }

    private void download(final Activity activity, final AppVersion version, final OnCheckUPdateCompletedListener listener) {
        AppProgressDialog.showHorizontalDialog(activity, "下载中...");
        // The local name is the part of the download URL after its last slash, placed in the
        // downloads system directory; two URLs ending in the same name target the same path.
        File file = new File(FileUtils.getSystemDir("downloads"), new File(version.downloadUrl).getName());
        DownloadManage.getInstance().download(version.downloadUrl, file.getPath(), new DownloadManage.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String filePath) {
                AppProgressDialog.onDismiss();
                // Hands the finished file to the system to open, then shows the notice again so
                // the user can retry or put the update off.
                OpenFileUtil.openFile(activity, new File(filePath));
                showUpdate(activity, version, listener);
            }

            @Override
            public void onDownloading(int progress) {
                AppProgressDialog.updateProgress(progress);
            }

            @Override
            public void onDownloadFailed() {
                AppProgressDialog.onDismiss();
                ToastUtils.showToast("下载失败!");
                showUpdate(activity, version, listener);
            }
        });
    }

    private static int installedVersion(Application app) {
        try {
            // Reads the versionCode of this app's own package; a failed lookup gives 0, so any
            // positive server version then counts as newer.
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public interface OnCheckUPdateCompletedListener {
        void onCompleted(boolean hasUpdate);
    }

    static class AppVersion {
        int versionCode;
        String versionName;
        String downloadUrl;
    }
}

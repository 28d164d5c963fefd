package com.cydadex.appupdate;

import android.app.Application;
import android.content.pm.PackageManager;

import com.cydadex.library.http.HttpUtils;
import com.cydadex.okhttp.exceptions.HttpException;
import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.RequestCallBack;

import okhttp3.Request;

/**
 * Update check: asks the server for the current version and reports whether it is newer than the
 * installed one. A failed check reports no update.
 */
public class AppUpdateManage {
    private static final AppUpdateManage sInstance = new AppUpdateManage();

    public static AppUpdateManage getInstance() {
        return sInstance;
    }

    public void detection(final Application app, boolean isManual, final OnCheckUPdateCompletedListener listener) {
        HttpRequest.getInstance().getRequest(HttpUtils.HttpAddress.APP_UPDATE, null, new RequestCallBack<AppVersion>() {
            @Override
            public void onResponse(AppVersion version) {
                listener.onCompleted(version != null && version.versionCode > installedVersion(app));
            }

            @Override
            public void onError(Request request, HttpException e) {
                listener.onCompleted(false);
            }
        });
    }

    private static int installedVersion(Application app) {
        try {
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
    }
}

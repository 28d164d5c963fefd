/*
 * Shows a full-screen splash, then about two seconds later opens the main screen if the user is
 * logged in, or the login screen otherwise. When the storage read, storage write and phone-state
 * permissions are all already granted, an update check runs first and navigation waits until it
 * reports no update. If any of them is missing, the check is skipped. The pending navigation is
 * posted on a Handler that is cleared on destroy.
 */
package com.garvarel.information.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import com.garvarel.information.R;
import com.cydadex.appupdate.AppUpdateManage;
import com.cydadex.library.application.AppManager;
import com.cydadex.library.account.UserManage;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class LaunchActivity extends AppCompatActivity {

    private static final String TAG = "LaunchActivity";

    private Handler handler = new Handler();
    private RxPermissions mRxPermissions = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.setContentView(R.layout.activity_launch);
        // Registered with AppManager here and removed in onDestroy, so the two calls must stay
        // paired.
        AppManager.getInstance().addActivity(this);

        permissionApply();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping pending callbacks stops the delayed navigation from starting a screen after
        // this one is gone.
        handler.removeCallbacksAndMessages(null);
        AppManager.getInstance().removeActivity(this);
    }

    private void permissionApply() {
        mRxPermissions = new RxPermissions(this);
        // isGranted only reads the current state; nothing here asks the user for permission.
        boolean readStorage = mRxPermissions
                .isGranted(Manifest.permission.READ_EXTERNAL_STORAGE);
        boolean writeStorage = mRxPermissions
                .isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean readPhoneState = mRxPermissions
                .isGranted(Manifest.permission.READ_PHONE_STATE);
        if (readStorage && writeStorage && readPhoneState) {
            //判断是否需要更新
            appUpdate();
        } else {
            startMain();
        }
    }

    private void appUpdate() {
        AppUpdateManage.getInstance().detection(getApplication(), false, new AppUpdateManage.OnCheckUPdateCompletedListener() {
            @Override
            public void onCompleted(boolean hasUpdate) {
                // If an update exists, the update notice stays over the splash until the user puts
                // the update off, which reports no update.
                if (!hasUpdate) {
                    startMain();
                }
            }
        });
    }

    private void startMain() {

        // The 2000 ms delay keeps the splash visible for about two seconds before moving on.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                toNextActivity();
            }
        }, 2000);
    }


    private void toNextActivity() {
        Intent intent = new Intent();
        // The target is chosen when the delay ends, so the login state at that moment decides it.
        intent.setClass(this, UserManage.getInstance().isLogin() ? MemorialDayActivity.class : LoginActivity.class);
        startActivity(intent);
        // Finishing takes the splash off the back stack, so Back from the next screen does not
        // return here.
        finish();
    }
}

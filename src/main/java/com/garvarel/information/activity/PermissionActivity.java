package com.garvarel.information.activity;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.garvarel.information.R;
import com.garvarel.information.databinding.ActivityPermissionBinding;
import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.viewmodel.ViewModel;

/**
 * The permissions the app uses, with the way to the system settings where they are granted
 * (opened by the web pages through the router action "permission").
 */
public class PermissionActivity extends MTitleBaseActivity<ViewModel, ActivityPermissionBinding> {

    @Override
    protected void initViews() {
        setToolBarTitle("权限设置");
    }

    @Override
    protected void setListener() {
        getBinding().btnSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName())));
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_permission;
    }
}

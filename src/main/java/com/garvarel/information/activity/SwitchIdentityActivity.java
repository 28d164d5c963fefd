/*
 * Shows a confirmation dialog for switching identity, using a SwitchIdentity object passed in the
 * launching intent. Its title becomes the message, and only the two buttons can close the dialog.
 * Confirming closes both main screens and then asks ExtendPartyMemberMainViewModel either to
 * switch role and organ or to go to the party space. The switchSuccess callback then opens the
 * identity's URL in H5WebActivity after a short delay and finishes this screen. initData reads
 * switchIdentity, so it relies on initViews having loaded it from the intent first.
 */
package com.garvarel.information.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.app.AlertDialog;

import com.garvarel.information.R;
import com.garvarel.information.activity.branch.ExtendPartyMemberMainActivity;
import com.garvarel.information.activity.party_member.MainActivity;
import com.garvarel.information.databinding.ActivitySwitchIdentityBinding;
import com.garvarel.information.jpush.SwitchIdentity;
import com.garvarel.information.viewmodel.ExtendPartyMemberMainViewModel;
import com.garvarel.information.viewmodel.callbacks.ExtendPartyMemberMainViewModelCallBacks;
import com.cydadex.library.application.AppManager;
import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.web.activity.H5WebActivity;

/**
 * 切换身份确认
 */
public class SwitchIdentityActivity extends MTitleBaseActivity<ExtendPartyMemberMainViewModel, ActivitySwitchIdentityBinding> {
    /**
     * Built in initData and dismissed in onDestroy.
     */
    private AlertDialog dialog = null;
    private SwitchIdentity switchIdentity = null;
    /**
     * Runs the delayed navigation after a successful switch; it is emptied and set to null in
     * onDestroy.
     */
    private Handler handler = new Handler();

    /**
     * The identity travels as a parcelable under "key1", the same key initViews reads back.
     */
    public static void start(Context context, SwitchIdentity identity) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("key1", identity);
        intent.setClass(context, SwitchIdentityActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        dialog = new AlertDialog.Builder(this)
                .create();
        dialog.setMessage(switchIdentity.getTitle());
        // Non-cancelable, so back presses and outside touches leave it open; only the two buttons
        // act.
        dialog.setCancelable(false);//不可取消
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "切换", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Both main screens are closed by their simple class names before the view model
                // call, whichever branch follows.
                AppManager.getInstance().finishActivity(MainActivity.class.getSimpleName());
                AppManager.getInstance().finishActivity(ExtendPartyMemberMainActivity.class.getSimpleName());
                if (switchIdentity.isSwitchAdmin()) {
                    getViewModel().switchIdentity(switchIdentity.getRoleId(), switchIdentity.getOrganId());
                } else getViewModel().toPartySpace();
            }
        });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        dialog.show();
    }

    @Override
    protected void initViews() {
        switchIdentity = getIntent().getParcelableExtra("key1");
        setViewModel(new ExtendPartyMemberMainViewModel());

    }

    @Override
    protected void setListener() {
        getViewModel().setOnViewModelCallback(mExtendPartyMemberMainViewModelCallBacks);
    }

    /**
     * Outside case: after 500 ms the URL opens through startOrOpenMain. Otherwise the branch main
     * screen starts at once and the URL opens on top of it after 800 ms. Both paths then finish
     * this screen.
     */
    ExtendPartyMemberMainViewModelCallBacks mExtendPartyMemberMainViewModelCallBacks = new ExtendPartyMemberMainViewModelCallBacks() {
        @Override
        public void switchSuccess(boolean isOutSide) {
            if (isOutSide) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        H5WebActivity.startOrOpenMain(getActivity(), switchIdentity.getUrl());
                        finish();
                    }
                }, 500);
            } else {
                ExtendPartyMemberMainActivity.Companion.start(getActivity());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        H5WebActivity.start(getActivity(), switchIdentity.getUrl());
                        finish();
                    }
                }, 800);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing before the window goes away avoids a leaked dialog. Removing all callbacks
        // stops a pending navigation from running after this activity is destroyed.
        dialog.dismiss();
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_switch_identity;
    }

    @Override
    public boolean isCreateTitle() {
        return false;
    }
}

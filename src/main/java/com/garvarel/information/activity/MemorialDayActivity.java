/*
 * Shows a commemorative screen after login. It initialises the live module and push service, then
 * fills in the user's name and a day count from the join date supplied by MemorialDayViewModel. A
 * single button then opens either MainActivity or ExtendPartyMemberMainActivity, chosen by the
 * current user role, and closes this screen. initData uses the view model that initViews creates.
 */
package com.garvarel.information.activity;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.jalderio.publics.jpush.JPushManage;
import com.garvarel.information.R;
import com.garvarel.information.activity.branch.ExtendPartyMemberMainActivity;
import com.garvarel.information.activity.party_member.MainActivity;
import com.garvarel.information.databinding.ActivityMemorialDayBinding;
import com.garvarel.information.entity.JoinPartyInfo;
import com.garvarel.information.viewmodel.MemorialDayViewModel;
import com.garvarel.information.viewmodel.callbacks.MemorialDayViewModelCallBacks;
import com.cydadex.library.account.UserManage;
import com.cydadex.library.account.UserRole;
import com.cydadex.library.application.BaseApplication;
import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.utils.DateUtils;
import com.zalronia.live.application.LiveIM;

import java.util.Date;

/***
 * 纪念日
 */
public class MemorialDayActivity extends MTitleBaseActivity<MemorialDayViewModel, ActivityMemorialDayBinding> {
    private static final String TAG = "MemorialDayActivity";

    /**
     * Uses an activity context, so no NEW_TASK flag is needed.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, MemorialDayActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initData() {
        getViewModel().init();
    }

    @Override
    protected void initViews() {
        setViewModel(new MemorialDayViewModel());
        // The four leading tabs indent the first line of the oath text.
        getBinding().textEnterPartyOath.setText("\t\t\t\t" + getString(R.string.enter_party_oath));

        // Runs on each creation of this screen, after login has stored the user info it reads.
        initLiveAndPush();
    }

    @Override
    protected void setListener() {
        getViewModel().setOnViewModelCallback(mMemorialDayViewModelCallBacks);

        getBinding().btnEntityBranch.setOnClickListener(mBtnClickListener);
    }

    MemorialDayViewModelCallBacks mMemorialDayViewModelCallBacks = new MemorialDayViewModelCallBacks() {
        @Override
        public void onJoinPartyInfo(JoinPartyInfo joinPartyInfo) {
            getBinding().textIntroducation.setText(joinPartyInfo.getName() + "同志，\n今天是你加入中国共产党");
            // Formats the join date with the same pattern in and out, then parses it back to a
            // Date for differentDays.
            String date = DateUtils.fromDate(joinPartyInfo.getJoinPartyDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss");
            // The empty-string prefix turns the numeric day difference into text.
            getBinding().textDay.setText("" + DateUtils.differentDays(new Date(), DateUtils.stringToDate(date, "yyyy-MM-dd HH:mm:ss")));
        }
    };


    private void initLiveAndPush() {
        Log.e(TAG, "-------------- ");
        //直播初始化
        LiveIM.Companion.init(BaseApplication.getApp());

        //极光推送初始化
        JPushManage.initNew(BaseApplication.getApp().getApplicationContext());
        // A missing user info or alias failure is only logged, so the screen still opens; the live
        // and push initialisation above is not covered by this catch.
        try {
            String jpushId = UserManage.getInstance().getUserInfo().getJpushId();
            JPushManage.getManage().setAliasAndresumePush(jpushId);
        }catch (Exception e){
            Log.e(TAG, "-------极光推送初始化异常------- ");
        }
    }

    private View.OnClickListener mBtnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            try {
                Log.e("mian", "---mCurrentUserRole:11111");
                UserRole currentUserRole = UserManage.getInstance().getCurrentUserRole();
                Log.e("mian", "---mCurrentUserRole:" + currentUserRole.toString());

                // Default role goes to MainActivity; any other role goes to the extended main
                // screen.
                if (currentUserRole.isIsDefault()) {
                    intent.setClass(MemorialDayActivity.this, MainActivity.class);
                } else {
                    intent.setClass(MemorialDayActivity.this, ExtendPartyMemberMainActivity.class);
                }
            } catch (Exception e) {
                Log.e("mian", "---mCurrentUserRole:err");
                // Any failure while reading the role, such as a null role at toString, falls back
                // to MainActivity.
                intent.setClass(MemorialDayActivity.this, MainActivity.class);
            }
            startActivity(intent);
            // Finishing removes this screen, so Back from the main screen does not return here.
            finish();

        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.activity_memorial_day;
    }

    @Override
    public boolean isCreateTitle() {
        return false;
    }

}

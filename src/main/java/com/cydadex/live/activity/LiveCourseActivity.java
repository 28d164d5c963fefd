/*
 * Hosts LiveCourseFragment under a toolbar titled "直播" and does no data loading of its own.
 * initViews sets a plain ViewModel to fill the base class's view-model type, then adds the
 * fragment. initData and setListener are left empty because all behaviour lives in the fragment.
 */
package com.cydadex.live.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.databinding.ActivityListBinding;
import com.cydadex.library.viewmodel.ViewModel;
import com.cydadex.live.R;
import com.cydadex.live.fragments.LiveCourseFragment;

public class LiveCourseActivity extends MTitleBaseActivity<ViewModel, ActivityListBinding> {
    public static void start(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, LiveCourseActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_activity_manage_menu;
    }

    @Override
    protected void initViews() {
        setViewModel(new ViewModel());
        setToolBarTitle("直播");
        initFragment();
    }

    @Override
    public void initData() {

    }

    /**
     * The fragment is added into layoutFragmentContent, so that container must exist in
     * live_activity_manage_menu. A fragment restored there after a recreation is kept.
     */
    private void initFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Without this check, each recreation would add a second LiveCourseFragment to the same
        // container.
        if (fragmentManager.findFragmentById(R.id.layoutFragmentContent) != null) return;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.layoutFragmentContent, LiveCourseFragment.getNewFragment());
        transaction.commit();
    }

    @Override
    protected void setListener() {

    }

}

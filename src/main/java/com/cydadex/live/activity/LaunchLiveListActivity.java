/*
 * Lists lives the user can start, opens their application details on tap and starts streaming from
 * a publish action. initViews creates the view model and adapter, setListener wires the adapter,
 * refresh layout and view model callbacks to listeners held in fields, and initData triggers the
 * first load. Publishing runs in steps: permissions are requested, the view model fetches the push
 * detail for the chosen live, and onLiveDetail turns that detail into LiveConfigs for
 * LiveRecordActivity. Pull-to-refresh and load-more both go through getListData, and the view
 * model reports back so the refresh layout can stop its indicators.
 */
package com.cydadex.live.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.databinding.ActivityRecyclerListBinding;
import com.cydadex.library.interfaces.OnItemClickListener;
import com.cydadex.library.utils.StringUtils;
import com.cydadex.live.R;
import com.cydadex.live.adapter.LaunchLiveListAdapter;
import com.cydadex.live.entity.LiveList;
import com.cydadex.live.entity.LivePushDetail;
import com.cydadex.live.viewmodel.LaunchLiveListViewModel;
import com.cydadex.live.viewmodel.callbacks.LaunchLiveListViewModelCallBacks;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalronia.live.activity.LiveRecordActivity;
import com.zalronia.live.live.LiveConfigs;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

/**
 * Description: 发起直播
 */
public class LaunchLiveListActivity
        extends MTitleBaseActivity<LaunchLiveListViewModel, ActivityRecyclerListBinding> {
    /**
     * Uses the calling activity as context; no extras are passed because this list needs no input.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, LaunchLiveListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initData() {
        getViewModel().init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recycler_list;
    }

    @Override
    protected void initViews() {
        setToolBarTitle("发起直播");
        setViewModel(new LaunchLiveListViewModel());

        getBinding().mEmptyRecyclerView.setHasFixedSize(true);
        getBinding().mEmptyRecyclerView.setLayoutManager(new LinearLayoutManager(getApplication()));
        LaunchLiveListAdapter mAdapter = new LaunchLiveListAdapter();
        getBinding().mEmptyRecyclerView.setAdapter(mAdapter);

        getViewModel().setAdapter(mAdapter);
    }

    /**
     * Replaced by a new instance on every publish action and only used inside onPublish.
     */
    private RxPermissions mRxPermissions = null;

    LaunchLiveListAdapter.OnLaunchLiveChangeListener mOnLaunchLiveChangeListener
            = new LaunchLiveListAdapter.OnLaunchLiveChangeListener() {
        @Override
        public void onPublish(final LiveList mLive) {
            mRxPermissions = new RxPermissions(LaunchLiveListActivity.this);
            // RxPermissions emits true only when all five permissions are granted; if any is
            // refused, nothing else happens and no detail is fetched.
            mRxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA,
                    Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(@NonNull Boolean granted) throws Exception {
                    if (granted) {
                        // The id becomes a string by concatenation; the detail arrives later
                        // through onLiveDetail, not as a result of this call.
                        getViewModel().getLiveDetail(mLive.getId() + "");
                    }
                }
            });
        }
    };

    OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position, Object o) {
            LiveList mLive = (LiveList) o;
            // The second argument is always true here, unlike the audit list, where it depends on
            // the live's status.
            LiveCreateApplyActivity.start(mLive.getId() + "", true, getActivity());
        }
    };

    OnRefreshListener mRefreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshlayout) {
            // false asks for the list from the start; the load-more listener below passes true to
            // fetch the next page.
            getViewModel().getListData(false);
        }
    };

    OnLoadmoreListener mLoadMoreListener = new OnLoadmoreListener() {
        @Override
        public void onLoadmore(RefreshLayout refreshlayout) {
            getViewModel().getListData(true);
        }
    };

    LaunchLiveListViewModelCallBacks onViewModelCallback = new LaunchLiveListViewModelCallBacks() {
        @Override
        public void onLiveDetail(LivePushDetail detail) {
            LiveConfigs liveConfigs = new LiveConfigs();
            // The signal template passes through urlEncodeChinese before it becomes the IM
            // address, while the push URL, head image and user name are copied unchanged.
            liveConfigs.setImRemoteUrl(StringUtils.urlEncodeChinese(detail.getSignalrTemplate()));
            liveConfigs.setPushUrl(detail.getPushUrl());
            liveConfigs.setHeadImage(detail.getHeadImage());
            liveConfigs.setUserName(detail.getUserName());
            LiveRecordActivity.Companion.start(liveConfigs, LaunchLiveListActivity.this);
        }

        @Override
        public void onLoadMoreComplete(boolean success) {
            // The flag from the view model goes straight to the refresh layout to close the
            // load-more indicator.
            getBinding().mRefreshLayout.finishLoadmore(success);
        }

        @Override
        public void onRefreshComplete() {
            getBinding().mRefreshLayout.finishRefresh();
        }
    };

    @Override
    protected void setListener() {
        // Relies on initViews having run, because the adapter and view model read here are created
        // there.
        getViewModel().getAdapter().setOnLaunchLiveChangeListener(mOnLaunchLiveChangeListener);
        getViewModel().getAdapter().setOnItemClickListener(onItemClickListener);

        getBinding().mRefreshLayout.setOnRefreshListener(mRefreshListener);
        getBinding().mRefreshLayout.setOnLoadmoreListener(mLoadMoreListener);

        getViewModel().setOnViewModelCallback(onViewModelCallback);
    }

}

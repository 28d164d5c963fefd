/*
 * Shows a grid of live courses with pull-to-refresh and load-more, and leaves loading and paging
 * to LiveCourseViewModel, which reports back through a callback object. Tapping an item first
 * requests five runtime permissions. Only when they are granted does it ask the view model for the
 * play detail, and that callback builds a LivePlayerConfigs and launches LivePlayerActivity. A
 * listener on the shared LivePlayerManage starts a handler loop when playback starts and cancels
 * it when playback stops; the loop records playing time at once and then every two minutes.
 * setListener and initData both depend on the view model that initViews creates.
 */
package com.cydadex.live.fragments;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;

import com.cydadex.library.base.BaseFragment;
import com.cydadex.library.databinding.ActivityGridBinding;
import com.cydadex.library.utils.DisplayUtil;
import com.cydadex.library.utils.StringUtils;
import com.cydadex.live.R;
import com.cydadex.live.activity.AttachmentDownloadListActivity;
import com.cydadex.live.adapter.LiveCourseAdapter;
import com.cydadex.live.entity.AboutMeLive;
import com.cydadex.live.entity.LivePlayDetail;
import com.cydadex.live.viewmodel.LiveCourseViewModel;
import com.cydadex.live.viewmodel.callbacks.LiveCourseViewModelCallBacks;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalronia.live.activity.LivePlayerActivity;
import com.zalronia.live.live.LivePlayerConfigs;
import com.zalronia.live.live.LivePlayerManage;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;

public class LiveCourseFragment extends BaseFragment<LiveCourseViewModel, ActivityGridBinding> {
    /**
     * Handler message code that drives the repeating playing-time recording.
     */
    private static final int LIVE_START_PLAYER = 1;//视频播放
    /**
     * Replaced with a new instance on every item click.
     */
    private RxPermissions mRxPermissions = null;
    private int deviceType = 0;

    public LiveCourseFragment() {
    }

    public static LiveCourseFragment newInstance() {
        return new LiveCourseFragment();
    }

    public static LiveCourseFragment getNewFragment() {
        return new LiveCourseFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_grid;
    }

    @Override
    public void initViews() {
        // The view model must exist before setListener and initData run, because both call
        // getViewModel().
        setViewModel(new LiveCourseViewModel());
        getBinding().linearGridBody
                .setBackgroundColor(StringUtils.getColorValue(R.color.live_color_background));
        getBinding().mGridView
                .setHorizontalSpacing(DisplayUtil.dip2px(getActivity().getApplication(), 10));
        getBinding().mGridView
                .setVerticalSpacing(DisplayUtil.dip2px(getActivity().getApplication(), 10));

        // The cast only holds while the grid's layout parent is a SmartRefreshLayout, which gives
        // the grid 10dp side margins to match the 10dp cell spacing.
        SmartRefreshLayout.LayoutParams layoutParams = (SmartRefreshLayout.LayoutParams) getBinding().mGridView.getLayoutParams();
        layoutParams.leftMargin = DisplayUtil.dip2px(getActivity().getApplication(), 10);
        layoutParams.rightMargin = DisplayUtil.dip2px(getActivity().getApplication(), 10);

        LiveCourseAdapter adapter = new LiveCourseAdapter();
        getBinding().mGridView.setAdapter(adapter);
        // The view model gets the same adapter instance so that it can fill it, and the click
        // handler reads items back from it.
        getViewModel().setAdapter(adapter);
    }

    @Override
    public void setListener() {
        // Registers on a process-wide singleton, so onDestroyView must remove it to stop callbacks
        // reaching a destroyed view.
        LivePlayerManage.getLivePlayerManage().addListener(mOnLivePlayerChangeListener);
        getBinding().mRefreshLayout.setOnRefreshListener(mRefreshListener);
        getBinding().mRefreshLayout.setOnLoadmoreListener(mLoadMoreListener);
        getViewModel().setOnViewModelCallback(onViewModelCallback);
        getBinding().mGridView.setOnItemClickListener(onItemClickListener);
    }

    @Override
    public void initData() {
        getViewModel().init();
    }

    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
            mRxPermissions = new RxPermissions(getActivity());
            mRxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(@NonNull Boolean granted) throws Exception {
                            // RxPermissions emits true only when every requested permission is
                            // granted, so a single denial silently ignores the tap.
                            if (granted) {
                                // The position is captured when the tap happens, so this lookup
                                // can return null if the list changed while the permission dialog
                                // was open.
                                AboutMeLive item = getViewModel().getAdapter().getItem(position);
                                if (item != null) {
                                    getViewModel().getLivePlayDetail(item.getId() + "", item.getDeviceType(), getActivity());
                                }
                            }
                        }
                    });

        }
    };
    LiveCourseViewModelCallBacks onViewModelCallback = new LiveCourseViewModelCallBacks() {
        @Override
        public void onLivePlayDetail(LivePlayDetail livePlayDetail) {
            LivePlayerConfigs livePlayerConfigs = new LivePlayerConfigs();
            // Chinese characters in the chat template URL are encoded before it is handed to the
            // player.
            livePlayerConfigs.setImRemoteUrl(StringUtils.urlEncodeChinese(livePlayDetail.getSignalrTemplate()));
            livePlayerConfigs.setPlayerUrl(livePlayDetail.getPullRTMPUrl());
            livePlayerConfigs.setHeadImage(livePlayDetail.getHeadImage());
            livePlayerConfigs.setUserName(livePlayDetail.getUserName());
            livePlayerConfigs.setLiveId(livePlayDetail.getId() + "");
            livePlayerConfigs.setTitle(livePlayDetail.getTitle());
            livePlayerConfigs.setDeviceType(livePlayDetail.getDeviceType());
            // The live id goes into the bundle as a string, and the bundle is passed to the player
            // together with the attachment list activity class.
            Bundle bundle = new Bundle();
            bundle.putString("id", livePlayDetail.getId() + "");
            livePlayerConfigs.setBundle(bundle);
            livePlayerConfigs.setAttachmentClass(AttachmentDownloadListActivity.class);
            LivePlayerActivity.Companion.start(livePlayerConfigs, getActivity());
            // The config is stored only after the launch call, so the view model tracks the live
            // that was just opened.
            getViewModel().setCurrentLiveConfig(livePlayerConfigs);
        }

        @Override
        public void onLoadMoreComplete(boolean hasMore) {
            getBinding().mRefreshLayout.finishLoadmore(hasMore);
        }

        @Override
        public void onRefreshComplete() {
            getBinding().mRefreshLayout.finishRefresh();
        }
    };
    OnRefreshListener mRefreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // false means a fresh first page, and true, in the load-more listener below, means
            // appending the next page.
            getViewModel().getListData(false);
        }
    };
    OnLoadmoreListener mLoadMoreListener = new OnLoadmoreListener() {
        @Override
        public void onLoadmore(RefreshLayout refreshlayout) {
            getViewModel().getListData(true);
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping all pending messages ends the two-minute loop, even if stop() was never called.
        handler.removeCallbacksAndMessages(null);
        LivePlayerManage.getLivePlayerManage().removeListener(mOnLivePlayerChangeListener);
        mOnLivePlayerChangeListener = null;
    }

    private MyHandler handler = new MyHandler(this);

    /**
     * Static and holding only a weak reference, so queued delayed messages do not keep the
     * fragment alive.
     */
    private static class MyHandler extends Handler {
        private WeakReference<LiveCourseFragment> viewWeakReference;

        private MyHandler(LiveCourseFragment view) {
            viewWeakReference = new WeakReference<LiveCourseFragment>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case LIVE_START_PLAYER:
                    LiveCourseFragment fragment = viewWeakReference.get();
                    if (fragment != null) {
                        fragment.getViewModel().recordLivePlayingTime();
                        // 2 * 60 * 1000 = 120000 ms, so each recording schedules the next one two
                        // minutes later. Once the fragment is collected, the loop is not
                        // rescheduled.
                        sendEmptyMessageDelayed(LIVE_START_PLAYER, 2 * 60 * 1000);
                    }
                    break;
            }
        }
    }

    LivePlayerManage.OnLivePlayerChangeListener mOnLivePlayerChangeListener = new LivePlayerManage.OnLivePlayerChangeListener() {
        @Override
        public void start(LivePlayerConfigs configs) {
            // Sent with no delay, so the first playing-time record is made as soon as playback
            // starts.
            handler.sendEmptyMessage(LIVE_START_PLAYER);
        }

        @Override
        public void stop(LivePlayerConfigs configs) {
            super.stop(configs);
            // Removes the pending delayed message, which is the only link that keeps the loop
            // going.
            handler.removeMessages(LIVE_START_PLAYER);
        }
    };
}

/*
 * Drives the live course list and the two actions tied to playback. getListData pages the list and
 * fills or extends the adapter, reporting the end of each request to the view callback.
 * getLivePlayDetail loads a recorded live under a progress dialog and stamps it with the caller's
 * device type before handing it to the view. recordLivePlayingTime reports playback for the live
 * set with setCurrentLiveConfig. It does nothing until that config has been set.
 */
package com.cydadex.live.viewmodel;

import android.app.Activity;
import android.support.v4.util.ArrayMap;

import com.cydadex.library.dialogs.AppProgressDialog;
import com.cydadex.library.utils.ToastUtils;
import com.cydadex.library.viewmodel.ViewModel;
import com.cydadex.live.adapter.LiveCourseAdapter;
import com.cydadex.live.entity.AboutMeLive;
import com.cydadex.live.entity.LivePlayDetail;
import com.cydadex.live.viewmodel.callbacks.LiveCourseViewModelCallBacks;
import com.cydadex.okhttp.exceptions.HttpException;
import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.RequestCallBack;
import com.cydadex.okhttp.http.RequestParams;
import com.zalronia.live.live.LivePlayerConfigs;

import java.util.Collections;
import java.util.List;

import okhttp3.Request;

/**
 * 直播课程
 */
public class LiveCourseViewModel extends ViewModel<LiveCourseViewModelCallBacks> {

    /**
     * Must be set before a list response arrives, because onResponse uses it without a null check.
     */
    private LiveCourseAdapter adapter = null;

    /**
     * Holds the live whose playing time is recorded. It stays null until setCurrentLiveConfig is
     * called, and while it is null recordLivePlayingTime returns early.
     */
    private LivePlayerConfigs mCurrentLiveConfig = null;

    public LiveCourseAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(LiveCourseAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void init() {
        getListData(false);
    }

    public void setCurrentLiveConfig(LivePlayerConfigs mCurrentLiveConfig) {
        this.mCurrentLiveConfig = mCurrentLiveConfig;
    }

    @Override
    public void getListData(final boolean more) {
        // A refresh restarts at page 1 and a load-more moves one page ahead. For example, a failed
        // load-more from page 1 leaves the counter at 1 again.
        if (more) {
            page++;
        } else {
            page = 1;
        }
        // Only the page index is sent. This list uses no filter parameters.
        final RequestParams params = RequestParams.getNewRequestParams();
        params.setPageIndex(page);
        HttpRequest.getInstance().postRequest("https://live.example/api/services/app/LiveCourseService/GetListData", params, new RequestCallBack<List<AboutMeLive>>() {
            @Override
            public void onResponse(List<AboutMeLive> result) {
                // If the view has detached, the result is dropped.
                if(getOnViewModelCallback() != null) {
                    if (result != null) {
                        if (more) {
                            adapter.addData(result);
                        } else {
                            adapter.setData(result);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(Request request, HttpException e) {
                super.onError(request, e);
                // A failed load-more is asked for again on the next one.
                if (more) page--;
            }

            @Override
            public void onComplete() {
                // This runs after both success and failure, so the matching refresh or load-more
                // indicator always stops.
                super.onComplete();
                if(getOnViewModelCallback() != null) {
                    if (more) {
                        getOnViewModelCallback().onLoadMoreComplete(true);
                    } else {
                        getOnViewModelCallback().onRefreshComplete();
                    }
                }
            }
        });
    }

    /**
     * 回看直播详情
     */
    public void getLivePlayDetail(String liveRecoveryId, final int deviceType, Activity activity){
        // The dialog is shown on the activity passed in and closed in onComplete.
        AppProgressDialog.showDialog(activity, "加载中...");
        HttpRequest.getInstance().getRequest("https://live.example/api/services/app/LiveCourseService/GetLivePlayDetail", Collections.singletonMap("Id", liveRecoveryId), new RequestCallBack<LivePlayDetail>() {
            @Override
            public void onResponse(LivePlayDetail livePlayDetail) {
                // deviceType is copied onto the detail before the view sees it. A null detail or a
                // missing callback throws here and ends as a toast.
                try {
                    livePlayDetail.setDeviceType(deviceType);
                    getOnViewModelCallback().onLivePlayDetail(livePlayDetail);
                }catch (Exception e){
                    ToastUtils.showToast("加载出错");
                }
            }

            @Override
            public void onError(Request request, HttpException e) {
                super.onError(request, e);
                ToastUtils.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {
                super.onComplete();
                AppProgressDialog.onDismiss();
            }
        });
    }


    /**
     * 直播播放记录
     */
    public void recordLivePlayingTime(){
        // Without a current live there is nothing to report, so no request is sent.
        if(mCurrentLiveConfig == null){
            return;
        }
        ArrayMap params = new ArrayMap<>();
        // The server key here is lowercase "liveid", unlike the "Id" used by the other requests.
        params.put("liveid", mCurrentLiveConfig.getLiveId());
        HttpRequest.getInstance().postRequest("https://live.example/api/services/app/LiveCourseService/RecordLivePlayingTime", params, new RequestCallBack<String>() {
            // The reply carries nothing the caller uses, so both outcomes are left silent apart
            // from the inherited error handling.
            @Override
            public void onResponse(String s) {
            }

            @Override
            public void onError(Request request, HttpException e) {
                super.onError(request, e);
            }
        });
    }


}

/*
 * Pages through the approved live list into an adapter and opens the detail of one live for the
 * attached view. getListData keeps the inherited page counter in step with refresh and load-more.
 * It posts the status filter and page index, then fills or extends the adapter and reports the end
 * of the request to the view callback. getLiveDetail shows a progress dialog on the top activity
 * and passes the parsed detail to the callback. The dialog is dismissed once the request
 * completes.
 */
package com.cydadex.live.viewmodel;

import com.cydadex.library.application.AppManager;
import com.cydadex.library.dialogs.AppProgressDialog;
import com.cydadex.library.utils.ToastUtils;
import com.cydadex.library.viewmodel.ViewModel;
import com.cydadex.live.adapter.LaunchLiveListAdapter;
import com.cydadex.live.entity.LiveList;
import com.cydadex.live.entity.LivePushDetail;
import com.cydadex.live.enums.LiveAuditState;
import com.cydadex.live.viewmodel.callbacks.LaunchLiveListViewModelCallBacks;
import com.cydadex.okhttp.exceptions.HttpException;
import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.RequestCallBack;
import com.cydadex.okhttp.http.RequestParams;

import java.util.Collections;
import java.util.List;

import okhttp3.Request;

public class LaunchLiveListViewModel extends ViewModel<LaunchLiveListViewModelCallBacks> {


    /**
     * Must be set before a list response arrives, because onResponse calls it without a null
     * check.
     */
    private LaunchLiveListAdapter adapter;

    public LaunchLiveListAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(LaunchLiveListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void init() {
        getListData(false);
    }

    @Override
    public void getListData(final boolean more) {
        if (more) {
            page++;
        } else {
            page = 1;
        }
        final RequestParams params = RequestParams.getNewRequestParams();

        // The inherited sParams map is not cleared here, so any other keys a caller put in it go
        // along with the status filter. Only lives in the pass audit state are requested.
        sParams.put("Status", "" + LiveAuditState.pass.type);

        params.setQueryParam(sParams);

        params.setPageIndex(page);
        HttpRequest.getInstance().postRequest("https://live.example/api/services/app/LaunchLiveListService/GetListData", params, new RequestCallBack<List<LiveList>>() {
            @Override
            public void onResponse(List<LiveList> result) {
                // When no view callback is attached the result is dropped and the adapter is left
                // unchanged.
                if(getOnViewModelCallback() != null) {
                    if (result != null) {
                        // A load-more appends rows after the existing ones, while a refresh
                        // replaces them all.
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
                // This runs whether the request succeeded or failed. It tells the view which kind
                // of request ended so the matching refresh or load-more indicator can stop.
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
     * 直播详情
     */
    public void getLiveDetail(String liveDetailId){
        // The dialog is closed only in onComplete, so every outcome of the request has to reach
        // onComplete.
        AppProgressDialog.showDialog(AppManager.getInstance().getTopActivity(), "加载中...");
        HttpRequest.getInstance().getRequest("https://live.example/api/services/app/LaunchLiveListService/GetLiveDetail", Collections.singletonMap("Id", liveDetailId), new RequestCallBack<LivePushDetail>() {
            @Override
            public void onResponse(LivePushDetail livePushDetail) {
                // A missing callback throws inside this block, and the exception is shown as a
                // toast instead of crashing.
                try {
                    getOnViewModelCallback().onLiveDetail(livePushDetail);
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


}

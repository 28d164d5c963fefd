/*
 * Manages the live audit list and the two actions a user can take on one of its rows. getListData
 * pages the list with the inherited page counter and the inherited params map, then fills or
 * extends the adapter. removeLive and publishLive post a single Id. On success they change the
 * adapter row at the given position directly instead of fetching the list again. As a result, the
 * position must still point at the same row when the response arrives.
 */
package com.cydadex.live.viewmodel;

import android.support.v4.util.ArrayMap;

import com.cydadex.library.utils.ToastUtils;
import com.cydadex.library.viewmodel.ViewModel;
import com.cydadex.live.adapter.LiveAuditListAdapter;
import com.cydadex.live.entity.LiveList;
import com.cydadex.live.enums.LiveAuditState;
import com.cydadex.okhttp.exceptions.HttpException;
import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.RequestCallBack;
import com.cydadex.okhttp.http.RequestParams;

import java.util.List;

import okhttp3.Request;

public class LiveAuditListViewModel extends ViewModel {


    /**
     * Must be set before a list response arrives. removeLive and publishLive do check it for null.
     */
    private LiveAuditListAdapter adapter;

    public LiveAuditListAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(LiveAuditListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void init() {
        getListData(false);
    }

    @Override
    public void getListData(final boolean more) {
        // A refresh resets page to 1 and a load-more advances it. For example, a refresh followed
        // by one load-more requests page 2.
        if (more) {
            page++;
        } else {
            page = 1;
        }
        final RequestParams params = RequestParams.getNewRequestParams();
        // The inherited params map holds the list's own parameters. removeLive and publishLive send
        // their Id in a map of their own.
        params.setParams(this.params);
        params.setPageIndex(page);
        HttpRequest.getInstance().postRequest("https://live.example/api/services/app/LiveAuditListService/GetListData", params, new RequestCallBack<List<LiveList>>() {
            @Override
            public void onResponse(List<LiveList> result) {
                // With no view callback attached, the result is dropped and the rows stay
                // unchanged.
                if(getOnViewModelCallback() != null) {
                    if (result != null) {
                        // A load-more appends to the existing rows, while a refresh replaces them.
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
                // This runs after both success and failure, so the view's refresh or load-more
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
     * 删除直播
     */
    public void removeLive(final int id, final int position){
        // id names the record on the server. position is the adapter row that changes once the
        // server accepts the request.
        final ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("Id", id);
        HttpRequest.getInstance().postRequest("https://live.example/api/services/app/LiveAuditListService/RemoveLive", params, new RequestCallBack<String>() {
            @Override
            public void onResponse(String s) {
                if(adapter != null){
                    // The row is removed locally by position, without reloading the list. The
                    // server's reply string is not read.
                    adapter.removeData(position);
                    adapter.notifyDataSetChanged();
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
            }
        });
    }

    /**
     * 直播状态修改
     */
    public void publishLive(final int id, final int position){
        // The same id and position pairing applies as in removeLive, but here the row is kept.
        final ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("Id", id);
        HttpRequest.getInstance().postRequest("https://live.example/api/services/app/LiveAuditListService/PublishLive", params, new RequestCallBack<String>() {
            @Override
            public void onResponse(String s) {
                if(adapter != null){
                    // Only the local status changes, to await_audit. The view shows the new state
                    // without a refresh, and the server's reply is ignored.
                    adapter.mData.get(position).setStatus(LiveAuditState.await_audit.type);
                    adapter.notifyDataSetChanged();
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
            }
        });
    }

}

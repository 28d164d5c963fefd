/*
 * Loads the attachments of one record, chosen by the id given at construction, and shows them
 * through an adapter that the caller supplies with setAdapter. init issues a single GET carrying
 * that id as "Id". A response with an attachment list replaces all of the adapter's rows and
 * redraws them. Errors and completion go only to the inherited callback behaviour.
 */
package com.cydadex.live.viewmodel;

import com.cydadex.library.viewmodel.ViewModel;
import com.cydadex.live.adapter.AttachmentDownloadListAdapter;
import com.cydadex.live.entity.AttachmentList;
import com.cydadex.live.entity.LiveCreateApply;
import com.cydadex.okhttp.exceptions.HttpException;
import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.RequestCallBack;

import java.util.Collections;
import java.util.List;

import okhttp3.Request;

/**
 * 附件下载列表
 */
public class AttachmentDownloadListViewModel extends ViewModel {

    /**
     * Used in onResponse without a null check, so it must be set before the first response
     * arrives.
     */
    private AttachmentDownloadListAdapter adapter;
    /**
     * Record id sent as the "Id" query value on every list request.
     */
    private String id;

    public AttachmentDownloadListViewModel(String id) {
        this.id = id;
    }

    public AttachmentDownloadListAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(AttachmentDownloadListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void init() {
        getListData(false);
    }

    @Override
    public void getListData(boolean loadMore) {
        // The loadMore flag is ignored. Each call fetches the whole list again in one request, so
        // there is no paging.
        HttpRequest.getInstance().getRequest("https://live.example/api/services/app/AttachmentDownloadListService/GetListData", Collections.singletonMap("Id", id), new RequestCallBack<LiveCreateApply>() {
            @Override
            public void onResponse(LiveCreateApply liveCreateApply) {
                List<AttachmentList> attachments = liveCreateApply == null ? null : liveCreateApply.getAttachmentList();
                // An empty response or one without an attachment list leaves the adapter's current
                // rows untouched rather than clearing them.
                if(attachments != null){
                    adapter.setData(attachments);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Request request, HttpException e) {
                super.onError(request, e);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

}

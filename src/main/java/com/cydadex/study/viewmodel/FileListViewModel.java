/*
 * Fetches the file list for the parent id given at construction and pushes it into a public
 * adapter once the HTTP response arrives.
 */
package com.cydadex.study.viewmodel;

import com.cydadex.library.viewmodel.ViewModel;
import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.RequestCallBack;
import com.cydadex.study.adapter.FileListAdapter;
import com.cydadex.study.entity.MediaResouresList;

import java.util.List;

/**
 * Loads the files under one parent id into the adapter.
 */
public class FileListViewModel extends ViewModel {
    private String pId;
    /**
     * Must be assigned before the request sent from init completes, since the callback uses it
     * without a null check.
     */
    public FileListAdapter adapter = null;

    public FileListViewModel(String pId) {
        this.pId = pId;
    }

    @Override
    public void init() {
        getFileList();
    }

    private void getFileList() {
        // Cleared first so only the PId from this call is sent.
        sParams.clear();
        sParams.put("PId", pId);
        HttpRequest.getInstance().getRequest("https://study.example/api/services/app/ResourceLibaryService/GetFileList", sParams, new RequestCallBack<List<MediaResouresList>>() {
            @Override
            public void onResponse(List<MediaResouresList> response) {
                // A null response leaves the adapter's current data as it was.
                if (response != null) {
                    adapter.setData(response);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
}

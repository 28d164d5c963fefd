/*
 * Loads the label list for one class type once, on init, and passes it to the callback's
 * onMediaLabel.
 */
package com.cydadex.study.viewmodel;

import com.cydadex.library.viewmodel.ViewModel;
import com.cydadex.okhttp.exceptions.HttpException;
import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.RequestCallBack;
import com.cydadex.study.entity.MediaLabel;
import com.cydadex.study.viewmodel.callbacks.MediaResouresTabViewModelCallBacks;

import java.util.List;

import okhttp3.Request;

public class MediaResouresTabViewModel extends ViewModel<MediaResouresTabViewModelCallBacks> {
    /**
     * Sent to the server as the ResClassType query value.
     */
    private int type;

    public MediaResouresTabViewModel(int type) {
        this.type = type;
    }

    @Override
    public void init() {
        getMediaLabel();
    }

    private void getMediaLabel() {
        // The type goes into the URL query, so no parameter map is passed. A null response, or a
        // response with no callback attached, is dropped, and errors go only to the default
        // handler.
        HttpRequest.getInstance().getRequest("https://study.example/api/services/app/ResourceClassService/ListByParentId?ResClassType="+type, null, new RequestCallBack<List<MediaLabel>>() {
            @Override
            public void onResponse(List<MediaLabel> response) {
                if(response!=null){
                    if(getOnViewModelCallback()!=null){
                        getOnViewModelCallback().onMediaLabel(response);
                    }
                }
            }

            @Override
            public void onError(Request request, HttpException exception) {
                super.onError(request, exception);
            }
        });
    }
}

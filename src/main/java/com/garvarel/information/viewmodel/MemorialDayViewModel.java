package com.garvarel.information.viewmodel;

import com.garvarel.information.entity.JoinPartyInfo;
import com.garvarel.information.viewmodel.callbacks.MemorialDayViewModelCallBacks;
import com.cydadex.library.http.HttpUtils;
import com.cydadex.library.utils.ToastUtils;
import com.cydadex.library.viewmodel.ViewModel;
import com.cydadex.okhttp.exceptions.HttpException;
import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.RequestCallBack;

import okhttp3.Request;

public class MemorialDayViewModel extends ViewModel<MemorialDayViewModelCallBacks> {

    @Override
    public void init() {
        HttpRequest.getInstance().getRequest(HttpUtils.HttpAddress.GET_JOIN_PARTY_INFO, null, new RequestCallBack<JoinPartyInfo>() {
            @Override
            public void onResponse(JoinPartyInfo info) {
                onViewModelCallback.onJoinPartyInfo(info);
            }

            @Override
            public void onError(Request request, HttpException e) {
                ToastUtils.showToast(e.getMessage());
            }
        });
    }
}

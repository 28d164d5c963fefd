/*
 * Opens a live room for viewing from its id. It shows a progress dialog, fetches the room detail
 * with a GET request, maps the detail into LivePlayerConfigs and launches LivePlayerActivity.
 * After the launch it posts an enter-room request whose result is ignored. The dialog is dismissed
 * in onComplete, and an error toast is shown from onError.
 */
package com.cydadex.live.service;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;

import com.cydadex.library.dialogs.AppProgressDialog;
import com.cydadex.library.utils.StringUtils;
import com.cydadex.library.utils.ToastUtils;
import com.cydadex.live.entity.LiveDetail;
import com.cydadex.okhttp.exceptions.HttpException;
import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.RequestCallBack;
import com.zalronia.live.activity.LivePlayerActivity;
import com.zalronia.live.live.LivePlayerConfigs;

import java.util.Map;

import okhttp3.Request;

/***直播插件接口类*/


public class LiveService {

    /**
     * 开始直播
     * @param context
     * @param liveId
     */
    public static void startLive(final Activity context, final String liveId) {
        AppProgressDialog.showDialog(context, "加载中...");
        Map<String, String> params = new ArrayMap();
        // The detail endpoint takes the key "Id" with a capital letter, while the enter-room
        // request below uses lowercase "id".
        params.put("Id", liveId);
        HttpRequest.getInstance().getRequest("https://live-portal.example/api/services/app/LiveRoomService/Detail", params,
                new RequestCallBack<LiveDetail>() {

                    @Override
                    public void onResponse(LiveDetail liveDetail) {
                        // A null detail launches nothing, and the enter-room request is then never
                        // sent.
                        if (liveDetail == null) {
                            return;
                        }
                        LivePlayerConfigs livePlayerConfigs = new LivePlayerConfigs();
                        livePlayerConfigs.setImRemoteUrl(StringUtils.urlEncodeChinese(liveDetail.getChatParams()));
                        // The m3u8 URL from the detail becomes the player stream URL, and the
                        // cover picture and organisation name stand in for the head image and user
                        // name.
                        livePlayerConfigs.setPlayerUrl(liveDetail.getPpVideoM3u8Url());
                        livePlayerConfigs.setHeadImage(liveDetail.getCoverPictureUrl());
                        livePlayerConfigs.setUserName(liveDetail.getCreationOrganName());
                        livePlayerConfigs.setLiveId(liveDetail.getId() + "");
                        livePlayerConfigs.setTitle(liveDetail.getLiveName());
                        // The device type is always set to pc here, whereas LiveCourseFragment
                        // copies the device type that the server returns.
                        livePlayerConfigs.setDeviceType(LivePlayerConfigs.DeviceLiveType.pc.getType());
                        Bundle bundle = new Bundle();
                        bundle.putString("id", liveDetail.getId() + "");
                        livePlayerConfigs.setBundle(bundle);
                        LivePlayerActivity.Companion.start(livePlayerConfigs, context);
                        // Sent only after the player has been launched, using the caller's liveId
                        // rather than the id from the response.
                        intoRoomAsync(liveId);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Closes the dialog opened at the start of startLive.
                        AppProgressDialog.onDismiss();
                    }

                    @Override
                    public void onError(Request request, HttpException e) {
                        super.onError(request, e);
                        // The user only sees a generic toast; details of the failure go to the
                        // base callback.
                        ToastUtils.showToast("直播出错!");
                    }
                });
    }
    /**
     * 进入直播间方法调用
     */
    private static void intoRoomAsync(String id) {
        // The key is lowercase "id" here, unlike the detail request.
        Map<String, String> params = new ArrayMap();
        params.put("id", id);
        // Posted without a dialog or any feedback, and its response, completion and errors are
        // left to the base callback behaviour.
        HttpRequest.getInstance().postRequest("https://live-portal.example/api/services/app/LiveRoomService/IntoRoomAsync", params,
                new RequestCallBack<String>() {
                    @Override
                    public void onResponse(String s) {

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Request request, HttpException e) {
                        super.onError(request, e);
                    }
                });
    }
}

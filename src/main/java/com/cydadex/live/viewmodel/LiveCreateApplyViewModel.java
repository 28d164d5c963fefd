/*
 * Backs the form for creating or editing a live application. init loads the live type choices and,
 * when a live id was given, the existing application, which replaces the form object. The view
 * reads type names from mLiveTypeStrings and picks one by index with setLiveType. Files go through
 * uploadingFile: an upload token is fetched first, then the file is posted. The returned server
 * path is stored either as the cover photo or as an attachment keyed by fileId. submit gathers the
 * attachments into the form object and posts it. onDestroy nulls the form and collections, and
 * late upload or type responses check for that null before writing.
 */
package com.cydadex.live.viewmodel;

import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.cydadex.library.application.AppManager;
import com.cydadex.library.dialogs.AppProgressDialog;
import com.cydadex.library.http.HttpUtils;
import com.cydadex.library.utils.ToastUtils;
import com.cydadex.library.viewmodel.ViewModel;
import com.cydadex.live.entity.AttachmentList;
import com.cydadex.live.entity.BaseData;
import com.cydadex.live.entity.BaseDataList;
import com.cydadex.live.entity.LiveCreateApply;
import com.cydadex.live.viewmodel.callbacks.LiveCreateApplyViewModelCallBacks;
import com.cydadex.okhttp.exceptions.HttpException;
import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.RequestCallBack;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

/**
 * 直播发布
 */
public class LiveCreateApplyViewModel extends ViewModel<LiveCreateApplyViewModelCallBacks> {


    private List<String> mAttachmentList = new ArrayList<>();

    /**
     * Keyed by the caller's fileId. A second upload with the same id replaces the earlier entry,
     * and removeFile drops an entry by that id.
     */
    private Map<String, AttachmentList> mAttachmentFileMap = new ArrayMap<>();
    /**
     * Index i here names the same type as index i in mLiveTypes. setLiveType relies on this
     * pairing.
     */
    public List<String> mLiveTypeStrings = new ArrayList<>();

    private List<BaseDataList> mLiveTypes = null;

    //直播申请请求参数
    public LiveCreateApply mLiveCreateApply = new LiveCreateApply();

    /**
     * An empty or null liveId means a new application, so init skips loading details. isPreview is
     * only returned to the caller.
     */
    public LiveCreateApplyViewModel(String liveId, boolean isPreview) {
        this.liveId = liveId;
        this.preview = isPreview;
    }

    public List<String> getAttachmentList() {
        return mAttachmentList;
    }

    public boolean isPreview() {
        return preview;
    }

    public Map<String, AttachmentList> getFileMap(){
        return this.mAttachmentFileMap;
    }

    public String getLiveId() {
        return liveId;
    }

    private String liveId = null;

    private boolean preview = false;

    /**
     * Both requests run independently, so the type list may arrive before or after the detail.
     */
    @Override
    public void init() {
        getLiveType();

        if(!TextUtils.isEmpty(liveId)) {
            getLiveDetail();
        }


    }

    private void getLiveDetail() {
        HttpRequest.getInstance().getRequest("https://live.example/api/services/app/LiveCreateApplyService/GetLiveDetail", Collections.singletonMap("Id", liveId), new RequestCallBack<LiveCreateApply>() {
            @Override
            public void onResponse(LiveCreateApply mLiveCreateApply) {
                // The server's object replaces the whole form, including any values set before it
                // arrived.
                LiveCreateApplyViewModel.this.mLiveCreateApply = mLiveCreateApply;
                if(getOnViewModelCallback() != null)
                getOnViewModelCallback().onLiveCreateApply(mLiveCreateApply);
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

    /**
     * index must come from mLiveTypeStrings. The type list must already have loaded, or mLiveTypes
     * is still null.
     */
    public void setLiveType(int index){
        mLiveCreateApply.setLiveType(mLiveTypes.get(index).getV());
    }

    public void removeFile(String fileId){
        mAttachmentFileMap.remove(fileId);
    }

    /**
     * fileName is a full path. Its last segment becomes the display name and the full path is
     * stored as filePath until the upload result overwrites it. The size is narrowed to int.
     */
    public void addAttachment(String fileId, String fileName, long fileSize){
        AttachmentList attachmentList = new AttachmentList();
        attachmentList.setFilePath(fileName);

        File file = new File(fileName);
        attachmentList.setFileName(file.getName());
        attachmentList.setFileSize((int) fileSize);
        mAttachmentFileMap.put(fileId, attachmentList);
    }


    /**
     * Attachments are sent in the map's iteration order, which is not necessarily the order they
     * were added in.
     */
    public void submit(){
        List<AttachmentList> list = new ArrayList<>();
        for (String key : mAttachmentFileMap.keySet()) {
            list.add(mAttachmentFileMap.get(key));
        }
        AppProgressDialog.showDialog(AppManager.getInstance().getTopActivity(), "提交中...");
        // This overwrites any attachment list loaded by getLiveDetail with the map's current
        // contents.
        mLiveCreateApply.setAttachmentList(list);
        HttpRequest.getInstance().postRequest("https://live.example/api/services/app/LiveCreateApplyService/Submit", mLiveCreateApply, new RequestCallBack<String>() {
            @Override
            public void onResponse(String s) {
                if(getOnViewModelCallback() != null)
                getOnViewModelCallback().onLiveSuccess(s);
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
     * Two requests run in sequence: an upload token is fetched, and only in its response is the
     * file itself posted. fileId "coverPhoto" sets the cover, while any other id becomes an
     * attachment.
     */
    public void uploadingFile(final String fileId, final String fileName){
        HttpRequest.getInstance().getRequest(HttpUtils.HttpAddress.GetUpLoadAuthForWeb, null, new RequestCallBack<Map<String, String>>() {
            @Override
            public void onResponse(Map<String, String> token) {
                OkGo.post("https://resource.portal.example/file/Upload?project=LyProduct&AttachClass=3&Token=" + token.get("token"))
                        .params("file", new File(fileName)).execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The body must be JSON with a boolean "success" and, on success, a
                        // "result" object holding "path".
                        JsonObject result = new Gson().fromJson(response.body(), JsonObject.class);
                        // After onDestroy the form is gone, so a late upload is dropped.
                        if (!result.get("success").getAsBoolean() || mLiveCreateApply == null) {
                            return;
                        }
                        String path = result.getAsJsonObject("result").get("path").getAsString();
                        if (fileId.equals("coverPhoto")) {
                            mLiveCreateApply.setCoverPhoto(path);
                        } else {
                            // The entry is rebuilt from the local file, and then its filePath is
                            // switched from the local path to the server path that submit sends.
                            addAttachment(fileId, fileName, new File(fileName).length());
                            mAttachmentFileMap.get(fileId).setFilePath(path);
                        }
                    }
                });
            }
        });
    }

    /**
     * Fills the parallel type lists used by setLiveType.
     */
    private void getLiveType(){
        HttpRequest.getInstance().getRequest("https://live.example/api/services/app/LiveCreateApplyService/GetLiveType", null, new RequestCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData baseData) {
                // mLiveTypes and mLiveTypeStrings are filled from the same list in the same order.
                // A null list leaves both as they were, and after onDestroy the answer is dropped.
                List<BaseDataList> liveTypes = baseData.get_LiveType();
                // mLiveTypeStrings is null only after onDestroy.
                if(liveTypes != null && mLiveTypeStrings != null){
                    mLiveTypes = liveTypes;
                    for (BaseDataList item : baseData.get_LiveType()) {
                        mLiveTypeStrings.add(item.getT());
                    }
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

    /**
     * 释放资源
     */
    @Override
    public void onDestroy() {
        // Fields are nulled so that callbacks still in flight can tell the form is gone. Both
        // uploadingFile and getLiveType check for this.
        super.onDestroy();
        mLiveCreateApply = null;
        if(mLiveTypes != null)
        mLiveTypes.clear();
        mLiveTypeStrings.clear();
        mLiveTypeStrings = null;
        mAttachmentFileMap.clear();
        mAttachmentFileMap = null;
        mLiveTypes = null;
    }
}

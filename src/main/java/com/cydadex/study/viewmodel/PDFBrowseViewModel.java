/*
 * Backs a document view for one resource id. init fetches the detail, and the callback receives
 * the detail and its collect mark. updateCollect toggles the collect state on the server and
 * reports the new state once the server accepts it. addPeriod posts a study record and reads the
 * stored detail, so it needs a detail response to have arrived and must be called before onDestroy
 * releases that detail.
 */
package com.cydadex.study.viewmodel;

import com.cydadex.library.application.AppManager;
import com.cydadex.library.dialogs.AppProgressDialog;
import com.cydadex.library.utils.ToastUtils;
import com.cydadex.library.viewmodel.ViewModel;
import com.cydadex.okhttp.exceptions.HttpException;
import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.RequestCallBack;
import com.cydadex.study.entity.MediaResoureInfo;
import com.cydadex.study.viewmodel.callbacks.PDFBrowseViewModelCallbacks;

import okhttp3.Request;

public class PDFBrowseViewModel extends ViewModel<PDFBrowseViewModelCallbacks> {
    private String id;
    /**
     * Picks which endpoint updateCollect posts to. It changes only on the detail response or after
     * a successful collect post.
     */
    private boolean isCollect = false;
    private MediaResoureInfo mMediaResoureInfo = null;

    public PDFBrowseViewModel(String id) {
        this.id = id;
    }

    @Override
    public void init() {
        getFileDetail();
    }

    private void getFileDetail(){
        // The shared sParams is cleared so that only Id is sent.
        sParams.clear();
        sParams.put("Id",id);
        HttpRequest.getInstance().getRequest("https://study.example/api/services/app/ResourceLibaryService/GetByIdAutoIncrForApp", sParams, new RequestCallBack<MediaResoureInfo>() {
            @Override
            public void onResponse(MediaResoureInfo response) {
                // The detail and collect mark are stored only while a callback is attached and a
                // detail came back. Without them, updateCollect keeps its default of not collected.
                if (getOnViewModelCallback() != null && response != null) {
                    mMediaResoureInfo=response;
                    getOnViewModelCallback().onMediaResoureInfo(response);

                    isCollect=response.isCollectMark();
                    getOnViewModelCallback().onCollect(isCollect);
                }
            }
        });
    }

    public void updateCollect(){
        // The progress dialog opens on the top activity and closes in onComplete, whether the post
        // succeeded or failed.
        AppProgressDialog.showDialog(AppManager.getInstance().getTopActivity(), "");
        params.clear();
        params.put("Id",id);
        String collectUrl="";
        // A collected resource is uncollected, and any other resource is collected.
        if(isCollect){
            collectUrl="https://study.example/api/services/app/ResourceLibaryService/CancelCollectResourceForApp";
        }else {
            collectUrl="https://study.example/api/services/app/ResourceLibaryService/CollectResourceForApp";
        }

        HttpRequest.getInstance().postRequest(collectUrl, params, new RequestCallBack<String>() {
            @Override
            public void onResponse(String response) {
                // The flip happens only on success, so after an error the stored mark still
                // matches the server's last known state.
                isCollect=!isCollect;
                if (getOnViewModelCallback() != null) {
                    getOnViewModelCallback().onCollect(isCollect);
                }
            }

            @Override
            public void onError(Request request, HttpException exception) {
                super.onError(request, exception);
                // The error message is shown to the user, and the mark is left as it was.
                ToastUtils.showToast(exception.getMessage());
            }

            @Override
            public void onComplete() {
                super.onComplete();
                AppProgressDialog.onDismiss();
            }
        });
    }
    /**
     * Posts a study record with the stored detail's class id as courseId and this id as resouceId.
     * The response is ignored.
     */
    public void addPeriod(){
        params.clear();
        params.put("courseId",mMediaResoureInfo.getResourceClassId());
        params.put("resouceId",id);
        params.put("periodSource",1);
        HttpRequest.getInstance().postRequest("https://study.example/api/services/app/ResourceLibaryService/ResrouceStudy", params, new RequestCallBack<String>() {
            @Override
            public void onResponse(String response) {
                System.out.println("");
            }

            @Override
            public void onError(Request request, HttpException exception) {
                super.onError(request, exception);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The stored detail is released here, so addPeriod must not be called after onDestroy.
        mMediaResoureInfo=null;
    }
}

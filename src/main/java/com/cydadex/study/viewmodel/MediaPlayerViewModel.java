/*
 * Backs a player screen for one resource. It fetches the resource detail and a list of related
 * resources, turns the detail into a play descriptor for the callback, and posts collect and study
 * requests. init runs both fetches, and update swaps the resource id and runs them again. The
 * detail response fills mMediaResoureInfo and isCollect, which updateCollect and addPeriod read
 * later. Related resources go to the grid adapter for video or to the audio adapter for audio, so
 * the screen must assign that adapter before calling init.
 */
package com.cydadex.study.viewmodel;

import android.text.TextUtils;

import com.cydadex.library.application.AppManager;
import com.cydadex.library.dialogs.AppProgressDialog;
import com.cydadex.library.utils.ToastUtils;
import com.cydadex.library.viewmodel.ViewModel;
import com.cydadex.okhttp.exceptions.HttpException;
import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.RequestCallBack;
import com.cydadex.study.adapter.AudioResouresListAdapter;
import com.cydadex.study.adapter.MediaResouresGridAdapter;
import com.cydadex.study.adapter.PartyMemberLabelAdapter;
import com.cydadex.study.entity.MediaResoureInfo;
import com.cydadex.study.entity.MediaResouresList;
import com.cydadex.study.entity.VideoPlayAuth;
import com.cydadex.study.enums.MediaResourseEnum;
import com.cydadex.study.viewmodel.callbacks.MediaPlayerViewModelCallBacks;

import java.util.Arrays;
import java.util.List;

import okhttp3.Request;

public class MediaPlayerViewModel extends ViewModel<MediaPlayerViewModelCallBacks> {
    private String resouceId;
    private int mediaType = 0;
    /**
     * Chooses between the collect and cancel endpoints. It is set from the detail's collect mark
     * and flipped only after a collect post succeeds.
     */
    private boolean isCollect = false;
    private MediaResoureInfo mMediaResoureInfo = null;

    public MediaResouresGridAdapter mMediaResouresGridAdapter=null;
    public AudioResouresListAdapter mAudioResouresListAdapter = null;

    /**
     * Receives the detail's comma-separated keywords as labels. It must be assigned before a
     * detail that has keywords arrives.
     */
    public PartyMemberLabelAdapter mPartyMemberLabelAdapter=null;

    public MediaPlayerViewModel(String resouceId, int mediaType) {
        this.resouceId = resouceId;
        this.mediaType = mediaType;
    }

    public int getMediaType() {
        return mediaType;
    }

    /**
     * Reloads the detail and the related list for another resource, keeping the same adapters and
     * callback.
     */
    public void update(String resouceId){
        this.resouceId = resouceId;
        init();
    }

    public MediaResoureInfo getMediaResoureInfo() {
        return mMediaResoureInfo;
    }

    @Override
    public void init() {
        // Each request clears the shared sParams and sets Id before sending.
        getMediaResoureDetail();
        getRecommendResoureList();
    }

    /**
     * Requests play entries for an id and passes one of them, with the given period, to
     * onVideoPlayAuth. Nothing is reported when no callback is attached or the list is null or
     * empty.
     */
    private void getVideoPlayerInfo(String id, final double currentUserPeriod){
        sParams.clear();
        sParams.put("Id",id);
        HttpRequest.getInstance().getRequest("https://study.example/api/services/app/VodService/GetAppPlayInfo", sParams, new RequestCallBack<List<VideoPlayAuth>>() {
            @Override
            public void onResponse(List<VideoPlayAuth> response) {
                if (getOnViewModelCallback() != null&&response!=null&&response.size()>0) {
                    // Prefer the "videogroup_proxy" entry, otherwise fall back to the first one
                    for (int i=0;i<response.size();i++){
                        VideoPlayAuth auth=response.get(i);
                        if(auth.getVideoType().equals("videogroup_proxy")){
                            getOnViewModelCallback().onVideoPlayAuth(auth,currentUserPeriod);
                            return;
                        }
                    }

                    getOnViewModelCallback().onVideoPlayAuth(response.get(0),currentUserPeriod);
                }
            }
        });
    }

    /**
     * Builds the play descriptor from the detail itself rather than from a request. The M3U8 URL
     * becomes the play URL, the video id is copied, and the auth and type are left empty.
     */
    private void getVideoPlayerInfo(MediaResoureInfo mediaResoureInfo,final double currentUserPeriod){
        if (getOnViewModelCallback() != null) {
            VideoPlayAuth auth=new VideoPlayAuth();
            auth.setPlayUrl(mediaResoureInfo.getPpVideoM3u8Url());
            auth.setPlayAuth("");
            auth.setVideoId(mediaResoureInfo.getAliVideoId());
            auth.setVideoType("");
            getOnViewModelCallback().onVideoPlayAuth(auth,currentUserPeriod);
        }
    }

    /**
     * The detail is stored only when a callback is attached and a detail came back. addPeriod
     * reads it, so it must run after this response.
     */
    private void getMediaResoureDetail(){
        sParams.clear();
        sParams.put("Id",resouceId);
        HttpRequest.getInstance().getRequest("https://study.example/api/services/app/ResourceLibaryService/GetByIdAutoIncrForApp", sParams, new RequestCallBack<MediaResoureInfo>() {
            @Override
            public void onResponse(MediaResoureInfo response) {
                if (getOnViewModelCallback() != null&&response!=null) {
                    mMediaResoureInfo=response;
                    // The play descriptor is sent before onMediaResoureInfo, carrying the detail's
                    // current user period.
                    getVideoPlayerInfo(response,response.getCurrentUserPeriod());
                    getOnViewModelCallback().onMediaResoureInfo(response);
                    if(!TextUtils.isEmpty(response.getKeyWord())&&response.getKeyWord().length()>0){
                        // The keywords are split on commas, so "a,b" gives the two labels a and b.
                        // With no keywords the label adapter keeps whatever it showed before,
                        // which matters after update.
                        List<String> labels= Arrays.asList(response.getKeyWord().split(","));
                        mPartyMemberLabelAdapter.setData(labels);
                        mPartyMemberLabelAdapter.notifyDataSetChanged();
                    }

                    isCollect=response.isCollectMark();
                    getOnViewModelCallback().onCollect(isCollect);
                }
            }
        });
    }

    private void getRecommendResoureList(){
        sParams.clear();
        sParams.put("Id",resouceId);
        HttpRequest.getInstance().getRequest("https://study.example/api/services/app/ResourceLibaryService/GetRelationResourceListForApp", sParams, new RequestCallBack<List<MediaResouresList>>() {
            @Override
            public void onResponse(List<MediaResouresList> response) {
                if (getOnViewModelCallback() != null) {
                    // Only video and audio have a related-list adapter here. Other types ignore
                    // the response.
                    if(mediaType==MediaResourseEnum.video.getType()){
                        mMediaResouresGridAdapter.setData(response);
                        mMediaResouresGridAdapter.notifyDataSetChanged();
                    }else if(mediaType == MediaResourseEnum.audio.getType()){
                        mAudioResouresListAdapter.setData(response);
                        mAudioResouresListAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    public void updateCollect(){
        // The dialog opens before the post, and onComplete closes it whether the post succeeded or
        // failed.
        AppProgressDialog.showDialog(AppManager.getInstance().getTopActivity(), "");
        params.clear();
        params.put("Id",resouceId);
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
                // The local mark is flipped only once the server has accepted the change, so a
                // failed post leaves it unchanged.
                isCollect=!isCollect;
                if (getOnViewModelCallback() != null) {
                    getOnViewModelCallback().onCollect(isCollect);
                }
            }

            @Override
            public void onError(Request request, HttpException exception) {
                super.onError(request, exception);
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
     * Posts a study record with the stored detail's class id as courseId and this resource's id.
     * The response is not used.
     */
    public void addPeriod(){
        params.clear();
        params.put("courseId",mMediaResoureInfo.getResourceClassId());
        params.put("resouceId",resouceId);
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
}

/*
 * Backs the live lobby screen with three lists requested from init. These are the lives currently
 * on air, the user's upcoming notices, and a paged list of watched resources shown in
 * mLivePlaybackAdapter. All three requests share the inherited sParams map, and each clears and
 * refills it just before sending. The on-air list is also kept in liveList. Results go to the view
 * callback when one is attached.
 */
package com.cydadex.live.viewmodel;

import com.cydadex.library.viewmodel.ViewModel;
import com.cydadex.live.adapter.LivePlaybackAdapter;
import com.cydadex.live.entity.LiveHistory;
import com.cydadex.live.entity.LivePrediction;
import com.cydadex.live.entity.LiveUnderway;
import com.cydadex.live.viewmodel.callbacks.LiveLobbyViewModelCallBacks;
import com.cydadex.okhttp.exceptions.HttpException;
import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.RequestCallBack;

import java.util.List;

import okhttp3.Request;

/**
 * 直播大厅
 *
 */
public class LiveLobbyViewModel extends ViewModel<LiveLobbyViewModelCallBacks> {


    /**
     * Must be assigned before a page response arrives, because getListData uses it without a null
     * check.
     */
    public LivePlaybackAdapter mLivePlaybackAdapter = null;

    /**
     * Last non-null on-air list received while a view callback was attached. It stays null until
     * then.
     */
    public List<LiveUnderway> liveList = null;

    /**
     * Each of the three requests rebuilds sParams itself, so their order does not change which
     * keys each one sends.
     */
    @Override
    public void init() {


        //获取当前直播列表
        getCurrentLiveList();

        getUserNoticeLiveLists();

        getListData(false);
    }

    @Override
    public void getListData(final boolean more) {
        // A refresh restarts at page 0. A load-more advances the inherited page counter.
        if (more) {
            page++;
        } else {
            page = 0;
        }
        // Clearing removes keys left by the other two requests, such as LiveStatus, before this
        // one fills the map.
        sParams.clear();
        sParams.put("IsLive", "true");
        sParams.put("MaxResultCount", "15");
        // The page size is 15 and SkipCount is page * 15, for example page 0 skips 0 and page 2
        // skips 30.
        sParams.put("SkipCount", ""+page * 15);

        HttpRequest.getInstance().getRequest("https://live.example/api/services/app/ResourceLibaryService/GetUserViewResourceList",
                sParams, new RequestCallBack<List<LiveHistory>>() {

            @Override
            public void onResponse(List<LiveHistory> liveHistories) {
                // The page is applied even when no view callback is attached, unlike the other two
                // lists.
                if(liveHistories!= null) {
                    if (more) {
                        mLivePlaybackAdapter.addData(liveHistories);
                    } else {
                        mLivePlaybackAdapter.setData(liveHistories);
                    }
                    mLivePlaybackAdapter.notifyDataSetChanged();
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
     * 直播预告列表
     */
    private void getUserNoticeLiveLists(){
        // A single request with skip 0 and up to 500 items is taken as the whole notice list, so
        // no paging is done.
        sParams.clear();
        sParams.put("SkipCount", "0");
        sParams.put("MaxResultCount", "500");
        HttpRequest.getInstance().getRequest("https://live.example/api/services/app/LiveRoomService/GetUserNoticeLiveLists",
                sParams, new RequestCallBack<List<LivePrediction>>() {
            @Override
            public void onResponse(List<LivePrediction> livePredictions) {
                // Results are passed on only when a view callback is attached and the list is not
                // null.
                if(getOnViewModelCallback() != null) {
                    if (livePredictions != null) {
                        getOnViewModelCallback().onUserNoticeLiveLists(livePredictions);
                    }
                }
            }

            @Override
            public void onError(Request request, HttpException e) {
                super.onError(request, e);
            }
        });
    }

    /**
     * 当前直播列表
     */
    private void getCurrentLiveList(){
        // Fetches up to 100 on-air entries in one request, with LiveStatus sent as the string "1".
        sParams.clear();
        sParams.put("MaxResultCount", "100");
        sParams.put("LiveStatus", "1");
        sParams.put("SkipCount", "0");


        HttpRequest.getInstance().getRequest("https://live.example/api/services/app/LiveRoomService/GetUserLiveLists", sParams, new RequestCallBack<List<LiveUnderway>>() {
            @Override
            public void onResponse(List<LiveUnderway> liveUnderways) {
                if(getOnViewModelCallback() != null) {
                    if (liveUnderways != null) {
                        // The list is stored before the view is notified, so the view can read
                        // liveList while handling the callback.
                        liveList = liveUnderways;
                        getOnViewModelCallback().onCurrentLiveList(liveUnderways);
                    }
                }
            }

            @Override
            public void onError(Request request, HttpException e) {
                super.onError(request, e);
            }
        });



    }

}

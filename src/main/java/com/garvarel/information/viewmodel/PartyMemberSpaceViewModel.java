package com.garvarel.information.viewmodel;

import com.garvarel.information.entity.SpecialList;
import com.garvarel.information.entity.TopOrRecommendedBean;
import com.garvarel.information.entity.UnreadMessage;
import com.garvarel.information.viewmodel.callbacks.PartyMemberSpaceViewModelCallBacks;
import com.cydadex.library.http.HttpUtils;
import com.cydadex.library.viewmodel.ViewModel;
import com.cydadex.live.entity.LiveUnderway;
import com.cydadex.okhttp.exceptions.HttpException;
import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.RequestCallBack;

import java.util.Collections;
import java.util.List;

import okhttp3.Request;

/**
 * 党员空间: the top special, the important-notice count, the running lives and the recommended list.
 */
public class PartyMemberSpaceViewModel extends ViewModel<PartyMemberSpaceViewModelCallBacks> {
    private List<SpecialList> specialList;
    private List<LiveUnderway> liveList;

    @Override
    public void init() {
        childParams.put("count", "1");
        HttpRequest.getInstance().getRequest(HttpUtils.HttpAddress.GET_TOP_SEPCIAL, childParams, new RequestCallBack<List<SpecialList>>() {
            @Override
            public void onResponse(List<SpecialList> response) {
                if (response != null && onViewModelCallback != null) {
                    specialList = response;
                    onViewModelCallback.onSpecialList(response);
                }
            }
        });
    }

    public void resume() {
        sParams.clear();
        sParams.put("MessageType", "2");
        HttpRequest.getInstance().getRequest(HttpUtils.HttpAddress.GET_USER_UNREAD_MESSAGE, sParams, new RequestCallBack<List<UnreadMessage>>() {
            @Override
            public void onResponse(List<UnreadMessage> response) {
                if (response != null && onViewModelCallback != null) {
                    onViewModelCallback.onSignificanceNoticeNum(response.size());
                }
            }
        });
        sParams.clear();
        sParams.put("LiveStatus", "1");
        sParams.put("MaxResultCount", "100");
        sParams.put("SkipCount", "0");
        HttpRequest.getInstance().getRequest(HttpUtils.HttpAddress.GET_CURRENT_LIVE_LIST, sParams, new RequestCallBack<List<LiveUnderway>>() {
            @Override
            public void onResponse(List<LiveUnderway> response) {
                if (response != null && onViewModelCallback != null) {
                    liveList = response;
                    onViewModelCallback.onCurrentLiveList(response);
                }
            }
        });
    }

    /**
     * One page of the recommended resources: num items after the first startNum.
     */
    public void getTopPlacementList(int startNum, int num) {
        sParams.clear();
        sParams.put("RecommandType", "1");
        sParams.put("MaxResultCount", String.valueOf(num));
        sParams.put("SkipCount", String.valueOf(startNum));
        HttpRequest.getInstance().getRequest(HttpUtils.HttpAddress.GET_TOP_OR_RECOMMAND_SEPCIAL, sParams, new RequestCallBack<List<TopOrRecommendedBean>>() {
            @Override
            public void onResponse(List<TopOrRecommendedBean> response) {
                if (onViewModelCallback != null) {
                    onViewModelCallback.onTopOrRecommendedList(0, response);
                }
            }

            @Override
            public void onError(Request request, HttpException e) {
                super.onError(request, e);
                if (onViewModelCallback != null) {
                    onViewModelCallback.onTopOrRecommendedList(2, Collections.<TopOrRecommendedBean>emptyList());
                }
            }
        });
    }

    public List<SpecialList> getSpecialList() {
        return specialList;
    }

    public List<LiveUnderway> getLiveList() {
        return liveList;
    }
}

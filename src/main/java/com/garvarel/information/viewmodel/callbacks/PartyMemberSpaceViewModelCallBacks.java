/*
 * Callback base for a party-member-space view model whose four hooks do nothing by default, so a
 * subclass overrides only the ones it needs: a notice count, a special list, a typed
 * top-or-recommended list and a list of current lives.
 */
package com.garvarel.information.viewmodel.callbacks;

import com.garvarel.information.entity.SpecialList;
import com.garvarel.information.entity.TopOrRecommendedBean;
import com.cydadex.library.viewmodel.OnViewModelCallback;
import com.cydadex.live.entity.LiveUnderway;

import java.util.List;

public class PartyMemberSpaceViewModelCallBacks extends OnViewModelCallback {
    public void onSignificanceNoticeNum(int num) {
    }

    public void onSpecialList(List<SpecialList> specialList) {
    }

    public void onTopOrRecommendedList(int type, List<TopOrRecommendedBean> bean) {
    }

    public void onCurrentLiveList(List<LiveUnderway> liveList) {
    }
}

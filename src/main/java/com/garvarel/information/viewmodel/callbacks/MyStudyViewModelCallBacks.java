package com.garvarel.information.viewmodel.callbacks;

import com.garvarel.information.entity.SpecialList;
import com.garvarel.information.entity.TopOrRecommendedBean;
import com.cydadex.library.viewmodel.OnViewModelCallback;

import java.util.List;

public class MyStudyViewModelCallBacks extends OnViewModelCallback {
    public void onTopOrRecommendedList(int type, List<TopOrRecommendedBean> bean) {
    }

    public void onSpecialList(List<SpecialList> specialList) {
    }
}

package com.garvarel.information.viewmodel.callbacks;

import com.garvarel.information.entity.AreaResponsibility;
import com.garvarel.information.entity.MyDemostration;
import com.garvarel.information.entity.SpecialList;
import com.cydadex.library.viewmodel.OnViewModelCallback;

import java.util.List;

public class MyPracticeViewModelCallBacks extends OnViewModelCallback {
    public void onMyDemostration(MyDemostration myDemostration) {
    }

    public void onAreaResponsibility(AreaResponsibility areaResponsibility) {
    }

    public void onSpecialList(List<SpecialList> specialList) {
    }
}

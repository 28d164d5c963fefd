/*
 * Single empty default hook that receives a JoinPartyInfo result; subclasses override it to use
 * the data.
 */
package com.garvarel.information.viewmodel.callbacks;

import com.garvarel.information.entity.JoinPartyInfo;
import com.cydadex.library.viewmodel.OnViewModelCallback;

public class MemorialDayViewModelCallBacks extends OnViewModelCallback {
    public void onJoinPartyInfo(JoinPartyInfo result) {
    }
}

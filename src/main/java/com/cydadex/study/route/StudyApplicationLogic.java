/*
 * When the application logic is created, and after the base onCreate, registers AppProvider with
 * LocalRouter under "study", so this module's route actions become reachable.
 */
package com.cydadex.study.route;

import com.spinytech.macore.multiprocess.BaseApplicationLogic;
import com.spinytech.macore.router.LocalRouter;

public class StudyApplicationLogic extends BaseApplicationLogic {
    @Override
    public void onCreate() {
        super.onCreate();
        init();
    }

    private void init() {
        LocalRouter.getInstance(mApplication).registerProvider("study",new AppProvider());
    }
}

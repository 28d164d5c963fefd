/*
 * Registers a LiveProvider under the key "live" with the local router once the base application
 * logic has finished its own onCreate.
 */
package com.cydadex.live.route;

import com.spinytech.macore.multiprocess.BaseApplicationLogic;
import com.spinytech.macore.router.LocalRouter;

public class LiveApplicationLogic extends BaseApplicationLogic {
    @Override
    public void onCreate() {
        super.onCreate();
        init();
    }

    private void init(){
        LocalRouter.getInstance(mApplication).registerProvider("live", new LiveProvider());
    }
}

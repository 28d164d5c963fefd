/*
 * At app start, after the base setup runs, registers a WebProvider under the name "web" in this
 * application's LocalRouter.
 */
package com.cydadex.web.route;

import com.spinytech.macore.multiprocess.BaseApplicationLogic;
import com.spinytech.macore.router.LocalRouter;

public class WebApplicationLogic extends BaseApplicationLogic {
    @Override
    public void onCreate() {
        super.onCreate();
        LocalRouter.getInstance(mApplication).registerProvider("web", new WebProvider());
    }
}

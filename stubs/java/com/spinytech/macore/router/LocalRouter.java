// Stand-in for the spinytech router (macore) local router: finds the provider and action a request names
// and invokes the action with the request's data.
package com.spinytech.macore.router;

import android.content.Context;

import com.spinytech.macore.MaAction;
import com.spinytech.macore.MaActionResult;
import com.spinytech.macore.MaApplication;
import com.spinytech.macore.MaProvider;

import java.util.HashMap;

public class LocalRouter {
    private static LocalRouter sInstance;
    private final HashMap<String, MaProvider> mProviders = new HashMap<>();

    private LocalRouter() {
    }

    public static synchronized LocalRouter getInstance(MaApplication context) {
        if (sInstance == null) {
            sInstance = new LocalRouter();
        }
        return sInstance;
    }

    public void registerProvider(String providerName, MaProvider provider) {
        mProviders.put(providerName, provider);
    }

    /**
     * The action's isAsync is never asked, and the action runs on the caller's thread; the
     * library's router returns a RouterResponse instead.
     */
    public MaActionResult route(Context context, RouterRequest routerRequest) throws Exception {
        MaProvider provider = mProviders.get(routerRequest.provider);
        MaAction action = provider == null ? null : provider.findAction(routerRequest.action);
        if (action == null) {
            throw new Exception("Not found the action " + routerRequest.provider + "/" + routerRequest.action);
        }
        return action.invoke(context, new HashMap<>(routerRequest.data));
    }
}

// Stand-in for the spinytech router (macore) wide router: the register of each process's local router service.
package com.spinytech.macore.router;

import java.util.HashMap;

public class WideRouter {
    private static final HashMap<String, Class<? extends LocalRouterConnectService>> sLocalRouters = new HashMap<>();

    public static void registerLocalRouter(String processName,
            Class<? extends LocalRouterConnectService> targetClass) {
        sLocalRouters.put(processName, targetClass);
    }
}

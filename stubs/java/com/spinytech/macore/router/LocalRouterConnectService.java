// Stand-in for the spinytech router (macore) service through which other processes reach a local router;
// this app runs in one process, so it serves no binder.
package com.spinytech.macore.router;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class LocalRouterConnectService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

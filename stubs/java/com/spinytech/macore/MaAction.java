// Stand-in for the spinytech router (macore) action: the work a route ends in.
package com.spinytech.macore;

import android.content.Context;

import java.util.HashMap;

public abstract class MaAction {
    public abstract boolean isAsync(Context context, HashMap<String, String> requestData);

    public abstract MaActionResult invoke(Context context, HashMap<String, String> requestData);
}

/*
 * Router action whose isAsync always returns false, so it is treated as synchronous, and whose
 * invoke returns null for any context and parameters.
 */
package com.cydadex.live.route.action;

import android.content.Context;

import com.spinytech.macore.MaAction;
import com.spinytech.macore.MaActionResult;

import java.util.HashMap;

public class ExamMainAction extends MaAction {
    @Override
    public MaActionResult invoke(Context context, HashMap<String, String> params) {
        return null;
    }

    @Override
    public boolean isAsync(Context context, HashMap<String, String> params) {
        return false;
    }
}

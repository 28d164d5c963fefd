/*
 * Route action that opens the audio player for the resource id in "key1".
 */
package com.cydadex.study.route.action;

import android.app.Activity;
import android.content.Context;

import com.cydadex.study.activity.AudioMediaPlayerActivity;
import com.spinytech.macore.MaAction;
import com.spinytech.macore.MaActionResult;

import java.util.HashMap;

/**
 * 音频详情页 Action
 * key1: 音频id
 * key2: 可扩展字段
 */
public class AudioDetailAction extends MaAction {
    @Override
    public MaActionResult invoke(Context context, HashMap<String, String> params) {
        String resourseId = params.get("key1");

        // The context is cast, so callers must pass an Activity. The action does not read key2 and
        // returns null as its result.
        AudioMediaPlayerActivity.start((Activity) context,resourseId);
        return null;
    }

    @Override
    public boolean isAsync(Context context, HashMap<String, String> params) {
        return false;
    }
}

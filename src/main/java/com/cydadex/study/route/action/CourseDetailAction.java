/*
 * Route action that opens the video player for the course id in "key1", synchronously, as isAsync
 * always returns false.
 */
package com.cydadex.study.route.action;

import android.app.Activity;
import android.content.Context;

import com.cydadex.study.activity.VideoMediaPlayerActivity;
import com.spinytech.macore.MaAction;
import com.spinytech.macore.MaActionResult;

import java.util.HashMap;

/**
 * 课程详情页 Action
 * key1: 课程id
 * key2: 可扩展字段
 */
public class CourseDetailAction extends MaAction {
    @Override
    public MaActionResult invoke(Context context, HashMap<String, String> params) {
        String resourseId = params.get("key1");

        // The cast requires an Activity context. The action ignores key2 and returns null.
        VideoMediaPlayerActivity.start((Activity) context,resourseId);
        return null;
    }

    @Override
    public boolean isAsync(Context context, HashMap<String, String> params) {
        return false;
    }
}

/*
 * Route action that opens the file browser for the id in "key1", with the media type code taken
 * from "key3".
 */
package com.cydadex.study.route.action;

import android.app.Activity;
import android.content.Context;

import com.cydadex.study.activity.FileBrowseActivity;
import com.cydadex.study.enums.MediaResourseEnum;
import com.spinytech.macore.MaAction;
import com.spinytech.macore.MaActionResult;

import java.util.HashMap;

/**
 * 文件详情页 Action
 * key1: 文件id
 * key2: 可扩展字段
 * key3: 文件类型 Integer
 * 不传key3,默认为4
 */
public class FileDetailAction extends MaAction {
    @Override
    public MaActionResult invoke(Context context, HashMap<String, String> params) {
        String resourseId = params.get("key1");
        String type = params.get("key3");

        // Defaults to the file type (4) when key3 is absent; a key3 of "2" gives the e-book type
        // 2. A non-numeric key3 makes Integer.parseInt throw NumberFormatException.
        int typeNum = MediaResourseEnum.file.getType();
        if (type != null){
            typeNum = Integer.parseInt(type);
        }
        FileBrowseActivity.start((Activity) context,resourseId,typeNum);
        return null;
    }

    @Override
    public boolean isAsync(Context context, HashMap<String, String> params) {
        return false;
    }
}

/*
 * Drives the router's study actions from a bare activity and checks that each one starts the
 * matching player or file screen with the given map's values as intent extras. The same map object
 * is reused across calls, so a key added later is also present in every call after it.
 */
package com.cydadex.study.route;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.util.ArrayMap;

import com.cydadex.library.router.ActionConfigs.StudyAction;
import com.cydadex.library.router.RouterManage;
import com.cydadex.study.StudyTestBase;
import com.cydadex.study.activity.AudioMediaPlayerActivity;
import com.cydadex.study.activity.FileBrowseActivity;
import com.cydadex.study.activity.VideoMediaPlayerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class AppProviderTest extends StudyTestBase {

    @Test
    public void studyActionsOpenTheirScreensWithTheKeys() throws Exception {
        // A plain activity, set up and resumed, serves only as the context the router starts
        // screens from.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayMap<String, String> data = new ArrayMap<>();
        data.put("key1", "7");
        RouterManage.get().startToStudy(from, StudyAction.course_detail, null, data);
        assertEquals("7", started(VideoMediaPlayerActivity.class).getStringExtra("key1"));
        RouterManage.get().startToStudy(from, StudyAction.live_playback, null, data);
        assertEquals("7", started(VideoMediaPlayerActivity.class).getStringExtra("key1"));
        RouterManage.get().startToStudy(from, StudyAction.audio_detail, null, data);
        assertEquals("7", started(AudioMediaPlayerActivity.class).getStringExtra("key1"));
        // For the file action the test expects the "key3" value "6" to arrive as the int extra
        // "key2", while "key1" still passes through as a string.
        data.put("key3", "6");
        RouterManage.get().startToStudy(from, StudyAction.file_detail, null, data);
        Intent file = started(FileBrowseActivity.class);
        assertEquals("7", file.getStringExtra("key1"));
        assertEquals(6, file.getIntExtra("key2", 0));
    }
}

/*
 * Tests the list of approved lives a user may launch. A row whose time has come shows a launch
 * button, which opens the broadcaster with its push address and user name. A later row shows not
 * started and opens nothing.
 */
package com.cydadex.live.activity;

import android.support.v7.widget.RecyclerView;

import com.cydadex.live.LiveTestBase;
import com.cydadex.live.databinding.LiveAuditListItemBinding;
import com.zalronia.live.activity.LiveRecordActivity;
import com.zalronia.live.live.LiveConfigs;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class LaunchLiveListActivityTest extends LiveTestBase {

    @Test
    public void approvedLivesAndLaunchingTheOneInTime() throws Exception {
        // Permissions are granted first because launching opens the broadcaster screen.
        grantAll();
        LaunchLiveListActivity screen = open(LaunchLiveListActivity.class, null);
        RecyclerView list = screen.getBinding().mEmptyRecyclerView;
        waitFor(() -> screen.getViewModel().getAdapter().getItemCount() == 4);
        LiveAuditListItemBinding inTime = row(list, 0), later = row(list, 1);
        assertEquals("学习强国经验分享 发起直播", inTime.textTitle.getText() + " " + inTime.btnDel.getText());
        assertEquals("新年主题党日 未开始", later.textTitle.getText() + " " + later.btnDel.getText());
        later.btnDel.performClick();
        // No activity at all is queued after tapping the row that has not started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        inTime.btnDel.performClick();
        LiveConfigs push = started(LiveRecordActivity.class).getParcelableExtra("live_config");
        assertEquals("rtmp://push.live.example/live/9", push.getPushUrl());
        assertEquals("李华", push.getUserName());
    }
}

/*
 * Exercises the live-management menu screen. The right-hand title action shows up only after the
 * server answers, and clicks on it and on the two menu rows are checked against the activities
 * they start. Removing the first "liveCreators" record gives the same screen with no action at
 * all.
 */
package com.cydadex.live.activity;

import android.widget.TextView;

import com.cydadex.live.LiveTestBase;
import com.cydadex.live.R;

import org.junit.Test;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class LiveManageMenuActivityTest extends LiveTestBase {

    @Test
    public void aCreatorGetsTheCreateActionAndTheMenuOpensBothLists() throws Exception {
        LiveManageMenuActivity menu = open(LiveManageMenuActivity.class, null);
        // The action is added asynchronously, so its label can only be read once the view exists.
        waitFor(() -> menu.getRightView(0) != null);
        assertEquals("新增直播", ((TextView) menu.getRightView(0)).getText().toString());
        menu.getRightView(0).performClick();
        // The create screen is opened with an empty "key1", not a null one.
        assertEquals("", started(LiveCreateApplyActivity.class).getStringExtra("key1"));
        menu.findViewById(R.id.linearLiveAudit).performClick();
        started(LiveAuditListActivity.class);
        menu.findViewById(R.id.linearLaunchLive).performClick();
        started(LaunchLiveListActivity.class);
    }

    @Test
    public void noCreateActionWhenTheServerDoesNotAllowIt() throws Exception {
        // The test expects that this first creator record is what grants the logged-in user the
        // create action.
        ApiServer.list("liveCreators").remove(0);
        LiveManageMenuActivity menu = open(LiveManageMenuActivity.class, null);
        // The absence of a view cannot be polled for, so the check waits until half a second (now
        // + 500 ms) has passed and then expects no action.
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end);
        assertNull(menu.getRightView(0));
    }
}

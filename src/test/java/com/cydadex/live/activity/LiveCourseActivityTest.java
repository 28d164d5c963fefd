/*
 * Tests the course screen. Opening a course starts the player with its pull address, id and
 * attachment screen. While the course plays, the time played is reported to the server once at the
 * start and again every two minutes until stopped. A second test checks that a recreated screen
 * still holds a single course list.
 */
package com.cydadex.live.activity;

import android.os.Looper;
import android.view.ViewGroup;

import com.cydadex.live.LiveTestBase;
import com.cydadex.live.R;
import com.cydadex.live.fragments.LiveCourseFragment;
import com.zalronia.live.live.LivePlayerConfigs;
import com.zalronia.live.live.LivePlayerManage;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class LiveCourseActivityTest extends LiveTestBase {

    /**
     * Reads the play records under the ApiServer class lock, as the base class's apply does.
     */
    private static int reports() {
        synchronized (ApiServer.class) {
            return ApiServer.list("livePlayRecords").size();
        }
    }

    @Test
    public void aCourseOpensThePlayerWithItsAttachmentsAndPlayTimeIsReportedEveryTwoMinutes() throws Exception {
        grantAll();
        LiveCourseActivity screen = open(LiveCourseActivity.class, null);
        LiveCourseFragment courses = (LiveCourseFragment) screen.getSupportFragmentManager().findFragmentById(R.id.layoutFragmentContent);
        waitFor(() -> courses.getViewModel().getAdapter().getCount() == 5);
        assertEquals("支部党课：党章学习", courses.getViewModel().getAdapter().getItem(1).getTitle());
        courses.getBinding().mGridView.performItemClick(null, 1, 1);
        LivePlayerConfigs player = playerStarted();
        assertEquals("rtmp://pull.live.example/live/3 3", player.getPlayerUrl() + " " + player.getBundle().getString("id"));
        assertEquals(AttachmentDownloadListActivity.class, player.getAttachmentClass());

        LivePlayerManage.getLivePlayerManage().start(player);
        waitFor(() -> reports() == 1);
        // Idling the main looper for two minutes of looper time brings the next report without
        // waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        waitFor(() -> reports() == 2);
        LivePlayerManage.getLivePlayerManage().stop(player);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        // The pause gives a late report time to arrive, so a count that stays at 2 shows that stop
        // ended the reporting.
        Thread.sleep(200);
        assertEquals(2, reports());
    }

    @Test
    public void aRecreatedScreenShowsOneCourseList() {
        LiveCourseActivity screen = Robolectric.buildActivity(LiveCourseActivity.class).setup().recreate().get();
        // A single child shows that the fragment was not added a second time when the activity was
        // recreated.
        assertEquals(1, ((ViewGroup) screen.findViewById(R.id.layoutFragmentContent)).getChildCount());
    }
}

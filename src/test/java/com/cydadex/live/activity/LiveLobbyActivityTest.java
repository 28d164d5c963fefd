/*
 * Tests the live lobby, which shows running lives in a banner, upcoming lives in a flipper with
 * their count, and playbacks in a grid. A playback opens the video player. A banner page opens the
 * live player, which the test then opens and checks for counting play time. Loading more playbacks
 * when there is no further page keeps the grid at two.
 */
package com.cydadex.live.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.cydadex.live.LiveTestBase;
import com.cydadex.live.R;
import com.cydadex.live.databinding.LiveActivityLiveLobbyBinding;
import com.cydadex.study.activity.VideoMediaPlayerActivity;
import com.zalronia.live.Screens;
import com.zalronia.live.activity.LivePlayerActivity;
import com.zalronia.live.application.LiveIM;
import com.zalronia.live.live.LivePlayerConfigs;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class LiveLobbyActivityTest extends LiveTestBase {

    @Test
    public void showsRunningUpcomingAndPlaybacksAndOpensThem() throws Exception {
        LiveActivityLiveLobbyBinding lobby = open(LiveLobbyActivity.class, null).getBinding();
        // The wait covers all three loads: three upcoming lives, two playbacks and the
        // running-lives layout being shown.
        waitFor(() -> lobby.viewFlipper.getChildCount() == 3 && lobby.mPlaybackGridView.getCount() == 2
                && lobby.linearLiveLayout.getVisibility() == View.VISIBLE);
        assertEquals("2场直播，正在进行...", lobby.textCurrentLiveTitle.getText().toString());
        // There is one indicator dot per banner page, matching the two running lives.
        assertEquals(2, lobby.linearBannerIndication.getChildCount());
        assertEquals("3场", lobby.textLiveNum.getText().toString());
        View next = lobby.viewFlipper.getChildAt(0);
        assertEquals("新党员入党宣誓仪式 2027-01-05 10:00开始",
                ((TextView) next.findViewById(R.id.textLiveName)).getText() + " " + ((TextView) next.findViewById(R.id.textLiveStart)).getText());

        View row = lobby.mPlaybackGridView.getAdapter().getView(1, null, lobby.mPlaybackGridView);
        assertEquals("党的建设第2讲 2026-12-01 19:00",
                ((TextView) row.findViewById(R.id.textTitle)).getText() + " " + ((TextView) row.findViewById(R.id.textTime)).getText());
        // Position 1 opens the playback with id 8 in the video player, passed under key1.
        lobby.mPlaybackGridView.performItemClick(null, 1, 0);
        assertEquals("8", started(VideoMediaPlayerActivity.class).getStringExtra("key1"));

        View root = lobby.getRoot();
        // Measuring and laying out the root at 1080 by 1920 lets the banner's ViewPager create its
        // pages before one is read.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        View page = ((ViewPager) lobby.banner.getChildAt(0)).getChildAt(1);
        assertEquals("基层党建工作经验交流", ((TextView) page.findViewById(R.id.textTitle)).getText().toString());
        page.performClick();
        Intent live = started(LivePlayerActivity.class);
        assertEquals("1002", ((LivePlayerConfigs) live.getParcelableExtra("player_config")).getLiveId());
        LiveIM.Companion.init(RuntimeEnvironment.getApplication());
        LivePlayerActivity player = open(LivePlayerActivity.class, live);
        Screens.surfaceCreated(player.findViewById(R.id.mSurfaceView));
        // Each check advances the player's looper by one second of looper time, and the wait
        // passes once the shown play time leaves 00:00:00.
        Screens.await(() -> {
            shadowOf(player.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return !"00:00:00".equals(((TextView) player.findViewById(R.id.textLivePlayTime)).getText().toString());
        });
    }

    @Test
    public void loadMoreAsksForTheNextPageOfPlaybacks() throws Exception {
        LiveLobbyActivity screen = open(LiveLobbyActivity.class, null);
        waitFor(() -> screen.getBinding().mPlaybackGridView.getCount() == 2);
        // true asks for the next page; the count staying at two shows that the page adds no rows.
        screen.getViewModel().getListData(true);
        settled();
        assertEquals(2, screen.getBinding().mPlaybackGridView.getCount());
    }
}

/*
 * Opens the study tab and checks its recommend list with progress, its specials banner and its
 * menu tiles. Tiles open either native screens or pages. A second test loads specials whose first
 * title is JSON null. It then sends one more top-placement request from a view model bound to no
 * fragment and lets its answer arrive. That test passes when none of this throws. The first helper
 * searches a view tree for the first ImageView.
 */
package com.garvarel.information.fragment.party_member;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.cydadex.live.activity.LiveLobbyActivity;
import com.cydadex.okhttp.http.HttpManage;
import com.cydadex.study.activity.StudyMainActivity;
import com.garvarel.information.MainTestBase;
import com.garvarel.information.R;
import com.garvarel.information.activity.party_member.MainActivity;
import com.garvarel.information.databinding.FragmentMyStudyBinding;
import com.garvarel.information.viewmodel.MyStudyViewModel;
import com.google.gson.JsonNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MyStudyFragmentTest extends MainTestBase {

    @Test
    public void specialsBannerMenuAndRecommendsWithProgress() throws Exception {
        MainActivity main = main("dangyuan", "dy123456");
        // Tab 1 holds MyStudyFragment, and settle lets the fragment transaction finish.
        main.getBinding().mBottomNavigationBar.selectTab(1);
        settle();
        FragmentMyStudyBinding b = shown(main, MyStudyFragment.class).getBinding();
        RecyclerView.Adapter list = b.rcStudy.getAdapter();
        // The test waits for three recommends and for the banner to hold an image, since both load
        // asynchronously.
        waitFor(() -> list.getItemCount() == 3 && first(b.banner) != null);
        // View type 0 holder for position 0, created and bound by hand so its texts can be read
        // directly.
        RecyclerView.ViewHolder row = list.createViewHolder(b.rcStudy, 0);
        list.bindViewHolder(row, 0);
        assertEquals("理论武装第1讲", texts(row.itemView).get(0));
        // The second text of a row is its progress, 0% for this recommend.
        assertEquals("学习进度：0%", texts(row.itemView).get(1));
        first(b.banner).performClick();
        assertEquals("https://party-study.example/H5/myLearn/subjectInfo?native=true&id=s1&userType=partyMember", page());
        b.layoutDangYuanSuJia.performClick();
        assertEquals(StudyMainActivity.class.getName(), nextStarted().getComponent().getClassName());
        b.layoutZhiBoDaTing.performClick();
        assertEquals(LiveLobbyActivity.class.getName(), nextStarted().getComponent().getClassName());
        b.layoutForum.performClick();
        assertEquals("https://party-study.example/H5/myLearn/bbs?native=true", page());
    }

    @Test
    public void specialWithoutTitleIsShownAndAnAnswerAfterDetachIsDropped() throws Exception {
        // The first special's title is set to JSON null before login, so the banner must cope with
        // a special without a title.
        ApiServer.data.getAsJsonArray("specials").get(0).getAsJsonObject().add("title", JsonNull.INSTANCE);
        MainActivity main = main("dangyuan", "dy123456");
        main.getBinding().mBottomNavigationBar.selectTab(1);
        settle();
        FragmentMyStudyBinding b = shown(main, MyStudyFragment.class).getBinding();
        waitFor(() -> first(b.banner) != null);
        // A fresh view model not bound to any fragment sends the top-placement request for
        // position 0, size 4, so its answer has no screen to update.
        new MyStudyViewModel().getTopPlacementList(0, 4);
        // No running OkHttp calls means the answer above has come back. settle then runs whatever
        // it posted to the main thread.
        waitFor(() -> HttpManage.get().getOkhttp().dispatcher().runningCallsCount() == 0);
        settle();
    }

    /**
     * Depth-first search: returns the view itself if it is an ImageView, otherwise the first
     * ImageView among its children in order, or null.
     */
    private static ImageView first(android.view.View banner) {
        if (banner instanceof ImageView) return (ImageView) banner;
        if (banner instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) banner).getChildCount(); i++) {
                ImageView found = first(((android.view.ViewGroup) banner).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}

/*
 * Opens the tab screen for type 1 and checks it end to end. The label list becomes three pages
 * with "全部" first. The first page's grid loads 15 items, grows by one on a pull up, and reloads
 * the first 15 on a pull down. Taps on an item, the collect area and the search box start their
 * screens, passing the type on.
 */
package com.cydadex.study.activity;

import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.cydadex.study.StudyTestBase;
import com.cydadex.study.databinding.StudyMediaResouresTabBinding;
import com.cydadex.study.fragments.MediaResouresGridFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class MediaResouresTabActivityTest extends StudyTestBase {

    @Test
    public void labelsAsTabsPagesOfFifteenAndTapsOpenThePlayer() throws Exception {
        MediaResouresTabActivity activity = open(MediaResouresTabActivity.class,
                new Intent().putExtra("key1", 1));
        StudyMediaResouresTabBinding b = activity.getBinding();
        // The pager adapter is set only after the labels arrive.
        waitFor(() -> b.mViewPager.getAdapter() != null);
        PagerAdapter pages = b.mViewPager.getAdapter();
        assertEquals(3, pages.getCount());
        // The tab layout's first child holds the tab views, and its first child is the first tab.
        ViewGroup firstLine = (ViewGroup) b.mTabLayout.getChildAt(0);
        assertEquals("全部", ((TextView) firstLine.getChildAt(0)).getText().toString());
        assertEquals("党史教育", pages.getPageTitle(2));

        waitFor(() -> activity.getSupportFragmentManager().getFragments().size() > 0);
        MediaResouresGridFragment all = (MediaResouresGridFragment) activity.getSupportFragmentManager().getFragments().get(0);
        GridView grid = all.getBinding().mGridView;
        // A full first page is 15 items.
        waitFor(() -> grid.getCount() == 15);
        // Dragging from y 1000 to 0 loads more; 16 means only one item exists beyond the first
        // page.
        drag(all.getBinding().mRefreshLayout, 1000, 0);
        waitFor(() -> grid.getCount() == 16);
        // Dragging the other way refreshes, which brings the grid back to a single page of 15.
        drag(all.getBinding().mRefreshLayout, 0, 1000);
        waitFor(() -> grid.getCount() == 15);

        grid.performItemClick(null, 0, 0);
        assertEquals("1", started(VideoMediaPlayerActivity.class).getStringExtra("key1"));
        b.layoutCollect.performClick();
        assertEquals(1, started(GridMediaCollectActivity.class).getIntExtra("key1", 0));
        b.editSearch.performClick();
        assertEquals(1, started(MediaResourseSearchActivity.class).getIntExtra("key1", 0));
    }
}

/*
 * Drives the admin main screen's menu fragments through their bottom tabs. Each fragment shows its
 * menu children in a DynamicViewLayout, either as grid cells or as list rows. Each cell or row
 * carries a name and an optional unread badge. Taps are checked by the page they open, the toast
 * they show or the title they switch to. The helpers at the end read a cell's name and badge from
 * the view the adapter builds for that position.
 */
package com.garvarel.information.fragment.branch;

import android.view.View;
import android.widget.AdapterView;

import com.garvarel.information.MainTestBase;
import com.garvarel.information.R;
import com.garvarel.information.activity.branch.ExtendPartyMemberMainActivity;
import com.garvarel.information.views.DynamicViewLayout;

import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** OrganizationSpaceFragment, ActivityManageFragment, EducationManageFragment and AuditTransactionFragment. */
@RunWith(RobolectricTestRunner.class)
public class MenuFragmentsTest extends MainTestBase {

    @Test
    public void menuChildrenAsCellsAndRowsWithBadgesAndTheirTaps() throws Exception {
        ExtendPartyMemberMainActivity screen = admin();
        OrganizationSpaceFragment space = shown(screen, OrganizationSpaceFragment.class);
        assertEquals("第一党支部", space.getBinding().textOrganizationName.getText().toString());
        AdapterView<?> grid = space.getBinding().linearMoreMenu.findViewById(R.id.mGridView);
        AdapterView<?> rows = space.getBinding().linearMoreMenu.findViewById(R.id.mListView);
        // Badge counts arrive after the menu is drawn, so the test polls until the first cell
        // shows 2 before it reads anything else.
        waitFor(() -> badge(grid, 0).equals("2"));
        assertEquals(Arrays.asList("通知公告", "发布消息", "活动管理"), Arrays.asList(name(grid, 0), name(grid, 1), name(grid, 2)));
        assertEquals("", badge(grid, 1));
        assertEquals(Arrays.asList("党建考核", "基础信息"), Arrays.asList(name(rows, 0), name(rows, 1)));
        // A visible badge can read 0, unlike the hidden badge on the second cell, which reads as
        // "".
        assertEquals("0", badge(rows, 1));
        // The arguments are the clicked view (none here), the position and the id, so this taps
        // the first cell.
        grid.performItemClick(null, 0, 0);
        assertEquals("https://portal.example/H5/branchSpace/noticeList?native=true", page());
        rows.performItemClick(null, 0, 0);
        assertEquals("正在研发中!", ShadowToast.getTextOfLatestToast());
        // The third cell switches the screen to the activity-management fragment, and the fragment
        // change needs settle before the title and the new menu can be read.
        grid.performItemClick(null, 2, 2);
        settle();
        assertEquals("活动管理", screen.getBinding().textTitle.getText().toString());
        assertEquals("1", badge(menu(shown(screen, ActivityManageFragment.class).getBinding().linearMoreMenu, R.id.mGridView), 0));

        // Tab 2 shows education management. Its list badge is loaded again, so the test waits for
        // it.
        screen.getBinding().mBottomNavigationBar.selectTab(2);
        settle();
        waitFor(() -> badge(menu(shown(screen, EducationManageFragment.class).getBinding().linearMoreMenu, R.id.mListView), 0).equals("1"));
        screen.getBinding().mBottomNavigationBar.selectTab(3);
        settle();
        AdapterView<?> audit = menu(shown(screen, AuditTransactionFragment.class).getBinding().linearMoreMenu, R.id.mListView);
        waitFor(() -> badge(audit, 0).equals("3"));
        audit.performItemClick(null, 0, 0);
        assertEquals("https://portal.example/H5/audit/joinPartyApply?native=true", page());
        // The second audit row leaves the audit tab and returns the title to the admin space.
        audit.performItemClick(null, 1, 1);
        settle();
        assertEquals("管理员空间", screen.getBinding().textTitle.getText().toString());
    }

    @Test
    public void bigSpecialOpensNothingWhenThereIsNoSpecial() throws Exception {
        // An empty specials array makes the server answer with an empty list rather than leave the
        // list unloaded.
        ApiServer.data.add("specials", new JsonArray());
        OrganizationSpaceFragment space = shown(admin(), OrganizationSpaceFragment.class);
        // The wait ends once the view model holds a list, even an empty one, so the tap below acts
        // on loaded data.
        waitFor(() -> space.getViewModel().getSpecialList() != null);
        space.getBinding().imageBigSpecial.performClick();
        // With no special to open, the big-special tap must start nothing.
        assertNull(nextStarted());
    }

    private static AdapterView<?> menu(DynamicViewLayout layout, int id) {
        return layout.findViewById(id);
    }

    private static String name(AdapterView<?> menu, int position) {
        // Returns the first text found under the item's textName view at that position.
        return texts(item(menu, position).findViewById(R.id.textName)).get(0);
    }

    /** The unread count the cell or row shows, "" when it shows none. */
    private static String badge(AdapterView<?> menu, int position) {
        View count = item(menu, position).findViewById(R.id.textUnreadNum);
        // A badge that is hidden or gone reads as "", so "" and "0" stay distinct.
        return count.getVisibility() == View.VISIBLE ? texts(count).get(0) : "";
    }
}

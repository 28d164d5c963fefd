/*
 * Robolectric tests for the member main screen built by the main helper of MainTestBase. One test
 * walks the four tabs and checks the fragment and header each shows, including the study tab's
 * shortcut to a web page. Another switches a two-role account to a managed organisation through
 * the admin dialog. A third checks the two-press exit on back.
 */
package com.garvarel.information.activity.party_member;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import com.cydadex.library.account.UserManage;
import com.garvarel.information.MainTestBase;
import com.garvarel.information.R;
import com.garvarel.information.activity.branch.ExtendPartyMemberMainActivity;
import com.garvarel.information.databinding.ActivityMainBinding;
import com.garvarel.information.dialogs.SwitchAdminDialog;
import com.garvarel.information.fragment.party_member.BranchFragment;
import com.garvarel.information.fragment.party_member.MyPracticeFragment;
import com.garvarel.information.fragment.party_member.MyStudyFragment;
import com.garvarel.information.fragment.party_member.PartyMemberSpaceFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends MainTestBase {

    @Test
    public void fourTabsSwitchWithTheirHeaders() throws Exception {
        MainActivity main = main("dangyuan", "dy123456");
        ActivityMainBinding b = main.getBinding();
        assertTrue(texts(b.mBottomNavigationBar).containsAll(Arrays.asList("党员空间", "我的学习", "我与支部", "我的实践")));
        assertEquals("党员空间", b.textTitle.getText().toString());
        // A member with a single role gets no switch label on the first tab.
        assertEquals(View.GONE, b.textSwitchIdentity.getVisibility());
        shown(main, PartyMemberSpaceFragment.class);
        b.mBottomNavigationBar.selectTab(1);
        settle();
        shown(main, MyStudyFragment.class);
        // On the study tab the right-hand header becomes a thought-report shortcut, and its click
        // opens that page.
        assertEquals("我的思想汇报", b.textSwitchIdentity.getText().toString());
        b.linearRightLayout.performClick();
        assertEquals("https://party.example/H5/myLearn/thoughtReport?native=true", page());
        b.mBottomNavigationBar.selectTab(2);
        settle();
        shown(main, BranchFragment.class);
        assertEquals("我与支部", b.textTitle.getText().toString());
        b.mBottomNavigationBar.selectTab(3);
        settle();
        shown(main, MyPracticeFragment.class);
        assertEquals("我的实践", b.textTitle.getText().toString());
    }

    @Test
    public void memberOfTwoRolesSwitchesToAManagedOrganisation() throws Exception {
        ActivityMainBinding b = main("shuji", "sj123456").getBinding();
        // An account with two roles sees the switch label on the member screen. Its click leads
        // directly to the organisation dialog.
        assertEquals("切换身份", b.textSwitchIdentity.getText().toString());
        b.linearRightLayout.performClick();
        // Waits until the dialog is both the latest one and showing before reading its list.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SwitchAdminDialog && ShadowDialog.getLatestDialog().isShowing());
        SwitchAdminDialog dialog = (SwitchAdminDialog) ShadowDialog.getLatestDialog();
        ListView organs = dialog.findViewById(R.id.mListView);
        // Rows list the managed organisations in order. The first text in each row is the
        // organisation's name.
        assertEquals(Arrays.asList("第一党支部", "第二党支部"), Arrays.asList(texts(item(organs, 0)).get(0), texts(item(organs, 1)).get(0)));
        item(organs, 1).performClick();
        dialog.findViewById(R.id.btnDetermine).performClick();
        // The member screen held by controller finishes as the switch restarts into the admin
        // screen.
        waitFor(() -> controller.get().isFinishing());
        assertEquals(ExtendPartyMemberMainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Choosing row 1 gives role 5 and that row's organisation name in the user info.
        assertEquals("5", UserManage.getInstance().getCurrentUserRole().getRoleId());
        assertEquals("第二党支部", UserManage.getInstance().getUserInfo().getOrganName());
    }

    @Test
    public void backTwiceExits() throws Exception {
        MainActivity main = main("dangyuan", "dy123456");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press only shows the warning toast and keeps the screen open.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // A second press with no clock advance finishes the screen.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }
}

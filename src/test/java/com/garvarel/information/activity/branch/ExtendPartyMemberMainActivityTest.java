/*
 * Robolectric tests for the administrator main screen, built by the admin helper of MainTestBase.
 * The first test checks that the bottom tabs and the header come from the admin role and that the
 * title follows the selected tab. It also checks that the role dialog's party-space button returns
 * to the member main screen under role 1. The second test moves to another managed organisation
 * through the admin organisation dialog.
 */
package com.garvarel.information.activity.branch;

import android.view.View;
import android.widget.ListView;

import com.cydadex.library.account.UserManage;
import com.garvarel.information.MainTestBase;
import com.garvarel.information.R;
import com.garvarel.information.activity.party_member.MainActivity;
import com.garvarel.information.databinding.ActivityMainBinding;
import com.garvarel.information.dialogs.SwitchAdminDialog;
import com.garvarel.information.dialogs.SwitchRoleDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ExtendPartyMemberMainActivityTest extends MainTestBase {

    @Test
    public void tabsFromTheRoleMenusAndBackToPartySpace() throws Exception {
        ExtendPartyMemberMainActivity screen = admin();
        ActivityMainBinding b = screen.getBinding();
        // containsAll is used, so extra tabs beyond these four don't fail the check.
        assertTrue(texts(b.mBottomNavigationBar).containsAll(Arrays.asList("管理员空间", "活动管理", "教育管理", "审核事务")));
        assertEquals("管理员空间", b.textTitle.getText().toString());
        assertEquals(View.VISIBLE, b.textSwitchIdentity.getVisibility());
        assertEquals("切换身份", b.textSwitchIdentity.getText().toString());
        // Index 0 of the compound drawables is the icon at the start of the switch label.
        assertNotNull(b.textSwitchIdentity.getCompoundDrawables()[0]);
        b.mBottomNavigationBar.selectTab(3);
        // settle is called after each tab change so the title has updated before it is read.
        settle();
        assertEquals("审核事务", b.textTitle.getText().toString());
        b.mBottomNavigationBar.selectTab(0);
        settle();
        b.linearRightLayout.performClick();
        // The party-space button in the role dialog leaves the admin screen and restarts the
        // member main screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPartySpace).performClick();
        waitFor(screen::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Returning to party space sets the session back to role 1.
        assertEquals("1", UserManage.getInstance().getCurrentUserRole().getRoleId());
    }

    @Test
    public void toAnotherManagedOrganisation() throws Exception {
        ExtendPartyMemberMainActivity screen = admin();
        screen.getBinding().linearRightLayout.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof SwitchRoleDialog);
        // The role dialog hands over to the organisation dialog. Picking row 1 and confirming
        // restarts the admin screen with the second organisation's name in the user info.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAdminPartyOrganization).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SwitchAdminDialog);
        SwitchAdminDialog organs = (SwitchAdminDialog) ShadowDialog.getLatestDialog();
        item((ListView) organs.findViewById(R.id.mListView), 1).performClick();
        organs.findViewById(R.id.btnDetermine).performClick();
        waitFor(screen::isFinishing);
        assertEquals(ExtendPartyMemberMainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("第二党支部", UserManage.getInstance().getUserInfo().getOrganName());
    }
}

/*
 * Robolectric tests for the memorial-day screen shown after login. It counts the days since the
 * member's join date. Its enter button routes by the current role: to the member main screen for
 * the default role, and to the branch main screen for the other role.
 */
package com.garvarel.information.activity;

import com.cydadex.library.account.UserManage;
import com.cydadex.library.utils.DateUtils;
import com.garvarel.information.AppTestBase;
import com.garvarel.information.activity.branch.ExtendPartyMemberMainActivity;
import com.garvarel.information.activity.party_member.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MemorialDayActivityTest extends AppTestBase {

    @Test
    public void showsDaysSinceJoiningAndEntersMainOfDefaultRole() throws Exception {
        loginAndWait("dangyuan", "dy123456");
        MemorialDayActivity screen = open(MemorialDayActivity.class, null);
        // The day count is filled in later, so the test waits for textDay to be non-empty before
        // reading it.
        waitFor(() -> screen.getBinding().textDay.length() > 0);
        assertEquals("张明同志，\n今天是你加入中国共产党", screen.getBinding().textIntroducation.getText().toString());
        // The expected count uses the same DateUtils call on today and the fixture join date
        // 2010-07-01, so the assertion holds on any run date.
        int days = DateUtils.differentDays(new Date(), DateUtils.stringToDate("2010-07-01 00:00:00", "yyyy-MM-dd HH:mm:ss"));
        assertEquals(String.valueOf(days), screen.getBinding().textDay.getText().toString());
        screen.getBinding().btnEntityBranch.performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void otherRoleEntersBranchMain() throws Exception {
        loginAndWait("shuji", "sj123456");
        // Switching a two-role account to its second role is what routes the button to the branch
        // main screen.
        UserManage.getInstance().setUserRole(UserManage.getInstance().getUserInfo().getUserRoles().get(1));
        open(MemorialDayActivity.class, null).getBinding().btnEntityBranch.performClick();
        assertEquals(ExtendPartyMemberMainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}

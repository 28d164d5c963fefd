/*
 * Opens the branch tab of the party-member main screen. It checks the branch card texts and the
 * meeting list, then the pages that its taps open. The organization-life page opens only after a
 * confirm dialog and a location-permission request. The test answers that request by granting both
 * location permissions and returning RESULT_OK to the activity.
 */
package com.garvarel.information.fragment.party_member;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.garvarel.information.MainTestBase;
import com.garvarel.information.R;
import com.garvarel.information.activity.party_member.MainActivity;
import com.garvarel.information.databinding.FragmentBranchBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BranchFragmentTest extends MainTestBase {

    @Test
    public void branchInfoMeetingsAndLocationBeforeMapPages() throws Exception {
        MainActivity main = main("dangyuan", "dy123456");
        // Tab 2 holds BranchFragment, and settle lets the fragment transaction finish before the
        // binding is read.
        main.getBinding().mBottomNavigationBar.selectTab(2);
        settle();
        FragmentBranchBinding b = shown(main, BranchFragment.class).getBinding();
        // Both the meeting list (two meetings) and the branch name fill in asynchronously, so the
        // test waits for both.
        waitFor(() -> b.mTheoryMettingListView.getCount() == 2 && b.textName.length() > 0);
        assertEquals("支部书记 | 李华", b.textName.getText().toString());
        assertEquals("联系电话: 028-86000001", b.textPhone.getText().toString());
        assertEquals("地址: 成都市青羊区光华大道1号", b.textAddress.getText().toString());
        assertEquals("上级党组织: 机关党委", b.textSuperiorOrganization.getText().toString());
        assertEquals("第四季度支部党员大会", texts(item(b.mTheoryMettingListView, 0)).get(0));
        b.mTheoryMettingListView.performItemClick(null, 0, 0);
        // The meeting page URL carries the meeting's id, status and type from the first list item.
        assertEquals("https://portal.example/H5/iBranch/organizationLife/info?native=true&id=m1&meetingStatus=1&meetingType=1", page());

        // The More link first shows a dialog. Its confirm button leads to a permission request,
        // not straight to a page.
        b.textOrganizationLifeMore.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        Intent request = nextStarted();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.getAction());
        // The permissions are granted before the result is delivered, so the screen sees them held
        // when it handles the result.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Returning RESULT_OK for the captured request intent lets the screen go on to open the
        // organization-life page.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, null);
        assertEquals("https://portal.example/H5/iBranch/organizationLife?native=true", page());
        b.imageDangJianDiTu.performClick();
        assertEquals("https://portal.example/H5/iBranch/partyBuildMap?native=true", page());
        // The party-fee tile leads to a page under partySpace rather than iBranch.
        b.linearDangFei.performClick();
        assertEquals("https://portal.example/H5/partySpace/partypayment?native=true", page());
    }
}

/*
 * Shows the practice tab for two members and checks how the demonstration-post and
 * responsibility-area states decide the texts and buttons. With no records, both apply buttons
 * show and open the apply pages. After records are added to ApiServer, a pause and resume reloads
 * the tab. The status text then appears, and the edit buttons open pages with type=edit. The
 * second user starts with an approved post and an area still awaiting approval.
 */
package com.garvarel.information.fragment.party_member;

import android.view.View;

import com.garvarel.information.MainTestBase;
import com.garvarel.information.activity.party_member.MainActivity;
import com.garvarel.information.databinding.FragmentMyPracticeBinding;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MyPracticeFragmentTest extends MainTestBase {
    /**
     * Prefix of every page this tab opens; each test appends the page name and query.
     */
    private static final String H5 = "https://h5.party-app.example/H5/practice/";

    /**
     * Logs in as the given member, selects tab 3, settles, and returns the practice fragment's
     * binding.
     */
    private FragmentMyPracticeBinding practice(String name, String password) throws Exception {
        MainActivity main = main(name, password);
        main.getBinding().mBottomNavigationBar.selectTab(3);
        settle();
        return shown(main, MyPracticeFragment.class).getBinding();
    }

    @Test
    public void noneThenAwaitingAndApprovedOnReturn() throws Exception {
        FragmentMyPracticeBinding b = practice("dangyuan", "dy123456");
        // Both apply buttons visible marks the state where the member has no post and no area yet.
        waitFor(() -> b.btnApply.getVisibility() == View.VISIBLE && b.btnAreaResponsibilityApply.getVisibility() == View.VISIBLE);
        b.btnApply.performClick();
        assertEquals(H5 + "myDemoPost?native=true", page());
        b.btnAreaResponsibilityApply.performClick();
        assertEquals(H5 + "myResponseArea?native=true", page());
        // What the two pages submit; the screen shows it when the member comes back.
        ApiServer.list("demostrations").add(json("{userId:u1,auditStatus:0,demonstration:''}"));
        // An area record with auditStatus 1 makes the screen show the response text itself rather
        // than an awaiting message.
        ApiServer.list("responsibilities").add(json("{userId:u1,auditStatus:1,response:'光华社区第二网格'}"));
        // Pausing and resuming the activity makes the tab fetch the records again, which is how
        // the screen picks up what the pages submitted.
        controller.pause().resume();
        waitFor(() -> b.textAreaResponsibilityContent.length() > 0 && b.textShiFanGangContent.length() > 0);
        assertEquals("示范岗已申报，等待上级审批", b.textShiFanGangContent.getText().toString());
        // While the post awaits approval, neither the apply button nor the modify-post button
        // shows; only modify-apply remains.
        assertEquals(View.GONE, b.btnApply.getVisibility());
        assertEquals(View.GONE, b.btnModifyPost.getVisibility());
        b.btnModifyApply.performClick();
        assertEquals(H5 + "demoPost?type=edit&native=true", page());
        assertEquals("光华社区第二网格", b.textAreaResponsibilityContent.getText().toString());
        // For an approved area, the modify-apply button is gone and the area is edited through
        // btnModifyAreaResponsibility.
        assertEquals(View.GONE, b.btnAreaResponsibilityModifyApply.getVisibility());
        b.btnModifyAreaResponsibility.performClick();
        assertEquals(H5 + "responseArea?type=edit&native=true", page());
    }

    @Test
    public void approvedPostAndAwaitingArea() throws Exception {
        FragmentMyPracticeBinding b = practice("shuji", "sj123456");
        waitFor(() -> b.textShiFanGangContent.length() > 0 && b.textAreaResponsibilityContent.length() > 0);
        // For this member the post is approved, so its name shows and the modify-post button is
        // visible.
        assertEquals("党员示范岗：窗口服务示范岗", b.textShiFanGangContent.getText().toString());
        assertEquals(View.VISIBLE, b.btnModifyPost.getVisibility());
        assertEquals("责任区已申报，等待上级审批", b.textAreaResponsibilityContent.getText().toString());
        // An area awaiting approval is edited through the modify-apply button, which opens the
        // same edit page as the approved case.
        b.btnAreaResponsibilityModifyApply.performClick();
        assertEquals(H5 + "responseArea?type=edit&native=true", page());
    }

    private static JsonObject json(String text) {
        // Gson's parser reads in lenient mode, which accepts the unquoted keys and single-quoted
        // strings written in these tests.
        return new JsonParser().parse(text).getAsJsonObject();
    }
}

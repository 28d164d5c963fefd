/*
 * Checks the party-member space fragment, which the member main screen shows first. The test
 * covers the member's name and role, the notice dot count, the live banner and its tap into the
 * player, and the recommend list. That list loads four at first and then one more on scrolling to
 * the bottom. The remaining buttons are checked by the page each opens. A second test detaches and
 * attaches the fragment and expects the live banner to be rebuilt.
 */
package com.garvarel.information.fragment.party_member;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garvarel.information.MainTestBase;
import com.garvarel.information.R;
import com.garvarel.information.databinding.FragmentPartyMemberSpaceBinding;
import com.zalronia.live.activity.LivePlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PartyMemberSpaceFragmentTest extends MainTestBase {

    @Test
    public void showsMemberLivesNoticeSpecialAndRecommendsPagedByFour() throws Exception {
        FragmentPartyMemberSpaceBinding b = shown(main("dangyuan", "dy123456"), PartyMemberSpaceFragment.class).getBinding();
        RecyclerView.Adapter<?> list = b.rcParty.getAdapter();
        // The first page of recommends has four items. The role is filled from the same load of
        // member data the test waits on.
        waitFor(() -> list.getItemCount() == 4 && b.textRole.length() > 0);
        assertEquals("张明", b.textName.getText().toString());
        assertEquals("正式党员", b.textRole.getText().toString());
        // mDotText is read by reflection from the notice view; null means no count has been set
        // yet.
        waitFor(() -> ReflectionHelpers.getField(b.textBackNotice, "mDotText") != null); // the notice count comes by its own request
        assertEquals("2", ReflectionHelpers.getField(b.textBackNotice, "mDotText"));
        assertEquals(View.GONE, b.lodingTv.getVisibility());
        waitFor(() -> b.linearLiveLayout.getVisibility() == View.VISIBLE);
        assertEquals("2场直播，正在进行...", b.textCurrentLiveTitle.getText().toString());
        // One indicator dot per live, so two lives give two dots.
        assertEquals(2, b.linearBannerIndication.getChildCount());
        ((View) b.banner.findViewById(R.id.textTitle).getParent()).performClick();
        // The player starts asynchronously after the banner tap, so the test waits for a started
        // activity before taking it.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(LivePlayerActivity.class.getName(), nextStarted().getComponent().getClassName());
        b.partyScorll.scrollTo(0, 100000);
        // Scrolling to the bottom loads the next page, which brings the list from four to five.
        waitFor(() -> list.getItemCount() == 5);
        b.partyScorll.scrollTo(0, 0);
        b.partyScorll.scrollTo(0, 100000);
        settle();
        // Scrolling up and down again must not add rows, so the count stays at five.
        assertEquals(5, list.getItemCount());
        b.imageBigSpecial.performClick();
        assertEquals("https://portal.example/H5/myLearn/subjectInfo?native=true&id=s1&userType=partyMember", page());
        // Buttons and page paths are paired by index; each tap must open the portal page at the
        // same position.
        View[] buttons = {b.layoutZhongYaoTongZhi, b.layoutGuanXiZhuanJie, b.layoutKunLanShengQing, b.linearLiuDongDangYuan, b.layoutCunGuan, b.linearUserInfo};
        String[] pages = {"partySpace/notice?native=true", "iBranch/partyMembership/switchEmpty?native=true&id=u1",
                "iBranch/difficultyEmpty?native=true", "iBranch/partyMembership/anchoredEmpty?native=true&id=u1",
                "practice/villageOffice/apply?native=true", "partySpace/personal?native=true"};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            assertEquals("https://portal.example/H5/" + pages[i], page());
        }
    }

    @Test
    public void recreatedViewShowsTheLivesAgain() throws Exception {
        PartyMemberSpaceFragment space = shown(main("dangyuan", "dy123456"), PartyMemberSpaceFragment.class);
        // Detaching and attaching with commitNow tears down the fragment's view and builds it
        // again at once.
        space.getFragmentManager().beginTransaction().detach(space).commitNow();
        space.getFragmentManager().beginTransaction().attach(space).commitNow();
        waitFor(() -> space.getBinding().linearLiveLayout.getVisibility() == View.VISIBLE);
        // The rebuilt view shows the two lives again with one indicator dot each.
        assertEquals(2, space.getBinding().linearBannerIndication.getChildCount());
    }
}

package com.cydadex.library.base;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.cydadex.library.R;
import com.cydadex.library.application.AppManager;
import com.cydadex.library.databinding.ActivityListBinding;
import com.cydadex.library.viewmodel.ViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MTitleBaseActivityTest {
    public static class TestActivity extends MTitleBaseActivity<ViewModel, ActivityListBinding> {
        final List<String> calls = new ArrayList<>();

        @Override
        protected int getLayoutId() {
            return R.layout.activity_list;
        }

        @Override
        protected void initViews() {
            calls.add("initViews " + (getBinding().mListView != null));
            setViewModel(new ViewModel());
            setToolBarTitle("申请记录");
            registerBroadcastAddAction("action.test");
        }

        @Override
        protected void setListener() {
            calls.add("setListener");
        }

        @Override
        public void initData() {
            calls.add("initData");
        }

        @Override
        protected void onReceiveBroadcast(String action, Intent intent, Context context) {
            calls.add(action);
        }
    }

    @Test
    public void hooksRunInOrderUnderATitleBarShowingTheTitle() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        assertEquals(Arrays.asList("initViews true", "setListener", "initData"), activity.calls);
        TextView title = (TextView) activity.findViewById(R.id.library_title_text);
        assertEquals("申请记录", title.getText().toString());
        assertTrue(title.isShown());
        assertSame(activity, AppManager.getInstance().getTopActivity());
    }

    @Test
    public void rightItemsAndBackClick() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        activity.addRigthText("完成");
        activity.addRigthImage(R.drawable.deault_img);
        assertEquals("完成", ((TextView) activity.getRightView(0)).getText().toString());
        assertTrue(activity.getRightView(1).findViewById(R.id.imageIcon).isShown());
        activity.findViewById(R.id.library_title_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void broadcastsArriveAndDestroyReleasesTheViewModel() {
        ActivityController<TestActivity> controller = Robolectric.buildActivity(TestActivity.class).setup();
        TestActivity activity = controller.get();
        activity.sendBroadcast(new Intent("action.test"));
        ShadowLooper.idleMainLooper();
        assertEquals("action.test", activity.calls.get(3));
        controller.destroy();
        assertNull(activity.getViewModel().getParams());
        assertNotSame(activity, AppManager.getInstance().getTopActivity());
    }
}

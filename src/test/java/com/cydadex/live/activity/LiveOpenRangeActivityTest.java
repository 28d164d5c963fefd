/*
 * Checks the open-range picker for live "3". The adapter fills with three units, and each row's
 * select image shows whether that unit is already in the live's "units" list on the server.
 * Tapping a row adds the unit to that list or removes it. Text typed into the search box narrows
 * the adapter to the unit names that match.
 */
package com.cydadex.live.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.EditText;

import com.cydadex.live.LiveTestBase;
import com.cydadex.live.R;
import com.cydadex.live.adapter.LiveOpenRangeAdapter;
import com.cydadex.live.databinding.LiveOpenRangeItemBinding;
import com.google.gson.JsonPrimitive;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LiveOpenRangeActivityTest extends LiveTestBase {

    @Test
    public void unitsShowTheirJoinedStateAreSearchedAndToggledOnTheServer() throws Exception {
        // "key1" is the live id that apply(3) later reads back from the server, and "key2" is
        // passed as false.
        LiveOpenRangeActivity screen = open(LiveOpenRangeActivity.class, new Intent().putExtra("key1", "3").putExtra("key2", false));
        LiveOpenRangeAdapter adapter = screen.getViewModel().getAdapter();
        waitFor(() -> adapter.getCount() == 3);
        // getView with a null convertView inflates a fresh row, and DataBindingUtil.bind wraps it
        // so that its named views can be read.
        LiveOpenRangeItemBinding first = DataBindingUtil.bind(adapter.getView(0, null, screen.getBinding().mListView));
        LiveOpenRangeItemBinding second = DataBindingUtil.bind(adapter.getView(1, null, screen.getBinding().mListView));
        assertEquals("第一党支部", first.textTitle.getText().toString());
        // The first unit starts out joined and shows a GradientDrawable; the unjoined second unit
        // shows a BitmapDrawable that holds no bitmap.
        assertTrue(first.imageSelect.getDrawable() instanceof GradientDrawable);
        assertNull(((BitmapDrawable) second.imageSelect.getDrawable()).getBitmap());

        // Each tap toggles membership: org-2 is added and org-1 is removed. Each wait polls the
        // server record rather than the screen.
        second.linearItem.performClick();
        waitFor(() -> apply(3).getAsJsonArray("units").contains(new JsonPrimitive("org-2")));
        first.linearItem.performClick();
        waitFor(() -> !apply(3).getAsJsonArray("units").contains(new JsonPrimitive("org-1")));

        ((EditText) screen.findViewById(R.id.editSearch)).setText("机关");
        waitFor(() -> adapter.getCount() == 1);
        assertEquals("机关党委第三党支部", adapter.getItem(0).getUnitName());
    }
}

/*
 * Walks through the current user's live applications: loading a second page, opening the newest
 * for editing, deleting it, publishing the next one, and refreshing back to the first page. Each
 * change is checked both in the adapter and in the server's stored applications.
 */
package com.cydadex.live.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cydadex.live.LiveTestBase;
import com.cydadex.live.adapter.LiveAuditListAdapter;
import com.cydadex.live.databinding.LiveAuditListItemBinding;
import com.cydadex.live.entity.LiveList;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

public class LiveAuditListActivityTest extends LiveTestBase {

    @Test
    public void myApplicationsPagedThenDeletedAndPublished() throws Exception {
        LiveAuditListActivity screen = open(LiveAuditListActivity.class, null);
        LiveAuditListAdapter adapter = screen.getViewModel().getAdapter();
        RecyclerView list = screen.getBinding().mEmptyRecyclerView;
        waitFor(() -> adapter.getItemCount() == 10);
        // Dragging up from 500 to 100 asks for the next page, which here adds two rows to the
        // first ten.
        drag(screen.getBinding().mRefreshLayout, 500, 100);
        waitFor(() -> adapter.getItemCount() == 12);

        LiveAuditListItemBinding newest = row(list, 0);
        assertEquals("支部书记讲党课 是", newest.textTitle.getText() + " " + newest.textIsOpen.getText());
        newest.linearItem.performClick();
        // key2 false opens the form for editing rather than as a read-only preview.
        assertFalse(started(LiveCreateApplyActivity.class).getBooleanExtra("key2", true));
        newest.btnDel.performClick();
        confirm();
        waitFor(() -> adapter.getItemCount() == 11);
        assertNull(apply(12));

        LiveAuditListItemBinding next = row(list, 0);
        next.btnPublish.performClick();
        confirm();
        // The row and the server's application 11 both change to status 2, and the row then hides
        // its control buttons.
        waitFor(() -> ((LiveList) adapter.mData.get(0)).getStatus() == 2);
        assertEquals(2, apply(11).get("status").getAsInt());
        assertEquals(View.GONE, ((LiveAuditListItemBinding) row(list, 0)).linearControl.getVisibility());
        drag(screen.getBinding().mRefreshLayout, 100, 500); // the list is asked for unfiltered again
        waitFor(() -> adapter.getItemCount() == 10);
    }
}

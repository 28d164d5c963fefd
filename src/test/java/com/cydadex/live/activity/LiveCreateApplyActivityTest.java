/*
 * Tests the live application form. It covers the message for each missing field in turn, a full
 * submission with cover and attachment uploads, a read-only preview, exact start and end times,
 * and an answer that arrives after the form is destroyed. Helpers drive the date dialog and then
 * the time dialog, feed a generated image back through the gallery pick, and check the toast each
 * submit shows.
 */
package com.cydadex.live.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.cydadex.live.LiveTestBase;
import com.cydadex.live.adapter.LiveAuditListAdapter;
import com.cydadex.live.databinding.LiveCreateApplyActivityBinding;
import com.cydadex.live.entity.LiveList;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LiveCreateApplyActivityTest extends LiveTestBase {

    /**
     * key1 carries the application id, empty for a new one, and key2 says whether the form opens
     * read-only for preview.
     */
    private static Intent open(String id, boolean preview) {
        return new Intent().putExtra("key1", id).putExtra("key2", preview);
    }

    private static void pickDay(View row, int year, int month, int day) {
        // Picks midnight of the given day. The month is zero based, as in DatePicker, so month 1
        // with day 1 gives 2027-02-01.
        pickTime(row, year, month, day, 0, 0);
    }

    private static void pickTime(View row, int year, int month, int day, int hour, int minute) {
        row.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The looper is idled after each confirm so the form reacts before the next dialog is read
        // as the latest one.
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, minute);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks an image from the gallery through the image dialog the view opens. */
    private static void pickImage(LiveCreateApplyActivity form, View view, String name) throws Exception {
        File image = new File(form.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A 40 by 30 JPEG written to the cache directory gives the gallery result a real file
            // to read.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        view.performClick();
        // Item 1 of the image dialog leads to a start-for-result, which is answered here with the
        // file's URI.
        choose(1);
        ShadowActivity.IntentForResult gallery = shadowOf(form).getNextStartedActivityForResult();
        shadowOf(form).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each submit is checked by the last toast it shows.
     */
    private static void submit(LiveCreateApplyActivityBinding form, String message) {
        form.btnSubmit.performClick();
        toast(message);
    }

    @Test
    public void eachMissingFieldIsToldThenTheLiveIsSubmittedAndGoesOnToItsOpenRange() throws Exception {
        // The audit list is opened first so that its refresh after the submission can be seen at
        // the end.
        LiveAuditListAdapter audits = open(LiveAuditListActivity.class, null).getViewModel().getAdapter();
        waitFor(() -> audits.getItemCount() == 10);
        LiveCreateApplyActivity screen = open(LiveCreateApplyActivity.class, open("", false));
        LiveCreateApplyActivityBinding form = screen.getBinding();
        // The type dialog can only be answered once the three live types have loaded.
        waitFor(() -> screen.getViewModel().mLiveTypeStrings.size() == 3);
        submit(form, "请填写活动标题");
        form.editActivityTitle.setText("学习直播");
        submit(form, "请选择开始时间");
        pickDay(form.linearStartTime, 2027, 1, 1);
        assertEquals("2027-02-01 00:00", form.textStateTime.getText().toString());
        submit(form, "请选择结束时间");
        pickDay(form.linearEndTime, 2027, 1, 2);
        submit(form, "请选择直播类型");
        form.linearType.performClick();
        choose(1);
        assertEquals("主题党日", form.textType.getText().toString());
        submit(form, "请填写直播简介");
        form.editIntroduction.setText("简介");
        // Item 1 of the open choice leads to open being false in the stored application.
        form.linearIsOpen.performClick();
        choose(1);
        pickImage(screen, form.layoutAddImage, "cover.jpg");
        pickImage(screen, form.imageAddFile, "notes.jpg");
        // Both uploads finish asynchronously. The wait ends once the cover photo is set and one
        // attachment is in the file map.
        waitFor(() -> screen.getViewModel().mLiveCreateApply.getCoverPhoto() != null && screen.getViewModel().getFileMap().size() == 1);
        assertEquals(1, form.linearAttachmentItem.getChildCount());

        form.btnSubmit.performClick();
        // A successful submit finishes the form and opens the open-range screen with the new
        // application's id, 15.
        waitFor(screen::isFinishing);
        toast("提交成功，请选择公开范围!");
        assertEquals("15", started(LiveOpenRangeActivity.class).getStringExtra("key1"));
        JsonObject live = apply(15);
        // The stored application keeps the entered title, description, both times and type name,
        // with open false and status 1.
        assertEquals("学习直播 简介 2027-02-01 00:00 2027-02-02 00:00 主题党日 false 1", live.get("title").getAsString() + " "
                + live.get("description").getAsString() + " " + live.get("startDateTime").getAsString() + " "
                + live.get("endDateTime").getAsString() + " " + live.get("liveTypeName").getAsString() + " "
                + live.get("open").getAsBoolean() + " " + live.get("status").getAsInt());
        assertTrue(live.get("coverPhoto").getAsString().startsWith("https://resource.portal.example/file/Show?id="));
        waitFor(() -> "学习直播".equals(((LiveList) audits.mData.get(0)).getTitle())); // the audit list refreshed
        // The attachment's stored path is also a file show link, produced by the upload.
        assertTrue(live.getAsJsonArray("attachmentList").get(0).getAsJsonObject().get("filePath").getAsString().contains("/file/Show?id="));
    }

    @Test
    public void anApplicationOpenedForPreviewIsReadOnly() throws Exception {
        // Application 3 is opened with key2 true, so it is shown as a preview.
        LiveCreateApplyActivityBinding form = open(LiveCreateApplyActivity.class, open("3", true)).getBinding();
        // The appearance of the one attachment row shows that the stored application has loaded.
        waitFor(() -> form.linearAttachmentItem.getChildCount() == 1);
        assertEquals("支部党课：党章学习 2026-12-17 08:00 党课 否", form.editActivityTitle.getText() + " "
                + form.textStateTime.getText() + " " + form.textType.getText() + " " + form.textIsOpen.getText());
        // Preview disables input, hides the submit button, shows the open range row and hides the
        // attachment's delete button.
        assertFalse(form.editActivityTitle.isEnabled());
        assertEquals(View.GONE, form.btnSubmit.getVisibility());
        assertEquals(View.VISIBLE, form.linearOpenRange.getVisibility());
        assertEquals(View.GONE, form.linearAttachmentItem.getChildAt(0).findViewById(com.cydadex.live.R.id.imageDel).getVisibility());
    }

    @Test
    public void aLiveStartsAndEndsAtTheHourAndMinutePicked() throws Exception {
        LiveCreateApplyActivityBinding form = open(LiveCreateApplyActivity.class, open("", false)).getBinding();
        // Times of 19:30 to 21:05 on the same day check that the hour and minute, not only the
        // date, reach both fields.
        pickTime(form.linearStartTime, 2027, 1, 1, 19, 30);
        pickTime(form.linearEndTime, 2027, 1, 1, 21, 5);
        assertEquals("2027-02-01 19:30 2027-02-01 21:05", form.textStateTime.getText() + " " + form.textEndTime.getText());
    }

    @Test
    public void theLiveTypesArrivingAfterTheFormIsLeftAreDropped() throws Exception {
        synchronized (ApiServer.class) { // the server answers once the form is gone
            // The form is built and destroyed while this thread holds the ApiServer class lock.
            Robolectric.buildActivity(LiveCreateApplyActivity.class, open("", false)).setup().destroy();
        }
        // There is no assertion: the test passes when the late answer is handled after destroy
        // without an exception.
        settled();
    }
}

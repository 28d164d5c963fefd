/*
 * Robolectric tests for the two-step party application. Step one picks an organisation and a photo
 * from the system picker; the photo is uploaded as soon as the picker result arrives. Step two
 * adds name, phone and image code and submits. The success test downloads the stored attachment
 * from the test server and compares its bytes. The failure test hands back a file that does not
 * exist and checks the error path.
 */
package com.garvarel.information.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ListView;

import com.garvarel.information.AppTestBase;
import com.garvarel.information.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import apiserver.ApiServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RudangActivityTest extends AppTestBase {

    @Test
    public void applicationWithPickedPhotoIsSubmitted() throws Exception {
        RudangActivity1 step1 = open(RudangActivity1.class, null);
        Dialog organs = organSheet(step1.getBinding().organName);
        organs.<EditText>findViewById(R.id.input_search).setText("第二");
        waitFor(() -> organs.<ListView>findViewById(R.id.mListView).getAdapter().getCount() == 1);
        organs.findViewById(R.id.btnDetermine).performClick();

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        step1.getBinding().rudangImg.performClick();
        // Item 1 of the source dialog starts a pick intent for a result; that intent is read back
        // next.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent pick = shadowOf(step1).getNextStartedActivityForResult().intent;
        File photo = new File(step1.getCacheDir(), "picked.jpg");
        // Three known bytes let the upload-download round trip be checked byte for byte.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // Returning the file URI as RESULT_OK data starts the upload. The status label switches to
        // the uploaded text once the upload completes.
        shadowOf(step1).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitFor(() -> "已上传".equals(step1.getBinding().imageStatus.getText().toString()));
        step1.getBinding().rudangNext.performClick();

        RudangActivity step2 = open(RudangActivity.class, nextStarted());
        step2.getBinding().account.setText("周杰");
        step2.getBinding().phone.setText("13900000001");
        // On this screen the image code is read from the activity itself rather than from a view
        // model.
        step2.getBinding().editVerificationCode.setText(imageCode(step2));
        step2.getBinding().checkbox.setChecked(true);
        step2.getBinding().registerPost.performClick();
        waitFor(step2::isFinishing);
        assertEquals("入党申请提交成功", ShadowToast.getTextOfLatestToast());
        // The first stored application is the one this test submitted; its organisation id org-2
        // comes from the second-branch search.
        JsonObject apply = ApiServer.list("joinPartyApplies").get(0).getAsJsonObject();
        assertEquals("org-2 周杰 13900000001", apply.get("organId").getAsString() + " "
                + apply.get("name").getAsString() + " " + apply.get("mobilePhone").getAsString());
        // Only the part of the stored path from /file/ onward is used, appended to the api.server
        // system property. The host in the stored path is ignored.
        String path = apply.getAsJsonArray("applyAttach").get(0).getAsJsonObject().get("path").getAsString();
        byte[] kept = new OkHttpClient().newCall(new Request.Builder()
                .url(System.getProperty("api.server") + path.substring(path.indexOf("/file/"))).build()).execute().body().bytes();
        assertArrayEquals(new byte[]{1, 2, 3}, kept);
    }

    @Test
    public void failedPhotoUploadIsToldAndItsProgressClosed() throws Exception {
        RudangActivity1 step1 = open(RudangActivity1.class, null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        step1.getBinding().rudangImg.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent pick = shadowOf(step1).getNextStartedActivityForResult().intent;
        // none.jpg is never written, so the upload has nothing to read.
        shadowOf(step1).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(step1.getCacheDir(), "none.jpg"))));
        waitFor(() -> "图片上传失败".equals(ShadowToast.getTextOfLatestToast()));
        // The progress dialog opened for the upload must be dismissed after the failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}

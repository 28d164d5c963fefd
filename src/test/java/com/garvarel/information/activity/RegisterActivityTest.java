/*
 * Robolectric tests for two-step member registration. Step one fills organisation, name, member
 * type, sex and join date through a searchable organisation sheet, a type picker and a date
 * dialog. Step two takes account and password and submits; the record is then read back from the
 * test server's registrations. A separate test checks that mismatched passwords are refused on the
 * spot.
 */
package com.garvarel.information.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.ListView;

import com.cydadex.library.safety.MD5Utils;
import com.garvarel.information.AppTestBase;
import com.garvarel.information.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest extends AppTestBase {

    @Test
    public void organSheetListsAllBranchesAndConfirmsNothingWhenNoneMatch() throws Exception {
        RegisterActivity step1 = open(RegisterActivity.class, null);
        Dialog organs = organSheet(step1.getBinding().organName);
        ListView list = organs.findViewById(R.id.mListView);
        // The unfiltered sheet lists three organisations.
        assertEquals(3, list.getAdapter().getCount());
        organs.<android.widget.EditText>findViewById(R.id.input_search).setText("无此支部");
        // A search with no match empties the list. Confirming with nothing selected then leaves
        // the field blank.
        waitFor(() -> list.getAdapter().getCount() == 0);
        organs.findViewById(R.id.btnDetermine).performClick();
        assertEquals("", step1.getBinding().organName.getText().toString());
    }

    @Test
    public void registersMemberWithMd5OfPassword() throws Exception {
        RegisterActivity step1 = open(RegisterActivity.class, null);
        Dialog organs = organSheet(step1.getBinding().organName);
        organs.<android.widget.EditText>findViewById(R.id.input_search).setText("第一");
        // Searching a fragment narrows the list to one entry. Confirm then selects it even though
        // no row was tapped.
        waitFor(() -> organs.<ListView>findViewById(R.id.mListView).getAdapter().getCount() == 1);
        organs.findViewById(R.id.btnDetermine).performClick();
        assertEquals("第一党支部", step1.getBinding().organName.getText().toString());
        step1.getBinding().name.setText("孙丽");
        step1.getBinding().rudangType.performClick();
        // Confirming the type picker untouched takes its initial choice.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDetermine).performClick();
        assertEquals("正式党员", step1.getBinding().rudangType.getText().toString());
        step1.getBinding().registerSex.check(R.id.register_sex_girl);
        step1.getBinding().rudangDate.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, so 6 means July and the field reads 2012-07-01.
        date.updateDate(2012, 6, 1);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the date callback update the field before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2012-07-01", step1.getBinding().rudangDate.getText().toString());
        step1.getBinding().register.performClick();

        // Step two is built from the intent step one started, which carries the step-one entries
        // to the submit.
        RegisterActivity2 step2 = open(RegisterActivity2.class, nextStarted());
        step2.getBinding().account.setText("sunli");
        step2.getBinding().password.setText("abc12345");
        step2.getBinding().passwordRe.setText("abc12345");
        step2.getBinding().checkbox.setChecked(true);
        step2.getBinding().registerPost.performClick();
        waitFor(step2::isFinishing);
        assertEquals("注册成功，请等待党支部审核", ShadowToast.getTextOfLatestToast());
        JsonObject member = ApiServer.find("registrations", "userName", "sunli");
        // The server keeps only the MD5 of the password, computed with MD5Utils.toMD5.
        assertEquals(MD5Utils.toMD5("abc12345"), member.get("password").getAsString());
        // Checks that the step-one values reached the saved record: organisation id, name, sex 2
        // for the girl option, member type 1, and the join date as an ISO timestamp with a fixed
        // millisecond part.
        assertEquals("org-1 孙丽 2 1 2012-07-01T00:00:00.697Z", member.get("organId").getAsString() + " "
                + member.get("name").getAsString() + " " + member.get("sex").getAsString() + " "
                + member.get("partyMemeberType").getAsString() + " " + member.get("joinPartyTime").getAsString());
        // A successful submit also finishes step one, so the back stack does not return to it.
        assertTrue(step1.isFinishing());
    }

    @Test
    public void mismatchedPasswordsAreRefused() {
        // Step two opens with no step-one intent. The mismatch toast is read right after the click
        // with no wait, so this check runs on the click itself.
        RegisterActivity2 step2 = open(RegisterActivity2.class, null);
        step2.getBinding().account.setText("sunli");
        step2.getBinding().password.setText("abc12345");
        step2.getBinding().passwordRe.setText("abc12346");
        step2.getBinding().checkbox.setChecked(true);
        step2.getBinding().registerPost.performClick();
        assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());
    }
}

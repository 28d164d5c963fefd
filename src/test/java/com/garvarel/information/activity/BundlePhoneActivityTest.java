/*
 * Robolectric tests for the phone-binding screen that a login opens when the account has no
 * confirmed phone. smsStage logs in, then opens the bind screen from the intent the login started
 * for a result. It enters the phone and the image code taken from the view model, then requests an
 * SMS code. Both tests start from that SMS stage and differ only in the six-digit code they type
 * before confirming.
 */
package com.garvarel.information.activity;

import android.app.Activity;
import android.view.View;

import com.garvarel.information.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;
import apiserver.AppApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BundlePhoneActivityTest extends AppTestBase {
    /**
     * Number typed into the bind form. The issued SMS code in AppApi.SMS and the updated user
     * record are both looked up by it.
     */
    private static final String PHONE = "13800000009";

    /** The bind screen a login without a confirmed phone opens, at the SMS code stage. */
    private static BundlePhoneActivity smsStage() throws Exception {
        LoginActivity login = login("xinyuan", "dy123456");
        waitFor(() -> shadowOf(login).peekNextStartedActivityForResult() != null);
        // The bind screen is built from the exact intent that login queued for a result, so any
        // extras login passes reach it.
        BundlePhoneActivity screen = open(BundlePhoneActivity.class, shadowOf(login).getNextStartedActivityForResult().intent);
        screen.getBinding().editPhone.setText(PHONE);
        screen.getBinding().editVerificationCode.setText(imageCode(screen.getViewModel()));
        screen.getBinding().btnSendVerificationCode.performClick();
        waitFor(() -> screen.getBinding().linearEditVerificationCode.getVisibility() == View.VISIBLE);
        // The hint shows the target number after a line break, which confirms the code request
        // went through before a code is typed.
        assertEquals("短信验证码即将发送到\n" + PHONE, screen.getBinding().textReceivePhoneHint.getText().toString());
        return screen;
    }

    @Test
    public void smsCodeBindsPhone() throws Exception {
        BundlePhoneActivity screen = smsStage();
        screen.getBinding().mGridPasswordView.setText(AppApi.SMS.get(PHONE));
        screen.getBinding().btnDetermine.performClick();
        waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("绑定成功!", ShadowToast.getTextOfLatestToast());
        // Binding is proven on the server side: the account's stored phoneNumber now equals the
        // typed number.
        assertEquals(PHONE, ApiServer.find("users", "userName", "xinyuan").get("phoneNumber").getAsString());
    }

    @Test
    public void wrongSmsCodeFailsWithServerMessage() throws Exception {
        BundlePhoneActivity screen = smsStage();
        // Picks whichever of two fixed codes differs from the issued one. If 123456 was issued the
        // test types 654321, otherwise 123456, so the entry never matches.
        screen.getBinding().mGridPasswordView.setText("123456".equals(AppApi.SMS.get(PHONE)) ? "654321" : "123456");
        screen.getBinding().btnDetermine.performClick();
        waitFor(() -> "短信验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A rejected code leaves the screen open for another try instead of returning a result.
        assertFalse(screen.isFinishing());
    }
}

/*
 * Robolectric tests for password recovery by phone. sendCode opens the recovery screen from a
 * freshly built login screen, enters a phone and the image code, and asks for an SMS code. One
 * test completes recovery with the issued code and a new password. The other uses a number with no
 * account and checks that nothing is sent.
 */
package com.garvarel.information.activity;

import android.view.View;

import com.cydadex.library.safety.MD5Utils;
import com.garvarel.information.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;
import apiserver.AppApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest extends AppTestBase {

    private static ForgetPasswordActivity sendCode(String phone) throws Exception {
        ForgetPasswordActivity.start(Robolectric.buildActivity(LoginActivity.class).setup().get());
        // The recovery screen is built from the intent that start queued, not launched directly.
        ForgetPasswordActivity screen = open(ForgetPasswordActivity.class, nextStarted());
        screen.getBinding().editPhone.setText(phone);
        screen.getBinding().editVerificationCode.setText(imageCode(screen.getViewModel()));
        screen.getBinding().btnSendVerificationCode.performClick();
        return screen;
    }

    @Test
    public void smsCodeAllowsNewPassword() throws Exception {
        ForgetPasswordActivity screen = sendCode("13800000001");
        waitFor(() -> screen.getBinding().linearEditVerificationCode.getVisibility() == View.VISIBLE);
        screen.getBinding().mGridPasswordView.setText(AppApi.SMS.get("13800000001"));
        // Entering the issued code is enough to move on; the confirm button only appears after the
        // code is accepted.
        waitFor(() -> screen.getBinding().btnDetermine.getVisibility() == View.VISIBLE);
        // After verification the phone field is reused for the new password, as its changed hint
        // shows, so the password is typed into editPhone.
        assertEquals("请输入您的新密码", screen.getBinding().editPhone.getHint().toString());
        screen.getBinding().editPhone.setText("xinpass1");
        screen.getBinding().btnDetermine.performClick();
        waitFor(screen::isFinishing);
        assertEquals("找回成功，请重新登录!", ShadowToast.getTextOfLatestToast());
        // The stored password must be MD5Utils.toMD5 of the typed one, under the account that owns
        // the phone number.
        assertEquals(MD5Utils.toMD5("xinpass1"), ApiServer.find("users", "userName", "dangyuan").get("password").getAsString());
    }

    @Test
    public void unknownPhoneFails() throws Exception {
        ForgetPasswordActivity screen = sendCode("13899999999");
        waitFor(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        // For an unregistered number the code-entry row stays GONE, and AppApi.SMS holds no code
        // for it.
        assertEquals(View.GONE, screen.getBinding().linearEditVerificationCode.getVisibility());
        assertNull(AppApi.SMS.get("13899999999"));
    }
}

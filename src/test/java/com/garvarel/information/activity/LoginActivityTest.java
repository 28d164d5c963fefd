/*
 * Robolectric tests for the login screen. They cover image-code refresh and loading, per-field
 * validation errors, remembered credentials, how a saved password reacts after logout, and the
 * branches a login takes for different fixture accounts. Outcomes are read from the UserManage
 * singleton, the queue of started activities and the latest toast. Only a full login marks
 * UserManage as logged in; weak-password and unbound-phone accounts stop short of it.
 */
package com.garvarel.information.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.EditText;

import com.cydadex.library.account.UserManage;
import com.cydadex.web.activity.H5WebActivity;
import com.garvarel.information.AppTestBase;
import com.garvarel.information.activity.party_member.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import apiserver.AppApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends AppTestBase {

    @Test
    public void loginSavesAccountAndTokenThenOpensMemorialDay() throws Exception {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The code id is captured first, and the clock is moved 1 ms. Tapping the code image must
        // then leave a different id in the view model, i.e. a fresh code.
        String shown = codeId(screen.getViewModel());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        screen.getBinding().imageVerificationCode.performClick();
        assertNotEquals(shown, codeId(screen.getViewModel()));

        // The login name here is a phone number, one of the two identifier kinds the empty-name
        // error asks for.
        login("13800000001", "dy123456");
        waitFor(() -> UserManage.getInstance().isLogin());
        assertEquals(MemorialDayActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("登录成功!", ShadowToast.getTextOfLatestToast());
        assertEquals("张明", UserManage.getInstance().getUserInfo().getNickName());
        // The session's current role is the one flagged as default among the user's roles.
        assertTrue(UserManage.getInstance().getCurrentUserRole().isIsDefault());
        // A new login screen comes up prefilled with the account and password that the successful
        // login saved.
        LoginActivity next = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("13800000001", next.getBinding().editName.getText().toString());
        assertEquals("dy123456", next.getBinding().editPassword.getText().toString());
    }

    @Test
    public void afterLogoutASavedPasswordIsClearedOnceAndAnyOtherIsTyped() throws Exception {
        // The logout extra set to 1 changes how the password field treats its first edit.
        Intent logout = new Intent().putExtra("logout", 1);
        // With no saved password, typed text is kept as typed.
        EditText typed = open(LoginActivity.class, logout).getBinding().editPassword;
        typed.append("dy1");
        assertEquals("dy1", typed.getText().toString());
        UserManage.getInstance().setUserLoginAccount("13800000001", "dy123456", RuntimeEnvironment.getApplication());
        EditText saved = open(LoginActivity.class, logout).getBinding().editPassword;
        // With a saved password, the first appended character clears the field instead of
        // extending it. Appending 7 to the prefilled dy123456 gives an empty field, and the next
        // input, dy1234567, is then kept in full.
        saved.append("7");
        assertEquals("", saved.getText().toString());
        saved.append("dy1234567");
        assertEquals("dy1234567", saved.getText().toString());
    }

    @Test
    public void imageCodeIsLoadedFromTheServer() throws Exception {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        String codeId = codeId(screen.getViewModel());
        // Passes once the server has recorded the view model's code id and the image view holds a
        // decoded bitmap.
        waitFor(() -> AppApi.CODES.containsKey(codeId) && screen.getBinding().imageVerificationCode.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void emptyNamePasswordOrCodeIsFlagged() throws Exception {
        // Each empty field is reported as an error on its own EditText. The fields checked earlier
        // are then filled, so each click isolates the next check: name, then password, then code.
        LoginActivity screen = login("", "x");
        assertEquals("请输入身份证号或手机号", screen.getBinding().editName.getError().toString());
        screen.getBinding().editName.setText("13800000001");
        screen.getBinding().editPassword.setText("");
        screen.getBinding().btnLogin.performClick();
        assertEquals("请输入密码", screen.getBinding().editPassword.getError().toString());
        screen.getBinding().editPassword.setText("dy123456");
        screen.getBinding().editVerificationCode.setText("");
        screen.getBinding().btnLogin.performClick();
        assertEquals("请输入验证码", screen.getBinding().editVerificationCode.getError().toString());
    }

    @Test
    public void wrongPasswordShowsServerMessage() throws Exception {
        login("13800000001", "wrong");
        // The toast carries the server's error text, and no session is created.
        waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserManage.getInstance().isLogin());
    }

    @Test
    public void weakPasswordOpensChangePasswordPage() throws Exception {
        // A fixture account with a weak password is sent to the web change-password page instead
        // of being logged in. The page URL goes in extra key1 and carries the code id u3 for that
        // account.
        login("ruomima", "weak123");
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent page = nextStarted();
        assertEquals(H5WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://party.example/H5/changePassword?native=true&weakCodeId=u3", page.getStringExtra("key1"));
        assertFalse(UserManage.getInstance().isLogin());
    }

    @Test
    public void unconfirmedPhoneIsBoundBeforeMainScreen() throws Exception {
        LoginActivity screen = login("xinyuan", "dy123456");
        // The bind screen is started for a result, and login stays incomplete while it is open.
        waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        Intent bind = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(BundlePhoneActivity.class.getName(), bind.getComponent().getClassName());
        assertFalse(UserManage.getInstance().isLogin());

        // Feeding RESULT_OK back completes the login. It goes straight to the member main screen,
        // not the memorial-day screen.
        shadowOf(screen).receiveResult(bind, Activity.RESULT_OK, null);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(UserManage.getInstance().isLogin());
    }
}

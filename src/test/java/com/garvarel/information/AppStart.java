/*
 * Runs as a plain main program that hands one JUnit test to JUnitCore, choosing the Robolectric
 * subclass by CPU architecture so native graphics are requested only where screenshots are drawn.
 * The test starts the app's server, sets up the launch screen and advances the main looper by two
 * seconds. From then on, each screen is built from the intent the previous one started. show
 * builds it, pumps the looper, prints its view tree and, on x86_64, draws it to a PNG. The exit
 * code is 0 only if the run succeeded.
 */
package com.garvarel.information;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvarel.information.activity.LaunchActivity;
import com.garvarel.information.activity.LoginActivity;
import com.garvarel.information.activity.MemorialDayActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import apiserver.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android would (the API stand-in, SCApplication, LaunchActivity), lets the splash hand on
 * and prints the screen it lands on. With -Dlogin=account:password it then logs in on that screen and prints
 * the next one, then from the memorial-day screen the main screen. Screenshots go to target/ where Robolectric's
 * native graphics load (Linux x86_64).
 */
public class AppStart {

    public static void main(String[] args) {
        // The pattern accepts both names JVMs use for the x86_64 architecture.
        boolean nativeGraphics = System.getProperty("os.arch").matches("amd64|x86_64");
        Result result = new JUnitCore().run(nativeGraphics ? Native.class : Legacy.class);
        // Failure traces are printed, and the exit code, 0 or 1, reports the outcome to whatever
        // started the process.
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * The two subclasses differ only in their graphics-mode annotation; Run stays abstract, so
     * JUnit runs it only through one of them.
     */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Native extends Run {
    }

    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    public static class Legacy extends Run {
    }

    @RunWith(RobolectricTestRunner.class)
    public abstract static class Run {
        @Test
        public void start() throws Exception {
            System.out.println("API stand-in: " + ApiServer.startForApp());
            Robolectric.buildActivity(LaunchActivity.class).setup();
            // Two seconds of looper time let the splash's delayed hand-off fire; the screen it
            // started is then taken from the application's queue.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Activity screen = show(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            String login = System.getProperty("login", "");
            // Login is tried only when the first screen is the login screen and the property holds
            // a colon. The account is everything before the first colon and the password
            // everything after it, so "a:b:c" logs in as "a" with password "b:c".
            if (screen instanceof LoginActivity && login.contains(":")) {
                LoginActivity loginScreen = (LoginActivity) screen;
                loginScreen.getBinding().editName.setText(login.substring(0, login.indexOf(':')));
                loginScreen.getBinding().editPassword.setText(login.substring(login.indexOf(':') + 1));
                // The verification code is looked up among the codes the server issued for the
                // viewmodel's code id, so the login passes without reading the image.
                loginScreen.getBinding().editVerificationCode.setText(AppTestBase.imageCode(loginScreen.getViewModel()));
                loginScreen.getBinding().btnLogin.performClick();
                // Waiting for the login screen to finish makes the next started intent the one the
                // login produced.
                AppTestBase.waitFor(() -> loginScreen.isFinishing());
                screen = show(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            }
            if (screen instanceof MemorialDayActivity) {
                ((MemorialDayActivity) screen).getBinding().btnEntityBranch.performClick();
                // The screen this tap starts is shown but not followed any further.
                show(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            }
            ApiServer.stop();
        }

        private static Activity show(Intent intent) throws Exception {
            // Builds whichever activity class the intent names, with that intent, so extras reach
            // it as in a real launch.
            Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            // Twenty rounds of a 50 ms sleep and an idle, about a second, let background loads
            // post their results before the tree is printed.
            for (int i = 0; i < 20; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            View root = screen.getWindow().getDecorView();
            System.out.println("\n== " + screen.getClass().getSimpleName() + " ==");
            print(root);
            if (System.getProperty("os.arch").matches("amd64|x86_64")) {
                // The decor view is measured and laid out at exactly 1080 by 1920, the same size
                // as the bitmap it is drawn into.
                root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, 1080, 1920);
                Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                // One file per screen class under target/, overwritten on each run.
                File file = new File("target/screen-" + screen.getClass().getSimpleName() + ".png");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("(screenshot: " + file.getPath() + ")");
            }
            return screen;
        }

        /** The visible texts and controls, one a line. */
        private static void print(View view) {
            // A view that is not VISIBLE is skipped together with its whole subtree.
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            String line = null;
            // The order of checks matters: EditText, CompoundButton and Button are all TextViews,
            // and CompoundButton is also a Button, so the specific types are tested before the
            // general TextView branch.
            if (view instanceof EditText) {
                line = "[输入 " + ((EditText) view).getHint() + "] " + ((EditText) view).getText();
            } else if (view instanceof CompoundButton) {
                line = (((CompoundButton) view).isChecked() ? "[x] " : "[ ] ") + ((TextView) view).getText();
            } else if (view instanceof Button) {
                line = "[按钮 " + ((Button) view).getText() + "]";
            } else if (view instanceof TextView && ((TextView) view).length() > 0) {
                line = ((TextView) view).getText().toString() + (view.hasOnClickListeners() ? "  (可点击)" : "");
            } else if (view instanceof ImageView && view.hasOnClickListeners()) {
                line = "[图片]";
            }
            if (line != null) {
                System.out.println(line);
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    print(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }
}

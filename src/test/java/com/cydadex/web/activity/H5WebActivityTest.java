/*
 * Exercises the H5 web screen and the script bridge it gives to pages, under Robolectric, with
 * AppTestBase starting the app's server for each test. Each test opens the screen through
 * startOrOpenMain and takes the bridge object out of the shadow web view. It then calls bridge
 * methods as a page would, pumps the main looper, and reads the outcome from shadow dialogs,
 * toasts, started intents and callbacks. setUp empties FileProvider's static root cache before
 * each test, and tearDown resets the static scanned text on CaptureActivity, since both outlive a
 * single test in one process.
 */
package com.cydadex.web.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.webkit.ValueCallback;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.common.zxing.CaptureActivity;
import com.cydadex.library.account.UserManage;
import com.cydadex.study.activity.FileBrowseActivity;
import com.cydadex.web.R;
import com.garvarel.information.AppTestBase;
import com.sylevia.map.GaoDeMapManage;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class H5WebActivityTest extends AppTestBase {

    /**
     * The Robolectric application of the current test; screens are started against it, and its
     * shadow records each started intent.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // FileProvider keeps its roots per authority for the process; each test has new app folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static map, so it is reached by reflection and emptied in place.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void tearDown() {
        // CaptureActivity.text is static, so a value set by the scan test would otherwise remain
        // for later tests.
        CaptureActivity.text = null;
    }

    /**
     * Starts the screen the way the app does, then builds the activity from the intent that start
     * recorded on the application, so the activity sees the same extras a real launch would.
     */
    private H5WebActivity open(String url) {
        H5WebActivity.startOrOpenMain(app, url);
        return Robolectric.buildActivity(H5WebActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    private static H5WebActivity.NativeAction bridge(H5WebActivity activity) {
        // The bridge is registered on the web view under the empty name, which is the key used to
        // fetch it back from the shadow.
        return (H5WebActivity.NativeAction) shadowOf(activity.getBinding().mWebView).getJavascriptInterface("");
    }

    /** The screens the app started since, by simple name. */
    private static String screens() {
        List<String> names = new ArrayList<>();
        // Drains the application's started-intent queue; each drained intent goes to the front, so
        // the string lists them in the reverse of the drain order. The greedy regex strips
        // everything up to the last dot, so "a.b.MainActivity" becomes "MainActivity".
        for (Intent next; (next = nextStarted()) != null; ) names.add(0, next.getComponent().getClassName().replaceAll(".*\\.", ""));
        return names.toString();
    }

    private static void idle() {
        // Runs every task already posted to the main looper; work the screen posts there, such as
        // dialog changes and toasts, is visible only after this.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startLoadsThePageUnderTheProgressDialogTillThePageDismissesIt() {
        H5WebActivity activity = open("https://portal.example/H5/index.html?native=true");
        assertEquals("https://portal.example/H5/index.html?native=true", shadowOf(activity.getBinding().mWebView).getLastLoadedUrl());
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // dismissDialog is the page's signal that it has loaded; the check follows an idle so any
        // posted dismissal has run.
        bridge(activity).dismissDialog();
        idle();
        assertFalse(progress.isShowing());
        // pop finishes the screen, and the test expects it to start MainActivity as it goes.
        bridge(activity).pop();
        assertTrue(activity.isFinishing());
        assertEquals("[MainActivity]", screens());

        // An empty url starts nothing and only shows a toast.
        H5WebActivity.start(app, "");
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("url不可为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bridgeAnswersThePageAndRoutesItsRequests() throws Exception {
        // Logging in first gives the bridge a user whose token it can report.
        loginAndWait("dangyuan", "dy123456");
        H5WebActivity activity = open("https://portal.example/H5/study.html");
        H5WebActivity.NativeAction bridge = bridge(activity);

        // The auth JSON is only checked to contain the current access token as its accessToken
        // field.
        assertTrue(bridge.getAuthResult().contains("\"accessToken\":\"" + UserManage.getInstance().getUserInfo().getAccessToken()));
        int color = app.getResources().getColor(R.color.title_bg);
        // The colour is expected as lowercase six-digit hex with the alpha byte masked off; for
        // example 0xFFC81623 gives "#c81623".
        assertEquals(String.format("#%06x", color & 0xFFFFFF), bridge.naviColor());
        bridge.call("10086");
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:10086", dial.getDataString());
        // With no navigation app installed under Robolectric, the request ends in a toast, seen
        // after the idle.
        bridge.navigation("{\"latitude\":30.65,\"longitude\":104.06,\"name\":\"天府广场\"}");
        idle();
        assertEquals("请安装导航软件!", ShadowToast.getTextOfLatestToast());
        // Resource type 6 is expected to open the file screen, with resourceId as the string extra
        // key1 and the type as the int extra key2.
        bridge.toCourseDetail("{\"resourceId\":\"r6\",\"courseId\":\"c6\",\"resourceType\":6}");
        Intent file = nextStarted();
        assertEquals(FileBrowseActivity.class.getName() + " r6 6", file.getComponent().getClassName() + " "
                + file.getStringExtra("key1") + " " + file.getIntExtra("key2", 0));
        bridge.permission();
        assertEquals("[PermissionActivity]", screens());
    }

    @Test
    public void logoutAndTokenFailureAskThenRouteToLogin() throws Exception {
        H5WebActivity activity = open("https://portal.example/H5/me.html");
        // showed_privacy is set true first, so the test can see that confirming the logout resets
        // it to false.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("showed_privacy", true).apply();
        bridge(activity).logout();
        idle();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否退出登录?", shadowOf(ask).getMessage());
        // Confirming the dialog is expected to clear the flag and finish the screen.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("showed_privacy", true));
        assertTrue(activity.isFinishing());

        // The page calls the bridge on its own thread.
        Thread page = new Thread(bridge(activity)::tokenFailure);
        // join waits for the call to return, and the idle then runs what it handed to the main
        // thread, here the expiry dialog.
        page.start();
        page.join();
        idle();
        ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("登录过期，请重新登录!", shadowOf(ask).getMessage());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The string holds every launch since the queue was last drained by open, so it includes
        // the screens started by both the logout and the token failure.
        assertEquals("[LoginActivity, MainActivity, LoginActivity, MainActivity]", screens());
    }

    @Test
    public void downloadsSaveTheFileAndOfferToOpenIt() throws Exception {
        loginAndWait("dangyuan", "dy123456");
        H5WebActivity activity = open("https://portal.example/H5/files.html");

        bridge(activity).openFile("https://study.example/files/study-book.pdf");
        // The download finishes off the main thread, so awaitDownload polls for its result dialog,
        // a support-library AlertDialog.
        android.support.v7.app.AlertDialog done = awaitDownload();
        // The message is the success text followed by the path the file was saved under, relative
        // to external storage.
        assertEquals("下载成功/downloads/study-book.pdf", ((TextView) done.findViewById(android.R.id.message)).getText().toString());
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // The file reaches the viewer through a content uri of the app's FileProvider authority.
        assertEquals("com.scprovincialpartycommittee.information.fileprovider", view.getData().getAuthority());

        // A route that needs the token: what it saves shows whose token came.
        bridge(activity).openFlvFile("{\"url\":\"https://party.example/api/services/app/PartyMemberService/GetJoinPartyInfo\",\"name\":\"课程回放.flv\"}");
        awaitDownload();
        // The route's answer is saved under downloads/ with the name given in the JSON, not the
        // last segment of the url.
        File saved = new File(android.os.Environment.getExternalStorageDirectory(), "downloads/课程回放.flv");
        assertTrue(new String(Files.readAllBytes(saved.toPath()), "UTF-8").contains("\"name\":\"张明\""));

        // A file the server does not have: a failure, and nothing saved.
        bridge(activity).openFile("https://study.example/files/missing.pdf");
        // The failure is reported only by a toast, so waitFor polls the toast rather than a
        // dialog.
        waitFor(() -> "文件下载失败!".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(new File(android.os.Environment.getExternalStorageDirectory(), "downloads/missing.pdf").exists());
    }

    private static android.support.v7.app.AlertDialog awaitDownload() throws InterruptedException {
        // Up to 100 rounds of idle plus a 50 ms sleep, about five seconds in all, before giving
        // up.
        for (int i = 0; i < 100; i++) {
            idle();
            // Both the type and the showing checks are needed, so that other dialogs, such as a
            // progress dialog or one already dismissed, are passed over.
            if (ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog
                    && ShadowDialog.getLatestDialog().isShowing()) {
                return (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no download result");
    }

    @Test
    public void qrCodeScanCompletesWithTheScannedTextOrLeavesWithoutTheCamera() {
        H5WebActivity activity = open("https://portal.example/H5/sign.html");
        final List<String> scanned = new ArrayList<>();
        // With the camera granted, the bridge goes straight to the capture screen and waits for
        // its result.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        bridge(activity).qrCodeScan(scanned::add);
        idle();
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // The static text is set before the capture activity is built; that activity's result code
        // and intent are then fed back to the web screen as the answer to the scan request.
        CaptureActivity.text = "SIGN-2024-001";
        CaptureActivity camera = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        shadowOf(activity).receiveResult(scan, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        assertEquals("[SIGN-2024-001]", scanned.toString());

        // After a denial, the screen starts another activity; coming back from it with RESULT_OK
        // still shows the settings hint and finishes the screen.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        bridge(activity).qrCodeScan(scanned::add);
        idle();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, null);
        assertEquals(app.getString(R.string.permission_setting_hint), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    private static void chooseFile(H5WebActivity activity, final List<String> got) {
        // Records the first uri's path, or "nothing" when the answer is null, so each answer the
        // page receives adds one entry.
        ValueCallback<Uri[]> callback = value -> got.add(value == null ? "nothing" : value[0].getPath());
        // Calls the web chrome client's file chooser as a page's file input would.
        shadowOf(activity.getBinding().mWebView).getWebChromeClient().onShowFileChooser(activity.getBinding().mWebView, callback, null);
    }

    @Test
    public void fileInputHandsTheAlbumPictureBackOnce() {
        H5WebActivity activity = open("https://portal.example/H5/apply.html");
        List<String> got = new ArrayList<>();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        chooseFile(activity, got);
        // In the chooser dialog, item 1 is the album and item 0 is the camera.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/DCIM/a.jpg")));
        // A second result for the same request must not reach the callback again, so only one path
        // is recorded.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertEquals("[/sdcard/DCIM/a.jpg]", got.toString());
    }

    @Test
    public void fileInputTakesACameraPictureAfterTheHintOrHandsBackNothing() {
        H5WebActivity activity = open("https://portal.example/H5/apply.html");
        List<String> got = new ArrayList<>();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        chooseFile(activity, got);
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        // Cancelling the camera hint answers the page with null.
        ShadowDialog.getLatestDialog().findViewById(R.id.camera_cancel).performClick();
        assertEquals("[nothing]", got.toString());

        chooseFile(activity, got);
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        // The camera is granted only after the chooser has opened, just before the hint is
        // acknowledged.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ShadowDialog.getLatestDialog().findViewById(R.id.camera_known).performClick();
        Intent shot = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.getAction());
        Uri output = shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.scprovincialpartycommittee.information.fileprovider", output.getAuthority());
        // Registering a media provider lets the picture's insert into MediaStore be recorded and
        // read back below.
        ShadowContentResolver.registerProviderInternal("media", null);
        shadowOf(activity).receiveResult(shot, Activity.RESULT_OK, null);
        // The camera output is cache/2.jpg under the cache dir, exposed through the FileProvider
        // uri; the same path is both handed to the page and inserted as the image's DATA.
        String picture = new File(app.getCacheDir(), "cache/2.jpg").getPath();
        assertEquals("[nothing, " + picture + "]", got.toString());
        assertEquals(picture, shadowOf(app.getContentResolver()).getInsertStatements().get(0).getContentValues().getAsString(MediaStore.Images.Media.DATA));
    }

    @Test
    public void fileInputAfterADenialAndAGrantInTheSettingsHandsThePictureBack() {
        H5WebActivity activity = open("https://portal.example/H5/apply.html");
        List<String> got = new ArrayList<>();
        chooseFile(activity, got);
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.camera_known).performClick();
        // With storage not yet granted, the screen starts another activity, and returning from it
        // answers the page with null.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, null);
        // Granting both storage permissions, as a user would in the settings, lets the next album
        // choice go straight to the picker.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        chooseFile(activity, got);
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/DCIM/a.jpg")));

        chooseFile(activity, got);
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        ShadowDialog.getLatestDialog().findViewById(R.id.camera_known).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, null);
        // Likewise, granting the camera lets the next camera choice go straight to the capture
        // intent without the hint.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        chooseFile(activity, got);
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        Intent shot = shadowOf(activity).getNextStartedActivityForResult().intent;
        ShadowContentResolver.registerProviderInternal("media", null);
        shadowOf(activity).receiveResult(shot, Activity.RESULT_OK, null);
        assertEquals("[nothing, /sdcard/DCIM/a.jpg, nothing, " + new File(app.getCacheDir(), "cache/2.jpg").getPath() + "]", got.toString());
    }

    @Test
    public void startLocationCompletesWithTheFirstFix() throws Exception {
        H5WebActivity activity = open("https://portal.example/H5/sign.html");
        List<String> got = new ArrayList<>();
        bridge(activity).startLocation(got::add);
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(30.657);
        fix.setLongitude(104.066);
        fix.setAddress("四川省成都市青羊区人民南路一段");
        // The fix is handed straight to the location manager's private listener, the way the
        // location SDK would call it.
        Field sdkListener = GaoDeMapManage.class.getDeclaredField("mAMapLocationListener");
        sdkListener.setAccessible(true);
        ((AMapLocationListener) sdkListener.get(GaoDeMapManage.getInstance())).onLocationChanged(fix);
        // The bridge answers with JSON holding the fix's latitude, longitude and address, all as
        // strings.
        JSONObject place = new JSONObject(got.get(0));
        assertEquals("30.657", place.getString("latitude"));
        assertEquals("104.066", place.getString("longitude"));
        assertEquals("四川省成都市青羊区人民南路一段", place.getString("name"));
    }
}

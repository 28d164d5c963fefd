/*
 * Shows a web page in a DWebView and exposes native actions to its JavaScript through a
 * NativeAction object. start packs the url, title flag, title and open-main flag into the intent.
 * initViews reads them back, creates an H5WebViewModel holding the url and registers NativeAction;
 * initData then loads that url and shows a progress dialog, which the page closes through
 * dismissDialog. NativeAction methods that touch the UI post their work to handler, because
 * JavaScript interface calls do not run on the main thread. qrCodeScan and onActivityResult share
 * handlerCodeScan to return a scan result to the page, and finish can open the main screen first
 * when isOpenMain is set.
 */
package com.cydadex.web.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.util.ArrayMap;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.amap.api.location.AMapLocation;
import com.common.zxing.CaptureActivity;
import com.sylevia.map.GaoDeMapManage;
import com.google.gson.Gson;
import com.cydadex.library.account.UserManage;
import com.cydadex.library.dialogs.AppProgressDialog;
import com.cydadex.library.prefs.PreferenceUtils;
import com.cydadex.library.router.ActionConfigs;
import com.cydadex.library.router.RouterManage;
import com.cydadex.library.utils.StringUtils;
import com.cydadex.library.utils.ToastUtils;
import com.cydadex.web.R;
import com.cydadex.web.databinding.WebH5ActivityBinding;
import com.cydadex.web.entity.LocationMap;
import com.cydadex.web.viewmodel.H5WebViewModel;
import com.cydadex.web.viewmodel.callbacks.H5WebViewModelCallBacks;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;

/**
 * H5界面处理类
 */

public class H5WebActivity extends WebActivity<H5WebViewModel, WebH5ActivityBinding> {

    private String url;
    private String title;
    private boolean showTitle = false;
    /**
     * Created with the activity on the main thread, so runnables posted from NativeAction run on
     * the UI thread.
     */
    private Handler handler = new Handler();
    private final String BAIDU_MAP_PACKAGE_NAME = "com.baidu.BaiduMap";
    private final String GAODE_MAP_PACKAGE_NAME = "com.autonavi.minimap";
    /**
     * Request code that onActivityResult matches to recognise the scanner's result.
     */
    private final int SCAN_CODE = 1;
    private RxPermissions mRxPermissions = null;
    /**
     * JavaScript callback stored by qrCodeScan and completed in onActivityResult when a scan
     * succeeds.
     */
    private CompletionHandler<String> handlerCodeScan = null;
    /**
     * 是否打开首页
     */
    private boolean isOpenMain = false;

    /**
     * Opens the page without a toolbar title and returns to the main screen when the page
     * finishes.
     */
    public static void startOrOpenMain(Context context, String url) {
        start(context, url, false, "", true);
    }

    public static void start(Context context, String url) {
        start(context, url, false, "", false);
    }

    /**
     * Passing a title also turns showTitle on.
     */
    public static void start(Context context, String url, String title) {
        start(context, url, true, title, false);
    }

    /**
     * An empty or null url shows a toast and starts nothing.
     */
    public static void start(Context context, String url, boolean showTitle, String title, boolean isOpenMain) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showToast("url不可为空");
            return;
        }
        Intent intent = new Intent();
        // NEW_TASK lets callers pass a context that is not an activity; CLEAR_TOP reuses an
        // instance of this activity already in the task and clears the activities above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(context, H5WebActivity.class);
        // initViews reads these same keys back, so their names and types must stay in step.
        intent.putExtra("key1", url);
        intent.putExtra("key2", showTitle);
        intent.putExtra("key3", title);
        intent.putExtra("key4", isOpenMain);
        context.startActivity(intent);
    }

    @Override
    protected DWebView getWebView() {
        return getBinding().mWebView;
    }


    @Override
    public boolean isCascadeTitle() {
        return showTitle;
    }

    @Override
    public void initData() {
        // Relies on initViews having already created the view model and given it the url.
        getViewModel().init();
        getWebView().loadUrl(getViewModel().getUrl());
        AppProgressDialog.showDialog(this,"加载中...");
    }

    @Override
    protected void initViews() {
        super.initViews();

        Intent intent = getIntent();
        url = intent.getStringExtra("key1");
        // start always writes key2, so this default only applies to intents built elsewhere.
        showTitle = intent.getBooleanExtra("key2", true);
        title = getIntent().getStringExtra("key3");
        isOpenMain = getIntent().getBooleanExtra("key4", false);
        setToolBarTitle(title, showTitle);

        // The view model must exist before initData calls init on it and loads its url.
        setViewModel(new H5WebViewModel());
        getViewModel().setUrl(url);
        initWebView();
    }


    private void initWebView() {
        configJavascriptInterface();
    }

    @Override
    protected void setListener() {
        super.setListener();
        getViewModel().setOnViewModelCallback(mH5WebViewModelCallBacks);
    }

    @Override
    protected void onLoadWebUrl(String url) {
        getWebView().loadUrl(url);
    }

    @SuppressLint("JavascriptInterface")
    private void configJavascriptInterface(){
        // Registers NativeAction under a null namespace so the page can call its annotated
        // methods.
        getBinding().mWebView.addJavascriptObject(new NativeAction(), null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan completes the page's callback, so a cancelled scan leaves it
        // unanswered. The scanner must return its text in the "result" extra.
        if (requestCode == SCAN_CODE && resultCode == RESULT_OK) {
            handlerCodeScan.complete(data.getStringExtra("result"));
        }
    }

    @Override
    protected void onProgress(int progress) {

    }

    @Override
    protected void onReceiveTitle(String title) {

    }

    public class NativeAction {
        @JavascriptInterface
        public void openFile(String url) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    download(url);
                }
            });
        }

        @JavascriptInterface
        public void dismissDialog() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    AppProgressDialog.onDismiss();
                }
            });
        }

        @JavascriptInterface
        public void openFlvFile(String data) {
            // The page sends a JSON object with url and name; malformed JSON or a missing key
            // throws, the exception is ignored, and nothing is downloaded.
            try {
                JSONObject obj = new JSONObject(data);
                String url = obj.getString("url");
                String name = obj.getString("name");
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        download(url, name);
                    }
                });
            } catch (Exception ex) {
            }
        }

        @JavascriptInterface
        public void call(String phone) {
            // ACTION_DIAL only opens the dialer with the number filled in; it does not place the
            // call.
            Intent myIntentDial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            myIntentDial.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(myIntentDial);
        }

        @JavascriptInterface
        public void navigation(final String data) {
            // The page sends the target as JSON that maps onto LocationMap; a null result skips
            // the dialog.
            final LocationMap mLocationMap = new Gson().fromJson(data, LocationMap.class);
            if (mLocationMap != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Only installed map apps are offered, Baidu before Gaode, so the tapped
                        // index is looked up in this list rather than treated as a fixed position.
                        final List<String> mapList = new ArrayList<>();
                        if (StringUtils.isInstalled(BAIDU_MAP_PACKAGE_NAME)) {
                            mapList.add("百度地图");
                        }
                        if (StringUtils.isInstalled(GAODE_MAP_PACKAGE_NAME)) {
                            mapList.add("高德地图");
                        }

                        String[] items = new String[mapList.size()];
                        mapList.toArray(items);
                        // With neither map app installed, the user only sees a toast.
                        if (mapList.size() > 0) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                            builder.setTitle("打开软件");
                            builder.setItems(items, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent i = new Intent();
                                    String name = mapList.get(which);
                                    if (name.equals("百度地图")) {
                                        // The coordinates go through gaoDeToBaidu before the Baidu
                                        // URI is built, and its location parameter writes element
                                        // 1 of the result, then element 0.
                                        double[] latLng = StringUtils.gaoDeToBaidu(mLocationMap.getLongitude(), mLocationMap.getLatitude());
                                        i.setData(Uri.parse("baidumap://map/marker?location=" + latLng[1] + "," + latLng[0] + "&title=" + Uri.encode(mLocationMap.getName()) + "&content=makeamarker&traffic=on&src=andr.baidu.openAPIdemo"));
                                    } else if (name.equals("高德地图")) {
                                        i.setAction(Intent.ACTION_VIEW);
                                        i.addCategory(Intent.CATEGORY_DEFAULT);
                                        // The place name is URI-encoded so spaces or ampersands in
                                        // it cannot break the query string; setPackage sends the
                                        // intent only to the Gaode app.
                                        i.setData(Uri.parse("androidamap://viewMap?sourceApplication=" + getString(R.string.app_name) + "&poiname=" + Uri.encode(mLocationMap.getName()) + "&lat=" + mLocationMap.getLatitude() + "&lon=" + mLocationMap.getLongitude() + "&dev=0"));
                                        i.setPackage(GAODE_MAP_PACKAGE_NAME);
                                    }
                                    startActivity(i);
                                }
                            });
                            builder.show();
                        } else {
                            ToastUtils.showToast("请安装导航软件!");
                        }
                    }
                });
            }
        }

        @JavascriptInterface
        public void toCourseDetail(String data) {
            try {
                // Example: {"resourceId":"r","courseId":"c","resourceType":4} puts r and c under
                // key1 and key2, adds key3 as "4" and opens file_detail.
                JSONObject obj = new JSONObject(data);

                ArrayMap<String, String> s = RouterManage.getMap();
                s.put("key1", obj.getString("resourceId"));
                s.put("key2", obj.getString("courseId"));
                int resourceType = obj.getInt("resourceType");
                // Types 1 and 7 open course_detail and type 3 opens audio_detail, both without
                // key3; any other type opens nothing.
                switch (resourceType) {
                    case 2:
                    case 4:
                    case 6:
                        s.put("key3", String.valueOf(resourceType));
                        RouterManage.get().startToStudy(getActivity(), ActionConfigs.StudyAction.file_detail, null, s);
                        break;
                    case 1:
                    case 7:
                        RouterManage.get().startToStudy(getActivity(), ActionConfigs.StudyAction.course_detail, null, s);
                        break;
                    case 3:
                        RouterManage.get().startToStudy(getActivity(), ActionConfigs.StudyAction.audio_detail, null, s);
                        break;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @JavascriptInterface
        public String getAuthResult() {
            // Answers synchronously with the stored user info JSON.
            return UserManage.getInstance().getUserInfoJson();
        }


        @JavascriptInterface
        public void permission() {
            RouterManage.get().startToAppMain(getActivity(), ActionConfigs.AppMainAction.permission, null, null);
        }

        @JavascriptInterface
        public void logout() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(getActivity()).create();
                    alertDialog.setMessage("是否退出登录?");
                    alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "是", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Confirming clears the showed_privacy preference, opens the login
                            // screen with key1 set to "1" and closes this page; the negative
                            // button only dismisses the dialog.
                            PreferenceUtils.setPrefBoolean(getAppContext(), "showed_privacy", false);

                            ArrayMap<String,String> maps = RouterManage.getMap();
                            maps.put("key1","1");
                            RouterManage.get().startToAppMain(getActivity(), ActionConfigs.AppMainAction.app_login, null, maps);
                            finish();
                        }
                    });

                    alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "否", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });

                    alertDialog.show();
                }
            });
        }

        @JavascriptInterface
        public String naviColor() {

            // toHexString of an opaque ARGB color such as 0xFF3366CC gives ff3366cc. With eight
            // characters, the first two are the alpha byte, which is dropped to return #3366cc;
            // shorter strings get the # unchanged.
            String value = Integer.toHexString(getResources().getColor(R.color.title_bg));
            if (!TextUtils.isEmpty(value) && value.length() >= 8) {
                value = value.substring(2);
            }
            return "#" + value;
        }

        @JavascriptInterface
        public void pop() {
            // Goes through the overridden finish, so isOpenMain still applies.
            finish();
        }

        @JavascriptInterface
        public void tokenFailure() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(getActivity()).create();
                    alertDialog.setMessage("登录过期，请重新登录!");
                    // Not cancelable, so the only way out is to confirm and go to login.
                    alertDialog.setCancelable(false);

                    alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ArrayMap<String,String> maps = RouterManage.getMap();
                            maps.put("key1","1");
                            RouterManage.get().startToAppMain(getActivity(), ActionConfigs.AppMainAction.app_login, null, maps);
                            finish();
                        }
                    });

                    alertDialog.show();
                }
            });
        }

        @JavascriptInterface
        public void startLocation(final CompletionHandler<String> handler) {
            GaoDeMapManage.init(getApplication());
            GaoDeMapManage.getInstance().start(new GaoDeMapManage.OnLocationListener() {
                @Override
                public void onReceiveLocation(AMapLocation location) {
                    // Stopping after the first fix gives the page one answer per call.
                    GaoDeMapManage.getInstance().stop();
                    Map<String, String> s = new ArrayMap<>();
                    s.put("latitude", String.valueOf(location.getLatitude()));
                    s.put("longitude", String.valueOf(location.getLongitude()));
                    s.put("name", location.getAddress());

                    // The answer is a JSON object with latitude, longitude and name as strings.
                    String result = new Gson().toJson(s);


                    if (!TextUtils.isEmpty(result)) {
                        handler.complete(result);
                    }
                }
            });
        }

        @JavascriptInterface
        public void qrCodeScan(final CompletionHandler<String> handler) {
            // Stored for onActivityResult, which completes it with the scanned text; a second call
            // before a result replaces the earlier callback.
            handlerCodeScan = handler;
            mRxPermissions = new RxPermissions(getActivity());
            // The parameter named handler shadows the field, so the field has to be reached
            // through H5WebActivity.this.
            H5WebActivity.this.handler.post(new Runnable() {
                @Override
                public void run() {
                    mRxPermissions.request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(@NonNull Boolean aBoolean) throws Exception {
                            if (aBoolean) {
                                startActivityForResult(new Intent(getActivity(), CaptureActivity.class), SCAN_CODE);
                            } else {
                                ToastUtils.showToast(getString(R.string.permission_setting_hint));
                                // Denying the camera permission closes the whole page, not just
                                // the scan.
                                finish();
                            }
                        }
                    });
                }
            });
        }

        @JavascriptInterface
        public String getCustomerByTcidomain() {

            return "";
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.web_h5_activity;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the handler and the permission helper together with the activity.
        handler = null;
        mRxPermissions = null;
    }

    @Override
    public void finish() {
        // When the page was opened through startOrOpenMain, any call to finish, including those
        // from pop, logout and tokenFailure, first starts the main party member screen.
        if (isOpenMain) {
            RouterManage.get().startToAppMain(getActivity(), ActionConfigs.AppMainAction.app_main_party_member, null, null);
        }
        super.finish();
    }

    /**
     * viewmodel 回调处理类
     */
    H5WebViewModelCallBacks mH5WebViewModelCallBacks = new H5WebViewModelCallBacks(){
    };

}

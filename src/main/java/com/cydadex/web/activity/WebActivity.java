/*
 * Base activity that hosts a DWebView and turns the page's file-upload requests into a
 * camera-or-gallery picker, then returns the chosen image URI to the page's pending callback. The
 * chrome client stores the page callback in uploadFile or uploadFiles and opens the select dialog.
 * Its listener then runs the permission and rationale dialogs and starts the camera or gallery
 * activity, and onActivityResult answers the stored callback. Dismissal answers with null instead.
 * The flags isFirstClick and isAlbumClick turn false after a denial, so later taps go to the
 * settings dialogs. initViews must run before setListener and onBackClick, which use the WebView
 * it caches; downloads report through a shared progress dialog.
 */
package com.cydadex.web.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.CallSuper;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.dialogs.AppProgressDialog;
import com.cydadex.library.dialogs.ImageSelectDialog;
import com.cydadex.library.download.DownloadManage;
import com.cydadex.library.utils.AndroidUtil;
import com.cydadex.library.utils.FileUtils;
import com.cydadex.library.utils.OpenFileUtil;
import com.cydadex.library.utils.SettingUtil;
import com.cydadex.library.utils.ToastUtils;
import com.cydadex.library.viewmodel.ViewModel;
import com.cydadex.web.R;
import com.cydadex.web.dialog.CameraHintDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.io.File;

import wendu.dsbridge.DWebView;

/**
 * Subclasses supply the WebView and handle URL loading, titles and progress through four abstract
 * methods; view model and binding types pass straight to MTitleBaseActivity.
 */
public abstract class WebActivity<V extends ViewModel, B extends ViewDataBinding> extends MTitleBaseActivity<V, B> {
    /**
     * Created on the first openImageDialog call and reused for every later upload request.
     */
    private ImageSelectDialog mImageSelectDialog = null;

    /*************************************************/
    /*  CALL BACK CODE                               */
    /*************************************************/
    /* 上传图片START */
    public final int IMAGE_REQUEST_CODE = 1000;
    /**
     * Both this code and IMAGE_REQUEST_CODE launch the same gallery intent; onActivityResult uses
     * the code to choose how the returned URI becomes a File.
     */
    public final int SELECT_PIC_KITKAT = 1001;
    /**
     * The result for this code is read from mImageFile, which permissionRequest sets before
     * launching the camera.
     */
    public final int CAMERA_REQUEST_CODE = 1002;
    /**
     * Checked in onActivityResult only when the result code is neither OK nor CANCELED.
     */
    protected final int QR_CODE = 1003;
    /**
     * Set by the older openFileChooser overloads and set back to null as soon as it receives a
     * value, so the page is answered once.
     */
    private ValueCallback<Uri> uploadFile;
    /**
     * Set by onShowFileChooser; the WebView expects an array here, so single images are wrapped in
     * a one-element Uri array.
     */
    private ValueCallback<Uri[]> uploadFiles;

    /**
     * 动态权限获取类
     */
    private RxPermissions mRxPermissions = null;
    /**
     * 拍摄图片的输出路径
     */
    private File mImageFile = null;
    /**
     * Cached from getWebView in initViews; setListener, onBackClick and onDestroy all read this
     * field.
     */
    private DWebView mWebView = null;
    /**
     * 是否第一次点击拍照按钮
     */
    private boolean isFirstClick = true;
    /**
     * 是否第一次点击相册
     */
    private boolean isAlbumClick = true;

    /**
     * A subclass override must call super, or the WebView field stays null and JavaScript stays
     * off.
     */
    @CallSuper
    @Override
    protected void initViews() {
        mWebView = getWebView();
        // This static call sets remote debugging for every WebView in the process, not just this
        // one; it is on only in a debuggable build.
        DWebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
    }

    /**
     * These two clients are the only path by which a page's file chooser reaches openImageDialog.
     */
    @CallSuper
    @Override
    protected void setListener() {
        mWebView.setWebChromeClient(mWebChromeClient);
        mWebView.setWebViewClient(mWebViewClient);
    }

    /*****************************************************
     *                  以下 自定义实现图片选择框                  *
     *****************************************************/
    public void openImageDialog() {
        if (mImageSelectDialog == null) {
            mImageSelectDialog = new ImageSelectDialog(getActivity());
            mImageSelectDialog.setOnSelectClickListener(onSelectClickListener);
        }
        mImageSelectDialog.show();
    }

    /**
     * 从相册中选择按钮点击
     */
    private void photoAlbumClick() {
        // 动态权限检查
        if (mRxPermissions == null) mRxPermissions = new RxPermissions(this);
        // Either storage permission is enough to open the gallery here; with neither, the
        // rationale dialog runs with pos 1.
        boolean readGranted = mRxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE);
        boolean writeGranted = mRxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (readGranted || writeGranted) {
            photoAlbum();
        } else {
            showStoreDialog("从手机中选择照片，需要您同意存储权限", 1);
        }
    }

    /**
     * 打开相册
     */
    private void photoAlbum() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        if (AndroidUtil.isKitKatOrLater()) {
            startActivityForResult(intent, SELECT_PIC_KITKAT);
        } else {
            startActivityForResult(intent, IMAGE_REQUEST_CODE);
        }

    }

    /**
     * 打开相机
     */
    private void openCamera() {

        // 动态权限检查
        if (mRxPermissions == null) mRxPermissions = new RxPermissions(this);
        // The storage flags are read now, so the dialog's confirm callback uses the state from
        // when openCamera was called.
        boolean readGranted = mRxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE);
        boolean writeGranted = mRxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean cameraGranted = mRxPermissions.isGranted(Manifest.permission.CAMERA);
        // With camera permission already held, permissionRequest's request returns true
        // immediately and the camera opens.
        if (cameraGranted) {
            permissionRequest();
        } else {
            //展示对话框说明摄像头权限状况，以便做出进一步权限判断
            new CameraHintDialog(this).show(new CameraHintDialog.DialogCallback() {
                @Override
                public void confirm() {//拍摄图片需要存储权限，所以还需要判断存储权限情况
                    if (readGranted || writeGranted) {
                        permissionRequest();
                    } else {
                        showStoreDialog("相机拍摄的照片需要存储到手机，需要您同意存储权限", 0);
                    }
                }

                @Override
                public void cancel() {
                    selectDismiss();
                }
            });
        }
    }

    /**
     * 权限提示对话框，告知用户为何需要权限
     *
     * @param content 提示内容
     * @param pos     请求推荐类型：0:打开相机，1：打开相册
     */
    private void showStoreDialog(String content, final int pos) {
        // Confirm triggers the system storage request; cancel answers the page with null through
        // selectDismiss.
        new CameraHintDialog(this).setContent(content).show(new CameraHintDialog.DialogCallback() {
            @Override
            public void confirm() {
                requestStorePermission(pos);
            }

            @Override
            public void cancel() {
                selectDismiss();
            }
        });

    }

    /**
     * 请求存储权限
     */
    @SuppressLint("CheckResult")
    private void requestStorePermission(final int pos) {
        // With two permissions, RxPermissions emits one combined Boolean, true only when both are
        // granted.
        mRxPermissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            // pos 0 continues into the camera flow, pos 1 into the gallery.
                            if (pos == 0) permissionRequest();
                            if (pos == 1) photoAlbum();
                        } else {
                            ToastUtils.showToast("您拒绝了该存储权限");
                            selectDismiss();
                            // After a gallery denial, the next gallery tap goes to
                            // showStorageSettingsDialog instead of asking again.
                            if (pos == 1) isAlbumClick = false;
                        }
                    }
                });
    }


    /**
     * 请求相机权限，通过后打开相机
     */
    @SuppressLint("CheckResult")
    private void permissionRequest() {
        mRxPermissions
                .request(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            try {
                                Intent imageCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                // The photo always goes to the same file, 2.jpg, in the cache
                                // directory, so each capture replaces the last.
                                mImageFile = new File(FileUtils.getCacheFilesDir(getApplication(), "cache"), "2.jpg");
                                imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, AndroidUtil.isNougatOrLater()
                                        ? FileProvider.getUriForFile(getActivity(), getPackageName() + ".fileprovider", mImageFile)
                                        : Uri.fromFile(mImageFile));
                                startActivityForResult(imageCaptureIntent, CAMERA_REQUEST_CODE);
                            } catch (Exception e) {
                                ToastUtils.showToast(getString(R.string.web_not_camera));
                            }
                        } else {
                            // On denial, the page gets null and isFirstClick turns false, so the
                            // next camera tap goes to showCameraSettingsDialog.
                            ToastUtils.showToast(getString(R.string.web_permission_setting_hint));
                            if (onSelectClickListener != null) {
                                onSelectClickListener.onDismiss();
                                isFirstClick = false;
                            }
                        }
                    }
                });
    }

    private void showStorageSettingsDialog() {
        // Unlike photoAlbumClick, this check needs both read and write to open the gallery
        // directly.
        boolean readGranted = mRxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE);
        boolean writeGranted = mRxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        //优化处理，先判断是否开启存储权限，如果没开启就前往设置，否则就执行打开相册
        if (readGranted && writeGranted) {
            photoAlbum();
        } else {
            // Both buttons answer the page with null, so no callback stays pending while the user
            // is in system settings.
            new CameraHintDialog(this).setContent("您已拒绝了APP存储权限，如要继续使用相册上传图片功能，请前往手机设置开启APP存储权限；" +
                    "如您已开启了APP存储权限仍然无法打开相册，为手机系统兼容性问题，建议重新下载安装本APP，给您带来不便十分抱歉！").show(new CameraHintDialog.DialogCallback() {
                @Override
                public void confirm() {
                    goSetting();
                    selectDismiss();
                }

                @Override
                public void cancel() {
                    selectDismiss();
                }
            });
        }
    }

    /**
     * Set to true when the user confirms going to settings from the camera dialog.
     */
    private boolean isAllowed = false;

    private void showCameraSettingsDialog() {
        // If camera permission was granted meanwhile, for example in settings, the normal camera
        // flow resumes.
        boolean cameraGranted = mRxPermissions.isGranted(Manifest.permission.CAMERA);
        if (cameraGranted) {
            permissionRequest();
        } else {
            new CameraHintDialog(this).setContent("您已拒绝了APP相机权限，如要继续使用相机上传图片功能，请前往手机设置开启APP相机权限；" +
                    "如您已开启了APP相机权限仍然无法打开相机，为手机系统兼容性问题，建议重新下载安装本APP，给您带来不便十分抱歉！").show(new CameraHintDialog.DialogCallback() {
                @Override
                public void confirm() {
                    goSetting();
                    selectDismiss();
                    isAllowed = true;//标识去开启权限了
                }

                @Override
                public void cancel() {
                    selectDismiss();
                }
            });
        }
    }

    /**
     * Goes through the listener's onDismiss, which answers whichever page callback is pending with
     * null.
     */
    private void selectDismiss() {
        if (onSelectClickListener != null) {
            onSelectClickListener.onDismiss();
        }
    }

    private void goSetting() {
        SettingUtil.goToSetting(this);
    }

    /*****************************************************
     *                  以下 响应外部选择点击事件                  *
     *****************************************************/
    ImageSelectDialog.OnSelectClickListener onSelectClickListener = new ImageSelectDialog.OnSelectClickListener() {

        // Position 0 is the camera, 1 the gallery, and any other position does nothing; once the
        // matching flag is false, a tap goes to the settings dialog, which rechecks the permission
        // first.
        @Override
        public void onItemClick(final int position) {
            if (position == 0) {
                if (!isFirstClick) {
                    showCameraSettingsDialog();
                    return;
                }
                openCamera();
            } else if (position == 1) {
                if (!isAlbumClick) {
                    showStorageSettingsDialog();
                    return;
                }
                photoAlbumClick();
            }
        }

        @Override
        public void onDismiss() {//取消选择时向ValueCallback回调空值

            // The null answer tells the WebView the chooser was cancelled; the WebView does not
            // open another chooser until the pending callback has been answered.
            if (uploadFile != null) {
                uploadFile.onReceiveValue(null);
                uploadFile = null;
            } else if (uploadFiles != null) {
                uploadFiles.onReceiveValue(null);
                uploadFiles = null;
            }
        }
    };

    /*****************************************************
     *                  以下 onActivityResult() 回调处理     *
     *****************************************************/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // OK results go by request code, cancels answer the page with null, and super runs last in
        // every case.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == IMAGE_REQUEST_CODE) {
                // On this path, the File is built from the URI string itself, not from a resolved
                // path.
                mImageFile = new File(intent.getData().toString());
                uploadImage(mImageFile);
            } else if (requestCode == SELECT_PIC_KITKAT) {
                // FileUtils.getPath resolves the content URI to a filesystem path, which
                // uploadImage turns back into a file URI.
                String path = FileUtils.getPath(getApplication(), intent.getData());
                mImageFile = new File(path);
                uploadImage(mImageFile);
            } else if (requestCode == CAMERA_REQUEST_CODE) {
                // The result intent is not read here: the image is at the EXTRA_OUTPUT location
                // that permissionRequest chose.
                if (uploadFile != null) {
                    uploadFile.onReceiveValue(Uri.fromFile(afterOpenCamera(mImageFile)));
                    uploadFile = null;
                } else if (uploadFiles != null) {
                    uploadFiles.onReceiveValue(new Uri[]{Uri.fromFile(afterOpenCamera(mImageFile))});
                    uploadFiles = null;
                }
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // Any cancelled request, camera or gallery, reaches the page as a null answer.
            onSelectClickListener.onDismiss();
        } else if (requestCode == QR_CODE) {//扫描二维码回调
            intent.getExtras();
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }


    /**
     * 图片上传
     */
    private void uploadImage(File imgFile) {
        // Both callbacks are checked and each one set is answered, whereas onDismiss answers only
        // the first.
        if (uploadFile != null) {
            uploadFile.onReceiveValue(Uri.fromFile(imgFile));
            uploadFile = null;
        }
        if (uploadFiles != null) {
            uploadFiles.onReceiveValue(new Uri[]{Uri.fromFile(imgFile)});
            uploadFiles = null;
        }
    }

    /**
     * 拍摄图片输出的后图片处理
     */
    private File afterOpenCamera(File imgFile) {
        addImageGallery(imgFile);
        return imgFile;
    }

    /**
     * 加入到相册中
     */
    private void addImageGallery(File file) {
        // The MediaStore row only points DATA at the absolute path with a JPEG MIME type; the file
        // is not copied and the returned row URI is ignored.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * "tel:123" opens the dialer, which needs no call permission; every other URL goes to
     * onLoadWebUrl, and returning true stops the WebView navigating itself, so the subclass must
     * load it.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                startActivity(intent);
                return true;
            }
            onLoadWebUrl(url);
            return true;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel(); //证书校验失败时取消加载
        }
    };

    /**
     * Forwards progress and title to the abstract hooks after the default handling.
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            onProgress(newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            onReceiveTitle(title);
        }

        // The three openFileChooser overloads carry no @Override: older WebViews call these hidden
        // methods by name; accept type and capture are ignored.
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            uploadFile = uploadMsg;
            openImageDialog();
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            uploadFile = uploadMsg;
            openImageDialog();
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsgs, String acceptType) {
            uploadFile = uploadMsgs;
            openImageDialog();
        }

        // Returning true promises the WebView that the callback will be invoked later; the chooser
        // parameters are ignored, so only images are offered.
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallBack, WebChromeClient.FileChooserParams webChromeClientFileChooserParams) {
            uploadFiles = filePathCallBack;
            openImageDialog();
            return true;
        }
    };

    @CallSuper
    @Override
    protected void onDestroy() {
        // The WebView is destroyed after super.onDestroy, then the clients and helpers are dropped
        // so they no longer reference the activity.
        super.onDestroy();
        if (mWebView != null) {
            mWebView.destroy();
        }
        mRxPermissions = null;
        mImageSelectDialog = null;
        mWebChromeClient = null;
        mWebViewClient = null;
    }


    @Override
    public void onBackClick() {
        // Back moves through WebView history only when there is history and the goBack hook allows
        // it; otherwise the activity finishes.
        if (mWebView.canGoBack() && goBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key takes the same route as the title bar's back button and is always
        // consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Receives each page title that the chrome client reports.
     */
    protected abstract void onReceiveTitle(String title);

    /**
     * Receives each loading progress value from the WebView, in the range 0 to 100.
     */
    protected abstract void onProgress(int newProgress);

    /**
     * 获取DWebView
     */
    protected abstract DWebView getWebView();

    /**
     * 加载URl界面
     */
    protected abstract void onLoadWebUrl(String url);

    /**
     * 是否希望当前点击后退键时执行WebView的线上url进行后退
     */
    public boolean goBack() {
        // Default true lets back navigate WebView history; a subclass returns false to make back
        // always finish.
        return true;
    }

    /**
     * 打开扫描，默认不做处理
     */
    public void openScan() {
    }

    /**
     * 二维码接受后处理
     */
    public void onQrScanReceive(String barCode) {
    }

    /**
     * 文件下载回调
     */
    private DownloadManage.OnDownloadListener onDownloadListener = new DownloadManage.OnDownloadListener() {
        @Override
        public void onDownloadSuccess(final String filePath) {
            AppProgressDialog.onDismiss();
            //弹出对话框提示是否打开文件
            AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
            // Splitting on the external storage root string leaves the part after it:
            // "/storage/emulated/0/Download/a.pdf" shows as "/Download/a.pdf" after the success
            // text.
            alertDialog.setMessage("下载成功" + filePath.split(Environment.getExternalStorageDirectory() + "")[1]);
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "打开文件", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    //打开文件
                    openFile(filePath);
                }
            });
            // The negative button only closes the dialog, which AlertDialog buttons do by default.
            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });
            alertDialog.show();
        }

        @Override
        public void onDownloading(int progress) {
            // Forwards the download progress to the shared horizontal progress dialog opened by
            // download.
            AppProgressDialog.updateProgress(progress);
        }

        @Override
        public void onDownloadFailed() {
            ToastUtils.showToast("文件下载失败!");
            AppProgressDialog.onDismiss();
        }
    };

    /**
     * Saves under the given name in the downloads directory; the progress dialog shown here is
     * closed by the listener on success or failure.
     */
    public void download(String url, String name) {
        AppProgressDialog.showHorizontalDialog(getActivity(), "下载中...");
        File targetFile = new File(FileUtils.getSystemDir("downloads"), name);
        DownloadManage.getInstance().download(url, targetFile.getPath(), true, onDownloadListener);
    }

    public void download(String url) {
        AppProgressDialog.showHorizontalDialog(getActivity(), "下载中...");
        File file = new File(url);
        File targetFile = new File(FileUtils.getSystemDir("downloads"), file.getName());
        DownloadManage.getInstance().download(url, targetFile.getPath(), onDownloadListener);
    }

    /**
     * 打开文件
     */
    private void openFile(String filePath) {
        // Hands the file to OpenFileUtil, which runs after the user taps the open button in the
        // success dialog.
        OpenFileUtil.openFile(this, new File(filePath));
    }
}

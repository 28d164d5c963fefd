/*
 * Lets the user pick an organ from ChooseOrganDialog and supply an image by camera or gallery,
 * uploads that image through RegisterViewModel, and on the next button passes the organ id and
 * upload response to RudangActivity. Tapping the image opens the picker: position 0 goes through
 * showPermissionDialog to openCamera, and position 1 goes through storePermission to getStorePic.
 * Both results come back in onActivityResult, which sets mImageFile and calls loadImage and then
 * uploadImage. The imageUploadSuccess callback stores mImageResponse, and that field decides
 * whether later taps pick or preview and whether rudang() may continue.
 */
package com.garvarel.information.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garvarel.information.R;
import com.garvarel.information.databinding.ActivityRudang1Binding;
import com.garvarel.information.dialogs.ChooseOrganDialog;
import com.garvarel.information.dialogs.TipDialog;
import com.garvarel.information.entity.UploadImageBean;
import com.garvarel.information.entity.UserRegisterOrgan;
import com.garvarel.information.viewmodel.RegisterViewModel;
import com.garvarel.information.viewmodel.callbacks.RegisterViewModelCallbacks;
import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.dialogs.ImageSelectDialog;
import com.cydadex.library.utils.AndroidUtil;
import com.cydadex.library.utils.FileUtils;
import com.cydadex.library.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.io.File;

/**
 * 入党申请受理单位
 */

public class RudangActivity1 extends MTitleBaseActivity<RegisterViewModel, ActivityRudang1Binding> {

    private static final String TAG = "RudangActivity1";

    /**
     * Created on the first tap of the organ field and reused afterwards, so its listener is
     * attached only once.
     */
    private ChooseOrganDialog mChooseOrganDialog;
    /**
     * Created on the first call to showImagePicker and reused, like the organ dialog.
     */
    private ImageSelectDialog mImageSelectDialog;
    private RxPermissions mRxPermissions;
    /**
     * Organ picked in the dialog; rudang() reads its id when moving to the next screen.
     */
    private UserRegisterOrgan mChooseOrgan;
    /**
     * Server response of the last successful upload, null until one succeeds. While null, tapping
     * the image opens the picker and rudang() stops with a toast.
     */
    private UploadImageBean mImageResponse;
    private boolean mCheckStatus = true;//默认选中
    /**
     * Request codes that onActivityResult uses to tell the two gallery results apart from the
     * camera result.
     */
    public final int IMAGE_REQUEST_CODE = 1000;
    public final int SELECT_PIC_KITKAT = 1001;
    public final int CAMERA_REQUEST_CODE = 1002;
    /**
     * The picked or captured image sent for upload; the preview loads this local file.
     */
    private File mImageFile;
    /**
     * Set to the capture target before the camera starts, so the camera result can be read back
     * from it.
     */
    private File mCameraFile;

    /**
     * NEW_TASK lets a non-activity context start this screen, and CLEAR_TOP finishes any
     * activities above an existing instance of it.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, RudangActivity1.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        setViewModel(new RegisterViewModel());

        // On success the thumbnail loads the server path from the response, not the local file,
        // and the status label turns green.
        getViewModel().setOnViewModelCallback(new RegisterViewModelCallbacks() {
            @Override
            public void imageUploadSuccess(UploadImageBean imageResponse) {
                super.imageUploadSuccess(imageResponse);
                mImageResponse = imageResponse;
                Glide.with(getActivity()).load(mImageResponse.getPath()).into(getBinding().rudangImg);
                getBinding().imageStatus.setText("已上传");
                getBinding().imageStatus.setTextColor(Color.parseColor("#27AC44"));

            }


        });

        // Every permission path returns early while this is null, so nothing can request
        // permissions before initViews runs.
        mRxPermissions = new RxPermissions(this);

    }

    @Override
    public void initData() {

    }

    /**
     * Colors characters from index 4 up to but not including 22 in color_red; setSpan throws if
     * the text is shorter than 22 characters.
     */
    void colorTextView(TextView textView) {
        SpannableString spannableString = new SpannableString(textView.getText());
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_red)), 4, 22, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    /**
     * Camera option. If the camera permission is already held, the camera opens at once. Otherwise
     * an explanation is shown, and on confirm the camera opens if either storage permission is
     * held, or the storage explanation comes first. Both storage grants are sampled when this
     * method runs, not when the user confirms.
     */
    private void showPermissionDialog() {
        if (mRxPermissions == null) {
            return;
        }

        boolean readStorageGranted = mRxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE);
        boolean writeStorageGranted = mRxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (mRxPermissions.isGranted(Manifest.permission.CAMERA)) {
            openCamera();
        } else {
            new TipDialog(this).setContent(getString(R.string.permission_camera)).setConfirm(R.string.confirm)
                    .setCancel(R.string.cancel).show(new TipDialog.DialogCallback() {
                @Override
                public void confirm() {
                    if (readStorageGranted || writeStorageGranted) {
                        openCamera();
                    } else {
                        showStoreDialog();
                    }
                }

                @Override
                public void cancel() {

                }
            });
        }
    }

    /**
     * Second explanation step, shown only when the camera path finds neither storage permission
     * granted.
     */
    private void showStoreDialog() {
        new TipDialog(this).setContent(getString(R.string.permission_camera_store)).setConfirm(R.string.confirm)
                .setCancel(R.string.cancel).show(new TipDialog.DialogCallback() {
            @Override
            public void confirm() {
                requestStorePermission();
            }

            @Override
            public void cancel() {

            }
        });
    }

    @SuppressLint("CheckResult")
    private void requestStorePermission() {
        // With several permissions, RxPermissions emits true only if all of them are granted, so a
        // partial grant ends in the cancel toast.
        mRxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(@NonNull Boolean granted) throws Exception {
                if (granted) {
                    openCamera();
                } else {
                    ToastUtils.showToast(getString(R.string.permission_cancel_hint));
                }
            }
        });
    }

    @SuppressLint("CheckResult")
    private void openCamera() {
        if (mRxPermissions == null) {
            return;
        }
        // request emits true at once when the permission is already held, so this also covers the
        // path where storage was granted first.
        mRxPermissions.request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(@NonNull Boolean granted) throws Exception {
                if (granted) {
                    try {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // Every capture targets the same 2.jpg in the app cache folder, so each
                        // new shot overwrites the previous one.
                        mCameraFile = new File(FileUtils.getCacheFilesDir(getApplication(), "cache"), "2.jpg");
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, AndroidUtil.isNougatOrLater() ? FileProvider.getUriForFile(getActivity(), getPackageName() + ".fileprovider", mCameraFile) : Uri.fromFile(mCameraFile));
                        startActivityForResult(intent, CAMERA_REQUEST_CODE);
                    } catch (Exception e) {
                        ToastUtils.showToast(getString(R.string.web_not_camera));
                    }
                } else {
                    ToastUtils.showToast(getString(R.string.web_permission_setting_hint));
                }
            }
        });
    }

    /**
     * Registers the captured file with the gallery and hands back the same File for upload.
     */
    private File afterOpenCamera(File imageFile) {
        addImageGallery(imageFile);
        return imageFile;
    }

    /**
     * 图片加入到相册
     */
    private void addImageGallery(File file) {
        // Inserts a MediaStore row that points at the file's absolute path with a JPEG MIME type;
        // the file itself is not copied.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored. Both gallery codes resolve the returned content
        // URI to a file path through FileUtils.getPath, while the camera branch reads back
        // mCameraFile set in openCamera. Every branch then starts an upload.
        if (resultCode == RESULT_OK) {
            if (requestCode == IMAGE_REQUEST_CODE) {
                mImageFile = new File(FileUtils.getPath(getApplication(), data.getData()));
                loadImage();
            } else if (requestCode == SELECT_PIC_KITKAT) {
                mImageFile = new File(FileUtils.getPath(getApplication(), data.getData()));
                loadImage();
            } else if (requestCode == CAMERA_REQUEST_CODE) {
                mImageFile = afterOpenCamera(mCameraFile);
                loadImage();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Only uploads; the thumbnail changes later, in the upload success callback.
     */
    private void loadImage() {
        uploadImage(mImageFile);
    }

    private void uploadImage(File imageFile) {
        getViewModel().uploadImage(this, imageFile);
    }

    @Override
    protected void setListener() {
        getBinding().quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The organ label's own text is what rudang() checks, so a choice counts only once the
        // callback has written it here.
        getBinding().organName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mChooseOrganDialog == null) {
                    mChooseOrganDialog = new ChooseOrganDialog(getActivity());
                    mChooseOrganDialog.setListener(new RegisterActivity.OnChooseOrganListener() {
                        @Override
                        public void callback(UserRegisterOrgan organ) {
                            mChooseOrgan = organ;
                            getBinding().organName.setText(organ.getOrganName());

                        }
                    });
                }
                mChooseOrganDialog.showDialog();
            }
        });

        getBinding().registerToLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        getBinding().rudangImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mImageResponse == null)//未上传时选择图片，已上传时预览
                    showImagePicker();
                else showImageLayout(true);
            }
        });

        getBinding().rudangNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rudang();
            }
        });
    }

    /**
     * The large image always loads the local mImageFile, not the uploaded path. With true, the
     * change and back buttons are wired and the layout is shown. With false, the layout is only
     * hidden; change opens the picker and hides the preview in the same tap.
     */
    private void showImageLayout(boolean isPreview) {
        Glide.with(getActivity()).load(mImageFile).into(getBinding().bigImage);
        if (isPreview) {
            getBinding().change.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showImagePicker();
                    showImageLayout(false);
                }
            });
            getBinding().back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showImageLayout(false);
                }
            });
        }
        getBinding().imageLayout.setVisibility(isPreview ? View.VISIBLE : View.GONE);
    }

    private void showImagePicker() {
        if (mImageSelectDialog == null) {
            mImageSelectDialog = new ImageSelectDialog(getActivity());
            // Position 0 is the camera path and 1 the gallery path; any other position does
            // nothing.
            mImageSelectDialog.setOnSelectClickListener(new ImageSelectDialog.OnSelectClickListener() {
                @Override
                public void onItemClick(int position) {
                    if (position == 0)
                        showPermissionDialog();
                    else if (position == 1)
                        storePermission();
                }

                @Override
                public void onDismiss() {

                }
            });
        }
        mImageSelectDialog.show();
    }

    /**
     * Gallery option. Either storage permission alone is enough to open the picker directly;
     * otherwise an explanation dialog leads to a request for both.
     */
    private void storePermission() {
        if (mRxPermissions == null) {
            return;
        }
        boolean readStorageGranted = mRxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE);
        boolean writeStorageGranted = mRxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (readStorageGranted || writeStorageGranted) {
            getStorePic();
        } else {
            new TipDialog(this).setContent("该存储权限用于获取相册当中的照片以便上传").setConfirm(R.string.confirm).setCancel(R.string.cancel).show(new TipDialog.DialogCallback() {
                @Override
                public void confirm() {
                    requestGalleryStorePermission();
                }

                @Override
                public void cancel() {

                }
            });
        }
    }

    @SuppressLint("CheckResult")
    private void requestGalleryStorePermission() {
        mRxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(@NonNull Boolean granted) throws Exception {
                if (granted) {
                    getStorePic();
                } else {
                    ToastUtils.showToast(getString(R.string.permission_cancel_hint));
                }
            }
        });
    }

    private void getStorePic() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        // The request code follows the OS version; onActivityResult resolves the URI of either to
        // a file.
        if (AndroidUtil.isKitKatOrLater())
            startActivityForResult(intent, SELECT_PIC_KITKAT);
        else startActivityForResult(intent, IMAGE_REQUEST_CODE);
    }

    /**
     * Checks run in order, organ label first and then the upload. On success the organ id and the
     * upload response go to RudangActivity, and this screen finishes so back does not return to
     * it.
     */
    private void rudang() {
        if (TextUtils.isEmpty(getBinding().organName.getText().toString())) {
            ToastUtils.showToast("请搜索并选择你所在的党支部");
            return;
        }
        if (mImageResponse == null) {
            ToastUtils.showToast("请选择入党申请书图片");
            return;
        }


        RudangActivity.start(this, mChooseOrgan.getId(),mImageResponse);
        finish();
    }

    @Override
    public boolean isCreateTitle() {
        return false;
    }

    /**
     * Re-initialises the view model every time the screen comes to the foreground, including after
     * the camera or gallery returns.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getViewModel().init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rudang1;
    }

    public interface OnChooseOrganListener {
        void callback(UserRegisterOrgan organ);
    }

}

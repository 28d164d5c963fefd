/*
 * Runs the form for creating a live broadcast or for showing an existing one, read-only in preview
 * mode. The intent carries an id and a preview flag, and the view model built from them drives
 * both the submission and the callback that fills the form. A picked or captured image goes
 * through onActivityResult, is compressed, and then becomes either the cover photo or an
 * attachment. Which one it becomes depends on the isSelectAttachment flag, which the click handler
 * sets before opening the chooser. Attachment rows and their upload keys share the mAttachmentId
 * counter.
 */
package com.cydadex.live.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.dialogs.ImageSelectDialog;
import com.cydadex.library.image.ImageLoader;
import com.cydadex.library.utils.AndroidUtil;
import com.cydadex.library.utils.FileUtils;
import com.cydadex.library.utils.ToastUtils;
import com.cydadex.library.utils.Utils;
import com.cydadex.live.R;
import com.cydadex.live.databinding.LiveCreateApplyActivityBinding;
import com.cydadex.live.entity.AttachmentList;
import com.cydadex.live.entity.LiveCreateApply;
import com.cydadex.live.viewmodel.LiveCreateApplyViewModel;
import com.cydadex.live.viewmodel.callbacks.LiveCreateApplyViewModelCallBacks;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.Calendar;
import java.util.Date;

/**
 * 新增直播界面
 */
public class LiveCreateApplyActivity extends MTitleBaseActivity<LiveCreateApplyViewModel, LiveCreateApplyActivityBinding> {

    private static Calendar calendar = Calendar.getInstance();

    /**
     * Request codes for startActivityForResult. The gallery uses 0 or 1 depending on platform
     * level, and both are handled the same way. Code 2 (camera) has no branch of its own in
     * onActivityResult, so the file assigned before the camera launched is the one compressed.
     */
    public final int IMAGE_REQUEST_CODE = 0;
    public final int SELECT_PIC_KITKAT = 1;
    public final int CAMERA_REQUEST_CODE = 2;

    /**
     * Counter used both as the view id of each attachment row and as the upload key suffix. It is
     * incremented before use, so the first row gets id 10011 and key "att10011".
     */
    private int mAttachmentId = 10010;
    /**
     * Decides where the next compressed image goes: true adds an attachment row, false replaces
     * the cover photo.
     */
    private boolean isSelectAttachment = false;
    /**
     * File of the current pick. The camera path sets it before launch because the camera result
     * carries no path.
     */
    private File mImageFile = null;

    private ImageSelectDialog mImageSelectDialog = null;
    private RxPermissions mRxPermissions = null;

    /**
     * An empty id with preview off opens the screen in create mode.
     */
    public static void start(Activity activity) {
        start("", false, activity);
    }

    /**
     * The "key1" and "key2" extras are read back in initViews to build the view model.
     */
    public static void start(String id, boolean isPreview, Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, LiveCreateApplyActivity.class);
        intent.putExtra("key1", id);
        intent.putExtra("key2", isPreview);
        activity.startActivity(intent);
    }

    @Override
    public void initData() {
        getViewModel().init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_create_apply_activity;
    }

    @Override
    protected void initViews() {
        // Tiny must be initialised with the application before compress() is called.
        Tiny.getInstance().init(getApplication());
        // A non-empty id means an existing record, which shows the detail title and the open-range
        // row; an empty id means a new one.
        String id = getIntent().getExtras().getString("key1");
        // The view model created here is what setListener, initData and every handler reach
        // through getViewModel().
        setViewModel(new LiveCreateApplyViewModel(id, getIntent().getBooleanExtra("key2", false)));
        if (!TextUtils.isEmpty(id)) {
            setToolBarTitle("直播详情");
            //显示公开范围选择
            getBinding().linearOpenRange.setVisibility(View.VISIBLE);
        } else {
            setToolBarTitle("新增直播");
        }
    }

    @Override
    protected void setListener() {
        getViewModel().setOnViewModelCallback(mLiveCreateApplyViewModelCallBacks);
        // In preview mode the editable rows get a null listener, so they do not react. Submit and
        // the open-range row stay clickable, and the open-range screen receives the preview flag
        // itself.
        getBinding().layoutAddImage.setOnClickListener(getViewModel().isPreview() ? null : mClickListener);
        getBinding().btnSubmit.setOnClickListener(mClickListener);
        getBinding().linearStartTime.setOnClickListener(getViewModel().isPreview() ? null : mClickListener);
        getBinding().linearEndTime.setOnClickListener(getViewModel().isPreview() ? null : mClickListener);
        getBinding().linearType.setOnClickListener(getViewModel().isPreview() ? null : mClickListener);
        getBinding().linearOpenRange.setOnClickListener(mClickListener);
        getBinding().imageAddFile.setOnClickListener(getViewModel().isPreview() ? null : mClickListener);
        getBinding().linearIsOpen.setOnClickListener(getViewModel().isPreview() ? null : mClickListener);
    }

    //提交
    private void submit() {
        // Checks run in this order: title, start time, end time, type, introduction. The first
        // failure shows a toast and returns. Times and type are already stored by the pickers,
        // while title and introduction are copied into the model only after every check passes.
        String title = getBinding().editActivityTitle.getText().toString();
        String introduction = getBinding().editIntroduction.getText().toString();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showToast("请填写活动标题");
            return;
        }
        if (TextUtils.isEmpty(getViewModel().mLiveCreateApply.getStartDateTime())) {
            ToastUtils.showToast("请选择开始时间");
            return;
        }
        if (TextUtils.isEmpty(getViewModel().mLiveCreateApply.getEndDateTime())) {
            ToastUtils.showToast("请选择结束时间");
            return;
        }
        if (TextUtils.isEmpty(getViewModel().mLiveCreateApply.getLiveType())) {
            ToastUtils.showToast("请选择直播类型");
            return;
        }
        if (TextUtils.isEmpty(introduction)) {
            ToastUtils.showToast("请填写直播简介");
            return;
        }
        getViewModel().mLiveCreateApply.setTitle(title);
        getViewModel().mLiveCreateApply.setDescription(introduction);
        getViewModel().submit();
    }

    /**
     * Builds one attachment row. Callers read mAttachmentId after this returns to form the "att"
     * key, so that key matches the id given to the row here.
     */
    private void addAttachment(final String filePath) {
        mAttachmentId++;
        // Inflated without a parent and then added to the container; the delete listener keeps a
        // reference to this row so it can remove it later.
        View attachmentItem = getLayoutInflater().inflate(R.layout.live_attachment_file_item, null, false);
        //设置自动增长的ID
        attachmentItem.setId(mAttachmentId);
        TextView textFileName = attachmentItem.findViewById(R.id.textFileName);
        ImageView imageDel = attachmentItem.findViewById(R.id.imageDel);
        textFileName.setText(new File(filePath).getName());
        getBinding().linearAttachmentItem.addView(attachmentItem);
        OnDelAttachmentBtnClickListener onDelAttachmentBtnClickListener = new OnDelAttachmentBtnClickListener(filePath, attachmentItem);
        imageDel.setOnClickListener(onDelAttachmentBtnClickListener);
        // Rows in preview mode still show the file name but have no delete icon.
        if (getViewModel().isPreview()) {
            imageDel.setVisibility(View.GONE);
        }
    }


    // 弹出图片选择框（拍照或相册）
    private void openImage() {
        // The chooser dialog is created once and reused for cover and attachment picks alike.
        if (null == mImageSelectDialog) {
            mImageSelectDialog = new ImageSelectDialog(getActivity());
            mImageSelectDialog.setOnSelectClickListener(onSelectClickListener);
        }
        mImageSelectDialog.show();
    }

    ImageSelectDialog.OnSelectClickListener onSelectClickListener = new ImageSelectDialog.OnSelectClickListener() {
        @Override
        public void onItemClick(int position) {
            // Item 0 takes a photo; item 1 opens the system picker for any image type.
            if (position == 0) {
                openCamera();
            } else if (position == 1) {
                // 跳转到系统的图库
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                if (AndroidUtil.isKitKatOrLater()) {
                    startActivityForResult(intent, SELECT_PIC_KITKAT);
                } else {
                    startActivityForResult(intent, IMAGE_REQUEST_CODE);
                }
            }
        }

        @Override
        public void onDismiss() {

        }
    };

    private void openCamera() {
        // A fresh RxPermissions is made on each camera choice. Storage is requested first, and the
        // camera is requested only if storage is granted.
        mRxPermissions = new RxPermissions(this);
        storePermission();
    }

    @SuppressLint("CheckResult")
    private void storePermission() {
        // RxPermissions emits a single true only when both storage permissions are granted.
        mRxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean granted) throws Exception {
                        if (granted) {
                            cameraPermission();
                        } else {
                            ToastUtils.showToast("您拒绝了该权限");
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void cameraPermission() {
        mRxPermissions.request(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean granted) throws Exception {
                        if (granted) {
                            //权限已开启
                            //创建隐式意图，激活照相机
                            try {
                                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                                // 根据文件地址创建文件
                                mImageFile = new File(FileUtils.getCacheFilesDir(getApplication(), "cache"), "1.jpg");
                                // 设置7.0中共享文件
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, AndroidUtil.isNougatOrLater() ? FileProvider.getUriForFile(getActivity(), "com.scprovincialpartycommittee.information.fileprovider", mImageFile) : Uri.fromFile(mImageFile));
                                startActivityForResult(intent, CAMERA_REQUEST_CODE);
                            } catch (Exception e) {
                                ToastUtils.showToast(getString(R.string.live_not_camera));
                            }

                        } else {
                            ToastUtils.showToast(getString(R.string.live_app_permission_setting_hint));
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so mImageFile is not compressed.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == IMAGE_REQUEST_CODE) {
                // Gallery results come back as a URI, which FileUtils turns into a file path for
                // Tiny.
                mImageFile = new File(FileUtils.getPath(getApplication(), data.getData()));

            } else if (requestCode == SELECT_PIC_KITKAT) {

                //获取绝对路径
                String path = FileUtils.getPath(getApplication(), data.getData());
                mImageFile = new File(path);

            }
            //压缩已选择的图片
            compress(mImageFile.getPath());
        }
    }


    /**
     * Compresses with default options and acts only on success. The output path, not the source
     * path, is what gets displayed, de-duplicated and uploaded.
     */
    public void compress(String picPath) {
        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
        Tiny.getInstance().source(picPath).asFile().withOptions(options).compress(new FileCallback() {
            @Override
            public void callback(boolean isSuccess, String outfile) {
                if (isSuccess) {
                    if (isSelectAttachment) {
                        //是否已添加到容器中
                        if (!getViewModel().getAttachmentList().contains(outfile)) {
                            // Row first, then the list entry, then the upload. The upload key
                            // reads mAttachmentId just after addAttachment incremented it, for
                            // example "att10011" for the first new row.
                            addAttachment(outfile);
                            getViewModel().getAttachmentList().add(outfile);
                            getViewModel().uploadingFile("att" + mAttachmentId, outfile);
                        }
                    } else {
                        ImageLoader.displayImage(getBinding().imagePic, outfile);
                        // The cover image is uploaded under the fixed key "coverPhoto".
                        getViewModel().uploadingFile("coverPhoto", outfile);
                    }
                }
            }
        });
    }


    //弹窗选择
    private final String[] liveOpenItems = new String[]{"是", "否"};

    private View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Dispatches on the id of the clicked view, which is why each row listener shares this
            // one instance.
            int btnId = view.getId();
            if (btnId == R.id.linearIsOpen) {
                AlertDialog.Builder listDialog = new AlertDialog.Builder(getActivity());
                listDialog.setItems(liveOpenItems, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        getBinding().textIsOpen.setText(liveOpenItems[which]);
                        // Index 0 is "是" and sets open, which hides the range row. Index 1 is "否"
                        // and shows the range row only when a live id already exists.
                        switch (which) {
                            case 0:
                                getViewModel().mLiveCreateApply.setOpen(true);
                                getBinding().linearOpenRange.setVisibility(View.GONE);
                                break;
                            case 1:
                                getViewModel().mLiveCreateApply.setOpen(false);
                                if (!TextUtils.isEmpty(getViewModel().getLiveId())) {
                                    //显示公开范围选择
                                    getBinding().linearOpenRange.setVisibility(View.VISIBLE);
                                }
                                break;
                        }
                        dialog.dismiss();
                    }
                });
                listDialog.show();
            } else if (btnId == R.id.btnSubmit) {
                //提交直播数据
                submit();

            } else if (btnId == R.id.layoutAddImage) {
                //直播主图
                isSelectAttachment = false;
                openImage();

            } else if (btnId == R.id.linearStartTime) {
                //开始时间
                showDateTimeDialog(true);

            } else if (btnId == R.id.linearEndTime) {
                //结束时间
                showDateTimeDialog(false);

            } else if (btnId == R.id.linearType) {
                //类型
                AlertDialog.Builder listDialog = new AlertDialog.Builder(getActivity());
                // The labels come from the view model's list, and the tapped index is passed
                // straight to setLiveType, so both rely on the same ordering.
                final String[] items = getViewModel().mLiveTypeStrings.toArray(new String[getViewModel().mLiveTypeStrings.size()]);
                listDialog.setItems(items, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        getViewModel().setLiveType(which);
                        getBinding().textType.setText(items[which]);
                    }
                });
                listDialog.show();
            } else if (btnId == R.id.linearOpenRange) {
                //公开范围
                LiveOpenRangeActivity.start(getViewModel().getLiveId(), getViewModel().isPreview(), getActivity());

            } else if (btnId == R.id.imageAddFile) {
                //添加活动资料
                isSelectAttachment = true;
                openImage();

            }
        }
    };

    /**
     * Remembers the path and the row it was made for. Because the row's id equals the counter
     * value at creation, "att" plus that id rebuilds the same key used when the file was added.
     */
    private class OnDelAttachmentBtnClickListener implements View.OnClickListener {
        private String path;
        private View view = null;

        public OnDelAttachmentBtnClickListener(String path, View view) {
            this.path = path;
            this.view = view;
        }

        @Override
        public void onClick(View view) {
            // Removes the path from the list, the row from the screen, and the file entry from the
            // view model.
            getViewModel().getAttachmentList().remove(path);
            getBinding().linearAttachmentItem.removeView(this.view);
            getViewModel().removeFile("att" + this.view.getId());
        }
    }

    /**
     * The boolean array shows year, month, day, hour and minute but no seconds. The result is
     * formatted as "yyyy-MM-dd HH:mm" and stored as either the start or the end time.
     */
    private void showDateTimeDialog(final boolean isStartTime) {
        new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = Utils.getFormatDate(date, "yyyy-MM-dd HH:mm");
                if (isStartTime) {
                    getViewModel().mLiveCreateApply.setStartDateTime(time);
                    getBinding().textStateTime.setText(time);
                } else {
                    getViewModel().mLiveCreateApply.setEndDateTime(time);
                    getBinding().textEndTime.setText(time);
                }
            }
        }).setType(new boolean[]{true, true, true, true, true, false}).build().show();
    }

    private LiveCreateApplyViewModelCallBacks mLiveCreateApplyViewModelCallBacks = new LiveCreateApplyViewModelCallBacks() {

        @Override
        public void onLiveSuccess(String liveId) {
            // Only a new record that is not open leads to the range screen, using the id returned
            // by the server; an existing or open one skips it.
            if (TextUtils.isEmpty(getViewModel().getLiveId()) && !getViewModel().mLiveCreateApply.isOpen()) {
                ToastUtils.showToast("提交成功，请选择公开范围!");
                LiveOpenRangeActivity.start(liveId, getViewModel().isPreview(), getActivity());
            }
            // The list-refresh broadcast and finish() run on every success, whichever branch was
            // taken.
            sendBroadcast(new Intent("action.update.my.live.list"));
            finish();
        }

        @Override
        public void onLiveCreateApply(LiveCreateApply result) {
            // Preview mode disables the text fields, clears the arrow drawables on the picker
            // rows, and hides submit.
            if (getViewModel().isPreview()) {
                getBinding().editActivityTitle.setEnabled(false);
                getBinding().editIntroduction.setEnabled(false);
                getBinding().textStateTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                getBinding().textEndTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                getBinding().textType.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                getBinding().btnSubmit.setVisibility(View.GONE);
            }

            //是否公开
            if (!result.isOpen()) {
                getBinding().linearOpenRange.setVisibility(View.VISIBLE);
            } else {
                getBinding().linearOpenRange.setVisibility(View.GONE);
            }
            ImageLoader.displayImage(getBinding().imagePic, result.getCoverPhoto(), R.mipmap.live_image_def);
            getBinding().textStateTime.setText(result.getStartDateTime());
            getBinding().textEndTime.setText(result.getEndDateTime());
            getBinding().editActivityTitle.setText(result.getTitle());
            getBinding().editIntroduction.setText(result.getDescription());
            getBinding().textType.setText(result.getLiveTypeName());
            if (result.isOpen()) {
                getBinding().textIsOpen.setText("是");
            } else {
                getBinding().textIsOpen.setText("否");
            }
            // Each stored attachment gets a row and is registered with the view model under the
            // same "att" plus counter key, so later deletes find it.
            for (AttachmentList attachment : result.getAttachmentList()) {
                addAttachment(attachment.getFilePath());
                getViewModel().addAttachment("att" + mAttachmentId, attachment.getFilePath(), attachment.getFileSize());
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The permissions helper is dropped along with the activity.
        mRxPermissions = null;
    }
}

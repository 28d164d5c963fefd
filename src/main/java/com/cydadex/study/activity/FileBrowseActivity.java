/*
 * Downloads one resource and shows it as an image or a PDF, depending on the type passed under
 * "key2". initViews reads the type and resId and builds the view model, and setListener registers
 * the view model callbacks. When the view model delivers the resource info, the file is downloaded
 * to a fixed name in the downloads directory, and a successful download either shows the image or
 * loads the PDF. A finished PDF load starts a handler that ticks once a minute and adds study
 * periods, up to the page count, until onDestroy clears it.
 */
package com.cydadex.study.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.download.DownloadManage;
import com.cydadex.library.image.ImageLoader;
import com.cydadex.library.utils.FileUtils;
import com.cydadex.library.utils.ToastUtils;
import com.cydadex.study.R;
import com.cydadex.study.databinding.StudyActivityPdfBrowseBinding;
import com.cydadex.study.entity.MediaResoureInfo;
import com.cydadex.study.enums.MediaResourseEnum;
import com.cydadex.study.viewmodel.PDFBrowseViewModel;
import com.cydadex.study.viewmodel.callbacks.PDFBrowseViewModelCallbacks;

import java.io.File;

public class FileBrowseActivity extends MTitleBaseActivity<PDFBrowseViewModel, StudyActivityPdfBrowseBinding> {
    /**
     * The type has to be a MediaResourseEnum type value, or nothing is downloaded or shown.
     */
    public static void start(Activity activity, String resId,int type){
        Intent intent = new Intent();
        intent.setClass(activity, FileBrowseActivity.class);
        intent.putExtra("key1",resId);
        intent.putExtra("key2",type);
        activity.startActivity(intent);
    }


    @Override
    public void initData() {
        getViewModel().init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.study_activity_pdf_browse;
    }

    @Override
    protected void initViews() {
        setBackIcon(R.mipmap.study_white_left_arrows);
        // Bundle.getInt returns 0 when "key2" is absent.
        type = getIntent().getExtras().getInt("key2");
        setToolbarBackgroundColor(R.color.text_11A3FB);
        String resId = getIntent().getStringExtra("key1");
        setViewModel(new PDFBrowseViewModel(resId));
        addRightImage(R.mipmap.study_icon_video_collect);
    }

    @Override
    protected void setListener() {
        getViewModel().setOnViewModelCallback(mPDFBrowseViewModelCallbacks);
        getRightView(0).setOnClickListener(mCollectBtnClickListener);
    }

    PDFBrowseViewModelCallbacks mPDFBrowseViewModelCallbacks = new PDFBrowseViewModelCallbacks() {
        @Override
        public void onCollect(boolean collect) {
            // The icon is looked up by the imageIcon id inside right view 0. Not collected shows
            // study_icon_video_collect, and collected shows study_black_collect.
            ImageView imageView = getRightView(0).findViewById(R.id.imageIcon);
            if (!collect){
                imageView.setImageResource(R.mipmap.study_icon_video_collect);
            }else{
                imageView.setImageResource(R.mipmap.study_black_collect);
            }
        }

        @Override
        public void onMediaResoureInfo(MediaResoureInfo info) {
            // Null info means no download and an empty screen.
            if (info==null){return;}

            // The id query parameter carries getFlvUrl from the info.
            String url = "https://resource.example/file/download?project=LyProduct&id="+info.getFlvUrl();
            // hot_image saves to 102.jpg, and both e_book and file save to the same 101.pdf path,
            // so every PDF download reuses one file name.
            if (type == MediaResourseEnum.hot_image.getType()){
                File file = new File(FileUtils.getSystemDir("downloads"),"102.jpg");
                DownloadManage.getInstance().download(url, file.getPath(), true, listener);

            }else if (type == MediaResourseEnum.e_book.getType()){
                File file = new File(FileUtils.getSystemDir("downloads"),"101.pdf");
                DownloadManage.getInstance().download(url, file.getPath(), true, listener);

            }else if (type == MediaResourseEnum.file.getType()){
                File file = new File(FileUtils.getSystemDir("downloads"),"101.pdf");
                DownloadManage.getInstance().download(url, file.getPath(), true, listener);
            }
        }
    };

    OnPageChangeListener mOnPageChangeListener = new OnPageChangeListener() {
        @Override
        public void onPageChanged(int page, int pageCount) {
            // The viewer's page is zero-based, so page 0 of 12 shows "1/12".
            getBinding().textPager.setText((page + 1) + "/" + pageCount);
        }
    };

    OnLoadCompleteListener mOnLoadCompleteListener = new OnLoadCompleteListener() {
        @Override
        public void loadComplete(int nbPages) {
            getBinding().textPager.setText("1" + "/" + nbPages);
            // totalPage is the cap the handler checks before adding a period.
            totalPage = nbPages;
            // The period timer starts only after a PDF loads, so images never trigger addPeriod.
            // A load that ends after onDestroy, which drops the handler, starts none.
            if (handler != null) {
                handler.sendEmptyMessageDelayed(ADD_PERIOD, ADD_PERIOD_TIME);
            }
        }
    };

    View.OnClickListener mCollectBtnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getViewModel().updateCollect();
        }
    };

    private final int ADD_PERIOD = 0;
    /**
     * One minute in milliseconds, the gap between period ticks.
     */
    private final int ADD_PERIOD_TIME = 1000*60;
    private int type = 0;
    private int totalPage = 0;
    private int periodNum = 0;
    /**
     * Each tick adds a period only while periodNum is below totalPage, then counts and reschedules
     * anyway. With 3 pages, the ticks at minutes 1, 2 and 3 add periods, and later ticks add none
     * but keep rescheduling until onDestroy.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what==ADD_PERIOD){
                if (periodNum<totalPage){
                    getViewModel().addPeriod();
                }
                periodNum++;

                this.sendEmptyMessageDelayed(ADD_PERIOD, ADD_PERIOD_TIME);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the queue stops the self-rescheduling loop. Setting the field to null makes a
        // later loadComplete skip starting a new one.
        handler.removeMessages(ADD_PERIOD);
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    DownloadManage.OnDownloadListener listener = new DownloadManage.OnDownloadListener() {
        @Override
        public void onDownloadSuccess(String fileName) {
            File file = new File(fileName);
            // Success acts only if the file is on disk; otherwise nothing is shown and no toast
            // appears.
            if (file.exists()){
                if (type == MediaResourseEnum.hot_image.getType()){
                    getBinding().layoutImageBody.setVisibility(View.VISIBLE);
                    ImageLoader.displayImage(getBinding().imagePic, fileName);

                }else if (type == MediaResourseEnum.e_book.getType()){
                    getBinding().layoutPDFBody.setVisibility(View.VISIBLE);
                    // The page and load listeners feed the page label and start the period timer.
                    getBinding().mPDFView.fromFile(file)
                            .defaultPage(0)
                            .onPageChange(mOnPageChangeListener)
                            .onLoad(mOnLoadCompleteListener)
                            .load();

                }else if (type == MediaResourseEnum.file.getType()){
                    getBinding().layoutPDFBody.setVisibility(View.VISIBLE);
                    getBinding().mPDFView.fromFile(file)
                            .defaultPage(0)
                            .onPageChange(mOnPageChangeListener)
                            .onLoad(mOnLoadCompleteListener)
                            .load();
                }
            }
        }

        @Override
        public void onDownloading(int progress) {

        }

        @Override
        public void onDownloadFailed() {
            // Failure shows a toast only, and the screen stays empty.
            ToastUtils.showToast("下载失败!");
        }
    };
}

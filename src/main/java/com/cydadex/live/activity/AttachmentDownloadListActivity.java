/*
 * Shows the attachment list for one record and downloads a tapped attachment to local storage.
 * initViews builds the view model from the "id" extra and hands it the adapter, and initData then
 * asks the view model to load. setListener attaches the click listener to that same adapter, so it
 * depends on initViews having run first. A click starts the shared DownloadManage with
 * mOnDownloadListener, whose callbacks drive the single progress dialog opened at click time.
 */
package com.cydadex.live.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.databinding.ActivityRecyclerListBinding;
import com.cydadex.library.dialogs.AppProgressDialog;
import com.cydadex.library.download.DownloadManage;
import com.cydadex.library.interfaces.OnItemClickListener;
import com.cydadex.library.utils.FileUtils;
import com.cydadex.library.utils.ToastUtils;
import com.cydadex.live.R;
import com.cydadex.live.adapter.AttachmentDownloadListAdapter;
import com.cydadex.live.entity.AttachmentList;
import com.cydadex.live.viewmodel.AttachmentDownloadListViewModel;

import java.io.File;

/**
 * Description: 附件下载
 */
public class AttachmentDownloadListActivity
        extends MTitleBaseActivity<AttachmentDownloadListViewModel, ActivityRecyclerListBinding> {

    @Override
    public void initData() {
        getViewModel().init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recycler_list;
    }

    @Override
    protected void initViews() {
        setToolBarTitle("附件下载");
        Bundle bundle = getIntent().getExtras();
        // getExtras() returns null when the intent carries no extras, so callers must put an "id"
        // string extra; it is the only input the view model gets.
        setViewModel(new AttachmentDownloadListViewModel(bundle.getString("id")));

        getBinding().mEmptyRecyclerView.setHasFixedSize(true);
        getBinding().mEmptyRecyclerView.setLayoutManager(new LinearLayoutManager(getApplication()));
        AttachmentDownloadListAdapter mAdapter = new AttachmentDownloadListAdapter();
        getBinding().mEmptyRecyclerView.setAdapter(mAdapter);

        getViewModel().setAdapter(mAdapter);
    }

    OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position, Object o) {
            AttachmentList item = (AttachmentList) o;
            // A null item or one with no file path is ignored, so no dialog is opened for it.
            if (item != null && !TextUtils.isEmpty(item.getFilePath())) {
                AppProgressDialog.showHorizontalDialog(getActivity(), "下载中...");

                // The file is saved in the "downloads" system directory under the item's own file
                // name, so two attachments with the same name go to the same path.
                File dir = new File(FileUtils.getSystemDir("downloads"), item.getFileName());
                DownloadManage.getInstance().download(item.getFilePath(), dir.getPath(), mOnDownloadListener);
            }
        }
    };

    DownloadManage.OnDownloadListener mOnDownloadListener = new DownloadManage.OnDownloadListener() {
        @Override
        public void onDownloadSuccess(String path) {
            // Both the success and failure callbacks dismiss the dialog opened on click; progress
            // callbacks only move its bar.
            AppProgressDialog.onDismiss();
            ToastUtils.showToast("下载成功" + path);
        }

        @Override
        public void onDownloading(int progress) {
            AppProgressDialog.updateProgress(progress);
        }

        @Override
        public void onDownloadFailed() {
            AppProgressDialog.onDismiss();
            ToastUtils.showToast("下载失败!");
        }
    };

    @Override
    protected void setListener() {
        getViewModel().getAdapter().setOnItemClickListener(onItemClickListener);
    }

}

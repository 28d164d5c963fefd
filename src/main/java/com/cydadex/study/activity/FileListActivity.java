/*
 * Lists the files under the parent id passed as "key1", using a FileListViewModel that fills the
 * adapter it is given. Tapping a row opens FileBrowseActivity with that item's id and resource
 * type, and that type decides whether the browser shows an image, a PDF or nothing.
 */
package com.cydadex.study.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.databinding.ActivityListBinding;
import com.cydadex.study.R;
import com.cydadex.study.adapter.FileListAdapter;
import com.cydadex.study.entity.MediaResouresList;
import com.cydadex.study.viewmodel.FileListViewModel;

public class FileListActivity extends MTitleBaseActivity<FileListViewModel, ActivityListBinding> {
    public static void start(Activity activity, String pId){
        Intent intent = new Intent();
        intent.setClass(activity, FileListActivity.class);
        intent.putExtra("key1",pId);
        activity.startActivity(intent);
    }

    @Override
    public void initData() {
        getViewModel().init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected void initViews() {
        setToolbarBackgroundColor(R.color.text_11A3FB);

        String pId = getIntent().getStringExtra("key1");
        // The view model is built from pId, and initData's init call works on it.
        setViewModel(new FileListViewModel(pId));

        FileListAdapter adapter = new FileListAdapter();
        getBinding().mListView.setAdapter(adapter);
        // The view model keeps the adapter so it can fill the list.
        getViewModel().adapter = adapter;
    }

    @Override
    protected void setListener() {
        getBinding().mListView.setOnItemClickListener(onItemClickListener);
    }

    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The tapped position is used directly as the adapter index.
            MediaResouresList item = getViewModel().adapter.getItem(position);
            FileBrowseActivity.start(getActivity(), item.getId(), item.getResourceType());
        }
    };
}

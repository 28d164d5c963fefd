/*
 * Shows the user's favourited media of one type in a pull-to-refresh list and opens the matching
 * player or browser when a row is tapped. The type arrives as an intent extra, picks the adapter
 * and builds the CollectViewModel, which fills that adapter and reports back through
 * OnViewModelCallback so the refresh layout can stop its animations. Pull-down and load-more both
 * call getListData, with a flag telling the view model whether to append.
 */
package com.cydadex.study.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cydadex.library.R;
import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.databinding.ActivityListBinding;
import com.cydadex.library.viewmodel.OnViewModelCallback;
import com.cydadex.study.adapter.AudioResouresListAdapter;
import com.cydadex.study.adapter.FileResouresListAdapter;
import com.cydadex.study.entity.MediaResouresList;
import com.cydadex.study.enums.MediaResourseEnum;
import com.cydadex.study.viewmodel.CollectViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 收藏
 */
public class ListMediaCollectActivity extends MTitleBaseActivity<CollectViewModel, ActivityListBinding> {


    /**
     * Callers pass a MediaResourseEnum type value, which initViews reads back under the same
     * "key1" extra.
     */
    public static void start(Activity activity, int mediaType) {
        Intent intent = new Intent();
        intent.setClass(activity, ListMediaCollectActivity.class);
        intent.putExtra("key1", mediaType);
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
        setToolBarTitle("收藏");
        // A missing extra gives 0, and a type matching no branch below leaves the list with no
        // adapter.
        int type = getIntent().getIntExtra("key1", 0);
        // The view model is only created here, so the getViewModel calls in setListener and
        // initData need initViews to have run first.
        setViewModel(new CollectViewModel(type));
        if (type == MediaResourseEnum.audio.getType()) {
            AudioResouresListAdapter audioResouresListAdapter = new AudioResouresListAdapter();
            getBinding().mListView.setAdapter(audioResouresListAdapter);
            // The view model keeps the adapter so it can load rows into it; the click listener
            // reads items back through this same field.
            getViewModel().mAudioResouresListAdapter = audioResouresListAdapter;
        } else if (type == MediaResourseEnum.file.getType()) {
            FileResouresListAdapter fileResouresListAdapter = new FileResouresListAdapter();
            getBinding().mListView.setAdapter(fileResouresListAdapter);
            getViewModel().mFileResouresListAdapter = fileResouresListAdapter;
        } else if (type == MediaResourseEnum.e_book.getType()) {
            // E-books share the file adapter and its field, so the click listener handles file and
            // e_book the same way.
            FileResouresListAdapter fileResouresListAdapter = new FileResouresListAdapter();
            getBinding().mListView.setAdapter(fileResouresListAdapter);
            getViewModel().mFileResouresListAdapter = fileResouresListAdapter;
        }
    }

    @Override
    public void setListener() {
        getBinding().mRefreshLayout.setOnRefreshListener(mRefreshListener);
        getBinding().mRefreshLayout.setOnLoadmoreListener(mLoadMoreListener);
        getViewModel().setOnViewModelCallback(onViewModelCallback);
        getBinding().mListView.setOnItemClickListener(onItemClickListener);
    }

    OnViewModelCallback onViewModelCallback = new OnViewModelCallback() {
        @Override
        public void onLoadMoreComplete(boolean isHasData) {
            // isHasData is passed straight to the layout, so false tells it there are no more
            // pages to load.
            getBinding().mRefreshLayout.finishLoadmore(isHasData);
        }

        @Override
        public void onRefreshComplete() {
            getBinding().mRefreshLayout.finishRefresh();
        }
    };

    /**
     * 下拉刷新监听
     */
    OnRefreshListener mRefreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshlayout) {
            // false asks for a fresh first page rather than the next page.
            getViewModel().getListData(false);
        }
    };

    /**
     * 加载更多监听
     */
    OnLoadmoreListener mLoadMoreListener = new OnLoadmoreListener() {
        @Override
        public void onLoadmore(RefreshLayout refreshlayout) {
            // true asks for the next page to be appended to what the adapter already holds.
            getViewModel().getListData(true);
        }
    };

    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The branch must follow the same type checks as initViews, because only the adapter
            // created there is non-null.
            if (getViewModel().getMediaType() == MediaResourseEnum.audio.getType()) {
                MediaResouresList mediaResouresList = getViewModel().mAudioResouresListAdapter.getItem(position);
                AudioMediaPlayerActivity.start(getActivity(), mediaResouresList.getId());
            } else if (getViewModel().getMediaType() == MediaResourseEnum.file.getType() ||
                    getViewModel().getMediaType() == MediaResourseEnum.e_book.getType()) {
                MediaResouresList mediaResouresList = getViewModel().mFileResouresListAdapter.getItem(position);
                FileBrowseActivity.start(getActivity(), mediaResouresList.getId(), getViewModel().getMediaType());
            }
        }
    };
}

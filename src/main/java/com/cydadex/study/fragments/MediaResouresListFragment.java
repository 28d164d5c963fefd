/*
 * Shows one course's audio, file or e-book resources in a pull-to-refresh list and opens the
 * tapped item. getNewFragment packs the course id and type into arguments. initViews unpacks them,
 * builds the view model and picks an adapter by type, storing it in the view model field that the
 * click handler later reads. initData and setListener go through getViewModel(), which initViews
 * sets, so they depend on it running first. Refresh and load-more gestures ask the view model for
 * data, and its callback closes the refresh layout's spinners.
 */
package com.cydadex.study.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.cydadex.library.base.BaseFragment;
import com.cydadex.library.databinding.ActivityListBinding;
import com.cydadex.library.viewmodel.OnViewModelCallback;
import com.cydadex.study.R;
import com.cydadex.study.activity.AudioMediaPlayerActivity;
import com.cydadex.study.activity.FileBrowseActivity;
import com.cydadex.study.adapter.AudioResouresListAdapter;
import com.cydadex.study.adapter.FileResouresListAdapter;
import com.cydadex.study.entity.MediaResouresList;
import com.cydadex.study.enums.MediaResourseEnum;
import com.cydadex.study.viewmodel.MediaResouresListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MediaResouresListFragment extends BaseFragment<MediaResouresListViewModel, ActivityListBinding> {
    /**
     * When true, each item click also finishes the host activity.
     */
    private boolean isSearch = false;
    public void setSearch(boolean search) {
        isSearch = search;
    }

    /**
     * Uses the same argument keys as the grid fragment: "key1" holds the course id and "key2"
     * holds the type code.
     */
    public static MediaResouresListFragment getNewFragment(String courseId, int type){
        Bundle bundle = new Bundle();
        bundle.putString("key1",courseId);
        bundle.putInt("key2",type);
        MediaResouresListFragment mMediaResouresListFragment = new MediaResouresListFragment();
        mMediaResouresListFragment.setArguments(bundle);
        return mMediaResouresListFragment;
    }

    @Override
    public void initData() {
        getViewModel().init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    public void initViews() {
        Bundle bundle = getArguments();
        String courseId = bundle.getString("key1");
        int type = bundle.getInt("key2");
        setViewModel(new MediaResouresListViewModel(type,courseId));
        // Audio (3) gets the audio adapter, while file (4) and e-book (2) share the file adapter.
        // Any other type leaves the list without an adapter and sets neither adapter field on the
        // view model.
        if (type == MediaResourseEnum.audio.getType()){
            AudioResouresListAdapter mListViewAdapter = new AudioResouresListAdapter();
            getBinding().mListView.setAdapter(mListViewAdapter);
            getViewModel().mAudioResouresListAdapter = mListViewAdapter;
        }else if (type == MediaResourseEnum.file.getType() ||
                type == MediaResourseEnum.e_book.getType()){
            FileResouresListAdapter mListViewAdapter = new FileResouresListAdapter();
            getBinding().mListView.setAdapter(mListViewAdapter);
            getViewModel().mFileResouresListAdapter = mListViewAdapter;
        }

    }

    @Override
    public void setListener() {
        getBinding().mRefreshLayout.setOnRefreshListener(mRefreshListener);
        getBinding().mRefreshLayout.setOnLoadmoreListener(mLoadMoreListener);
        getBinding().mListView.setOnItemClickListener(onItemClickListener);

        getViewModel().setOnViewModelCallback(onViewModelCallback);
    }

    OnViewModelCallback onViewModelCallback = new OnViewModelCallback() {
        @Override
        public void onLoadMoreComplete(boolean hasMoreData) {
            getBinding().mRefreshLayout.finishLoadmore(hasMoreData);
        }

        @Override
        public void onRefreshComplete() {
            getBinding().mRefreshLayout.finishRefresh();
        }

    };

    OnRefreshListener mRefreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshlayout) {
            // This passes false and the load-more listener passes true, so the view model can tell
            // a refresh from a load-more.
            getViewModel().getListData(false);
        }
    };

    OnLoadmoreListener mLoadMoreListener = new OnLoadmoreListener() {

        @Override
        public void onLoadmore(RefreshLayout refreshlayout) {
            getViewModel().getListData(true);
        }
    };


    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Reads the item from whichever adapter initViews chose for this type, then opens the
            // audio player or the file browser. The file browser also receives the type code, 2 or
            // 4.
            if (getViewModel().getType() == MediaResourseEnum.audio.getType()){
                MediaResouresList item = getViewModel().mAudioResouresListAdapter.getItem(position);
                if (item != null) {
                    AudioMediaPlayerActivity.start(getActivity(),item.getId());
                }
            }else if (getViewModel().getType() == MediaResourseEnum.file.getType() ||
                    getViewModel().getType() == MediaResourseEnum.e_book.getType()){
                MediaResouresList item = getViewModel().mFileResouresListAdapter.getItem(position);
                FileBrowseActivity.start(getActivity(),item.getId(),getViewModel().getType());
            }
            // Runs after any click, even when nothing was opened.
            if (isSearch){
                getActivity().finish();
            }
        }
    };


    /**
     * Delegates to the view model, which exists only after initViews.
     */
    public void search(String keyword) {
        getViewModel().search(keyword);
    }
}

/*
 * Shows one course's media resources of a single type in a pull-to-refresh grid and opens the
 * tapped item. getNewFragment stores the course id and type as arguments. initViews reads them
 * back, builds the view model and gives it the grid adapter, so initData and setListener, which
 * use getViewModel(), depend on initViews running first. Refresh and load-more gestures ask the
 * view model for data, and its callback closes the refresh layout's spinners.
 */
package com.cydadex.study.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.cydadex.library.base.BaseFragment;
import com.cydadex.library.databinding.ActivityGridBinding;
import com.cydadex.library.viewmodel.OnViewModelCallback;
import com.cydadex.study.R;
import com.cydadex.study.activity.FileBrowseActivity;
import com.cydadex.study.activity.VideoMediaPlayerActivity;
import com.cydadex.study.adapter.MediaResouresGridAdapter;
import com.cydadex.study.entity.MediaResouresList;
import com.cydadex.study.enums.MediaResourseEnum;
import com.cydadex.study.viewmodel.MediaResouresGridViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MediaResouresGridFragment extends BaseFragment<MediaResouresGridViewModel, ActivityGridBinding> {
    /**
     * When true, each item click also finishes the host activity, so a search screen closes after
     * a pick.
     */
    private boolean isSearch = false;
    public void setSearch(boolean search) {
        isSearch = search;
    }

    /**
     * Arguments use the key "key1" for the course id and "key2" for the MediaResourseEnum type
     * code; initViews reads the same keys.
     */
    public static MediaResouresGridFragment getNewFragment(String courseId, int type){
        Bundle bundle = new Bundle();
        bundle.putString("key1",courseId);
        bundle.putInt("key2",type);
        MediaResouresGridFragment mMediaResouresGridFragment = new MediaResouresGridFragment();
        mMediaResouresGridFragment.setArguments(bundle);
        return mMediaResouresGridFragment;
    }

    @Override
    public void initData() {
        getViewModel().init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_grid;
    }

    @Override
    public void initViews() {
        Bundle bundle = getArguments();
        String courseId = bundle.getString("key1");
        int type = bundle.getInt("key2");
        setViewModel(new MediaResouresGridViewModel(type,courseId));
        MediaResouresGridAdapter mGridViewAdapter = new MediaResouresGridAdapter();
        getBinding().mGridView.setAdapter(mGridViewAdapter);
        // The view model keeps this adapter reference, and the click listener reads items back
        // through it.
        getViewModel().adapter = mGridViewAdapter;
    }

    @Override
    public void setListener() {
        getBinding().mRefreshLayout.setOnRefreshListener(mRefreshListener);
        getBinding().mRefreshLayout.setOnLoadmoreListener(mLoadMoreListener);

        getViewModel().setOnViewModelCallback(onViewModelCallback);
        getBinding().mGridView.setOnItemClickListener(onItemClickListener);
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
            MediaResouresList item = getViewModel().adapter.getItem(position);
            if (item != null){
                // Dispatches on the view model's type code: video (1) and hot news (7) open the
                // video player, hot images (6) open the file browser with the type, and any other
                // type opens nothing.
                if (getViewModel().getType() == MediaResourseEnum.video.getType()){
                    VideoMediaPlayerActivity.start(getActivity(),item.getId());
                }else if (getViewModel().getType() == MediaResourseEnum.hot_image.getType()){
                    FileBrowseActivity.start(getActivity(),item.getId(),getViewModel().getType());
                }else if (getViewModel().getType() == MediaResourseEnum.hot_news.getType()){
                    VideoMediaPlayerActivity.start(getActivity(),item.getId());
                }
            }
            // Runs after any click, even when no item was found at that position.
            if (isSearch){
                getActivity().finish();
            }
        }
    };

    /**
     * Delegates the keyword to the view model, so call it only after initViews, since the view
     * model is created there.
     */
    public void search(String keyword) {
        getViewModel().search(keyword);
    }

}

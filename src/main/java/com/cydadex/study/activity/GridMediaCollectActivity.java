/*
 * Grid of collected resources for one media type, with pull-to-refresh and load-more handled by
 * CollectViewModel. The refresh layout's listeners ask the view model for data: false for a
 * refresh and true for the next page. The view model answers through OnViewModelCallback, which
 * closes the matching loading indicator. A tap opens the file browser for hot images and the video
 * player for videos and hot news.
 */
package com.cydadex.study.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cydadex.library.R;
import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.databinding.ActivityGridBinding;
import com.cydadex.library.viewmodel.OnViewModelCallback;
import com.cydadex.study.adapter.MediaResouresGridAdapter;
import com.cydadex.study.entity.MediaResouresList;
import com.cydadex.study.enums.MediaResourseEnum;
import com.cydadex.study.viewmodel.CollectViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class GridMediaCollectActivity extends MTitleBaseActivity<CollectViewModel, ActivityGridBinding> {
    public static void start(Activity activity, int mediaType){
        Intent intent = new Intent();
        intent.setClass(activity, GridMediaCollectActivity.class);
        intent.putExtra("key1",mediaType);
        activity.startActivity(intent);
    }

    @Override
    public void initData() {
        getViewModel().init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_grid;
    }

    @Override
    protected void initViews() {
        // The title reads "收藏" (Favorites).
        setToolBarTitle("收藏");

        // A missing "key1" extra gives media type 0.
        int mediaType = getIntent().getIntExtra("key1",0);
        setViewModel(new CollectViewModel(mediaType));
        MediaResouresGridAdapter adapter = new MediaResouresGridAdapter();
        getBinding().mGridView.setAdapter(adapter);
        getViewModel().mMediaResouresGridAdapter = adapter;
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
        public void onLoadMoreComplete(boolean hasMore) {
            // The view model's hasMore flag is passed on unchanged when the load-more indicator
            // closes.
            getBinding().mRefreshLayout.finishLoadmore(hasMore);
        }

        @Override
        public void onRefreshComplete() {
            getBinding().mRefreshLayout.finishRefresh();
        }
    };

    OnRefreshListener mRefreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // false asks for a fresh first page, and the load-more listener below passes true for
            // the next page.
            getViewModel().getListData(false);
        }
    };

    OnLoadmoreListener mLoadMoreListener = new OnLoadmoreListener() {
        @Override
        public void onLoadmore(RefreshLayout refreshLayout) {
            getViewModel().getListData(true);
        }
    };

    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            MediaResouresList item = getViewModel().mMediaResouresGridAdapter.getItem(position);
            // A null item from the adapter is ignored.
            if (item!=null){
                // The browser gets the view model's media type as its "key2" type. Media types
                // other than hot_image, video and hot_news do nothing on tap.
                if (getViewModel().getMediaType()== MediaResourseEnum.hot_image.getType()){
                    FileBrowseActivity.start(getActivity(),item.getId(), getViewModel().getMediaType());

                }else if (getViewModel().getMediaType()== MediaResourseEnum.video.getType() || getViewModel().getMediaType()==MediaResourseEnum.hot_news.getType()){
                    VideoMediaPlayerActivity.start(getActivity(),item.getId());
                }
            }
        }
    };
}

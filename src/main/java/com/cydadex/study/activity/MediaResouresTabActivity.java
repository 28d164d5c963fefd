/*
 * Shows the media resources of one type as a tab strip over a view pager, one page per label plus
 * an extra leading label. The type travels as the int extra "key1" written by start. initViews
 * reads it and hands it to the view model, which setListener and initData then use, so both depend
 * on initViews having run first. initData asks the view model to load labels; its onMediaLabel
 * callback prepends the extra label, and show turns the list into fragments and tab titles.
 * Buttons collapse or expand the tabs, close the screen, or open the collection and search screens
 * for the same type.
 */
package com.cydadex.study.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.ixiaow.multilayout.MultiLayout;
import com.cydadex.library.adapter.TabPagerAdapter;
import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.study.R;
import com.cydadex.study.databinding.StudyMediaResouresTabBinding;
import com.cydadex.study.entity.MediaLabel;
import com.cydadex.study.enums.MediaResourseEnum;
import com.cydadex.study.fragments.MediaResouresGridFragment;
import com.cydadex.study.fragments.MediaResouresListFragment;
import com.cydadex.study.viewmodel.MediaResouresTabViewModel;
import com.cydadex.study.viewmodel.callbacks.MediaResouresTabViewModelCallBacks;

import java.util.ArrayList;
import java.util.List;

public class MediaResouresTabActivity
        extends MTitleBaseActivity<MediaResouresTabViewModel, StudyMediaResouresTabBinding> {

    private MediaResouresListFragment mMediaResouresListFragment = null;
    private MediaResouresGridFragment mVideoResouresFragment = null;
    private List<MediaLabel> mediaLabelList = null;
    /**
     * Media type code from the launching intent, compared against the MediaResourseEnum types to
     * choose list or grid pages and which collection screen to open; it stays 0 until initViews
     * reads it.
     */
    private int type = 0;
    private List<String> mSectionLabels = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    private TabPagerAdapter adapter = null;

    /**
     * Stores the type under "key1", the key initViews reads back with getInt, so the two must stay
     * in step.
     */
    public static void start(Activity activity, int type) {
        Intent intent = new Intent();
        intent.setClass(activity, MediaResouresTabActivity.class);
        intent.putExtra("key1", type);
        activity.startActivity(intent);
    }

    @Override
    public boolean isCreateTitle() {
        return false;
    }

    @Override
    public void initData() {
        getViewModel().init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.study_media_resoures_tab;
    }

    @Override
    protected void initViews() {
        // Reads back the type that start put into the intent extras.
        type = getIntent().getExtras().getInt("key1");
        setViewModel(new MediaResouresTabViewModel(type));
    }

    @Override
    protected void setListener() {
        getViewModel().setOnViewModelCallback(mMediaResouresTabViewModelCallBacks);
        getBinding().layoutCancel.setOnClickListener(mBtnClickListener);
        getBinding().layoutTabClose.setOnClickListener(mBtnClickListener);
        getBinding().layoutTabExpand.setOnClickListener(mBtnClickListener);
        getBinding().mTabLayout.setOnTabSelectListener(mOnTabSelectListener);
        getBinding().layoutCollect.setOnClickListener(mBtnClickListener);
        getBinding().editSearch.setOnClickListener(mBtnClickListener);
    }

    MultiLayout.OnTabSelectListener mOnTabSelectListener = new MultiLayout.OnTabSelectListener() {
        @Override
        public void select(TextView textView, int position, int tabNum) {
            // expand the tab layout when a tab outside the visible lines is selected
            if(!getBinding().mTabLayout.isShowAll()&&tabNum>getBinding().mTabLayout.tabLineNum()-1){
                // Clicking the expand button runs the same branch as a user tap, so the expand and
                // close buttons swap too. Example: with tabLineNum() returning 2, selecting a tab
                // whose tabNum is 2 gives 2 > 1 and expands the layout; tabNum 1 does not.
                getBinding().layoutTabExpand.performClick();
            }
        }
    };


    MediaResouresTabViewModelCallBacks mMediaResouresTabViewModelCallBacks = new MediaResouresTabViewModelCallBacks() {
        @Override
        public void onMediaLabel(List<MediaLabel> data) {
            // Inserts an extra label at index 0 so it becomes the first tab; its path "1" goes to
            // the fragment like any other label's path. The incoming list is changed in place and
            // then kept as mediaLabelList.
            MediaLabel label = new MediaLabel();
            label.setClassName("全部");
            label.setResourceClassPath("1");
            data.add(0, label);
            mediaLabelList = data;
            show();
        }
    };

    /**
     * Clears titles and fragments first, so a repeated callback replaces the pages instead of
     * adding to them. Audio, file and e-book types get list fragments, while video, hot image and
     * hot news get grid fragments, each built from the label's resource class path and the type.
     */
    private void show() {
        mSectionLabels.clear();
        fragmentList.clear();
        for (MediaLabel label : mediaLabelList) {
            if (type == MediaResourseEnum.audio.getType() || type == MediaResourseEnum.file.getType() || type == MediaResourseEnum.e_book.getType()) {
                fragmentList.add(MediaResouresListFragment.getNewFragment(label.getResourceClassPath(), type));
            } else if (type == MediaResourseEnum.video.getType() || type == MediaResourseEnum.hot_image.getType() || type == MediaResourseEnum.hot_news.getType()) {
                fragmentList.add(MediaResouresGridFragment.getNewFragment(label.getResourceClassPath(), type));
            }
            mSectionLabels.add(label.getClassName());
        }
        // A fresh adapter is installed on each call; titles are added in the same loop as
        // fragments, so tab names line up with pages by index.
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragmentList, mSectionLabels);
        getBinding().mViewPager.setAdapter(adapter);
        getBinding().mTabLayout.setupWithViewPager(getBinding().mViewPager);
        getBinding().mTabLayout.initTabNames(mSectionLabels);
    }

    /**
     * Expand and close hide the tapped button and show the other one, and showAll is set to match
     * the new state.
     */
    private View.OnClickListener mBtnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.layoutTabClose) {
                getBinding().layoutTabExpand.setVisibility(View.VISIBLE);
                getBinding().layoutTabClose.setVisibility(View.GONE);
                getBinding().mTabLayout.showAll(false);

            } else if (id == R.id.layoutTabExpand) {
                getBinding().layoutTabExpand.setVisibility(View.GONE);
                getBinding().layoutTabClose.setVisibility(View.VISIBLE);
                getBinding().mTabLayout.showAll(true);
            } else if (id == R.id.layoutCancel) {
                finish();
            } else if (id == R.id.layoutCollect) {
                // Audio and document types open the list collection screen, and the three visual
                // types open the grid one; any other type opens nothing.
                if (type == MediaResourseEnum.audio.getType()) {
                    ListMediaCollectActivity.start(getActivity(), type);
                } else if (type == MediaResourseEnum.file.getType() || type == MediaResourseEnum.e_book.getType()) {
                    ListMediaCollectActivity.start(getActivity(), type);
                } else if (type == MediaResourseEnum.video.getType() || type == MediaResourseEnum.hot_image.getType() || type == MediaResourseEnum.hot_news.getType()) {
                    GridMediaCollectActivity.start(getActivity(), type);
                }
            } else if (id == R.id.editSearch) {
                MediaResourseSearchActivity.start(getActivity(), type);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        fragmentList.clear();
        fragmentList = null;
    }
}

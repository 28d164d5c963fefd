/*
 * Home screen of the study section. It shows a banner of the newest resources, six menu buttons
 * that each open the tabbed resource screen with a fixed media type, and a list of recently viewed
 * records. initViews creates the view model and a records adapter that is also stored on the view
 * model. initData calls init, and the onNewestResourseList callback fills the banner. onResume
 * asks the view model for the study record list each time the screen comes to the front. Taps on a
 * record or a banner page are routed by resource type to the video player, the audio player or the
 * file browser.
 */
package com.cydadex.study.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.image.ImageLoader;
import com.cydadex.study.R;
import com.cydadex.study.adapter.RecentlyViewedResoureAdapter;
import com.cydadex.study.databinding.StudyActivityStudyMainBinding;
import com.cydadex.study.entity.MediaResouresList;
import com.cydadex.study.entity.ResourseStudyRecord;
import com.cydadex.study.enums.MediaResourseEnum;
import com.cydadex.study.viewmodel.StudyMainViewModel;
import com.cydadex.study.viewmodel.callbacks.StudyMainViewModelCallBacks;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

public class StudyMainActivity extends MTitleBaseActivity<StudyMainViewModel, StudyActivityStudyMainBinding> {

    public static void start(Activity activity, String key1) {
        Intent intent = new Intent();
        intent.putExtra("key1", key1);
        intent.setClass(activity, StudyMainActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initData() {
        getViewModel().init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.study_activity_study_main;
    }

    @Override
    protected void initViews() {
        setToolBarTitle("党员书架");
        setViewModel(new StudyMainViewModel());
        // The same adapter instance is shown by mListView and kept on the view model, so the item
        // click listener can read the tapped record back through getViewModel().adapter.
        RecentlyViewedResoureAdapter adapter = new RecentlyViewedResoureAdapter();
        getBinding().mListView.setAdapter(adapter);
        getViewModel().adapter = adapter;

    }

    @Override
    protected void setListener() {
        getBinding().layoutMenuNews.setOnClickListener(mBtnClickListener);
        getBinding().layoutMenuAudio.setOnClickListener(mBtnClickListener);
        getBinding().layoutMenuFile.setOnClickListener(mBtnClickListener);
        getBinding().layoutMenuBook.setOnClickListener(mBtnClickListener);
        getBinding().layoutMenuImage.setOnClickListener(mBtnClickListener);
        getBinding().layoutMenuVideo.setOnClickListener(mBtnClickListener);
        getBinding().mListView.setOnItemClickListener(onItemClickListener);
        getViewModel().setOnViewModelCallback(mStudyMainViewModelCallBacks);
        getBinding().banner.setBannerPageClickListener(bannerPageClickListener);
    }

    StudyMainViewModelCallBacks mStudyMainViewModelCallBacks = new StudyMainViewModelCallBacks() {
        @Override
        public void onNewestResourseList(List<MediaResouresList> data) {
            List<String> titles  = new ArrayList();
            List<String> urls  = new ArrayList<>();
            // The banner is paused while its pages are replaced, and it is restarted once the new
            // pages are set.
            getBinding().banner.pause();
            // The cover URL at index i becomes banner page i, so the page click listener can look
            // the resource up by the same index in the view model's newest list; that list must
            // keep the order of data.
            for (int i = 0; i < data.size(); i++) {
                MediaResouresList entity = data.get(i);
                titles.add(entity.getName());
                urls.add(entity.getCoverUrl());
            }
            // Each page gets its own BannerViewHolder, which loads the URL it is bound to.
            getBinding().banner.setPages(urls, new MZHolderCreator<BannerViewHolder>() {
                @Override
                public BannerViewHolder createViewHolder() {
                    return new BannerViewHolder();
                }
            });
            getBinding().banner.start();
        }
    };

    private View.OnClickListener mBtnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.layoutMenuNews) {
                // Each menu button maps to exactly one media type, which the tab screen uses to
                // choose list or grid pages.
                MediaResouresTabActivity.start(getActivity(), MediaResourseEnum.hot_news.getType());
            } else if (id == R.id.layoutMenuAudio) {
                MediaResouresTabActivity.start(getActivity(), MediaResourseEnum.audio.getType());
            } else if (id == R.id.layoutMenuBook) {
                MediaResouresTabActivity.start(getActivity(), MediaResourseEnum.e_book.getType());
            } else if (id == R.id.layoutMenuImage) {
                MediaResouresTabActivity.start(getActivity(), MediaResourseEnum.hot_image.getType());
            } else if (id == R.id.layoutMenuVideo) {
                MediaResouresTabActivity.start(getActivity(), MediaResourseEnum.video.getType());
            } else if (id == R.id.layoutMenuFile) {
                MediaResouresTabActivity.start(getActivity(), MediaResourseEnum.file.getType());
            }
        }
    };

    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // hot_special records open nothing; hot_news opens the video player. E-book, file and
            // hot image all open the file browser with their type.
            ResourseStudyRecord entity = getViewModel().adapter.getItem(position);
            // A null record opens nothing, and record types not listed fall through without any
            // action.
            if (entity != null) {
                if (entity.getResourceType() == MediaResourseEnum.video.getType()) {
                    VideoMediaPlayerActivity.start(getActivity(), entity.getId());
                } else if (entity.getResourceType() == MediaResourseEnum.e_book.getType()) {
                    FileBrowseActivity.start(getActivity(), entity.getId(), entity.getResourceType());
                } else if (entity.getResourceType() == MediaResourseEnum.audio.getType()) {
                    AudioMediaPlayerActivity.start(getActivity(), entity.getId());
                } else if (entity.getResourceType() == MediaResourseEnum.file.getType()) {
                    FileBrowseActivity.start(getActivity(), entity.getId(), entity.getResourceType());
                } else if (entity.getResourceType() == MediaResourseEnum.hot_special.getType()) {

                } else if (entity.getResourceType() == MediaResourseEnum.hot_image.getType()) {
                    FileBrowseActivity.start(getActivity(), entity.getId(), entity.getResourceType());
                } else if (entity.getResourceType() == MediaResourseEnum.hot_news.getType()) {
                    VideoMediaPlayerActivity.start(getActivity(), entity.getId());
                }
            }
        }
    };

    /**
     * Routes banner taps with the same type mapping as the record list, but it reads the resource
     * from getNewestResourseList() by page index i.
     */
    MZBannerView.BannerPageClickListener bannerPageClickListener = new MZBannerView.BannerPageClickListener() {
        @Override
        public void onPageClick(View view, int i) {
            MediaResouresList entity = getViewModel().getNewestResourseList().get(i);
            if (entity != null) {
                if (entity.getResourceType() == MediaResourseEnum.video.getType()) {
                    VideoMediaPlayerActivity.start(getActivity(), entity.getId());
                } else if (entity.getResourceType() == MediaResourseEnum.e_book.getType()) {
                    FileBrowseActivity.start(getActivity(), entity.getId(), entity.getResourceType());
                } else if (entity.getResourceType() == MediaResourseEnum.audio.getType()) {
                    AudioMediaPlayerActivity.start(getActivity(), entity.getId());
                } else if (entity.getResourceType() == MediaResourseEnum.file.getType()) {
                    FileBrowseActivity.start(getActivity(), entity.getId(), entity.getResourceType());
                } else if (entity.getResourceType() == MediaResourseEnum.hot_special.getType()) {

                } else if (entity.getResourceType() == MediaResourseEnum.hot_image.getType()) {
                    FileBrowseActivity.start(getActivity(), entity.getId(), entity.getResourceType());
                } else if (entity.getResourceType() == MediaResourseEnum.hot_news.getType()) {
                    VideoMediaPlayerActivity.start(getActivity(), entity.getId());
                }
            }
        }
    };

    /**
     * Reloads the records every time the screen becomes visible, so the list is refreshed after
     * returning from a resource screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getViewModel().getResourseStudyRecordList();
    }

    /**
     * Banner page holder: createView inflates the item layout and keeps its image view, and onBind
     * then loads the page's URL into it, so onBind relies on createView having run for the same
     * holder.
     */
    public static class BannerViewHolder implements MZViewHolder<String> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局文件
            View view = LayoutInflater.from(context).inflate(R.layout.study_banner_image_item, null);
            mImageView = view.findViewById(R.id.banner_image);
            return view;
        }

        @Override
        public void onBind(Context context, int position, String data) {
            // FIT_XY stretches the cover to fill the image view, ignoring its aspect ratio.
            mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageLoader.displayFilletImage(mImageView, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the banner's automatic paging when the screen is destroyed.
        getBinding().banner.pause();
    }
}

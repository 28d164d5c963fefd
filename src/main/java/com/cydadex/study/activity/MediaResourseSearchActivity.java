/*
 * Search screen for one media type. initViews reads the type from the "key1" extra and places a
 * single results fragment into layoutFragmentContent: a grid for video, hot image and hot news, or
 * a list for audio, e-book and file. Tapping search hands the typed text to that fragment, and
 * cancel closes the screen. initData does nothing, and the view model is a plain ViewModel.
 */
package com.cydadex.study.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;

import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.viewmodel.ViewModel;
import com.cydadex.study.R;
import com.cydadex.study.databinding.StudyFragmentMediaResourseSearchBinding;
import com.cydadex.study.enums.MediaResourseEnum;
import com.cydadex.study.fragments.MediaResouresGridFragment;
import com.cydadex.study.fragments.MediaResouresListFragment;

public class MediaResourseSearchActivity extends MTitleBaseActivity<ViewModel, StudyFragmentMediaResourseSearchBinding> {

    private int mediaType = 0;
    private MediaResouresListFragment mMediaResouresListFragment = null;
    private MediaResouresGridFragment mMediaResouresGridFragment = null;

    public static void start(Activity activity, int mediaType) {
        Intent intent = new Intent();
        intent.setClass(activity, MediaResourseSearchActivity.class);
        intent.putExtra("key1", mediaType);
        activity.startActivity(intent);
    }

    @Override
    public boolean isCreateTitle() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.study_fragment_media_resourse_search;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initViews() {
        // Defaults to 0 when the extra is absent.
        mediaType = getIntent().getIntExtra("key1", 0);
        setViewModel(new ViewModel<>());
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (mediaType == MediaResourseEnum.video.getType() || mediaType == MediaResourseEnum.hot_image.getType() || mediaType == MediaResourseEnum.hot_news.getType()) {
            // An empty path is passed where the tab screen passes a label's resource class path.
            mMediaResouresGridFragment = MediaResouresGridFragment.getNewFragment("", mediaType);
            ft.replace(R.id.layoutFragmentContent, mMediaResouresGridFragment);

        } else if (mediaType == MediaResourseEnum.audio.getType() || mediaType == MediaResourseEnum.e_book.getType() || mediaType == MediaResourseEnum.file.getType()) {
            mMediaResouresListFragment = MediaResouresListFragment.getNewFragment("", mediaType);
            ft.replace(R.id.layoutFragmentContent, mMediaResouresListFragment);
        }
        // A type in neither group commits an empty transaction and leaves both fragment fields
        // null.
        ft.commit();
    }

    @Override
    protected void setListener() {
        getBinding().layoutSearch.setOnClickListener(onClickListener);
        getBinding().layoutCancel.setOnClickListener(onClickListener);
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.layoutSearch) {
                String content=  getBinding().editSearch.getText().toString();
                // Blank input is ignored, so no search runs for an empty box.
                if (!TextUtils.isEmpty(content)) {
                    // Uses the same type grouping as initViews, so the fragment called here is the
                    // one created there; for an unmatched type neither branch runs, and the null
                    // fields are never touched. The fragment is put into search mode before it
                    // receives the query.
                    if (mediaType == MediaResourseEnum.video.getType() || mediaType == MediaResourseEnum.hot_image.getType() || mediaType == MediaResourseEnum.hot_news.getType()) {
                        mMediaResouresGridFragment.setSearch(true);
                        mMediaResouresGridFragment.search( content);
                    } else if (mediaType == MediaResourseEnum.audio.getType() || mediaType == MediaResourseEnum.e_book.getType() || mediaType == MediaResourseEnum.file.getType()) {
                        mMediaResouresListFragment.setSearch(true);
                        mMediaResouresListFragment.search(content);
                    }
                }
            } else if (id == R.id.layoutCancel) {
                finish();
            }
        }
    };
}

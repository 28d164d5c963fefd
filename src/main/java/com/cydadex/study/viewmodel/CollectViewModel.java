/*
 * Fetches a paged list of resources of one media type, fifteen per page, and hands each page to
 * the adapter that matches that type. init loads a fresh first page, and later calls to
 * getListData with true append the next page. The screen must assign the adapter for its type
 * before the first response arrives, because the response handler writes straight into it. When a
 * request ends, with or without data, the view-model callback is told whether a refresh or a
 * load-more finished.
 */
package com.cydadex.study.viewmodel;

import com.cydadex.library.viewmodel.ViewModel;
import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.RequestCallBack;
import com.cydadex.study.adapter.AudioResouresListAdapter;
import com.cydadex.study.adapter.FileResouresListAdapter;
import com.cydadex.study.adapter.MediaResouresGridAdapter;
import com.cydadex.study.entity.MediaResouresList;
import com.cydadex.study.enums.MediaResourseEnum;

import java.util.List;

public class CollectViewModel extends ViewModel {
    /**
     * Sent as ResourceType on every request, and used again in the response to choose which of the
     * three adapters gets the rows.
     */
    private int mediaType = 0;
    public MediaResouresGridAdapter mMediaResouresGridAdapter;
    public AudioResouresListAdapter mAudioResouresListAdapter = null;
    public FileResouresListAdapter mFileResouresListAdapter = null;

    public CollectViewModel(int mediaType) {
        this.mediaType = mediaType;
    }

    public int getMediaType() {
        return mediaType;
    }

    @Override
    public void init() {
        getListData(false);
    }

    @Override
    public void getListData(final boolean isLoadMore) {
        // page is inherited. A refresh resets it to 0 and a load-more advances it, so three
        // load-mores after a refresh leave it at 3.
        if (isLoadMore)
            page++;
        else
            page = 0;

        sParams.put("ResourceType",mediaType+"");

        sParams.put("MaxResultCount","15");
        // The offset is page times the page size of 15. For example, page 3 sends SkipCount 45
        // with MaxResultCount 15.
        sParams.put("SkipCount",(page*15)+"");
        HttpRequest.getInstance().getRequest("https://study.example/api/services/app/ResourceLibaryService/GetUserCollectResourceListForApp", sParams, new RequestCallBack<List<MediaResouresList>>() {
            @Override
            public void onResponse(List<MediaResouresList> response) {
                // A null response leaves every adapter's current rows as they were.
                if (response != null) {
                    // Video, hot image and hot news share the grid adapter, audio uses the audio
                    // list, and file and e-book use the file list. Any other type updates no
                    // adapter.
                    if(mediaType== MediaResourseEnum.video.getType() ||
                            mediaType==MediaResourseEnum.hot_image.getType() ||
                            mediaType==MediaResourseEnum.hot_news.getType()){
                        if(isLoadMore){
                            mMediaResouresGridAdapter.addData(response);
                        }else {
                            mMediaResouresGridAdapter.setData(response);
                        }

                        mMediaResouresGridAdapter.notifyDataSetChanged();
                    }
                    else if(mediaType == MediaResourseEnum.audio.getType()){
                        if(isLoadMore){
                            mAudioResouresListAdapter.addData(response);
                        }else {
                            mAudioResouresListAdapter.setData(response);
                        }

                        mAudioResouresListAdapter.notifyDataSetChanged();
                    }
                    else if(mediaType == MediaResourseEnum.file.getType()
                            || mediaType == MediaResourseEnum.e_book.getType()){
                        if(isLoadMore){
                            mFileResouresListAdapter.addData(response);
                        }else {
                            mFileResouresListAdapter.setData(response);
                        }

                        mFileResouresListAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onComplete() {
                // Runs whether or not rows arrived, so the refresh or load-more indicator is
                // always closed. Load-more always reports true here.
                super.onComplete();
                if (getOnViewModelCallback() != null) {
                    if(isLoadMore){
                        getOnViewModelCallback().onLoadMoreComplete(true);
                    }else {
                        getOnViewModelCallback().onRefreshComplete();
                    }

                }
            }
        });
    }
}

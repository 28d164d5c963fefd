/*
 * Loads data for the study hall screen from the resource library service. init requests the newest
 * resources, stores them and passes them to the registered StudyMainViewModelCallBacks.
 * getResourseStudyRecordList separately fetches recent study records and pushes them straight into
 * the public adapter. Both requests finish asynchronously through RequestCallBack, so their
 * results arrive after the calls have returned.
 */
package com.cydadex.study.viewmodel;

import com.cydadex.library.viewmodel.ViewModel;
import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.RequestCallBack;
import com.cydadex.study.adapter.RecentlyViewedResoureAdapter;
import com.cydadex.study.entity.MediaResouresList;
import com.cydadex.study.entity.ResourseStudyRecord;
import com.cydadex.study.viewmodel.callbacks.StudyMainViewModelCallBacks;

import java.util.List;

/**
 * 学习大厅ViewModel
 */
public class StudyMainViewModel extends ViewModel<StudyMainViewModelCallBacks> {

    /**
     * 最新资源
     */
    private List<MediaResouresList> mNewestResourseList = null;
    /**
     * 最近学习
     */
    public RecentlyViewedResoureAdapter adapter = null;

    /**
     * Returns null until a non-null response has arrived while a callback was registered.
     */
    public List<MediaResouresList> getNewestResourseList() {
        return mNewestResourseList;
    }

    @Override
    public void init() {
        getListData(false);
        getNewestResourseInfoList();
    }

    /**
     * 获得最新资源
     */
    private void getNewestResourseInfoList() {
        HttpRequest.getInstance().getRequest("https://service.example/api/services/app/ResourceLibaryService/GetNewestResourseList", null, new RequestCallBack<List<MediaResouresList>>() {
            @Override
            public void onResponse(List<MediaResouresList> response) {
                // A null response, or one that arrives before setOnViewModelCallback, is dropped
                // without being stored, so the cached list keeps its earlier value.
                if (response != null && getOnViewModelCallback() != null) {
                    mNewestResourseList = response;
                    getOnViewModelCallback().onNewestResourseList(mNewestResourseList);
                }
            }
        });
    }

    /**
     * 获得最近学习
     */
    public void getResourseStudyRecordList() {
        // The inherited sParams map is cleared first so keys from an earlier request are not sent
        // again; the request asks for the first 15 records, skipping none.
        sParams.clear();
        sParams.put("MaxResultCount", "15");
        sParams.put("SkipCount", "0");
        HttpRequest.getInstance().getRequest("https://service.example/api/services/app/ResourceLibaryService/MyResourceStudyRecordPageList", sParams, new RequestCallBack<List<ResourseStudyRecord>>() {
            @Override
            public void onResponse(List<ResourseStudyRecord> list) {
                // The adapter field must be assigned from outside before this response arrives,
                // because this class never sets it.
                if (list != null) {
                    adapter.setData(list);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void getListData(boolean isRefresh) {

    }
}

/*
 * Pages a list of resources of one type into either the audio list or the file list, fifteen items
 * at a time. It can filter by class path and by name. init fetches the first page only when a
 * class path was given, and search sets a Name filter and reloads from the first page. Only the
 * adapter that matches the type is used, and the screen must assign it before the first response.
 * Filters put into sParams are never removed here, so they carry over to later pages.
 */
package com.cydadex.study.viewmodel;

import android.text.TextUtils;

import com.cydadex.library.viewmodel.ViewModel;
import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.RequestCallBack;
import com.cydadex.study.adapter.AudioResouresListAdapter;
import com.cydadex.study.adapter.FileResouresListAdapter;
import com.cydadex.study.entity.MediaResouresList;
import com.cydadex.study.enums.MediaResourseEnum;

import java.util.List;

public class MediaResouresListViewModel extends ViewModel {
    private String ResourceClassPath;
    private int type;
    /**
     * Used only when the type is audio.
     */
    public AudioResouresListAdapter mAudioResouresListAdapter = null;
    /**
     * Used only when the type is file or e-book.
     */
    public FileResouresListAdapter mFileResouresListAdapter = null;

    public MediaResouresListViewModel(int type, String ResourceClassPath) {
        this.type = type;
        this.ResourceClassPath = ResourceClassPath;
    }

    public int getType() {
        return type;
    }

    @Override
    public void init() {
        // With an empty or null class path nothing is requested. "1" requests the list without the
        // class-path filter.
        if(!TextUtils.isEmpty(ResourceClassPath)){
            if(!ResourceClassPath.equals("1")){
                sParams.put("ResourceClassPath",ResourceClassPath);
            }

            getListData(false);
        }
    }

    @Override
    public void getListData(final boolean isLoadMore) {
        // Refresh sets page to 0, and load-more adds one to it.
        if (isLoadMore)
            page++;
        else
            page = 0;

        sParams.put("ResourceType",type+"");
        sParams.put("MaxResultCount","15");
        // The offset is page times 15. For example, page 1 skips the first 15 rows.
        sParams.put("SkipCount",(page*15)+"");
        HttpRequest.getInstance().getRequest("https://study.example/api/services/app/ResourceLibaryService/GetUserViewResourceListForApp", sParams, new RequestCallBack<List<MediaResouresList>>() {
            @Override
            public void onResponse(List<MediaResouresList> response) {
                if (response != null) {
                    // A load-more appends to the adapter's rows, while a refresh replaces them.
                    // Types other than audio, file and e-book update no adapter.
                    if(isLoadMore){
                        if(type== MediaResourseEnum.audio.getType()){
                            mAudioResouresListAdapter.addData(response);
                            mAudioResouresListAdapter.notifyDataSetChanged();
                        }else if(type==MediaResourseEnum.file.getType() || type ==MediaResourseEnum.e_book.getType()){
                            mFileResouresListAdapter.addData(response);
                            mFileResouresListAdapter.notifyDataSetChanged();
                        }
                    }else {
                        if(type== MediaResourseEnum.audio.getType()){
                            mAudioResouresListAdapter.setData(response);
                            mAudioResouresListAdapter.notifyDataSetChanged();
                        }else if(type==MediaResourseEnum.file.getType() || type ==MediaResourseEnum.e_book.getType()){
                            mFileResouresListAdapter.setData(response);
                            mFileResouresListAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Runs after every request, even one with a null response, so the refresh or
                // load-more indicator is closed. Load-more always reports true.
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


    /**
     * A new Name overwrites the earlier one, and the list starts again from page 0.
     */
    public void search(String name){
        sParams.put("Name",name);
        getListData(false);
    }
}

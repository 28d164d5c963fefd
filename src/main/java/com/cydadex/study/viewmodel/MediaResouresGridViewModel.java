/*
 * Pages a list of resources of one type into one grid adapter, fifteen items at a time. It can
 * filter by class path and by name. init fetches the first page only when a class path was given,
 * and search sets a Name filter and reloads from the first page. This class never removes the
 * filters it puts in sParams, so later pages and refreshes keep them.
 */
package com.cydadex.study.viewmodel;

import android.text.TextUtils;

import com.cydadex.library.viewmodel.ViewModel;
import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.RequestCallBack;
import com.cydadex.study.adapter.MediaResouresGridAdapter;
import com.cydadex.study.entity.MediaResouresList;

import java.util.List;

public class MediaResouresGridViewModel extends ViewModel {
    private String ResourceClassPath;
    private int type;
    /**
     * Must be assigned before the first response, because the response handler writes into it
     * without a check.
     */
    public MediaResouresGridAdapter adapter = null;

    public MediaResouresGridViewModel(int type, String ResourceClassPath) {
        this.type = type;
        this.ResourceClassPath = ResourceClassPath;
    }

    public int getType() {
        return type;
    }

    @Override
    public void init() {
        // An empty or null class path sends no request at all. The path "1" loads the list without
        // a ResourceClassPath filter.
        if(!TextUtils.isEmpty(ResourceClassPath)){
            if(!ResourceClassPath.equals("1")){
                sParams.put("ResourceClassPath",ResourceClassPath);
            }
            getListData(false);
        }
    }

    @Override
    public void getListData(final boolean isLoadMore) {
        // page is inherited. A refresh starts again at 0 and a load-more moves to the next page.
        if (isLoadMore)
            page++;
        else
            page = 0;

        sParams.put("ResourceType",type+"");
        sParams.put("MaxResultCount","15");
        // For example, the second load-more after a refresh has page 2 and sends SkipCount 30.
        sParams.put("SkipCount",(page*15)+"");
        HttpRequest.getInstance().getRequest("https://study.example/api/services/app/ResourceLibaryService/GetUserViewResourceListForApp", sParams, new RequestCallBack<List<MediaResouresList>>() {
            @Override
            public void onResponse(List<MediaResouresList> response) {
                // A null response leaves the grid as it was. The completion callback still runs
                // below.
                if (response != null) {
                    if(isLoadMore){
                        adapter.addData(response);
                    }else {
                        adapter.setData(response);
                    }

                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onComplete() {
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


    /**
     * Name replaces any earlier search term, and the list restarts at page 0.
     */
    public void search(String name){
        sParams.put("Name",name);
        getListData(false);
    }
}

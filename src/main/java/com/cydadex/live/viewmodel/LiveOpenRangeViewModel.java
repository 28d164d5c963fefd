/*
 * Shows the units one live can be opened to, loaded page by page, and lets each be added or
 * removed. A list load posts the page with a query of LiveId plus any UnitName filter from search,
 * marks units the server reports as joined, fills or extends the adapter and reports completion to
 * the callback. setAdapter must run first, as the response handler uses the adapter without a null
 * check.
 */
package com.cydadex.live.viewmodel;

import android.text.TextUtils;

import com.cydadex.library.utils.ToastUtils;
import com.cydadex.library.viewmodel.ViewModel;
import com.cydadex.live.adapter.LiveOpenRangeAdapter;
import com.cydadex.live.entity.UnitList;
import com.cydadex.okhttp.exceptions.HttpException;
import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.RequestCallBack;
import com.cydadex.okhttp.http.RequestParams;

import java.util.List;

import okhttp3.Request;

public class LiveOpenRangeViewModel extends ViewModel {

    private String liveId;
    private boolean preview;
    private LiveOpenRangeAdapter adapter = null;

    public LiveOpenRangeViewModel(String liveId, boolean preview) {
        this.liveId = liveId;
        this.preview = preview;
    }

    public LiveOpenRangeAdapter getAdapter() {
        return adapter;
    }

    /**
     * Passes the preview flag given at construction on to the adapter, so the adapter must not be
     * null.
     */
    public void setAdapter(LiveOpenRangeAdapter adapter) {
        this.adapter = adapter;
        this.adapter.setPreview(preview);
    }

    @Override
    public void init() {
        getListData(false);
    }

    @Override
    public void getListData(final boolean more) {
        // A load-more moves from page N to N+1, and anything else restarts at page 1; with the
        // decrement in onError, a failed load from page 2 to 3 leaves page at 2.
        if (more) {
            page++;
        } else {
            page = 1;
        }
        RequestParams params = RequestParams.getNewRequestParams();
        params.setPageIndex(page);
        // sParams is shared with search, which clears it, so LiveId is put back here on every load
        // while any UnitName filter stays in the query.
        sParams.put("LiveId", liveId);
        params.setQueryParam(sParams);
        HttpRequest.getInstance().postRequest("https://live.example/api/services/app/LiveOpenRangeService/GetListData", params, new RequestCallBack<List<UnitList>>() {

            @Override
            public void onResponse(List<UnitList> unitListList) {
                if (unitListList != null & getOnViewModelCallback() != null) {
                    for (UnitList list : unitListList) {
                        // Joined units are only ever marked true here, keyed by unit GUID; this
                        // code removes no marks, so a refresh keeps earlier ones.
                        if (list.isIsJoin()) {
                            adapter.getIsSelectMap().put(list.getUnitGuid(), true);
                        }
                    }
                    if (more) {
                        adapter.addData(unitListList);
                    } else {
                        if (getOnViewModelCallback() != null) {
                            adapter.setData(unitListList);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Request request, HttpException e) {
                super.onError(request, e);
                // A failed load-more is asked for again on the next one.
                if (more) page--;
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // A load-more always reports true here, whatever the response held.
                if (getOnViewModelCallback() != null) {
                    if (more) {
                        getOnViewModelCallback().onLoadMoreComplete(true);
                    } else {
                        getOnViewModelCallback().onRefreshComplete();
                    }
                }
            }
        });
    }

    /**
     * Replaces any earlier filter: an empty or null key gives an unfiltered list, and either way
     * the list reloads from page 1.
     */
    public void search(String key) {
        sParams.clear();
        if (!TextUtils.isEmpty(key)) {
            sParams.put("UnitName", key);
        }
        getListData(false);
    }

    /**
     * Sends an add when isSelect is true and a removal when it is false, for the unit at
     * selectPosition in the adapter's current list; a success response is ignored and a failure
     * shows its message as a toast.
     */
    public void addOrRemoveLiveUnit(int selectPosition, boolean isSelect) {
        params.clear();
        params.put("LiveId", liveId);
        params.put("UnitGuid", adapter.getListData().get(selectPosition).getUnitGuid());
        params.put("IsDelete", !isSelect);
        HttpRequest.getInstance().postRequest("https://live.example/api/services/app/LiveOpenRangeService/AddOrRemoveLiveUnit", params, new RequestCallBack<String>() {
            @Override
            public void onResponse(String o) {
            }

            @Override
            public void onError(Request request, HttpException e) {
                super.onError(request, e);
                ToastUtils.showToast(e.getMessage());

            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }
}

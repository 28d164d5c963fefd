package com.cydadex.library.viewmodel;

/**
 * What a view model reports to its screen; list screens end their refresh or load-more here.
 */
public class OnViewModelCallback {
    public void onLoadMoreComplete(boolean hasMore) {
    }

    public void onRefreshComplete() {
    }
}

/*
 * Holds the URL for an H5 screen. getUrl returns null until setUrl has been called.
 */
package com.cydadex.web.viewmodel;

import com.cydadex.library.viewmodel.ViewModel;
import com.cydadex.web.viewmodel.callbacks.H5WebViewModelCallBacks;

/**
 * The page an H5 screen shows.
 */
public class H5WebViewModel extends ViewModel<H5WebViewModelCallBacks> {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

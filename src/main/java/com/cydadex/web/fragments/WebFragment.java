/*
 * Fragment typed to H5WebViewModel and WebH5ActivityBinding through WebBaseFragment; every hook is
 * empty and getLayoutId returns 0.
 */
package com.cydadex.web.fragments;

import com.cydadex.web.databinding.WebH5ActivityBinding;
import com.cydadex.web.viewmodel.H5WebViewModel;

public class WebFragment extends WebBaseFragment<H5WebViewModel, WebH5ActivityBinding> {
  @Override public int getLayoutId() {
    return 0;
  }

  @Override public void setListener() {

  }

  @Override public void initViews() {

  }

  @Override public void initData() {

  }
}

/*
 * Placeholder fragment whose hooks are all empty; getLayoutId returns 0, so no layout resource id
 * is supplied.
 */
package com.cydadex.web.fragments;

import com.cydadex.library.base.BaseFragment;

public class TextFragment extends BaseFragment {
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

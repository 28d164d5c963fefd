/*
 * Generic base for this module's fragments that adds nothing to BaseFragment and passes its view
 * model and binding type parameters through unchanged.
 */
package com.cydadex.web.fragments;

import android.databinding.ViewDataBinding;

import com.cydadex.library.base.BaseFragment;
import com.cydadex.library.viewmodel.ViewModel;

public abstract class WebBaseFragment<VM extends ViewModel, B extends ViewDataBinding> extends BaseFragment<VM, B> {
}

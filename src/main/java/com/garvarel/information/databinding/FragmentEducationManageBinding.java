/*
 * Wraps the fragment_education_manage layout in a typed binding that exposes a single view, the
 * DynamicViewLayout linearMoreMenu. A binding is made either by inflating the layout with an
 * inflate overload or by wrapping an inflated view with bind. Each path without an explicit
 * DataBindingComponent uses DataBindingUtil.getDefaultComponent(). The subclass provides the view
 * once through the protected constructor.
 */
package com.garvarel.information.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvarel.information.views.DynamicViewLayout;

import com.garvarel.information.R;

public abstract class FragmentEducationManageBinding extends ViewDataBinding {
    @NonNull
    public final DynamicViewLayout linearMoreMenu;

    /**
     * The subclass passes the view found under the linearMoreMenu id and its own local field
     * count, which is forwarded to ViewDataBinding.
     */
    protected FragmentEducationManageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, DynamicViewLayout linearMoreMenu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearMoreMenu = linearMoreMenu;
    }

    @NonNull
    public static FragmentEducationManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEducationManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.fragment_education_manage under root; attaching happens only when
        // attachToRoot is true.
        return DataBindingUtil.<FragmentEducationManageBinding>inflate(inflater, R.layout.fragment_education_manage, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentEducationManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEducationManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attach, so the caller decides where the hierarchy
        // goes.
        return DataBindingUtil.<FragmentEducationManageBinding>inflate(inflater, R.layout.fragment_education_manage, null, false, bindingComponent);
    }

    public static FragmentEducationManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentEducationManageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an existing view rather than inflating a new one; the cast relies on that view
        // coming from R.layout.fragment_education_manage.
        return (FragmentEducationManageBinding) bind(bindingComponent, view, R.layout.fragment_education_manage);
    }
}

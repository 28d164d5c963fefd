/*
 * Exposes four views of the fragment_organization_space layout as final fields: an ImageView, a
 * DynamicViewLayout, a LinearLayout and a TextView. A subclass passes the views to the protected
 * constructor. The static inflate and bind overloads create or attach a binding for
 * R.layout.fragment_organization_space, and when no DataBindingComponent is given they use
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvarel.information.views.DynamicViewLayout;

import com.garvarel.information.R;

public abstract class FragmentOrganizationSpaceBinding extends ViewDataBinding {
    /**
     * The fields are final and set once in the constructor, so they keep referring to the same
     * views.
     */
    @NonNull
    public final ImageView imageBigSpecial;
    @NonNull
    public final DynamicViewLayout linearMoreMenu;
    @NonNull
    public final LinearLayout linearUserInfo;
    @NonNull
    public final TextView textOrganizationName;

    /**
     * The view parameters follow the alphabetical order of the field names, from imageBigSpecial
     * to textOrganizationName; a subclass must pass them in that order, with the DynamicViewLayout
     * second.
     */
    protected FragmentOrganizationSpaceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView imageBigSpecial, DynamicViewLayout linearMoreMenu, LinearLayout linearUserInfo, TextView textOrganizationName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageBigSpecial = imageBigSpecial;
        this.linearMoreMenu = linearMoreMenu;
        this.linearUserInfo = linearUserInfo;
        this.textOrganizationName = textOrganizationName;
    }

    @NonNull
    public static FragmentOrganizationSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrganizationSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates under root and attaches only when attachToRoot is true, then returns the
        // binding for the new views.
        return DataBindingUtil.<FragmentOrganizationSpaceBinding>inflate(inflater, R.layout.fragment_organization_space, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentOrganizationSpaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrganizationSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and does not attach, so the caller places the view.
        return DataBindingUtil.<FragmentOrganizationSpaceBinding>inflate(inflater, R.layout.fragment_organization_space, null, false, bindingComponent);
    }

    public static FragmentOrganizationSpaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOrganizationSpaceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an existing view instead of inflating one; the cast holds only if the view came
        // from R.layout.fragment_organization_space.
        return (FragmentOrganizationSpaceBinding) bind(bindingComponent, view, R.layout.fragment_organization_space);
    }
}

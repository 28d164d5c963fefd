/*
 * Wraps the education_dynamic_item layout with a binding that exposes no view fields. The inflate
 * overloads create the layout through DataBindingUtil, and the bind overloads wrap an existing
 * view. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 * EducationDynamicItemBindingImpl calls the protected constructor once it has mapped the root.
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

import com.garvarel.information.R;

public abstract class EducationDynamicItemBinding extends ViewDataBinding {

    protected EducationDynamicItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        // _localFieldCount is the number of observable fields ViewDataBinding watches; the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static EducationDynamicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null if none was ever set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EducationDynamicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the tree is added to root; with false, root only supplies layout
        // parameters.
        return DataBindingUtil.<EducationDynamicItemBinding>inflate(inflater, R.layout.education_dynamic_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EducationDynamicItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EducationDynamicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root's XML layout parameters are ignored until the view is placed in
        // a container.
        return DataBindingUtil.<EducationDynamicItemBinding>inflate(inflater, R.layout.education_dynamic_item, null, false, bindingComponent);
    }

    public static EducationDynamicItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EducationDynamicItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The base bind returns a ViewDataBinding chosen by layout id; the cast narrows it to this
        // type.
        return (EducationDynamicItemBinding) bind(bindingComponent, view, R.layout.education_dynamic_item);
    }
}

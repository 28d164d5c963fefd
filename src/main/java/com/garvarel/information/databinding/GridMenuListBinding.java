/*
 * Gives typed access to the grid and the divider view of the grid_menu_list layout, along with the
 * static ways to create that binding. Each inflate overload that takes no component asks for the
 * application default before calling DataBindingUtil.inflate. bind adopts a grid_menu_list tree
 * that has already been inflated.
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

import com.cydadex.library.view.MyGridView;

public abstract class GridMenuListBinding extends ViewDataBinding {
    @NonNull
    public final MyGridView mGridView;
    /**
     * This is a plain View, so only generic View operations are available on this handle.
     */
    @NonNull
    public final View viewLine;
    /**
     * The subclass passes the mapped grid view and line view here, in that order.
     */
    protected GridMenuListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, MyGridView mGridView, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mGridView = mGridView;
        this.viewLine = viewLine;
    }
    @NonNull
    public static GridMenuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GridMenuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<GridMenuListBinding>inflate(inflater, com.garvarel.information.R.layout.grid_menu_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GridMenuListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GridMenuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<GridMenuListBinding>inflate(inflater, com.garvarel.information.R.layout.grid_menu_list, null, false, bindingComponent);
    }
    public static GridMenuListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GridMenuListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (GridMenuListBinding)bind(bindingComponent, view, com.garvarel.information.R.layout.grid_menu_list);
    }
}

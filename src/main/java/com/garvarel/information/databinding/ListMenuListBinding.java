/*
 * Exposes the MyListView of the list_menu_list layout and gives static factories for that layout.
 * Every inflate and bind overload ends in DataBindingUtil, and the shorter forms supply the
 * default DataBindingComponent. The data binding runtime creates the concrete subclass from the
 * layout id, and that subclass fills mListView through the protected constructor.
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

import com.cydadex.library.view.MyListView;

import com.garvarel.information.R;

public abstract class ListMenuListBinding extends ViewDataBinding {
    @NonNull
    public final MyListView mListView;

    protected ListMenuListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, MyListView mListView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mListView = mListView;
    }

    @NonNull
    public static ListMenuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListMenuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the new view stays
        // detached.
        return DataBindingUtil.<ListMenuListBinding>inflate(inflater, R.layout.list_menu_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListMenuListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListMenuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent the root's layout_ attributes have nothing to resolve against, so
        // they are not applied.
        return DataBindingUtil.<ListMenuListBinding>inflate(inflater, R.layout.list_menu_list, null, false, bindingComponent);
    }

    public static ListMenuListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListMenuListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from list_menu_list.
        return (ListMenuListBinding) bind(bindingComponent, view, R.layout.list_menu_list);
    }
}

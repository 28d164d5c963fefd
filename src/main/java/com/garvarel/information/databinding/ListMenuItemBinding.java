/*
 * Holds the icon, name and unread-count views of the list_menu_item layout as final fields and
 * provides the static factories that produce the binding. The inflate overloads without a
 * component fetch the application-wide default and pass it on, ending in DataBindingUtil.inflate
 * with this layout id. bind wraps a view tree that was inflated earlier from the same layout.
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
import android.widget.TextView;

public abstract class ListMenuItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final TextView textName;
    @NonNull
    public final TextView textUnreadNum;
    /**
     * The concrete subclass fills these once with the views it found by id.
     */
    protected ListMenuItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView imageIcon, TextView textName, TextView textUnreadNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageIcon = imageIcon;
        this.textName = textName;
        this.textUnreadNum = textUnreadNum;
    }
    @NonNull
    public static ListMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ListMenuItemBinding>inflate(inflater, com.garvarel.information.R.layout.list_menu_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Builds a detached tree that has no parent layout parameters.
        return DataBindingUtil.<ListMenuItemBinding>inflate(inflater, com.garvarel.information.R.layout.list_menu_item, null, false, bindingComponent);
    }
    public static ListMenuItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListMenuItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view is expected to be the root of a list_menu_item tree for the cast to hold.
        return (ListMenuItemBinding)bind(bindingComponent, view, com.garvarel.information.R.layout.list_menu_item);
    }
}

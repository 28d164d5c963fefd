/*
 * Exposes the icon, name and unread-count views of the grid_menu_item layout as final fields and
 * provides static factories for them. The inflate overloads fall back to the default binding
 * component when none is given and end in DataBindingUtil.inflate with this layout. bind wraps a
 * tree that was inflated earlier, so callers never search for these views by id.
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

public abstract class GridMenuItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final TextView textName;
    @NonNull
    public final TextView textUnreadNum;
    /**
     * The subclass constructor fills these once, and the same views stay in place for the life of
     * the binding.
     */
    protected GridMenuItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView imageIcon, TextView textName, TextView textUnreadNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageIcon = imageIcon;
        this.textName = textName;
        this.textUnreadNum = textUnreadNum;
    }
    @NonNull
    public static GridMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GridMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<GridMenuItemBinding>inflate(inflater, com.garvarel.information.R.layout.grid_menu_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GridMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GridMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent at all, the returned tree carries no container layout parameters.
        return DataBindingUtil.<GridMenuItemBinding>inflate(inflater, com.garvarel.information.R.layout.grid_menu_item, null, false, bindingComponent);
    }
    public static GridMenuItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GridMenuItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of a grid_menu_item tree for the cast to hold.
        return (GridMenuItemBinding)bind(bindingComponent, view, com.garvarel.information.R.layout.grid_menu_item);
    }
}

/*
 * Entry points for the theory_metting_item layout, plus direct handles to its picture and its two
 * text views. The inflate overloads inflate that layout through DataBindingUtil, with or without a
 * parent and with the default or a supplied DataBindingComponent; bind wraps an existing view from
 * the same layout. The concrete subclass fills the three view fields in its constructor, so
 * callers can set an image, a name and a time right after inflating or binding.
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

import com.garvarel.information.R;

public abstract class TheoryMettingItemBinding extends ViewDataBinding {

    protected TheoryMettingItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
, ImageView imagePic, TextView textName, TextView textTime) {
        super(_bindingComponent, _root, _localFieldCount
);
        this.imagePic = imagePic;
        this.textName = textName;
        this.textTime = textTime;
    }
        /**
         * Public and final: callers read these to set content, and they cannot be reassigned.
         */
        @NonNull
        public final ImageView imagePic;
        @NonNull
        public final TextView textName;
        @NonNull
        public final TextView textTime;
    
        @NonNull
    
        public static TheoryMettingItemBinding inflate(@NonNull LayoutInflater inflater,  @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated row is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
        @NonNull
    
        public static TheoryMettingItemBinding inflate(@NonNull LayoutInflater inflater,  @Nullable ViewGroup root, boolean attachToRoot,  @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<TheoryMettingItemBinding>inflate(inflater, R.layout.theory_metting_item, root, attachToRoot, bindingComponent);
    }
        @NonNull
    
        public static TheoryMettingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
        @NonNull
    
        public static TheoryMettingItemBinding inflate(@NonNull LayoutInflater inflater,  @Nullable DataBindingComponent bindingComponent) {
        // No parent and not attached, so the caller places the returned root view itself.
        return DataBindingUtil.<TheoryMettingItemBinding>inflate(inflater, R.layout.theory_metting_item, null, false, bindingComponent);
    }
        public static TheoryMettingItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
        public static TheoryMettingItemBinding bind(@NonNull View view,  @Nullable DataBindingComponent bindingComponent) {
        // Works only on a view inflated from theory_metting_item, since the layout id decides
        // which binding is built and the cast expects this type.
        return (TheoryMettingItemBinding)bind(bindingComponent, view, R.layout.theory_metting_item);
    }
    
}

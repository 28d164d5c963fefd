/*
 * Gives typed access to the widgets of the activity_main layout, including a BottomNavigationBar
 * from the com.ashokvarma.bottomnavigation library. Each public final field is set once by the
 * subclass constructor. The inflate overloads create the layout through DataBindingUtil, and the
 * bind overloads wrap a view tree that already holds it. Overloads without a component pass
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;

import com.garvarel.information.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageScan;
    @NonNull
    public final FrameLayout layoutFragmentGroup;
    @NonNull
    public final LinearLayout linearRightLayout;
    @NonNull
    public final BottomNavigationBar mBottomNavigationBar;
    @NonNull
    public final TextView textSwitchIdentity;
    @NonNull
    public final TextView textTitle;

    /**
     * Parameters run in field-name order, not slot order: imageScan comes first although it sits
     * in slot 3. _localFieldCount is the number of observable fields the base class watches.
     */
    protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView imageScan, FrameLayout layoutFragmentGroup, LinearLayout linearRightLayout, BottomNavigationBar mBottomNavigationBar, TextView textSwitchIdentity, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageScan = imageScan;
        this.layoutFragmentGroup = layoutFragmentGroup;
        this.linearRightLayout = linearRightLayout;
        this.mBottomNavigationBar = mBottomNavigationBar;
        this.textSwitchIdentity = textSwitchIdentity;
        this.textTitle = textTitle;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null since the parameter it feeds is @Nullable.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the inflated tree to root; false uses root, if present, only for
        // layout parameters.
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller attaches getRoot() where needed.
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, null, false, bindingComponent);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Builds the binding on an existing activity_main tree without inflating; the cast narrows
        // the inherited bind result.
        return (ActivityMainBinding) bind(bindingComponent, view, R.layout.activity_main);
    }
}

/*
 * Entry points for getting a binding for the switch_role_dialog layout, either by inflating it or
 * by wrapping a view that already holds it. Every overload without a DataBindingComponent passes
 * DataBindingUtil's default component. All calls end in DataBindingUtil.inflate or
 * ViewDataBinding.bind with R.layout.switch_role_dialog, and that layout id decides which concrete
 * binding is built.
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

public abstract class SwitchRoleDialogBinding extends ViewDataBinding {

    /**
     * Declares no view fields, so any views a subclass needs are held by the subclass itself.
     */
    protected SwitchRoleDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
) {
        super(_bindingComponent, _root, _localFieldCount
);
    }
        @NonNull
    
        public static SwitchRoleDialogBinding inflate(@NonNull LayoutInflater inflater,  @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
        @NonNull
    
        public static SwitchRoleDialogBinding inflate(@NonNull LayoutInflater inflater,  @Nullable ViewGroup root, boolean attachToRoot,  @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SwitchRoleDialogBinding>inflate(inflater, R.layout.switch_role_dialog, root, attachToRoot, bindingComponent);
    }
        @NonNull
    
        public static SwitchRoleDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and unattached, so the caller must add the root view to a
        // hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
        @NonNull
    
        public static SwitchRoleDialogBinding inflate(@NonNull LayoutInflater inflater,  @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SwitchRoleDialogBinding>inflate(inflater, R.layout.switch_role_dialog, null, false, bindingComponent);
    }
        public static SwitchRoleDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
        public static SwitchRoleDialogBinding bind(@NonNull View view,  @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for a view inflated from switch_role_dialog, since the layout id
        // passed here picks the binding type.
        return (SwitchRoleDialogBinding)bind(bindingComponent, view, R.layout.switch_role_dialog);
    }
    
}

/*
 * Typed binding for the party_membership_dues_item layout; it exposes no views, only the root
 * through the ViewDataBinding base. Each inflate and bind overload ends in DataBindingUtil with
 * R.layout.party_membership_dues_item. The overloads without a component fall back to the default
 * DataBindingComponent.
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

public abstract class PartyMembershipDuesItemBinding extends ViewDataBinding {

    /**
     * Takes no view parameters because no views are mapped by id; it only forwards to the base.
     */
    protected PartyMembershipDuesItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static PartyMembershipDuesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PartyMembershipDuesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root lends layout params, and the view joins it only if attachToRoot is true.
        return DataBindingUtil.<PartyMembershipDuesItemBinding>inflate(inflater, R.layout.party_membership_dues_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PartyMembershipDuesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PartyMembershipDuesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller attaches the view itself.
        return DataBindingUtil.<PartyMembershipDuesItemBinding>inflate(inflater, R.layout.party_membership_dues_item, null, false, bindingComponent);
    }

    public static PartyMembershipDuesItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PartyMembershipDuesItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Valid only for a view inflated from party_membership_dues_item, as the cast assumes.
        return (PartyMembershipDuesItemBinding) bind(bindingComponent, view, R.layout.party_membership_dues_item);
    }
}

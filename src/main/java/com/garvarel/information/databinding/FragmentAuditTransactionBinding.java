/*
 * Wraps the fragment_audit_transaction layout in a typed binding whose only exposed view is the
 * DynamicViewLayout linearMoreMenu. Callers get an instance in one of two ways: they inflate the
 * layout through an inflate overload, or they attach to a view that is already inflated through
 * bind. Each overload without a DataBindingComponent falls back to
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the view through the protected
 * constructor, so the field is set once and never reassigned.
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

import com.garvarel.information.views.DynamicViewLayout;

import com.garvarel.information.R;

public abstract class FragmentAuditTransactionBinding extends ViewDataBinding {
    @NonNull
    public final DynamicViewLayout linearMoreMenu;

    /**
     * Only a subclass can call this. It must pass the view it found under the linearMoreMenu id,
     * and _localFieldCount goes unchanged to ViewDataBinding.
     */
    protected FragmentAuditTransactionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, DynamicViewLayout linearMoreMenu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearMoreMenu = linearMoreMenu;
    }

    @NonNull
    public static FragmentAuditTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAuditTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.fragment_audit_transaction under root, attaching it only when
        // attachToRoot is true, and returns the binding cast to this type.
        return DataBindingUtil.<FragmentAuditTransactionBinding>inflate(inflater, R.layout.fragment_audit_transaction, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAuditTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAuditTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false for attaching, so the returned hierarchy stands alone
        // until the caller places it.
        return DataBindingUtil.<FragmentAuditTransactionBinding>inflate(inflater, R.layout.fragment_audit_transaction, null, false, bindingComponent);
    }

    public static FragmentAuditTransactionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAuditTransactionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Reuses a view that already exists instead of inflating one; the cast holds only if that
        // view came from R.layout.fragment_audit_transaction.
        return (FragmentAuditTransactionBinding) bind(bindingComponent, view, R.layout.fragment_audit_transaction);
    }
}

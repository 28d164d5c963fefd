/*
 * Exposes the ten views of the fragment_branch layout that carry ids as final fields, including
 * library RoundImageView and MyListView widgets. A subclass locates the views and hands them to
 * the protected constructor. The static inflate and bind overloads are the ways in, and each ends
 * in a DataBindingUtil or ViewDataBinding call with R.layout.fragment_branch. When no component is
 * given, each uses the default DataBindingComponent.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydadex.library.view.MyListView;
import com.cydadex.library.view.RoundImageView;

import com.garvarel.information.R;

public abstract class FragmentBranchBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once in the constructor, so it keeps pointing at the
     * same view for the whole life of the binding.
     */
    @NonNull
    public final ImageView imageDangJianDiTu;
    @NonNull
    public final RoundImageView imageHead;
    @NonNull
    public final LinearLayout linearDangFei;
    @NonNull
    public final LinearLayout linearDangWuGongKai;
    @NonNull
    public final MyListView mTheoryMettingListView;
    @NonNull
    public final TextView textAddress;
    @NonNull
    public final TextView textName;
    @NonNull
    public final TextView textOrganizationLifeMore;
    @NonNull
    public final TextView textPhone;
    @NonNull
    public final TextView textSuperiorOrganization;

    /**
     * The parameters follow the alphabetical order of the field names, not the order of the layout
     * ids. For example, imageDangJianDiTu is the first view argument even though the
     * implementation registers it as the eighth id, so a subclass has to match the arguments by
     * name.
     */
    protected FragmentBranchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView imageDangJianDiTu, RoundImageView imageHead, LinearLayout linearDangFei, LinearLayout linearDangWuGongKai, MyListView mTheoryMettingListView, TextView textAddress, TextView textName, TextView textOrganizationLifeMore, TextView textPhone, TextView textSuperiorOrganization) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageDangJianDiTu = imageDangJianDiTu;
        this.imageHead = imageHead;
        this.linearDangFei = linearDangFei;
        this.linearDangWuGongKai = linearDangWuGongKai;
        this.mTheoryMettingListView = mTheoryMettingListView;
        this.textAddress = textAddress;
        this.textName = textName;
        this.textOrganizationLifeMore = textOrganizationLifeMore;
        this.textPhone = textPhone;
        this.textSuperiorOrganization = textSuperiorOrganization;
    }

    @NonNull
    public static FragmentBranchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default component, so custom binding adapters registered
        // there apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBranchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates under root and attaches only when attachToRoot is true; in both cases the
        // binding for the new hierarchy is returned.
        return DataBindingUtil.<FragmentBranchBinding>inflate(inflater, R.layout.fragment_branch, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentBranchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBranchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, which leaves placement to the caller.
        return DataBindingUtil.<FragmentBranchBinding>inflate(inflater, R.layout.fragment_branch, null, false, bindingComponent);
    }

    public static FragmentBranchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBranchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds to a view that was already inflated; the cast assumes that view came from
        // R.layout.fragment_branch.
        return (FragmentBranchBinding) bind(bindingComponent, view, R.layout.fragment_branch);
    }
}

/*
 * Exposes fourteen views of the fragment_my_practice layout as final fields: six Buttons, two
 * ImageViews, two LinearLayouts and four TextViews. A subclass finds the views and passes them to
 * the protected constructor. Callers create a binding with an inflate overload or attach one to an
 * existing view with bind. Any overload without a DataBindingComponent substitutes
 * DataBindingUtil.getDefaultComponent(), and each one names R.layout.fragment_my_practice.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvarel.information.R;

public abstract class FragmentMyPracticeBinding extends ViewDataBinding {
    /**
     * Every view field is final and set only by the constructor, so code holding the binding
     * always sees the same view objects.
     */
    @NonNull
    public final Button btnApply;
    @NonNull
    public final Button btnAreaResponsibilityApply;
    @NonNull
    public final Button btnAreaResponsibilityModifyApply;
    @NonNull
    public final Button btnModifyApply;
    @NonNull
    public final Button btnModifyAreaResponsibility;
    @NonNull
    public final Button btnModifyPost;
    @NonNull
    public final ImageView imageRatingProgress;
    @NonNull
    public final ImageView imageSpecialPic;
    @NonNull
    public final LinearLayout layoutLife;
    @NonNull
    public final LinearLayout layoutZhiYuanZeFufu;
    @NonNull
    public final TextView textAreaResponsibility;
    @NonNull
    public final TextView textAreaResponsibilityContent;
    @NonNull
    public final TextView textShiFanGang;
    @NonNull
    public final TextView textShiFanGangContent;

    /**
     * The parameters are grouped by widget type and sorted alphabetically by field name within
     * each type. Neighbouring arguments often share a type, so passing views out of sequence would
     * still compile but would wire, for example, btnApply to another button.
     */
    protected FragmentMyPracticeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btnApply, Button btnAreaResponsibilityApply, Button btnAreaResponsibilityModifyApply, Button btnModifyApply, Button btnModifyAreaResponsibility, Button btnModifyPost, ImageView imageRatingProgress, ImageView imageSpecialPic, LinearLayout layoutLife, LinearLayout layoutZhiYuanZeFufu, TextView textAreaResponsibility, TextView textAreaResponsibilityContent, TextView textShiFanGang, TextView textShiFanGangContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApply = btnApply;
        this.btnAreaResponsibilityApply = btnAreaResponsibilityApply;
        this.btnAreaResponsibilityModifyApply = btnAreaResponsibilityModifyApply;
        this.btnModifyApply = btnModifyApply;
        this.btnModifyAreaResponsibility = btnModifyAreaResponsibility;
        this.btnModifyPost = btnModifyPost;
        this.imageRatingProgress = imageRatingProgress;
        this.imageSpecialPic = imageSpecialPic;
        this.layoutLife = layoutLife;
        this.layoutZhiYuanZeFufu = layoutZhiYuanZeFufu;
        this.textAreaResponsibility = textAreaResponsibility;
        this.textAreaResponsibilityContent = textAreaResponsibilityContent;
        this.textShiFanGang = textShiFanGang;
        this.textShiFanGangContent = textShiFanGangContent;
    }

    @NonNull
    public static FragmentMyPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates under root and attaches only when attachToRoot is true; the returned binding
        // wraps the newly inflated views.
        return DataBindingUtil.<FragmentMyPracticeBinding>inflate(inflater, R.layout.fragment_my_practice, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMyPracticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, leaving the caller to add the view to a
        // container.
        return DataBindingUtil.<FragmentMyPracticeBinding>inflate(inflater, R.layout.fragment_my_practice, null, false, bindingComponent);
    }

    public static FragmentMyPracticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMyPracticeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view that is already inflated; the cast is valid only if the view came from
        // R.layout.fragment_my_practice.
        return (FragmentMyPracticeBinding) bind(bindingComponent, view, R.layout.fragment_my_practice);
    }
}

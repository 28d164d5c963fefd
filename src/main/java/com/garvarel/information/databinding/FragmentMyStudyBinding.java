/*
 * Exposes eleven views of the fragment_my_study layout as final fields, among them a BGABanner, a
 * RecyclerView, six FrameLayouts and the NestedScrollView studyScroll. A subclass locates the
 * views and passes them to the protected constructor. The inflate and bind overloads create a
 * binding from R.layout.fragment_my_study, and each uses DataBindingUtil.getDefaultComponent()
 * when no component is supplied.
 */
package com.garvarel.information.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.garvarel.information.R;

public abstract class FragmentMyStudyBinding extends ViewDataBinding {
    /**
     * Every field is final and assigned exactly once, in the constructor.
     */
    @NonNull
    public final BGABanner banner;
    @NonNull
    public final FrameLayout layoutDangYuanSuJia;
    @NonNull
    public final FrameLayout layoutForum;
    @NonNull
    public final FrameLayout layoutJiZongLunXun;
    @NonNull
    public final FrameLayout layoutXueXiPingGu;
    @NonNull
    public final FrameLayout layoutZhiBoDaTing;
    @NonNull
    public final FrameLayout layoutZhuanTiZhuanLan;
    @NonNull
    public final LinearLayout linearBenDiDongTai;
    @NonNull
    public final LinearLayout linearShangJiDongTai;
    @NonNull
    public final RecyclerView rcStudy;
    /**
     * The concrete subclass fills this from slot 0 of the mapped hierarchy, so it is the layout's
     * root rather than a nested view.
     */
    @NonNull
    public final NestedScrollView studyScroll;

    /**
     * The view parameters are grouped by type and sorted by field name within each group, with
     * studyScroll last; a subclass has to supply them in this sequence, because the six
     * FrameLayouts in a row would accept each other silently.
     */
    protected FragmentMyStudyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, BGABanner banner, FrameLayout layoutDangYuanSuJia, FrameLayout layoutForum, FrameLayout layoutJiZongLunXun, FrameLayout layoutXueXiPingGu, FrameLayout layoutZhiBoDaTing, FrameLayout layoutZhuanTiZhuanLan, LinearLayout linearBenDiDongTai, LinearLayout linearShangJiDongTai, RecyclerView rcStudy, NestedScrollView studyScroll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.layoutDangYuanSuJia = layoutDangYuanSuJia;
        this.layoutForum = layoutForum;
        this.layoutJiZongLunXun = layoutJiZongLunXun;
        this.layoutXueXiPingGu = layoutXueXiPingGu;
        this.layoutZhiBoDaTing = layoutZhiBoDaTing;
        this.layoutZhuanTiZhuanLan = layoutZhuanTiZhuanLan;
        this.linearBenDiDongTai = linearBenDiDongTai;
        this.linearShangJiDongTai = linearShangJiDongTai;
        this.rcStudy = rcStudy;
        this.studyScroll = studyScroll;
    }

    @NonNull
    public static FragmentMyStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the four-argument overload performs the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates under root and attaches only when attachToRoot is true.
        return DataBindingUtil.<FragmentMyStudyBinding>inflate(inflater, R.layout.fragment_my_study, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMyStudyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and does not attach; the caller adds the returned root to a
        // container.
        return DataBindingUtil.<FragmentMyStudyBinding>inflate(inflater, R.layout.fragment_my_study, null, false, bindingComponent);
    }

    public static FragmentMyStudyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMyStudyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view that was already inflated; the cast assumes it came from
        // R.layout.fragment_my_study.
        return (FragmentMyStudyBinding) bind(bindingComponent, view, R.layout.fragment_my_study);
    }
}

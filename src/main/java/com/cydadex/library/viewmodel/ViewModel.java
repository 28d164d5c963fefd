/*
 * Base class for data-bound view models. Subclasses override the empty hooks init and getListData,
 * fill the three request maps, and toggle mBoolShowLayout through showLayout and hideLayout. They
 * report back through a VC callback set by setOnViewModelCallback. onDestroy ends the instance's
 * usable life.
 */
package com.cydadex.library.viewmodel;

import android.app.Application;
import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.support.annotation.CallSuper;
import android.support.v4.util.ArrayMap;

import com.cydadex.library.application.BaseApplication;

public class ViewModel<VC extends OnViewModelCallback> extends BaseObservable {
    /**
     * Bound flag that starts true; the layout helpers set it only when its value actually changes.
     */
    public ObservableBoolean mBoolShowLayout = new ObservableBoolean(true);//布局是否显示

    protected int page = 0;
    protected Application application = BaseApplication.getApp();
    /**
     * 网络请求参数 (上传)
     **/
    protected ArrayMap<String, Object> params = new ArrayMap<>();
    protected ArrayMap<String, String> childParams = new ArrayMap<>();
    protected ArrayMap<String, String> sParams = new ArrayMap<>();
    protected VC onViewModelCallback = null;

    public ViewModel() {

    }

    public ArrayMap<String, Object> getParams() {
        return params;
    }

    public void getListData(boolean more) {
    };

    public void init() {

    }

    public void setOnViewModelCallback(VC onViewModelCallback) {
        this.onViewModelCallback = onViewModelCallback;
    }

    /**
     * 显示布局
     */
    protected final void showLayout() {
        if (!mBoolShowLayout.get()) mBoolShowLayout.set(true);
    }

    /**
     * 隐藏布局
     */
    protected final void hideLayout() {
        if (mBoolShowLayout.get()) mBoolShowLayout.set(false);
    }

    public VC getOnViewModelCallback() {
        return onViewModelCallback;
    }

    @CallSuper
    public void onDestroy() {
        // The maps are cleared before being nulled. Afterwards getParams returns null and any use
        // of the maps throws, so overrides must call super and stop touching them.
        if (onViewModelCallback != null) onViewModelCallback = null;
        sParams.clear();
        childParams.clear();
        params.clear();
        sParams = null;
        childParams = null;
        params = null;
    }
}

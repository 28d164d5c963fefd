/*
 * Subclasses create the ViewHolder and bind the rows; this base owns the data list and keeps the
 * item click listener for them.
 */
package com.cydadex.library.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import com.cydadex.library.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over mData; rows are bound through ViewHolder's binding.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    public List<T> mData = new ArrayList<>();
    protected OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the contents of the same list object; passing null leaves it empty.
     */
    public void setData(List<T> data) {
        mData.clear();
        addData(data);
    }

    public void addData(List<T> data) {
        if (data != null) mData.addAll(data);
    }

    /**
     * None of the data methods notify the RecyclerView, so the caller must call a notify method
     * after changing mData.
     */
    public void removeData(int position) {
        mData.remove(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * The cast to B is unchecked, so B must be the binding class generated for layoutId.
     */
    protected <B extends ViewDataBinding> B inflate(Context context, int layoutId) {
        return DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false);
    }
}

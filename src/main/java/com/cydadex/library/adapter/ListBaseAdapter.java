/*
 * Keeps items in mListData, which setData replaces and addData appends to. getListData hands out
 * the live list, so edits made through it change what the adapter shows.
 */
package com.cydadex.library.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter: newView makes a row when none is recycled, bindView fills it with the item.
 */
public abstract class ListBaseAdapter<T> extends android.widget.BaseAdapter {
    protected List<T> mListData = new ArrayList<>();

    public void setData(List<T> data) {
        mListData.clear();
        addData(data);
    }

    public void addData(List<T> data) {
        if (data != null) mListData.addAll(data);
    }

    public List<T> getListData() {
        return mListData;
    }

    @Override
    public int getCount() {
        return mListData.size();
    }

    @Override
    public T getItem(int position) {
        return mListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes when items before it are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView == null ? newView(position, convertView, parent) : convertView;
        // bindView runs on reused rows too, so it must set every field a previous item may have
        // left behind.
        bindView(view, position, getItem(position));
        return view;
    }

    protected <B extends ViewDataBinding> B inflate(Context context, int layoutId) {
        // Inflates without a parent and unattached; the cast to B is unchecked, so B must match
        // layoutId.
        return DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false);
    }

    protected abstract View newView(int position, View convertView, ViewGroup parent);

    protected abstract void bindView(View view, int position, T item);
}

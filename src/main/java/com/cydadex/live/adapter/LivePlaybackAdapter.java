/*
 * Provides ListBaseAdapter with live_playback_item rows: newView inflates each row, and bindView
 * fills it from a LiveHistory through data binding. No click handling is set here.
 */
package com.cydadex.live.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydadex.library.adapter.ListBaseAdapter;
import com.cydadex.library.image.ImageLoader;
import com.cydadex.live.R;
import com.cydadex.live.databinding.LivePlaybackItemBinding;
import com.cydadex.live.entity.LiveHistory;

/**
 * Playback rows showing each LiveHistory's name, time and cover.
 */
public class LivePlaybackAdapter extends ListBaseAdapter<LiveHistory> {

    @Override
    protected View newView(int position, View parent, ViewGroup viewGroup) {
        return LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.live_playback_item, null, false);
    }

    @Override
    protected void bindView(View parent, int position, LiveHistory history) {
        // DataBindingUtil.bind returns the existing binding for a view that is already bound, so
        // fresh and recycled rows are handled the same way.
        LivePlaybackItemBinding binding = DataBindingUtil.bind(parent);

        binding.textTitle.setText(history.getName());
        binding.textTime.setText(history.getCreationTime());
        // No fallback image is passed here, unlike the cover calls in the course and audit
        // adapters.
        ImageLoader.displayImage(binding.imagePic, history.getCoverUrl());

        binding.executePendingBindings();
    }
}

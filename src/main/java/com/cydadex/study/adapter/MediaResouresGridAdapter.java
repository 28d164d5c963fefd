/*
 * Fills a grid cell from a MediaResouresList entry using the video item layout. The cover image is
 * requested into imagePic first, then the name and the period in hours with the 学时 suffix are set.
 */
package com.cydadex.study.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydadex.library.adapter.ListBaseAdapter;
import com.cydadex.library.image.ImageLoader;
import com.cydadex.library.utils.StringUtils;
import com.cydadex.study.R;
import com.cydadex.study.databinding.StudyVideoResouresItemBinding;
import com.cydadex.study.entity.MediaResouresList;

public class MediaResouresGridAdapter extends ListBaseAdapter<MediaResouresList> {
    @Override
    protected View newView(int position, View convertView, ViewGroup parent) {
        // A new cell is inflated on every call with no parent, and convertView is not consulted,
        // so no cell is reused here.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.study_video_resoures_item, null, false);
    }

    @Override
    protected void bindView(View view, int position, MediaResouresList info) {
        StudyVideoResouresItemBinding binding = DataBindingUtil.bind(view);
        ImageLoader.displayImage(binding.imagePic, info.getCoverUrl());
        binding.textTitle.setText(info.getName());
        double period = (double) info.getPeriod() / (60 * 60);
        binding.textPeriod.setText(StringUtils.doubleToString(period, "0.00") + "学时");
        // Runs pending binding work at once, so the cell is complete when it goes back to the list
        // rather than on a later frame.
        binding.executePendingBindings();
    }
}

/*
 * Fills a list row from a MediaResouresList entry using the file item layout: the name, the period
 * converted to hours with the 学时 suffix, and the view count with the 人 suffix. Unlike the audio
 * row, no brief or cover image is bound.
 */
package com.cydadex.study.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydadex.library.adapter.ListBaseAdapter;
import com.cydadex.library.utils.StringUtils;
import com.cydadex.study.R;
import com.cydadex.study.databinding.StudyFileResouresItemBinding;
import com.cydadex.study.entity.MediaResouresList;

public class FileResouresListAdapter extends ListBaseAdapter<MediaResouresList> {
    @Override
    protected View newView(int position, View convertView, ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.study_file_resoures_item, null, false);
    }

    @Override
    protected void bindView(View view, int position, MediaResouresList info) {
        StudyFileResouresItemBinding binding = DataBindingUtil.bind(view);
        binding.textTitle.setText(info.getName());
        // Casting before dividing by 3600 keeps the fraction, so a period of 1800 becomes 0.5
        // hours instead of being truncated to 0.
        double period = (double) info.getPeriod() / (60 * 60);
        binding.textPeriod.setText(StringUtils.doubleToString(period, "0.00") + "学时");
        binding.textPlayerNum.setText(info.getViewCount() + "人");
        binding.executePendingBindings();
    }
}

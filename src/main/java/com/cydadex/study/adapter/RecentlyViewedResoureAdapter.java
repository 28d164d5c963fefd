/*
 * Shows recently viewed resources, one ResourseStudyRecord per row. Each row shows the record's
 * name and its progress against the resource's full period, on both a progress bar and a
 * percentage label. A type label is chosen by matching the record's resource type against
 * MediaResourseEnum constants.
 */
package com.cydadex.study.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydadex.library.adapter.ListBaseAdapter;
import com.cydadex.library.utils.StringUtils;
import com.cydadex.study.R;
import com.cydadex.study.databinding.StudyRecentlyViewedResoureItemBinding;
import com.cydadex.study.entity.ResourseStudyRecord;
import com.cydadex.study.enums.MediaResourseEnum;

public class RecentlyViewedResoureAdapter extends ListBaseAdapter<ResourseStudyRecord> {
    @Override
    protected View newView(int position, View convertView, ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.study_recently_viewed_resoure_item, null, false);
    }

    @Override
    protected void bindView(View view, int position, ResourseStudyRecord info) {
        StudyRecentlyViewedResoureItemBinding binding = DataBindingUtil.bind(view);
        binding.textResoureName.setText(info.getName());
        // Any exception while computing or showing progress is caught and ignored. That row keeps
        // whatever its progress views already held, and the type label and executePendingBindings
        // below still run.
        try {
            // Progress is the record's period over the resource's full period, times 100, so equal
            // periods give 100. The bar gets the whole part through the int cast, while the label
            // keeps one decimal through the "0.0" pattern.
            double progress = info.getPeriod() / info.getResoursePeriod() * 100.0;
            binding.progress.setProgress((int) progress);
            binding.textProgress.setText(StringUtils.doubleToString(progress, "0.0") + "%");
        } catch (Exception e) {
        }

        // Each branch compares the record's type code with one constant's getType and shows that
        // constant's getValue as the label. The first match wins, and a code that matches none
        // leaves textResoureType unchanged for this row.
        if (info.getResourceType() == MediaResourseEnum.video.getType()) {
            binding.textResoureType.setText(MediaResourseEnum.video.getValue());
        } else if (info.getResourceType() == MediaResourseEnum.e_book.getType()) {
            binding.textResoureType.setText(MediaResourseEnum.e_book.getValue());
        } else if (info.getResourceType() == MediaResourseEnum.audio.getType()) {
            binding.textResoureType.setText(MediaResourseEnum.audio.getValue());
        } else if (info.getResourceType() == MediaResourseEnum.file.getType()) {
            binding.textResoureType.setText(MediaResourseEnum.file.getValue());
        } else if (info.getResourceType() == MediaResourseEnum.hot_special.getType()) {
            binding.textResoureType.setText(MediaResourseEnum.hot_special.getValue());
        } else if (info.getResourceType() == MediaResourseEnum.hot_image.getType()) {
            binding.textResoureType.setText(MediaResourseEnum.hot_image.getValue());
        } else if (info.getResourceType() == MediaResourseEnum.hot_news.getType()) {
            binding.textResoureType.setText(MediaResourseEnum.hot_news.getValue());
        }

        binding.executePendingBindings();
    }
}

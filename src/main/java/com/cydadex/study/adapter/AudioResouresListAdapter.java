/*
 * Renders one list row per media resource using the audio item layout. newView supplies a fresh
 * row view, and bindView attaches the row's data binding. It then fills the row from a
 * MediaResouresList entry: title, brief, period in study hours, view count and cover image.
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
import com.cydadex.study.databinding.StudyAudioResouresItemBinding;
import com.cydadex.study.entity.MediaResouresList;

public class AudioResouresListAdapter extends ListBaseAdapter<MediaResouresList> {
    @Override
    protected View newView(int position, View convertView, ViewGroup parent) {
        // Inflating with a null parent and attachToRoot false returns an unattached row, and the
        // root element's layout_ attributes are not resolved against parent.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.study_audio_resoures_item, null, false);
    }

    @Override
    protected void bindView(View view, int position, MediaResouresList info) {
        StudyAudioResouresItemBinding binding = DataBindingUtil.bind(view);
        binding.textTitle.setText(info.getName());
        binding.textIntroducation.setText(info.getBrief());
        // The double cast keeps the division from truncating, so a period of 5400 becomes 1.5
        // rather than the 1 that whole-number division would give. The result is then formatted
        // with the "0.00" pattern and the 学时 suffix.
        double period = (double) info.getPeriod() / (60 * 60);
        binding.textPeriod.setText(StringUtils.doubleToString(period, "0.00") + "学时");
        binding.textPlayerNum.setText(info.getViewCount() + "人");
        ImageLoader.displayImage(binding.imagePic, info.getCoverUrl());
        binding.executePendingBindings();
    }
}

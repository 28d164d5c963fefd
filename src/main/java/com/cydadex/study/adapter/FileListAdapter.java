/*
 * Shows each MediaResouresList item as a row whose only bound text is the item's name: newView
 * inflates the row layout and bindView fills it through the row's data binding.
 */
package com.cydadex.study.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydadex.library.adapter.ListBaseAdapter;
import com.cydadex.study.R;
import com.cydadex.study.databinding.StudyFileChildListItemBinding;
import com.cydadex.study.entity.MediaResouresList;

public class FileListAdapter extends ListBaseAdapter<MediaResouresList> {
    @Override
    protected View newView(int position, View convertView, ViewGroup parent) {
        // With a null parent, the row root's layout_ attributes are not applied; convertView and
        // position go unused.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.study_file_child_list_item, null, false);
    }

    @Override
    protected void bindView(View view, int position, MediaResouresList info) {
        // DataBindingUtil.bind returns the binding already stored on a view, so a row that was
        // bound before is not mapped again.
        StudyFileChildListItemBinding binding = DataBindingUtil.bind(view);
        binding.textFileName.setText(info.getName());
        // Runs any pending rebind now rather than on the next frame.
        binding.executePendingBindings();
    }
}

/*
 * Shows one string per cell: newView inflates the label item layout without a parent, and bindView
 * attaches its data binding and puts the string into textLabel.
 */
package com.cydadex.study.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydadex.library.adapter.ListBaseAdapter;
import com.cydadex.study.R;
import com.cydadex.study.databinding.StudyPartyMemberLabelItemBinding;

public class PartyMemberLabelAdapter extends ListBaseAdapter<String> {
    @Override
    protected View newView(int position, View convertView, ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.study_party_member_label_item, null, false);
    }

    @Override
    protected void bindView(View view, int position, String info) {
        StudyPartyMemberLabelItemBinding binding = DataBindingUtil.bind(view);
        // The string goes straight to setText, so a null entry shows as empty text.
        binding.textLabel.setText(info);
        binding.executePendingBindings();
    }
}

/*
 * Lists attachments by file name, one row per AttachmentList, with each row stretched to the full
 * screen width. A tap on a row's download area passes the row position and its attachment to the
 * onItemClickListener inherited from BaseAdapter. Nothing is downloaded here; the listener decides
 * what a tap does.
 */
package com.cydadex.live.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.cydadex.library.adapter.BaseAdapter;
import com.cydadex.library.adapter.ViewHolder;
import com.cydadex.library.utils.AndroidDevices;
import com.cydadex.library.utils.ViewUtils;
import com.cydadex.live.R;
import com.cydadex.live.databinding.LiveAttachmentDownloadListItemBinding;
import com.cydadex.live.entity.AttachmentList;

/**
 * Rows of attachments; tapping a row's download area hands its position and attachment to
 * onItemClick.
 */
public class AttachmentDownloadListAdapter extends BaseAdapter<AttachmentList> {


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LiveAttachmentDownloadListItemBinding binding = inflate(parent.getContext(), R.layout.live_attachment_download_list_item);
        // The row is set to the screen width once, when the holder is created, so binding never
        // has to resize it.
        ViewUtils.setWidth(binding.linearItem, AndroidDevices.getScreenWidth(parent.getContext()));
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final LiveAttachmentDownloadListItemBinding binding = (LiveAttachmentDownloadListItemBinding) holder.getBinding();
        final AttachmentList attachment = mData.get(position);

        binding.textFileName.setText(attachment.getFileName());
        // A new listener is set on every bind and replaces the previous one, so a recycled row
        // reports the attachment it now shows.
        binding.layoutDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until a listener is registered, a tap does nothing.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, attachment);
                }
            }
        });

        binding.executePendingBindings();
    }
}

/*
 * Shows the user's live applications for review, one row per LiveList. Each row has a cover,
 * title, start and end times, an audit tag icon and a 是/否 open flag. The control bar is visible
 * only for LiveAuditState.uncommitted; the other three known states hide it. btnDel and btnPublish
 * taps go to OnLiveAuditChangeListener with the item and its position. A tap on the row body goes
 * to the inherited onItemClickListener.
 */
package com.cydadex.live.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.cydadex.library.adapter.BaseAdapter;
import com.cydadex.library.adapter.ViewHolder;
import com.cydadex.library.image.ImageLoader;
import com.cydadex.library.utils.AndroidDevices;
import com.cydadex.library.utils.ViewUtils;
import com.cydadex.live.R;
import com.cydadex.live.databinding.LiveAuditListItemBinding;
import com.cydadex.live.entity.LiveList;
import com.cydadex.live.enums.LiveAuditState;

/**
 * 直播审核列表
 */
public class LiveAuditListAdapter extends BaseAdapter<LiveList> {

    /**
     * While this is null, delete and publish taps are ignored; it is set through
     * setOnLiveAuditChangeListener.
     */
    private OnLiveAuditChangeListener mOnLiveAuditChangeListener = null;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LiveAuditListItemBinding binding = inflate(parent.getContext(), R.layout.live_audit_list_item);
        // The row width is fixed to the screen width once, when the holder is created.
        ViewUtils.setWidth(binding.linearItem, AndroidDevices.getScreenWidth(parent.getContext()));
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final LiveAuditListItemBinding binding = (LiveAuditListItemBinding) holder.getBinding();
        final LiveList mLive = mData.get(position);
        // If the cover cannot be shown, live_image_def is passed as the fallback image.
        ImageLoader.displayImage(binding.imagePic,mLive.getCoverPhoto(), R.mipmap.live_image_def);
        binding.textTitle.setText(mLive.getTitle());
        binding.textStartTime.setText(mLive.getStartDateTime());
        binding.textEndTime.setText(mLive.getEndDateTime());
        // Every known branch sets linearControl's visibility, so a recycled row does not keep the
        // control bar from an uncommitted item. A status outside these four leaves both
        // linearControl and imageTag as they were.
        if (mLive.getStatus() == LiveAuditState.uncommitted.type) {
            binding.linearControl.setVisibility(View.VISIBLE);
            binding.imageTag.setImageResource(R.mipmap.live_icon_uncommitted);
        } else if (mLive.getStatus() == LiveAuditState.await_audit.type) {
            binding.linearControl.setVisibility(View.GONE);
            binding.imageTag.setImageResource(R.mipmap.live_icon_await_audit);
        } else if (mLive.getStatus() == LiveAuditState.pass.type) {
            binding.linearControl.setVisibility(View.GONE);
            binding.imageTag.setImageResource(R.mipmap.live_icon_audit_pass);
        } else if (mLive.getStatus() == LiveAuditState.audit_no_pass.type) {
            binding.linearControl.setVisibility(View.GONE);
            binding.imageTag.setImageResource(R.mipmap.live_icon_audit_no_pass);
        }
        binding.textIsOpen.setText(mLive.isOpen() ? "是" : "否");
        binding.btnDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnLiveAuditChangeListener != null) {
                    // position is the value captured when the row was last bound, and that is the
                    // index the listener receives.
                    mOnLiveAuditChangeListener.onDel(mLive, position);
                }
            }
        });
        binding.btnPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnLiveAuditChangeListener != null) {
                    mOnLiveAuditChangeListener.onPublish(mLive, position);
                }
            }
        });

        binding.linearItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener!=null){
                    onItemClickListener.onItemClick(position,mLive);
                }
            }
        });
        binding.executePendingBindings();
    }

    /**
     * Callbacks for btnDel and btnPublish.
     */
    public interface OnLiveAuditChangeListener {
        /**
         * Called on a btnDel tap with the bound item and its bind-time position.
         */
        void onDel(LiveList live, int position);//删除我的直播申请

        /**
         * Called on a btnPublish tap with the same arguments as onDel.
         */
        void onPublish(LiveList live, int position);//申请直播
    }

    public void setOnLiveAuditChangeListener(OnLiveAuditChangeListener onLiveAuditChangeListener) {
        mOnLiveAuditChangeListener = onLiveAuditChangeListener;
    }
}

/*
 * Binds the user's own live sessions into the live_audit_list_item layout, which the audit list
 * also uses. Here the publish button is hidden and btnDel serves as the launch button. The
 * button's look and behaviour depend on getTimeStatus(). Only the value 2 gives the green 发起直播
 * style and forwards taps to OnLaunchLiveChangeListener.onPublish. Any other value shows
 * getTimeStatusDesc() in gray, and taps on it are ignored. A tap elsewhere on the row goes to the
 * inherited onItemClickListener with the position and the item.
 */
package com.cydadex.live.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.cydadex.library.adapter.BaseAdapter;
import com.cydadex.library.adapter.ViewHolder;
import com.cydadex.library.image.ImageLoader;
import com.cydadex.library.utils.StringUtils;
import com.cydadex.live.R;
import com.cydadex.live.databinding.LiveAuditListItemBinding;
import com.cydadex.live.entity.LiveList;
import com.cydadex.live.enums.LiveAuditState;

/**
 * 我发起的直播
 */
public class LaunchLiveListAdapter extends BaseAdapter<LiveList> {

    /**
     * Stays null until setOnLaunchLiveChangeListener is called, and while it is null launch taps
     * do nothing.
     */
    private OnLaunchLiveChangeListener mOnLaunchLiveChangeListener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LiveAuditListItemBinding binding = inflate(parent.getContext(), R.layout.live_audit_list_item);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final LiveAuditListItemBinding binding = (LiveAuditListItemBinding) holder.getBinding();
        final LiveList mLive = mData.get(position);
        // Because the layout is shared with the audit list, btnPublish is hidden and btnDel is the
        // single action button.
        binding.btnPublish.setVisibility(View.GONE);
        binding.btnDel.setVisibility(View.VISIBLE);
        // Text, background and color are set in both branches, so a recycled row that last showed
        // the green style does not keep it for a different time status.
        if (mLive.getTimeStatus()==2){
            binding.btnDel.setBackgroundResource(R.drawable.live_green_round_side_bg);
            binding.btnDel.setTextColor(StringUtils.getColorValue(R.color.live_color_22A942));
            binding.btnDel.setText("发起直播");
        }else {
            binding.btnDel.setText(mLive.getTimeStatusDesc());
            binding.btnDel.setBackgroundResource(R.drawable.live_gray_round_side_bg);
            binding.btnDel.setTextColor(StringUtils.getColorValue(R.color.live_color_cccccc));
        }
        ImageLoader.displayImage(binding.imagePic,mLive.getCoverPhoto(), R.mipmap.live_image_def);
        binding.textTitle.setText(mLive.getTitle());
        binding.textStartTime.setText(mLive.getStartDateTime());
        binding.textEndTime.setText(mLive.getEndDateTime());
        // Only the four LiveAuditState values choose a tag icon; a status outside them leaves
        // imageTag unchanged.
        if (mLive.getStatus() == LiveAuditState.uncommitted.type) {
            binding.imageTag.setImageResource(R.mipmap.live_icon_uncommitted);
        } else if (mLive.getStatus() == LiveAuditState.await_audit.type) {
            binding.imageTag.setImageResource(R.mipmap.live_icon_await_audit);
        } else if (mLive.getStatus() == LiveAuditState.pass.type) {
            binding.imageTag.setImageResource(R.mipmap.live_icon_audit_pass);
        } else if (mLive.getStatus() == LiveAuditState.audit_no_pass.type) {
            binding.imageTag.setImageResource(R.mipmap.live_icon_audit_no_pass);
        }
        // The open flag is shown as 是 when isOpen() is true and 否 otherwise.
        binding.textIsOpen.setText(mLive.isOpen() ? "是" : "否");
        binding.btnDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The time status is checked again at tap time, so a gray button has a listener
                // but never calls onPublish.
                if (mOnLaunchLiveChangeListener!=null&&mLive.getTimeStatus()==2){
                    mOnLaunchLiveChangeListener.onPublish(mLive);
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

    public void setOnLaunchLiveChangeListener(OnLaunchLiveChangeListener onLaunchLiveChangeListener) {
        mOnLaunchLiveChangeListener = onLaunchLiveChangeListener;
    }

    /**
     * Receives the row's LiveList when its button is tapped while getTimeStatus() is 2.
     */
    public interface OnLaunchLiveChangeListener {
        void onPublish(LiveList live);//发 起直播
    }
}

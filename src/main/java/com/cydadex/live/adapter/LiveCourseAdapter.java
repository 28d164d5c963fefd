/*
 * Turns AboutMeLive items into course cards through ListBaseAdapter. Each card shows a cover,
 * title, description, user name and unit name. setItemCount can cap how many rows are reported.
 * setSingleRowItem makes the cover area 180dp tall, converted to pixels with DisplayUtil.
 */
package com.cydadex.live.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydadex.library.adapter.ListBaseAdapter;
import com.cydadex.library.image.ImageLoader;
import com.cydadex.library.utils.DisplayUtil;
import com.cydadex.library.utils.ViewUtils;
import com.cydadex.live.R;
import com.cydadex.live.databinding.LiveCourseItemBinding;
import com.cydadex.live.entity.AboutMeLive;

public class LiveCourseAdapter extends ListBaseAdapter<AboutMeLive> {

    /**
     * The default of -1 means no cap, and getCount then defers to the base class.
     */
    private int itemCount = -1;
    private boolean isSingleRowItem = false;

    public void setSingleRowItem(boolean singleRowItem) {
        isSingleRowItem = singleRowItem;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    /**
     * A cap of zero or more returns the smaller of the cap and the data size. For example, a cap
     * of 4 gives 4 rows with 10 items and 3 rows with 3 items. A cap of 0 shows nothing.
     */
    @Override
    public int getCount() {
        if (itemCount >= 0) {
            if (mListData.size() > itemCount) {
                return itemCount;
            }
            return mListData.size();
        } else {
            return super.getCount();
        }
    }

    @Override
    protected View newView(int position, View parent, ViewGroup viewGroup) {
        // The view is inflated without a parent, so the root's layout params are not resolved
        // against viewGroup.
        return LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.live_course_item, null, false);
    }

    @Override
    protected void bindView(View parent, final int position, final AboutMeLive mLive) {
        LiveCourseItemBinding binding = DataBindingUtil.bind(parent);
        // The cover height changes only when the flag is on; with it off, the height from the
        // layout applies.
        if (isSingleRowItem) {
            ViewUtils.setHeight(binding.layoutLiveCover, DisplayUtil.dip2px(binding.layoutLiveCover.getContext(), 180));
        }

        ImageLoader.displayImage(binding.imagePic, mLive.getCoverPhoto(), R.mipmap.live_image_def);
        binding.textTitle.setText(mLive.getTitle());
        binding.textIntroduction.setText(mLive.getDescription());
        binding.textName.setText(mLive.getUserName());
        binding.textUnitName.setText(mLive.getUnitName());

        binding.executePendingBindings();
    }
}

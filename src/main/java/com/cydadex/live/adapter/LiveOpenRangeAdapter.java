/*
 * Lists units as a selectable range and keeps each unit's selected state in isSelectMap, keyed by
 * getUnitGuid(), so the state survives view recycling. Binding adds a false entry for any unit not
 * yet in the map, then draws the check icon from the stored value. A tap flips the entry, redraws
 * the icon and reports the position and new state to the listener. In preview mode taps change
 * nothing. Callers read the selection through getIsSelectMap, which returns this same map object.
 */
package com.cydadex.live.adapter;

import android.databinding.DataBindingUtil;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;

import com.cydadex.library.adapter.ListBaseAdapter;
import com.cydadex.library.interfaces.OnItemClickListener;
import com.cydadex.library.utils.AndroidDevices;
import com.cydadex.library.utils.ViewUtils;
import com.cydadex.live.R;
import com.cydadex.live.databinding.LiveOpenRangeItemBinding;
import com.cydadex.live.entity.UnitList;

import java.util.Map;

public class LiveOpenRangeAdapter extends ListBaseAdapter<UnitList> {

    /**
     * Has an entry only for units bound at least once, and units that share a guid share one
     * entry.
     */
    private Map<String,Boolean> isSelectMap=new ArrayMap<String,Boolean>();
    /**
     * A field of this adapter, set by setOnItemClickListener below; it receives the position and
     * the new boolean selection.
     */
    private OnItemClickListener onItemClickListener = null;

    /**
     * When true, row taps are ignored, so the selections stay as they are.
     */
    private boolean preview;

    public void setPreview(boolean preview) {
        this.preview = preview;
    }

    public Map<String,Boolean> getIsSelectMap(){
        return isSelectMap;
    }

    @Override
    protected View newView( int position, View parent, ViewGroup viewGroup) {
        LiveOpenRangeItemBinding binding = inflate(viewGroup.getContext(), R.layout.live_open_range_item);
        ViewUtils.setWidth(binding.linearItem, AndroidDevices.getScreenWidth(viewGroup.getContext()));
        return binding.getRoot();
    }

    @Override
    protected void bindView(View parent,final int position,final UnitList mUnit) {
        final LiveOpenRangeItemBinding binding= DataBindingUtil.bind(parent);
        boolean isSelect=false;
        // Seeding the map on first bind gives the tap handler a stored value to read for this
        // guid.
        if (isSelectMap.containsKey(mUnit.getUnitGuid())){
            isSelect=isSelectMap.get(mUnit.getUnitGuid());
        }else {
            isSelectMap.put(mUnit.getUnitGuid(),false);
        }

        if (isSelect){
            binding.imageSelect.setImageResource(R.mipmap.live_icon_select);
        }else {
            // Clearing the bitmap removes a check left over from a recycled row.
            binding.imageSelect.setImageBitmap(null);
        }
        binding.textTitle.setText(mUnit.getUnitName());
        binding.linearItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!preview){
                    // The stored value is flipped, not the icon. For example, a unit stored as
                    // true becomes false and its icon is cleared.
                    boolean select= isSelectMap.get(mUnit.getUnitGuid());
                    select=!select;
                    isSelectMap.put(mUnit.getUnitGuid(),select);
                    if (select){
                        binding.imageSelect.setImageResource(R.mipmap.live_icon_select);
                    }else {
                        binding.imageSelect.setImageBitmap(null);
                    }
                    if (onItemClickListener!=null){
                        onItemClickListener.onItemClick(position,select);
                    }
                }
            }
        });
        binding.executePendingBindings();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}

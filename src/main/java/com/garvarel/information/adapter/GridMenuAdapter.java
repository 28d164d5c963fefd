/*
 * Binds ChildrenMenu entries into grid cells that show a name, an icon loaded by ImageLoader with
 * a default mipmap, and an unread-count badge.
 */
package com.garvarel.information.adapter;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.garvarel.information.R;
import com.garvarel.information.databinding.GridMenuItemBinding;
import com.cydadex.library.account.ChildrenMenu;
import com.cydadex.library.adapter.ListBaseAdapter;
import com.cydadex.library.image.ImageLoader;

public class GridMenuAdapter extends ListBaseAdapter<ChildrenMenu> {


    @Override
    protected View newView(int position, View convertView, ViewGroup parent) {
        return inflate(parent.getContext(), R.layout.grid_menu_item).getRoot();
    }

    @Override
    protected void bindView(View view, int position, ChildrenMenu item) {
        // Gets the data binding for a cell built by newView.
        GridMenuItemBinding databinding = DataBindingUtil.bind(view);
        // The badge shows only when counting is on and the count is above zero; otherwise it is
        // hidden, so a reused cell drops an earlier item's badge.
        if (item.isShowCount()&&item.getUnreadMessageNum()>0){
            databinding.textUnreadNum.setText(""+item.getUnreadMessageNum());
            databinding.textUnreadNum.setVisibility(View.VISIBLE);
        }else{
            databinding.textUnreadNum.setVisibility(View.GONE);
        }
        databinding.textName.setText(item.getDisplayName());
        ImageLoader.displayImage(databinding.imageIcon,item.getAppIconPath(),R.mipmap.icon_dangfeijiaola_menu);
        // Applies the binding at once rather than at the next frame.
        databinding.executePendingBindings();
    }
}

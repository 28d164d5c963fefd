/*
 * Builds a menu area from a list of ChildrenMenu items by splitting them into a grid section and a
 * list section. Each section is inflated through data binding and appended to this LinearLayout,
 * grid first. The two adapters are kept in fields so updateUnreadMessageNum can later find a menu
 * by id and refresh its badge count. Item clicks in either section are looked up through the
 * clicked view's adapter and forwarded to one OnDynamicViewItemClickListener, which may be unset.
 */
package com.garvarel.information.views;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.garvarel.information.R;
import com.garvarel.information.adapter.GridMenuAdapter;
import com.garvarel.information.adapter.ListMenuAdapter;
import com.garvarel.information.databinding.GridMenuListBinding;
import com.garvarel.information.databinding.ListMenuListBinding;
import com.cydadex.library.account.ChildrenMenu;
import com.cydadex.library.account.UserMenus;

import java.util.ArrayList;
import java.util.List;

public class DynamicViewLayout extends LinearLayout {


    /**
     * Set by initGridMenu and initListMenu; each stays null when addMenus found no items for that
     * section, which updateUnreadMessageNum checks before searching.
     */
    private GridMenuAdapter menuGridAdapter = null;
    private ListMenuAdapter menuListAdapter = null;

    public DynamicViewLayout(Context context) {
        super(context);
    }

    public DynamicViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DynamicViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each call appends new sections rather than replacing earlier ones, and the adapter fields
     * then point to the newest sections only.
     */
    public void addMenus(UserMenus userMenus, List<ChildrenMenu> childrenMenus){
        //分成宫格和列表显示
        List<ChildrenMenu> gridMenuList = new ArrayList<>();
        List<ChildrenMenu> listMenuList = new ArrayList<>();
        for (int i = 0;i < childrenMenus.size();i++){
            Log.e("main","---children---"+childrenMenus.get(i).toString());
            ChildrenMenu childrenMenu = childrenMenus.get(i);
            // appShowType 0 selects the grid; every other value, not only 1, goes to the list. For
            // types 0, 2, 0 the grid gets two items and the list gets one.
            if (childrenMenu.getAppShowType() == 0){
                gridMenuList.add(childrenMenu);
            }else {
                listMenuList.add(childrenMenu);
            }
        }
        // A section is inflated only when it has items, so an empty input adds no views. The list
        // size is passed so the grid knows whether a list section will follow it.
        if (gridMenuList.size() > 0) {
            initGridMenu(userMenus, gridMenuList, listMenuList.size());
        }
        if (listMenuList.size() > 0){
            initListMenu(userMenus,listMenuList);
        }
    }

    private void initGridMenu(UserMenus userMenus,List<ChildrenMenu> childrenMenus,int listMenuSize) {
        // Inflated with no parent and then added, so layout_ attributes on the layout's root are
        // not applied and the LinearLayout's default layout params are used instead.
        GridMenuListBinding gridMenuBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.grid_menu_list,null, false);
        addView(gridMenuBinding.getRoot());
        menuGridAdapter = new GridMenuAdapter();
        menuGridAdapter.setData(childrenMenus);
        gridMenuBinding.mGridView.setAdapter(menuGridAdapter);
        // The shared grid listener reads items from the clicked view's adapter, not from
        // menuGridAdapter, so it resolves the right item for whichever grid was clicked.
        gridMenuBinding.mGridView.setOnItemClickListener(onGridItemClickListener);
        menuGridAdapter.notifyDataSetChanged();
        // The divider line is made visible only when list items exist, separating the grid from
        // the list section added after it; otherwise it keeps the visibility set in the layout
        // file.
        if (listMenuSize > 0){
            gridMenuBinding.viewLine.setVisibility(VISIBLE);
        }
    }

    private void initListMenu(UserMenus userMenus,List<ChildrenMenu> childrenMenus) {
        // Same no-parent inflation as the grid; it is added after the grid, so it follows it in
        // this layout's orientation.
        ListMenuListBinding listMenuBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.list_menu_list,null, false);
        addView(listMenuBinding.getRoot());
        menuListAdapter = new ListMenuAdapter();
        menuListAdapter.setData(childrenMenus);
        listMenuBinding.mListView.setAdapter(menuListAdapter);
        listMenuBinding.mListView.setOnItemClickListener(onListItemClickListener);
        menuListAdapter.notifyDataSetChanged();
    }

    /**
     * Single receiver for clicks from both sections; while it is null, clicks are ignored.
     */
    private OnDynamicViewItemClickListener onDynamicViewItemClickListener = null;
    public void setOnDynamicViewItemClickListener(OnDynamicViewItemClickListener onDynamicViewItemClickListener){
        this.onDynamicViewItemClickListener = onDynamicViewItemClickListener;
    }
    /**
     * Grid and list clicks arrive on separate methods. position is the index within that section's
     * own adapter, not within the childrenMenus list given to addMenus.
     */
    public interface OnDynamicViewItemClickListener{
        void onListItemClick(int position ,ChildrenMenu childrenMenu);
        void onGridItemClick(int position ,ChildrenMenu childrenMenu);
    }

    private AdapterView.OnItemClickListener onListItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            ListMenuAdapter menuListAdapter = (ListMenuAdapter) parent.getAdapter();
            ChildrenMenu childrenMenu = menuListAdapter.getItem(position);
            // Null items are skipped before the listener check, so the receiver never gets a null
            // menu.
            if (childrenMenu!=null){
                if (onDynamicViewItemClickListener!=null){
                    onDynamicViewItemClickListener.onListItemClick(position,childrenMenu);
                }
            }
        }
    };

    private AdapterView.OnItemClickListener onGridItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            GridMenuAdapter menuGridAdapter = (GridMenuAdapter) parent.getAdapter();
            ChildrenMenu childrenMenu = menuGridAdapter.getItem(position);
            if (childrenMenu!=null){
                if (onDynamicViewItemClickListener!=null){
                    onDynamicViewItemClickListener.onGridItemClick(position,childrenMenu);
                }
            }
        }
    };

    /**
     * Searches the grid section first, then the list. The first menu whose id equals menuId gets
     * num, its adapter is refreshed and the method returns. An id absent from both sections
     * changes nothing.
     */
    public void updateUnreadMessageNum(String menuId,int num){
        if (menuGridAdapter != null){
            List<ChildrenMenu> childrenMenuList = menuGridAdapter.getListData();
            for (int i = 0;i < childrenMenuList.size();i ++){
                ChildrenMenu childrenMenu = childrenMenuList.get(i);
                if (childrenMenu.getId().equals(menuId)){
                    childrenMenu.setUnreadMessageNum(num);
                    menuGridAdapter.notifyDataSetChanged();
                    return;
                }
            }
        }
        if(menuListAdapter != null){
            List<ChildrenMenu> childrenMenuList = menuListAdapter.getListData();
            for (int i = 0;i < childrenMenuList.size();i ++){
                ChildrenMenu childrenMenu = childrenMenuList.get(i);
                if (childrenMenu.getId().equals(menuId)){
                    childrenMenu.setUnreadMessageNum(num);
                    menuListAdapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    }
}

// Stand-in for com.ixiaow MultiLayout (a tab strip in lines), which no registry serves: one tab per name, four to a line, only the first line while folded; a tap or a page turn of its ViewPager selects the tab and reports it with its line.
package com.ixiaow.multilayout;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MultiLayout extends LinearLayout {
    private static final int PER_LINE = 4;

    public interface OnTabSelectListener {
        void select(TextView textView, int position, int tabNum);
    }

    private final List<TextView> tabs = new ArrayList<>();
    private OnTabSelectListener listener;
    private ViewPager viewPager;
    private boolean showAll;

    public MultiLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnTabSelectListener(OnTabSelectListener l) {
        listener = l;
    }

    public void setupWithViewPager(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    public void initTabNames(List<String> names) {
        removeAllViews();
        tabs.clear();
        LinearLayout line = null;
        for (int i = 0; i < names.size(); i++) {
            if (i % PER_LINE == 0) {
                line = new LinearLayout(getContext());
                addView(line);
            }
            TextView tab = new TextView(getContext());
            tab.setText(names.get(i));
            tab.setPadding(16, 16, 16, 16);
            final int position = i;
            tab.setOnClickListener(v -> select(position));
            line.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            tabs.add(tab);
        }
        showAll(showAll);
        mark(viewPager == null ? 0 : viewPager.getCurrentItem());
    }

    private void select(int position) {
        if (viewPager != null && viewPager.getCurrentItem() != position) {
            viewPager.setCurrentItem(position); // reports back through onPageSelected
            return;
        }
        mark(position);
        if (listener != null) listener.select(tabs.get(position), position, position / PER_LINE);
    }

    private void mark(int position) {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(i == position);
            tabs.get(i).setTextColor(i == position ? 0xFF11A3FB : 0xFF333333);
        }
    }

    public void showAll(boolean all) {
        showAll = all;
        for (int i = 1; i < getChildCount(); i++) getChildAt(i).setVisibility(all ? VISIBLE : GONE);
    }

    public boolean isShowAll() {
        return showAll;
    }

    /** Lines shown while folded. */
    public int tabLineNum() {
        return 1;
    }
}

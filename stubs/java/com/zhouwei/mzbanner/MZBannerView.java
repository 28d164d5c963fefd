// Stand-in for MZBannerView 2.0.x, which no registry serves: one page per item, made and bound by the holder, shown one at a time and turned every 3 s while started; a tap on a page reports its position.
package com.zhouwei.mzbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.List;

public class MZBannerView extends FrameLayout {
    public interface BannerPageClickListener {
        void onPageClick(View view, int position);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private BannerPageClickListener clickListener;
    private int current;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            show((current + 1) % getChildCount());
            handler.postDelayed(this, 3000);
        }
    };

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public <T, VH extends MZViewHolder<T>> void setPages(List<T> pages, MZHolderCreator<VH> creator) {
        removeAllViews();
        for (int i = 0; i < pages.size(); i++) {
            VH holder = creator.createViewHolder();
            View page = holder.createView(getContext());
            holder.onBind(getContext(), i, pages.get(i));
            final int position = i;
            page.setOnClickListener(v -> {
                if (clickListener != null) clickListener.onPageClick(v, position);
            });
            addView(page);
        }
        show(0);
    }

    /**
     * Pages are switched only by visibility, with no swiping, unlike MZBannerView, which shows
     * them in a ViewPager.
     */
    private void show(int position) {
        current = position;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setVisibility(i == position ? VISIBLE : GONE);
    }

    public void start() {
        pause();
        if (getChildCount() > 1) handler.postDelayed(turn, 3000);
    }

    public void pause() {
        handler.removeCallbacks(turn);
    }

    public void setBannerPageClickListener(BannerPageClickListener l) {
        clickListener = l;
    }
}

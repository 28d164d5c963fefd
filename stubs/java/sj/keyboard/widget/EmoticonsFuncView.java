// Stand-in for XhsEmoticonsKeyboard 2.0.x (sj.keyboard), which no registry serves: the pager of emoticon pages; tells its listener which page of which set shows.
package sj.keyboard.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import sj.keyboard.adpater.PageSetAdapter;
import sj.keyboard.data.PageSetEntity;

public class EmoticonsFuncView extends ViewPager {
    private OnEmoticonsPageViewListener mListener;
    private PageSetAdapter mAdapter;
    private PageSetEntity mCurrentSet;
    private int mCurrentIndex;

    public EmoticonsFuncView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                report(position);
            }
        });
    }

    public void setOnIndicatorListener(OnEmoticonsPageViewListener listener) {
        mListener = listener;
    }

    public void setAdapter(PageSetAdapter adapter) {
        mAdapter = adapter;
        super.setAdapter(adapter);
        report(0);
    }

    public void setCurrentPageSet(PageSetEntity pageSetEntity) {
        int first = 0;
        for (PageSetEntity set : mAdapter.getPageSetEntityList()) {
            if (set == pageSetEntity) {
                setCurrentItem(first);
                return;
            }
            first += set.getPageCount();
        }
    }

    private void report(int position) {
        for (PageSetEntity set : mAdapter.getPageSetEntityList()) {
            if (position < set.getPageCount()) {
                if (mListener != null && set == mCurrentSet) {
                    mListener.playBy(mCurrentIndex, position, set);
                } else if (mListener != null) {
                    mListener.emoticonSetChanged(set);
                    mListener.playTo(position, set);
                }
                mCurrentSet = set;
                mCurrentIndex = position;
                return;
            }
            position -= set.getPageCount();
        }
    }

    public interface OnEmoticonsPageViewListener {
        void emoticonSetChanged(PageSetEntity pageSetEntity);

        void playTo(int position, PageSetEntity pageSetEntity);

        void playBy(int oldPosition, int newPosition, PageSetEntity pageSetEntity);
    }
}

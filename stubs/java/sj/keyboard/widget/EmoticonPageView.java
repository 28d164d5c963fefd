// Stand-in for XhsEmoticonsKeyboard 2.0.x (sj.keyboard), which no registry serves: one emoticon page, a grid.
package sj.keyboard.widget;

import android.content.Context;
import android.widget.GridView;
import android.widget.LinearLayout;

public class EmoticonPageView extends LinearLayout {
    private final GridView mGridView;

    public EmoticonPageView(Context context) {
        super(context);
        mGridView = new GridView(context);
        addView(mGridView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public GridView getEmoticonsGridView() {
        return mGridView;
    }

    public void setNumColumns(int columns) {
        mGridView.setNumColumns(columns);
    }
}

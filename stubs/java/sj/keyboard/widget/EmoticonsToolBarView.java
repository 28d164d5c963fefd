// Stand-in for XhsEmoticonsKeyboard 2.0.x (sj.keyboard), which no registry serves: the page-set toolbar's click listener (no toolbar is shown here).
package sj.keyboard.widget;

import sj.keyboard.data.PageSetEntity;

public class EmoticonsToolBarView {
    public interface OnToolBarItemClickListener {
        void onToolBarItemClick(PageSetEntity pageSetEntity);
    }
}

// Stand-in for XhsEmoticonsKeyboard 2.0.x (sj.keyboard), which no registry serves: a set of pages with its toolbar icon.
package sj.keyboard.data;

import java.util.ArrayList;

public class PageSetEntity {
    protected final ArrayList<EmoticonPageEntity> mPageEntityList = new ArrayList<>();
    protected String mIconUri;

    public ArrayList<EmoticonPageEntity> getPageEntityList() {
        return mPageEntityList;
    }

    public int getPageCount() {
        return mPageEntityList.size();
    }
}

// Stand-in for XhsEmoticonsKeyboard 2.0.x (sj.keyboard), which no registry serves: one page of emoticons, line x row cells, the last one the delete key when asked.
package sj.keyboard.data;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import sj.keyboard.interfaces.PageViewInstantiateListener;

public class EmoticonPageEntity {
    /**
     * The library also has FOLLOW, which puts the delete key right after the last emoticon; this
     * stub offers only GONE and LAST.
     */
    public enum DelBtnStatus {
        GONE, LAST
    }

    private final List<EmoticonEntity> mEmoticonList;
    private final int mLine;
    private final int mRow;
    private final DelBtnStatus mDelBtnStatus;
    private final PageViewInstantiateListener<EmoticonPageEntity> mInstantiateListener;
    private View mRootView;

    EmoticonPageEntity(List<EmoticonEntity> emoticonList, int line, int row, DelBtnStatus delBtnStatus,
                       PageViewInstantiateListener<EmoticonPageEntity> instantiateListener) {
        mEmoticonList = emoticonList;
        mLine = line;
        mRow = row;
        mDelBtnStatus = delBtnStatus;
        mInstantiateListener = instantiateListener;
    }

    public View instantiateItem(ViewGroup container, int position) {
        return mInstantiateListener.instantiateItem(container, position, this);
    }

    public List<EmoticonEntity> getEmoticonList() {
        return mEmoticonList;
    }

    public int getLine() {
        return mLine;
    }

    public int getRow() {
        return mRow;
    }

    public DelBtnStatus getDelBtnStatus() {
        return mDelBtnStatus;
    }

    public View getRootView() {
        return mRootView;
    }

    public void setRootView(View rootView) {
        mRootView = rootView;
    }
}

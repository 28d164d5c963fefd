// Stand-in for XhsEmoticonsKeyboard 2.0.x (sj.keyboard), which no registry serves: the panel under the input bar that shows one function view (e.g. emoticons) at a time, in place of the
// soft keyboard.
package sj.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class FuncLayout extends LinearLayout {
    public static final int DEF_KEY = Integer.MIN_VALUE;

    private final SparseArray<View> mFuncViews = new SparseArray<>();
    private final List<OnFuncKeyBoardListener> mKeyBoardListeners = new ArrayList<>();
    private OnFuncChangeListener mOnFuncChangeListener;
    private int mCurrentFuncKey = DEF_KEY;

    public FuncLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void addFuncView(int key, View view) {
        view.setVisibility(GONE);
        mFuncViews.put(key, view);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void toggleFuncView(int key, boolean isSoftKeyboardPop, EditText editText) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (mCurrentFuncKey == key && isShown()) {
            hideAllFuncView();
            imm.showSoftInput(editText, 0);
            return;
        }
        if (isSoftKeyboardPop) imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        for (int i = 0; i < mFuncViews.size(); i++) {
            mFuncViews.valueAt(i).setVisibility(mFuncViews.keyAt(i) == key ? VISIBLE : GONE);
        }
        mCurrentFuncKey = key;
        setVisibility(true);
        if (mOnFuncChangeListener != null) mOnFuncChangeListener.onFuncChange(key);
        for (OnFuncKeyBoardListener l : mKeyBoardListeners) l.OnFuncPop(getLayoutParams().height);
    }

    public void hideAllFuncView() {
        for (int i = 0; i < mFuncViews.size(); i++) mFuncViews.valueAt(i).setVisibility(GONE);
        mCurrentFuncKey = DEF_KEY;
        setVisibility(false);
    }

    public void setVisibility(boolean b) {
        setVisibility(b ? VISIBLE : GONE);
        if (!b) {
            for (OnFuncKeyBoardListener l : mKeyBoardListeners) l.OnFuncClose();
        }
    }

    public void updateHeight(int height) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.height = height;
        setLayoutParams(lp);
    }

    public boolean isOnlyShowSoftKeyboard() {
        return mCurrentFuncKey == DEF_KEY;
    }

    public int getCurrentFuncKey() {
        return mCurrentFuncKey;
    }

    public void setOnFuncChangeListener(OnFuncChangeListener listener) {
        mOnFuncChangeListener = listener;
    }

    public void addOnKeyBoardListener(OnFuncKeyBoardListener l) {
        mKeyBoardListeners.add(l);
    }

    public interface OnFuncChangeListener {
        void onFuncChange(int key);
    }

    public interface OnFuncKeyBoardListener {
        void OnFuncPop(int height);

        void OnFuncClose();
    }
}

/*
 * A chat input bar that inflates its layout into this auto-height container and adds an emoticon
 * panel to a FuncLayout under FUNC_TYPE_EMOTICON. Tapping the expression icon, when sending is
 * allowed, notifies the open listener and then, on a later UI pass, toggles that panel and sizes
 * it to 256dp. Soft keyboard pop and close callbacks from the base layout keep the panel area
 * visible or reset everything. Back presses first hide any shown panel. A lock flag lets one back
 * press that EmoticonsEditText already handled be swallowed when it reaches dispatchKeyEvent.
 */
package com.zalronia.live.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalronia.live.R;
import com.zalronia.live.utils.LiveStringUtils;

import java.util.ArrayList;

import sj.keyboard.adpater.PageSetAdapter;
import sj.keyboard.data.PageSetEntity;
import sj.keyboard.utils.EmoticonsKeyboardUtils;
import sj.keyboard.widget.AutoHeightLayout;
import sj.keyboard.widget.EmoticonsEditText;
import sj.keyboard.widget.EmoticonsFuncView;
import sj.keyboard.widget.EmoticonsIndicatorView;
import sj.keyboard.widget.EmoticonsToolBarView;
import sj.keyboard.widget.FuncLayout;

/**
 * 表情键盘
 */
public class QqEmoticonsKeyBoard extends AutoHeightLayout implements EmoticonsFuncView.OnEmoticonsPageViewListener
        , EmoticonsToolBarView.OnToolBarItemClickListener, EmoticonsEditText.OnBackKeyClickListener, FuncLayout.OnFuncChangeListener {

    /**
     * Keys for panels held by lyKvml. Only FUNC_TYPE_EMOTICON is registered in this class; other
     * keys are added through addFuncView.
     */
    public final static int FUNC_TYPE_PTT = 0x1;
    public final static int FUNC_TYPE_PTV = 0x2;
    public final static int FUNC_TYPE_IMAGE = 0x3;//相册
    public final static int FUNC_TYPE_CAMERA = 0x4;//相机
    public final static int FUNC_TYPE_HONGBAO = 0x5;//红包
    public final static int FUNC_TYPE_EMOTICON = 0x6;//表情
    public final static int FUNC_TYPE_PLUG = 0x7;//插件

    /**
     * Value in dp, converted with dip2px before it is used as a pixel height.
     */
    public final int APPS_HEIGHT = 256;

    protected LayoutInflater mInflater;
    protected EmoticonsFuncView mEmoticonsFuncView;
    protected EmoticonsIndicatorView mEmoticonsIndicatorView;
    private OnOpenEmoticonsListener mOnOpenEmoticonsListener;
    private RelativeLayout linearKeyboard;//键盘
    private TextView textInputLength;//输入框长度
    EmoticonsEditText etChat;
    Button btnSend;
    ImageView imageExpression;//表情
    FuncLayout lyKvml;
    /**
     * When false, taps on the expression icon return at once, so the panel cannot be opened.
     */
    protected boolean isSendMsg = true;//当前是否可以发送消息

    public boolean isSendMsg() {
        return isSendMsg;
    }

    public void setSendMsg(boolean sendMsg) {
        isSendMsg = sendMsg;
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE and applies it to the
     * input row.
     */
    public void setKeyboardVisibility(int visible) {
        linearKeyboard.setVisibility(visible);
    }

    /**
     * The layout must be inflated before initView looks up its children. initFuncView runs
     * afterwards because it uses lyKvml and etChat.
     */
    public QqEmoticonsKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInflater = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        View view = mInflater.inflate(R.layout.view_keyboard, this);
        initView(view);
        initFuncView();
    }


    protected void initView(View rootView) {
        linearKeyboard = rootView.findViewById(R.id.linearKeyboard);
        textInputLength = rootView.findViewById(R.id.textInputLength);
        etChat = rootView.findViewById(R.id.et_chat);
        btnSend = rootView.findViewById(R.id.btn_send);
        imageExpression = rootView.findViewById(R.id.imageExpression);
        lyKvml = rootView.findViewById(R.id.ly_kvml);
        etChat.setOnBackKeyClickListener(this);
        btnSend.setOnClickListener(mClickListener);
        imageExpression.setOnClickListener(mClickListener);
    }


    /**
     * Attached to both the send button and the expression icon, but only the expression icon's id
     * is handled.
     */
    private OnClickListener mClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.imageExpression) {//表情
                if (!isSendMsg) {
                    return;
                }
                if (mOnOpenEmoticonsListener != null) {
                    mOnOpenEmoticonsListener.open();
                }
                // Posting runs the toggle on a later UI pass, after open() has returned.
                imageExpression.post(new Runnable() {
                    @Override
                    public void run() {
                        imageExpression.setImageResource(R.mipmap.icon_input_normal);
                        toggleFuncView(FUNC_TYPE_EMOTICON);
                        // setFuncViewHeight also reports this height to the base layout as a
                        // keyboard pop, so the container lays out as if a keyboard of that height
                        // were open.
                        setFuncViewHeight(EmoticonsKeyboardUtils.dip2px(getContext(), APPS_HEIGHT));
                    }
                });
            }
        }
    };


    /********************************
     * Init views
     ********************************/
    protected void initFuncView() {
        initEmoticonFuncView();
        initEditView();
    }


    protected void initEmoticonFuncView() {

        // The panel must be added before the two findViewById calls below. view_epv and view_eiv
        // live inside it and can only be found once it is in this view's tree.
        View funcView = inflateFunc();
        lyKvml.addFuncView(FUNC_TYPE_EMOTICON, funcView);

        mEmoticonsFuncView = findViewById(com.keyboard.view.R.id.view_epv);
        mEmoticonsIndicatorView = findViewById(com.keyboard.view.R.id.view_eiv);
        mEmoticonsFuncView.setOnIndicatorListener(this);
        lyKvml.setOnFuncChangeListener(this);


    }


    protected View inflateFunc() {
        return mInflater.inflate(R.layout.view_func_emoticon_qq, null);
    }


    protected void initEditView() {
        etChat.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Focus is re-enabled on touch. Returning false leaves the touch to the EditText,
                // so cursor placement and keyboard opening still happen.
                if (!etChat.isFocused()) {
                    etChat.setFocusable(true);
                    etChat.setFocusableInTouchMode(true);
                }
                return false;
            }
        });
        etChat.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String content = editable.toString();
                // TextUtils.isEmpty checks only length, so whitespace-only text still shows the
                // enabled send background.
                if (!TextUtils.isEmpty(content)) {
                    btnSend.setBackgroundResource(R.drawable.btn_send_bg);
                } else {
                    btnSend.setBackgroundResource(R.drawable.btn_send_bg_disable);
                }
                // For example, 12 characters show "12/50" in the normal color and 50 show "50/50"
                // in red. The counter only recolors and does not cap input.
                textInputLength.setText(content.length() + "/50");
                if (content.length() >= 50) {
                    textInputLength.setTextColor(LiveStringUtils.Companion.getColorValue(getContext(), R.color.live_red));
                } else {
                    textInputLength.setTextColor(LiveStringUtils.Companion.getColorValue(getContext(), R.color.live_text_333333));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
    }


    public void resetIcon() {
        imageExpression.setImageResource(R.mipmap.icon_expression_normal);
    }

    /**
     * 设置表情内容布局
     */
    public void setAdapter(PageSetAdapter adapter) {
        if (adapter != null) {
            ArrayList<PageSetEntity> pageSetEntities = adapter.getPageSetEntityList();
            if (pageSetEntities != null) {
                for (PageSetEntity pageSetEntity : pageSetEntities) {
                }
            }
        }
        mEmoticonsFuncView.setAdapter(adapter);
    }

    public void addFuncView(int key, View funcView) {
        lyKvml.addFuncView(key, funcView);
    }

    /**
     * Closes the system keyboard, hides every panel in lyKvml and restores the expression icon.
     */
    public void reset() {
        EmoticonsKeyboardUtils.closeSoftKeyboard(getContext());
        lyKvml.hideAllFuncView();
        resetIcon();
    }


    protected void toggleFuncView(int key) {
        // Passes the base layout's current keyboard state so FuncLayout can choose how to switch
        // between keyboard and panel.
        lyKvml.toggleFuncView(key, isSoftKeyboardPop(), etChat);
    }

    protected void setFuncViewHeight(int height) {
        // The cast needs lyKvml's parent to be a LinearLayout; any other parent type throws
        // ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) lyKvml.getLayoutParams();
        params.height = height;
        lyKvml.setLayoutParams(params);
        // Calls the base OnSoftPop directly, skipping this class's override, so it does not
        // trigger setVisibility or onFuncChange.
        super.OnSoftPop(height);
    }


    @Override
    public void onSoftKeyboardHeightChanged(int height) {
        // Forwards the measured keyboard height so panels can match it.
        lyKvml.updateHeight(height);

    }


    @Override
    public void OnSoftPop(int height) {
        super.OnSoftPop(height);
        lyKvml.setVisibility(true);
        // Integer.MIN_VALUE matches none of the FUNC_TYPE keys and signals that the keyboard, not
        // a panel, is showing.
        onFuncChange(Integer.MIN_VALUE);
    }

    @Override
    public void OnSoftClose() {
        super.OnSoftClose();
        // If only the keyboard was up, closing it resets everything. Otherwise a panel is still
        // open and its key is reported.
        if (lyKvml.isOnlyShowSoftKeyboard()) {
            reset();
        } else {
            onFuncChange(lyKvml.getCurrentFuncKey());
        }
    }


    public void addOnFuncKeyBoardListener(FuncLayout.OnFuncKeyBoardListener l) {
        lyKvml.addOnKeyBoardListener(l);
    }


    @Override
    public void playTo(int position, PageSetEntity pageSetEntity) {
        // The func view reports page positions, and the indicator dots follow them.
        mEmoticonsIndicatorView.playTo(position, pageSetEntity);
    }


    @Override
    public void playBy(int oldPosition, int newPosition, PageSetEntity pageSetEntity) {
        mEmoticonsIndicatorView.playBy(oldPosition, newPosition, pageSetEntity);
    }

    @Override
    public void onToolBarItemClick(PageSetEntity pageSetEntity) {
        // Selecting a toolbar item jumps the func view to that page set.
        mEmoticonsFuncView.setCurrentPageSet(pageSetEntity);
    }


    @Override
    public void onBackKeyClick() {
        // isShown is true only when lyKvml and every ancestor are visible.
        if (lyKvml.isShown()) {
            // Sets the lock so the same back press is consumed in dispatchKeyEvent, rather than
            // being handled again there.
            mDispatchKeyEventPreImeLock = true;
            reset();
        }
    }


    /**
     * Set by onBackKeyClick and cleared by the next back key that reaches dispatchKeyEvent.
     */
    protected boolean mDispatchKeyEventPreImeLock = false;


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Non-back keys pass straight through. A back key is consumed once if the lock is set,
        // resets and is consumed if the panel is shown, and otherwise gets the default handling.
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) {
            return super.dispatchKeyEvent(event);
        }
        if (mDispatchKeyEventPreImeLock) {
            mDispatchKeyEventPreImeLock = false;
            return true;
        }
        if (lyKvml.isShown()) {
            reset();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }


    /**
     * other public methods
     */

    public EmoticonsEditText getEtChat() {
        return etChat;
    }

    public interface OnOpenEmoticonsListener {
        void open();
    }

    public EmoticonsFuncView getEmoticonsFuncView() {
        return mEmoticonsFuncView;
    }

    public EmoticonsIndicatorView getEmoticonsIndicatorView() {
        return mEmoticonsIndicatorView;
    }

    @Override
    public void emoticonSetChanged(PageSetEntity pageSetEntity) {

    }

    public void setOnOpenEmoticonsListener(OnOpenEmoticonsListener mOnOpenEmoticonsListener) {
        this.mOnOpenEmoticonsListener = mOnOpenEmoticonsListener;
    }

    public Button getBtnSend() {
        return btnSend;
    }

    /**
     * No-op here. It receives panel keys from FuncLayout and Integer.MIN_VALUE from OnSoftPop.
     */
    @Override
    public void onFuncChange(int key) {

    }


}

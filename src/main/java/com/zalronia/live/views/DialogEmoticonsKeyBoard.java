/*
 * Builds a chat input bar for a dialog. It has an emoticon-aware edit field, a send button, a
 * character counter and an expression button that opens a panel of emoticon pages inside a
 * FuncLayout. The two-argument constructor inflates the layout, registers the emoticon panel under
 * FUNC_TYPE_EMOTICON and wires the edit field listeners, in that order, because each later step
 * uses views found by the first. The isOpenEmoticons flag records whether the panel is showing.
 * The expression button toggles it, while reset closes the soft keyboard, hides the panel,
 * restores the icon and clears the flag. Page changes in the emoticon pager are forwarded to the
 * indicator view.
 */
package com.zalronia.live.views;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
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
import sj.keyboard.widget.EmoticonsEditText;
import sj.keyboard.widget.EmoticonsFuncView;
import sj.keyboard.widget.EmoticonsIndicatorView;
import sj.keyboard.widget.EmoticonsToolBarView;
import sj.keyboard.widget.FuncLayout;

public class DialogEmoticonsKeyBoard extends LinearLayout implements EmoticonsFuncView.OnEmoticonsPageViewListener,
        EmoticonsToolBarView.OnToolBarItemClickListener, EmoticonsEditText.OnBackKeyClickListener,
        FuncLayout.OnFuncChangeListener {

    /**
     * Panel height in dp; it is converted to pixels before being applied to the function layout.
     */
    public final int APPS_HEIGHT = 256;
    /**
     * Key under which the emoticon panel is registered with the FuncLayout and later toggled.
     */
    public static final int FUNC_TYPE_EMOTICON = 0x06;
    protected LayoutInflater mInflater;

    private RelativeLayout linearKeyboard;
    private TextView textInputLength;
    private EmoticonsEditText etChat;
    private Button btnSend;
    private ImageView imageExpression;

    private FuncLayout lyKvml;

    protected EmoticonsFuncView mEmoticonsFuncView;
    protected EmoticonsIndicatorView mEmoticonsIndicatorView;

    private OnOpenEmoticonsListener mOnOpenEmoticonsListener = null;
    public interface OnOpenEmoticonsListener {
        void open();
    }

    /**
     * 设置键盘状态
     */
    private boolean isOpenEmoticons = false;
    /**
     * Handles the expression button. It first notifies the open listener, then either resets
     * everything when the panel is marked open, or marks it open and schedules the panel display.
     */
    private OnClickListener mClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            switch(v.getId()) {
                case R.id.imageExpression: //表情
                    if (null != mOnOpenEmoticonsListener){
                        mOnOpenEmoticonsListener.open();
                    }
                    if(isOpenEmoticons) {
                        reset();
                    }else {
                        isOpenEmoticons = true;
                        // The icon change, panel toggle and height change run in a Runnable posted
                        // to the button, so they execute after the current click handling has
                        // finished.
                        imageExpression.post(new Runnable() {
                            @Override
                            public void run() {
                                imageExpression.setImageResource(R.drawable.input_select_bg);
                                toggleFuncView(DialogEmoticonsKeyBoard.FUNC_TYPE_EMOTICON);
                                // APPS_HEIGHT is converted from dp to pixels for the current
                                // screen before being set on the panel.
                                setFuncViewHeight(EmoticonsKeyboardUtils.dip2px(getContext(), APPS_HEIGHT));
                            }
                        });

                    }
                    break;
            }
        }
    };

    public DialogEmoticonsKeyBoard(Context context) {
        super(context);
    }

    public DialogEmoticonsKeyBoard(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        initEmoticonFuncView();
        initEditView();
    }

    public DialogEmoticonsKeyBoard(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 根据状态给表情盘框填充合适的高度
     */
    protected void setFuncViewHeight(int height){
        // The cast requires the FuncLayout's params to be LinearLayout.LayoutParams, otherwise it
        // throws ClassCastException. Setting the params back is what makes the new height take
        // effect.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) lyKvml.getLayoutParams();
        params.height = height;
        lyKvml.setLayoutParams(params);
    }

    /**
     * 绑定布局
     */
    private void initView() {
        mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Because this view is passed as the root, the inflated children are attached to it and
        // the returned view is this layout, so every lookup below searches its own children.
        View view = mInflater.inflate(R.layout.view_keyboard, this);

        linearKeyboard = view.findViewById(R.id.linearKeyboard);
        textInputLength = view.findViewById(R.id.textInputLength);
        etChat = view.findViewById(R.id.et_chat);
        btnSend = view.findViewById(R.id.btn_send);
        imageExpression = view.findViewById(R.id.imageExpression);
        lyKvml = view.findViewById(R.id.ly_kvml);

        // Back-key presses inside the edit field are routed to onBackKeyClick.
        etChat.setOnBackKeyClickListener(this);
        btnSend.setOnClickListener(mClickListener);
        imageExpression.setOnClickListener(mClickListener);
    }

    /**
     * 当要显示emoji表情盘时调用，为方便自己定制，提供此接口
     */
    protected View inflateFunc() {
        // Subclasses can override this to supply a different panel layout. The panel is inflated
        // without a parent and handed to the FuncLayout by the caller.
        return mInflater.inflate(R.layout.view_func_emoticon_qq,null);
    }

    /**
     * 初始化表情面板
     */
    protected void initEmoticonFuncView() {
        View v = inflateFunc();
        lyKvml.addFuncView(FUNC_TYPE_EMOTICON, v);
        // These ids come from the keyboard library's resources and are expected inside the panel
        // just registered. If they are missing, the listener call below fails on null.
        mEmoticonsFuncView = findViewById(com.keyboard.view.R.id.view_epv);
        mEmoticonsIndicatorView = findViewById(com.keyboard.view.R.id.view_eiv);
        mEmoticonsFuncView.setOnIndicatorListener(this);
        lyKvml.setOnFuncChangeListener(this);
    }

    protected void initEditView() {
        // Each press first resets the bar, closing the panel and keyboard. Returning false lets
        // the edit field still handle the touch itself, such as cursor placement.
        etChat.setOnTouchListener(new OnTouchListener() {// 为编辑框设置触摸事件

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // If the field is not focused, it is made focusable in touch mode so the touch can
                // give it focus and a cursor.
                if (!etChat.isFocused()) {
                    // 设置光标显示
                    etChat.setFocusable(true);
                    etChat.setFocusableInTouchMode(true);
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 按下时收起表情面板和键盘
                        reset();
                        break;
                }
                return false;
            }

        });

        //内容监听
        etChat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter and the send-button background both follow the full text after every
                // edit, including edits made in code.
                String content = s.toString();
                if (!TextUtils.isEmpty(content)){//有内容，切换发送按钮为可用背景
                    btnSend.setBackgroundResource(R.drawable.btn_send_bg);
                }else {//无内容，切换发送按钮为不可用背景
                    btnSend.setBackgroundResource(R.drawable.btn_send_bg_disable);
                }
                // The limit of 50 is only displayed and coloured here; this watcher does not
                // truncate input. For example, 12 characters show "12/50" in the default colour,
                // and 50 or more show in red.
                textInputLength.setText(content.length() + "/" + 50);
                if (content.length() >= 50) {//文字达到上限，切换字数提示红色
                    textInputLength.setTextColor(LiveStringUtils.Companion.getColorValue(getContext(), R.color.live_red));
                } else {//文字未达到上限，恢复字数提示默认颜色
                    textInputLength.setTextColor(LiveStringUtils.Companion.getColorValue(getContext(), R.color.live_text_333333));
                }
            }
        });
    }

    protected void toggleFuncView(int key) {
        lyKvml.toggleFuncView(key, true, etChat);
    }

    /**
     * 恢复表情按钮图标
     */
    public void resetIcon(){
        imageExpression.setImageResource(R.drawable.emoticons_select_bg);
    }

    /**
     * 设置表情面板的数据适配器
     */
    public void setAdapter(PageSetAdapter adapter) {
        // A null adapter skips the loop but is still passed on to the pager.
        if(adapter != null) {
            ArrayList<PageSetEntity> pageSetEntities = adapter.getPageSetEntityList();
            if(pageSetEntities != null) {
                for(PageSetEntity pageSetEntity : pageSetEntities) {
                }
            }
        }
        mEmoticonsFuncView.setAdapter(adapter);
    }

    @Override
    public void onBackKeyClick() {
        // This acts only while the panel layout is shown, so a back press with the panel hidden
        // leaves the state unchanged.
        if (lyKvml.isShown()){
            reset();
        }
    }

    /**
     * 重置输入框视图，关闭表情面板，关闭键盘，
     */
    public void reset(){
        // Clearing isOpenEmoticons at the end means the next expression click opens the panel
        // again instead of resetting.
        EmoticonsKeyboardUtils.closeSoftKeyboard(getContext());
        lyKvml.hideAllFuncView();
        resetIcon();
        isOpenEmoticons = false;
    }



    @Override
    public void emoticonSetChanged(PageSetEntity pageSetEntity) { }

    @Override
    public void playTo(int position, PageSetEntity pageSetEntity) {
        // Forwarded so the indicator tracks the pager's current position within the page set.
        mEmoticonsIndicatorView.playTo(position, pageSetEntity);
    }

    @Override
    public void playBy(int oldPosition, int newPosition, PageSetEntity pageSetEntity) {
        mEmoticonsIndicatorView.playBy(oldPosition, newPosition, pageSetEntity);
    }

    @Override
    public void onToolBarItemClick(PageSetEntity pageSetEntity) {
        // Selecting a toolbar item switches the pager to that page set.
        mEmoticonsFuncView.setCurrentPageSet(pageSetEntity);
    }

    public EmoticonsFuncView getEmoticonsFuncView() {
        return mEmoticonsFuncView;
    }

    public EmoticonsIndicatorView getEmoticonsIndicatorView() {
        return mEmoticonsIndicatorView;
    }

    @Override
    public void onFuncChange(int key) { }

    /**
     * Lets the host attach its own send handling and read the button state.
     */
    public Button getBtnSend() {
        return btnSend;
    }

    public EmoticonsEditText getEtChat() {
        return etChat;
    }

    /**
     * The listener is called on every expression click, both when the panel opens and when it
     * closes.
     */
    public void setOnOpenEmoticonsListener(OnOpenEmoticonsListener listener) {
        mOnOpenEmoticonsListener = listener;
    }

}

/*
 * Shows a chat input dialog pinned to the bottom of the screen, built around an emoticon keyboard
 * view. When the send button is pressed, it passes the trimmed text to an OnInputCompleteListener.
 * show() opens the window and then, 100 ms later, focuses the edit text and raises the soft
 * keyboard. dismiss(), and the back key through onDismiss(), hide the keyboard before closing.
 * Emoticon taps either delete through QqUtils, insert the emoticon's content at the cursor, or are
 * ignored for big-image emoticons. Opening the emoticon panel hides the soft keyboard.
 */
package com.zalronia.live.dialogs

import android.app.Activity
import android.content.DialogInterface
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import com.zalronia.live.R
import com.cydadex.library.utils.AndroidDevices
import com.zalronia.live.utils.QqUtils
import com.zalronia.live.views.DialogEmoticonsKeyBoard
import sj.keyboard.data.EmoticonEntity
import sj.keyboard.interfaces.EmoticonClickListener

class LiveInputMessageDialog(var activity: Activity) : CustomDialog(activity, R.style.ChatDialogStyle) {
    private var mDialogEmoticonsKeyBoard: DialogEmoticonsKeyBoard? = null
    private val mHandler: Handler

    private var mOnInputCompleteListener: OnInputCompleteListener? = null

    init {
        // The no-argument Handler binds to the looper of the constructing thread, so the dialog
        // has to be created on a thread that has one, normally the main thread.
        mHandler = Handler()
        initViews()
    }

    private fun initViews() {
        setCanceledOnTouchOutside(true)
        val view = LayoutInflater.from(activity).inflate(R.layout.live_input_message_dialog, null, false)
        setContentView(view)
        //取得底部dialog的布局参数
        val dialogWindow = getWindow()
        // Bottom gravity with match-parent width and wrap-content height lays the dialog out as a
        // strip along the bottom edge.
        dialogWindow.setGravity(Gravity.BOTTOM)
        val layoutParams = dialogWindow.getAttributes()
        layoutParams.width = AndroidDevices.getScreenWidth(activity)
        dialogWindow.setLayout(android.view.WindowManager.LayoutParams.MATCH_PARENT, android.view.WindowManager.LayoutParams.WRAP_CONTENT)
        dialogWindow.setAttributes(layoutParams)

        // Every later use of mDialogEmoticonsKeyBoard with !! relies on this assignment, which
        // runs from init, so the view is set before any public method can be called.
        mDialogEmoticonsKeyBoard = view.findViewById(R.id.mDialogEmoticonsKeyBoard)
        initEmoticonsKeyBoardBar()
        setOnKeyListener(OnInputKeyListener())
        mDialogEmoticonsKeyBoard!!.setOnOpenEmoticonsListener(OnDialogOpenEmoticonsListener())
    }

    fun isShow(): Boolean {
        return isShowing()
    }

    fun reset() {
        mDialogEmoticonsKeyBoard!!.reset()
    }

    private fun initEmoticonsKeyBoardBar() {
        QqUtils.initEmoticonsEditText(mDialogEmoticonsKeyBoard!!.getEtChat())
        mDialogEmoticonsKeyBoard!!.setAdapter(QqUtils.getCommonAdapter(activity, OnEmoticonClickListener()))
        mDialogEmoticonsKeyBoard!!.getBtnSend().setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val etChat = mDialogEmoticonsKeyBoard!!.getEtChat()
                val text = etChat.getText().toString()
                val trim = text.trim()
                // Whitespace-only input is dropped without clearing the field; for example, "  hi
                // " is sent as "hi" and the field is emptied only after the callback returns.
                if (!TextUtils.isEmpty(trim)) {
                    mOnInputCompleteListener!!.onText(trim)
                    mDialogEmoticonsKeyBoard!!.getEtChat().getText().clear()
                }
            }
        })
    }

    /**
     * The keyboard is hidden while the edit text is still attached, then the window closes.
     */
    override fun dismiss() {
        hideKeyboard()
        super.dismiss()
    }

    fun hideKeyboard() {
        AndroidDevices.hideSoftInput(mDialogEmoticonsKeyBoard!!.getEtChat(), activity.getApplication())
    }

    fun showKeyboard() {
        // The runnable is posted on mHandler instead of running directly, so focus and the
        // keyboard request happen 100 ms after super.show() has returned.
        mHandler.postDelayed(object : Runnable {
            override fun run() {
                mDialogEmoticonsKeyBoard!!.getEtChat().setFocusable(true)
                mDialogEmoticonsKeyBoard!!.getEtChat().setFocusableInTouchMode(true)
                mDialogEmoticonsKeyBoard!!.getEtChat().requestFocus()
                AndroidDevices.showSoftInput(activity.getApplication(), mDialogEmoticonsKeyBoard!!.getEtChat())
            }
        }, 100)
    }

    override fun show() {
        super.show()
        showKeyboard()
    }

    /**
     * The back key handler calls this, so that path also hides the keyboard through dismiss().
     */
    fun onDismiss() {
        dismiss()
    }

    fun setOnInputCompleteListener(mOnInputCompleteListener: OnInputCompleteListener) {
        this.mOnInputCompleteListener = mOnInputCompleteListener
    }

    private inner class OnEmoticonClickListener : EmoticonClickListener<Any> {

        /**
         * 表情图标每次点击
         *
         * @param o
         * @param actionType
         * @param isDelBtn
         */
        override fun onEmoticonClick(o: Any?, actionType: Int, isDelBtn: Boolean) {

            if (isDelBtn) {
                QqUtils.delClick(mDialogEmoticonsKeyBoard!!.getEtChat())
            } else {
                if (o == null) {
                    return
                }
                if (actionType == QqUtils.EMOTICON_CLICK_BIGIMAGE) {
                    // 大图表情不插入输入框
                } else {
                    var content: String? = null
                    if (o is EmoticonEntity) {
                        content = o.getContent()
                    }

                    if (TextUtils.isEmpty(content)) {
                        return
                    }
                    // The content goes in at the selection start without replacing any selected
                    // text; with the cursor at 3 in "abcdef", the result is "abc" + content +
                    // "def".
                    val index = mDialogEmoticonsKeyBoard!!.getEtChat().getSelectionStart()
                    val editable = mDialogEmoticonsKeyBoard!!.getEtChat().getText()
                    editable.insert(index, content)
                }
            }
        }
    }

    private inner class OnInputKeyListener : DialogInterface.OnKeyListener {

        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            // Returning false below leaves the key event to the dialog's own handling after
            // onDismiss runs.
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
                onDismiss()
            }
            return false
        }
    }

    private inner class OnDialogOpenEmoticonsListener : DialogEmoticonsKeyBoard.OnOpenEmoticonsListener {
        override fun open() {
            hideKeyboard()
        }
    }

    /**
     * Gets only trimmed, non-empty text from the send button.
     */
    interface OnInputCompleteListener {
        fun onText(text: String)
    }
}

/*
 * Hosts a live room: it plays the stream URL from a LivePlayerConfigs parcel on a SurfaceView,
 * shows chat from the IM channel, and switches between a portrait layout and a full-screen layout.
 * Startup runs onCreate through findViews, then initData (which builds the player), then
 * initListener. Playback follows surface creation, which resets and prepares the player, and then
 * the prepared callback, which starts play, the elapsed-time timer and the LivePlayerManage start
 * notice. Chat lines, whether sent locally or received in onReceive, go to both the full-screen
 * and the portrait list. The flags mIsFullScreen and isManualRotate are shared by the button
 * handler, the back key and onConfigurationChanged to keep layout and orientation in step.
 */
package com.zalronia.live.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.support.v7.app.AlertDialog
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.AbsListView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import com.alivc.player.AliVcMediaPlayer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalronia.live.R
import com.zalronia.live.adapter.ChatMessageAdapter
import com.zalronia.live.adapter.ChatMessagePortraitAdapter
import com.zalronia.live.dialogs.LiveInputMessageDialog
import com.zalronia.live.im.LiveImConfigs
import com.zalronia.live.im.Message
import com.zalronia.live.im.MessageManage
import com.zalronia.live.live.LivePlayerConfigs
import com.zalronia.live.live.LivePlayerManage
import com.zalronia.live.timer.TimerManage
import com.cydadex.library.utils.AndroidDevices
import com.cydadex.library.utils.DisplayUtil
import com.zalronia.live.utils.ImageLoader
import com.zalronia.live.utils.LiveStringUtils
import com.zalronia.live.utils.QqUtils
import com.cydadex.library.utils.ViewUtils
import com.zalronia.live.views.QqEmoticonsKeyBoard
import com.cydadex.library.view.RoundImageView

import sj.keyboard.data.EmoticonEntity
import sj.keyboard.interfaces.EmoticonClickListener

/**
 * 直播播放器
 *
 */
class LivePlayerActivity : LiveActivity() {

    //房间配置
    private var mLivePlayerConfigs: LivePlayerConfigs? = null

    //键盘
    private var mQqEmoticonsKeyBoard: QqEmoticonsKeyBoard? = null
    //竖屏评论
    private var mPortraitListView: ListView? = null
    //非全屏聊天布局
    private var linearNormalLayout: LinearLayout? = null
    //全屏聊布局
    private var linearFullLayout: LinearLayout? = null
    //全屏聊列表
    private var mFullListView: ListView? = null
    //输入框
    private var layoutInput: FrameLayout? = null
    //头像
    private var mImageAvatar: RoundImageView? = null
    //姓名
    private var mTextName: TextView? = null
    //直播播放时间
    private var textLivePlayTime: TextView? = null
    //字幕
    private var imageSubtitle: ImageView? = null
    //全屏输入发言
    private var textFullSpeakHine: TextView? = null
    //全屏标题
    private var textFullTitle: TextView? = null
    //非全屏标题
    private var textTitle: TextView? = null
    //在线数量
    private var textOnlineNum: TextView? = null
    //播放器视口
    private var mSurfaceView: SurfaceView? = null
    //全屏切换
    private var imageSwitchScreen: ImageView? = null
    //非全屏返回
    private var linearBack: LinearLayout? = null
    //全屏返回
    private var linearFullBack: LinearLayout? = null
    //非全屏标题栏
    private var linearNotmalTitle: LinearLayout? = null
    //全屏标题栏
    private var linearFullTitle: LinearLayout? = null
    //文件下载控制
    private var linearFileDownload: LinearLayout? = null
    //全屏文件下载
    private var textFullDownload: TextView? = null
    //播放器布局
    private var layoutPlayer: FrameLayout? = null

    /**
     * Created in initPlayer and bound to mSurfaceView, and set to null only in onDestroy, so
     * lifecycle and listener code between those points dereferences it directly.
     */
    private var mMediaPlayer: AliVcMediaPlayer? = null

    //是否全屏播放
    private var mIsFullScreen: Boolean = false


    /**是否打开字幕 */
    private var isOpenSubtitle = true
    /** 竖屏评论adapter */
    private var mChatMessagePortraitAdapter: ChatMessagePortraitAdapter? = null
    /**全屏评论adapter */
    private var mChatMessageAdapter: ChatMessageAdapter? = null
    //发送消息dialog
    private var mLiveInputMessageDialog: LiveInputMessageDialog? = null

    /**是否加载完成 */
    private var isWindowLoadCompleted = false

    /**手动旋转中*/
    private var isManualRotate = false
    //播放器计时器
    private var mTimerManage: TimerManage? = null
    //handler
    private var handler: Handler = Handler()


    /**
     * Builds the IM settings from the room parcel by copying its remote URL and device type; it
     * reads mLivePlayerConfigs without a null check, so the parcel has to be in place before this
     * override is called.
     */
    override fun getLiveImConfig(): LiveImConfigs {
        val config = LiveImConfigs()
        config.mImRemoteUrl = mLivePlayerConfigs!!.imRemoteUrl
        config.deviceType = mLivePlayerConfigs!!.deviceType
        return config
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reading the extra ahead of super.onCreate makes the room config available to any
        // base-class work done inside super.onCreate, such as a call to getLiveImConfig.
        mLivePlayerConfigs = intent.getParcelableExtra(LIVE_CONFIG)
        super.onCreate(savedInstanceState)
        super.setContentView(R.layout.live_player_fragment)
        // Order matters: initData and initListener dereference the views found here, and
        // initListener registers callbacks on the player that initData creates.
        findViews()
        initData()
        initListener()
    }


    /**
     * Called from surfaceCreated; resetting first clears any earlier preparation, so a recreated
     * surface starts the stream from a fresh prepare, after which the prepared callback starts
     * playback.
     */
    private fun play() {
        if (mMediaPlayer != null) {
            mMediaPlayer!!.reset()
        }
        mMediaPlayer!!.prepareToPlay(mLivePlayerConfigs!!.mPlayerUrl)
    }

    private fun initListener() {
        // Each clickable view gets its own OnBtnClickListener instance, and the instance switches
        // on the view id, so any one of them handles every button.
        imageSubtitle!!.setOnClickListener(OnBtnClickListener())
        imageSwitchScreen!!.setOnClickListener(OnBtnClickListener())
        linearBack!!.setOnClickListener(OnBtnClickListener())
        linearFullBack!!.setOnClickListener(OnBtnClickListener())
        linearFileDownload!!.setOnClickListener(OnBtnClickListener())
        textFullDownload!!.setOnClickListener(OnBtnClickListener())
        layoutInput!!.setOnClickListener(OnBtnClickListener())
        mSurfaceView!!.holder.addCallback(OnSurfaceHolderCallback())
        // These player callbacks drive the rest of playback: prepared starts play and the timer,
        // error shows a dialog that closes the screen, and completed reports to LivePlayerManage.
        mMediaPlayer!!.setPreparedListener(OnMediaPlayerPreparedListener())
        mPortraitListView!!.setOnScrollListener(OnListScrollListener())
        mMediaPlayer!!.setErrorListener(OnMediaPlayerErrorListener())
        mMediaPlayer!!.setCompletedListener(OnMediaPlayerCompletedListener())
    }

    private fun initData() {
        // The keyboard and player are set up before the config values fill the header and title
        // views.
        initEmoticonsKeyBoardBar()
        initPlayer()
        ImageLoader.displayImage(mImageAvatar, mLivePlayerConfigs!!.headImage, R.mipmap.icon_live_def_header)
        mTextName!!.setText(mLivePlayerConfigs!!.userName)
        textTitle!!.setText(mLivePlayerConfigs!!.title)
        textFullTitle!!.setText(mLivePlayerConfigs!!.title)

        // With no attachment class there is nothing to open, so both download entries are hidden,
        // and the download click handler is only reachable when a class is set.
        if (mLivePlayerConfigs!!.attachmentClass == null) {
            textFullDownload!!.setVisibility(View.GONE)
            linearFileDownload!!.setVisibility(View.GONE)
        }
    }

    private fun initPlayer() {
        // The player is bound to the surface view at construction; the actual Surface is attached
        // later in surfaceCreated.
        mMediaPlayer = AliVcMediaPlayer(this, mSurfaceView);
    }

    private fun findViews() {
        linearFileDownload = findViewById(R.id.linearFileDownload)
        textFullDownload = findViewById(R.id.textFullDownload)
        textFullTitle = findViewById(R.id.textFullTitle)
        textTitle = findViewById(R.id.textTitle)
        mImageAvatar = findViewById(R.id.imageAvatar)
        mTextName = findViewById(R.id.textName)
        textLivePlayTime = findViewById(R.id.textLivePlayTime)
        imageSubtitle = findViewById(R.id.imageSubtitle)
        textFullSpeakHine = findViewById(R.id.textFullSpeakHine)
        mQqEmoticonsKeyBoard = findViewById(R.id.mQqEmoticonsKeyBoard)
        mPortraitListView = findViewById(R.id.mPortraitListView)
        mFullListView = findViewById(R.id.mFullListView)
        textOnlineNum = findViewById(R.id.textOnlineNum)
        layoutInput = findViewById(R.id.layoutInput)
        linearNormalLayout = findViewById(R.id.linearNormalLayout)
        linearFullLayout = findViewById(R.id.linearFullLayout)
        linearFullTitle = findViewById(R.id.linearFullTitle)
        linearNotmalTitle = findViewById(R.id.linearNotmalTitle)
        imageSwitchScreen = findViewById(R.id.imageSwitchScreen)
        linearBack = findViewById(R.id.linearBack)
        linearFullBack = findViewById(R.id.linearFullBack)
        mSurfaceView = findViewById(R.id.mSurfaceView)
        layoutPlayer = findViewById(R.id.layoutPlayer)

        // In the normal layout the player takes a third of the screen height, e.g. a 1920 px
        // screen gives 640 px by integer division; normalScreen applies the same rule on return.
        val mHeight = AndroidDevices.getScreenHeight(application)
        ViewUtils.setHeight(layoutPlayer, mHeight / 3)

    }


    private fun initEmoticonsKeyBoardBar() {
        // etChat is prepared for emoticon text, and the shared emoticon adapter routes picks to
        // OnEmoticonClickListener.
        QqUtils.initEmoticonsEditText(mQqEmoticonsKeyBoard!!.etChat)
        mQqEmoticonsKeyBoard!!.setAdapter(QqUtils.getCommonAdapter(this, OnEmoticonClickListener()))
        mQqEmoticonsKeyBoard!!.btnSend.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The input is trimmed and whitespace-only text is dropped; otherwise the trimmed
                // text is sent, the box is cleared, and the message is shown locally under the
                // room's user name in both chat lists.
                var etContent = mQqEmoticonsKeyBoard!!.etChat
                val content = etContent.text.toString()
                val trim = content.trim()
                if (TextUtils.isEmpty(trim)) return
                sendMessage(trim)
                mQqEmoticonsKeyBoard!!.etChat!!.text.clear()
                val userName = mLivePlayerConfigs!!.userName
                val mMessage = Message(userName, trim)
                notifyDataSetChangedFullList(mMessage)
                notifyDataSetChangedPortraitList(mMessage)
            }
        })
    }


    /**
     * Runs its body once, on the first focus change after the window is shown, guarded by
     * isWindowLoadCompleted.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (!isWindowLoadCompleted) {
            isWindowLoadCompleted = true
            // For the app device type the screen is locked to portrait and the switch button is
            // clicked in code; since mIsFullScreen starts false, that click enters the full-screen
            // layout with the chat list two thirds of the screen width tall.
            if (mLivePlayerConfigs!!.deviceType == LivePlayerConfigs.DeviceLiveType.app.type) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                imageSwitchScreen!!.performClick()
            }
        }
    }

    /**
     * Dispatches on the receive type name, and every payload is a JSON array: chat is a string
     * list whose first two entries are sender and text, the online count is a string list whose
     * first entry is shown, and interaction is a boolean list whose first entry allows or blocks
     * sending. Any exception, such as bad JSON or an empty array, is caught and dropped, leaving
     * the UI unchanged.
     */
    override fun onReceive(text: String, mReceiveMessageType: String) {
        try {
            if (mReceiveMessageType == MessageManage.MessageReceiveType.RecvMessage.name) {
                val type = object : TypeToken<MutableList<String>>() {}.type
                val mMessages: MutableList<String> = Gson().fromJson(text, type)
                // A chat payload with fewer than two entries, e.g. a lone sender name, shows
                // nothing.
                if (mMessages.size >= 2) {
                    val mMessage = Message(mMessages[0], mMessages[1])
                    notifyDataSetChangedFullList(mMessage)
                    notifyDataSetChangedPortraitList(mMessage)
                }
            } else if (mReceiveMessageType == MessageManage.MessageReceiveType.RecvOnlineCount.name) {
                val type = object : TypeToken<MutableList<String>>() {}.type
                val mMessages: MutableList<String> = Gson().fromJson(text, type)
                // For a payload of ["128"] the label reads "128观看"; an empty array throws here and
                // is swallowed below.
                textOnlineNum!!.setText(mMessages[0] + "观看")
            } else if (mReceiveMessageType == MessageManage.MessageReceiveType.RecvEnableInteraction.name) {
                val type = object : TypeToken<MutableList<Boolean>>() {}.type
                val mSends: MutableList<Boolean> = Gson().fromJson(text, type);
                // The flag is stored on the activity so that other code can see whether sending is
                // allowed.
                isSendMsg = mSends[0]
                // Blocking covers both entry paths, the full-screen layoutInput that opens the
                // dialog and the keyboard's etChat, and an already open dialog is dismissed so no
                // message can still be submitted from it.
                if (!isSendMsg) {
                    layoutInput!!.isEnabled = false
                    mQqEmoticonsKeyBoard!!.etChat!!.isEnabled = false
                    mQqEmoticonsKeyBoard!!.etChat!!.setHint("禁止发言")
                    textFullSpeakHine!!.text = "禁止发言"
                    mQqEmoticonsKeyBoard!!.setSendMsg(false)
                    if (mLiveInputMessageDialog != null) {
                        if (mLiveInputMessageDialog!!.isShow()) {
                            mLiveInputMessageDialog!!.onDismiss()
                        }
                    }
                } else {
                    // Re-enabling restores the same controls and puts the normal hint back in both
                    // places.
                    mQqEmoticonsKeyBoard!!.setSendMsg(true)
                    mQqEmoticonsKeyBoard!!.etChat!!.isEnabled = true
                    layoutInput!!.isEnabled = true
                    mQqEmoticonsKeyBoard!!.etChat!!.setHint("输入发言")
                    textFullSpeakHine!!.text = "输入发言"
                }
            }
        } catch (e: Exception) {
        }
    }


    /**
     * The adapter is created and attached lazily on the first message; each message is then handed
     * to it, the list is refreshed, and the selection moves to position count, which scrolls the
     * list to its newest row.
     */
    private fun notifyDataSetChangedFullList(mMessage: Message) {
        if (mChatMessageAdapter == null) {
            mChatMessageAdapter = ChatMessageAdapter()
            mFullListView!!.adapter = mChatMessageAdapter
        }
        mChatMessageAdapter!!.setMessage(mMessage)
        mChatMessageAdapter!!.notifyDataSetChanged()
        mFullListView!!.setSelection(mChatMessageAdapter!!.count)
    }

    /**
     * Same pattern as the full-screen list, applied to the portrait chat list.
     */
    private fun notifyDataSetChangedPortraitList(mMessage: Message?) {
        if (mChatMessagePortraitAdapter == null) {
            mChatMessagePortraitAdapter = ChatMessagePortraitAdapter()
            mPortraitListView!!.adapter = mChatMessagePortraitAdapter
        }
        mChatMessagePortraitAdapter!!.setMessage(mMessage)
        mChatMessagePortraitAdapter!!.notifyDataSetChanged()
        mPortraitListView!!.setSelection(mChatMessagePortraitAdapter!!.count)
    }

    /**
     * Broadcasts the room config under "playerData"; setting the package limits delivery to
     * receivers inside this app.
     */
    private fun sendBroadcast(action: String) {
        val intent = Intent(action)
        intent.putExtra("playerData", mLivePlayerConfigs)
        intent.`package` = packageName
        sendBroadcast(intent)
    }

    /**
     * Counts elapsed play time by running a 20-hour countdown with one-second ticks and
     * subtracting the remaining time from the total.
     */
    private fun playTimer() {
        // 20 * 60 * 60 * 1000 gives 72,000,000 ms, held as a Long.
        val mTimerTotal: Long = 20L * 60 * 60 * 1000;
        // A new preparation restarts the count, so the previous timer stops.
        if (mTimerManage != null) mTimerManage!!.cancel()
        mTimerManage = TimerManage()
        mTimerManage!!.start(mTimerTotal, 1000, object : TimerManage.OnCountDownTimerListener {
            override fun onTick(millisUntilFinished: Long) {
                // For example, 71,935,000 ms remaining gives 65,000 ms elapsed, which getFormatHMS
                // turns into the shown label.
                val elapsed = mTimerTotal - millisUntilFinished
                textLivePlayTime!!.text = LiveStringUtils.getFormatHMS(elapsed);
            }

            // Nothing happens at the 20-hour mark; the label simply stops updating.
            override fun onFinish() {

            }
        })
    }

    /**
     * Keeps the layout in step with the physical rotation after each configuration change handled
     * by the activity.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        when (windowManager.defaultDisplay.rotation) { //竖屏
            Surface.ROTATION_0, Surface.ROTATION_180 -> {
                // In portrait, this runs only when the rotation was not requested by the back
                // handler; it marks full screen, sizes the full chat list to two thirds of the
                // screen width (1080 px gives 360 * 2 = 720 px) and hides system bars, without
                // swapping the layouts.
                if (!isManualRotate) {
                    mIsFullScreen = true
                    val mHeight = (AndroidDevices.getScreenWidth(application)) / 3;
                    ViewUtils.setHeight(mFullListView, mHeight * 2)
                    DisplayUtil.setFullScreen(this)
                }
            }
        //横屏
            Surface.ROTATION_90, Surface.ROTATION_270 -> {
                // In landscape the full-screen layout is applied and the chat list takes half the
                // screen height, e.g. 1080 / 2 = 540 px.
                fullScreen()
                mIsFullScreen = true
                val mHeight = (AndroidDevices.getScreenHeight(application)) / 2;
                ViewUtils.setHeight(mFullListView, mHeight)
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key goes through the same handler as the back buttons, so leaving full screen
        // and finishing follow one path; returning true stops the default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            linearBack!!.performClick()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 全屏
     */
    fun fullScreen() {
        // Without a navigation bar the window itself is made full screen; with one, only the views
        // below change.
        val hasNavigationBar = AndroidDevices.hasNavigationBarFun(this)

        if (!hasNavigationBar) DisplayUtil.setFullScreen(this);

        System.out.print("" + hasNavigationBar)
        imageSwitchScreen!!.visibility = View.GONE
        linearFullLayout!!.visibility = View.VISIBLE
        linearNormalLayout!!.visibility = View.GONE
        mQqEmoticonsKeyBoard!!.setKeyboardVisibility(View.GONE)
        mIsFullScreen = true
        // The player fills its parent here; normalScreen sets it back to a third of the screen
        // height.
        val param = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        layoutPlayer!!.layoutParams = param
        linearFullTitle!!.visibility = View.VISIBLE
        linearNotmalTitle!!.visibility = View.GONE
        // The play-time label moves to the top end, 54 dp from the top; normalScreen moves it back
        // to the bottom start.
        val playTimeParams = textLivePlayTime!!.layoutParams as FrameLayout.LayoutParams
        playTimeParams.gravity = Gravity.END or Gravity.TOP
        playTimeParams.topMargin = DisplayUtil.dip2px(application, 54f)
        textLivePlayTime!!.layoutParams = playTimeParams
    }

    /**
     * 非全屏
     */
    fun normalScreen() {
        // Reverses fullScreen: the switch button, normal title, normal chat layout and keyboard
        // return, and window full-screen mode is cleared. It does not change mIsFullScreen, which
        // its callers set.
        imageSwitchScreen!!.visibility = View.VISIBLE
        linearFullTitle!!.visibility = View.GONE
        linearNotmalTitle!!.visibility = View.VISIBLE
        linearFullLayout!!.visibility = View.GONE
        linearNormalLayout!!.visibility = View.VISIBLE
        mQqEmoticonsKeyBoard!!.setKeyboardVisibility(View.VISIBLE)

        val mHeight = AndroidDevices.getScreenHeight(application)
        ViewUtils.setHeight(layoutPlayer, mHeight / 3)
        DisplayUtil.cancelFullScreen(this)
        val playTimeParams = textLivePlayTime!!.layoutParams as FrameLayout.LayoutParams
        playTimeParams.gravity = Gravity.START or Gravity.BOTTOM
        playTimeParams.topMargin = DisplayUtil.dip2px(application, 20f)
        textLivePlayTime!!.layoutParams = playTimeParams
    }


    /**
     * The dialog is built once and reused, and its completion listener sends the text and shows it
     * in the lists.
     */
    private fun inputMessageDialog() {
        if (mLiveInputMessageDialog == null) {
            mLiveInputMessageDialog = LiveInputMessageDialog(this)
            mLiveInputMessageDialog!!.setOnInputCompleteListener(OnChatInputCompleteListener())
        }

        mLiveInputMessageDialog!!.show()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Playback is paused whenever the activity leaves the foreground.
        mMediaPlayer!!.pause()
    }

    override fun onDestroy() {
        // Teardown reports stop to LivePlayerManage, cancels and drops the timer so no more ticks
        // touch the label, then destroys and clears the player.
        super.onDestroy()
        LivePlayerManage.getLivePlayerManage().stop(mLivePlayerConfigs)
        if (mTimerManage != null) {
            mTimerManage!!.cancel()
        }
        mTimerManage = null
        mMediaPlayer!!.destroy()
        mMediaPlayer = null
    }

    /******************************内部类实现********************************/
    /**
     * 聊天列表滑动监听
     */
    private inner class OnListScrollListener : AbsListView.OnScrollListener {
        override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {
            // Starting a touch scroll on the portrait chat list resets the emoticon keyboard.
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                mQqEmoticonsKeyBoard!!.reset()
            }
        }

        override fun onScroll(view: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {

        }
    }

    /**
     * 表情选择具体事件处理
     */
    private inner class OnEmoticonClickListener : EmoticonClickListener<Any> {

        /**
         * The delete key removes text through QqUtils.delClick, big-image emoticons are ignored,
         * and any other pick inserts the EmoticonEntity's content at the cursor; null items or
         * entities without content do nothing.
         */
        override fun onEmoticonClick(o: Any?, actionType: Int, isDelBtn: Boolean) {
            if (isDelBtn) {
                QqUtils.delClick(mQqEmoticonsKeyBoard!!.etChat)
            } else {
                if (o == null) return
                if (actionType == QqUtils.EMOTICON_CLICK_BIGIMAGE) {
                    // 大图表情不插入输入框
                } else {
                    val content = if (o is EmoticonEntity) o.content else null
                    if (TextUtils.isEmpty(content)) return

                    // Inserting at selectionStart keeps the text after the cursor, e.g. with the
                    // cursor at 3 in "hello" the emoticon lands between "hel" and "lo".
                    val index = mQqEmoticonsKeyBoard!!.etChat.selectionStart;
                    mQqEmoticonsKeyBoard!!.etChat.text.insert(index, content)
                }
            }
        }
    }


    /*****
     * 播放器------------------------------------------------------------------------------------------------------------
     */
    private inner class OnMediaPlayerPreparedListener : com.alivc.player.MediaPlayer.MediaPlayerPreparedListener {
        /**
         * Reached after prepareToPlay in play(): playback starts, the elapsed timer restarts from
         * zero, and LivePlayerManage is told that play began.
         */
        override fun onPrepared() {
            mMediaPlayer!!.play();
            playTimer()
            LivePlayerManage.getLivePlayerManage().start(mLivePlayerConfigs)
        }

    }

    /**
     * 播放错误
     */
    private inner class OnMediaPlayerErrorListener : com.alivc.player.MediaPlayer.MediaPlayerErrorListener {
        /**
         * Reports the error, then shows a dialog that back presses and outside taps cannot close;
         * its single button dismisses it and finishes the activity.
         */
        override fun onError(code: Int, msg: String?) {
            LivePlayerManage.getLivePlayerManage().error(mLivePlayerConfigs)
            if (this@LivePlayerActivity != null) {
                var errorDialog = AlertDialog.Builder(this@LivePlayerActivity).create();
                errorDialog.setCancelable(false);
                errorDialog.setMessage("播放出错!")
                errorDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        dialog!!.dismiss()
                        this@LivePlayerActivity.finish()
                    }
                });
                errorDialog.show();
            }
        }

    }

    /*****
     * 播放器回调
     */
    private inner class OnSurfaceHolderCallback : SurfaceHolder.Callback {

        override fun surfaceChanged(holder: SurfaceHolder?, format: Int, width: Int, height: Int) {
            // Forwards surface size changes to the player while it exists.
            if (mMediaPlayer != null) mMediaPlayer!!.setSurfaceChanged()
        }

        override fun surfaceCreated(holder: SurfaceHolder?) {
            // Each new surface is attached to the player, and playback is prepared again through
            // play().
            if (mMediaPlayer != null) mMediaPlayer!!.setVideoSurface(mSurfaceView!!.holder.surface)
            play()
        }

        override fun surfaceDestroyed(holder: SurfaceHolder?) {

        }

    }
    /**
     * 播放完成
     */
    private inner class OnMediaPlayerCompletedListener : com.alivc.player.MediaPlayer.MediaPlayerCompletedListener {
        override fun onCompleted() {
            // Forwards the end of the stream to LivePlayerManage; the activity stays open.
            LivePlayerManage.getLivePlayerManage().completed(mLivePlayerConfigs)
        }
    }

    /**
     * 聊天信息输入框完成事件事件
     */
    private inner class OnChatInputCompleteListener : LiveInputMessageDialog.OnInputCompleteListener {
        override fun onText(text: String) {
            // Sends the dialog text as given and shows it in both lists under the room's user
            // name.
            sendMessage(text)
            val userName = mLivePlayerConfigs!!.userName
            val mMessage = Message(userName, text)
            notifyDataSetChangedFullList(mMessage)
            notifyDataSetChangedPortraitList(mMessage)
        }
    }

    /**
     * 按钮点击事件
     */
    inner class OnBtnClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            // Dispatches by view id, and v is taken as non-null.
            when (v!!.id) {
                R.id.imageSubtitle -> {
                    // The subtitle toggle only shows or hides the full-screen chat list and swaps
                    // its icon.
                    if (isOpenSubtitle) {
                        imageSubtitle!!.setImageResource(R.mipmap.icon_subtite_close)
                        isOpenSubtitle = false
                        mFullListView!!.visibility = View.GONE
                    } else {
                        imageSubtitle!!.setImageResource(R.mipmap.icon_subtite_open)
                        isOpenSubtitle = true
                        mFullListView!!.visibility = View.VISIBLE
                    }
                }
                R.id.linearBack, R.id.linearFullBack -> {
                    // App-type rooms close at once on back, whatever the layout.
                    if (mLivePlayerConfigs!!.deviceType == LivePlayerConfigs.DeviceLiveType.app.type) {
                        finish()
                        return
                    }
                    if (mIsFullScreen) {
                        mIsFullScreen = false
                        // In landscape, portrait is forced with isManualRotate set, so the
                        // portrait branch of onConfigurationChanged does not re-enter full screen;
                        // after 2000 ms the flag clears and the sensor controls orientation again.
                        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                            isManualRotate = true
                            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                            handler.postDelayed(object : Runnable {
                                override fun run() {
                                    isManualRotate = false
                                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                                }
                            }, 2000)

                        }
                        normalScreen()
                    } else {
                        finish()
                    }
                }
                R.id.textFullDownload, R.id.linearFileDownload -> {
                    val attachment = Intent()
                    // Opens attachmentClass, adding the config's bundle as extras when one is
                    // present.
                    if (mLivePlayerConfigs!!.bundle != null) attachment.putExtras(mLivePlayerConfigs!!.bundle)
                    attachment.setClass(this@LivePlayerActivity, mLivePlayerConfigs!!.attachmentClass)
                    startActivity(attachment)
                }
                R.id.imageSwitchScreen -> {
                    // Toggles the layout; entering full screen first resets the emoticon keyboard,
                    // then sizes the full chat list to two thirds of the screen width.
                    if (mIsFullScreen) {
                        normalScreen()
                        mIsFullScreen = false

                    } else {
                        mQqEmoticonsKeyBoard!!.reset()
                        fullScreen()
                        mIsFullScreen = true
                        val mHeight = (AndroidDevices.getScreenWidth(application)) / 3;
                        ViewUtils.setHeight(mFullListView, mHeight * 2)
                    }
                }
                R.id.layoutInput -> {
                    // Opens the chat input dialog from the full-screen input area.
                    inputMessageDialog()
                }
            }
        }

    }

    companion object {

        /**
         * Intent extra key shared by start, which writes the config, and onCreate, which reads it
         * back.
         */
        private val LIVE_CONFIG = "player_config"

        /**
         * 打开直播间
         *
         * @param mLivePlayerConfigs 直播间配置文件
         * @param activity           从哪个Activity打开
         */
        fun start(mLivePlayerConfigs: LivePlayerConfigs, activity: Activity) {
            val intent = Intent()
            // The config travels as a parcelable extra; with NEW_TASK and CLEAR_TOP, an instance
            // already in the task has the activities above it cleared.
            intent.putExtra(LIVE_CONFIG, mLivePlayerConfigs)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.setClass(activity, LivePlayerActivity::class.java)
            activity.startActivity(intent)
        }
    }
}

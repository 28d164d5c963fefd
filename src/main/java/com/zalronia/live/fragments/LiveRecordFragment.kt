/*
 * Fragment that runs a host's live broadcast, with camera preview, stream push, an elapsed-time
 * clock and a chat overlay. onCreateView reads the LiveConfigs from the arguments. onViewCreated
 * then finds the views, creates the LiveManage and registers listeners on it, in that order,
 * because each step dereferences what the previous one set. Creating the surface starts the
 * preview. When the preview starts, pushing to pushUrl begins and the timer starts. Chat text goes
 * out through the inherited sendMessage, and onReceive applies incoming chat, viewer counts and
 * interaction toggles to the views. The lifecycle callbacks pause, resume and release the pusher,
 * the timer and pending handler work.
 */
package com.zalronia.live.fragments

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast

import com.alivc.live.pusher.AlivcLivePushError
import com.alivc.live.pusher.AlivcLivePushErrorListener
import com.alivc.live.pusher.AlivcLivePusher
import com.alivc.live.pusher.AlivcPreviewOrientationEnum
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalronia.live.R
import com.zalronia.live.adapter.ChatMessageAdapter
import com.zalronia.live.dialogs.LiveInputMessageDialog
import com.zalronia.live.im.LiveImConfigs
import com.zalronia.live.im.Message
import com.zalronia.live.im.MessageManage
import com.zalronia.live.live.LiveConfigs
import com.zalronia.live.live.LiveManage
import com.zalronia.live.live.listeners.OnAlivcLivePushInfoListener
import com.zalronia.live.live.listeners.OnAlivcLivePushNetworkListener
import com.zalronia.live.timer.TimerManage
import com.cydadex.library.utils.AndroidDevices
import com.zalronia.live.utils.ImageLoader
import com.zalronia.live.utils.LiveStringUtils
import com.cydadex.library.utils.ViewUtils
import com.cydadex.library.view.RoundImageView

/**
 * 录制视频
 */
class LiveRecordFragment : LiveFragment() {

    //是否显示字幕
    private var imageSubtitle: ImageView? = null

    //留言列表
    private var mFullListView: ListView? = null

    //键盘禁止说话提示
    private var textFullSpeakHine: TextView? = null

    //发表评论
    private var layoutInput: FrameLayout? = null

    //主播的头像
    private var mImageAvatar: RoundImageView? = null

    //name 主播名称
    private var mTextName: TextView? = null
    //直播在线人数
    private var textOnlineNum: TextView? = null
    //直播时长
    private var mTextLiveTime: TextView? = null

    //是否禁言
    private var mImageDisableSendMsg: ImageView? = null
    //切换摄像头
    private var mImageSwitchCamera: ImageView? = null

    //关闭直播
    private var mImageFinish: ImageView? = null

    private var mIsPause = false
    //预览SurfaceView
    private var mSurfaceView: SurfaceView? = null

    /**
     * 直播管理器
     */
    private var mLiveManage: LiveManage? = null
    /**
     * 直播配置信息
     */
    private var mLiveConfig: LiveConfigs? = null

    //发送信息
    private var mLiveInputMessageDialog: LiveInputMessageDialog? = null

    private var mIsFullScreen = false


    /**
     * mLiveConfig is set in onCreateView, so a call before then throws on the !! assertion.
     */
    override fun getLiveImConfig(): LiveImConfigs {
        val configs = LiveImConfigs()
        configs.mImRemoteUrl = mLiveConfig!!.imRemoteUrl
        return configs
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated without a parent, so the container argument is not used.
        val view = layoutInflater.inflate(R.layout.live_record_fragment, null, false)
        // The arguments must come from getNewFragment. A fragment created any other way has no
        // bundle and throws here.
        mLiveConfig = arguments!!.getParcelable(LIVE_CONFIG)
        return view;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        findViews(view)
        initData()
        initListener()
    }

    private fun findViews(view: View) {

        imageSubtitle = view.findViewById(R.id.imageSubtitle)
        mFullListView = view.findViewById(R.id.mFullListView)
        textFullSpeakHine = view.findViewById(R.id.textFullSpeakHine)

        layoutInput = view.findViewById(R.id.layoutInput)
        mImageAvatar = view.findViewById(R.id.imageAvatar)
        mTextName = view.findViewById(R.id.textName)
        textOnlineNum = view.findViewById(R.id.textOnlineNum)
        mTextLiveTime = view.findViewById(R.id.textLiveTime)
        mImageDisableSendMsg = view.findViewById(R.id.imageDisableSendMsg)
        mImageSwitchCamera = view.findViewById(R.id.imageSwitchCamera)
        mImageFinish = view.findViewById(R.id.imageFinish)
        mSurfaceView = view.findViewById(R.id.mSurfaceView)

        // The chat list starts at one third of the screen height, for example 1920 / 3 = 640 px.
        // onConfigurationChanged later resizes it for the current rotation.
        val height = AndroidDevices.getScreenHeight(activity!!.application)

        ViewUtils.setHeight(mFullListView, height / 3)

        imageSubtitle!!.visibility = View.GONE
    }


    /**
     * 初始化数据
     */
    private fun initData() {
        initLive()
        ImageLoader.displayImage(mImageAvatar, mLiveConfig!!.headImage, R.mipmap.icon_live_def_header)
        mTextName!!.text = mLiveConfig!!.userName
    }

    //初始化直播
    private fun initLive() {
        // The pusher wrapper is built with the application context, and the listeners are attached
        // in initListener, which runs after this method.
        mLiveManage = LiveManage(activity!!.application)
    }

    /**
     * 配置监听
     */
    private fun initListener() {
        // Every clickable control gets its own instance of the same listener, which branches on
        // the view id.
        layoutInput!!.setOnClickListener(OnBtnClickListener())
        mImageDisableSendMsg!!.setOnClickListener(OnBtnClickListener())
        mImageSwitchCamera!!.setOnClickListener(OnBtnClickListener())
        mImageFinish!!.setOnClickListener(OnBtnClickListener())

        // The preview cannot start until the surface exists, so it is started from surfaceCreated
        // rather than here.
        mSurfaceView!!.holder.addCallback(OnSurfaceHolderCallback())

        mLiveManage!!.setLivePushInfoListener(OnMyAlivcLivePushInfoListener())
        mLiveManage!!.setLivePushNetworkListener(OnMyAlivcLivePushNetworkListener())
        mLiveManage!!.setLivePushErrorListener(OnLivePushErrorListener())

    }

    private inner class OnBtnClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            when (v!!.id) {
                R.id.layoutInput -> {
                    inputMessageDialog()
                }
                R.id.imageDisableSendMsg -> {
                    // Toggles the inherited isSendMsg flag, broadcasts the new value with
                    // SendEnableInteraction and swaps the icon to match. The icon is updated in
                    // both branches so it never disagrees with the flag.
                    if (isSendMsg) {
                        isSendMsg = false
                        sendMessage(MessageManage.MessageSendType.SendEnableInteraction, isSendMsg)
                        mImageDisableSendMsg!!.setImageResource(R.mipmap.icon_live_not_message)
                    } else {
                        isSendMsg = true
                        mImageDisableSendMsg!!.setImageResource(R.mipmap.icon_live_message)
                        sendMessage(MessageManage.MessageSendType.SendEnableInteraction, isSendMsg)
                    }

                }
                R.id.imageSwitchCamera -> {
                    mLiveManage!!.switchCamera()
                }
                R.id.imageFinish -> {
                    showFinishDialog()
                }
            }
        }
    }


    /**
     * 输入信息
     */
    private fun inputMessageDialog() {
        // The dialog is built once and reused. If the fragment is detached, the method returns
        // without showing anything.
        if (mLiveInputMessageDialog == null) {
            if (activity == null){
                return
            }
            mLiveInputMessageDialog = LiveInputMessageDialog(activity!!)
            mLiveInputMessageDialog!!.setOnInputCompleteListener(OnChatInputCompleteListener())
        }
        mLiveInputMessageDialog!!.show()
    }

    private fun showFinishDialog() {

        val dialog = AlertDialog.Builder(activity).create()
        dialog.setMessage("你确定要退出直播吗?")
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", object :
                DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {
                dialog!!.dismiss()
                // Finishing the host activity tears this fragment down, and onDestroy then
                // releases the pusher and the timer.
                activity!!.finish()
            }
        })

        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", object :
                DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {
                dialog!!.dismiss()
            }
        })

        dialog.show()
    }

    private inner class OnChatInputCompleteListener : LiveInputMessageDialog.OnInputCompleteListener {
        override fun onText(text: String) {
            // Besides being sent, the text is appended to the local list right away under the
            // host's userName.
            sendMessage(text)
            val addMessage = Message(mLiveConfig!!.userName, text)
            notifyDataSetChangedFullList(addMessage)
        }
    }

    /***
     * 接收消息
     */
    override fun onReceive(text: String, mReceiveMessageType: String) {

        // Each payload is a JSON array. Any parse or index error is caught and dropped, so a bad
        // message changes nothing, and unknown types are ignored.
        try {
            if (mReceiveMessageType == MessageManage.MessageReceiveType.RecvMessage.name) {
                val type = object : TypeToken<List<String>>() {
                }.type
                val messageList = Gson().fromJson<List<String>>(text, type)
                // Chat needs at least [sender, text]. For example, ["a","hi"] becomes
                // Message("a","hi"), while a one-element array is skipped.
                if (messageList != null && messageList.size >= 2) {
                    val mMessage = Message(messageList!![0], messageList[1])
                    notifyDataSetChangedFullList(mMessage)
                }
            } else if (mReceiveMessageType == MessageManage.MessageReceiveType.RecvOnlineCount.name) {
                val type = object : TypeToken<List<String>>() {
                }.type
                val messageList = Gson().fromJson<List<String>>(text, type)
                // The first element is shown followed by "观看". For example, ["12"] displays
                // "12观看".
                textOnlineNum!!.text = messageList!![0] + "观看"
            } else if (mReceiveMessageType == MessageManage.MessageReceiveType.RecvEnableInteraction.name) {
                val type = object : TypeToken<List<Boolean>>() {
                }.type
                val messageList = Gson().fromJson<List<Boolean>>(text, type)
                // The first boolean replaces the local interaction flag and the icon follows it,
                // which keeps the control in sync with the remote state.
                isSendMsg = messageList!![0]
                if (isSendMsg) {
                    mImageDisableSendMsg!!.setImageResource(R.mipmap.icon_live_message)
                } else {
                    mImageDisableSendMsg!!.setImageResource(R.mipmap.icon_live_not_message)
                }

            }
        } catch (e: Exception) {
        }
    }

    /**
     * The adapter is created lazily on the first message and attached to the list at that point.
     */
    private var mChatMessageAdapter: ChatMessageAdapter? = null

    private fun notifyDataSetChangedFullList(mMessage: Message) {
        if (mChatMessageAdapter == null) {
            mChatMessageAdapter = ChatMessageAdapter()
            mFullListView!!.adapter = mChatMessageAdapter
        }
        mChatMessageAdapter!!.setMessage(mMessage)
        mChatMessageAdapter!!.notifyDataSetChanged()
        // Selecting position count scrolls the list to the message just added.
        mFullListView!!.setSelection(mChatMessageAdapter!!.count)
    }

    private inner class OnSurfaceHolderCallback : SurfaceHolder.Callback {
        override fun surfaceChanged(holder: SurfaceHolder?, format: Int, width: Int, height: Int) {

        }

        override fun surfaceDestroyed(holder: SurfaceHolder?) {

        }

        override fun surfaceCreated(holder: SurfaceHolder?) {

            val manage = mLiveManage!!
            val surfaceView = mSurfaceView
            if (surfaceView != null) {
                // Preview start is asynchronous, and its success arrives in
                // OnMyAlivcLivePushInfoListener.onPreviewStarted, which starts the push.
                manage.startPreviewAysnc(surfaceView)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Each display rotation maps to a preview orientation and a chat list height. Portrait
        // uses two thirds of the screen width after integer division, for example 1000 / 3 = 333,
        // times 2 = 666. Landscape uses half the screen height.
        val rotation = activity!!.windowManager.defaultDisplay.rotation
        var previewOrientation: AlivcPreviewOrientationEnum? = null
        when (rotation) {
            Surface.ROTATION_0 -> {
                mIsFullScreen = true
                var height = AndroidDevices.getScreenWidth(activity!!.application)
                height /= 3
                ViewUtils.setHeight(mFullListView, height * 2)
                previewOrientation = AlivcPreviewOrientationEnum.ORIENTATION_PORTRAIT
            }
            Surface.ROTATION_90 -> {
                mIsFullScreen = true
                var height = AndroidDevices.getScreenHeight(activity!!.application)
                ViewUtils.setHeight(mFullListView, height / 2)
                previewOrientation = AlivcPreviewOrientationEnum.ORIENTATION_LANDSCAPE_HOME_RIGHT
            }
            Surface.ROTATION_180 -> {
                mIsFullScreen = true
                var height = AndroidDevices.getScreenWidth(activity!!.application)
                height /= 3
                ViewUtils.setHeight(mFullListView, height * 2)
                previewOrientation = AlivcPreviewOrientationEnum.ORIENTATION_PORTRAIT
            }
            Surface.ROTATION_270 -> {
                mIsFullScreen = true
                var height = AndroidDevices.getScreenHeight(activity!!.application)
                ViewUtils.setHeight(mFullListView, height / 2)
                previewOrientation = AlivcPreviewOrientationEnum.ORIENTATION_LANDSCAPE_HOME_LEFT
            }
        }
        val manage = mLiveManage!!
        // For a rotation outside the four cases the orientation stays null, and the preview
        // orientation is left as it was.
        if (previewOrientation != null) {
            manage.setPreviewOrientation(previewOrientation)
        }
    }

    override fun onResume() {
        super.onResume()

        // The pusher is resumed only after a pause set the flag, so the first onResume after
        // creation does nothing here.
        if (mIsPause) {

            mLiveManage!!.resumeAsync()
            mIsPause = false
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer may not exist yet if the preview never started, hence the null check.
        if (mTimerManage != null) {
            mTimerManage!!.cancel()
        }
        // Clears every pending post, including the delayed PushRunnable and the recordTimer post,
        // so none of them runs after teardown.
        handler.removeCallbacksAndMessages(null)
        mLiveManage!!.destroy()
        // From here on mLiveManage is null, so any later callback that dereferences it with !!
        // would throw.
        mLiveManage = null
    }

    override fun onStop() {
        super.onStop()
        // onStop also sets the flag, so a resume after a stop resumes the pusher as well.
        mIsPause = true
    }

    override fun onPause() {
        super.onPause()
        mLiveManage!!.pause()
        // The pause flag is set with the pause, so resumeAsync runs on every resume that follows.
        mIsPause = true
    }

    private var mTimerManage: TimerManage? = null

    /**
     * 计算录制直播的时间
     */
    fun recordTimer() {
        // The timer counts down from 20 hours, 72,000,000 ms, with a tick every 1000 ms. It is
        // used only to derive elapsed time.
        var mTimerTotal: Long = 20L * 60 * 60 * 1000//直播最大20小时

        mTimerManage = TimerManage()
        mTimerManage!!.start(mTimerTotal, 1000, object : TimerManage.OnCountDownTimerListener {
            override fun onTick(millisUntilFinished: Long) {
                // Elapsed time is the total minus the remaining time. For example, 71,999,000 ms
                // remaining gives 1000 ms, which getFormatHMS turns into the displayed duration.
                val elapsed = mTimerTotal - millisUntilFinished
                mTextLiveTime!!.text = LiveStringUtils.getFormatHMS(elapsed)
            }

            // Nothing happens once the 20 hours run out, so the clock simply stops updating.
            override fun onFinish() {
            }

        })
    }


    /**
     * Handler() binds to the Looper of the thread that constructs the fragment. Work posted from
     * pusher callbacks, such as the timer start and the toast, runs on that thread.
     */
    private var handler = Handler()


    private inner class PushRunnable : Runnable {
        override fun run() {
        }

    }

    companion object {
        /**
         * The same key is written by getNewFragment and read back in onCreateView.
         */
        private var LIVE_CONFIG = "live_config"

        fun getNewFragment(mLiveConfig: LiveConfigs): LiveRecordFragment {

            val bundle = Bundle()
            bundle.putParcelable(LIVE_CONFIG, mLiveConfig)
            val fragment = LiveRecordFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


    inner class OnMyAlivcLivePushInfoListener : OnAlivcLivePushInfoListener() {
        override fun onPushStoped(pusher: AlivcLivePusher?) {

        }

        override fun onPreviewStarted(pusher: AlivcLivePusher?) {

            // Pushing to pushUrl starts only once the preview is running. The timer start is
            // posted through the handler rather than called directly from this callback.
            mLiveManage!!.startPushAysnc(mLiveConfig!!.pushUrl)
            handler.post(object : Runnable {
                override fun run() {
                    recordTimer()
                }
            })
            handler.postDelayed(PushRunnable(), 1000)
        }

        override fun onPushStarted(pusher: AlivcLivePusher?) {

        }

    }

    inner class OnLivePushErrorListener : AlivcLivePushErrorListener {
        override fun onSystemError(pusher: AlivcLivePusher?, error: AlivcLivePushError?) {
        }

        override fun onSDKError(pusher: AlivcLivePusher?, error: AlivcLivePushError?) {
        }

    }


    inner class OnMyAlivcLivePushNetworkListener : OnAlivcLivePushNetworkListener() {
        override fun onSendMessage(pusher: AlivcLivePusher?) {
        }

        override fun onPushURLAuthenticationOverdue(pusher: AlivcLivePusher?): String {
            handler.post(object : Runnable {
                override fun run() {
                    // The warning toast is posted to the handler thread, and the callback returns
                    // whatever the base listener returns.
                    Toast.makeText(activity, "流即将过期，请更换url", Toast.LENGTH_SHORT).show()
                }
            })
            return super.onPushURLAuthenticationOverdue(pusher)
        }

        override fun onConnectFail(pusher: AlivcLivePusher?) {
        }

        override fun onSendDataTimeout(pusher: AlivcLivePusher?) {
        }

        override fun onNetworkRecovery(pusher: AlivcLivePusher?) {
        }
    }


}

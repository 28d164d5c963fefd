/*
 * Wraps an AlivcLivePusher that is created and initialised with a scale-fill preview config when
 * this object is built. It forwards preview, push, pause, resume, camera and listener calls to
 * that pusher. Starting a push first records the URL and then builds the address actually pushed:
 * either the raw URL or one with an auth_key query signed from an expiry and a key. destroy
 * releases the pusher and clears the reference, so it must be the last call made on an instance.
 */
package com.zalronia.live.live

import android.app.Application
import android.view.SurfaceView

import com.alivc.live.pusher.AlivcLivePushBGMListener
import com.alivc.live.pusher.AlivcLivePushConfig
import com.alivc.live.pusher.AlivcLivePushErrorListener
import com.alivc.live.pusher.AlivcLivePushInfoListener
import com.alivc.live.pusher.AlivcLivePushNetworkListener
import com.alivc.live.pusher.AlivcLivePusher
import com.alivc.live.pusher.AlivcPreviewDisplayMode
import com.alivc.live.pusher.AlivcPreviewOrientationEnum

class LiveManage (application: Application){

    /**
     * Nullable only so destroy can release it; every public method dereferences it with !!.
     */
    private var mAlivcLivePusher: AlivcLivePusher? = AlivcLivePusher()
    // 鉴权url相关字段
    private var mPushUrl: String? = null//推流原始地址
    private var mTempUrl: String? = null//包含鉴权信息的推流地址
    /**
     * Read as a number of milliseconds added to the current time, so it must parse as an Int or
     * toInt throws NumberFormatException.
     */
    private var mAuthTime: String = ""//过期时，如果不需要鉴权，设置为空字符串即可。
    private var mPrivacyKey: String = ""//鉴权key，如果不需要鉴权Key，设置为空字符串即可。
    //鉴权url格式：原始url +"?"+auth_key=timestamp-rand-uid-md5hash
    //md5hash = md5(uri-timestamp-rand-uid-privatekey) timestamp:鉴权url的有效时间，
    //在此之后该鉴权url失效。rand、uid：固定为0
    private val mAuthString: String = "?auth_key=%1\$d-%2\$d-%3\$d-%4\$s"
    private val mMd5String: String = "%1\$s-%2\$d-%3\$d-%4\$d-%5\$s"
    /**
     * Each listener field keeps the last listener passed to its setter, and the setter also
     * registers that listener on the pusher.
     */
    private var mPushErrorListener: AlivcLivePushErrorListener? = null
    private var mPushInfoListener: AlivcLivePushInfoListener? = null
    private var mPushNetworkListener: AlivcLivePushNetworkListener? = null
    private var mPushBGMListener:AlivcLivePushBGMListener? = null

    init {
        // Runs once per instance, so the pusher is initialised before any other method can reach
        // it.
        mAlivcLivePusher!!.init(application, initAlivcLivePushConfig())
    }

    // 设置直播推流相关配置参数，可修改
    private fun initAlivcLivePushConfig(): AlivcLivePushConfig {
        val config = AlivcLivePushConfig()
        // Only the preview display mode is set; the other settings keep the values
        // AlivcLivePushConfig is constructed with.
        config.setPreviewDisplayMode(AlivcPreviewDisplayMode.ALIVC_LIVE_PUSHER_PREVIEW_SCALE_FILL)
        return config
    }

    /**
     * 设置推流画面方向
     */
    fun setPreviewOrientation(mAlivcPreviewOrientationEnum: AlivcPreviewOrientationEnum) {
        mAlivcLivePusher!!.setPreviewOrientation(mAlivcPreviewOrientationEnum)
    }

    /**
     * 重新开始推流
     */
    fun restartPush() {
        mAlivcLivePusher!!.restartPush()
    }

    /**
     * 停止preview
     */
    fun stopPreview() {
        mAlivcLivePusher!!.stopPreview()
    }

    /**
     * 恢复推流
     */
    fun resume() {
        mAlivcLivePusher!!.resume()
    }

    /**
     * 暂停推流
     */
    fun pause() {
        mAlivcLivePusher!!.pause()
    }

    /**
     * 是否推流状态
     *
     * @return true or false
     */
    fun isNetworkPushing(): Boolean {
        return mAlivcLivePusher!!.isNetworkPushing
    }

    /**
     * 开始推流
     *
     * @param mPushUrl String — 推流地址
     */
    fun startPushAysnc(mPushUrl: String) {
        // mPushUrl has to be assigned before getAuthString runs, because the signed address is
        // built from it.
        mTempUrl = mPushUrl
        this.mPushUrl = mPushUrl
        mAlivcLivePusher!!.startPushAysnc(getAuthString(mAuthTime))
    }

    /**
     * 开始推流
     *
     * @param mPushUrl String — 推流地址
     */
    fun startPush(mPushUrl: String) {
        // Same order as startPushAysnc, but this variant calls the pusher's synchronous startPush.
        mTempUrl = mPushUrl
        this.mPushUrl = mPushUrl
        mAlivcLivePusher!!.startPush(getAuthString(mAuthTime))
    }

    /**
     * 销毁LivePusher，释放内存。
     */
    fun destroy() {
        mAlivcLivePusher!!.destroy()
        // After this, any further call on this object fails the !! check with a
        // NullPointerException.
        mAlivcLivePusher = null
    }

    /**
     * 异步恢复推流
     */
    fun resumeAsync() {
        mAlivcLivePusher!!.resumeAsync()
    }

    /**
     * 开始预览
     */
    fun startPreviewAysnc(mSurfaceView: SurfaceView) {
        mAlivcLivePusher!!.startPreviewAysnc(mSurfaceView)
    }

    /**
     * 开始预览
     */
    fun startPreview(mSurfaceView: SurfaceView) {
        mAlivcLivePusher!!.startPreview(mSurfaceView)
    }

    /**
     * 切换摄像头
     */
    fun switchCamera() {
        mAlivcLivePusher!!.switchCamera()
    }

    /**
     * 获取鉴权URL
     */
    private fun getAuthString(time: String): String? {
        // Signing happens only when both the expiry setting and the key are non-empty; otherwise
        // the raw URL is stored and returned unchanged.
        if (time.isNotEmpty() && mPrivacyKey.isNotEmpty()) {
            val currentTime = System.currentTimeMillis()
            val invalidTime = currentTime + time.toInt()
            // Example: currentTime 1,000,000 ms and time "3600000" give invalidTime 4,600,000 ms
            // and invalidTimeSec 4600.
            val invalidTimeSec = invalidTime / 1000
            val rand = 0
            val uid = 0
            val streamName = LiveUtils.getUri(mPushUrl ?: "")
            // Continuing the example, the string to hash is uri-4600-0-0-key, where uri is what
            // LiveUtils.getUri returned for mPushUrl, or for an empty string if it is null.
            val waitMd5Str = String.format(
                mMd5String,
                streamName,
                invalidTimeSec,
                rand,
                uid,
                mPrivacyKey
            )
            val md5Hash = LiveUtils.getMD5(waitMd5Str)
            // Produces ?auth_key=4600-0-0-hash, which is appended directly to mPushUrl.
            val authKey = String.format(
                mAuthString,
                invalidTimeSec,
                rand,
                uid,
                md5Hash
            )
            // The result is both cached in mTempUrl and returned to the start methods, which pass
            // it to the pusher.
            mTempUrl = mPushUrl + authKey
        } else {
            mTempUrl = mPushUrl
        }
        return mTempUrl
    }

    /**
     * 设置推流事件
     */
    fun setLivePushErrorListener(listener: AlivcLivePushErrorListener) {
        mPushErrorListener = listener
        mAlivcLivePusher!!.setLivePushErrorListener(listener)
    }

    /**
     * 设置消息通知
     */
    fun setLivePushInfoListener(listener: AlivcLivePushInfoListener) {
        mPushInfoListener = listener
        mAlivcLivePusher!!.setLivePushInfoListener(listener)
    }

    /**
     * 设置网络相关通知，目前大多都是错误信息的回调，说明SDK在推流过程中，出现了网络问题
     */
    fun setLivePushNetworkListener(listener: AlivcLivePushNetworkListener) {
        mPushNetworkListener = listener
        mAlivcLivePusher!!.setLivePushNetworkListener(listener)
    }

    /**
     * 设置背景音乐相关通知，目前大多都是错误信息的回调，说明SDK在播放背景音乐的过程中，出现了音乐文件无法下载或者播放的问题
     */
    fun setLivePushBGMListener(listener: AlivcLivePushBGMListener) {
        // Like the other setters, this keeps the listener in its field and forwards it to the
        // pusher.
        mPushBGMListener = listener
        mAlivcLivePusher!!.setLivePushBGMListener(listener)
    }

}

// Stand-in for the Aliyun VOD player SDK's IAliyunVodPlayer, which no registry serves: the listener types and states AliyunVodPlayerView reports.
package com.aliyun.vodplayer.media;

public interface IAliyunVodPlayer {
    enum PlayerState {
        Started, Completed
    }

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnAutoPlayListener {
        void onAutoPlayStarted();
    }

    interface OnCompletionListener {
        void onCompletion();
    }
}

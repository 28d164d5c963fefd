// Stand-in for the Aliyun VOD player view (AliyunVodPlayerView), which no registry serves: a renderer-less player that reads the HLS playlist it is given for the duration, then plays on the clock (prepared, auto-play, progress each second, completion), seeks, pauses and starts; its download control reports clicks.
package com.aliyun.vodplayerview.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

public class AliyunVodPlayerView extends FrameLayout {
    public interface OnPlayerProgressListener {
        void progress(int position, IAliyunVodPlayer.PlayerState state);
    }

    public interface OnPlayerViewClickListener {
        void onClick(AliyunScreenMode screenMode, PlayViewType viewType);
    }

    public interface OnOrientationChangeListener {
        void orientationChange(boolean from, AliyunScreenMode currentMode);
    }

    public enum PlayViewType {
        Download
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ImageView download;
    private IAliyunVodPlayer.OnPreparedListener preparedListener;
    private IAliyunVodPlayer.OnAutoPlayListener autoPlayListener;
    private IAliyunVodPlayer.OnCompletionListener completionListener;
    private OnPlayerProgressListener progressListener;
    private OnPlayerViewClickListener clickListener;
    private OnOrientationChangeListener orientationListener;
    private AliyunScreenMode mode = AliyunScreenMode.Small;
    private boolean autoPlay, playing;
    private int duration, position, source;
    private long startedAt;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            int p = current();
            if (p < duration) {
                handler.postDelayed(this, Math.min(1000, duration - p));
            } else {
                position = duration;
                playing = false;
            }
            if (progressListener != null) {
                progressListener.progress(p, playing ? IAliyunVodPlayer.PlayerState.Started : IAliyunVodPlayer.PlayerState.Completed);
            }
            if (!playing && completionListener != null) {
                completionListener.onCompletion();
            }
        }
    };

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        download = new ImageView(context);
        addView(download, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
        download.setOnClickListener(v -> {
            if (clickListener != null) clickListener.onClick(mode, PlayViewType.Download);
        });
    }

    /** Loads the playlist off the main thread (to the api.server address when that is set, as the app's requests go). */
    public void setLocalSource(AliyunLocalSource localSource) {
        handler.removeCallbacks(tick);
        playing = false;
        duration = position = 0;
        final int id = ++source;
        final String url = localSource.getSource();
        new Thread(() -> {
            int ms = readDuration(url);
            handler.post(() -> {
                // A source that yields no duration (an unreachable URL, or a file with no #EXTINF
                // lines) never reports prepared and reports no error either. The SDK view would
                // play such media or report that it failed.
                if (id == source && ms > 0) prepared(ms);
            });
        }).start();
    }

    private static int readDuration(String url) {
        try {
            URL u = new URL(url);
            String server = System.getProperty("api.server");
            if (server != null) {
                URL s = new URL(server);
                u = new URL(s.getProtocol(), s.getHost(), s.getPort(), u.getFile());
            }
            double seconds = 0;
            try (BufferedReader in = new BufferedReader(new InputStreamReader(u.openStream(), "UTF-8"))) {
                for (String line; (line = in.readLine()) != null; ) {
                    if (line.startsWith("#EXTINF:")) seconds += Double.parseDouble(line.substring(8).split(",")[0]);
                }
            }
            return (int) (seconds * 1000);
        } catch (Exception e) {
            return 0;
        }
    }

    private void prepared(int ms) {
        duration = ms;
        if (preparedListener != null) preparedListener.onPrepared();
        if (autoPlay) {
            start();
            if (autoPlayListener != null) autoPlayListener.onAutoPlayStarted();
        }
    }

    private int current() {
        return playing ? (int) Math.min(duration, position + SystemClock.uptimeMillis() - startedAt) : position;
    }

    public void start() {
        if (duration == 0 || playing) return;
        if (position >= duration) position = 0;
        playing = true;
        startedAt = SystemClock.uptimeMillis();
        handler.postDelayed(tick, Math.min(1000, duration - position));
    }

    public void pause() {
        position = current();
        playing = false;
        handler.removeCallbacks(tick);
    }

    public void seekTo(int ms) {
        position = Math.max(0, Math.min(ms, duration));
        startedAt = SystemClock.uptimeMillis();
    }

    public boolean isPlaying() {
        return playing;
    }

    public int getDuration() {
        return duration;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setDownloadControl(boolean show) {
        download.setVisibility(show ? VISIBLE : GONE);
    }

    public void setRightViewIcon(int resId) {
        download.setImageResource(resId);
    }

    public void onDestroy() {
        source++;
        playing = false;
        handler.removeCallbacks(tick);
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        AliyunScreenMode now = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE ? AliyunScreenMode.Full : AliyunScreenMode.Small;
        if (now != mode) {
            mode = now;
            if (orientationListener != null) orientationListener.orientationChange(true, now);
        }
    }

    public void setOnPreparedListener(IAliyunVodPlayer.OnPreparedListener l) {
        preparedListener = l;
    }

    public void setOnAutoPlayListener(IAliyunVodPlayer.OnAutoPlayListener l) {
        autoPlayListener = l;
    }

    public void setOnCompletionListener(IAliyunVodPlayer.OnCompletionListener l) {
        completionListener = l;
    }

    public void setOnPlayerProgressListener(OnPlayerProgressListener l) {
        progressListener = l;
    }

    public void setmOnPlayerViewClickListener(OnPlayerViewClickListener l) {
        clickListener = l;
    }

    public void setOrientationChangeListener(OnOrientationChangeListener l) {
        orientationListener = l;
    }
}

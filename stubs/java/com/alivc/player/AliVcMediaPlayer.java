// Stand-in for the Alivc (AliyunPlayer 3.x) AliVcMediaPlayer, which no registry serves: it decodes nothing; it opens
// the stream it is given (rtmp: a well-formed live address; http/https/file: read through URLConnection, http(s) at
// the api.server address when that is set, as the app's requests go), reports prepared or an error, and on play
// reads a finite stream to its end and reports completion. Callbacks come on the main thread.
package com.alivc.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceView;

import java.io.InputStream;
import java.net.URL;

public class AliVcMediaPlayer implements MediaPlayer {
    public static final int ERROR_OPEN = 4001;
    public static final int ERROR_READ = 4002;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private MediaPlayerPreparedListener mPrepared;
    private MediaPlayerErrorListener mError;
    private MediaPlayerCompletedListener mCompleted;
    private volatile InputStream mStream;
    private volatile int mSession;

    public static void init(Context context) {
    }

    public AliVcMediaPlayer(Context context, SurfaceView surfaceView) {
    }

    public void setPreparedListener(MediaPlayerPreparedListener l) {
        mPrepared = l;
    }

    public void setErrorListener(MediaPlayerErrorListener l) {
        mError = l;
    }

    public void setCompletedListener(MediaPlayerCompletedListener l) {
        mCompleted = l;
    }

    public void setVideoSurface(Surface surface) {
    }

    public void setSurfaceChanged() {
    }

    public void prepareToPlay(final String url) {
        final int session = ++mSession;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Uri uri = Uri.parse(url);
                    if ("rtmp".equals(uri.getScheme())) {
                        if (uri.getHost() == null || uri.getPath() == null || uri.getPath().length() < 2) {
                            throw new IllegalArgumentException("bad rtmp url: " + url);
                        }
                    } else {
                        URL u = new URL(url);
                        String server = System.getProperty("api.server");
                        if (server != null && u.getProtocol().startsWith("http")) {
                            URL s = new URL(server);
                            u = new URL(s.getProtocol(), s.getHost(), s.getPort(), u.getFile());
                        }
                        mStream = u.openStream();
                    }
                    post(session, new Runnable() {
                        @Override
                        public void run() {
                            if (mPrepared != null) mPrepared.onPrepared();
                        }
                    });
                } catch (Exception e) {
                    error(session, ERROR_OPEN, e.toString());
                }
            }
        }).start();
    }

    public void play() {
        final InputStream in = mStream;
        final int session = mSession;
        // For an rtmp source prepareToPlay sets no stream, so play returns here: a live source
        // never starts or completes in this stub, while the SDK plays it.
        if (in == null) return;
        mStream = null;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    byte[] buf = new byte[8192];
                    while (session == mSession && in.read(buf) >= 0) ;
                    in.close();
                    post(session, new Runnable() {
                        @Override
                        public void run() {
                            if (mCompleted != null) mCompleted.onCompleted();
                        }
                    });
                } catch (Exception e) {
                    error(session, ERROR_READ, e.toString());
                }
            }
        }).start();
    }

    /**
     * Pause does nothing here. A play already under way keeps reading to the end of the stream and
     * still reports completion, whereas the SDK's pause halts playback.
     */
    public void pause() {
    }

    public void reset() {
        mSession++;
        mStream = null;
    }

    public void destroy() {
        reset();
    }

    private void error(int session, final int code, final String msg) {
        post(session, new Runnable() {
            @Override
            public void run() {
                if (mError != null) mError.onError(code, msg);
            }
        });
    }

    private void post(final int session, final Runnable r) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (session == mSession) r.run();
            }
        });
    }
}

// Stand-in for the Alivc live pusher SDK 3.x (AlivcLivePusher), which no registry serves: the camera is the device's
// (android.hardware.Camera, front first) shown on the given SurfaceView; pushing encodes and sends nothing, it accepts
// an rtmp://host/app/stream address and reports push started, or reports an SDK error. Callbacks come on the main
// thread; calls out of order throw IllegalStateException.
package com.alivc.live.pusher;

import android.content.Context;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

public class AlivcLivePusher {
    public static final int ERROR_NO_CAMERA = 268455940;
    public static final int ERROR_BAD_URL = 268455941;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AlivcLivePushInfoListener mInfo;
    private AlivcLivePushErrorListener mError;
    private Camera mCamera;
    private SurfaceView mSurfaceView;
    private int mFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;
    private int mDegrees = AlivcPreviewOrientationEnum.ORIENTATION_PORTRAIT.degrees;
    private boolean mInited, mPushing, mPaused;

    /**
     * Both arguments are ignored here, so the config's settings, such as its preview display mode,
     * change nothing; the SDK applies them to capture and encoding.
     */
    public void init(Context context, AlivcLivePushConfig config) {
        mInited = true;
    }

    public void setLivePushInfoListener(AlivcLivePushInfoListener l) {
        mInfo = l;
    }

    /**
     * The listener is dropped, so no network callback ever fires in this stub, whereas the SDK
     * reports poor network, reconnects and similar events through it.
     */
    public void setLivePushNetworkListener(AlivcLivePushNetworkListener l) {
    }

    public void setLivePushErrorListener(AlivcLivePushErrorListener l) {
        mError = l;
    }

    public void setLivePushBGMListener(AlivcLivePushBGMListener l) {
    }

    public void startPreview(SurfaceView surfaceView) {
        check(mInited && mCamera == null);
        mSurfaceView = surfaceView;
        if (openCamera()) info(0);
    }

    public void startPreviewAysnc(SurfaceView surfaceView) {
        startPreview(surfaceView);
    }

    public void stopPreview() {
        check(mCamera != null && !mPushing);
        closeCamera();
        info(1);
    }

    public void switchCamera() {
        check(mCamera != null);
        closeCamera();
        mFacing = mFacing == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
        openCamera();
    }

    public void setPreviewOrientation(AlivcPreviewOrientationEnum orientation) {
        mDegrees = orientation.degrees;
        if (mCamera != null) mCamera.setDisplayOrientation(mDegrees);
    }

    public void startPush(String url) {
        check(mCamera != null && !mPushing);
        Uri uri = Uri.parse(url == null ? "" : url);
        String path = uri.getPath();
        if (!"rtmp".equals(uri.getScheme()) || uri.getHost() == null || path == null || path.split("/").length < 3) {
            error(false, ERROR_BAD_URL, "bad push url: " + url);
            return;
        }
        mPushing = true;
        info(2);
    }

    public void startPushAysnc(String url) {
        startPush(url);
    }

    public boolean isNetworkPushing() {
        return mPushing && !mPaused;
    }

    public void pause() {
        if (!mPushing || mPaused) return;
        mPaused = true;
        info(3);
    }

    public void resume() {
        if (!mPaused) return;
        mPaused = false;
        info(4);
    }

    public void resumeAsync() {
        resume();
    }

    public void restartPush() {
        check(mPushing);
        info(5);
    }

    public void destroy() {
        if (mPushing) {
            mPushing = false;
            info(6);
        }
        closeCamera();
        mInited = false;
    }

    private boolean openCamera() {
        Camera.CameraInfo ci = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, ci);
            if (ci.facing != mFacing) continue;
            try {
                mCamera = Camera.open(i);
                mCamera.setDisplayOrientation(mDegrees);
                mCamera.setPreviewDisplay(mSurfaceView.getHolder());
                mCamera.startPreview();
                return true;
            } catch (Exception e) {
                closeCamera();
                error(true, ERROR_NO_CAMERA, e.toString());
                return false;
            }
        }
        error(true, ERROR_NO_CAMERA, "no camera facing " + mFacing);
        return false;
    }

    private void closeCamera() {
        if (mCamera == null) return;
        mCamera.stopPreview();
        mCamera.release();
        mCamera = null;
    }

    private void check(boolean state) {
        if (!state) throw new IllegalStateException("AlivcLivePusher: wrong state");
    }

    private void info(final int what) {
        final AlivcLivePushInfoListener l = mInfo;
        if (l == null) return;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                switch (what) {
                    case 0: l.onPreviewStarted(AlivcLivePusher.this); break;
                    case 1: l.onPreviewStoped(AlivcLivePusher.this); break;
                    case 2: l.onPushStarted(AlivcLivePusher.this); break;
                    case 3: l.onPushPauesed(AlivcLivePusher.this); break;
                    case 4: l.onPushResumed(AlivcLivePusher.this); break;
                    case 5: l.onPushRestarted(AlivcLivePusher.this); break;
                    default: l.onPushStoped(AlivcLivePusher.this);
                }
            }
        });
    }

    private void error(final boolean system, int code, String msg) {
        final AlivcLivePushErrorListener l = mError;
        final AlivcLivePushError e = new AlivcLivePushError(code, msg);
        if (l == null) return;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (system) l.onSystemError(AlivcLivePusher.this, e);
                else l.onSDKError(AlivcLivePusher.this, e);
            }
        });
    }
}

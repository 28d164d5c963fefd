// Stand-in for the Alivc live pusher SDK 3.x (AlivcLivePushError), which no registry serves.
package com.alivc.live.pusher;

public class AlivcLivePushError {
    private final int mCode;
    private final String mMsg;

    public AlivcLivePushError(int code, String msg) {
        mCode = code;
        mMsg = msg;
    }

    @Override
    public String toString() {
        return mCode + ": " + mMsg;
    }
}

// Stand-in for the Alivc live pusher SDK 3.x (AlivcLivePushErrorListener), which no registry serves.
package com.alivc.live.pusher;

public interface AlivcLivePushErrorListener {
    void onSystemError(AlivcLivePusher pusher, AlivcLivePushError error);

    void onSDKError(AlivcLivePusher pusher, AlivcLivePushError error);
}

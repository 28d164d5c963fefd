// Stand-in for the Alivc live pusher SDK 3.x (AlivcLivePushConfig), which no registry serves.
package com.alivc.live.pusher;

public class AlivcLivePushConfig {
    private AlivcPreviewDisplayMode mPreviewDisplayMode;

    public void setPreviewDisplayMode(AlivcPreviewDisplayMode mode) {
        mPreviewDisplayMode = mode;
    }
}

// Stand-in for the Alivc live pusher SDK 3.x (AlivcPreviewDisplayMode), which no registry serves.
package com.alivc.live.pusher;

public enum AlivcPreviewDisplayMode {
    ALIVC_LIVE_PUSHER_PREVIEW_SCALE_FILL
}

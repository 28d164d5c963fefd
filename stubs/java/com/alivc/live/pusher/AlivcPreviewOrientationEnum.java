// Stand-in for the Alivc live pusher SDK 3.x (AlivcPreviewOrientationEnum), which no registry serves.
package com.alivc.live.pusher;

public enum AlivcPreviewOrientationEnum {
    ORIENTATION_PORTRAIT(90), ORIENTATION_LANDSCAPE_HOME_RIGHT(0), ORIENTATION_LANDSCAPE_HOME_LEFT(180);

    final int degrees;

    AlivcPreviewOrientationEnum(int degrees) {
        this.degrees = degrees;
    }
}

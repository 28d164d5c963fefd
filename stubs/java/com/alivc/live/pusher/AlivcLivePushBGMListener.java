// Stand-in for the Alivc live pusher SDK 3.x (AlivcLivePushBGMListener), which no registry serves. The stand-in plays no background music.
package com.alivc.live.pusher;

public interface AlivcLivePushBGMListener {
}

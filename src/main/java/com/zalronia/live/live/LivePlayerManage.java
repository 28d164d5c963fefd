/*
 * Process-wide broadcaster for player lifecycle events. Code that plays a stream calls start,
 * stop, error or completed with its LivePlayerConfigs, and each call forwards the same object to
 * every registered listener in registration order. The singleton holds listeners until
 * removeListener is called. It keeps them in a CopyOnWriteArrayList, so a listener may add or
 * remove listeners inside a callback without a ConcurrentModificationException; the running loop
 * keeps iterating the snapshot taken when it began.
 */
package com.zalronia.live.live;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 流管理器
 */
public class LivePlayerManage {

    private static LivePlayerManage mLivePlayerManage = null;
    private CopyOnWriteArrayList<OnLivePlayerChangeListener> mOnLivePlayerChange = new CopyOnWriteArrayList<OnLivePlayerChangeListener>();

    private LivePlayerManage() {

    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static LivePlayerManage getLivePlayerManage() {
        if (mLivePlayerManage == null) {
            mLivePlayerManage = new LivePlayerManage();
        }
        return mLivePlayerManage;
    }

    public void start(LivePlayerConfigs configs) {
        for (OnLivePlayerChangeListener onLivePlayerChange : mOnLivePlayerChange) {
            onLivePlayerChange.start(configs);
        }
    }

    public void stop(LivePlayerConfigs configs) {
        for (OnLivePlayerChangeListener onLivePlayerChange : mOnLivePlayerChange) {
            onLivePlayerChange.stop(configs);
        }
    }

    public void error(LivePlayerConfigs configs) {
        for (OnLivePlayerChangeListener onLivePlayerChange : mOnLivePlayerChange) {
            onLivePlayerChange.error(configs);
        }
    }

    public void completed(LivePlayerConfigs configs) {
        for (OnLivePlayerChangeListener onLivePlayerChange : mOnLivePlayerChange) {
            onLivePlayerChange.completed(configs);
        }
    }


    /**
     * Null is ignored, and removing a listener that was never added leaves the list unchanged.
     */
    public void removeListener(OnLivePlayerChangeListener onLivePlayerChange) {
        if (onLivePlayerChange != null) {
            mOnLivePlayerChange.remove(onLivePlayerChange);
        }
    }

    public void addListener(OnLivePlayerChangeListener onLivePlayerChange) {
        // Null and already-registered listeners are skipped. contains uses equals, so a listener
        // gets each event at most once.
        if (onLivePlayerChange != null && !mOnLivePlayerChange.contains(onLivePlayerChange)) {
            mOnLivePlayerChange.add(onLivePlayerChange);
        }
    }

    /**
     * A class with empty methods rather than an interface, so a subclass overrides only the events
     * it cares about.
     */
    public static class OnLivePlayerChangeListener {
        public void start(LivePlayerConfigs configs) {
        }

        public void stop(LivePlayerConfigs configs) {
        }

        public void error(LivePlayerConfigs configs) {
        }

        public void completed(LivePlayerConfigs configs) {
        }

    }

}

/*
 * A single shared list backs every call. getTopActivity returns the last screen added, or null
 * when none is open, and AppUpdateManage shows its dialog on that screen.
 */
package com.cydadex.library.application;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open screens, oldest first; MTitleBaseActivity adds each on create and removes it on destroy.
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public void finishActivity(String simpleClassName) {
        // Loops over a copy, so a screen leaving the list during the loop cannot disturb it; every
        // open screen with that simple class name is finished.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().getSimpleName().equals(simpleClassName)) activity.finish();
        }
    }
}

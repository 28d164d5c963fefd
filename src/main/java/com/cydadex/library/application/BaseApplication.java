package com.cydadex.library.application;

import com.spinytech.macore.MaApplication;

/**
 * Holds the application the app hands over at start, for code that has no context of its own.
 */
public class BaseApplication {
    private static MaApplication app;

    public static void init(MaApplication application) {
        app = application;
    }

    public static MaApplication getApp() {
        return app;
    }
}

package com.cydadex.library.utils;

import android.content.Context;

public class AndroidDevices {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}

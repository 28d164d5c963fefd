/*
 * Reads the screen size from the context's resources and tells whether a navigation bar takes
 * room. It shows or hides the soft keyboard through the input method service.
 */
package com.cydadex.library.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class AndroidDevices {

    public static int getScreenWidth(Context context) {
        // Width in pixels for the current orientation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** True when the display is larger than the window area, i.e. a navigation bar takes room. */
    public static boolean hasNavigationBarFun(Activity activity) {
        DisplayMetrics real = new DisplayMetrics();
        DisplayMetrics app = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(real);
        activity.getWindowManager().getDefaultDisplay().getMetrics(app);
        // Example: a display 1920 pixels tall with 1794 pixels of app area gives true. Either axis
        // counts, so a side bar in landscape is detected too.
        return real.heightPixels > app.heightPixels || real.widthPixels > app.widthPixels;
    }

    /**
     * The view normally needs focus for the keyboard to open.
     */
    public static void showSoftInput(Context context, View view) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
    }

    /**
     * Only the view's window token is used, so any view attached to that window works.
     */
    public static void hideSoftInput(View view, Context context) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}

// Stand-in for Android-PickerView (com.contrarywind 4.1.x), which no registry serves: the time-chosen listener.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}

// Stand-in for Android-PickerView (com.contrarywind 4.1.x), which no registry serves: the picker, shown as the
// platform date dialog (today preselected), then, when the time is asked for, the 24-hour time dialog (now
// preselected); confirming reports that day at that time, or at midnight when only the day is asked for.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final DatePickerDialog dialog;

    public TimePickerView(final Context context, final OnTimeSelectListener listener, final boolean withTime) {
        final Calendar now = Calendar.getInstance();
        dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(final DatePicker view, int year, int month, int day) {
                final Calendar chosen = Calendar.getInstance();
                chosen.clear();
                chosen.set(year, month, day);
                if (!withTime) {
                    listener.onTimeSelect(chosen.getTime(), view);
                    return;
                }
                new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker picker, int hour, int minute) {
                        chosen.set(Calendar.HOUR_OF_DAY, hour);
                        chosen.set(Calendar.MINUTE, minute);
                        listener.onTimeSelect(chosen.getTime(), view);
                    }
                }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show();
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
    }

    public void show() {
        dialog.show();
    }
}

// Stand-in for Android-PickerView (not served by Maven Central): see stubs/README.md.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/** Collects the picker's options; build() makes the picker. */
public class TimePickerBuilder {
    private final Context context;
    private final OnTimeSelectListener listener;
    private Calendar date = Calendar.getInstance();
    private Calendar start;
    private Calendar end;
    private int layoutRes;
    private CustomListener customListener;
    private boolean[] type = {true, true, true, false, false, false};
    private int dividerColor = 0xFFD5D5D5;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar start, Calendar end) {
        this.start = start;
        this.end = end;
        return this;
    }

    public TimePickerBuilder setLayoutRes(int layoutRes, CustomListener customListener) {
        this.layoutRes = layoutRes;
        this.customListener = customListener;
        return this;
    }

    /** Which wheels show: year, month, day, hours, minutes, seconds. */
    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    /** Labels are not drawn by this stand-in, so there is nothing to centre. */
    public TimePickerBuilder isCenterLabel(boolean centerLabel) {
        return this;
    }

    public TimePickerBuilder setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(context, listener, date, start, end, layoutRes, customListener, type, dividerColor);
    }
}

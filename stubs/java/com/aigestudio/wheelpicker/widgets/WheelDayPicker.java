// Stand-in for AigeStudio WheelPicker (com.aigestudio.wheelpicker): a wheel of the days of a month, the current one at first.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WheelDayPicker extends WheelPicker {

    public WheelDayPicker(Context context) {
        this(context, null);
    }

    public WheelDayPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDays(Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /** Shows the days of that month (month counts from 1); a chosen day past its end becomes its last day. */
    public void setYearAndMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        setDays(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private void setDays(int days) {
        List<Integer> list = new ArrayList<>();
        for (int d = 1; d <= days; d++) {
            list.add(d);
        }
        setData(list);
    }

    public void setSelectedDay(int day) {
        setSelectedItemPosition(day - 1);
    }

    public int getCurrentDay() {
        return getCurrentItemPosition() + 1;
    }
}

// Stand-in for AigeStudio WheelPicker (com.aigestudio.wheelpicker): a wheel of years within a frame.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.List;

public class WheelYearPicker extends WheelPicker {
    private int start;

    public WheelYearPicker(Context context) {
        this(context, null);
    }

    public WheelYearPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setYearFrame(1900, 2100);
    }

    /** Offers the years from start to end; the selected year stays when it lies within them. */
    public void setYearFrame(int start, int end) {
        int year = getCurrentYear();
        List<Integer> years = new ArrayList<>();
        for (int y = start; y <= end; y++) {
            years.add(y);
        }
        this.start = start;
        setData(years);
        setSelectedYear(year);
    }

    public void setSelectedYear(int year) {
        setSelectedItemPosition(year - start);
    }

    public int getCurrentYear() {
        return start + getCurrentItemPosition();
    }
}

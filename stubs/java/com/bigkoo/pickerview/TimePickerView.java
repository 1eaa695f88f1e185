// Replacement for pickerview's com.bigkoo.pickerview.TimePickerView: year (1990-2100), month,
// day, hour and minute wheels; "确定" reports the chosen time (seconds 0).
package com.bigkoo.pickerview;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.view.BasePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePickerView extends BasePickerView {
    public enum Type {
        ALL
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private static final int START_YEAR = 1990;
    private static final int END_YEAR = 2100;
    private final Calendar calendar = Calendar.getInstance();
    private final NumberPicker[] wheels = new NumberPicker[5];
    private boolean cyclic;
    private OnTimeSelectListener listener;

    /**
     * The type argument is ignored and all five wheels always show; the library's TimePickerView
     * chooses which wheels to show from the Type it is given.
     */
    public TimePickerView(Context context, Type type) {
        super(context);
    }

    public void setTime(Date date) {
        calendar.setTime(date == null ? new Date() : date);
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setOnTimeSelectListener(OnTimeSelectListener timeSelectListener) {
        listener = timeSelectListener;
    }

    @Override
    protected void buildColumns() {
        clearColumns();
        NumberPicker.OnValueChangeListener dayRange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                readWheels();
                fillDays();
            }
        };
        for (int i = 0; i < 5; i++) {
            wheels[i] = addColumn();
        }
        fill(wheels[0], range(START_YEAR, END_YEAR, "年"), calendar.get(Calendar.YEAR) - START_YEAR, cyclic);
        fill(wheels[1], range(1, 12, "月"), calendar.get(Calendar.MONTH), cyclic);
        fillDays();
        fill(wheels[3], range(0, 23, "时"), calendar.get(Calendar.HOUR_OF_DAY), cyclic);
        fill(wheels[4], range(0, 59, "分"), calendar.get(Calendar.MINUTE), cyclic);
        wheels[0].setOnValueChangedListener(dayRange);
        wheels[1].setOnValueChangedListener(dayRange);
    }

    private void fillDays() {
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, days));
        fill(wheels[2], range(1, days, "日"), calendar.get(Calendar.DAY_OF_MONTH) - 1, cyclic);
    }

    /** The time on the wheels, the day kept within the chosen month. */
    private void readWheels() {
        int day = wheels[2].getValue() + 1;
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, START_YEAR + wheels[0].getValue());
        calendar.set(Calendar.MONTH, wheels[1].getValue());
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        calendar.set(Calendar.HOUR_OF_DAY, wheels[3].getValue());
        calendar.set(Calendar.MINUTE, wheels[4].getValue());
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    private static List<String> range(int from, int to, String unit) {
        List<String> values = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            values.add(i + unit);
        }
        return values;
    }

    @Override
    protected void onConfirm() {
        readWheels();
        if (listener != null) {
            listener.onTimeSelect(calendar.getTime());
        }
    }
}

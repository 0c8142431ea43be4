// Stand-in for the PickerView library's TimePickerView and its Builder: a dialog with one
// NumberPicker per field that setType shows (year, month, day, hour, minute, second), each followed
// by its label, starting at setDate; Submit hands the picked date, kept within setRangDate, to the
// OnTimeSelectListener. Wheel text colours and size, divider colour, centre label, line spacing,
// x offsets and the decor view are accepted and not used: the dialog draws with platform defaults.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Builder b;
    private final NumberPicker[] wheels = new NumberPicker[6];

    private TimePickerView(Builder builder) {
        b = builder;
    }

    public void show() {
        Context ctx = b.context;
        Calendar start = b.start != null ? b.start : new java.util.GregorianCalendar(1900, 0, 1);
        Calendar end = b.end != null ? b.end : new java.util.GregorianCalendar(2100, 11, 31);
        Calendar initial = clamp((Calendar) (b.date != null ? b.date : Calendar.getInstance()).clone(), start, end);
        LinearLayout row = new LinearLayout(ctx);
        row.setGravity(Gravity.CENTER);
        int[] min = {start.get(Calendar.YEAR), 1, 1, 0, 0, 0};
        // Month and day wheels keep their full ranges even in the first or last year of
        // setRangDate, and only the submitted date is clamped; the library narrows those wheels at
        // the range edges instead.
        int[] max = {end.get(Calendar.YEAR), 12, initial.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            if (b.type == null || i >= b.type.length || !b.type[i]) continue;
            NumberPicker wheel = new NumberPicker(ctx);
            wheel.setMinValue(min[i]);
            wheel.setMaxValue(max[i]);
            wheel.setValue(initial.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> fitDays());
            row.addView(wheel);
            TextView label = new TextView(ctx);
            label.setText(b.labels[i]);
            row.addView(label);
            wheels[i] = wheel;
        }
        AlertDialog dialog = new AlertDialog.Builder(ctx)
                .setTitle(b.title)
                .setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) ->
                        b.listener.onTimeSelect(clamp(picked(initial), start, end).getTime(), row))
                .create();
        dialog.show();
        if (b.cancelColor != null) dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(b.cancelColor);
        if (b.submitColor != null) dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(b.submitColor);
    }

    /** The initial date with each shown wheel's value put in. */
    private Calendar picked(Calendar initial) {
        Calendar c = (Calendar) initial.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (i != 2 && wheels[i] != null) c.set(FIELDS[i], wheels[i].getValue() - (i == 1 ? 1 : 0));
        }
        int day = wheels[2] != null ? wheels[2].getValue() : initial.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return c;
    }

    /** Keeps the day wheel within the days of the picked month. */
    private void fitDays() {
        if (wheels[2] == null) return;
        Calendar c = picked(Calendar.getInstance());
        wheels[2].setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private static Calendar clamp(Calendar c, Calendar start, Calendar end) {
        if (c.before(start)) return (Calendar) start.clone();
        if (c.after(end)) return (Calendar) end.clone();
        return c;
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        /**
         * Every field is shown by default here, whereas the library's default shows only year,
         * month and day.
         */
        private boolean[] type = {true, true, true, true, true, true};
        private String[] labels = {"", "", "", "", "", ""};
        private Calendar date;
        private Calendar start;
        private Calendar end;
        private String title = "";
        private Integer cancelColor;
        private Integer submitColor;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        public Builder setDividerColor(int color) {
            return this;
        }

        public Builder setTextColorCenter(int color) {
            return this;
        }

        public Builder setTextColorOut(int color) {
            return this;
        }

        public Builder setContentSize(int size) {
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setLineSpacingMultiplier(float multiplier) {
            return this;
        }

        public Builder setTextXOffset(int year, int month, int day, int hours, int mins, int seconds) {
            return this;
        }

        public Builder setRangDate(Calendar start, Calendar end) {
            this.start = start;
            this.end = end;
            return this;
        }

        public Builder setCancelColor(int color) {
            cancelColor = color;
            return this;
        }

        public Builder setSubmitColor(int color) {
            submitColor = color;
            return this;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public Builder setDecorView(ViewGroup decorView) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}

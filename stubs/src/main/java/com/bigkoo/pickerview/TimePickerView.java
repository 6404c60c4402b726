package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

/**
 * Lets the user choose a date and time in a dialog with a wheel for each field that setType turns on
 * (year, month, day, hour, minute, second), and reports it.
 */
public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private String[] labels = {"年", "月", "日", "时", "分", "秒"};
        private int submitColor = 0xFF057DFF;
        private int cancelColor = 0xFF057DFF;
        private int titleBgColor = 0xFFF5F5F5;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setSubmitColor(int color) {
            submitColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            cancelColor = color;
            return this;
        }

        public Builder setTitleBgColor(int color) {
            titleBgColor = color;
            return this;
        }

        /** The unit shown after each field's number. */
        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        /** Accepted; the wheels keep the platform's row height. */
        public Builder setLineSpacingMultiplier(float multiplier) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final Builder builder;
    private Calendar date = Calendar.getInstance();

    private TimePickerView(Builder builder) {
        this.builder = builder;
    }

    /** The date shown when the dialog opens. */
    public void setDate(Calendar date) {
        this.date = (Calendar) date.clone();
    }

    public void show() {
        final Calendar chosen = (Calendar) date.clone();
        LinearLayout row = new LinearLayout(builder.context);
        final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            if (!builder.type[i]) {
                continue;
            }
            final int field = FIELDS[i];
            final String label = builder.labels[i];
            final int shift = field == Calendar.MONTH ? 1 : 0;
            NumberPicker wheel = PickerDialog.wheel(builder.context, row);
            wheel.setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    return (field == Calendar.YEAR ? String.valueOf(value) : String.format("%02d", value + shift)) + label;
                }
            });
            wheel.setMinValue(field == Calendar.YEAR ? 1900 : chosen.getActualMinimum(field));
            wheel.setMaxValue(field == Calendar.YEAR ? 2100 : chosen.getActualMaximum(field));
            wheel.setValue(chosen.get(field));
            wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    if (field == Calendar.YEAR || field == Calendar.MONTH) {
                        chosen.set(Calendar.DAY_OF_MONTH, 1);
                        chosen.set(field, newVal);
                        int days = chosen.getActualMaximum(Calendar.DAY_OF_MONTH);
                        NumberPicker day = wheels[2];
                        int dayValue = day == null ? date.get(Calendar.DAY_OF_MONTH) : day.getValue();
                        chosen.set(Calendar.DAY_OF_MONTH, Math.min(dayValue, days));
                        if (day != null) {
                            day.setMaxValue(days);
                        }
                    } else {
                        chosen.set(field, newVal);
                    }
                }
            });
            wheels[i] = wheel;
        }
        PickerDialog.show(builder.context, builder.submitColor, builder.cancelColor, builder.titleBgColor, row, new PickerDialog.OnSubmit() {
            @Override
            public void submit(View v) {
                // The view passed here is the confirm button, whereas the library's picker passes
                // the view given to show(View), which is null after a plain show().
                builder.listener.onTimeSelect(chosen.getTime(), v);
            }
        });
    }
}

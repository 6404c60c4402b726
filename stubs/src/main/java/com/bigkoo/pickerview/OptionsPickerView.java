package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.Collections;
import java.util.List;

/**
 * Lets the user choose one option, or an option and one of its sub-options, in a dialog with a wheel
 * per level, and reports the chosen indexes.
 */
public class OptionsPickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private int submitColor = 0xFF057DFF;
        private int cancelColor = 0xFF057DFF;
        private int titleBgColor = 0xFFF5F5F5;
        private int selectOption;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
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

        /** Accepted; the wheels keep the platform's text size. */
        public Builder setContentTextSize(int size) {
            return this;
        }

        /** Accepted; the wheels keep the platform's row height. */
        public Builder setLineSpacingMultiplier(float multiplier) {
            return this;
        }

        /** The wheels stop at both ends; only non-cyclic wheels are asked for. */
        public Builder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
            return this;
        }

        /** The first-level option selected when the dialog opens (clamped to the list). */
        public Builder setSelectOptions(int option1) {
            selectOption = option1;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }

    private final Builder builder;
    private List<?> options1;
    private List<? extends List<?>> options2;

    private OptionsPickerView(Builder builder) {
        this.builder = builder;
    }

    public void setPicker(List<?> options) {
        setPicker(options, null);
    }

    public void setPicker(List<?> options1, List<? extends List<?>> options2) {
        this.options1 = options1;
        this.options2 = options2;
    }

    public void show() {
        Context context = builder.context;
        LinearLayout row = new LinearLayout(context);
        final NumberPicker wheel1 = PickerDialog.wheel(context, row);
        final NumberPicker wheel2 = options2 == null ? null : PickerDialog.wheel(context, row);
        fill(wheel1, options1, builder.selectOption);
        if (wheel2 != null) {
            fill(wheel2, subOptions(wheel1.getValue()), 0);
            wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    fill(wheel2, subOptions(newVal), 0);
                }
            });
        }
        PickerDialog.show(context, builder.submitColor, builder.cancelColor, builder.titleBgColor, row, new PickerDialog.OnSubmit() {
            @Override
            public void submit(View v) {
                // The third index is always 0 here, as only two levels of wheels are built; the
                // library's picker can also show a third level.
                builder.listener.onOptionsSelect(wheel1.getValue(), wheel2 == null ? 0 : wheel2.getValue(), 0, v);
            }
        });
    }

    private List<?> subOptions(int option1) {
        return option1 < options2.size() ? options2.get(option1) : Collections.emptyList();
    }

    private static void fill(NumberPicker wheel, List<?> items, int selected) {
        String[] texts = new String[Math.max(1, items.size())];
        texts[0] = "";
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(Math.min(selected, texts.length - 1));
    }
}

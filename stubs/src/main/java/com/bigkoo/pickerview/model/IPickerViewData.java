package com.bigkoo.pickerview.model;

/** An option object that names the text the picker shows for it. */
public interface IPickerViewData {
    String getPickerViewText();
}

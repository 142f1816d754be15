// Stand-in for Android-PickerView 4.x com.bigkoo.pickerview.view.OptionsPickerView: one wheel of options.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private NumberPicker wheel;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> optionsItems) {
        wheels.removeAllViews();
        if (optionsItems == null || optionsItems.isEmpty()) {
            wheel = null;
            return;
        }
        String[] names = new String[optionsItems.size()];
        for (int i = 0; i < names.length; i++) {
            // Items always show as String.valueOf; the library's wheel shows an IPickerViewData
            // item by its getPickerViewText.
            names[i] = String.valueOf(optionsItems.get(i));
        }
        wheel = addWheel(0, names.length - 1, mPickerOptions.option1, null);
        wheel.setDisplayedValues(names);
        wheel.setWrapSelectorWheel(false);
    }

    @Override
    protected void returnData(View submit) {
        if (mPickerOptions.optionsSelectListener != null && wheel != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel.getValue(), 0, 0, submit);
        }
    }
}

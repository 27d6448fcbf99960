// Stand-in for Android-PickerView's (com.contrarywind, not served) OptionsPickerView: one to three
// linked columns of options (a column's items depend on the item picked to its left); confirm
// reports the picked indexes (0 for an unused column).
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private List<? extends T> mOptions1Items;
    private List<List<T>> mOptions2Items;
    private List<List<List<T>>> mOptions3Items;
    private NumberPicker mPicker1;
    private NumberPicker mPicker2;
    private NumberPicker mPicker3;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    public void setPicker(List<? extends T> options1Items, List<List<T>> options2Items,
                          List<List<List<T>>> options3Items) {
        mOptions1Items = options1Items;
        mOptions2Items = options2Items;
        mOptions3Items = options3Items;
    }

    @Override
    protected View createContent(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        mPicker1 = addPicker(layout);
        fill(mPicker1, mOptions1Items);
        if (mOptions2Items != null) {
            mPicker2 = addPicker(layout);
            mPicker1.setOnValueChangedListener((picker, oldVal, newVal) -> fillLevel2());
            fillLevel2();
        }
        if (mOptions2Items != null && mOptions3Items != null) {
            mPicker3 = addPicker(layout);
            mPicker2.setOnValueChangedListener((picker, oldVal, newVal) -> fillLevel3());
            fillLevel3();
        }
        return layout;
    }

    @Override
    protected void onSubmit(View submit) {
        mPickerOptions.optionsSelectListener.onOptionsSelect(mPicker1.getValue(),
                mPicker2 == null ? 0 : mPicker2.getValue(), mPicker3 == null ? 0 : mPicker3.getValue(), submit);
    }

    private void fillLevel2() {
        fill(mPicker2, item(mOptions2Items, mPicker1.getValue()));
        if (mPicker3 != null) {
            fillLevel3();
        }
    }

    private void fillLevel3() {
        fill(mPicker3, item(item(mOptions3Items, mPicker1.getValue()), mPicker2.getValue()));
    }

    private static <E> E item(List<E> list, int index) {
        return list != null && index < list.size() ? list.get(index) : null;
    }

    /**
     * Each column here is an Android NumberPicker with its text field blocked from focus, whereas
     * the library draws its own WheelView columns.
     */
    private static NumberPicker addPicker(LinearLayout layout) {
        NumberPicker picker = new NumberPicker(layout.getContext());
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        layout.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private static void fill(NumberPicker picker, List<?> items) {
        int size = items == null ? 0 : items.size();
        String[] labels = new String[Math.max(size, 1)];
        labels[0] = "";
        for (int i = 0; i < size; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(labels.length - 1);
        picker.setDisplayedValues(labels);
        picker.setValue(0);
        picker.setWrapSelectorWheel(false);
    }
}

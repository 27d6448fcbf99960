// Stand-in for Android-PickerView's (com.contrarywind, not served) TimePickerView: a date picker
// (year, month, day) within the builder's range; confirm reports the picked date, keeping the time
// of day of the date it opened on.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private Calendar mDate = Calendar.getInstance();
    private DatePicker mDatePicker;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    /** The date the picker opens on; null means now. */
    public void setDate(Calendar date) {
        mDate = date == null ? Calendar.getInstance() : (Calendar) date.clone();
    }

    @Override
    protected View createContent(Context context) {
        mDatePicker = new DatePicker(context);
        if (mPickerOptions.startDate != null) {
            mDatePicker.setMinDate(mPickerOptions.startDate.getTimeInMillis());
        }
        if (mPickerOptions.endDate != null) {
            mDatePicker.setMaxDate(mPickerOptions.endDate.getTimeInMillis());
        }
        mDatePicker.updateDate(mDate.get(Calendar.YEAR), mDate.get(Calendar.MONTH),
                mDate.get(Calendar.DAY_OF_MONTH));
        return mDatePicker;
    }

    @Override
    protected void onSubmit(View submit) {
        Calendar picked = (Calendar) mDate.clone();
        picked.set(mDatePicker.getYear(), mDatePicker.getMonth(), mDatePicker.getDayOfMonth());
        mPickerOptions.timeSelectListener.onTimeSelect(picked.getTime(), submit);
    }
}

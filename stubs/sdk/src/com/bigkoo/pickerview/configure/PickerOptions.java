// Stand-in for Android-PickerView's (com.contrarywind, not served) PickerOptions: what a builder
// hands to the picker it builds.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    /** The real picker is laid into this view; the stand-in shows a dialog instead. */
    public ViewGroup decorView;
    public String textContentTitle;
    public int textColorTitle;
    public int textColorConfirm;
    public int textColorCancel;
    public Calendar startDate;
    public Calendar endDate;
}

/*
 * Rewrites the field only when normalising changed the text. setText fires afterTextChanged again,
 * but that second pass finds the text already fixed and stops.
 */
package com.galdelin.hzb.driver.common.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps an amount field a valid money value while typing: at most two decimals, a leading "."
 * becomes "0.", and no leading zeros before other digits ("05" -> "5").
 */
public class MoneyTextWatcher implements TextWatcher {

    private final EditText mEditText;

    public MoneyTextWatcher(EditText editText) {
        mEditText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String fixed = text;
        if (fixed.startsWith(".")) {
            fixed = "0" + fixed;
        }
        // The loop stops before a ".", so "0.5" keeps its zero. "005" becomes "5", and "00.5"
        // becomes "0.5". A lone "0" is kept.
        while (fixed.length() > 1 && fixed.charAt(0) == '0' && fixed.charAt(1) != '.') {
            fixed = fixed.substring(1);
        }
        int dot = fixed.indexOf('.');
        // Counts digits after the dot: "1.234" has dot 1 and 5 - 1 - 1 = 3 digits, which is more
        // than 2, so it is cut to "1.23".
        if (dot >= 0 && fixed.length() - dot - 1 > 2) {
            fixed = fixed.substring(0, dot + 3);
        }
        if (!fixed.equals(text)) {
            mEditText.setText(fixed);
            // setText moves the cursor to the start, so it is put back at the end.
            mEditText.setSelection(fixed.length());
        }
    }
}

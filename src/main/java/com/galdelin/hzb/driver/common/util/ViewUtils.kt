package com.galdelin.hzb.driver.common.util

import android.widget.EditText

/**
 * Input helpers for the report screens' weight fields.
 */
object ViewUtils {

    /**
     * Keeps a weight (tons) typed into editText to at most four decimals, as Utils.retain4Places.
     */
    fun onTextChanged(editText: EditText, text: String) {
        Utils.retain4Places(editText, text)
    }
}

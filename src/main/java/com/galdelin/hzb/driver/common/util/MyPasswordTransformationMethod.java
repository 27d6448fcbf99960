/*
 * getTransformation wraps the field's text in a view that has the same length but reports '*' at
 * every index. Length is read from the source each time, so the masked view stays in step as the
 * user types.
 */
package com.galdelin.hzb.driver.common.util;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

/**
 * Shows every character of a password field as '*' at once (the platform shows each typed
 * character briefly and uses dots).
 */
public class MyPasswordTransformationMethod extends PasswordTransformationMethod {

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new PasswordCharSequence(source);
    }

    private static class PasswordCharSequence implements CharSequence {
        private final CharSequence mSource;

        PasswordCharSequence(CharSequence source) {
            mSource = source;
        }

        @Override
        public char charAt(int index) {
            return '*';
        }

        @Override
        public int length() {
            // Matching the real length keeps cursor positions and selections aligned with the
            // underlying text.
            return mSource.length();
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            // Slices are wrapped again, so any part the view reads is also masked.
            return new PasswordCharSequence(mSource.subSequence(start, end));
        }

        @Override
        public String toString() {
            // Code that reads the displayed text as a String gets only stars, never the typed
            // characters.
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < length(); i++) {
                sb.append('*');
            }
            return sb.toString();
        }
    }
}

// Stand-in for Android-PickerView's (com.contrarywind, not served) BasePickerView: shows the
// picker's content in a dialog with the title, a confirm and a cancel button.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {

    protected final PickerOptions mPickerOptions;

    protected BasePickerView(PickerOptions pickerOptions) {
        mPickerOptions = pickerOptions;
    }

    /** The pickers shown in the dialog. */
    protected abstract View createContent(Context context);

    /** Called when confirm is pressed, with the confirm button. */
    protected abstract void onSubmit(View submit);

    public void show() {
        Context context = mPickerOptions.context;
        TextView title = new TextView(context);
        title.setText(mPickerOptions.textContentTitle);
        title.setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        title.setPadding(padding, padding, padding, padding);
        // A colour of 0 counts as unset here and keeps the dialog's own colour, for the title and
        // both buttons; Android-PickerView sets each colour as given, so 0 there gives transparent
        // text.
        if (mPickerOptions.textColorTitle != 0) {
            title.setTextColor(mPickerOptions.textColorTitle);
        }
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setCustomTitle(title)
                .setView(createContent(context))
                .setNegativeButton("取消", null)
                .create();
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定",
                (d, which) -> onSubmit(dialog.getButton(DialogInterface.BUTTON_POSITIVE)));
        dialog.show();
        if (mPickerOptions.textColorConfirm != 0) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(mPickerOptions.textColorConfirm);
        }
        if (mPickerOptions.textColorCancel != 0) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(mPickerOptions.textColorCancel);
        }
    }
}

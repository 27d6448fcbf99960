/*
 * Builds a dialog body by inflating widget_dialog_layout into this RelativeLayout. It exposes
 * setters for the title, an HTML-formatted message, and the text and click listeners of the cancel
 * and confirm buttons. Callers create the view, then set its text and listeners.
 */
package com.galdelin.hzb.driver.module.widget;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdelin.hzb.driver.R;

public class DialogWidget extends RelativeLayout {
    private Context mContext;
    private TextView titleTv, messageTv;
    private TextView cancel_btn, confirm_btn;

    public DialogWidget(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Each constructor inflates the layout and binds the child views. Every setter below
     * depends on those fields being set.
     */
    public DialogWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DialogWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        // With attachToRoot true the inflated tree becomes a child of this view and the call
        // returns this widget itself, so the lookups below search the whole inflated layout.
        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_dialog_layout, this, true);
        titleTv = view.findViewById(R.id.title);
        messageTv = view.findViewById(R.id.message);
        cancel_btn = view.findViewById(R.id.cancel_btn);
        confirm_btn = view.findViewById(R.id.confirm_btn);
    }


    public void setTitle(String title) {
        titleTv.setText(title);
    }

    public void setMessage(String message) {
        // Html.fromHtml parses the message, so tags style the text and a literal "<" or "&" must
        // be written escaped.
        messageTv.setText(Html.fromHtml(message));
    }


    public void setCancelTextView(String message) {
        cancel_btn.setText(message);
    }

    public void setConfirmTextView(String message) {
        confirm_btn.setText(message);
    }

    public void setCancelListener(View.OnClickListener listener) {
        cancel_btn.setOnClickListener(listener);
    }

    public void setConfirmListener(View.OnClickListener listener) {
        confirm_btn.setOnClickListener(listener);
    }
}

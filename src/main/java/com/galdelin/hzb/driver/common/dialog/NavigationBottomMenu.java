/*
 * Builds a menu anchored to the bottom of the screen from one layout inflated in the constructor,
 * with three buttons set by the caller plus cancel. setButton1 to setButton3 bind each button's
 * text and listener, and show places that view in a new AlertDialog on every call.
 */
package com.galdelin.hzb.driver.common.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.galdelin.hzb.driver.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class NavigationBottomMenu {

    Context context;

    AlertDialog.Builder builder;
    View view;

    Button button1;
    Button button2;
    Button button3;
    Button buttonCancel;



    //添加3个按钮
    public NavigationBottomMenu(Context context) {

        this.context = context;

        builder = new AlertDialog.Builder(context);

        //加载布局文件
        view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_menu_navigition, null);

        //初始化布局文件里的TextView
        button1 = view.findViewById(R.id.btn1_bottom_menu);
        button2 = view.findViewById(R.id.btn2_bottom_menu);
        button3 = view.findViewById(R.id.btn3_bottom_menu);
        buttonCancel = view.findViewById(R.id.btn_bottom_menu_cancel);
    }


    /**
     * Each setter overwrites any earlier text and listener on its button. A button that is never
     * set keeps the layout's own text and gets no listener from this class.
     */
    public void setButton1(String text, View.OnClickListener l) {
        button1.setText(text);
        button1.setOnClickListener(l);
    }

    public void setButton2(String text, View.OnClickListener l) {
        button2.setText(text);
        button2.setOnClickListener(l);
    }

    public void setButton3(String text, View.OnClickListener l) {
        button3.setText(text);
        button3.setOnClickListener(l);
    }


    public void show() {

        final AlertDialog dialog = new AlertDialog.Builder(context).create();

        dialog.show();

        // A new listener on each show keeps cancel tied to the dialog created in this call.
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        //获取窗体对象
        Window window = dialog.getWindow();

        //给这个对话框设置布局
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // The instanceof test is also false for a null parent, so the view is detached only when
        // it already sits in an earlier dialog's window. A view that has a parent cannot be added
        // again.
        window.setContentView(view);

        //去除边框
        window.setBackgroundDrawableResource(android.R.color.transparent);

        //设置对话框在底部显示
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.x = 0;
        // With bottom gravity this offset raises the menu 35 pixels above the bottom edge. The
        // attributes object is the window's own, and the setLayout call below applies it along
        // with a window sized to its content.
        params.y = 35;

        //设置动画
        window.setWindowAnimations(R.style.animation_bottom_menu);

        //设置窗体大小
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT,WindowManager.LayoutParams.WRAP_CONTENT);
    }
}

/*
 * Shows the completion screen after a password change and sends the user to the login screen when
 * its button is pressed.
 */
package com.galdelin.hzb.driver.module.login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity;

/**
 * @describe:修改密码-完成
 */

public class ChangePasswordSuccessActivity extends BaseToolbarActivity {

    @BindView(R.id.re_login) Button re_login;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_password_success;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initData() {
        // The toolbar title is a fixed literal here rather than a string resource.
        initToolBar("完成");
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @OnClick(R.id.re_login)
    void reLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

}

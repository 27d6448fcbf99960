/*
 * Activity base whose layout must provide iv_back and tv_title. initToolBar sets the title when
 * the view is bound, and tapping back finishes the activity with the left_in and right_out
 * transition.
 */
package com.galdelin.hzb.driver.module.base.ui;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.view.IBaseView;

public abstract class BaseToolbarActivity<P extends BasePresenter> extends BaseActivity<P> implements IBaseView {

    @BindView(R.id.iv_back)
    ImageView mBackIv;

    @BindView(R.id.tv_title)
    TextView mTitleTv;

    public void initToolBar(String title) {
        if (mTitleTv != null) {
            mTitleTv.setText(title);
        }
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
        // Must follow finish to replace the default exit animation.
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }
}

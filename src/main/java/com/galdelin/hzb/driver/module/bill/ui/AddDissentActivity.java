/*
 * Shows a form where the user writes an objection to a single bill and sends it to the server.
 * runActivity puts the BillBean in the intent, and initData reads it back and stores its id as the
 * only bill id in the request parameters. submit checks that the text is not empty, shows a
 * progress dialog and posts the parameters through addDissent. A successful reply closes the
 * screen, a failure shows the server message, and onComplete hides the dialog. The cancel button,
 * the close icon and the back key all leave through close(), so they share one exit animation.
 */
package com.galdelin.hzb.driver.module.bill.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.bill.bean.AddDissentParams;
import com.galdelin.hzb.driver.module.bill.bean.BillBean;

public class AddDissentActivity extends BaseActivity {
    @BindView(R.id.et_dissentcontent)
    EditText et_dissentcontent;
    @BindView(R.id.tv_billnos)
    TextView tv_billnos;

    /**
     * Intent key under which runActivity stores the whole BillBean and initData reads it back;
     * despite the name, it carries the bean, not a list of bill numbers.
     */
    public static final String EXTRA_BILLNOS = "billnos";

    private BillBean mBillBean;
    /**
     * One request object reused for every submit: the bill id is set once in initData, and the
     * text is overwritten on each submit.
     */
    private AddDissentParams mAddDissentParams;

    /**
     * Created in initData; submit shows it before sending, and onComplete hides it.
     */
    private ProgressDialogUtil mProgressDialogUtil;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_adddissent;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initData() {
        mProgressDialogUtil = new ProgressDialogUtil(this);
        mAddDissentParams = new AddDissentParams();

        // The cast relies on the extra having been put as a Serializable BillBean, as runActivity
        // does.
        mBillBean = (BillBean) getIntent().getSerializableExtra(EXTRA_BILLNOS);
        initBillnos();
    }

    private void initBillnos() {
        // A one-element array, so each objection sent from this screen covers exactly this one
        // bill.
        mAddDissentParams.setBillIds(new int[1]);
        mAddDissentParams.getBillIds()[0] = mBillBean.getId();
    }


    public static void runActivity(Activity from, BillBean billBean) {
        Intent intent = new Intent(from, AddDissentActivity.class);
        intent.putExtra(EXTRA_BILLNOS, billBean);
        from.startActivity(intent);
        from.overridePendingTransition(R.anim.fade_in, 0);
    }

    @OnClick(R.id.tv_submit)
    void submit() {
        // Empty text ends the call here with a toast asking for a description; no request is sent
        // and no dialog is shown.
        if (Utils.isEmpty(et_dissentcontent.getText().toString())) {
            ToastUtil.showShortToast(this, "请输入描述内容");
            return;
        }
        // The dialog is shown only after the text check passes, so the early return above never
        // leaves it open.
        mProgressDialogUtil.showProgressDialog();
        mAddDissentParams.setContents(et_dissentcontent.getText().toString());
        MKClient.getDownloadService().addDissent(TAG, mAddDissentParams)
                .enqueue(new MKCallback<BasePOJO>() {
                    @Override
                    public void onSuccess(BasePOJO basePOJO) {
                        // The reply can arrive after the screen started finishing. Each callback
                        // but onComplete then skips its UI work.
                        if (isFinishing()) {
                            return;
                        }
                        close();
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        if (isFinishing()) {
                            return;
                        }
                        ToastUtil.showShortToast(AddDissentActivity.this, msg);
                    }

                    @Override
                    public void onComplete() {
                        // Not guarded by isFinishing, so the dialog is hidden whether the request
                        // succeeded or failed.
                        mProgressDialogUtil.closeProgressDialog();
                    }
                });
    }

    @OnClick(R.id.tv_cancel)
    void cancel() {
        close();
    }

    /**
     * Shared exit path for the close icon, the cancel button, a successful submit and the back
     * key.
     */
    @OnClick(R.id.iv_closeinfo)
    void close() {
        finish();
        // Zero means no enter animation for the screen underneath; fade_out reverses the fade_in
        // used in runActivity.
        overridePendingTransition(0, R.anim.fade_out);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is sent through close() so it plays the same fade-out; returning true consumes the
        // key so the default handling does not finish the screen a second time.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            close();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }
}

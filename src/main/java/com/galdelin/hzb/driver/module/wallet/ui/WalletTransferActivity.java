/*
 * Shows the wallet's available balance and the bills that can be transferred, and lets the user
 * mark bills and submit them together as one batch transfer. initData either fetches wallet info
 * first through getData or starts straight away with the passed info; both paths end in getBalance
 * and partnerTransferBillList. The selection lives in each CarCaptionBean's own selected flag,
 * which the select-all toggle and the row checkboxes change. filterSelected turns the marked beans
 * into the request list that batchPartnerTransfer sends. The loading dialog that getData or
 * batchPartnerTransfer opens is closed in the bill list request's onComplete, so every bill reload
 * ends with the dialog hidden.
 */
package com.galdelin.hzb.driver.module.wallet.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.dialog.AlertPaymentFailDialog;
import com.galdelin.hzb.driver.common.dialog.CustomProgressDialog;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.FastClickUtil;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.wallet.bean.BalancePOJO;
import com.galdelin.hzb.driver.module.wallet.bean.BatchPartnerTransferParams;
import com.galdelin.hzb.driver.module.wallet.bean.BatchPartnerTransferResponse;
import com.galdelin.hzb.driver.module.wallet.bean.CarCaptionBean;
import com.galdelin.hzb.driver.module.wallet.bean.CarCaptionPOJO;
import com.galdelin.hzb.driver.module.wallet.bean.CarCaptionParams;
import com.galdelin.hzb.driver.module.wallet.bean.PartnerTransferListDto;
import com.galdelin.hzb.driver.module.wallet.bean.WalletInfoBean;
import com.galdelin.hzb.driver.module.wallet.bean.WalletInfoPOJO;
import com.galdelin.hzb.driver.module.wallet.viewbinder.CarCaptainItemViewBinder;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

public class WalletTransferActivity extends BaseActivity implements OnItemClickListener {

    @BindView(R.id.select_rl)
    RelativeLayout select_rl;
    @BindView(R.id.recyclerview_car_captain)
    RecyclerView recyclerview_car_captain;
    @BindView(R.id.tv_transfer_accounts_money)
    TextView tv_transfer_accounts_money;
    @BindView(R.id.all_select_tv)
    TextView all_select_tv;
    @BindView(R.id.batch_transfer_tv)
    TextView batch_transfer_tv;
    @BindView(R.id.no_data_iv)
    ImageView no_data_iv;
    /**
     * Wallet account info whose member number keys the balance, bill list and reload requests. It
     * stays null until it is read from the intent or fetched by getData.
     */
    private WalletInfoBean mWalletInfoBean;
    public MultiTypeAdapter mAdapter;
    /**
     * Transferable bills shown in the list. Each bean's selected flag is the selection state that
     * filterSelected and the select-all icon logic read.
     */
    public ArrayList<CarCaptionBean> mItems = new ArrayList<>();
    /**
     * Reused for every bill list request; only the member number and the fixed paging values are
     * set on each call.
     */
    private final CarCaptionParams captionParams = new CarCaptionParams();
    /**
     * Passes wallet info and balance under "walletinfo" and "extra_wallet_num". initData reads
     * both back with getSerializableExtra and handles either one being null.
     */
    public static void runActivity(Activity activity, WalletInfoBean walletInfoBean,BalancePOJO.DataBean dataBean) {
        Intent intent = new Intent(activity, WalletTransferActivity.class);
        intent.putExtra("walletinfo", walletInfoBean);
        intent.putExtra("extra_wallet_num", dataBean);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    /**
     * Rebuilt from the selected beans on each batch submit and sent as the list inside the request
     * parameters.
     */
    private final ArrayList<PartnerTransferListDto> partnerTransferListDtoList = new ArrayList<>();
    /**
     * True means the next select-all tap selects every bill, and false means it clears them. It
     * flips on each tap and is set back to true after a successful batch.
     */
    private boolean isSelected = true;
    private final boolean isShow = false;
    /**
     * Balance shown in the header. It comes from the intent first and is replaced by getBalance's
     * result.
     */
    private BalancePOJO.DataBean dataBean;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet_transfer;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }


    @Override
    protected void initView() {
        initRecyclerView();
    }

    @Override
    public void initData() {
        // The passed balance is shown at once, so the header is filled before getBalance returns.
        // Without wallet info, getData fetches it and chains the balance and bill list loads;
        // otherwise both loads start here directly.
        dataBean=(BalancePOJO.DataBean)getIntent().getSerializableExtra("extra_wallet_num");
        if(dataBean!=null){
            tv_transfer_accounts_money.setText(Utils.formatAmount(dataBean.getAvaBal()));
        }
        mWalletInfoBean = (WalletInfoBean) getIntent().getSerializableExtra("walletinfo");
        if (mWalletInfoBean == null) {
            getData();
        } else {
            getBalance(mWalletInfoBean.getMbrNo());
            partnerTransferBillList(mWalletInfoBean.getMbrNo());
        }
    }

    /**
     * The item binder receives this activity, which implements OnItemClickListener, and row clicks
     * arrive in onItemClick. setItems binds mItems itself, so refilling mItems and notifying
     * redraws the list.
     */
    private void initRecyclerView() {
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(CarCaptionBean.class, new CarCaptainItemViewBinder(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        recyclerview_car_captain.setLayoutManager(linearLayoutManager);
        recyclerview_car_captain.setAdapter(mAdapter);
        mAdapter.setItems(mItems);
    }

    @OnClick(R.id.back_rl)
    void back() {
        finish();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    /**
     * Single-driver transfer opens only once wallet info is known; a tap before that does nothing.
     */
    @OnClick(R.id.add_incom_tv)
    void transferAccounts() {
        if (mWalletInfoBean != null) {
            TransferAccountDriverActivity.runActivity(this, mWalletInfoBean);
        }
    }

    /**
     * Example: with isSelected true, a tap marks every bill, shows the checked icon and the batch
     * button, and sets isSelected to false. The next tap clears every bill, hides the button and
     * sets the flag back to true.
     */
    @OnClick(R.id.all_select_tv)
    void allSelect() {
        if (isSelected) {
            Drawable nav_up = getResources().getDrawable(R.mipmap.selected);
            nav_up.setBounds(0, 0, nav_up.getIntrinsicWidth(), nav_up.getIntrinsicHeight());
            all_select_tv.setCompoundDrawables(nav_up, null, null, null);
            setAllItemsSelected(isSelected);
            isSelected = false;
            batch_transfer_tv.setVisibility(View.VISIBLE);
        } else {
            Drawable nav_up = getResources().getDrawable(R.mipmap.unselected);
            nav_up.setBounds(0, 0, nav_up.getIntrinsicWidth(), nav_up.getIntrinsicHeight());
            all_select_tv.setCompoundDrawables(nav_up, null, null, null);
            setAllItemsSelected(isSelected);
            isSelected = true;
            batch_transfer_tv.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.batch_transfer_tv)
    void batchTransfer() {
        // When FastClickUtil reports a rapid repeat tap, only a toast is shown and nothing is
        // filtered or sent.
        if (FastClickUtil.isFastClick()) {
            ToastUtil.showShortToast(this, "请不要快速重复点击");
            return;
        }
        filterSelected();
        batchPartnerTransfer(partnerTransferListDtoList);
    }

    private void filterSelected() {
        // The list is cleared first so bills from an earlier submit are not sent again. Payee,
        // payer, amount and both bill numbers are copied from each selected bean; with nothing
        // selected, the list sent is empty.
        partnerTransferListDtoList.clear();
        PartnerTransferListDto partnerTransferListDto ;
        for (int i = 0; i < mItems.size(); i++) {
            if (mItems.get(i).isSelected()) {
                partnerTransferListDto = new PartnerTransferListDto();
                partnerTransferListDto.setPayeeCtfId(mItems.get(i).getPayeeCtfId());
                partnerTransferListDto.setPayeeName(mItems.get(i).getPayeeName());
                partnerTransferListDto.setPayeePhone(mItems.get(i).getPayeePhone());
                partnerTransferListDto.setPayeeAccountNo(mItems.get(i).getPayeeAccountNo());
                partnerTransferListDto.setTransferAmount(mItems.get(i).getTransferAmount());
                partnerTransferListDto.setPayerName(mItems.get(i).getPayerName());
                partnerTransferListDto.setPayerPhone(mItems.get(i).getPayerPhone());
                partnerTransferListDto.setPayerCtfId(mItems.get(i).getPayerCtfId());
                partnerTransferListDto.setPayerAccountNo(mItems.get(i).getPayerAccountNo());
                partnerTransferListDto.setPaymentBillNo(mItems.get(i).getPaymentBillNo());
                partnerTransferListDto.setUpstreamBillNo(mItems.get(i).getUpstreamBillNo());
                partnerTransferListDtoList.add(partnerTransferListDto);
            }
        }
    }


    @Override
    public void onItemClick(View view, final int position) {
        // The row's transfer button opens a single transfer for that row's bill.
        switch (view.getId()) {
            case R.id.btn_car_caption_transfer:
                TransferAccountCarCaptionActivity.runActivity(this, mItems.get(position));
                break;
            case R.id.checkbox:
                // After a checkbox change, each selected bean sets the checked icon, and the first
                // unselected bean sets the unchecked icon and stops the scan. The icon therefore
                // ends checked only when every bill is selected; with an empty list it is left as
                // it was.
                for (int i = 0; i < mItems.size(); i++) {
                    if (mItems.get(i).isSelected()) {
                        Drawable nav_up = getResources().getDrawable(R.mipmap.selected);
                        nav_up.setBounds(0, 0, nav_up.getIntrinsicWidth(), nav_up.getIntrinsicHeight());
                        all_select_tv.setCompoundDrawables(nav_up, null, null, null);
                    } else {
                        Drawable nav_up = getResources().getDrawable(R.mipmap.unselected);
                        nav_up.setBounds(0, 0, nav_up.getIntrinsicWidth(), nav_up.getIntrinsicHeight());
                        all_select_tv.setCompoundDrawables(nav_up, null, null, null);
                        break;
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sets every bean's flag to the given value and redraws all rows, since any of them may
     * change.
     */
    public void setAllItemsSelected(boolean is) {
        for (CarCaptionBean youtube : mItems) {
            youtube.setSelected(is);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Sends the selected bills in one request. A reply with data resets select-all to unchecked
     * and hides the batch button; a failure toasts the server message. In either case onComplete
     * reloads the bill list when wallet info exists, so the rows show the server's current state.
     */
    private void batchPartnerTransfer(ArrayList<PartnerTransferListDto> list) {
        CustomProgressDialog.showLoading(this, "批量转账中...");
        BatchPartnerTransferParams params = new BatchPartnerTransferParams();
        params.setPartnerTransferListDtoList(list);
        Log.d("TAGG", "batchPartnerTransfer size: " + list.size());
        MKClient.getDownloadService().batchPartnerTransfer("TAG", params).enqueue(new MKCallback<BatchPartnerTransferResponse>() {
            @Override
            public void onSuccess(BatchPartnerTransferResponse data) {
                if (data.getData() == null) { return; }
                Log.d("TAGG", "批量转账 list=>: " + data.getData().size());
                ToastUtil.showShortToast(WalletTransferActivity.this, "批量转账申请成功!");
                Drawable nav_up = getResources().getDrawable(R.mipmap.unselected);
                nav_up.setBounds(0, 0, nav_up.getIntrinsicWidth(), nav_up.getIntrinsicHeight());
                all_select_tv.setCompoundDrawables(nav_up, null, null, null);
                batch_transfer_tv.setVisibility(View.GONE);
                isSelected = true;
            }

            @Override
            public void onFail(String message, int code) {
                Log.e("TAGG", "批量转账 " + message);
                ToastUtil.showShortToast(WalletTransferActivity.this, message);
            }

            @Override
            public void onComplete() {
                if (mWalletInfoBean != null) {
                    partnerTransferBillList(mWalletInfoBean.getMbrNo());
                }
                CustomProgressDialog.stopLoading();
            }
        });
    }


    /**
     * Fetches wallet info for the driver id stored under "driver_id", with the type "T4". The
     * dialog opened here stays up through the bill list load: onComplete hands off to
     * partnerTransferBillList, whose onComplete closes it, and closes the dialog directly only
     * when no wallet info arrived.
     */
    private void getData() {
        CustomProgressDialog.showLoading(this, "加载中...");
        MKClient.getDownloadService().getWalletInfo(TAG, MMKVManager.get().decodeInt("driver_id"), "T4").enqueue(new MKCallback<WalletInfoPOJO>() {
            @Override
            public void onSuccess(WalletInfoPOJO data) {
                if (isFinishing()) {return;}
                if (data == null || data.getData() == null) {
                    Log.d(TAG, "getWalletInfo== null");
                    return;
                }
                mWalletInfoBean = data.getData();
                Log.d(TAG, "getWalletInfo:" + data.getData().toString());
                if (mWalletInfoBean != null) {
                    getBalance(mWalletInfoBean.getMbrNo());
                }
            }

            @Override
            public void onFail(String msg, int code) {
                if (isFinishing()) {return;}
                Log.d(TAG, "getWalletInfo onFail:" + msg);
                ToastUtil.showShortToast(WalletTransferActivity.this, msg);
            }

            @Override
            public void onComplete() {
                if (isFinishing()) {return;}
                Log.d(TAG, "getWalletInfo onComplete:");
                if (mWalletInfoBean != null) {
                    partnerTransferBillList(mWalletInfoBean.getMbrNo());
                } else {
                    CustomProgressDialog.stopLoading();
                }
            }
        });
    }

    /**
     * Refreshes the header balance. A failure toasts the message and keeps the earlier value; no
     * dialog is opened here, so onComplete has nothing to close.
     */
    private void getBalance(String mbrno) {
        MKClient.getDownloadService().getWalletBalance(TAG, mbrno).enqueue(new MKCallback<BalancePOJO>() {
            @Override
            public void onSuccess(BalancePOJO data) {
                if (isFinishing()) {return;}
                if (data == null || data.getData() == null) {
                    return;
                }
                Log.d("TAGG", "getWalletBalance " + data.getData().toString());
                dataBean = data.getData();
                tv_transfer_accounts_money.setText(Utils.formatAmount(dataBean.getAvaBal()));
            }

            @Override
            public void onFail(String msg, int code) {
                if (isFinishing()) {return;}
                Log.e("TAGG", "getWalletBalance " + msg + " code " + code);
                ToastUtil.showShortToast(WalletTransferActivity.this, msg);
            }

            @Override
            public void onComplete() {
            }
        });
    }


    // 可转账账单列表
    private void partnerTransferBillList(String mbrno) {
        // Page 1 with a size of 999 fetches the transferable list in a single request. The reply
        // replaces mItems, so repeated reloads do not duplicate rows.
        captionParams.setMbrNo(mbrno);
        captionParams.setPageSize(999);
        captionParams.setPageNum(1);
        Log.d("TAGG", "批量转账入参 " + captionParams.toString());
        MKClient.getDownloadService().partnerTransferBillList(TAG, captionParams).enqueue(new MKCallback<CarCaptionPOJO>() {
            @Override
            public void onSuccess(CarCaptionPOJO data) {
                if (isFinishing()) {return;}
                Log.d("TAGG", "partnerTransferBillList " + data.toString());
                mItems.clear();
                mItems.addAll(data.getData());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String msg, int code) {
                if (isFinishing()) {return;}
                Log.e("TAGG", "partnerTransferBillList " + msg + " code " + code);
                ToastUtil.showShortToast(WalletTransferActivity.this, msg);
            }

            @Override
            public void onComplete() {
                if (isFinishing()) {return;}
                // Runs after both success and failure. With rows present, the no-data image is
                // hidden and the selection bar and select-all are shown; with none, the reverse.
                // It then closes the dialog opened by getData or batchPartnerTransfer.
                if (mItems.size() > 0) {
                    no_data_iv.setVisibility(View.GONE);
                    select_rl.setVisibility(View.VISIBLE);
                    all_select_tv.setVisibility(View.VISIBLE);
                } else {
                    no_data_iv.setVisibility(View.VISIBLE);
                    select_rl.setVisibility(View.GONE);
                    all_select_tv.setVisibility(View.GONE);
                }
                CustomProgressDialog.stopLoading();

            }
        });
    }

    /**
     * Shows the payment failure dialog with sb as its message. Confirming dismisses it and reloads
     * the bill list when wallet info is known; cancelling only dismisses it.
     */
    private void showPaymentFailDialog(String sb) {
        AlertPaymentFailDialog alertPaymentFailDialog = AlertPaymentFailDialog.getInstance();
        AlertPaymentFailDialog.showConfirmDialog(this, "", sb);
        alertPaymentFailDialog.setOnDialogButtonClickListener(new AlertPaymentFailDialog.OnDialogButtonClickListener() {
            @Override
            public void onPositiveButtonClick(AlertDialog dialog) {
                // 处理确定按钮点击事件
                dialog.dismiss();
                if (null != mWalletInfoBean)
                    partnerTransferBillList(mWalletInfoBean.getMbrNo());
            }

            @Override
            public void onNegativeButtonClick(AlertDialog dialog) {
                // 处理取消按钮点击事件
                dialog.dismiss();
            }
        });
    }
}

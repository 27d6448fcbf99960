/*
 * Shows one bill's summary and its line items on a detail screen. runActivity puts the bill into
 * the intent, and initData reads it back. initData then fills the status badges, the weight
 * heading and the amounts, builds the list, and calls getData. The adapter is given the bill's own
 * detail list. getData either shows that list as it is or, when it is empty, requests the items by
 * bill id and copies them into the same list before refreshing. The back button's click handler is
 * attached by BillDetailActivity_ViewBinding.
 */
package com.galdelin.hzb.driver.module.bill.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.base.viewholder.RecyclerViewCommonBinder;
import com.galdelin.hzb.driver.module.bill.bean.BIllDetailPOJO;
import com.galdelin.hzb.driver.module.bill.bean.BillBean;
import com.galdelin.hzb.driver.module.bill.bean.BillDetailBean;
import com.galdelin.hzb.driver.module.bill.viewbinder.BillChildItemViewBinder;

import me.drakeet.multitype.MultiTypeAdapter;

public class BillDetailActivity extends BaseActivity {
    /**
     * Intent key for the serialized BillBean; runActivity writes it and initData reads it.
     */
    public static final String EXTRA_BILL_DETAIL = "extra_bill_detail";


    @BindView(R.id.tv_billno)
    TextView tv_billno;
    @BindView(R.id.tv_invoicestatus)
    TextView tv_invoicestatus;

    @BindView(R.id.tv_billstatus)
    TextView tv_billstatus;


    @BindView(R.id.tv_totalweight)
    TextView tv_totalweight;

    @BindView(R.id.tv_totalamount)
    TextView tv_totalamount;

    @BindView(R.id.tv_paidamount)
    TextView tv_paidamount;

    @BindView(R.id.tv_remainamount)
    TextView tv_remainamount;

    @BindView(R.id.tv_totalweight_title)
    TextView tv_totalweight_title;

    @BindView(R.id.tv_totalamount_title)
    TextView tv_totalamount_title;

    @BindView(R.id.iv_tv_totalamount)
    ImageView iv_tv_totalamount;

    @BindView(R.id.tv_paidamount_title)
    TextView tv_paidamount_title;

    @BindView(R.id.iv_paidamount)
    ImageView iv_paidamount;

    @BindView(R.id.tv_remainamount_title)
    TextView tv_remainamount_title;

    @BindView(R.id.iv_remainamount)
    ImageView iv_remainamount;


    @BindView(R.id.recyclerview_billdchild)
    RecyclerView recyclerview_billdchild;

    private MultiTypeAdapter mAdapter;

    /**
     * The bill on screen; its detail list is the one the adapter displays and getData refills.
     */
    private BillBean billBean;
    /**
     * Created in initData before getData, which shows it while the detail request is pending.
     */
    private ProgressDialogUtil mProgressDialogUtil;


    /**
     * Opens the detail screen with a right-in/left-out transition; back() plays the mirrored pair.
     * The bill goes under EXTRA_BILL_DETAIL, the key initData reads.
     */
    public static void runActivity(Activity activity, BillBean billBean) {
        Intent intent = new Intent(activity, BillDetailActivity.class);
        intent.putExtra(EXTRA_BILL_DETAIL, billBean);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @OnClick(R.id.iv_back)
    void back() {
        finish();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }


    @Override
    protected BasePresenter getPresenter() {
        // No presenter; this screen calls MKClient directly from getData.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail_bill;
    }


    /**
     * Left empty because every view depends on the bill, which is only read in initData.
     */
    @Override
    protected void initView() {

    }


    @Override
    public void initData() {

        // The cast needs the extra to be a BillBean, stored under this key as runActivity does;
        // the bill is used straight away below.
        billBean = (BillBean) getIntent().getSerializableExtra(EXTRA_BILL_DETAIL);
        Log.e("billBean ", billBean.toString());

        // Maps the invoice code to its label: "0" not invoiced, "1" invoiced, "2" partly invoiced;
        // any other code leaves the label's text as the layout set it.
        String invoicetype = billBean.getInvoiceStatus();
        if (invoicetype.equals("0")) {
            tv_invoicestatus.setText("未开票");
        } else if (invoicetype.equals("1")) {
            tv_invoicestatus.setText("已开票");
        } else if (invoicetype.equals("2")) {
            tv_invoicestatus.setText("部分开票");
        }


        // A value of 1 hides the three amount rows (title, value and icon each), and any other
        // value shows them; both branches set all nine views, so the result never depends on the
        // layout's defaults.
        if (billBean.getIsPriceVisible() == 1) {
            tv_totalamount_title.setVisibility(View.GONE);
            tv_totalamount.setVisibility(View.GONE);
            iv_tv_totalamount.setVisibility(View.GONE);

            tv_paidamount_title.setVisibility(View.GONE);
            tv_paidamount.setVisibility(View.GONE);
            iv_paidamount.setVisibility(View.GONE);

            tv_remainamount_title.setVisibility(View.GONE);
            tv_remainamount.setVisibility(View.GONE);
            iv_remainamount.setVisibility(View.GONE);
        } else {
            tv_totalamount_title.setVisibility(View.VISIBLE);
            tv_totalamount.setVisibility(View.VISIBLE);
            iv_tv_totalamount.setVisibility(View.VISIBLE);

            tv_paidamount_title.setVisibility(View.VISIBLE);
            tv_paidamount.setVisibility(View.VISIBLE);
            iv_paidamount.setVisibility(View.VISIBLE);

            tv_remainamount_title.setVisibility(View.VISIBLE);
            tv_remainamount.setVisibility(View.VISIBLE);
            iv_remainamount.setVisibility(View.VISIBLE);
        }

        // Only the heading changes with the pricing type; the value shown is the bill's weight
        // total in every case, and a type outside 1 to 3 keeps the layout's heading.
        int pricingType = billBean.getPricingType();
        if (pricingType == 1) {
            //重量
            tv_totalweight_title.setText("应收货物总重量(吨)：");
        } else if (pricingType == 2) {
            //车数
            tv_totalweight_title.setText("应收货物总重量(车)：");
        } else if (pricingType == 3) {
            //立方
            tv_totalweight_title.setText("应收货物总重量(立方)：");
        }

        tv_billno.setText(billBean.getBillNo());


        // Pay status 2 shows the received label and gives both badges, invoice and bill status,
        // the same colour and green background; any other status shows the pending label in
        // another colour and leaves the backgrounds as the layout set them.
        if (billBean.getPayStatus() == 2) {
            tv_billstatus.setText("已收款");
            tv_invoicestatus.setTextColor(Color.parseColor("#49B614"));
            tv_billstatus.setTextColor(Color.parseColor("#49B614"));

            tv_invoicestatus.setBackgroundResource(R.drawable.bill_status_green_bg);
            tv_billstatus.setBackgroundResource(R.drawable.bill_status_green_bg);

        } else {
            tv_billstatus.setText("待收款");
            tv_invoicestatus.setTextColor(Color.parseColor("#9A1F2B"));
            tv_billstatus.setTextColor(Color.parseColor("#9A1F2B"));
        }

        tv_totalweight.setText(billBean.getWeightTotal());

        // String.valueOf hands setText text; an int passed straight to setText(int) would instead
        // be looked up as a string resource id.
        tv_totalamount.setText(String.valueOf(billBean.getTotalAmount()));

        tv_paidamount.setText(String.valueOf(billBean.getPaidAmount()));

        tv_remainamount.setText(String.valueOf(billBean.getRemainAmount()));


        // Order matters: the dialog helper and the adapter must exist before getData, which uses
        // both.
        mProgressDialogUtil = new ProgressDialogUtil(this);
        initRecyclerView();
        getData();


    }


    private void initRecyclerView() {
        mAdapter = new MultiTypeAdapter();
        // One binder per item class: BillDetailBean rows use BillChildItemViewBinder and String
        // items use RecyclerViewCommonBinder.
        mAdapter.register(BillDetailBean.class, new BillChildItemViewBinder());
        mAdapter.register(String.class, new RecyclerViewCommonBinder());
        recyclerview_billdchild.setLayoutManager(new LinearLayoutManager(this));
        recyclerview_billdchild.setAdapter(mAdapter);
        // The adapter gets the bill's list object itself, so getData can change its contents in
        // place and then only needs notifyDataSetChanged to redraw.
        mAdapter.setItems(billBean.getBillDetailBeans());

    }

    private void getData() {
        // Items already carried in the bill are shown without a request; only an empty list
        // triggers a fetch by bill id, with the progress dialog up meanwhile.
        if (Utils.isEmpty(billBean.getBillDetailBeans())) {
            mProgressDialogUtil.showProgressDialog();


            MKClient.getDownloadService().
                    getBillDetail(TAG, billBean.getId()).enqueue(new MKCallback<BIllDetailPOJO>() {
                @Override
                public void onSuccess(BIllDetailPOJO response) {
                    // A null response or null data leaves the list untouched, as does an empty fee
                    // list; otherwise the server's list replaces the contents, cleared first so
                    // rows are not duplicated.
                    if (response != null && response.getData() != null) {
                        //判空
                        if (Utils.isEmpty(response.getData().getBizPayFeeVoList())) {
                            return;
                        }
                        billBean.getBillDetailBeans().clear();
                        billBean.getBillDetailBeans().addAll(response.getData().getBizPayFeeVoList());
                        mAdapter.notifyDataSetChanged();
                    }

                }

                @Override
                public void onFail(String responseMsg, int responseCode) {

                }

                @Override
                public void onComplete() {
                    // The one place the dialog from getData is closed; onSuccess never closes it,
                    // including on its early return.
                    mProgressDialogUtil.closeProgressDialog();
                }
            });

        } else {
            // The list is already on the adapter, so this only redraws the items the bill brought
            // with it.
            mAdapter.notifyDataSetChanged();
        }
        Log.d(TAG,"billBean "+ String.valueOf(billBean.getBillDetailBeans().size()));


    }
}

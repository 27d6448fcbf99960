package com.galdelin.hzb.driver.module.bidding.ui;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity;
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsSourceBean;

import org.greenrobot.eventbus.EventBus;

/**
 * Shown after an offer is submitted from OrderBiddingActivity, which passes the goods source under
 * "extra_order_bidding". The driver can open the bidding detail of that source or go back to the
 * goods hall.
 */
public class BiddingSuccessActivity extends BaseToolbarActivity {

    private GoodsSourceBean mGoodsSourceBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bidding_success;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {
    }

    @Override
    public void initData() {
        initToolBar("报价结果");
        mGoodsSourceBean = (GoodsSourceBean) getIntent().getSerializableExtra("extra_order_bidding");
    }

    /**
     * Opens the bidding detail of the source just offered on; the countdown has not finished,
     * since the offer was only now accepted.
     */
    void gotoDetail() {
        if (mGoodsSourceBean != null) {
            BidingDetailActivity.runActivity(this, mGoodsSourceBean, false);
        }
        finish();
    }

    /**
     * Closes this screen and asks HomeActivity to switch to the goods-source tab.
     */
    void gotoGoodssource() {
        back();
        EventBus.getDefault().post(new EventBusItem<>(EventBusItem.EVENT_JUMP_TO_GOODS_SOURCE));
    }
}

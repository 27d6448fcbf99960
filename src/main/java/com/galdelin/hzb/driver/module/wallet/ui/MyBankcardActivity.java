/*
 * Shows the bank cards of the member whose number arrives in the launching intent, and lets the
 * user add or unbind a card. The list is fetched again on every onResume, so returning from the
 * add-card screen refreshes it. The response either fills mItems and shows the RecyclerView, or
 * shows the empty views. Tapping an item's unbind view opens a confirmation dialog; confirming
 * sends the unbind request and then reloads the list. Every network callback returns early once
 * the activity is finishing.
 */
package com.galdelin.hzb.driver.module.wallet.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.dialog.AlertUnbindDialog;
import com.galdelin.hzb.driver.common.dialog.CustomProgressDialog;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.wallet.bean.BankCardListPOJO;
import com.galdelin.hzb.driver.module.wallet.bean.BankcardInfoBean;
import com.galdelin.hzb.driver.module.wallet.bean.BankcardListParams;
import com.galdelin.hzb.driver.module.wallet.bean.UnbindBankcardParams;
import com.galdelin.hzb.driver.module.wallet.viewbinder.BankcardItemViewBinder;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 我的银行卡界面
 */
public class MyBankcardActivity extends BaseActivity implements OnItemClickListener {

  @BindView(R.id.ll_bankcardinfo)
  LinearLayout ll_bankcardinfo;
  @BindView(R.id.tv_nobankcard)
  TextView tv_nobankcard;
  @BindView(R.id.tv_addbankcard)
  LinearLayout tv_addbankcard;
  @BindView(R.id.recyclerview)
  RecyclerView mRecyclerView;
  public MultiTypeAdapter mAdapter;
  /**
   * Backing list handed to mAdapter in initRecyclerView. Responses clear and refill it in place
   * before notifying the adapter, and onItemClick indexes into it by position.
   */
  public ArrayList<BankcardInfoBean> mItems = new ArrayList<>();

  private ProgressDialogUtil mProgressDialogUtil;
  /**
   * Member number read from the "mbrno" extra in initData. It is sent with the list and unbind
   * requests and passed on to BindBankcardActivity.
   */
  private String mbrNo;

  /**
   * 页面入口
   */
  public static void runActivity(Activity activity, String mbrNo) {
    // The extra key must match the one read in initData, or mbrNo stays null.
    Intent intent = new Intent(activity, MyBankcardActivity.class);
    intent.putExtra("mbrno", mbrNo);
    activity.startActivity(intent);
    activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
  }

  @Override
  protected BasePresenter getPresenter() {
    // No presenter is used; the requests below are made directly from the activity.
    return null;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_mybankcard;
  }

  @Override
  public void initData() {
    mbrNo = getIntent().getStringExtra("mbrno");
    initRecyclerView();
  }

  @Override
  protected void initView() {

  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs on first display and on every return to this screen, which is how a card added in
    // BindBankcardActivity appears.
    getBankcardList();
  }

  @OnClick(R.id.iv_back)
  void back() {
    finish();
    overridePendingTransition(R.anim.left_in, R.anim.right_out);
  }

  @OnClick(R.id.tv_addbankcard)
  void addBankcard() {
    BindBankcardActivity.runActivity(this, mbrNo);

  }

  private void initRecyclerView() {
    mAdapter = new MultiTypeAdapter();
    // BankcardItemViewBinder is given this activity, which implements OnItemClickListener, so item
    // clicks lead back to onItemClick.
    mAdapter.register(BankcardInfoBean.class, new BankcardItemViewBinder(this));
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    mRecyclerView.setLayoutManager(layoutManager);
    mRecyclerView.setAdapter(mAdapter);
    mAdapter.setItems(mItems);
    mAdapter.notifyDataSetChanged();
  }

  /**
   * 获取银行卡
   */
  private void getBankcardList() {
    // The loading dialog opened here is closed in onComplete.
    CustomProgressDialog.showLoading(this);
    MKClient.getDownloadService().getBankcardList(TAG, new BankcardListParams(
      mbrNo)).enqueue(new MKCallback<BankCardListPOJO>() {
      @Override
      public void onSuccess(BankCardListPOJO data) {
        if (isFinishing()) {
          return;
        }
        // A null body or an empty list counts as having no cards: the empty text and add entry are
        // shown and the list is hidden.
        if (data == null || Utils.isEmpty(data.getData())) {
          tv_nobankcard.setVisibility(View.VISIBLE);
          tv_addbankcard.setVisibility(View.VISIBLE);
          mRecyclerView.setVisibility(View.GONE);
          return;
        }
        // When cards exist, the add entry and empty text are hidden and the card list is shown.
        tv_addbankcard.setVisibility(View.GONE);
        tv_nobankcard.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        Log.d(TAG, "getBankcardList " + data.getData().size());
        ll_bankcardinfo.setVisibility(View.VISIBLE);
        // Replacing the contents rather than appending keeps each refresh from duplicating cards.
        mItems.clear();
        mItems.addAll(data.getData());
        mAdapter.notifyDataSetChanged();
      }

      @Override
      public void onFail(String info, int statusCode) {
        if (isFinishing()) {
          return;
        }
        ToastUtil.showShortToast(MyBankcardActivity.this, info);
      }

      @Override
      public void onComplete() {
        // When finishing, stopLoading is skipped along with everything else.
        if (isFinishing()) {
          return;
        }
        CustomProgressDialog.stopLoading();
      }
    });
  }

  @Override
  public void onItemClick(View view, int position) {
    // Only clicks on the unbind view act; position picks the card from mItems, and other item
    // clicks are ignored.
    if (view.getId() == R.id.tv_unbind) {
      final BankcardInfoBean bankcardInfoBean = mItems.get(position);
      showPasswordDialog(bankcardInfoBean);
    }
  }

  /**
   * 显示解绑弹窗
   */
  private void showPasswordDialog(final BankcardInfoBean bankcardInfoBean) {
    AlertUnbindDialog unbindDialog = AlertUnbindDialog.getInstance();
    // The confirmation shows with an empty title, and the button listener is attached right after
    // it.
    unbindDialog.showConfirmDialog(MyBankcardActivity.this, "", "是否解绑?");
    unbindDialog.setOnDialogButtonClickListener(new AlertUnbindDialog.OnDialogButtonClickListener() {
      @Override
      public void onPositiveButtonClick(AlertDialog alertDialog) {
        alertDialog.dismiss();
        // The dialog is dismissed first, then the unbind request runs for the card captured when
        // the dialog opened.
        unbindBancCard(bankcardInfoBean);
      }

      @Override
      public void onNegativeButtonClick(AlertDialog alertDialog) {
        alertDialog.dismiss();
      }
    });
  }

  /**
   * 确认解绑
   */
  private void unbindBancCard(BankcardInfoBean bankcardInfoBean) {
    CustomProgressDialog.showLoading(this, "解绑中...");
    // The request carries the card's table id together with mbrNo.
    MKClient.getDownloadService().unbindBankcard(TAG, new UnbindBankcardParams(bankcardInfoBean.getTableId(), mbrNo))
      .enqueue(new MKCallback<BasePOJO>() {
      @Override
      public void onSuccess(BasePOJO data) {
        if (isFinishing()) {
          return;
        }
        // On success the list is fetched again so the unbound card disappears.
        getBankcardList();
      }

      @Override
      public void onFail(String info, int statusCode) {
        if (isFinishing()) {
          return;
        }
        ToastUtil.showShortToast(MyBankcardActivity.this, info);
      }

      @Override
      public void onComplete() {
        if (isFinishing()) {
          return;
        }
        CustomProgressDialog.stopLoading();
      }
    });
  }
}

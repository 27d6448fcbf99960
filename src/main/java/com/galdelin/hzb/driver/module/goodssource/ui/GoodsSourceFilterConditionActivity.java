/*
 * Screen for the extra goods-source filters: order number, shipper name, goods name and three
 * picker-chosen categories. initData must run before any picker or confirm, since it creates the
 * two parameter objects and fills the option lists. Each picker writes a code into both the truck
 * and the ship parameter object. confirm adds the trimmed text fields, returns only the object
 * that matches the stored transport type as a result extra, and posts over EventBus whether any
 * condition is set. reset empties the fields and swaps in new parameter objects.
 */
package com.galdelin.hzb.driver.module.goodssource.ui;

import android.content.Intent;
import android.util.Log;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.goodssource.bean.QueryGoodsSourceListParams;
import com.galdelin.hzb.driver.module.goodssource.bean.QueryGoodsSourceListParamsShip;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 货源筛选更多条件界面
 */
public class GoodsSourceFilterConditionActivity extends BaseActivity {

  @BindView(R.id.et_order_no)
  EditText et_order_no;

  @BindView(R.id.et_shipper_user_name)
  EditText et_shipper_user_name;

  @BindView(R.id.et_goods_name)
  EditText et_goods_name;

  @BindView(R.id.tv_pricing_type)
  TextView tv_pricing_type;

  @BindView(R.id.tv_service_type)
  TextView tv_service_type;

  @BindView(R.id.tv_package_type)
  TextView tv_package_type;

  //存放计价方式列表数据
  private final ArrayList<String> mPricingTypeList = new ArrayList<>();
  //存放业务模式列表数据
  private final ArrayList<String> mServiceTypeList = new ArrayList<>();
  //存放包装方式列表数据
  private final ArrayList<String> mPackageTypeList = new ArrayList<>();
  /**
   * Filled in parallel with the ship object below; which of the two leaves the screen is decided
   * only in confirm.
   */
  private QueryGoodsSourceListParams mQueryGoodsSourceListParams;
  private QueryGoodsSourceListParamsShip mQueryGoodsSourceListParamsShip;
  @BindView(R.id.rl_goods_source)
  RelativeLayout rl_goods_source;

  /**
   * True when any filter condition is set; set by picks, recomputed by text edits, cleared by
   * reset, and posted in confirm.
   */
  private boolean mSelected = false;

  @Override
  protected void initView() {
    MMKVManager.get().decodeInt("driver_type");
  }

  @Override
  public void initData() {
    // Fresh objects each time, so codes chosen earlier are not carried over.
    mQueryGoodsSourceListParams = new QueryGoodsSourceListParams();
    mQueryGoodsSourceListParamsShip = new QueryGoodsSourceListParamsShip();

    //初始化计价类型数据
    mPricingTypeList.clear();
    // Clearing first keeps the lists free of duplicates if initData runs again; entry order is the
    // picker's index order, which the select callbacks map back through these same lists.
    mPricingTypeList.add("按吨计价");
    mPricingTypeList.add("按车计价");
    mPricingTypeList.add("按立方计价");

    //初始化业务模式数据
    mServiceTypeList.clear();
    mServiceTypeList.add("网货");
    mServiceTypeList.add("撮合");

    //初始化包装方式数据
    mPackageTypeList.clear();
    mPackageTypeList.add("袋装");
    mPackageTypeList.add("散装");
  }

  /**
   * 显示计价类型选择弹窗
   */
  @OnClick(R.id.tv_pricing_type)
  void pricingType() {
    // options1 is the index of the chosen row in mPricingTypeList, and the label is then mapped to
    // a code: picking the second row yields 按车计价 and code "2" in both objects.
    chooseOption("计价类型", mPricingTypeList, (options1, options2, options3, v) -> {
      String pricingType = mPricingTypeList.get(options1);
      mSelected = true;
      tv_pricing_type.setText(pricingType);
      if (pricingType.equals("按吨计价")) {
        mQueryGoodsSourceListParams.setPricingType("1");
        mQueryGoodsSourceListParamsShip.setPricingType("1");
      } else if (pricingType.equals("按车计价")) {
        mQueryGoodsSourceListParams.setPricingType("2");
        mQueryGoodsSourceListParamsShip.setPricingType("2");
      } else if (pricingType.equals("按立方计价")) {
        mQueryGoodsSourceListParams.setPricingType("3");
        mQueryGoodsSourceListParamsShip.setPricingType("3");
      }
    });
  }

  /**
   * 显示业务模式选择弹窗
   */
  @OnClick(R.id.tv_service_type)
  void serviceType() {
    chooseOption("业务模式", mServiceTypeList, (options1, options2, options3, v) -> {
      String serviceType = mServiceTypeList.get(options1);
      mSelected = true;
      tv_service_type.setText(serviceType);
      if (serviceType.equals("网货")) {
        mQueryGoodsSourceListParams.setServiceType("1");
        mQueryGoodsSourceListParamsShip.setServiceType("1");
      } else if (serviceType.equals("撮合")) {
        mQueryGoodsSourceListParams.setServiceType("2");
        // Here the two objects diverge: the truck parameters get "2" while the ship parameters get
        // "12".
        mQueryGoodsSourceListParamsShip.setServiceType("12");
      }
    });
  }

  /**
   * 显示包装方式选择弹窗
   */
  @OnClick(R.id.tv_package_type)
  void packageType() {
    chooseOption("包装方式", mPackageTypeList, (options1, options2, options3, v) -> {
      String packageType = mPackageTypeList.get(options1);
      mSelected = true;
      tv_package_type.setText(packageType);
      if (packageType.equals("袋装")) {
        mQueryGoodsSourceListParams.setPackageType("1");
        mQueryGoodsSourceListParamsShip.setPackageType("1");
      } else if (packageType.equals("散装")) {
        mQueryGoodsSourceListParams.setPackageType("2");
        mQueryGoodsSourceListParamsShip.setPackageType("2");
      }
    });
  }

  /**
   * Hides the soft keyboard first, then shows a picker inside rl_goods_source; the listener
   * receives the selected row's index.
   */
  public void chooseOption(String title, List<String> options,
      OnOptionsSelectListener listener) {
    Utils.hideSoftKeyb(this);
    //条件选择器
    OptionsPickerView pvOptions = new OptionsPickerBuilder(this, listener)
        .setDecorView(rl_goods_source)
        .setTitleText(title)
        .setSubmitColor(ContextCompat.getColor(this, R.color.color_9A1F2B))
        .setCancelColor(ContextCompat.getColor(this, R.color.gray_888888))
        .build();
    // Passing null for the second and third levels makes it a single-column list.
    pvOptions.setPicker(options, null, null);
    pvOptions.show();
  }

  /**
   * 返回按钮
   */
  @OnClick(R.id.iv_back)
  void back() {
    // Closes without setting a result or posting the selection event.
    finish();
    overridePendingTransition(R.anim.left_in, R.anim.right_out);
  }

  /**
   * 运单号、发货人、货物名称输入变化时更新是否已选择筛选条件
   */
  @OnTextChanged(value = {R.id.et_order_no, R.id.et_shipper_user_name, R.id.et_goods_name},
      callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
  void onInputGoodsWeight(CharSequence text) {
    // Recomputed from the three text fields, each trimmed, so input of only spaces counts as
    // empty, and from the three picker labels.
    mSelected = !Utils.isEmpty(et_order_no.getText().toString().trim()) || !Utils
        .isEmpty(et_goods_name.getText().toString().trim()) || !Utils
        .isEmpty(et_shipper_user_name.getText().toString().trim())
        || !Utils.isEmpty(tv_pricing_type.getText().toString())
        || !Utils.isEmpty(tv_service_type.getText().toString())
        || !Utils.isEmpty(tv_package_type.getText().toString());
  }

  /**
   * 确定按钮
   */
  @OnClick(R.id.btn_confirm)
  void confirm() {
    //回传筛选条件数据
    mQueryGoodsSourceListParams.setOrderNo(et_order_no.getText().toString().trim());
    mQueryGoodsSourceListParams.setGoodsName(et_goods_name.getText().toString().trim());
    mQueryGoodsSourceListParams.setShipperUserName(et_shipper_user_name.getText().toString().trim());
    // The same trimmed strings go into both objects, whichever transport type ends up used.
    mQueryGoodsSourceListParamsShip.setOrderNo(et_order_no.getText().toString().trim());
    mQueryGoodsSourceListParamsShip.setGoodsName(et_goods_name.getText().toString().trim());
    mQueryGoodsSourceListParamsShip.setShipperUserName(et_shipper_user_name.getText().toString().trim());
    Intent intent = new Intent();
    // transport_type picks the extra: "1" sends the truck object as request_truck_body, "2" sends
    // the ship object as request_ship_body, and any other value returns an intent with no extra.
    String transportType = MMKVManager.get().decodeString("transport_type");
    if (transportType.equals("1")) {
      intent.putExtra("request_truck_body", mQueryGoodsSourceListParams);
    } else if (transportType.equals("2")) {
      intent.putExtra("request_ship_body", mQueryGoodsSourceListParamsShip);
    }

    // The result is set before finish so the caller receives it; the selection flag travels
    // separately over EventBus, telling a subscriber whether more conditions are active.
    setResult(RESULT_OK, intent);
    EventBus.getDefault()
        .post(new EventBusItem<Boolean>("com.galdelin.hzb.driverselected_more", mSelected));
    Log.d(TAG, "onActivityResult confirm");
    finish();
    overridePendingTransition(0, R.anim.right_out);
  }

  /**
   * 重置按钮
   */
  @OnClick(R.id.btn_reset)
  void reset() {
    // Each setText on the three edit fields fires the text callback, which recomputes mSelected
    // from partly cleared fields; the explicit false at the end makes the final state definite.
    et_order_no.setText("");
    et_goods_name.setText("");
    et_shipper_user_name.setText("");
    tv_pricing_type.setText("");
    tv_service_type.setText("");
    tv_package_type.setText("");
    // Replacing the objects drops previously picked codes, which clearing the labels alone would
    // not do.
    mQueryGoodsSourceListParams = new QueryGoodsSourceListParams();
    mQueryGoodsSourceListParamsShip = new QueryGoodsSourceListParamsShip();
    mSelected = false;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_goods_source_filter_condition;
  }

  @Override
  protected BasePresenter getPresenter() {
    // No presenter backs this screen.
    return null;
  }
}

/*
 * Screen where a driver adds a bank card: the name field is filled from stored data and locked,
 * the bank name field filters a list of banks fetched at start-up, and a card photo can be
 * uploaded and read by OCR to fill the card number and bank. On start, initData resolves the
 * member number and sends the bank list and region requests. The bank list response fills the
 * suggestions and a name-to-id map that submit later uses to look up the bank id. Submit copies
 * the field values into one shared parameter object, validates them and posts it, and success
 * closes the screen. Network callbacks skip their work once the activity is finishing.
 */
package com.galdelin.hzb.driver.module.wallet.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.dialog.CustomProgressDialog;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.FastClickUtil;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.PhoneUtils;
import com.galdelin.hzb.driver.common.util.PhotoUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.listener.UploadImageListener;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity;
import com.galdelin.hzb.driver.module.goodssource.bean.CityBean;
import com.galdelin.hzb.driver.module.goodssource.bean.CityPOJO;
import com.galdelin.hzb.driver.module.verify.bean.OcrBackCardPOJO;
import com.galdelin.hzb.driver.module.wallet.bean.BankInfoBean;
import com.galdelin.hzb.driver.module.wallet.bean.BankListPOJO;
import com.galdelin.hzb.driver.module.wallet.bean.BindBankcardParams;
import com.galdelin.hzb.driver.module.wallet.bean.CardBinDto;
import com.galdelin.hzb.driver.module.wallet.viewbinder.BankNameItemViewBinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.apache.commons.lang.StringUtils;

/**
 * Serves as the click listener for bank name rows and receives the results of photo uploads
 * started from the card icon.
 */
public class BindBankcardActivity extends BaseToolbarActivity implements OnItemClickListener, UploadImageListener {
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_bankname)
    TextView et_bankname;
    @BindView(R.id.recyclerview_bankname)
    RecyclerView recyclerview_bankname;
    @BindView(R.id.et_bankcardno)
    EditText et_bankcardno;
    @BindView(R.id.et_phonenno)
    EditText et_phonenno;

    /**
     * One request object is reused for every submit attempt, so values set by an earlier attempt,
     * such as the member number and bank id, stay until they are overwritten.
     */
    private BindBankcardParams mBindBankcardParams;
    /**
     * Member number sent with the binding request, taken from the launch intent or else from
     * stored data.
     */
    private String mbrNo;


    @BindView(R.id.ll_bindbankcard)
    RelativeLayout mViewGroup;

    private final ArrayList<String> bankNameList = new ArrayList<>();

    /**
     * Province names from the region request. cityList holds, at the same index, the city names
     * for that province, which is the shape chooseOption's picker expects.
     */
    private final ArrayList<String> provinceList = new ArrayList<>();

    private final ArrayList<ArrayList<String>> cityList = new ArrayList<>();
    public MultiTypeAdapter mAdapter;
    /**
     * mItems is the list the adapter shows, and each filter refills it from mAllItems, the full
     * list of bank names.
     */
    public ArrayList<String> mItems = new ArrayList<>();
    public ArrayList<String> mAllItems = new ArrayList<>();
    /**
     * Maps a bank's display name to its id. A repeated name keeps the last id received, and a name
     * absent from the map yields a null bank id on submit.
     */
    private final HashMap<String, String> backInfoMap = new HashMap<>();

    /**
     * Starts the screen with the member number under the "mbrno" key that initData reads, and
     * plays a slide-in transition.
     */
    public static void runActivity(Activity activity, String mbrNo) {
        Intent intent = new Intent(activity, BindBankcardActivity.class);
        intent.putExtra("mbrno", mbrNo);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initData() {

        // An empty or missing extra falls back to the member number stored under "mbr_no".
        mbrNo = getIntent().getStringExtra("mbrno");
        if (TextUtils.isEmpty(mbrNo)) {
            mbrNo = MMKVManager.get().decodeString("mbr_no");
        }
        mBindBankcardParams = new BindBankcardParams();
        initToolBar("添加银行卡");
        et_name.setText(MMKVManager.get().decodeString("driver_name"));
        // The name is locked to the stored driver name, so the user cannot change what submit
        // sends.
        et_name.setEnabled(false);
        // Both requests are asynchronous. Bank suggestions exist only after getBankList's response
        // has arrived and built the adapter.
        getBankList();
        getCityList();
    }

    /**
     * Builds the suggestion list once the bank names are known: it starts hidden, uses one row
     * binder for strings, and shows the full list until the user types.
     */
    private void initRecyclerView() {
        recyclerview_bankname.setVisibility(View.GONE);
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(String.class, new BankNameItemViewBinder(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview_bankname.setLayoutManager(layoutManager);
        recyclerview_bankname.setAdapter(mAdapter);

        // mItems is filled before setItems because the adapter shows this same list, and later
        // filters change it in place.
        mItems.addAll(mAllItems);
        mAdapter.setItems(mItems);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 模糊查询
     *
     * @param str_key 关键字
     */
    private synchronized void updateData(String str_key) {
        // Case-sensitive substring match over every name, e.g. key "ab" keeps "xaby" but not "Ab".
        // The results replace mItems in place, so the adapter already points at them.
        List<String> ma = new ArrayList<>();
        for (String f : mAllItems) {
            if (f.contains(str_key)) {
                ma.add(f);
            }
        }
        mItems.clear();
        mItems.addAll(ma);
        mAdapter.notifyDataSetChanged();
    }

    @OnTextChanged(value = R.id.et_bankname, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onBankNameChanged(CharSequence str) {
        // Filters only while the suggestion list is visible. Text set by OCR, or by picking a row
        // (which hides the list first), therefore doesn't reopen or filter it.
        if (recyclerview_bankname.getVisibility() == View.GONE) return;
        String key = et_bankname.getText().toString();
        recyclerview_bankname.setVisibility(View.VISIBLE);
        // Any exception raised while filtering is swallowed, and the list stays as it was.
        try {
            // Empty text shows every bank again.
            if (Utils.isEmpty(key)) {
                mItems.clear();
                mItems.addAll(mAllItems);
                mAdapter.notifyDataSetChanged();
            } else {
                updateData(key);
            }
        } catch (Exception ignored) {
        }
    }

    @OnFocusChange(value = R.id.et_bankname)
    void onBankNameFocusChange(View v, boolean hasFocus) {
        // The suggestion list is shown only while the bank name field has focus, and leaving the
        // field hides it.
        if (hasFocus) {
            recyclerview_bankname.setVisibility(View.VISIBLE);
        } else {
            recyclerview_bankname.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.card_no_iv)
    void cardUploadOcr() {
        // Picks and uploads a photo, with the result returning through onUploadSuccess or
        // onUploadFailed.
        PhotoUtil.get().upload(this, this);
    }

    @Override
    public void onUploadSuccess(String imageUrl) {
        Log.d(TAG, "bankCardOcr imageUrl: " + imageUrl);
        // The URL of the uploaded image is passed on for card recognition.
        bankCardOcr(imageUrl);
    }

    @Override
    public void onUploadFailed(String msg) {
        // Posted to the UI thread because the toast must be shown there, whichever thread reports
        // the failure.
        runOnUiThread(() -> ToastUtil.showShortToast(this, msg));

    }

    private void bankCardOcr(String imageUrl) {
        // The loading dialog is closed in onComplete, or by onDestroy when the activity is
        // finishing and the callbacks return early.
        CustomProgressDialog.showLoading(this, "识别中...");
        MKClient.getDownloadService()
                .bankCard(TAG, imageUrl)
                .enqueue(new MKCallback<OcrBackCardPOJO>() {
                    @Override
                    public void onSuccess(OcrBackCardPOJO pojo) {
                        if (isFinishing()) {
                            return;
                        }
                        // Only a response that carries data fills the form. An empty one leaves
                        // the fields untouched and shows no message.
                        if (pojo != null && pojo.getData() != null) {
                            Log.d(TAG, "bankCardOcr onSuccess");
                            String bankcardno = pojo.getData().getBankcardNo();
                            // Submit re-reads BnkName from et_bankname, so the field text is what
                            // is sent.
                            mBindBankcardParams.setAccNo(bankcardno);
                            et_bankcardno.setText(bankcardno);

                            String bankname = pojo.getData().getBankName();
                            mBindBankcardParams.setBnkName(bankname);
                            // Setting this text triggers onBankNameChanged, which does nothing
                            // while the suggestion list is hidden.
                            et_bankname.setText(bankname);
                        }
                    }

                    @Override
                    public void onFail(String errorMsg, int code) {
                        if (isFinishing()) {
                            return;
                        }
                        Log.e(TAG, "bankCardOcr onFail: errorMsg" + errorMsg + " code " + code);
                        ToastUtil.showShortToast(BindBankcardActivity.this, errorMsg);
                    }

                    @Override
                    public void onComplete() {
                        if (isFinishing()) {
                            return;
                        }
                        Log.d(TAG, "bankCardOcr onComplete");
                        CustomProgressDialog.stopLoading();
                    }
                });
    }


    @OnClick(R.id.btn_submit)
    void submit() {
        // 防误触
        if (FastClickUtil.isFastClick()) {
            ToastUtil.showShortToast(this, "请不要快速重复点击");
            return;
        }
        // Name, bank name and card number are re-read from the fields on every submit, so OCR
        // values are replaced by whatever the fields now hold.
        mBindBankcardParams.setAccName(et_name.getText().toString());
        mBindBankcardParams.setBnkName(et_bankname.getText().toString());
        mBindBankcardParams.setAccNo(et_bankcardno.getText().toString());
        // The phone is trimmed and checked first, so an invalid phone is reported before any other
        // missing field.
        String mobile = et_phonenno.getText().toString().trim();
        if (!PhoneUtils.isMobile(mobile)) {
            ToastUtil.showShortToast(BindBankcardActivity.this, "请输入正确的手机号");
            return;
        }
        mBindBankcardParams.setAccMobile(mobile);

        // 检验输入
        if (Utils.isEmpty(mBindBankcardParams.getAccName())) {
            ToastUtil.showShortToast(this, "请输入姓名");
            return;
        }

        if (Utils.isEmpty(mBindBankcardParams.getBnkName())) {
            ToastUtil.showShortToast(this, "请输入开户行");
            return;
        }

        // isNumeric checks the untrimmed text, so a space anywhere fails here, while the length
        // check below trims first.
        if (!org.apache.commons.lang.StringUtils.isNumeric(mBindBankcardParams.getAccNo())) {
            ToastUtil.showShortToast(this, "请输入正确的银行卡号");
            return;
        }

        // Accepts 16, 17 or 19 digits, e.g. an 18-digit number is rejected, and an empty number
        // fails here with length 0.
        int length = mBindBankcardParams.getAccNo().trim().length();
        if (!(length == 16 || length == 17 || length == 19)) {
            ToastUtil.showShortToast(this, "当前卡号输入位数错误");
            return;
        }

        if (Utils.isEmpty(mBindBankcardParams.getAccMobile())) {
            ToastUtil.showShortToast(this, "请输入手机号码");
            return;
        }

        mBindBankcardParams.setMbrNo(mbrNo);
        // Account type is fixed to "P" for every binding.
        mBindBankcardParams.setAccType("P");
        mBindBankcardParams.setIsCmbAcc(mBindBankcardParams.getBnkName().contains("招商") ? "Y" : "N");
        // The bank id comes from the name-to-id map, so a typed name that matches no listed name
        // sends a null id.
        mBindBankcardParams.setBnkId(backInfoMap.get(mBindBankcardParams.getBnkName()));
        bindBankcard();
    }

    /**
     * Posts the assembled parameters. On success the screen closes through back(); on failure the
     * server message is shown and the same object is reused on the next submit.
     */
    private void bindBankcard() {
        CustomProgressDialog.showLoading(this, "添加银行卡中...");
        Log.d(TAG, "mBindBankcardParams " + mBindBankcardParams.toString());
        MKClient.getDownloadService()
                .bindBankcard(TAG, mBindBankcardParams)
                .enqueue(new MKCallback<BasePOJO>() {
                    @Override
                    public void onSuccess(BasePOJO pojo) {
                        if (isFinishing()) {
                            return;
                        }
                        BindBankcardActivity.this.back();
                    }

                    @Override
                    public void onFail(String errorMsg, int code) {
                        if (isFinishing()) {
                            return;
                        }
                        ToastUtil.showShortToast(BindBankcardActivity.this, errorMsg);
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

    /**
     * Requests the bank list with a new CardBinDto and fills the suggestion data from the
     * response.
     */
    private void getBankList() {
        MKClient.getDownloadService()
                .getBankList(TAG, new CardBinDto())
                .enqueue(new MKCallback<BankListPOJO>() {
                    @Override
                    public void onSuccess(BankListPOJO pojo) {
                        if (isFinishing()) {
                            return;
                        }
                        if (pojo != null && !Utils.isEmpty(pojo.getData())) {
                            // Each bank's text goes into both name lists and the id map, which
                            // keeps the three in step.
                            for (BankInfoBean bean : pojo.getData()) {
                                bankNameList.add(bean.getText());
                                mAllItems.add(bean.getText());
                                backInfoMap.put(bean.getText(), bean.getValue());
                            }
                            Log.d(TAG, "getBankList size " + pojo.getData().size());
                            // The adapter is built only here, after a non-empty response, so a
                            // failed or empty response never creates the suggestion list.
                            initRecyclerView();
                        }
                    }

                    @Override
                    public void onFail(String errorMsg, int code) {
                        // Failures are only logged, and the user sees no message.
                        Log.d(TAG, "errorMsg " + errorMsg);
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete getBankList");
                    }
                });
    }

    /**
     * Fetches the region tree and flattens it into the two index-aligned lists used by
     * chooseOption.
     */
    private void getCityList() {
        MKClient.getDownloadService()
                .getCityList(TAG)
                .enqueue(new MKCallback<CityPOJO>() {
                    @Override
                    public void onSuccess(CityPOJO pojo) {
                        if (isFinishing()) {
                            return;
                        }
                        if (pojo == null || Utils.isEmpty(pojo.getData())) {
                            return;
                        }
                        for (int i = 0; i < pojo.getData().size(); i++) {
                            CityBean province = (CityBean) pojo.getData().get(i);
                            provinceList.add(province.getName());
                            ArrayList<String> cityListDto = new ArrayList<>();
                            // 只有一个下级时取其下一级作为城市列表
                            if (province.getChild().size() == 1) {
                                CityBean onlyChild = (CityBean) province.getChild().get(0);
                                for (int j = 0; j < onlyChild.getChild().size(); j++) {
                                    cityListDto.add(((CityBean) onlyChild.getChild().get(j)).getName());
                                }
                            } else {
                                for (int j = 0; j < province.getChild().size(); j++) {
                                    cityListDto.add(((CityBean) province.getChild().get(j)).getName());
                                }
                            }
                            // One list is added per province, which keeps cityList aligned with
                            // provinceList by index.
                            cityList.add(cityListDto);
                        }
                    }

                    // A failure leaves both lists as they were and shows no message.
                    @Override
                    public void onFail(String errorMsg, int code) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Hides the keyboard so it doesn't cover the picker, then shows a picker attached to the page
     * layout. provinces and cityList must be aligned by index, and the choice reaches the caller's
     * listener.
     */
    public void chooseOption(List<String> provinces, List<ArrayList<String>> cityList, OnOptionsSelectListener listener) {
        Utils.hideSoftKeyb(this);
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, listener)
                .setDecorView(mViewGroup)
                .setSubmitColor(ContextCompat.getColor(BindBankcardActivity.this, R.color.color_9A1F2B))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(BindBankcardActivity.this, R.color.gray_888888))//取消按钮文字颜色
                .build();

        // A null third level makes this a two-column picker.
        pickerView.setPicker(provinces, cityList, null);
        pickerView.show();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Only clicks on a bank name row are handled.
        if (view.getId() == R.id.item_bankname) {
            Log.d(TAG, "onItemClick");
            // The list is hidden before setText so the resulting text change skips filtering.
            recyclerview_bankname.setVisibility(View.GONE);
            // position indexes the filtered mItems, not the full list.
            et_bankname.setText(mItems.get(position));
            mBindBankcardParams.setBnkName(mItems.get(position));
            // Moving focus to the card number field takes it from the bank name field.
            et_bankcardno.requestFocus();
        }
    }

    /**
     * 从末位起隔位加倍求各位数字之和，能被10整除则视为卡号合理
     *
     * @param cardNumber 卡号
     * @return 是否合理
     */
    private static boolean checkBankCard(String cardNumber) {
        if (cardNumber == null || cardNumber.trim().length() == 0) {
            return false;
        }
        boolean flag = false;
        int total = 0;
        int curIdx = 0, flagIdx = 0;
        int temp = 0;
        char[] cardArr = cardNumber.trim().toCharArray();
        for (int i = cardArr.length - 1; i >= flagIdx; i--) {
            temp = cardArr[i] - 48;
            if (curIdx % 2 == 0) {
                temp = temp * 2;
                temp = temp / 10 + temp % 10;
            }
            total += temp;
            curIdx++;
        }
        if (total % 10 == 0) {
            flag = true;
        }
        return flag;
    }

    private static boolean checkBankCardNum(String cardNumber) {
        if (cardNumber == null || cardNumber.trim().length() == 0) {
            return true;
        }

        if (cardNumber.trim().length() != 16) {
            return true;
        }

        if (cardNumber.trim().length() != 17) {
            return true;
        }

        if (cardNumber.trim().length() != 19) {
            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any loading dialog left open, because the callbacks return early once the
        // activity is finishing.
        CustomProgressDialog.stopLoading();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bindbankcard;
    }

    /**
     * 当前页面无需使用到MVP 不使用的页面此方法返回null
     *
     * @return null
     */
    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

}

/*
 * initView binds a MultiTypeAdapter to the final mItems list, and initData adds a loading row and
 * requests the verification detail. On success, showDetail rebuilds mItems from the personal,
 * driver licence and qualification parts. On failure, a toast and a no-data row replace the list.
 * onComplete then removes any loading row still present and notifies the adapter, which is also
 * what puts showDetail's rows on screen, since showDetail does not notify by itself. Photo taps
 * return from Info3ImageViewBinder to onItemClick.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.view.PhotoPreviewActivity;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity;
import com.galdelin.hzb.driver.module.base.viewholder.RecyclerViewCommonBinder;
import com.galdelin.hzb.driver.module.mine.bean.InfoBean;
import com.galdelin.hzb.driver.module.mine.bean.InfoDividerBean;
import com.galdelin.hzb.driver.module.mine.bean.InfoImageBean;
import com.galdelin.hzb.driver.module.mine.bean.PersonalDetailPOJO;
import com.galdelin.hzb.driver.module.mine.viewbinder.Info3ImageViewBinder;
import com.galdelin.hzb.driver.module.mine.viewbinder.InfoDividerItemViewBinder;
import com.galdelin.hzb.driver.module.mine.viewbinder.InfoItemViewBinder;
import com.galdelin.hzb.driver.module.waybill.bean.PhotoItemBean;

import java.util.ArrayList;
import java.util.Arrays;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Read-only view of the driver's submitted certification: identity card, driving licence and
 * qualification certificate, each with its photos. A photo opens full screen.
 */
public class MyInfoDetailActivity extends BaseToolbarActivity implements OnItemClickListener {

    /**
     * The adapter gets this list once in initView, and every later change clears or edits this
     * same list and then notifies.
     */
    private final ArrayList<Object> mItems = new ArrayList<>();
    private MultiTypeAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myinfo_detail;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(InfoBean.class, new InfoItemViewBinder());
        // The binder receives this activity as its OnItemClickListener, routing photo taps to
        // onItemClick.
        mAdapter.register(InfoImageBean.class, new Info3ImageViewBinder(this));
        mAdapter.register(InfoDividerBean.class, new InfoDividerItemViewBinder());
        // RecyclerViewCommonBinder is the class that also supplies the ITEM_LOADING and
        // ITEM_NODATA placeholder rows this screen adds.
        mAdapter.register(String.class, new RecyclerViewCommonBinder());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setItems(mItems);
    }

    @Override
    public void initData() {
        initToolBar("个人信息");
        // The loading row stays until a success or failure clears the list, or until onComplete
        // removes it.
        mItems.add(RecyclerViewCommonBinder.ITEM_LOADING);
        mAdapter.notifyDataSetChanged();
        MKClient.getDownloadService().getVerifyDetail(TAG).enqueue(new MKCallback<PersonalDetailPOJO>() {
            @Override
            public void onSuccess(PersonalDetailPOJO info) {
                if (isFinishing()) {
                    return;
                }
                showDetail(info);
            }

            @Override
            public void onFail(String errorMsg, int code) {
                if (isFinishing()) {
                    return;
                }
                ToastUtil.showShortToast(MyInfoDetailActivity.this, errorMsg);
                // Any earlier rows are replaced by a single no-data row.
                mItems.clear();
                mItems.add(RecyclerViewCommonBinder.ITEM_NODATA);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onComplete() {
                // Removes the placeholder by value, so nothing happens if showDetail or onFail
                // already cleared it; the notify here is the only one after showDetail fills the
                // list.
                mItems.remove(RecyclerViewCommonBinder.ITEM_LOADING);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /** One section per document; a document the driver has not submitted is left out. */
    private void showDetail(PersonalDetailPOJO info) {
        // Clearing first drops the loading row and any rows from an earlier call, so the list is
        // rebuilt from scratch.
        mItems.clear();
        // A null reply or a reply without data shows the no-data row instead.
        if (info == null || info.getData() == null) {
            mItems.add(RecyclerViewCommonBinder.ITEM_NODATA);
            return;
        }
        PersonalDetailPOJO.DataBean data = info.getData();
        // Each non-null part adds its rows, and every section except the last ends with a divider.
        // With only the driver licence present, the list holds five rows: three info rows, one
        // photo row and a divider.
        if (data.getPersonal() != null) {
            mItems.add(new InfoBean("姓名:", data.getPersonal().getName()));
            mItems.add(new InfoBean("身份证号:", data.getPersonal().getIdCardNo()));
            // Both ends are formatted separately and joined as 'start 至 end' in a single row.
            mItems.add(new InfoBean("身份证有效期:",
                    TimeUtils.formatCurrentToYYYY_MM_DD(data.getPersonal().getIdCardExpireFrom()) + " 至 "
                            + TimeUtils.formatCurrentToYYYY_MM_DD(data.getPersonal().getIdCardExpireDate())));
            // Front comes before back, so iv_left opens the front photo and iv_middle the back
            // one.
            mItems.add(new InfoImageBean("身份证照片:", new ArrayList<>(Arrays.asList(
                    data.getPersonal().getIdCardFrontPic(), data.getPersonal().getIdCardBackPic()))));
            mItems.add(new InfoDividerBean());
        }
        if (data.getDriverLicense() != null) {
            mItems.add(new InfoBean("驾驶证号:", data.getDriverLicense().getLicenseNo()));
            mItems.add(new InfoBean("准驾车型:", data.getDriverLicense().getVehicleTypeNo()));
            mItems.add(new InfoBean("驾驶证有效期:",
                    TimeUtils.formatCurrentToYYYY_MM_DD(data.getDriverLicense().getLicenseEffectiveDate()) + " 至 "
                            + TimeUtils.formatCurrentToYYYY_MM_DD(data.getDriverLicense().getLicenseExpireDate())));
            mItems.add(new InfoImageBean("驾驶证照片:", new ArrayList<>(Arrays.asList(
                    data.getDriverLicense().getLicenseCardFrontPic(), data.getDriverLicense().getLicenseCardBackPic()))));
            mItems.add(new InfoDividerBean());
        }
        // Last section, so no divider follows it.
        if (data.getQualification() != null) {
            mItems.add(new InfoBean("从业资格证号:", data.getQualification().getQualificationCertificate()));
            mItems.add(new InfoImageBean("从业资格证照片:", new ArrayList<>(Arrays.asList(
                    data.getQualification().getQualificationCertificateFrontPic(),
                    data.getQualification().getQualificationCertificateBackPic()))));
        }
        // If data came back but all three parts were null, the no-data row appears instead of an
        // empty list.
        if (mItems.isEmpty()) {
            mItems.add(RecyclerViewCommonBinder.ITEM_NODATA);
        }
    }

    /**
     * Only photo rows report clicks; left, middle and right are photos 0, 1 and 2 of the row.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (!(mItems.get(position) instanceof InfoImageBean)) {
            return;
        }
        InfoImageBean bean = (InfoImageBean) mItems.get(position);
        // Any view id other than iv_left or iv_middle maps to 2; every photo row here holds two
        // photos, so index 2 fails the size check and nothing opens.
        int index = view.getId() == R.id.iv_left ? 0 : view.getId() == R.id.iv_middle ? 1 : 2;
        // A null photo list or an index beyond it opens nothing.
        if (bean.getPhotoList() != null && index < bean.getPhotoList().size()) {
            PhotoPreviewActivity.runActivity(this, new PhotoItemBean(bean.getPhotoList().get(index)));
        }
    }
}

/*
 * Shows one complaint read-only. runActivity puts the complaint id in the intent, and initData
 * reads it and requests the detail. The success callback fills the text fields and builds a photo
 * grid from the attachments. It then reveals the back button, and for status 2 also the
 * handling-result section. The grid's adapter and backing list are created only when attachments
 * exist. Tapping a photo opens PhotoPreviewActivity with the tapped position and the beans
 * collected in mPhotoItemBeans.
 */
package com.galdelin.hzb.driver.module.complaint.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.common.view.PhotoPreviewActivity;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity;
import com.galdelin.hzb.driver.module.complaint.bean.ComplaintDetailBean;
import com.galdelin.hzb.driver.module.complaint.bean.ComplaintDetailPOJO;
import com.galdelin.hzb.driver.module.config.ConfigUtil;
import com.galdelin.hzb.driver.module.exception.viewbinder.PhotoDetailItemViewBinder;
import com.galdelin.hzb.driver.module.waybill.bean.PhotoItemBean;
import com.galdelin.hzb.driver.module.waybill.viewbinder.PhotoItemViewBinder;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

public class ComplaintDetailActivity extends BaseToolbarActivity implements OnItemClickListener {
    /**
     * Intent key for the complaint id; runActivity writes it and initData reads it with a default
     * of 0.
     */
    public static final String EXTRA_COMPLAINTID = "extra_complaintid";
    @BindView(R.id.tv_waybillno)
    TextView mWaybillnoTv;
    @BindView(R.id.tv_complainttime)
    TextView mComplainttimeTv;
    @BindView(R.id.tv_shipper)
    TextView mShipperTv;
    @BindView(R.id.tv_complainttype)
    TextView mComplainttypeTv;
    @BindView(R.id.tv_complaintdes)
    TextView mComplaintdesTv;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_back)
    Button mBackBtn;
    @BindView(R.id.rl_dealresult)
    RelativeLayout mDealResultLayout;
    @BindView(R.id.tv_dealuser)
    TextView mDealUserTv;
    @BindView(R.id.tv_dealtime)
    TextView mDealTimeTv;
    @BindView(R.id.tv_dealdetail)
    TextView mDealDetailTv;
    /**
     * Created in initRecyclerView only when there are attachments, so it stays null for complaints
     * without photos.
     */
    private MultiTypeAdapter mPhotoAdapter;
    /**
     * The adapter's backing list, the same instance handed to setItems, so adding to it and
     * notifying refreshes the grid.
     */
    private ArrayList<PhotoItemBean> mPhotoItems;
    private ProgressDialogUtil mProgressDialogUtil;
    private int mComplaintId;
    /**
     * Holds the same beans as mPhotoItems and is what the preview screen receives; both lists are
     * filled in the same order, so grid positions match preview indexes.
     */
    private final ArrayList<PhotoItemBean> mPhotoItemBeans = new ArrayList<>();

    public static void runActivity(Activity activity, int complaintID) {
        Intent intent = new Intent(activity, ComplaintDetailActivity.class);
        intent.putExtra(EXTRA_COMPLAINTID, complaintID);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complaintdetail;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // Both stay hidden until a response arrives, so a half-filled screen never shows the
        // result section or back button.
        mDealResultLayout.setVisibility(View.GONE);
        mBackBtn.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        mProgressDialogUtil = new ProgressDialogUtil(this);
        // A missing extra yields 0, which is still sent as the id in the request.
        mComplaintId = getIntent().getIntExtra(EXTRA_COMPLAINTID, 0);
        initToolBar(getString(R.string.my_complaint));
        getComplaintDetail();
    }

    /**
     * Only clicks on the item_photo view act; the position is passed straight through as the index
     * into mPhotoItemBeans.
     */
    @Override
    public void onItemClick(View view, int position) {
        switch (view.getId()) {
            case R.id.item_photo:
                PhotoPreviewActivity.runActivity(this, position, mPhotoItemBeans);
                break;
        }
    }

    @OnClick(R.id.btn_back)
    void backAction() {
        ComplaintDetailActivity.this.finish();
        ComplaintDetailActivity.this.overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    private void getComplaintDetail() {
        MKClient.getDownloadService()
                .getComplaintDetail(TAG, mComplaintId)
                .enqueue(new MKCallback<ComplaintDetailPOJO>() {
                    @Override
                    public void onSuccess(ComplaintDetailPOJO complaintDetailPOJO) {
                        // The response can arrive after the user has left, so views are not
                        // touched once the activity is finishing.
                        if (ComplaintDetailActivity.this.isFinishing()) {
                            return;
                        }
                        // With no data, the back button stays hidden and only the toolbar remains
                        // usable.
                        if (complaintDetailPOJO == null || complaintDetailPOJO.getData() == null) {
                            return;
                        }
                        ComplaintDetailBean complaintDetailBean = complaintDetailPOJO.getData();
                        mWaybillnoTv.setText(complaintDetailBean.getWaybillNo());
                        mShipperTv.setText(complaintDetailBean.getShipper());
                        mComplainttimeTv.setText(TimeUtils.formatOrderTime(complaintDetailBean.getComplaintTime()));
                        mComplainttypeTv.setText(ConfigUtil.getComplaintStatus(complaintDetailBean.getComplaintType()));
                        mComplaintdesTv.setText(complaintDetailBean.getComplaintDesc());
                        // Each attachment becomes one PhotoItemBean in array order; e.g. three
                        // attachments give items 0, 1 and 2, and tapping the third opens the
                        // preview at index 2.
                        if (!Utils.isEmpty(complaintDetailBean.getAttachments())) {
                            initRecyclerView();
                            for (int i = 0; i < complaintDetailBean.getAttachments().length; i++) {
                                PhotoItemBean photoItemBean = new PhotoItemBean(
                                        complaintDetailBean.getAttachments()[i]);
                                mPhotoItemBeans.add(photoItemBean);
                            }
                            // The beans are copied into the adapter's list and the whole grid is
                            // redrawn once, not per item.
                            mPhotoItems.addAll(mPhotoItemBeans);
                            mPhotoAdapter.notifyDataSetChanged();
                        }
                        // The back button is shown only after a successful load.
                        mBackBtn.setVisibility(View.VISIBLE);
                        // Status 2 is the same value the filter screen sends for its dealt option.
                        // Any other status keeps the result section hidden, so the handler, time
                        // and detail views are never filled.
                        if (complaintDetailBean.getStatus() == 2) {
                            mDealResultLayout.setVisibility(View.VISIBLE);
                            mDealDetailTv.setText(complaintDetailBean.getBackDesc());
                            mDealTimeTv.setText(TimeUtils.formatOrderTime(complaintDetailBean.getBackDate()));
                            mDealUserTv.setText(complaintDetailBean.getDealUserName());
                        }
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        if (ComplaintDetailActivity.this.isFinishing()) {
                            return;
                        }
                        ToastUtil.showShortToast(ComplaintDetailActivity.this, msg);
                    }

                    // This request shows no loading indicator, so there is nothing to dismiss.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The grid uses the same span count as PhotoItemViewBinder. The binder receives this activity,
     * which handles the clicks in onItemClick.
     */
    private void initRecyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, PhotoItemViewBinder.SPANCOUNT);
        mPhotoAdapter = new MultiTypeAdapter();

        PhotoDetailItemViewBinder photoItemViewBinder = new PhotoDetailItemViewBinder(this);
        mPhotoAdapter.register(PhotoItemBean.class, photoItemViewBinder);

        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mPhotoAdapter);
        // The assignment happens inside the call, so mPhotoItems and the adapter share one list
        // instance.
        mPhotoAdapter.setItems(mPhotoItems = new ArrayList<>());
    }
}

/*
 * Builds the shared report screen for a waybill. initView wires a collapsible type list and a
 * photo grid, initData reads the waybill number from the launching Intent, and submitReport checks
 * the form and sends it through the subclass's submit call. mTypeIndex links a click in the type
 * list to typeLabel and typeValue. mPhotoItems holds the grid's cells: one PhotoItemBean per
 * uploaded photo, plus the ADD_PHOTO marker, which stays last while fewer than MAX_PHOTOS photos
 * exist. Photo picks go through PhotoUtil, whose upload callbacks edit the list on the UI thread,
 * and on a successful submit onSubmitted runs before back().
 */
package com.galdelin.hzb.driver.module.waybill.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.util.PhotoUtil;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.view.PhotoPreviewActivity;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.listener.UploadImageListener;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity;
import com.galdelin.hzb.driver.module.waybill.bean.PhotoItemBean;
import com.galdelin.hzb.driver.module.waybill.viewbinder.PhotoItemViewBinder;
import com.galdelin.hzb.driver.module.waybill.viewbinder.UploadPhotoItemViewBinder;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;
import retrofit2.Call;

/**
 * Shared form of the two waybill reports (exception and complaint): the driver picks a type from
 * the configured list, describes what happened and may add up to MAX_PHOTOS photos, which are
 * uploaded as they are picked. The subclass supplies the types and sends the report.
 */
abstract class WaybillReportActivity extends BaseToolbarActivity implements UploadImageListener {
    /**
     * Intent extra key that carries the waybill number from start() to initData().
     */
    static final String EXTRA_WAYBILLNO = "extra_waybillno";
    /**
     * Photo cap: onUploadSuccess drops the add cell once the grid would hold more than 9 items, so
     * at most 9 photos are shown and a late upload callback is then dropped.
     */
    static final int MAX_PHOTOS = 9;
    /**
     * Marker item for the add-photo cell. As the only String in mPhotoItems, it is what the String
     * binder draws and what onPhotoClick treats as "pick a photo".
     */
    private static final String ADD_PHOTO = "add_photo";

    /**
     * Opens the given report subclass for a waybill with a slide transition. cls must be a
     * WaybillReportActivity subclass so that initData finds the number under EXTRA_WAYBILLNO.
     */
    static void start(Activity activity, Class<? extends WaybillReportActivity> cls, String waybillNo) {
        Intent intent = new Intent(activity, cls);
        intent.putExtra(EXTRA_WAYBILLNO, waybillNo);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    /**
     * Read from the launching Intent in initData; it is null if the extra was absent.
     */
    protected String mWaybillNo;
    private TextView mTypeTv;
    private RecyclerView mTypeRv;
    private EditText mDescEt;
    /**
     * Cells of the photo grid in order: PhotoItemBean photos first, then the ADD_PHOTO marker.
     * Positions reported by the photo cells index straight into this list.
     */
    private final ArrayList<Object> mPhotoItems = new ArrayList<>();
    private MultiTypeAdapter mPhotoAdapter;
    private ProgressDialogUtil mProgressDialogUtil;
    /** Index of the chosen type in typeItems(), -1 while none is chosen. */
    private int mTypeIndex = -1;

    /** Toolbar title. */
    protected abstract String title();

    /** The configured types, shown in the type list. */
    protected abstract List<?> typeItems();

    /** Registers the type binder on the type list's adapter; it must report clicks to listener. */
    protected abstract void registerTypeBinder(MultiTypeAdapter adapter, OnItemClickListener listener);

    /**
     * Text shown in the type field after the row at index is clicked in the type list.
     */
    protected abstract String typeLabel(int index);

    /** The request that saves the report. */
    protected abstract Call<BasePOJO> submit(String typeValue, String description, String[] photoUrls);

    /**
     * Value passed to submit for the chosen type. index is the clicked position in the type list,
     * and submitReport only calls this once the index is not -1.
     */
    protected abstract String typeValue(int index);

    /** Runs after the report was saved, before the screen closes. */
    protected void onSubmitted() {
        // The default only shows a success toast; an override that skips super loses it.
        ToastUtil.showShortToast(this, "提交成功");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_waybill_report;
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter is used; the report request is sent straight from submitReport.
        return null;
    }

    @Override
    protected void initView() {
        mTypeTv = findViewById(R.id.tv_type);
        mTypeRv = findViewById(R.id.rv_type);
        mDescEt = findViewById(R.id.et_description);
        // Tapping the type field toggles the type list between shown and hidden.
        mTypeTv.setOnClickListener(v -> mTypeRv.setVisibility(mTypeRv.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        findViewById(R.id.btn_submit).setOnClickListener(v -> submitReport());

        MultiTypeAdapter typeAdapter = new MultiTypeAdapter();
        // A type click records its position, shows its label and hides the list; submitReport
        // later reads mTypeIndex.
        registerTypeBinder(typeAdapter, (view, position) -> {
            mTypeIndex = position;
            mTypeTv.setText(typeLabel(position));
            mTypeRv.setVisibility(View.GONE);
        });
        mTypeRv.setLayoutManager(new LinearLayoutManager(this));
        mTypeRv.setAdapter(typeAdapter);
        // Items are set after registerTypeBinder, so each item's class already has a binder
        // registered when the list binds.
        typeAdapter.setItems(typeItems());
        // The list starts hidden until the type field is tapped.
        mTypeRv.setVisibility(View.GONE);

        RecyclerView photoRv = findViewById(R.id.rv_photo);
        mPhotoAdapter = new MultiTypeAdapter();
        OnItemClickListener photoListener = this::onPhotoClick;
        mPhotoAdapter.register(PhotoItemBean.class, new PhotoItemViewBinder(photoListener));
        // Photos and the add cell share one click listener, and onPhotoClick tells them apart by
        // item type.
        mPhotoAdapter.register(String.class, new UploadPhotoItemViewBinder(photoListener));
        photoRv.setLayoutManager(new GridLayoutManager(this, PhotoItemViewBinder.SPANCOUNT));
        photoRv.setAdapter(mPhotoAdapter);
        // The grid starts with only the add cell.
        mPhotoItems.add(ADD_PHOTO);
        mPhotoAdapter.setItems(mPhotoItems);
    }

    @Override
    public void initData() {
        initToolBar(title());
        mProgressDialogUtil = new ProgressDialogUtil(this);
        // getStringExtra gives null when the screen was started without the extra.
        mWaybillNo = getIntent().getStringExtra(EXTRA_WAYBILLNO);
        ((TextView) findViewById(R.id.tv_waybillno)).setText(mWaybillNo);
    }

    /** The add cell picks and uploads a photo; a photo opens full screen, its corner icon removes it. */
    private void onPhotoClick(View view, int position) {
        Object item = mPhotoItems.get(position);
        if (item instanceof String) {
            // Only the add cell is a String. The pick's result comes back to this activity through
            // onUploadSuccess or onUploadFailed.
            PhotoUtil.get().upload(this, this);
        } else if (view.getId() == R.id.iv_delete) {
            mPhotoItems.remove(position);
            // Deleting from a full grid of 9 photos leaves no add cell, so it is put back at the
            // end. With fewer photos it is still present and is not added twice.
            if (!mPhotoItems.contains(ADD_PHOTO)) {
                mPhotoItems.add(ADD_PHOTO);
            }
            mPhotoAdapter.notifyDataSetChanged();
        } else {
            PhotoPreviewActivity.runActivity(this, (PhotoItemBean) item);
        }
    }

    @Override
    public void onUploadSuccess(String url) {
        // The list and adapter are changed inside runOnUiThread, whatever thread the upload
        // reports on.
        runOnUiThread(() -> {
            int index = mPhotoItems.indexOf(ADD_PHOTO);
            // No add cell means 9 photos are already shown, so the new one is dropped.
            if (index < 0) {
                return;
            }
            // The photo is inserted just before the add cell, keeping the add cell last. Example:
            // 8 photos plus the add cell make 9 items; a 9th photo makes 10, which is over
            // MAX_PHOTOS, so the add cell is removed and 9 photos remain.
            mPhotoItems.add(index, new PhotoItemBean(url));
            if (mPhotoItems.size() > MAX_PHOTOS) {
                mPhotoItems.remove(ADD_PHOTO);
            }
            mPhotoAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onUploadFailed(String message) {
        runOnUiThread(() -> ToastUtil.showShortToast(this, message));
    }

    private void submitReport() {
        // The text is trimmed, so a description made only of spaces counts as empty.
        String description = mDescEt.getText().toString().trim();
        // The type is checked before the description. Photos are optional, and with none an empty
        // array is sent.
        if (mTypeIndex < 0) {
            ToastUtil.showShortToast(this, "请选择类型");
            return;
        }
        if (TextUtils.isEmpty(description)) {
            ToastUtil.showShortToast(this, "请填写描述");
            return;
        }
        List<String> urls = new ArrayList<>();
        // Only PhotoItemBean entries are sent, so the ADD_PHOTO marker is skipped. Their paths are
        // the URLs stored by onUploadSuccess.
        for (Object item : mPhotoItems) {
            if (item instanceof PhotoItemBean) {
                urls.add(((PhotoItemBean) item).getPath());
            }
        }
        // Shown before the call is queued and closed in onComplete.
        mProgressDialogUtil.showProgressDialog();
        submit(typeValue(mTypeIndex), description, urls.toArray(new String[0])).enqueue(new MKCallback<BasePOJO>() {
            @Override
            public void onSuccess(BasePOJO basePOJO) {
                // The response can arrive after the screen has started closing; in that case
                // nothing more is done.
                if (isFinishing()) {
                    return;
                }
                // onSubmitted runs before back(), so a subclass still acts on a live screen.
                onSubmitted();
                back();
            }

            @Override
            public void onFail(String errorMsg, int code) {
                if (!isFinishing()) {
                    ToastUtil.showShortToast(WaybillReportActivity.this, errorMsg);
                }
            }

            @Override
            public void onComplete() {
                mProgressDialogUtil.closeProgressDialog();
            }
        });
    }
}

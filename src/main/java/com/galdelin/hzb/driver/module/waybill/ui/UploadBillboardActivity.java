/*
 * Lets a driver attach weighbridge-ticket (磅单) photos to one waybill, in two grids: one for the
 * origin side and one for the destination side. Tapping the add cell in either grid opens a
 * single-pick gallery or camera picker. The picked file goes to OssService. Each returned URL is
 * appended to that side's display list, its preview list and its attachment list, and the
 * attachment list is set on one shared WayBillAttachmentParams. The done button sends that params
 * object with addOrUpdateWayBillAttachment once at least one photo exists on either side. One
 * shared progress dialog covers the pick, the upload and the submit.
 */
package com.galdelin.hzb.driver.module.waybill.ui;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.GlideEngine;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.common.view.PhotoPreviewActivity;
import com.galdelin.hzb.driver.module.base.listener.UploadImageListener;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.goodssource.bean.TransportAgreementPOJO;
import com.galdelin.hzb.driver.module.oss.OssService;
import com.galdelin.hzb.driver.module.waybill.adapter.AlbumSelectedShowAdapter;
import com.galdelin.hzb.driver.module.waybill.adapter.AlbumSelectedShowArrivedAdapter;
import com.galdelin.hzb.driver.module.waybill.bean.ImageBean;
import com.galdelin.hzb.driver.module.waybill.bean.PhotoItemBean;
import com.galdelin.hzb.driver.module.waybill.bean.PoundInAttList;
import com.galdelin.hzb.driver.module.waybill.bean.PoundOutAttList;
import com.galdelin.hzb.driver.module.waybill.bean.WayBillAttachmentParams;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

//上传磅单

public class UploadBillboardActivity extends BaseActivity implements AlbumSelectedShowAdapter.OnItemClickListener, AlbumSelectedShowArrivedAdapter.OnItemArrivedClickListener {
    private final boolean mIsBase64Photo = false;
    @BindView(R.id.pound_photo_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.pound_photo_recycler_view_unload)
    RecyclerView mRecyclerViewArrived;
    @BindView(R.id.tv_done)
    TextView mDoneTv;
    private WaybillBean mWaybillBean;
    private ProgressDialogUtil mProgressDialogUtil;
    private AlbumSelectedShowAdapter mAlbumSelectedShowAdapter;
    private AlbumSelectedShowArrivedAdapter mAlbumSelectedShowArrivedAdapter;

    private MultiTypeAdapter mAdapter; private MultiTypeAdapter mAdapterArrived;

    //始发地待上传图片集合
    private final ArrayList<ImageBean> mItems = new ArrayList<>();
    /**
     * Feeds the origin grid adapter and stays index-aligned with mItems and poundInAttLists,
     * because each successful upload appends to all three and onItemRemoveClick removes the same
     * position from each.
     */
    private final ArrayList<String> mImageList = new ArrayList<>();
    //目的地待上传图片集合
    private final ArrayList<ImageBean> mArrivedItems = new ArrayList<>();
    /**
     * Feeds the destination grid adapter and stays index-aligned with mArrivedItems and
     * poundOutAttLists in the same way as the origin lists.
     */
    private final ArrayList<String> mImageArrivedList = new ArrayList<>();
    /**
     * 图片地址集合
     */
    private final ArrayList<PoundInAttList> poundInAttLists = new ArrayList<>();
    /**
     * Holds one entry per uploaded destination photo, each carrying only the returned file URL, in
     * the same order as the grid shows them.
     */
    private final ArrayList<PoundOutAttList> poundOutAttLists = new ArrayList<>();

    /**
     * The single request body for done: initUI gives it the waybill number, and each successful
     * upload sets that side's attachment list on it again.
     */
    private final WayBillAttachmentParams wayBillAttachmentParams = new WayBillAttachmentParams();

    /**
     * The bean travels under the "waybill_info" key, which initData reads back with
     * getSerializableExtra, so the two keys must stay equal.
     */
    public static void runActivity(Activity activity, WaybillBean bean) {
        Intent intent = new Intent(activity, UploadBillboardActivity.class);
        intent.putExtra("waybill_info", bean);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
    }


    @Override
    protected BasePresenter getPresenter() {
        // No presenter is used; the upload and submit calls are made directly from this activity.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_billboard;
    }

    @Override
    protected void initView() {
        // Shared by the picker result handler, both upload listeners and done, so only one
        // progress dialog is ever shown by this screen.
        mProgressDialogUtil = new ProgressDialogUtil(this);
    }

    @Override
    public void initData() {
        mWaybillBean = (WaybillBean) getIntent().getSerializableExtra("waybill_info");
        Log.d("TAGG", "mWaybillBean： " + mWaybillBean);

            // When the extra is missing, neither grid gets a layout manager or adapter and the
            // params object gets no waybill number.
            if (mWaybillBean != null) {
                initUI();
            }

    }

    private void initUI() {
        wayBillAttachmentParams.setWaybillNo(mWaybillBean.getWaybillNo());
        //初始化RecyclerView
        initRecyclerView();
        //初始化RecyclerView-Arrived
        initRecyclerViewArrived();

    }


    private void initRecyclerView() {
        // The adapter reads mImageList directly, so any change to that list appears only after
        // notifyDataSetChanged; the grid lays cells out four per row.
        mAlbumSelectedShowAdapter = new AlbumSelectedShowAdapter(this, mImageList, 5, this);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAlbumSelectedShowAdapter);
    }

    @Override
    public void onItemClick(View v, int position) {
        // A position equal to the list size is the cell after the last photo, which starts a new
        // pick; with two photos, positions 0 and 1 open a preview and position 2 opens the picker.
        if (mImageList.size() == position) {
            uploadPoundPhotoStartOff();
        } else {
            Log.i(TAG, "onItemClick :" + position);
            // Works only because mItems and mImageList hold the same photos at the same indexes.
            ImageBean imageBean = mItems.get(position);
            PhotoPreviewActivity.runActivity(this, new PhotoItemBean(imageBean.getImageUrl(), false));
        }

    }

    @Override
    public void onItemRemoveClick(int position) {
        Log.i(TAG, "onItemRemoveClick:" + position);
        // All three lists must lose the same index; if one skipped it, every later removal or
        // preview would point at a different photo.
        mImageList.remove(position);
        mItems.remove(position);
        poundInAttLists.remove(position);
        mAlbumSelectedShowAdapter.notifyDataSetChanged();
    }

    private void initRecyclerViewArrived() {
        mAlbumSelectedShowArrivedAdapter = new AlbumSelectedShowArrivedAdapter(this, mImageArrivedList, 5, this);
        mRecyclerViewArrived.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerViewArrived.setHasFixedSize(true);
        mRecyclerViewArrived.setAdapter(mAlbumSelectedShowArrivedAdapter);
    }

    @Override
    public void onItemArrivedClick(View v, int position) {
        // Same rule as the origin grid: with three destination photos, position 3 opens the picker
        // and positions 0 to 2 open a preview.
        if (mImageArrivedList.size() == position) {
            uploadPoundPhotoArrived();
        } else {
            Log.i(TAG, "onItemArrivedClick :" + position);
            ImageBean imageBean = mArrivedItems.get(position);
            PhotoPreviewActivity.runActivity(this, new PhotoItemBean(imageBean.getImageUrl(), false));
        }
    }

    @Override
    public void onItemArrivedRemoveClick(int position) {
        Log.i(TAG, "onItemArrivedRemoveClick:" + position);
        // Removes the same index from the destination display, preview and attachment lists so
        // they stay aligned.
        mImageArrivedList.remove(position);
        mArrivedItems.remove(position);
        poundOutAttLists.remove(position);
        mAlbumSelectedShowArrivedAdapter.notifyDataSetChanged();
    }

    /**
     * 始发地网点图片上传
     */
    private void uploadPoundPhotoStartOff() {
        // runOnUiThread makes the list and adapter updates run on the main thread, whichever
        // thread OssService calls back on.
        pictureSelector(this, new UploadImageListener() {
            @Override
            public void onUploadSuccess(String ossUrl) {
                runOnUiThread(() -> {
                    ImageBean imageBean = new ImageBean();
                    imageBean.setImageUrl(ossUrl);
                    mItems.add(imageBean);
                    Log.i(TAG, "mItems ===== :" + mItems.size());
                    mImageList.add(ossUrl);
                    mAlbumSelectedShowAdapter.notifyDataSetChanged();
                    //保存始发地图片地址集合
                    PoundInAttList poundInAttList = new PoundInAttList();
                    poundInAttList.setFileUrl(ossUrl);
                    poundInAttLists.add(poundInAttList);
                    // The URL is appended to the display list before the attachment list, so a
                    // photo shown in the grid at index i is sent as attachment i.
                    wayBillAttachmentParams.setPoundInAttList(poundInAttLists);

                    // Closes the dialog that pictureSelector opened when the file was handed to
                    // the upload.
                    mProgressDialogUtil.closeProgressDialog();
                });
            }

            @Override
            public void onUploadFailed(String errorMsg) {
                runOnUiThread(() -> {
                    mProgressDialogUtil.closeProgressDialog();
                    ToastUtil.showShortToast(UploadBillboardActivity.this, errorMsg);
                });
            }
        });
    }

    /**
     * 目的地网点图片上传
     */
    private void uploadPoundPhotoArrived() {
        // The dialog is opened before the picker; onCancel, a missing local file or either upload
        // callback closes it.
        mProgressDialogUtil.showProgressDialog();
        pictureSelector(this, new UploadImageListener() {
            @Override
            public void onUploadSuccess(String ossUrl) {
                runOnUiThread(() -> {
                    ImageBean imageBean = new ImageBean();
                    imageBean.setImageUrl(ossUrl);
                    mArrivedItems.add(imageBean);
                    Log.i(TAG, "mItems ===== :" + mItems.size());
                    mImageArrivedList.add(ossUrl);
                    mAlbumSelectedShowArrivedAdapter.notifyDataSetChanged();
                    //保存目的地图片地址集合
                    PoundOutAttList poundOutAttList = new PoundOutAttList();
                    poundOutAttList.setFileUrl(ossUrl);
                    poundOutAttLists.add(poundOutAttList);
                    // Setting the list again after every upload keeps the params object pointing
                    // at the current destination list.
                    wayBillAttachmentParams.setPoundOutAttList(poundOutAttLists);

                    mProgressDialogUtil.closeProgressDialog();
                });
            }

            @Override
            public void onUploadFailed(String errorMsg) {
                runOnUiThread(() -> {
                    mProgressDialogUtil.closeProgressDialog();
                    ToastUtil.showShortToast(UploadBillboardActivity.this, errorMsg);
                });
            }
        });
    }

    /**
     * Opens the picker for a single item with the camera allowed, takes the first result, prefers
     * the compressed file path when one was produced, and uploads it only if that file exists. The
     * given listener receives the OSS URL or an error message.
     */
    private void pictureSelector(Activity activity, UploadImageListener listener) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofAll())
                .theme(R.style.picture_WeChat_style)// 主题样式()
                .selectionMode(1)// 单选
                .isWeChatStyle(true)// 是否使用微信图片选择风格
                .isCamera(true)// 显示拍照按钮
                .previewImage(true)// 是否可预览图片
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .isOpenClickSound(true)// 是否开启点击声音
                .isCompress(true)// 是否压缩
                .compressQuality(10)// 图片压缩后输出质量
                .cutOutQuality(90)
                .minimumCompressSize(2048)// 小于多少kb的图片不压缩
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // When nothing was picked, no upload starts.
                        if (Utils.isEmpty(result)) {
                            return;
                        }
                        mProgressDialogUtil.showProgressDialog();
                        String path;
                        // Only the first entry is used because the picker is in single selection
                        // mode; a compressed copy is preferred so the smaller file is uploaded.
                        if (result.get(0).isCompressed()) {
                            path = result.get(0).getCompressPath();
                            Log.d("TAGG", "Compressed");
                        } else {
                            path = result.get(0).getPath();
                            Log.d("TAGG", "no compressed");
                        }
                        Log.d("TAGG", "onResult path " + path);

                        File localFile = new File(path);
                        boolean isExists = localFile.exists();
                        // A missing file closes the dialog without calling the listener, so the
                        // user sees no error toast for it.
                        if (isExists) {
                            Log.d("TAGG", "localFile activity 存在");
                            // The upload runs asynchronously and reports only through the
                            // listener, which updates the grid and closes the dialog.
                            OssService.newInstance().asyncUploadImage(path, listener);
                        } else {
                            Log.d("TAGG", "localFile activity 不存在");
                            mProgressDialogUtil.closeProgressDialog();
                        }
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling the picker closes the dialog, including the one the
                        // destination path opened before the picker appeared.
                        mProgressDialogUtil.closeProgressDialog();
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed through exit so leaving uses the same slide animation as the close icon;
        // returning true stops the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.tv_done)
    void done() {

        // Either side is enough to submit: for example, 0 origin photos plus 1 destination photo
        // gives 1 and passes.
        int totalSize = poundInAttLists.size() + poundOutAttLists.size();
        if (totalSize == 0) {
            ToastUtil.showShortToast(UploadBillboardActivity.this, "请至少上传一张磅单照片");
            return;
        }

        // The message is set after the dialog is shown; onComplete closes it once the request
        // ends.
        mProgressDialogUtil.showProgressDialog();
        mProgressDialogUtil.setMessage("上传中...");

        MKClient.getDownloadService().addOrUpdateWayBillAttachment(TAG, wayBillAttachmentParams)
                .enqueue(new MKCallback<TransportAgreementPOJO>() {
                    @Override
                    public void onSuccess(TransportAgreementPOJO response) {
                        ToastUtil.showShortToast(UploadBillboardActivity.this, "上传磅单成功");
                        // Only a successful response closes the screen; onFail shows the message
                        // and leaves the photos in place for another attempt.
                        exit();

                        Log.d("TAGG", "addOrUpdateWayBillAttachment onSuccess " + response.toString());
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        ToastUtil.showShortToast(UploadBillboardActivity.this, msg);
                    }

                    @Override
                    public void onComplete() {
                        Log.d("TAGG", "addOrUpdateWayBillAttachment onComplete ");
                        mProgressDialogUtil.closeProgressDialog();
                    }


                });
    }

    private void exit() {
        // The transition override must follow finish so the closing uses the bottom slide
        // animation.
        finish();
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
    }

    @OnClick(R.id.iv_closeinfo)
    void close() {
        exit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The collections are cleared when the activity is destroyed, after the base class
        // teardown.
        mItems.clear();
        mArrivedItems.clear();
        poundInAttLists.clear();
        poundOutAttLists.clear();
    }


}

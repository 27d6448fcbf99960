/*
 * runActivity passes the code list and a start index; onCreate copies the list into mQrCodes,
 * resets an out-of-range index to 0 and feeds the code paths to a horizontal RvQRCodeList. The
 * first display and each thumbnail click both go through select, which updates the name, the large
 * image and the thumbnail highlight together.
 */
package com.galdelin.hzb.driver.common.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.waybill.bean.PhotoItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the pick-up QR codes of a waybill, one large at a time. The codes arrive as base64 image
 * data with a name each (PhotoItemBean(name, code, true)); the row of thumbnails below switches
 * the large one. A tap on the large code or the back icon closes the screen.
 */
public class QRCodePreviewActivity extends AppCompatActivity {
    public static final String EXTRA_QRCODES = "qrcodes";
    public static final String EXTRA_POSITION = "position";

    public static void runActivity(Activity activity, int position, ArrayList<PhotoItemBean> qrCodes) {
        Intent intent = new Intent(activity, QRCodePreviewActivity.class);
        intent.putExtra(EXTRA_QRCODES, qrCodes);
        intent.putExtra(EXTRA_POSITION, position);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.fade_in, 0);
    }

    private final List<PhotoItemBean> mQrCodes = new ArrayList<>();
    private ImageView mQrCodeIv;
    private TextView mNameTv;
    private RvQRCodeList mThumbAdapter;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode_preview);
        ArrayList<PhotoItemBean> codes = (ArrayList<PhotoItemBean>) getIntent().getSerializableExtra(EXTRA_QRCODES);
        if (codes != null) {
            mQrCodes.addAll(codes);
        }
        mQrCodeIv = findViewById(R.id.iv_qrcode);
        mNameTv = findViewById(R.id.tv_qrcode_name);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        mQrCodeIv.setOnClickListener(v -> finish());

        // The thumbnail list holds each code's path in mQrCodes order, so a thumbnail index is
        // also an index into mQrCodes.
        List<String> thumbs = new ArrayList<>();
        for (PhotoItemBean code : mQrCodes) {
            thumbs.add(code.getPath());
        }
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        // With an empty list the index stays 0 and select then returns without drawing anything.
        if (position < 0 || position >= mQrCodes.size()) {
            position = 0;
        }
        RecyclerView thumbList = findViewById(R.id.rv_qrcode);
        thumbList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mThumbAdapter = new RvQRCodeList(this, thumbs, position);
        mThumbAdapter.setClickListener(this::select);
        thumbList.setAdapter(mThumbAdapter);
        select(position);
    }

    private void select(int position) {
        // Guards the empty list, where the start index is 0; position is expected to be
        // non-negative.
        if (position >= mQrCodes.size()) {
            return;
        }
        PhotoItemBean code = mQrCodes.get(position);
        mNameTv.setText(code.getName());
        // The shared renderer sees each code's base64 flag and decodes the data rather than
        // loading it through Glide.
        PhotoPreviewActivity.show(mQrCodeIv, code);
        mThumbAdapter.setSelectPos(position);
        // The whole thumbnail row is rebound so both the previously and the newly selected
        // thumbnail redraw.
        mThumbAdapter.notifyDataSetChanged();
    }
}

/*
 * Shows one shared win-bid confirmation dialog filled from a BidSupplyInfo and passes the cancel
 * and confirm taps to one listener. All state is static (the dialog, the context it was built with
 * and the listener), so every caller shares the same dialog. A caller registers the listener
 * through getInstance().setOnDialogButtonClickListener and then calls showConfirmDialog. The
 * buttons never dismiss the dialog themselves; the listener receives the AlertDialog and must
 * close it.
 */
package com.galdelin.hzb.driver.common.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsTypeBean;
import com.galdelin.hzb.driver.module.home.bean.BidSupplyInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import org.litepal.LitePal;

public class AlertWinBidDialog {
    /**
     * Created lazily by getInstance with no synchronisation; it is needed only to reach the
     * listener setter, since every other member is static.
     */
    private static AlertWinBidDialog instance = null;

    public static AlertWinBidDialog getInstance() {
        if (instance == null) {
            instance = new AlertWinBidDialog();
        }
        return instance;
    }

    public static AlertDialog alert = null;
    public static AlertDialog.Builder builder = null;

    /**
     * Static, so a listener set once serves every later dialog, and registering from another
     * screen replaces the earlier listener.
     */
    public static OnDialogButtonClickListener mOnDialogButtonClickListener;
    public static TextView tv_dialog_title;
    public static TextView tv_dialog_content;
    public static Button dialog_cancelBtn;
    public static Button dialog_confirmBtn;

    private static View view_custom;
    private static ImageView chooseIcon;
    private static boolean isSelected;
    /**
     * The context the cached alert was built from; showConfirmDialog compares it by reference to
     * decide whether to build a new dialog.
     */
    private static Context alertContext;

    public static void showConfirmDialog(Context context, BidSupplyInfo info) {
        // The dialog is built from the context passed in and reused on later calls with the same
        // context. A different context gets a new dialog.
        if (null == alert || alertContext != context) {
            alertContext = context;
            builder = new AlertDialog.Builder(context);
            alert = builder.create();
        }

        // The dialog is shown before its content is set because AlertDialog installs its default
        // layout when it is first shown, and the setContentView call below must replace that
        // layout. The isShowing check skips a second show while the dialog is already on screen.
        if (!alert.isShowing()) {
            alert.show();
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        // A new view is inflated on each call, so the fields always show the latest info and the
        // old view's listeners go away with it.
        view_custom = inflater.inflate(R.layout.win_bid_dialog, null, false);

        TextView price_tv = view_custom.findViewById(R.id.price_tv);
        price_tv.setText(info.getOffer() + "");

        TextView goods_type_tv = view_custom.findViewById(R.id.goods_type_tv);
        String goodsType = getGoodsType(info.getGoodsType());
        goods_type_tv.setText(goodsType);

        TextView goods_name_tv = view_custom.findViewById(R.id.goods_name_tv);
        goods_name_tv.setText(info.getGoodsName());

        TextView consigner = view_custom.findViewById(R.id.tv_consigner_unit);
        consigner.setText(info.getConsigner());

        TextView receiver = view_custom.findViewById(R.id.tv_receiver_unit);
        receiver.setText(info.getReceiver());

        alert.setCancelable(true);
        view_custom.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener, a tap is only tracked and the dialog stays open.
                if (mOnDialogButtonClickListener != null) {
                    mOnDialogButtonClickListener.onNegativeButtonClick(alert, isSelected);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        view_custom.findViewById(R.id.confirm_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnDialogButtonClickListener != null) {
                    mOnDialogButtonClickListener.onPositiveButtonClick(alert, isSelected);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        Window window = alert.getWindow();
        window.setContentView(view_custom);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Reads every GoodsTypeBean row from LitePal on each call and returns the label of the first
     * row whose value equals the code. For an empty table, or a code such as 9 when only 1 and 2
     * are stored, it returns an empty string.
     */
    private static String getGoodsType(int value) {
        ArrayList<GoodsTypeBean> goodsTypeList = (ArrayList<GoodsTypeBean>) LitePal.findAll(GoodsTypeBean.class);
        if (Utils.isEmpty(goodsTypeList)) {
            return "";
        }
        for (GoodsTypeBean goodsTypeBean : goodsTypeList) {
            if (goodsTypeBean.getValue().equals(value)) {
                return goodsTypeBean.getLabel();
            }
        }
        return "";
    }

    public void setOnDialogButtonClickListener(OnDialogButtonClickListener onDialogButtonClickListener) {
        mOnDialogButtonClickListener = onDialogButtonClickListener;
    }

    public interface OnDialogButtonClickListener {
        void onPositiveButtonClick(AlertDialog alertDialog, boolean isSelected);

        void onNegativeButtonClick(AlertDialog alertDialog, boolean isSelected);
    }
}

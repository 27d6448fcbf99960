/*
 * Stores server configuration dictionaries and turns codes into display labels. saveData replaces
 * every LitePal table whose incoming list is non-empty, and also keeps the vehicle-type and
 * ship-type lists in static MKApplication fields. getVehicleType and getShipType search those
 * in-memory lists and return "其他" while they are empty; getVehiclePlateColor and
 * getSettlementWeightType query the database on each call instead. The other lookups are fixed
 * switch tables from integer or string codes to Chinese labels, each with a fallback for unknown
 * codes, and getDriverType reads a value from MMKV.
 */
package com.galdelin.hzb.driver.module.config;

import androidx.annotation.NonNull;

import com.galdelin.hzb.driver.MKApplication;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.bill.bean.InvoiceStatusBean;
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsTypeBean;
import com.galdelin.hzb.driver.module.goodssource.bean.SettlementWeightBean;
import com.galdelin.hzb.driver.module.verify.bean.DownloadFileBean;
import com.galdelin.hzb.driver.module.verify.bean.EnergyTypeBean;
import com.galdelin.hzb.driver.module.verify.bean.UseTypeBean;
import com.galdelin.hzb.driver.module.verify.bean.VehiclePlateColorBean;
import com.galdelin.hzb.driver.module.waybill.bean.ComplaintTypeBean;
import com.galdelin.hzb.driver.module.waybill.bean.ExceptionTypeBean;

import java.util.ArrayList;

import org.litepal.LitePal;

public class ConfigUtil {

    /**
     * configPOJO and its data must be non-null; getData() is called again for each of the twelve
     * lists.
     */
    public static void saveData(ConfigPOJO configPOJO) {
        // Assigned before the emptiness check, so a null or empty list from the server clears the
        // cache getVehicleType reads, even though the stored table is kept.
        MKApplication.vehicleTypeBeans = configPOJO.getData().getVehicleType();
        if (!Utils.isEmpty(MKApplication.vehicleTypeBeans)) {
            // Deleting first means the table ends up with only the incoming rows; entries missing
            // from the new list are dropped.
            LitePal.deleteAll(VehicleTypeBean.class);
            for (VehicleTypeBean vehicleTypeBean : MKApplication.vehicleTypeBeans) {
                vehicleTypeBean.save();
            }
        }

        // Same caching as vehicle types: an empty list clears MKApplication.shipTypeBeans but
        // keeps the stored rows.
        MKApplication.shipTypeBeans = configPOJO.getData().getShipType();
        if (!Utils.isEmpty(MKApplication.shipTypeBeans)) {
            LitePal.deleteAll(ShipTypeBean.class);
            for (ShipTypeBean shipTypeBean : MKApplication.shipTypeBeans) {
                shipTypeBean.save();
            }
        }

        // From here on each list is only persisted, not cached; an empty or null list leaves that
        // table's previous rows untouched.
        ArrayList<VehicleLengthBean> vehicleLengthBeans = configPOJO.getData().getVehicleLength();
        if (!Utils.isEmpty(vehicleLengthBeans)) {
            LitePal.deleteAll(VehicleLengthBean.class);
            for (VehicleLengthBean vehicleLengthBean : vehicleLengthBeans) {
                vehicleLengthBean.save();
            }
        }

        ArrayList<ExceptionTypeBean> exceptionTypeBeans = configPOJO.getData().getExceptionType();
        if (!Utils.isEmpty(exceptionTypeBeans)) {
            LitePal.deleteAll(ExceptionTypeBean.class);
            for (ExceptionTypeBean exceptionTypeBean : exceptionTypeBeans) {
                exceptionTypeBean.save();
            }
        }

        ArrayList<ComplaintTypeBean> complaintTypeBeans = configPOJO.getData().getComplaintType();
        if (!Utils.isEmpty(complaintTypeBeans)) {
            LitePal.deleteAll(ComplaintTypeBean.class);
            for (ComplaintTypeBean complaintTypeBean : complaintTypeBeans) {
                complaintTypeBean.save();
            }
        }

        ArrayList<UseTypeBean> useTypeBeans = configPOJO.getData().getUseType();
        if (!Utils.isEmpty(useTypeBeans)) {
            LitePal.deleteAll(UseTypeBean.class);
            for (UseTypeBean useTypeBean : useTypeBeans) {
                useTypeBean.save();
            }
        }

        ArrayList<EnergyTypeBean> energyTypeBeans = configPOJO.getData().getEnergyType();
        if (!Utils.isEmpty(energyTypeBeans)) {
            LitePal.deleteAll(EnergyTypeBean.class);
            for (EnergyTypeBean energyTypeBean : energyTypeBeans) {
                energyTypeBean.save();
            }
        }

        ArrayList<VehiclePlateColorBean> vehiclePlateColorBeans = configPOJO.getData().getVehiclePlateColor();
        if (!Utils.isEmpty(vehiclePlateColorBeans)) {
            LitePal.deleteAll(VehiclePlateColorBean.class);
            for (VehiclePlateColorBean vehiclePlateColorBean : vehiclePlateColorBeans) {
                vehiclePlateColorBean.save();
            }
        }

        ArrayList<GoodsTypeBean> goodsTypeBeans = configPOJO.getData().getGoodsType();
        if (!Utils.isEmpty(goodsTypeBeans)) {
            LitePal.deleteAll(GoodsTypeBean.class);
            for (GoodsTypeBean goodsTypeBean : goodsTypeBeans) {
                goodsTypeBean.save();
            }
        }

        ArrayList<DownloadFileBean> downloadFileBeans = configPOJO.getData().getDownloadFile();
        if (!Utils.isEmpty(downloadFileBeans)) {
            LitePal.deleteAll(DownloadFileBean.class);
            for (DownloadFileBean downloadFileBean : downloadFileBeans) {
                downloadFileBean.save();
            }
        }


        // Persisted, though getInvoiceStatus in this class maps codes with its own switch rather
        // than reading this table.
        ArrayList<InvoiceStatusBean> invoiceStatusBeans = configPOJO.getData().getInvoiceStatus();
        if (!Utils.isEmpty(invoiceStatusBeans)) {
            LitePal.deleteAll(InvoiceStatusBean.class);
            for (InvoiceStatusBean invoiceStatusBean : invoiceStatusBeans) {
                invoiceStatusBean.save();
            }
        }

        // Read back by getSettlementWeightType on each lookup.
        ArrayList<SettlementWeightBean> settlementWeightBeans = configPOJO.getData().getSettlementWeighType();
        if (!Utils.isEmpty(settlementWeightBeans)) {
            LitePal.deleteAll(SettlementWeightBean.class);
            for (SettlementWeightBean settlementWeightBean : settlementWeightBeans) {
                settlementWeightBean.save();
            }
        }


    }

    /**
     * 车牌颜色
     */
    @NonNull
    public static String getVehiclePlateColor(String value) {
        // Loads the whole table on every call; the first row in findAll order whose value matches
        // wins, and an empty table or no match gives "".
        ArrayList<VehiclePlateColorBean> vehiclePlateColorBeans = (ArrayList<VehiclePlateColorBean>) LitePal.findAll(VehiclePlateColorBean.class);
        if (Utils.isEmpty(vehiclePlateColorBeans)) {
            return "";
        }
        for (VehiclePlateColorBean vehiclePlateColorBean : vehiclePlateColorBeans) {
            // Calls equals on the stored value, so a null argument never matches and ends with "".
            if (vehiclePlateColorBean.getValue().equals(value)) {
                return vehiclePlateColorBean.getLabel();
            }
        }
        return "";
    }

    @NonNull
    public static String getSettlementWeightType(String value) {
        // Same lookup pattern as plate colours: a full table read per call, first match wins, ""
        // when nothing matches.
        ArrayList<SettlementWeightBean> settlementWeightBeans = (ArrayList<SettlementWeightBean>) LitePal.findAll(SettlementWeightBean.class);
        if (Utils.isEmpty(settlementWeightBeans)) {
            return "";
        }
        for (SettlementWeightBean settlementWeightBean : settlementWeightBeans) {
            if (settlementWeightBean.getValue().equals(value)) {
                return settlementWeightBean.getLabel();
            }
        }
        return "";
    }

    /**
     * 车辆类型
     */
    @NonNull
    public static String getVehicleType(String value) {
        // Reads the in-memory list filled by saveData rather than the database; while it is empty
        // every code gives "其他".
        if (Utils.isEmpty(MKApplication.vehicleTypeBeans)) {
            return "其他";
        }
        // Any exception during the search, such as a stored value being null, is swallowed and the
        // method falls through to "其他".
        try {
            for (VehicleTypeBean vehicleTypeBean : MKApplication.vehicleTypeBeans) {
                if (vehicleTypeBean.getValue().equals(value)) {
                    return vehicleTypeBean.getLabel();
                }
            }
        } catch (Exception e) {
        }
        return "其他";
    }


    /**
     * 运输方式
     */
    @NonNull
    public static String getShipType(String value) {
        // Uses the in-memory ship-type list, with the same "其他" fallback and exception handling as
        // getVehicleType.
        if (Utils.isEmpty(MKApplication.shipTypeBeans)) {
            return "其他";
        }
        try {
            for (ShipTypeBean shipTypeBean : MKApplication.shipTypeBeans) {
                if (shipTypeBean.getValue().equals(value)) {
                    return shipTypeBean.getLabel();
                }
            }
        } catch (Exception e) {
        }
        return "其他";
    }

    /**
     * 能源类型
     */
    @NonNull
    public static String getEnergyType(String value) {
        // value must be non-null, because switching on a null String throws NullPointerException;
        // "1" gives 柴油 and any other string, such as "2" or "", gives 天然气.
        switch (value) {
            case "1":
                return "柴油";
            default:
                return "天然气";
        }
    }

    @NonNull
    public static String getDriverType() {
        // Returns whatever MMKV holds under "transport_type", with no fallback of its own.
        return MMKVManager.get().decodeString("transport_type");
    }

    @NonNull
    public static String getCarType(int carType) {
        // Codes 1 to 14, 16 and 17 have labels; 15 has no case and goes to default, which falls
        // through into case 18, so both give "其他".
        switch (carType) {
            case 1:
                return "重型货车";
            case 2:
                return "中型货车";
            case 3:
                return "轻型货车";
            case 4:
                return "微型货车";
            case 5:
                return "低速货车";
            case 6:
                return "重型牵引车";
            case 7:
                return "中型牵引车";
            case 8:
                return "轻型牵引车";
            case 9:
                return "大型专项作业车";
            case 10:
                return "中型专项作业车";
            case 11:
                return "小型专项作业车";
            case 12:
                return "微型专项作业车";
            case 13:
                return "重型专项作业车";
            case 14:
                return "轻型专项作业车";
            case 16:
                return "重型半挂牵引车";
            case 17:
                return "小型轿车";
            default:
            case 18:
                return "其他";
        }
    }

    @NonNull
    public static String getCarOwnerType(int carType) {
        // Only 0 maps to 自有; every other code, including negatives, gives 租赁.
        switch (carType) {
            case 0:
                return "自有";
            default:
                return "租赁";
        }
    }

    @NonNull
    public static String getExceptionType(int carType) {
        // default falls through into case 0, so every code other than 1 gives 丢失.
        switch (carType) {
            case 1:
                return "货损";
            default:
            case 0:
                return "丢失";
        }
    }

    @NonNull
    public static String getExceptionStatus(int carType) {
        // Code 3 and every unknown code give 已撤销.
        switch (carType) {
            case 0:
                return "待处理";
            case 1:
                return "待确认";
            case 2:
                return "已处理";
            case 3:
            default:
                return "已撤销";
        }
    }

    /**
     * 1.丢失 2.退货 3.破损
     */
    @NonNull
    public static String getComplaintStatus(int type) {
        // Used for the complaint type column of the complaint list; a code such as 4 shows "其他".
        switch (type) {
            case 1:
                return "丢失";
            case 2:
                return "退货";
            case 3:
                return "破损";
            default:
                return "其他";
        }
    }


    @NonNull
    public static String getVerifyStatus(int carType) {
        // Code 0 and unknown codes both give 未审核, unlike getVerifyStatusShip, which gives 审核异常 for
        // unknown codes and labels 5 as 人工审核通过.
        switch (carType) {

            case 1:
                return "审核中";
            case 2:
                return "系统审核未通过";
            case 3:
                return "系统审核通过";
            case 4:
                return "人工审核未通过";
            case 5:
                return "审核通过";
            default:
            case 0:
                return "未审核";
        }
    }

    @NonNull
    public static String getPricecycleType(int carType) {
        // Only 0 and 1 are explicit; 2 and any other code give 见票结.
        switch (carType) {
            case 0:
                return "票结";
            case 1:
                return "月结";
            default:
            case 2:
                return "见票结";
        }
    }


    @NonNull
    public static String getVerifyStatusShip(int carType) {
        // Covers 0 to 5 explicitly, so only codes outside that range reach 审核异常.
        switch (carType) {
            case 0:
                return "未审核";
            case 1:
                return "审核中";
            case 2:
                return "系统审核未通过";
            case 3:
                return "系统审核通过";
            case 4:
                return "人工审核未通过";
            case 5:
                return "人工审核通过";
            default:
                return "审核异常";
        }
    }

    @NonNull
    public static String getPackageType(int carType) {
        // Only 1 is 散装; every other code gives 包装.
        switch (carType) {
            case 1:
                return "散装";
            default:
            case 2:
                return "包装";
        }
    }


    @NonNull
    public static String getOwnerType(int carType) {
        // Only 0 is 企业; every other code gives 自然人.
        switch (carType) {
            case 0:
                return "企业";
            default:
            case 1:
                return "自然人";
        }
    }

    @NonNull
    public static String getVehicleCategory(int carType) {
        // Code 3 and every unknown code give 其他.
        switch (carType) {
            case 1:
                return "主车";
            case 2:
                return "挂车";
            default:
            case 3:
                return "其他";
        }
    }

    /**
     * 1.煤炭 10.煤炭及制品 11 石油天然气及制品
     * 12 金属矿石 13 钢铁 14 矿建材料 15 水泥 16 木材 17 非金属矿石 18 化肥及农药 19 盐 20 粮食 21 机械,设备,电器 22 轻工原料及制品
     */
    @NonNull
    public static String getGoodsType(int carType) {
        // Codes 2 to 9 have no case, so for example 5 gives "其他", the same as codes above 22.
        switch (carType) {

            case 1:
                return "煤炭";
            case 10:
                return "煤炭及制品";
            case 11:
                return "石油天然气及制品";
            case 12:
                return "金属矿石";
            case 13:
                return "钢铁";
            case 14:
                return "矿建材料";
            case 15:
                return "水泥";
            case 16:
                return "木材";
            case 17:
                return "非金属矿石";
            case 18:
                return "化肥及农药";
            case 19:
                return "盐";
            case 20:
                return "粮食";
            case 21:
                return "机械,设备,电器";
            case 22:
                return "轻工原料及制品";
            default:
                return "其他";
        }
    }


    @NonNull
    public static String getInvoiceStatus(int carType) {
        // Unknown codes, including 0, give an empty string instead of a fallback label.
        switch (carType) {
            case 1:
                return "未开票";
            case 2:
                return "审核中";
            case 3:
                return "已开票";
            case 4:
                return "驳回";
            case 5:
                return "部分开票";
            default:
                return "";
        }
    }




}

/*
 * Holds the parsed configuration response: it extends BasePOJO and carries a single DataBean with
 * twelve lists of dictionary entries. These are vehicle types, transport modes, vehicle lengths,
 * exception and complaint types, use and energy types, plate colours, goods types, download files,
 * invoice statuses and settlement weight types. ConfigUtil.saveData reads each list through the
 * DataBean getters and stores it in a LitePal table, caching two of them in MKApplication. Every
 * getter returns the field itself, so a caller holding a returned list shares it with this object.
 */
package com.galdelin.hzb.driver.module.config;

import com.galdelin.hzb.driver.common.bean.BasePOJO;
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

public class ConfigPOJO extends BasePOJO {
    /**
     * Null until set; ConfigUtil.saveData calls getData() for every list, so a response without
     * data makes it throw NullPointerException.
     */
    private ConfigPOJO.DataBean data;

    public ConfigPOJO.DataBean getData() {
        return data;
    }

    public void setData(ConfigPOJO.DataBean data) {
        this.data = data;
    }


    /**
     * An inner (non-static) class, so every instance holds a reference to an enclosing ConfigPOJO;
     * code creating one directly needs an outer instance.
     */
    public class DataBean {
        /**
         * Any of these lists stays null when never set; ConfigUtil.saveData skips a list that
         * Utils.isEmpty reports empty and leaves that table's stored rows in place.
         */
        private ArrayList<VehicleTypeBean> vehicleType;
        /**
         * Named wayType but reached only through getShipType and setShipType; there is no wayType
         * accessor, so code using the ship-type accessors works on this field.
         */
        private ArrayList<ShipTypeBean> wayType;
        private ArrayList<VehicleLengthBean> vehicleLength;
        private ArrayList<ExceptionTypeBean> exceptionType;
        private ArrayList<ComplaintTypeBean> complaintType;
        private ArrayList<UseTypeBean> useType;
        private ArrayList<EnergyTypeBean> energyType;
        private ArrayList<VehiclePlateColorBean> vehiclePlateColor;
        private ArrayList<GoodsTypeBean> goodsType;
        private ArrayList<DownloadFileBean> downloadFile;
        private ArrayList<InvoiceStatusBean> invoiceStatus;
        /**
         * Spelled settlementWeighType, without the final t, in both the field and its accessors,
         * while the element type is SettlementWeightBean.
         */
        private ArrayList<SettlementWeightBean> settlementWeighType;

        public ArrayList<SettlementWeightBean> getSettlementWeighType() {
            return settlementWeighType;
        }

        public void setSettlementWeighType(ArrayList<SettlementWeightBean> settlementWeighType) {
            this.settlementWeighType = settlementWeighType;
        }

        /**
         * Read by ConfigUtil.saveData to refresh the InvoiceStatusBean table.
         */
        public ArrayList<InvoiceStatusBean> getInvoiceStatus() {
            return invoiceStatus;
        }

        public void setInvoiceStatus(ArrayList<InvoiceStatusBean> invoiceStatus) {
            this.invoiceStatus = invoiceStatus;
        }

        public ArrayList<DownloadFileBean> getDownloadFile() {
            return downloadFile;
        }

        public void setDownloadFile(ArrayList<DownloadFileBean> downloadFile) {
            this.downloadFile = downloadFile;
        }

        public ArrayList<GoodsTypeBean> getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(ArrayList<GoodsTypeBean> goodsType) {
            this.goodsType = goodsType;
        }

        public ArrayList<UseTypeBean> getUseType() {
            return useType;
        }

        public void setUseType(ArrayList<UseTypeBean> useType) {
            this.useType = useType;
        }

        public ArrayList<EnergyTypeBean> getEnergyType() {
            return energyType;
        }

        public void setEnergyType(ArrayList<EnergyTypeBean> energyType) {
            this.energyType = energyType;
        }

        public ArrayList<VehiclePlateColorBean> getVehiclePlateColor() {
            return vehiclePlateColor;
        }

        public void setVehiclePlateColor(ArrayList<VehiclePlateColorBean> vehiclePlateColor) {
            this.vehiclePlateColor = vehiclePlateColor;
        }

        public ArrayList<ComplaintTypeBean> getComplaintType() {
            return complaintType;
        }

        public void setComplaintType(ArrayList<ComplaintTypeBean> complaintType) {
            this.complaintType = complaintType;
        }

        public ArrayList<ExceptionTypeBean> getExceptionType() {
            return exceptionType;
        }

        public void setExceptionType(ArrayList<ExceptionTypeBean> exceptionType) {
            this.exceptionType = exceptionType;
        }

        public ArrayList<VehicleLengthBean> getVehicleLength() {
            return vehicleLength;
        }

        public void setVehicleLength(ArrayList<VehicleLengthBean> vehicleLength) {
            this.vehicleLength = vehicleLength;
        }

        public ArrayList<VehicleTypeBean> getVehicleType() {
            return vehicleType;
        }

        public void setVehicleType(ArrayList<VehicleTypeBean> vehicleType) {
            this.vehicleType = vehicleType;
        }

        /**
         * Returns wayType, so ship types and the wayType field are one and the same list.
         */
        public ArrayList<ShipTypeBean> getShipType() {
            return wayType;
        }

        /**
         * Replaces the list in wayType; the previous list object is not changed.
         */
        public void setShipType(ArrayList<ShipTypeBean> wayType) {
            this.wayType = wayType;
        }
    }
}

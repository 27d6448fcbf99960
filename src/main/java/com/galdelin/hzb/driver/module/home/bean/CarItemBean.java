/*
 * Describes one vehicle in a vehicle list: its id and plate, type, length and load, review state
 * with failure text, owner and fleet names, category and trailer need, plus two UI flags that
 * control whether the edit and set-default controls are shown. Several text fields start as empty
 * strings and the status fields start at 0, so they read as "" or 0 instead of null when unset;
 * the other String fields start as null. There is no logic beyond accessors and toString.
 */
package com.galdelin.hzb.driver.module.home.bean;

/**
 * @PackageName:com.galdelin.hzb.driver.module.home.bean
 * @Description:车辆列表实体
 * @public CarItemBean
 */

public class CarItemBean {
    /**
     * Stored as an int 0/1 instead of a boolean; the setter accepts any int without checking.
     */
    private int isDefault = 0;         //是否默认：0 不默认1默认
    /**
     * These are display state, not vehicle data; both start false, so a new item shows neither
     * control.
     */
    private boolean isEdit = false;    //是否显示编辑
    private boolean isEditDefault = false; //是否显示设为默认
    /**
     * Has no default, so it is null until set; the id is text here, unlike BidSupplyInfo's int id.
     */
    private String id;                 //车辆Id
    private String vehicleNo = "";                    //车牌号
    private String vehicleTypeCode;   //车辆类型
    /**
     * Doubles default to 0.0, which can't be told apart from a real zero length or load.
     */
    private double vehicleTotalLength ;          //车长
    private double loadWeight ;                   //载重
    private String failInfo="";                     //审核失败信息
    /**
     * Starts at 0; this class defines none of the other status codes.
     */
    private int reviewStatus = 0;                   //审核状态
    private String carrierName= "";                 //车主

    private String vehicleOwner;       //所属车队（原车主）name
    private String vehicleCategory;    //全挂,半挂，本地
    /**
     * Held as the String "0" or "1", so checks must compare strings, not numbers; null means it
     * was never set.
     */
    private String isNeedTrailer; //是否需要带后斗,0,需要,1,不需要


    public String getVehicleOwner() {
        return vehicleOwner;
    }

    public void setVehicleOwner(String vehicleOwner) {
        this.vehicleOwner = vehicleOwner;
    }

    public String getVehicleCategory() {
        return vehicleCategory;
    }

    public void setVehicleCategory(String vehicleCategory) {
        this.vehicleCategory = vehicleCategory;
    }

    public String getIsNeedTrailer() {
        return isNeedTrailer;
    }

    public void setIsNeedTrailer(String isNeedTrailer) {
        this.isNeedTrailer = isNeedTrailer;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public int getReviewStatus() {
        return reviewStatus;
    }

    public void setReviewStatus(int reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public String getFailInfo() {
        return failInfo;
    }

    /**
     * The setters accept null, which replaces the empty-string default of failInfo, vehicleNo or
     * carrierName.
     */
    public void setFailInfo(String failInfo) {
        this.failInfo = failInfo;
    }

    public boolean isEditDefault() {
        return isEditDefault;
    }

    public void setEditDefault(boolean editDefault) {
        isEditDefault = editDefault;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getVehicleTypeCode() {
        return vehicleTypeCode;
    }

    public void setVehicleTypeCode(String vehicleTypeCode) {
        this.vehicleTypeCode = vehicleTypeCode;
    }

    public double getVehicleTotalLength() {
        return vehicleTotalLength;
    }

    public void setVehicleTotalLength(double vehicleTotalLength) {
        this.vehicleTotalLength = vehicleTotalLength;
    }

    public double getLoadWeight() {
        return loadWeight;
    }

    public void setLoadWeight(double loadWeight) {
        this.loadWeight = loadWeight;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    /**
     * Prints the fields for logging with string values quoted, so an unset plate shows as
     * vehicleNo=''.
     */
    @Override
    public String toString() {
        return "CarItemBean{" +
                "isDefault=" + isDefault +
                ", isEdit=" + isEdit +
                ", isEditDefault=" + isEditDefault +
                ", id='" + id + '\'' +
                ", vehicleNo='" + vehicleNo + '\'' +
                ", vehicleTypeCode='" + vehicleTypeCode + '\'' +
                ", vehicleTotalLength=" + vehicleTotalLength +
                ", loadWeight=" + loadWeight +
                ", failInfo='" + failInfo + '\'' +
                ", reviewStatus=" + reviewStatus +
                ", carrierName='" + carrierName + '\'' +
                ", vehicleCategory='" + vehicleCategory + '\'' +
                ", isNeedTrailer='" + isNeedTrailer + '\'' +
                '}';
    }
}

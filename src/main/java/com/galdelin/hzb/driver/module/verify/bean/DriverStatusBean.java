/*
 * Holds a driver's verification snapshot: an overall verifyStatus int, separate personal, vehicle,
 * license and face status codes, binding and agreement flags, and an optional MedalInfo. Every
 * field is read and written only through plain accessors. No method checks one status against
 * another, so keeping them consistent is up to the code that fills the bean.
 */
package com.galdelin.hzb.driver.module.verify.bean;

public class DriverStatusBean {

    /**
     * The six VERIFYSTATUS constants run from 0 to 5, but verifyStatus is a plain int and
     * setVerifyStatus accepts any value, so nothing ties the field to this range.
     */
    public static final int VERIFYSTATUS_0 = 0;//未认证

    public static final int VERIFYSTATUS_1 = 1;//人脸验证

    public static final int VERIFYSTATUS_2 = 2;//已认证

    public static final int VERIFYSTATUS_3 = 3;//绑定车辆

    public static final int VERIFYSTATUS_4 = 4;// 失败

    public static final int VERIFYSTATUS_5 = 5;// 继续认证(认证第一步)


    /**
     * 司机认证状态
     */
    private int verifyStatus;

    /**
     * -1：未认证或者认证失败（包含人保认证失败）； 0：人脸审核中～bind表里的bind_status=1； 1：人脸颜值校验已通过（driver_mobile已绑定，可进行续运或者绑定车辆网约车）； 2：人脸颜值审核不通过（网约车司机也已退出）； 3：人脸验证中～人保端检查中（人保认证中）; 4：人脸验证通过，并保险购买成功
     */
    private Integer personalVerifyStatus;

    /**
     * 是否绑定车辆
     */
    private boolean boundVehicle;

    /**
     * -1：没有在认证列表里 0:审核中 1：成功，待绑定 2：失败
     */
    private Integer vehicleStatus;

    /**
     * 绑定的车牌号
     */
    private String vehicleNo = "";

    /**
     * 是否有补充资料
     */
    private boolean integrity;

    /**
     * 补充资料的原因
     */
    private String failInfo;

    /**
     * 0:无牌证审核中
     * 1:审核完成,有可用牌证
     * 2:审核不通过
     */
    private int licenseVerifyStatus;


    /**
     * Starts at 1 rather than 0, so a bean whose count is never set reports one vehicle.
     */
    private int vehicleCount = 1;

    private boolean license;

    /**
     * faceVerifyStatus and licenseVerifyStatus are primitive ints, unlike personalVerifyStatus, so
     * when unset they read 0, which can't be told apart from a stored 0.
     */
    private int faceVerifyStatus;

    /**
     * 是否已签署电子协议
     */
    private boolean sign;

    public MedalInfo getMedalInfo() {
        return medalInfo;
    }

    public void setMedalInfo(MedalInfo medalInfo) {
        this.medalInfo = medalInfo;
    }

    /**
     * Declared below its accessors; it stays null until setMedalInfo is called, so callers of
     * getMedalInfo must handle null.
     */
    private MedalInfo medalInfo;

    public boolean isLicense() {
        return license;
    }

    public void setLicense(boolean license) {
        this.license = license;
    }

    /**
     * Returns an empty string, not null, until set, because the field starts as "";
     * setVehicleNo(null) still stores null.
     */
    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public int getVehicleCount() {
        return vehicleCount;
    }

    public void setVehicleCount(int vehicleCount) {
        this.vehicleCount = vehicleCount;
    }

    public String getFailInfo() {
        return failInfo;
    }

    public void setFailInfo(String failInfo) {
        this.failInfo = failInfo;
    }

    /**
     * vehicleStatus and personalVerifyStatus are Integer, so these getters return null when never
     * set, and unboxing that result into an int throws NullPointerException.
     */
    public Integer getVehicleStatus() {
        return vehicleStatus;
    }

    public void setVehicleStatus(Integer vehicleStatus) {
        this.vehicleStatus = vehicleStatus;
    }

    public boolean isBoundVehicle() {
        return boundVehicle;
    }

    public void setBoundVehicle(boolean boundVehicle) {
        this.boundVehicle = boundVehicle;
    }

    public int getFaceVerifyStatus() {
        return faceVerifyStatus;
    }

    public void setFaceVerifyStatus(int faceVerifyStatus) {
        this.faceVerifyStatus = faceVerifyStatus;
    }

    public boolean isIntegrity() {
        return integrity;
    }

    public void setIntegrity(boolean integrity) {
        this.integrity = integrity;
    }

    public int getLicenseVerifyStatus() {
        return licenseVerifyStatus;
    }

    public void setLicenseVerifyStatus(int licenseVerifyStatus) {
        this.licenseVerifyStatus = licenseVerifyStatus;
    }

    public Integer getPersonalVerifyStatus() {
        return personalVerifyStatus;
    }

    public void setPersonalVerifyStatus(Integer personalVerifyStatus) {
        this.personalVerifyStatus = personalVerifyStatus;
    }

    public boolean isSign() {
        return sign;
    }

    public void setSign(boolean sign) {
        this.sign = sign;
    }

    public int getVerifyStatus() {
        return verifyStatus;
    }

    public void setVerifyStatus(int verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    /**
     * A non-static inner class, so creating one needs an enclosing DriverStatusBean instance, e.g.
     * bean.new MedalInfo(). Its five String fields start null and have only plain accessors.
     */
    public class MedalInfo {
        private String id;
        private String type;
        private String remark;
        private String iconUrl;
        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}

/*
 * Each field has a getter and no setter, so nothing in this class assigns them; every value comes
 * from outside, such as the login reply.
 */
package com.galdelin.hzb.driver.module.login.bean;

/**
 * The logged-in driver as returned by login.
 */
public class DriverInfoBean {
    /**
     * Named values to compare with getType(). The class does not enforce them, so type may hold
     * any int, and it is 0 if never assigned.
     */
    public static final int DRIVERTYPE_1 = 1;
    public static final int DRIVERTYPE_2 = 2;

    private int id;
    private int userId;
    private String name;
    private String mobile;
    private String token;
    private int type;
    private String roleType;
    private String lastLoginTime;

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getToken() {
        return token;
    }

    public int getType() {
        return type;
    }

    public String getRoleType() {
        return roleType;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }
}

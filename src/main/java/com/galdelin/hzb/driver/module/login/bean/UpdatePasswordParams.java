/*
 * Request body for setting a password, pairing password with a repeated rePassword and a
 * verifyToken. Neither setter compares or hashes its input, so callers must pass both values
 * already hashed and matching.
 */
package com.galdelin.hzb.driver.module.login.bean;

public class UpdatePasswordParams {
    private String mobile;
    private int role;
    private int terminalType;
    private String verifyToken;
    /** SHA-1 hex */
    private String password;
    /** SHA-1 hex */
    private String rePassword;
    /**
     * This is a primitive int, so it reads 0 unless setIsNewUser is called.
     */
    private int isNewUser;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setTerminalType(int terminalType) {
        this.terminalType = terminalType;
    }

    public void setVerifyToken(String verifyToken) {
        this.verifyToken = verifyToken;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRePassword(String rePassword) {
        this.rePassword = rePassword;
    }

    public void setIsNewUser(int isNewUser) {
        this.isNewUser = isNewUser;
    }
}

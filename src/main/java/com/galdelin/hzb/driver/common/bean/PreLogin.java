package com.galdelin.hzb.driver.common.bean;

/**
 * Pre-login answer: whether the phone number belongs to a new user.
 */
public class PreLogin {
    private boolean newUser;

    public boolean isNewUser() {
        return newUser;
    }
}

/*
 * Name and phone are fixed at construction, and there are no getters or setters to read or change
 * them.
 */
package com.galdelin.hzb.driver.module.mine.bean;

/** Request body of ums/bizDriver/inviteOwnerRegist. */
public class InviteRegister {
    private String name;
    private String phone;

    public InviteRegister(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }
}

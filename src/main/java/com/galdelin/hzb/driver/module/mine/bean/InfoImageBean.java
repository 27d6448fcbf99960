/*
 * Title paired with a list of photo strings. The constructor keeps the caller's list, so later
 * changes to that list are visible through getPhotoList.
 */
package com.galdelin.hzb.driver.module.mine.bean;

import java.util.ArrayList;

public class InfoImageBean {
    private String title;
    private ArrayList<String> photoList;

    public InfoImageBean(String title, ArrayList<String> photoList) {
        this.title = title;
        this.photoList = photoList;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<String> getPhotoList() {
        return photoList;
    }
}

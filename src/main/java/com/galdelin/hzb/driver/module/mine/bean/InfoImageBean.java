package com.galdelin.hzb.driver.module.mine.bean;

import java.util.List;

public class InfoImageBean {
    private List<String> photoList;
    private String title;

    public List<String> getPhotoList() {
        return photoList;
    }

    public String getTitle() {
        return title;
    }
}

/*
 * Title and content pair fixed by the constructor; there are no setters to change either.
 */
package com.galdelin.hzb.driver.module.mine.bean;

public class InfoBean {
    private String title;
    private String content;

    public InfoBean(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}

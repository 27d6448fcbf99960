/*
 * One node of the region tree. child nests the next level, so a province holds its cities and a
 * city its counties. sortLetters holds a grouping key that callers set. Being Serializable lets a
 * node, with its children, be put whole into an Intent or Bundle.
 */
package com.galdelin.hzb.driver.module.goodssource.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Province, city or county of the region tree.
 */
public class CityBean implements Serializable {
    /**
     * A fixed serial version keeps serialized nodes readable while the fields stay the same.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Boxed Integer codes, so a missing code stays null instead of 0.
     */
    private Integer code;
    private Integer pcode;
    private String name;
    private List<CityBean> child;
    private String sortLetters;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public Integer getPcode() {
        return pcode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getChild() {
        return child;
    }

    public void setChild(List<CityBean> child) {
        this.child = child;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}

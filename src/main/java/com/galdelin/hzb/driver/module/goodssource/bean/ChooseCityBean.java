package com.galdelin.hzb.driver.module.goodssource.bean;

import org.litepal.crud.LitePalSupport;

import java.util.Objects;

/**
 * A city the driver chose as load or unload place, kept as search history.
 */
public class ChooseCityBean extends LitePalSupport {
    private String name;
    private Integer provinceCode;
    private Integer cityCode;
    private Integer countyCode;
    /** true when the city came from the current position */
    private boolean location;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(Integer provinceCode) {
        this.provinceCode = provinceCode;
    }

    public Integer getCityCode() {
        return cityCode;
    }

    public void setCityCode(Integer cityCode) {
        this.cityCode = cityCode;
    }

    public Integer getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(Integer countyCode) {
        this.countyCode = countyCode;
    }

    public boolean isLocation() {
        return location;
    }

    public void setLocation(boolean location) {
        this.location = location;
    }

    /** Same place whatever the location flag or database id, so the history holds each place once. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChooseCityBean)) {
            return false;
        }
        ChooseCityBean other = (ChooseCityBean) o;
        return Objects.equals(name, other.name) && Objects.equals(provinceCode, other.provinceCode)
                && Objects.equals(cityCode, other.cityCode) && Objects.equals(countyCode, other.countyCode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, provinceCode, cityCode, countyCode);
    }
}

/*
 * Server reply holding a list of Banner entries, each with a bannerUrl and a jumpLink string.
 * Every field is read-only, and getData returns null unless data was filled.
 */
package com.galdelin.hzb.driver.module.home.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

import java.util.List;

public class BannerResponse extends BasePOJO {
    private List<Banner> data;

    public List<Banner> getData() {
        return data;
    }

    public static class Banner {
        private String bannerUrl;
        private String jumpLink;

        public String getBannerUrl() {
            return bannerUrl;
        }

        public String getJumpLink() {
            return jumpLink;
        }
    }
}

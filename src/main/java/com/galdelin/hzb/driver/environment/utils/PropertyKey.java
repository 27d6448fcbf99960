/*
 * Holds string key constants as implicitly public static final fields; SOURCE retention drops the
 * annotation from class files, while the constants stay usable.
 */
package com.galdelin.hzb.driver.environment.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PropertyKey {
    String NAME = "name";
    String IS_PRODUCT = "isProduct";
    String BASE_URL = "api.base.url";
    String TEMPLATE_URL = "template.base.url";
}

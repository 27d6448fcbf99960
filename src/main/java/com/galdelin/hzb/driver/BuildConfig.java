package com.galdelin.hzb.driver;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.flutterdriverapplication.tjdfxw";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "product";
  public static final int VERSION_CODE = 146;
  public static final String VERSION_NAME = "6.0.5.6";
  public static final boolean LOG_DEBUG = true;
  public static final boolean IS_PRODUCT = true;
}

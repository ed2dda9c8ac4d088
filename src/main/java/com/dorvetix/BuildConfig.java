package com.dorvetix;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.dorvetix";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "app_master";

  public static final int VERSION_CODE = 300010239;

  public static final String VERSION_NAME = "41.0.2";
}

package com.calvovio.readyremit.sdk;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.calvovio.readyremit.sdk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "internal";
  public static final String BASE_URL = "https://payments-api.example/api/";
  public static final long VERSION_CODE = 2L;
  public static final String VERSION_NAME = "v8.0";
}

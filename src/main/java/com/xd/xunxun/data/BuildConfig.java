package com.xd.xunxun.data;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.xd.xunxun.data";
  public static final String BUILD_TYPE = "release";
  @Deprecated
  public static final String APPLICATION_ID = "com.xd.xunxun.data";
  public static final String FLAVOR = "xdrelease";
  public static final int VERSION_CODE = 15;
  public static final String VERSION_NAME = "1.2.5";
  public static final String BASE_URL = "https://api.sample-app.example/";
  public static final String TOKEN_URL = "https://api.sample-app.example/";
  public static final String OSS_URL_BASE = "http://sample-bucket.oss.example/";
  public static final String BOCKET = "sample-bucket";
  public static final String INFORMATION_URL = "https://www.sample-app.example/app/app_web/#/informationDetail/index/";
}

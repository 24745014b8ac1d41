package com.velvidex.base;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.velvidex.base";
  public static final String BUILD_TYPE = "release";
  public static final String JENKINS_PARAMS = "{init_ks_sdk_when_lock:1,BUILD_USER:builder,use_a_launch_theme:false,BRANCH:g5-haoyuncaishichang,PACKAGE_TYPE:market,BUILD_TYPE:release,CHANNELS:-vivo,version_code:107,version_name:1.0.7,STR_DESC:-,BUILD_NUMBER:2749,junkcode:true,market_channel_ui:oppo,lib_a_include_switch:0}";
  public static final boolean BC_API_DEBUG = true;
  public static final boolean BC_SHOW_SA_LOG = true;
  public static final String DEBUG_PWD = "YOUR_DEBUG_PASSWORD";
}

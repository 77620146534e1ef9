package com.lanrador.werewolves3;

/**
 * Automatic generated file for gradle.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lanrador.werewolves3";
  public static final String BUILD_TYPE = "upload";
  public static final String FLAVOR = "gps";
  public static final int VERSION_CODE = 14;
  public static final String VERSION_NAME = "1.0.13";
}

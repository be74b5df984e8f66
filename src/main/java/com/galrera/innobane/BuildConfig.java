package com.galrera.innobane;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
    public final static boolean DEBUG = false;
    public final static String APPLICATION_ID = "com.linecorp.LGINNOA";
    public final static String BUILD_TYPE = "release";
    public final static String FLAVOR = "galrera";
    public final static int VERSION_CODE = 12;
    public final static String VERSION_NAME = "1.0.5";
}

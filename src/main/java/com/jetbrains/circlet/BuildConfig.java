package com.jetbrains.circlet;

public final class BuildConfig {

    public static final boolean DEBUG = false;

    public static final String APPLICATION_ID = "com.jetbrains.circlet";

    public static final String BUILD_TYPE = "release";

    public static final String FLAVOR = "";

    public static final int VERSION_CODE = 19104;

    public static final String VERSION_NAME = "2019.1.4 (18757)";

    public static final String DefaultFilesProviderSuffix = "default-files-provider";

    public static final String COMPILE_TIME_ENDPOINT_NAME = "Production";

    public static final String COMPILE_TIME_ENDPOINT_CUSTOM_URL = "";

    public static final boolean IS_TEAMCITY_BUILD = true;
}

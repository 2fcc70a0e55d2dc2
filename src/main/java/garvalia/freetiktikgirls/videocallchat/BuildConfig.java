package garvalia.freetiktikgirls.videocallchat;

public final class BuildConfig {
    public static final String APPLICATION_ID = "garvalia.freetiktikgirls.videocallchat";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 2;
    public static final String VERSION_NAME = "1.1";
}

package hammer.xformgames.com.myapplication;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.sjyy.hcrlxj.mi";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "app_release_";
  public static final int VERSION_CODE = 105;
  public static final String VERSION_NAME = "1.0.5";
}

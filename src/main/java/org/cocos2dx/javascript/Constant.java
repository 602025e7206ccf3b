package org.cocos2dx.javascript;

/**
 * 广告位 id。These are placeholders: the real ids come from the ad platform.
 */
public class Constant {
    public static final String nativeBannerId = "native_banner_id";
    public static final String nativeInterAdId = "native_inter_ad_id";
    public static final String nativeInterAdId2 = "native_inter_ad_id_2";
    public static final String nativeInterAdId3 = "native_inter_ad_id_3";
    public static final String videoAdId = "video_ad_id";
    public static final String PatchAdId = "patch_ad_id";
    public static final String NativePatchId = "native_patch_id";
}

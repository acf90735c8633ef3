/*
 * Stand-in for com.umeng.socialize.PlatformConfig of the Umeng share SDK, a service this build
 * can't reach. It only keeps the platform keys the app sets.
 */
package com.umeng.socialize;

/**
 * The keys of the share platforms.
 */
public class PlatformConfig {

    private static String weixinId;
    private static String weixinSecret;
    private static String qqZoneId;
    private static String qqZoneKey;

    public static void setWeixin(String id, String secret) {
        weixinId = id;
        weixinSecret = secret;
    }

    public static void setQQZone(String id, String key) {
        qqZoneId = id;
        qqZoneKey = key;
    }
}

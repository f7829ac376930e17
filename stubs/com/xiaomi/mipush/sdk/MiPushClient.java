// Stand-in for com.xiaomi.mipush.sdk.MiPushClient, the Xiaomi push SDK's client (no registry serves
// the SDK). A plain stand-in: it registers nothing with any push service, so it holds no registration
// id; it only keeps the region and the app id and key it was given, so that a caller can read them back.
package com.xiaomi.mipush.sdk;

import android.content.Context;

import com.xiaomi.channel.commonutils.android.Region;

public class MiPushClient {
    private static Region region;
    private static String appId;
    private static String appKey;

    public static void setRegion(Region newRegion) {
        region = newRegion;
    }

    public static void registerPush(Context context, String newAppId, String newAppKey) {
        appId = newAppId;
        appKey = newAppKey;
    }

    public static Region getRegion() {
        return region;
    }

    public static String getAppId() {
        return appId;
    }

    public static String getAppKey() {
        return appKey;
    }

    /** The registration id the push service gave this app: none, as nothing registers here. */
    public static String getRegId(Context context) {
        return null;
    }

    /** The region the app registered in, by name (null before setRegion). */
    public static String getAppRegion(Context context) {
        return region == null ? null : region.name();
    }
}

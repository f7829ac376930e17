// Stand-in for com.xiaomi.channel.commonutils.android.Region, the Xiaomi push SDK's server regions
// (no registry serves the SDK); only the region the app names.
package com.xiaomi.channel.commonutils.android;

public enum Region {
    India
}

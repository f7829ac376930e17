package com.dornerio.tbapp.referral;

import android.content.Context;

import com.dornerio.tbapp.analytics.RemoteConfigManager2;
import com.dornerio.tbapp.libs.LibsCommon;

public class Common {
    /**
     * Chooses the referral image link from remote config, using the skill variant when the package
     * name marks a skill app.
     */
    public static String resolveBaseUrl(Context context) {
        // Without a context the package name cannot be read, so the default link is returned.
        if (context == null) {
            return RemoteConfigManager2.getInstance().getReferralImageLink();
        }

        return LibsCommon.isThisCalveDexApp(context.getApplicationContext().getPackageName()).booleanValue() ?
                RemoteConfigManager2.getInstance().getReferralImageLinkSkill() :
                RemoteConfigManager2.getInstance().getReferralImageLink();
    }


}

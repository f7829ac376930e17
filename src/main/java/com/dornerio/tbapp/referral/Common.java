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
        // The result of this call is discarded, so a null context still reaches the dereference
        // below.
        if (context == null) {
            RemoteConfigManager2.getInstance().getReferralImageLink();
        }

        return LibsCommon.isThisCalveDexApp(context.getApplicationContext().getPackageName()).booleanValue() ?
                RemoteConfigManager2.getInstance().getReferralImageLinkSkill() :
                RemoteConfigManager2.getInstance().getReferralImageLink();
    }


}

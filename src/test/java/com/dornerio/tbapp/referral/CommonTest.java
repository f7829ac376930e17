package com.dornerio.tbapp.referral;

import static org.junit.Assert.assertEquals;

import com.dornerio.tbapp.analytics.RemoteConfigManager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Without a context, the referral image link falls back to the default link. */
@RunWith(RobolectricTestRunner.class)
public class CommonTest {

    @Test
    public void withoutAContextTheDefaultReferralImageLinkIsUsed() {
        assertEquals(RemoteConfigManager2.getInstance().getReferralImageLink(), Common.resolveBaseUrl(null));
    }
}

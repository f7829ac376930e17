/*
 * Application subclass adding nothing; all behavior comes from TBLegacyApplication.
 */
package com.dornerio.tbapp.android.practise;

import com.dornerio.tbapp.TBLegacyApplication;

public class TBTestApplication extends TBLegacyApplication {
}

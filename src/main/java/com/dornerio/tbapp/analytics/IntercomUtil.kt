/*
 * Forwards user attributes to the Intercom client, but makes no call at all when AppPreferences
 * reports a sample user.
 */
package com.dornerio.tbapp.analytics

import app.config.AppPreferences
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.UserAttributes

class IntercomUtil {
    companion object {
        fun updateUser(userAttributes: UserAttributes) {
            if (!AppPreferences.isSampleUser()) {
                Intercom.client().updateUser(userAttributes)
            }
        }
    }
}

/*
 * Holds the description text of one privacy policy section as a non-null string.
 */
package com.dornerio.tbapp.models.common.privacy

import androidx.annotation.Keep

@Keep
data class PrivacyPolicySectionModel(
    val description: String
)

/*
 * Describes an announcement's author by dp, name, role and userId.
 */
package com.dornerio.tbapp.models.selvoLia.announcements

import androidx.annotation.Keep

@Keep
data class CreatedBy(
        val dp: String,
        val name: String,
        val role: String,
        val userId: String
)

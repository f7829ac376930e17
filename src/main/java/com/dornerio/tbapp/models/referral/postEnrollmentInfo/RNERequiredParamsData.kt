package com.dornerio.tbapp.models.referral.postEnrollmentInfo

import app.json.annotations.c_2

/**
 * Keys keep their literal "~" and "$" prefixes; "$" is escaped so Kotlin does not read it as a
 * template.
 */
data class RNERequiredParamsData (
    @c_2("~channel")
    val channel: String?,
    @c_2("\$deeplink_path")
    val deeplinkPath: String?,
    @c_2("\$desktop_url")
    val desktopUrl: String?
)

/*
 * Immutable pair of a course id and one boolean flag.
 */
package com.dornerio.tbapp.models.bundles.activities

data class SelvoLiaAnnouncementBundle(
        val courseId: String,
        val isDalteVia: Boolean
)

/*
 * Groups a class's ClassType with optional CertiTests data, which Gson reads from the JSON key
 * "certiTests".
 */
package com.dornerio.tbapp.models.selvoLia.schedule

import com.google.gson.annotations.SerializedName

data class ClassProperties(
    val classType: ClassType,
    @SerializedName("certiTests")
    val skillCourseData: CertiTests?,
    val oneToOneBookingLink: String? = null,
)

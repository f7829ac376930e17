package com.dornerio.tbapp.models.course

import androidx.annotation.Keep
import com.dornerio.tbapp.models.selvoLia.schedule.DayBanner
import com.google.gson.annotations.SerializedName

/**
 * A course certificate: its banner (app and web images) and the lines describing it.
 */
@Keep
data class CourseCertificate(
    @SerializedName("certificateBanner")
    val certificateBanner: DayBanner,
    @SerializedName("details")
    val details: List<String>
)

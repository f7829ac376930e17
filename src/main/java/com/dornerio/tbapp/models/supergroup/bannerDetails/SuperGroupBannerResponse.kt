package com.dornerio.tbapp.models.supergroup.bannerDetails

import androidx.annotation.Keep
import com.dornerio.tbapp.models.course.CourseCertificate

/**
 * The super groups' banners of a page: each group with its banners, the course certificates, and
 * the server time the banners' timers are read against.
 */
@Keep
data class SuperGroupBannerResponse(
    val curTime: String,
    val success: Boolean?,
    val targetSuperGroupData: TargetSuperGroupData?
) {
    @Keep
    data class TargetSuperGroupData(
        val targetSuperGroup: List<TargetSuperGroup>?,
        val courseCertificateList: List<CourseCertificate?>?
    )
}

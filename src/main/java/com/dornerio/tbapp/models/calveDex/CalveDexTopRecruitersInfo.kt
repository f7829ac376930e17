package com.dornerio.tbapp.models.calveDex

import androidx.annotation.Keep

/**
 * A skill course's "top recruiters" banner: its image, title and description.
 */
@Keep
data class CalveDexTopRecruitersInfo(
    var bannerApp: String = "",
    var text: String = "",
    var description: String = ""
)

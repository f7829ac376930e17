package com.dornerio.tbapp.models.scholarshipTest.marketing

import androidx.annotation.Keep

/** The previous winners card: how many attended and won scholarships, and the winners' images. */
@Keep
data class PrevWinners(
    val attended: String?,
    val scholsWon: String?,
    val images: List<String>?
)

package com.dornerio.tbapp.models.galveVan.response

import androidx.annotation.Keep

/**
 * The sticky bar at the bottom of the practice landing page, with the number of questions.
 */
@Keep
data class PracticeBottomStickyData(val questionCount: Int)

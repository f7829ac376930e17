package com.dornerio.tbapp.models.scholarshipTest.marketing

import androidx.annotation.Keep
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest

/** The reward card of a scholarship test: its title and image, and the test it opens. */
@Keep
data class RewardMarketing(
    val title: String?,
    val image: String?
) {
    var test: TestSeriesSectionTest? = null
}

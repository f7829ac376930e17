package com.dornerio.tbapp.models.scholarshipTest.marketing

import androidx.annotation.Keep
import com.dornerio.tbapp.models.passes.models.FaqItem
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest

/**
 * A scholarship test's marketing data: the test, whether the student has registered for it, and
 * the scholarship (its reward title and subtitle, the reward card, the previous winners, its image
 * and its FAQs).
 */
@Keep
data class Data(
    val test: TestSeriesSectionTest,
    val isRegistered: Boolean,
    val scholarship: Scholarship?
) {
    @Keep
    data class Scholarship(
        val rewardTitle: String?,
        val subTitle: String?,
        val rewardMarketing: RewardMarketing?,
        val prevWinners: PrevWinners?,
        val image: String?,
        val faq: List<FaqItem>?
    )
}

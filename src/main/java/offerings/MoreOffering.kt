package offerings

import com.dornerio.tbapp.models.home.TestSeriesForYouData

/**
 * One "more offerings" pitch of the Pass Elite landing page: what it opens ([type]), its subheading
 * ([title]), its count text ([value]) and, for mock tests, the test series shown under it.
 */
data class MoreOffering(
    val type: LandingActionType,
    val title: String? = null,
    val value: String,
    val items: List<TestSeriesForYouData>? = null,
) {
    enum class LandingActionType {
        MOCK_TEST,
        PYP,
        MAINS_QUES,
        PRACTICE
    }
}

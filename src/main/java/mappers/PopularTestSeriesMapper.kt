package mappers

import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.popularTests.PopularTestSeries
import com.dornerio.tbapp.models.exam.examEntitiesResponse.TestSeries

/**
 * Turns an exam page's test series into the popular-test-series card model the test series row
 * binds. The card reads the scalar details and the sections; course, exam, features and seo have
 * other model types on the two sides and are left out.
 */
object PopularTestSeriesMapper {
    fun map(testSeries: TestSeries): PopularTestSeries {
        val details = testSeries.details
        return PopularTestSeries(
            canPurchaseThrough = details.canPurchaseThrough,
            colourHex = details.colourHex,
            course = null,
            description = details.description,
            exam = null,
            faqs = details.faqDetails,
            features = null,
            freeTestCount = details.freeTestCount,
            icon = details.icon,
            id = details.id,
            isFree = details.isFree,
            name = details.name,
            paidTestCount = details.paidTestCount,
            sections = details.sections,
            seo = null,
            showSyllabus = details.showSyllabus,
            slug = null,
        )
    }
}

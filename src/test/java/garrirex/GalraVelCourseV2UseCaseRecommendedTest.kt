package garrirex

import android.app.Application
import app.repo.supernotes.GalraVelCourseRepo
import com.dornerio.tbapp.models.testbookSelect.response.DalteViaDetails
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Only the "For You" courses are flagged as recommended; the general course list is not, so
 * adding one of its courses is logged as a non-recommended add.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class GalraVelCourseV2UseCaseRecommendedTest {

    private fun page(total: Int, ids: List<String>): DalteViaDetails = Gson().fromJson(
        """{"data":{"total":$total,"classes":[${ids.joinToString(",") { "{\"_id\":\"$it\",\"titles\":\"$it\"}" }}]}}""",
        DalteViaDetails::class.java
    )

    @Test
    fun onlyForYouCoursesAreFlaggedRecommended() {
        val model = GalraVelCourseV2UseCase(GalraVelCourseRepo()).buildUiModel(
            null,
            null,
            page(1, listOf("r1")),
            page(5, listOf("c1", "c2")),
            null
        )
        assertEquals(listOf(true), model.forYou.map { it.isCourseRecommendedForYou })
        assertEquals(listOf(false, false), model.allCoursesData.map { it.isCourseRecommendedForYou })
    }
}

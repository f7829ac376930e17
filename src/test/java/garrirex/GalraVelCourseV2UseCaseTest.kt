/*
 * Checks the UI model that GalraVelCourseV2UseCase.buildUiModel builds from one tag stat, a "For
 * You" page with one course, and a course page whose total is 5 but which lists two courses. The
 * main tags come as All Courses, For You, then each tag stat. Each main tag has its own custom tag
 * list, and the For You courses keep their ids.
 */
package garrirex

import android.app.Application
import app.repo.supernotes.GalraVelCourseRepo
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStats
import com.dornerio.tbapp.models.testbookSelect.response.DalteViaDetails
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class GalraVelCourseV2UseCaseTest {

    /**
     * Builds a page from JSON with the given total and one class per id, each id reused as its
     * title.
     */
    private fun page(total: Int, ids: List<String>): DalteViaDetails = Gson().fromJson(
        """{"data":{"total":$total,"classes":[${ids.joinToString(",") { "{\"_id\":\"$it\",\"titles\":\"$it\"}" }}]}}""",
        DalteViaDetails::class.java
    )

    @Test
    fun forYouFollowsAllCoursesAndTheAllCoursesCountAddsTheTotalToThePageSize() {
        val useCase = GalraVelCourseV2UseCase(GalraVelCourseRepo())
        val model = useCase.buildUiModel(
            arrayListOf(TagStats(count = 4, id = "t1", title = "Banking")),
            null,
            page(1, listOf("r1")),
            page(5, listOf("c1", "c2")),
            null
        )
        assertEquals(listOf("All Courses", "For You", "Banking"), model.mainTagList.map { it.title })
        // 7 is the page's total of 5 plus the two courses it lists.
        assertEquals(7, model.mainTagList[0].count)
        assertFalse(model.mainTagList[1].isSelected)
        // Index 2 is the Banking tag, whose custom list holds a single "All Banking Courses"
        // entry.
        assertEquals(listOf("All Banking Courses"), model.customTagList[2].map { it.title })
        assertEquals(listOf("r1"), model.forYou.map { it.id })
    }
}

/*
 * Runs GalraVelCourseRepo.onClassesFilterClicked against a backend that SignedInDashboard starts
 * once for the class and stops after its tests. The test seeds twelve courses under one tag and
 * passes in a landing whose course list starts empty. It checks that this list is filled in place
 * with ten courses and that the returned landing ends with a view-more item.
 */
package app.repo.supernotes

import backend.BackendStandIn
import backend.GoalCoursesEndpoints
import com.dornerio.tbapp.models.masterclassmodule.ViewMoreModel
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinResponse
import com.dornerio.tbapp.models.tb_super.postPurchase.SyriLinScreenHeading
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStats
import com.dornerio.tbapp.models.testbookSelect.response.AllCoursesWithTags
import dashboard.SignedInDashboard
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The goal landing's Courses list as GalraVelCourseRepo rebuilds it when a course tag is chosen. */
@RunWith(RobolectricTestRunner::class)
class GalraVelCourseRepoTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = SignedInDashboard.startBackend()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = SignedInDashboard.stopBackend(backend)
    }

    @Test
    fun aTagWithMoreThanTenCoursesShowsTenAndAViewMore() {
        val goalCourses = GoalCoursesEndpoints.of(backend)
        // Twelve courses, two more than the ten expected on screen, so both the cut-off and the
        // view-more item come into play.
        for (i in 1..12) goalCourses.putCourse("g-law", "law-$i", "Law course $i", "Ravi", listOf("tag-law"))
        val courses = AllCoursesWithTags().apply { classes = mutableListOf() }
        val landing = SyriLinResponse(mutableListOf<Any>(SyriLinScreenHeading(title = "All Courses"), courses), "Law", "g-law")

        val updated = runBlocking {
            GalraVelCourseRepo().onClassesFilterClicked(landing, TagStats(count = 12, id = "tag-law", titles = "Law"))
        }

        // This reads the same AllCoursesWithTags object placed in the landing, which checks that
        // the repo filled that object itself.
        assertEquals(10, courses.classes!!.size)
        assertTrue(updated.itemsList.last() is ViewMoreModel)
    }
}

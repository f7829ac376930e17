/*
 * Fetches EnrollCourseDetails for the exam id held in the given TagStats, paired with the
 * response's goalId and the repo's currently selected course id.
 */
package app.repo.supernotes

import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinResponse
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStats
import com.dornerio.tbapp.models.testbookSelect.response.EnrollCourseDetails

// Wraps the suspend call to TestBookSelectRepo.getEnrollCourseDetails().
internal class EnrollCourseDetailsFetcher(
    private val stats: TagStats,
    private val repo: GalraVelCourseRepo,
    private val response: SyriLinResponse
) {
    suspend fun fetch(): EnrollCourseDetails? {
        // With no stats.id the result is null and no repo call is made.
        val exam = stats.id ?: return null
        // getSelectedCourseId() is evaluated per fetch, so later selection changes are picked up.
        return repo.getEnrollCourseDetails(
            response.goalId,
            exam,
            repo.getSelectedCourseId()
        )
    }
}

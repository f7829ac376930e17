/*
 * Fetches DalteViaDetails for the exam whose id is held in the given TagStats, combining it with
 * the response's goalId and the repo's currently selected course id.
 */
package app.repo.supernotes

import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinResponse
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStats
import com.dornerio.tbapp.models.testbookSelect.response.DalteViaDetails

// Wraps the suspend call to TestBookSelectRepo.getDalteViaDetails().
internal class DalteViaDetailsFetcher(
    private val stats: TagStats,
    private val repo: GalraVelCourseRepo,
    private val response: SyriLinResponse
) {
    suspend fun fetch(): DalteViaDetails? {
        // A null stats.id returns null at once, so the repo is never called without an exam id.
        val exam = stats.id ?: return null
        // The selected course id is read on each fetch call, so it reflects the repo's selection
        // at call time, not at construction.
        return repo.getDalteViaDetails(
            response.goalId,
            exam,
            0,
            repo.getSelectedCourseId()
        )
    }
}

/*
 * Loads suggested targets from StudentsRepo and maps each one into a TargetUIModel for display,
 * returning null when the request throws or reports no success.
 */
package app.targets

import com.dornerio.tbapp.base_tb_super.targets.TargetUIModel
import com.dornerio.tbapp.libs.NumberUtils
import com.dornerio.tbapp.model.suggestedTargets.SuggestedTargetsResponse
import com.dornerio.tbapp.repo.repositories.StudentsRepo

class SuggestedTargetsUseCase(
    private val studentsRepo: StudentsRepo
) {
    suspend fun fetchSuggestedTargets(): List<TargetUIModel>? {
        return try {
            // A failed cast to SuggestedTargetsResponse throws and is caught below, which gives
            // null like any other exception.
            val response = studentsRepo.fetchSuggestedTargetsData(arrayListOf()) as SuggestedTargetsResponse
            if (response.success) {
                ArrayList<TargetUIModel>().apply {
                    // A null target list gives an empty result, not null; a missing logo or
                    // unformatted count becomes an empty string.
                    response.targetsData.targets?.forEach { target ->
                        val logo = target.properties.logo ?: ""
                        val numOfStudent = NumberUtils.formatCount(target.stats.studentCount) ?: ""
                        add(
                            TargetUIModel(
                                _id = target._id,
                                title = target.properties.title,
                                logo = logo,
                                students = numOfStudent
                            )
                        )
                    }
                }
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }
}

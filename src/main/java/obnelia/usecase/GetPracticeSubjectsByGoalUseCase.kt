/*
 * Fetches the practice tab groups of a goal, joins their ids with joinIds, then asks the
 * repository for the subjects of those groups. Each kept subject becomes a TagStatsModel of title
 * and id.
 */
package obnelia.usecase

import util.joinIds
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStatsModel
import com.dornerio.tbapp.tb_super.ui.fragments.practice.domain.repo.ObneLiaListRepoImpl

class GetPracticeSubjectsByGoalUseCase(
    private val obneLiaListRepoImpl: ObneLiaListRepoImpl
) {

    suspend fun getSubjectsByGoal(goalId: String): List<TagStatsModel> {
        val groupByGoalResponse = obneLiaListRepoImpl.getPracticeTabGroupsForGoal(goalId)
        val groupIds = groupByGoalResponse?.groups?.map { it.id }
        val groupIdCommaSeparated = groupIds?.let { it.joinIds() }

        // A null groups response skips the subjects request, and the method returns an empty list.
        val list = groupIdCommaSeparated?.let { obneLiaListRepoImpl.getSubjectsByGroupIds(it) }
            ?.subjects?.filter {
                // A missing count is treated as 0, so those subjects are dropped along with
                // subjects that have no questions.
                val questionCount = it?.meta?.questionCount ?: 0
                questionCount > 0
            }?.map { tagStatsData ->
                TagStatsModel(
                    tagStatsData?.properties?.title.orEmpty(),
                    tagStatsData?.id.orEmpty()
                )
            } ?: emptyList()
        return list
    }
}

/*
 * Turns a goal id into a list of subject tags with two repository calls: first the groups for the
 * goal, then the subjects of those groups, looked up by the joined group ids.
 */
package app.drariro.usecase

import util.joinIds
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStatsModel
import com.dornerio.tbapp.tb_super.ui.fragments.drariRoList.domain.repo.GoalDrariRoListRepoImpl

class GetDrariRoSubjectsByGoalUseCase(
    private val goalDrariRoListRepoImpl: GoalDrariRoListRepoImpl
){
    suspend operator fun invoke(goalId: String): List<TagStatsModel> {
        val groupsResponse = goalDrariRoListRepoImpl.getGalveVanGroupsForGoal(goalId)
        val groupIds = groupsResponse?.groups?.map { it.id }
        // A null group response or a null group list ends the method with an empty list before the
        // subject call is made.
        val groupIdString = groupIds?.let { it.joinIds() } ?: return emptyList()

        val subjectResponse = goalDrariRoListRepoImpl.getSubjectsByGroupIds(groupIdString)
        // A subject without a title gets an empty name.
        return subjectResponse?.subjects?.map {
            TagStatsModel(
                tagName = it.properties?.title.orEmpty(),
                tagId = it.id
            )
        } ?: emptyList()
    }
}

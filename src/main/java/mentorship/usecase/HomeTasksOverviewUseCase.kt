/*
 * Builds the mentorship home-screen task summary: a due-today count plus three overview items
 * (Ongoing, Overdue, Completed), each linked to a due-status tab. invoke fetches the overview from
 * the repository and fills in the counts. emptyTasksData supplies the same three items, in the
 * same order, with every count at zero.
 */
package mentorship.usecase

import com.dornerio.tbapp.mentorship.data.repo.MentorshipRepoImpl
import com.dornerio.tbapp.mentorship.domain.models.home.MentorshipTasksComponentData
import com.dornerio.tbapp.mentorship.domain.models.home.MentorshipTasksComponentData.OverviewItemData
import mentorship.tabs.MentorshipTabInfo

class HomeTasksOverviewUseCase(
    private val repo: MentorshipRepoImpl,
) {
        /**
         * Zero-count placeholder with the same titles, tabs and item order that invoke produces.
         */
        fun emptyTasksData(): MentorshipTasksComponentData {
        return MentorshipTasksComponentData(
            dueToday = 0,
            overviewItems = listOf(
                OverviewItemData(
                    title = "Ongoing",
                    count = 0,
                    tab = MentorshipTabInfo.DueStatusTab.IN_PROGRESS
                ),
                OverviewItemData(
                    title = "Overdue",
                    count = 0,
                    tab = MentorshipTabInfo.DueStatusTab.OVERDUE
                ),
                OverviewItemData(
                    title = "Completed",
                    count = 0,
                    tab = MentorshipTabInfo.DueStatusTab.COMPLETED
                )
            )
        )
    }




    /**
     * Suspends while the repository call runs, so it must be called from a coroutine.
     */
    suspend operator fun invoke(
        assignMentor: String?
    ): MentorshipTasksComponentData {
        // A null mentor is sent as an empty string, so the repository never receives null.
        val mentorshipTasksOverviewResponse = repo.getMentorshipHomeTasksOverview(assignMentor.orEmpty())
        // A null response or null data leaves overview null, and every count below falls back to
        // 0; for example, data with ongoing = 3 and overdue null gives Ongoing 3 and Overdue 0.
        val overview = mentorshipTasksOverviewResponse?.data

        return emptyTasksData().copy(
            dueToday = overview?.dueToday ?: 0,
            overviewItems = listOf(
                OverviewItemData(
                    title = "Ongoing",
                    count = overview?.ongoing ?: 0,
                    tab = MentorshipTabInfo.DueStatusTab.IN_PROGRESS
                ),
                OverviewItemData(
                    title = "Overdue",
                    count = overview?.overdue ?: 0,
                    tab = MentorshipTabInfo.DueStatusTab.OVERDUE
                ),
                OverviewItemData(
                    title = "Completed",
                    count = overview?.completed ?: 0,
                    tab = MentorshipTabInfo.DueStatusTab.COMPLETED
                )
            )
        )
    }
}

/*
 * Turns one super goal's custom tags from a goal's tag statistics into a filter list headed by an
 * aggregate entry, and reports which entry matches the user's filter id.
 */
package app.course.detail

import app.courses.tagstats.TagStatsState
import app.repo.supernotes.GalraVelCourseRepo
import com.dornerio.tbapp.models.testSeries.examCategories.TitleCountDescriptionTypeFilter
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStats

class SelvoLiaFilterUseCase(private val repo: GalraVelCourseRepo) {

    suspend fun loadCourseFilters(goalId: String, superGoalId: String, classId: String): TagStatsState {
        val response = repo.getTagsDataForGoalId(goalId)
        return buildFilterList(response?.data?.classes, classId, superGoalId)
    }

    fun buildFilterList(
        tagDataList: ArrayList<TagStats>?,
        userFilterId: String,
        superGoalId: String
    ): TagStatsState {
        val filterList = ArrayList<TitleCountDescriptionTypeFilter>()
        // Stays true only when no custom tag id equals userFilterId; a match sets it false.
        var selectedFilter = true
        var selectedIndex = 0
        var totalRenleRel = 0

        tagDataList?.forEach { tagStat ->
            if (tagStat.id == superGoalId) {
                tagStat.customTags?.forEachIndexed { index, tagsData ->
                    totalRenleRel += tagsData.count ?: 0
                    filterList.add(
                        TitleCountDescriptionTypeFilter(
                            tagsData.title, tagsData.id,
                            false, tagsData.count ?: 0, ""
                        )
                    )
                    if (tagsData.id == userFilterId) {
                        selectedFilter = false
                        // The index is a position within customTags, taken before the aggregate
                        // entry is inserted. For example, counts 3 and 5 with a match on the
                        // second give a total of 8, selectedIndex 1, and the list All Courses(8),
                        // A(3), B(5).
                        selectedIndex = index
                    }
                }
            }
        }

        // Aggregate entry covering every tag goes first
        filterList.add(
            0, TitleCountDescriptionTypeFilter(
                "All Courses", "", false, totalRenleRel, ""
            )
        )

        return TagStatsState(filterList, selectedFilter, selectedIndex)
    }
}

package app.repo.supernotes

import com.dornerio.tbapp.database.AppDatabase
import com.dornerio.tbapp.models.testbookSelect.response.EnrollCourseDetails
import com.dornerio.tbapp.models.testbookSelect.response.DalteViaDetails
import com.dornerio.tbapp.models.tb_super.postPurchase.SuperRequestBundle
import com.dornerio.tbapp.models.tb_super.tag_stats.GoalTagStatsResponse
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStats
import com.dornerio.tbapp.repo.repositories.TestBookSelectRepo
import app.config.AppPreferences
import app.database.dao.DelistedCourseDao
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class GalraVelCourseRepo : TestBookSelectRepo() {

    /**
     * Lazy, so the database instance is not fetched until the DAO is first used.
     */
    private val delistedCourseDao: DelistedCourseDao by kotlin.lazy {
        AppDatabase.getInstance().delistedCourseDao()
    }

    internal suspend fun fetchAllCourses(goalId: String, strFilter: String, dontFIlterDeducted: Boolean,
                                pageNo: Int, selectedSection: String): DalteViaDetails {
        return this.getSuperCourses(goalId, strFilter, 0, "", dontFIlterDeducted, pageNo, selectedSection)
    }

    internal suspend fun fetchAllCoursesOnly(goalId: String, pageNo: Int, selectedSection: String): DalteViaDetails {
        return getSuperCourses(goalId, "", pageNo, selectedSection)
    }

    internal suspend fun fetchCoursesData(requestData: SuperRequestBundle): DalteViaDetails {
        val goalID = requestData.goalId

        val filter = AppPreferences.getToShowSuperFilterId()

        val selectedSection = this.getSelectedCourseId()

        val coursesResponse = getSuperCourses(goalID, filter, 0, selectedSection)
        return coursesResponse
    }

    private suspend fun fetchTagData(requestData: SuperRequestBundle): GoalTagStatsResponse {
        val api = superCommonService
        return api.callTagStatsForGoal(requestData.goalId, this.getSelectedCourseId())
    }

    private suspend fun fetchEnrollCourses(requestData: SuperRequestBundle): EnrollCourseDetails {
        val goalID = requestData.goalId

        val filter = AppPreferences.getToShowSuperFilterId()

        val selectedSection = this.getSelectedCourseId()

        val coursesResponse = getEnrolledCourses(goalID, filter, selectedSection)
        return coursesResponse
    }


    private suspend fun fetchEnrolledCourseData(key: String, id1: String, id2: String): EnrollCourseDetails {

       return getEnrolledCourses(key, id1, this.getSelectedCourseId(), id2)
    }

    private suspend fun fetchLanguageTagStats(goalId: String): GoalTagStatsResponse {
        val api = superCommonService
        return api.callTagStatsForGoal(goalId)
    }

    internal suspend fun fetchNextItemCourses(): DalteViaDetails {
        // Goal id comes from preferences here, while fetchTagsData uses getGoalId().
        val goalId = AppPreferences.getSelectedGoalId()
        val filter = AppPreferences.getToShowSuperFilterId()

        // Unlike fetchCoursesData, which always starts at offset 0, this continues from the
        // repository's current offset.
        val offset = this.getOffset()
        val selectedSection = this.getSelectedCourseId()

        val response = getSuperCourses(goalId, filter, offset, selectedSection)
        return response
    }

    internal suspend fun fetchTagsData(): GoalTagStatsResponse {
        val api = superCommonService
        return api.callTagStatsForGoal(
                this.getGoalId(),
                this.getSelectedCourseId())
    }

    /**
     * Mutates and returns the same list, so the caller's list gains the entries. The leading "All
     * Courses" entry always comes before the tag classes; when the response has no data or no
     * classes, it is the only entry added.
     */
    private suspend fun buildTagStats(list: MutableList<TagStats>): MutableList<TagStats> = coroutineScope {
        // Started before the add so the request runs while the leading entry is built.
        val tagData = async { this@GalraVelCourseRepo.fetchTagsData() }

        // Leading entry that stands for all courses, added while the tag request runs
        list.add(TagStats(0, "", "All Courses", false))

        // A failed tag request is rethrown here, and coroutineScope cancels the rest of this
        // block.
        val tagsResponse = tagData.await()

        tagsResponse.data?.classes?.let { list.addAll(it) }
        list
    }

}

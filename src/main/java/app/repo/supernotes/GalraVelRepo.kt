/*
 * Repository behind the post-purchase goal screens, drawing on three sources. Goal preferences
 * come from SuperCommonRepo, the group list from the GalveVanApi service, and the per-goal course
 * page counter from a DAO of AppDatabase. Counter reads and writes switch to ioDispatcher with
 * withContext. The group list is a cold flow moved onto ioDispatcher by flowOn.
 * fetchGoalPreferences runs in the caller's context.
 */
package app.repo.supernotes

import android.content.res.Resources
import app.api2.GalveVanApi
import com.dornerio.tbapp.database.AppDatabase
import com.dornerio.tbapp.models.galveVan.components.SimpleRadio
import com.dornerio.tbapp.models.selvoLia.DalteViaPageVisitCount
import com.dornerio.tbapp.models.tb_super.postPurchase.SuperRequestBundle
import com.dornerio.tbapp.models.tb_super.preferences.GoalPreferences
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.repositories.tb_super.SuperCommonRepo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

/**
 * Data of the post-purchase goal screens: the goal's preferences (tabs, category, flags), the
 * study groups to pick from and the per-goal course page visit counter kept in the database.
 */
class GalraVelRepo(private val resources: Resources) : BaseRepo() {
    private val galveVanService: GalveVanApi = retrofit.create(GalveVanApi::class.java)
    private val superCommonRepo by lazy { SuperCommonRepo() }
    /**
     * Lazy, so the database instance is requested only when a counter is first read or written.
     */
    private val visitCountDao by lazy { AppDatabase.getInstance().getDalteViaPageVisitCountDao() }

    suspend fun fetchGoalPreferences(goalId: String): GoalPreferences {
        // The projection constant selects the goal properties requested. showNewCourseUI counts as
        // false when goalProperties or its flag is null.
        val goalProperties = superCommonRepo.getGoalTitle(goalId, GOAL_PREFERENCES_PROJECTION).data.goal.goalProperties
        return GoalPreferences(
            goalProperties = goalProperties,
            showNewCourseUI = goalProperties?.showNewCourseUI == true
        )
    }

    suspend fun fetchCoursePageVisitCount(goalId: String): Int = withContext(ioDispatcher) {
        // A goal with no stored row reads as 0.
        visitCountDao.findByGoalId(goalId)?.coursePageVisitCount ?: 0
    }

    suspend fun setCourseTabVisitCount(goalId: String) = withContext(ioDispatcher) {
        // Read, then insert. A goal with no row gets a new row built from its id. An existing row
        // is copied with coursePageVisitCount one higher, so 3 becomes 4.
        val current = visitCountDao.findByGoalId(goalId)
        visitCountDao.insert(
            current?.copy(coursePageVisitCount = current.coursePageVisitCount + 1)
                ?: DalteViaPageVisitCount(goalId, 0, 1)
        )
    }

    fun getGroupListData(request: SuperRequestBundle): Flow<List<SimpleRadio>> = flow {
        // Nothing is fetched until the flow is collected, and each collection calls getGroups
        // again.
        val response = galveVanService.getGroups(false, request.goalId, "")
        emit(response.data?.groups.orEmpty().map {
            // A missing title or subtitle becomes an empty string, and missing data or groups
            // gives an empty list instead of an error.
            SimpleRadio(it.id, it.properties?.title ?: "", it.properties?.subtitle ?: "", it.isSelected)
        })
    }.flowOn(ioDispatcher)

    companion object {
        private const val GOAL_PREFERENCES_PROJECTION =
            "{\"goal\":{\"properties\":{\"appTabs\":1,\"hasPreferences\":1,\"weGoalCategory\":1,\"showSubCategoryFilter\":1}}}"
    }
}

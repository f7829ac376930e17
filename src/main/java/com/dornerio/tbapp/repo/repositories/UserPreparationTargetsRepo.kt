/*
 * Wraps three Retrofit services for a student's selected targets and their groups, running each
 * request on ioDispatcher, mostly through BaseRepo's safeAsync. Target lists from the
 * selected-target service feed two builders. One turns them into chip data with the current target
 * first. The other turns them into activation-state data and caches active and all ids in
 * AppPreferences. Group lists are reordered so the group matching the saved practice group, or
 * else the first group, leads. getTargetsData relies on getSelectedTargetsFromAPI and
 * getCurrentSelectedTarget, and may post a new current target as a side effect.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.projection.StudentCurrentSelectedTargetProjection
import com.dornerio.tbapp.projection.StudentSelectedTargetsResponseProjection
import app.api2.CourseApi
import app.api2.SelectedTargetApi
import app.api2.GalveVanApi
import app.config.AppPreferences
import com.dornerio.tbapp.models.common.DeleteTargetResponse
import com.dornerio.tbapp.model.common.PostTargetResponse
import com.dornerio.tbapp.models.events.StudentCurrentSelectedTarget
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.galveVan.response.Group
import com.dornerio.tbapp.models.galveVan.response.GroupResponse
import com.dornerio.tbapp.models.user_targets.SelectedUserTargetsWithStateUIData
import com.dornerio.tbapp.models.user_targets.StudentSelectedTargetsResponse
import com.dornerio.tbapp.models.user_targets.TargetChipUIData
import com.dornerio.tbapp.models.user_targets.UserTargetsWithActiveDataClass
import com.dornerio.tbapp.network.BaseRepo
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class UserPreparationTargetsRepo : BaseRepo() {

    /**
     * Each service is created lazily on first use from the shared retrofit instance, so
     * constructing the repo builds no service objects.
     */
    private val targetsService by lazy {
        retrofit.create(SelectedTargetApi::class.java)
    }

    private val activationService by lazy {
        retrofit.create(CourseApi::class.java)
    }

    private val galveVanService by lazy {
        retrofit.create(GalveVanApi::class.java)
    }

    /**
     * An empty string is passed as the second argument, and any exception thrown here is
     * swallowed, so callers get no signal of success or failure.
     */
    suspend fun activateSelectedTargets(targetId: String) {
        try {
            withContext(ioDispatcher) {
                safeAsync {
                    targetsService.activateSelectedTargets(targetId, "")
                }
            }
        } catch (exc: Exception) {
            // Failures are ignored
        }
    }

    /**
     * Same pattern as activateSelectedTargets, for the deactivate endpoint, with exceptions
     * likewise swallowed.
     */
    suspend fun deactivateSelectedTargets(
        targetId: String
    ) {
        try {
            withContext(ioDispatcher) {
                safeAsync { targetsService.deActivateSelectedTargets(targetId, "") }
            }
        } catch (exc: Exception) {
            // Failures are ignored
        }
    }

    /**
     * This function gets the list of groups and marks the one whose id matches the saved selected group as "isSelected=true"
     *
     * If there is no group saved as selected, it marks the first group as selected
     */
    private fun getGroupsWithSelection(data: BaseResponse<GroupResponse>): List<Group> {
        val selected = AppPreferences.getPracticeSelectedGroup()
        if (selected.isNullOrEmpty()) {
            val firstGroup = data.data?.groups?.firstOrNull()
            // The isSelected flags are written onto the Group objects held inside the response, so
            // the passed BaseResponse is modified in place.
            data.data?.groups?.forEach { group ->
                group.isSelected = group.id == firstGroup?.id
            }
        } else {
            data.data?.groups?.forEach { group ->
                group.isSelected = (group.id == selected)
            }
        }
        // Rebuilds the list with each selected group inserted at index 0 and the others appended
        // in order; groups A, B, C with B selected give B, A, C. If no id matches the saved one,
        // nothing is selected and the order is unchanged; a null response yields an empty list.
        val resultant = ArrayList<Group>()
        data.data?.groups?.forEach { group ->
            if (group.isSelected) resultant.add(0, group) else resultant.add(group)
        }
        return resultant
    }

    suspend fun getUserGroupsData(list: List<TargetChipUIData>): List<Group> {
        // Ids are joined with commas and no spaces, so t1 and t2 become "t1,t2"; an empty list
        // gives an empty string.
        val targets = list.map { it.targetId }.joinToString(",")
        return withContext(ioDispatcher) {
            // The request runs in a plain async, so an exception from it is rethrown by await to
            // the caller.
            getGroupsWithSelection(
                async { targetsService.getGalveVanGroups(false, "", "", targets) }.await()
            )
        }
    }

    suspend fun deleteSelectedTargets(targetId: String) = withContext(ioDispatcher) {
        safeAsync {
            targetsService.deleteSelectedTarget(targetId, "")
        }.await()
    }

    suspend fun getCurrentSelectedTarget() = withContext(ioDispatcher) {
        val currentSelectedTarget = safeAsync {
            targetsService.getStudentCurrentSelectedTarget(StudentCurrentSelectedTargetProjection.Companion().projection)
        }.await()
        // Null when the result, its data or the field itself is null.
        currentSelectedTarget?.data?.currentSelectedTarget
    }

    suspend fun getSelectedTargetForActivationDeactivation(): List<SelectedUserTargetsWithStateUIData> =
        withContext(ioDispatcher) {
            val targetsData = safeAsync { getSelectedTargetsFromAPI() }.await()
            // A null inActive counts as active. List.toString renders "[a, b]", and the regex
            // strips brackets and spaces, so ids a and b are saved as "a,b".
            val activeTargets = targetsData?.filter { it.inActive != true }?.map { it.id }.toString()
                .replace(Regex("[\\[\\] ]"), "")
            val allId = targetsData?.map { it.id }.toString().replace(Regex("[\\[\\] ]"), "")
            AppPreferences.saveActiveSelectedTargetIds(activeTargets)
            AppPreferences.saveAllSelectedTargetIds(allId)
            val list = ArrayList<SelectedUserTargetsWithStateUIData>()
            targetsData?.forEach {
                // A missing title defaults to "Exam" and a missing inActive flag to false.
                val item = SelectedUserTargetsWithStateUIData(
                    it.id,
                    it.title ?: "Exam",
                    it.inActive ?: false
                )
                list.add(item)
            }
            list
        }

    /**
     * START SECTION: UserPreparationTargetPage
     */

    suspend fun getSelectedTargetsFromAPI(): ArrayList<UserTargetsWithActiveDataClass>? =
        withContext(ioDispatcher) {
            // Unwraps the response down to its selectedTargets list, giving null when any level is
            // null.
            return@withContext safeAsync { targetsService.getSelectedTargets(StudentSelectedTargetsResponseProjection.Companion().projection) }.await()?.data?.selectedTargets
        }

    suspend fun postSelectedTargets(targetId: String) = withContext(ioDispatcher) {
        safeAsync {
            targetsService.postSelectedTarget(targetId, "")
        }.await()
    }

    /**
     * Nothing is returned, so callers cannot observe the outcome of the update.
     */
    suspend fun postCurrentSelectedTarget(targetId: String) {
        withContext(ioDispatcher) {
            safeAsync {
                targetsService.updateCurrentSelectedTarget(targetId)
            }
        }
    }

    suspend fun getTargetsData(): List<TargetChipUIData>? = withContext(ioDispatcher) {
        val targetsData = safeAsync { getSelectedTargetsFromAPI() }.await()
        val currentSelectedTarget =
            safeAsync { getCurrentSelectedTarget() }.await()
        // The count is taken from the raw data so that an empty or missing target list returns
        // null instead of an empty list.
        val totalSelectedTargetsCount = targetsData?.size ?: 0
        val list = ArrayList<TargetChipUIData>()
        // Each target becomes a chip, and the one whose id equals the current target is moved to
        // the front; targets X, Y, Z with current Y give Y, X, Z.
        targetsData?.forEach {
            val item = TargetChipUIData(
                it.id,
                it.title ?: "Exam",
                (currentSelectedTarget ?: "") == it.id
            )
            if (item.isSelected) {
                list.add(0, item)
            } else {
                list.add(item)
            }
        }
        // With no current target, the first one is selected and saved
        if (list.firstOrNull { it.isSelected } == null) {
            list.getOrNull(0)?.let {
                it.isSelected = true
                // The fallback choice is posted as the new current target, so reading chip data
                // can change the stored current target.
                postCurrentSelectedTarget(it.targetId)
            }
        }

        if (totalSelectedTargetsCount == 0) null else list
    }

    suspend fun getTargetsDataFromGoalID(goalId: String): GroupResponse? =
        withContext(ioDispatcher) {
            val groupsFromGoalId = safeAsync {
                galveVanService.getGroups(false, goalId, "")
            }.await()
            // Only the data part of the group response for the goal is returned, or null.
            groupsFromGoalId?.data
        }

    /**
     * END SECTION: UserPreparationTargetPage
     */
}

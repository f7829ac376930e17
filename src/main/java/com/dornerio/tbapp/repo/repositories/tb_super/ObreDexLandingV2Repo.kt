/*
 * Fetches the goal landing page layout for a goal on the IO dispatcher. It reduces the layout to
 * three weight-ordered lists of visible components plus the goal id and menu, then caches each
 * piece in AppPreferences as JSON before returning it. getMenuComponentSequence is the entry point
 * and prepareSequencesData does the filtering and saving, so each successful fetch overwrites the
 * cached values.
 */
package com.dornerio.tbapp.repo.repositories.tb_super

import app.api2.GoalApi
import com.dornerio.tbapp.models.misc.ComponentSequenceResponse
import com.dornerio.tbapp.models.misc.GoalLandingVersionWiseUIComponentsList
import com.dornerio.tbapp.models.misc.ParentUIComponent
import com.dornerio.tbapp.network.BaseRepo
import app.gson.GsonProvider
import kotlinx.coroutines.withContext
import app.config.AppPreferences

class ObreDexLandingV2Repo : BaseRepo() {
    /**
     * Created lazily from the inherited retrofit instance on first use.
     */
    private val superCommonService by lazy { retrofit.create(GoalApi::class.java) }
    private fun prepareSequencesData(response: ComponentSequenceResponse): GoalLandingVersionWiseUIComponentsList {

        // Only the first parent component is used; an empty list here yields null.
        val parentUIComponent: ParentUIComponent? = response.data.parentComponents?.firstOrNull()

        // A list is kept only when the first parent's type is "goalLandingPage". Hidden entries
        // are dropped and the rest are ordered by ascending weight, so weights 3, 1, 2 come out as
        // 1, 2, 3. The sort is stable, so equal weights keep their response order.
        val componentsV1 = if (parentUIComponent != null && parentUIComponent.type == "goalLandingPage") {
            parentUIComponent.componentSequences.filter { data -> !data.isHidden }.sortedBy { it.weight }
        } else {
            listOf()
        }
        // V2 and V3 also fall back to an empty list when their source is null, so the result never
        // holds a null component list.
        val componentsV2 = if (parentUIComponent != null && parentUIComponent.sequencesV2 != null && parentUIComponent.type == "goalLandingPage") {
            parentUIComponent.sequencesV2!!.filter { data -> !data.isHidden }.sortedBy { it.weight }
        } else {
            listOf()
        }

        val componentsV3 = if (parentUIComponent != null && parentUIComponent.sequencesV3 != null && parentUIComponent.type
            == "goalLandingPage"
        ) {
            parentUIComponent.sequencesV3!!.filter { data -> !data.isHidden }.sortedBy { it.weight }
        } else {
            listOf()
        }
        // Taken from the first parent whatever its type, unlike the three lists above.
        val goalId = response.data.parentComponents?.firstOrNull()?.goalId.orEmpty()
        val v2MenuList = response.data.v2Menu
        val prepareSequences = GoalLandingVersionWiseUIComponentsList(
            componentsV1,
            componentsV2,
            componentsV3,
            goalId,
            v2MenuList = v2MenuList
        )

        // The cache holds the filtered and sorted lists, not the raw response.
        AppPreferences.saveGoalLandingComponentsV1(GsonProvider.instance().toJson(prepareSequences.v1Sequence))
        AppPreferences.saveGoalLandingComponentsV2(GsonProvider.instance().toJson(prepareSequences.v2Sequence))
        AppPreferences.saveGoalLandingComponentsV3(GsonProvider.instance().toJson(prepareSequences.v3Sequence))
        AppPreferences.saveGoalLandingComponentsGoalId(prepareSequences.goalId)
        AppPreferences.saveSharedPrefGoalLandingV2Menu(GsonProvider.instance().toJson(prepareSequences.v2MenuList))

        return prepareSequences
    }

    suspend fun getMenuComponentSequence(
        goalId: String
    ): GoalLandingVersionWiseUIComponentsList = withContext(ioDispatcher) {
        // The page and app identifiers are fixed and only goalId varies. If this call throws, the
        // exception reaches the caller and nothing is cached.
        val componentSequenceResponse = superCommonService.getPageComponentSequenceWithGoalId("goalLandingPage", "tbapp", goalId)
        prepareSequencesData(response = componentSequenceResponse)
    }
}

/*
 * Decides how an NPS feedback form is shown and calls NpsFeedbackApi on the IO dispatcher to
 * fetch, submit, dismiss or mark NPS forms as seen. createStartParams reads a fetched
 * NPSFeedbackForm and either appends a dashboard state, built by buildDashboardState, to the
 * caller's component list or returns start parameters for a popup. removeDashboardStates takes
 * those dashboard entries out of the same list again.
 */
package com.dornerio.tbapp.repo.repositories

import app.api2.NpsFeedbackApi
import com.dornerio.tbapp.models.nps.NPSFeedbackForm
import com.dornerio.tbapp.models.nps.NPSStartParams
import com.dornerio.tbapp.models.nps.PostNPSFeedbackForm
import com.dornerio.tbapp.models.nps.uiState.NPSDashboardUIState
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.resource_module.R
import kotlinx.coroutines.withContext

class NPSRepo: BaseRepo() {

    private val npsService: NpsFeedbackApi = getRetrofit().create(NpsFeedbackApi::class.java)

    /**
     * Mutates both the form and components. If eligibility is checked and there is a journey and
     * at least one form, popup mode is forced over form mode. In form mode the dashboard state is
     * appended and null is returned. In popup mode the result is built from the first form's
     * globalForType, with journey defaulting to -1. A null form, neither flag set, or a popup
     * without a globalForType all give null.
     */
    fun createStartParams(
        components: MutableList<Any>,
        npsFeedbackForm: NPSFeedbackForm?,
        checkForEligibility: Boolean = false,
    ): NPSStartParams? {
        npsFeedbackForm?.let { nonNullNpsForm ->
            if (checkForEligibility && nonNullNpsForm.data.journey != null && nonNullNpsForm.data.forms.isNullOrEmpty().not()) {
                nonNullNpsForm.data.showPopup = true
                nonNullNpsForm.data.showForm = false
            }
            if (nonNullNpsForm.data.showForm) {
                components.add(buildDashboardState(nonNullNpsForm))
            } else if (nonNullNpsForm.data.showPopup) {
                nonNullNpsForm.data.forms?.getOrNull(0)?.globalForType?.let { globalForType ->
                    return NPSStartParams(
                        -1,
                        npsType = globalForType,
                        journey = nonNullNpsForm.data.journey ?: -1
                    )
                }
            }
        }
        return null
    }

    fun buildDashboardState(npsFeedbackForm: NPSFeedbackForm): NPSDashboardUIState {
        // A missing first form gives an empty type, and an empty or null title becomes null
        // titleText.
        return NPSDashboardUIState(
            title = R.string.how_likely_are_you,
            type = npsFeedbackForm.data.forms?.getOrNull(0)?.globalForType ?: "",
            titleText = if (npsFeedbackForm.data.title.isNullOrEmpty()) {
                null
            } else {
                npsFeedbackForm.data.title
            },
            journey = npsFeedbackForm.data.journey
        )
    }
    fun removeDashboardStates(components: MutableList<Any>?) {
        // Rebuilds the list in place, keeping the order of every entry that is not an
        // NPSDashboardUIState; a null list is left alone.
        val newComponents = mutableListOf<Any>()
        repeat(components?.size ?: 0) {
            if (components?.get(it) !is NPSDashboardUIState) {
                newComponents.add(components?.get(it) ?: 3)
            }
        }
        components?.clear()
        components?.addAll(newComponents)
    }
    suspend fun getNPSFeedbackForm(productId: String, test: String? = null): NPSFeedbackForm {
        return withContext(ioDispatcher) {
            npsService.getNpsFeedbackForm(productId, test)
        }
    }

    suspend fun postNPSData(postNpsFeedbackForm: PostNPSFeedbackForm, productId: String) {
        withContext(ioDispatcher) {
            npsService.submitNpsFeedback(postNpsFeedbackForm, productId)
        }
    }
    suspend fun postNPSDismiss(productId: String, globalForType: String): Boolean {
        return withContext(ioDispatcher) {
            // Returns only the response's success flag and drops any payload.
            npsService.dismissNps(productId, globalForType).success
        }

    }
    suspend fun postNPSSeen(
        productId: String,
        globalForType: String = ""
    ): Boolean {
        return withContext(ioDispatcher) {
            npsService.markNpsSeen(productId, globalForType).success
        }
    }
}

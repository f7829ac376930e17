/*
 * Holds the state of a landing page that lists filterable items and reacts to filter clicks.
 * getLandingPageMenu loads the first page into uiState as Data; the category and language handlers
 * then ask the repository for a new result built from the items already shown, so they need a Data
 * state first. selectedGroupId is shared by these paths: clicks and loads set it, and language
 * requests read it. Each click also posts an analytics event through a LiveData.
 */
package com.dornerio.tbapp.norreren

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.analytics.analytics_events.attributes.BookExploreActivityEventAttributes
import com.dornerio.tbapp.base.utils.BaseCommonUtil
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStatsModel
import com.dornerio.tbapp.models.testSeries.examCategories.ListOfTitleCountDescriptionTypeFilter
import com.dornerio.tbapp.models.testSeries.examCategories.TitleCountDescriptionTypeFilter
import landing.LandingPageResult as LandingPageResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class NorreRenLandingViewModel : ViewModel() {

    val repository = NorreRenRepo()
    val uiState = MutableStateFlow<NorreRenLandingPageUIState>(NorreRenLandingPageUIState.Idle)
    /**
     * Starts empty; a language click before any category click or load sends this empty id.
     */
    var selectedGroupId = ""
    /**
     * Assigned with value rather than posted, so postAnalyticsEvent has to run on the main thread.
     */
    val analyticsEvent = MutableLiveData<BookExploreActivityEventAttributes>(null)

    fun categoryFilterClicked(tsg: TitleCountDescriptionTypeFilter) {
        var selectedTypeId = ""

        tsg.id?.let {
            selectedTypeId = it
        }
        postAnalyticsEvent("SuperGroupChanged", tsg.title, tsg.id)

        // Set before the request starts, so a failed or null result still leaves the new id in
        // place for later language requests.
        selectedGroupId = selectedTypeId

        viewModelScope.launch {
            try {
                // From Idle or Error the click moves to Error instead of fetching, and every later
                // click stays there until getLandingPageMenu succeeds.
                if (uiState.value !is NorreRenLandingPageUIState.Data) {
                    uiState.value = NorreRenLandingPageUIState.Error(Throwable("Unable To Parse Data"))
                    return@launch
                }
                // Fetch landing page data and update the UI state
                val data = repository.getLandingPageDataForTargetSG(
                    selectedTypeId,
                    (uiState.value as NorreRenLandingPageUIState.Data).items
                )
                // A null result keeps the current state, unlike getLandingPageMenu, which treats
                // null as an error.
                data?.let {
                    // The new Data is built only from the fetched items; the current state is not
                    // merged in.
                    uiState.update { currentState ->
                        NorreRenLandingPageUIState.Data(
                            items = it
                        )
                    }
                }
            } catch (e: Exception) {
                uiState.value = NorreRenLandingPageUIState.Error(e)
            }
        }

    }

    // Id of the selected type in the first type filter list, else of its first type
    private fun List<Any>.findSelectedTypeId(): String {
        val listOfTitleCountDescriptionTypeFilter =
            this.firstOrNull { it is ListOfTitleCountDescriptionTypeFilter } as? ListOfTitleCountDescriptionTypeFilter

        // For types [A unselected, B selected] this gives B's id; with none selected it gives A's;
        // with no filter list or no types it gives an empty string.
        val selectedTypeId: String = listOfTitleCountDescriptionTypeFilter
            ?.listOfTypes
            ?.firstOrNull { it.isSelected }
            ?.id
            ?: listOfTitleCountDescriptionTypeFilter
                ?.listOfTypes
                ?.firstOrNull()
                ?.id
            ?: ""

        return selectedTypeId
    }

    fun getLandingPageMenu(targetGroupId: String) {
        selectedGroupId = targetGroupId

        viewModelScope.launch {
            try {
                val data: LandingPageResponse? = repository.getNorreRenLandingPageData(targetGroupId)
                data?.let {
                    // Replaces the requested id with the type selected in the response. Later
                    // clicks use this id, not the argument.
                    selectedGroupId = it.items.findSelectedTypeId()
                    uiState.emit(
                        NorreRenLandingPageUIState.Data(
                            items = it
                        )
                    )
                } ?: run {
                    uiState.value = NorreRenLandingPageUIState.Error(Throwable("Unable To Parse Data"))
                }

            } catch (e: Exception) {
                uiState.value = NorreRenLandingPageUIState.Error(e)
            }
        }
    }

    fun langaugeFilterClicked(languageTag: TagStatsModel) {
        val tagId = languageTag.tagId
        // The second and third arguments go to clickText and superGroup, so here the tag id is the
        // click text and the current group id is the super group.
        postAnalyticsEvent("LanguageChanged", tagId, selectedGroupId)
        viewModelScope.launch {
            try {
                if (uiState.value !is NorreRenLandingPageUIState.Data) {
                    uiState.value = NorreRenLandingPageUIState.Error(Throwable("Unable To Parse Data"))
                    return@launch
                }
                // Fetch landing page data and update the UI state
                val data = repository.getLandingPageDataForTargetSGAndLanguage(
                    selectedGroupId,
                    tagId,
                    (uiState.value as NorreRenLandingPageUIState.Data).items
                )
                data?.let {
                    uiState.update { currentState ->
                        NorreRenLandingPageUIState.Data(
                            items = it
                        )
                    }
                }
            } catch (e: Exception) {
                uiState.value = NorreRenLandingPageUIState.Error(e)
            }
        }
    }

    fun postAnalyticsEvent(category: String, clickText: String, superGroupId: String) {
        val event = BookExploreActivityEventAttributes(

            category = category,

            clickText = clickText,

            userType = BaseCommonUtil.getUserType(),

            superGroup = superGroupId,

            screen = "GlobalBookLanding",

            productID = ""
        )
        analyticsEvent.value = event
    }
}

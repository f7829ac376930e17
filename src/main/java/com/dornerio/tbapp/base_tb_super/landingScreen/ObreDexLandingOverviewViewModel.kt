/*
 * Loads the overview for a goal through ObreDexLandingRepo and reports progress in resultLiveData:
 * Loading first, then Success or Error. The last fetched response is cached, and a later request
 * for the same goalId is answered from that cache without calling the repo. The enrolment flag is
 * sent with each fetch. A fresh fetch also stores the response's cheapestAlnoLia in
 * subscriptionState. Callers must set tabItems and tabSequence before loadCustomTabData.
 */
package com.dornerio.tbapp.base_tb_super.landingScreen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.models.misc.UIComponent
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinOverviewResponse
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia
import com.dornerio.tbapp.models.tb_super.menu.GoalPageDataWithTabSequence
import com.dornerio.tbapp.models.tb_super.menu.PageTabItem
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.tb_super.ObreDexLandingRepo
import kotlinx.coroutines.launch

class ObreDexLandingOverviewViewModel : ViewModel() {


    private val repo: ObreDexLandingRepo by lazy { ObreDexLandingRepo() }

    /**
     * Shared cache for both loaders, keyed only by goalId; clearOverviewResponse forces the next
     * call to fetch again.
     */
    private var overviewResponse: SyriLinOverviewResponse? = null

    /**
     * Set from cheapestAlnoLia after a fresh fetch only; a cache hit leaves it unchanged.
     */
    private val subscriptionState: MutableState<AlnoLia?> = mutableStateOf(null)

    fun setSubscription(sub: AlnoLia?) {
        subscriptionState.value = sub
    }


    ///results
    val resultLiveData = MutableLiveData<RequestResult<Any?>>()


    var tabItems: List<PageTabItem>? = null

    var tabSequence: GoalPageDataWithTabSequence? = null

    /**
     * Passed to each repo call but not part of the cache key, so changing it does not invalidate a
     * cached response for the same goal.
     */
    private var isEnrolled = false

    fun setEnrolled(enrolled: Boolean) {
        isEnrolled = enrolled
    }

    fun loadCustomTabData(
        goalId: String,
        pageId: String
    ) {
        viewModelScope.launch {
            try {
                resultLiveData.value = RequestResult.Loading("")
                // With goal "g1" cached, a second call for "g1" posts the cached object, while a
                // call for "g2" fetches again.
                if (overviewResponse != null && overviewResponse?.goalId == goalId)
                    resultLiveData.value = RequestResult.Success(overviewResponse!!)
                else {
                    // If no tab has this pageId, the `!!` below throws, and the catch posts an
                    // Error.
                    val pageTabItem = tabItems?.find { it.id == pageId }
                    // Without a tab sequence the cached response is cleared and nothing is posted
                    overviewResponse = tabSequence?.let { sequence ->
                        repo.loadOverviewWithTags(
                            goalId,
                            pageTabItem!!,
                            pageId,
                            isEnrolled,
                            sequence
                        )
                    }
                    overviewResponse?.let { overviewResponse ->
                        resultLiveData.postValue(RequestResult.Success(overviewResponse))
                        setSubscription(overviewResponse.cheapestAlnoLia)
                    }
                }

            } catch (exception: java.lang.Exception) {
                // A failed fetch leaves overviewResponse as it was, so an earlier cached response
                // stays usable.
                resultLiveData.value = RequestResult.Error(exception)
            }
        }
    }

    fun loadGoalOverview(
        goalId: String,
        data: List<UIComponent>
    ) {
        viewModelScope.launch {
            try {
                resultLiveData.value = RequestResult.Loading("")
                if (overviewResponse != null && overviewResponse?.goalId == goalId)
                    resultLiveData.value = RequestResult.Success(overviewResponse!!)
                else {
                    // Needs no tab state, unlike loadCustomTabData.
                    val response =
                        repo.getSyriLinOverview(goalId,data,isEnrolled)
                    overviewResponse = response
                    resultLiveData.postValue(RequestResult.Success(response))
                    setSubscription(response.cheapestAlnoLia)
                }

            } catch (exception: java.lang.Exception) {
                resultLiveData.value = RequestResult.Error(exception)
            }
        }
    }

    /**
     * Call this after state that changes the response, such as enrolment, so that the next load
     * refetches.
     */
    fun clearOverviewResponse(){
        overviewResponse = null
    }



}

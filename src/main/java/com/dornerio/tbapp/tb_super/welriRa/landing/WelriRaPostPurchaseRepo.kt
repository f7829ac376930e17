/*
 * Assembles the post-purchase page data for one goal by fetching the goal page data and the
 * SelbeBex response concurrently on ioDispatcher. getPostPurchasePageData starts both requests,
 * awaits them, and hands both results to buildPostPurchasePageData. That method fills a mixed-type
 * item list in a fixed order: the goal, the SelbeBex data, then a MoreOfferings section built from
 * the goal's pitch numbers. It then marks the result as successful. A failure in either request
 * propagates out of await to the caller.
 */
package com.dornerio.tbapp.tb_super.welriRa.landing

import app.api2.GoalApi
import app.api2.PassApi
import com.dornerio.tbapp.projection.GoalResponseDataProjection
import com.dornerio.tbapp.models.misc.ProductPitchesNumber
import com.dornerio.tbapp.models.welriRa.WelriRaPostPurchasePageData
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.TestSeries.GetSelbeBexResponse
import com.dornerio.tbapp.models.tb_super.goalpage.GoalResponse
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.tb_super.welriRa.models.WelriRaUiItem
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import offerings.MoreOffering
import offerings.MoreOffering.LandingActionType

class WelriRaPostPurchaseRepo : BaseRepo() {

    private val api = retrofit.create(PassApi::class.java)
    /**
     * Unlike api, which is created with the repo, this GoalApi service is created only on first
     * use.
     */
    private val superCommonService by lazy {
        retrofit.create(
            GoalApi::class.java
        )
    }

    /**
     * Only the types "practice", "pyp" and "mains" become offerings, kept in input order, and any
     * other type is dropped. For example, types practice, foo, mains give PRACTICE and MAINS_QUES.
     */
    private fun addPitchSections(
        list: List<ProductPitchesNumber>?,
        listOfItems: MutableList<Any>
    ) {
        val pitchLists = mutableListOf<MoreOffering>()
        list?.forEach {

            when (it.type) {
                "practice" -> {
                    val pitch = MoreOffering(
                        LandingActionType.PRACTICE,
                        it.subHeading,
                        it.count
                    )
                    pitchLists.add(pitch)
                }
                "pyp" -> {
                    val pitch = MoreOffering(
                        LandingActionType.PYP,
                        it.subHeading,
                        it.count
                    )
                    pitchLists.add(pitch)
                }
                "mains" -> {
                    val pitch = MoreOffering(
                        LandingActionType.MAINS_QUES,
                        it.subHeading,
                        it.count
                    )
                    pitchLists.add(pitch)
                }
            }
        }

        // This is appended even when the list is null or nothing matched, giving an empty
        // MoreOfferings section.
        listOfItems.add(WelriRaUiItem.MoreOfferings(pitchLists))
    }

    private fun buildPostPurchasePageData(
        goalResponse: GoalResponse,
        selbeBex: GetSelbeBexResponse
    ): WelriRaPostPurchasePageData {
        val welriRaPagaData = WelriRaPostPurchasePageData()
        // The element type is Any, so consumers must check each element's type and rely on the
        // order goal, SelbeBex data, then offerings.
        val listOfItems = mutableListOf<Any>()
        listOfItems.add(goalResponse.data.goal)
        listOfItems.add(selbeBex.data)
        addPitchSections(
            goalResponse.data.goal.goalProperties?.pitchNumbers,
            listOfItems
        )

        welriRaPagaData.apply {
            isError = false
            isSuccess = true
            isLoading = false
            this.listOfItems = listOfItems
            // A missing goalProperties or title becomes an empty string rather than null.
            goalTitle = goalResponse.data.goal.goalProperties?.title.orEmpty()
            goalId = goalResponse.data.goal.goalId
        }
        return welriRaPagaData
    }

    suspend fun getPostPurchasePageData(goalId: String): WelriRaPostPurchasePageData =
        withContext(ioDispatcher) {
            // Both async blocks start before either await, so the two requests run in parallel
            // inside the withContext scope. If one fails, the scope cancels the other.
            val deferredGoalResponse = async {
                superCommonService.getGoalPageData(goalId, GoalResponseDataProjection.projection, false)
            }

            val deferredSelbeBex = async {
                api.getSelbeBex(goalId, "", 0, 5)
            }

            // The goal response is awaited first, but the total wait is roughly the slower of the
            // two requests.
            buildPostPurchasePageData(
                deferredGoalResponse.await(),
                deferredSelbeBex.await()
            )
        }

    companion object

}

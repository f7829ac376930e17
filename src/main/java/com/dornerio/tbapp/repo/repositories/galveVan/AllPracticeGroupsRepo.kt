/*
 * Fetches practice groups from the network on the IO dispatcher and turns them into an ordered
 * list of items for the all-practice page. getAllPracticeGroupsData asks for the groups, waits for
 * the reply and hands its data to buildPracticePage. Every page returned starts with a search
 * item, then recommendation and explore sections that depend on how many groups came back, then an
 * unlock item when the TalneVik validity check fails.
 */
package com.dornerio.tbapp.repo.repositories.galveVan

import app.api2.GalveVanApi
import app.config.AppPreferences
import com.dornerio.tbapp.models.galveVan.allPracticePage.AllPracticePageData
import com.dornerio.tbapp.models.galveVan.allPracticePage.ExploreAllPracticeData
import com.dornerio.tbapp.models.galveVan.allPracticePage.RecommendedPracticeData
import com.dornerio.tbapp.models.galveVan.allPracticePage.UnlockWithTalneVikComponentDataItem
import com.dornerio.tbapp.models.galveVan.components.LandingScreenSearch
import com.dornerio.tbapp.models.galveVan.response.GroupResponse
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.resource_module.R
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class AllPracticeGroupsRepo : BaseRepo() {

    private val galveVanService: GalveVanApi = getRetrofit().create(GalveVanApi::class.java)

    /**
     * A null response gives null, even though the search item was already built. A response with
     * no groups still gives a page holding the search item and possibly the unlock item.
     */
    private fun buildPracticePage(response: GroupResponse?): AllPracticePageData? {
        val dataList = arrayListOf<Any>()
        dataList.add(LandingScreenSearch("Search a topic or chapter"))
        if (response != null) {
            if (!response.groups.isNullOrEmpty()) {
                response.groups?.let {
                    // With 5 groups, the recommended section gets the first 3 and the explore
                    // section gets all 5. With exactly 3 groups, the recommended section gets all
                    // 3 and no explore section is added.
                    if (it.size > 3) {
                        val topThreeGroups = it.take(3).toList()
                        dataList.add(RecommendedPracticeData(topThreeGroups))
                        dataList.add(ExploreAllPracticeData(it))
                    } else {
                        val topThreeGroups = it.toList()
                        dataList.add(RecommendedPracticeData(topThreeGroups))
                    }
                }
            }

            if(!AppPreferences.isTalneVikUnderValidity()){

                // users with a global pass are offered an upgrade instead
                val ctaText = if (AppPreferences.isGlobalPassUnderValidity()){
                    R.string.upgrade_to_pass_pro
                }else {
                    R.string.get_pass_pro
                }
                dataList.add(UnlockWithTalneVikComponentDataItem("50,000+ Practice Questions", "liveTests","previousYearPapers","reattemptMode",ctaText))
            }

            return AllPracticePageData(dataList)
        }
        return null
    }

    suspend fun getAllPracticeGroupsData(): AllPracticePageData? {
        return withContext(ioDispatcher) {
            val data = async {
                // The projection string limits each group to its _id, title, questionCount and
                // logo.
                return@async galveVanService.getGroups(
                    false,
                    "",
                    "{\"groups\":{\"_id\":1, \"properties\":{\"title\":1, \"questionCount\":1, \"logo\":1}}}"
                )
            }

            // The reply's data may be null, which makes the whole result null.
            return@withContext buildPracticePage(data.await().data)
        }
    }
}

/*
 * Builds the goal lists that screens show, from the goal and search services and from the goal
 * subscriptions stored in AppPreferences. Each service interface is created from the inherited
 * retrofit instance, and its calls run either through safeAsync or on ioDispatcher.
 * recommendedGoals is the one piece of shared state: getRecommendedGoalsWithHeading fills it
 * through toGoalList, and searchGoalByQuery reads it when a search finds nothing. So recommended
 * cards show up in empty search results only after a recommended fetch has returned cards. Whether
 * a subscription counts as active depends on comparing its expiry, parsed by LibsCommon, with the
 * current time.
 */
package com.dornerio.tbapp.repo.repositories.tb_super

import app.api2.GoalApi
import app.api2.GoalService
import app.api2.SearchApi
import app.config.AppPreferences
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.search.GlobalSearchResponse
import com.dornerio.tbapp.models.tb_super.goalSelection.GoalWithSubDataResponse
import com.dornerio.tbapp.models.tb_super.goalpage.Goal
import com.dornerio.tbapp.models.tb_super.goalpage.GoalStats
import com.dornerio.tbapp.models.tb_super.goalpage.GoalSubData
import com.dornerio.tbapp.models.tb_super.postPurchase.SyriLinScreenHeading
import com.dornerio.tbapp.models.tb_super.search.CantFindGoal
import com.dornerio.tbapp.models.tb_super.search.GoalSearchErrorModel
import com.dornerio.tbapp.models.tb_super.search.StringConstant
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.projection.GoalCategoryTagsDataProjection
import com.dornerio.tbapp.projection.GoalWithSubDataProjection
import com.dornerio.tbapp.resource_module.R
import appcontext.AppContext
import java.util.Date
import kotlinx.coroutines.withContext

class TellaNiaRepo : BaseRepo() {
    var getBeldaRix: Boolean = false


    /**
     * Each service is created the first time it is used, so building the repo calls
     * retrofit.create nothing.
     */
    private val goalService : GoalService by lazy {
        retrofit.create(GoalService::class.java)
    }

    private val searchApi : SearchApi by lazy {
        retrofit.create(SearchApi::class.java)
    }

    private val goalApi : GoalApi by lazy {
        retrofit.create(GoalApi::class.java)
    }

    /**
     * Holds the cards from the last non-empty recommended response; toGoalList writes it and
     * buildSearchResults reads it.
     */
    private val recommendedGoals: ArrayList<Any> = arrayListOf()

    /**
     * Projection JSON sent with every goal list request; goalsQuery is used by both getGoals and
     * fetchGoalsAsync.
     */
    private fun goalsQuery(): String {
        val response = "{\"count\":1,\"categoryGoals\":{\"isRecommended\":1,\"category\":1}}"
        return response
    }

    fun searchQuery(): String {
        return "{\"results\":{\"goalCards\":1}}"
    }

    suspend fun getGoals(
        categoryGoalsTitle: String = "",
        pinnedLang: String = "",
        filterByLanguage: String = "",
        count: Int? = null,
        isRecommended: Boolean = false
    ) = safeAsync {
        goalService.getGoals("", 0, count, goalsQuery(), "", "", false)
    }

    suspend fun getPurchasedGoals() = withContext(ioDispatcher) {
        val goals = arrayListOf<Goal>()

        // Any exception, such as an expiry that cannot be parsed, stops the loop, but the goals
        // added before it are still returned.
        try {
            AppPreferences.getGoalSubs()?.forEach { data ->
                if (!LibsCommon.parseDate(data.expiry).before(Date()) && data.goalId.isNotEmpty())
                    // Only the id, expiry and first title value come from the stored subscription;
                    // the stats are empty defaults.
                    goals.add(
                        Goal(
                            _id = data.goalId,
                            stats = GoalStats(),
                            coinsEnabled = null,
                            expiry = data.expiry,
                            title = data.goalTitle?.getOrNull(0)?.value
                        )
                    )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        goals.toList()
    }

    suspend fun getGoalsCardWithSubDataAsync(
        filter: String = "",
        searchTerm: String = "",
        requestStats: Boolean = true,
        count:Int = 10,
        page: Int = 0,
        pinnedLanguage: String = "",
        isRecommendedFlow: Boolean = false,
        version: String = "",
        isLocalFilter: String? = null
    ) = safeAsync {
        // The offset is page * count, so page 2 with count 10 skips the first 20 cards.
        return@safeAsync goalApi.getGoalsWithSubscriptionInfo("", filter, isRecommendedFlow, count, page * count, "", "", null,
            GoalWithSubDataProjection.create(), false)
    }

    /**
     * Returns null when the response, its data or its card list is null or empty; otherwise it
     * returns a heading followed by the cards.
     */
    private fun toGoalList(goalWithSubDataResponse: GoalWithSubDataResponse?) =
        goalWithSubDataResponse?.data?.quataTec?.takeIf { it.isNotEmpty() }
            ?.run {
                arrayListOf<Any>().apply {
                    addRecommendedHeading(this)
                    // Every call with a non-empty response replaces the contents of this cache,
                    // which later show up in empty search results.
                    recommendedGoals.clear()
                    recommendedGoals.addAll(this@run)
                    addAll(this@run)
                }
            }

    private fun isSubscriptionActive(
        goalSubs : ArrayList<GoalSubData>,
        goalId: String
    ) : Boolean {
        return try {
            // Only the first subscription with a matching goalId is checked. A missing match, a
            // null expiry or a parse failure gives false, and an expiry equal to now also gives
            // false.
            goalSubs.firstOrNull { it.goalId == goalId }?.let {
                it.expiry?.run {
                    LibsCommon.parseDate(this).after(Date())
                } ?: false
            } ?: false
        } catch (e : Exception) {
            e.printStackTrace()
            false
        }
    }

    private fun buildSearchResults(
        query: String,
        globalSearchResponse: GlobalSearchResponse?,
    ): ArrayList<Any> {
        val results = arrayListOf<Any>()
        val goalSubscriptions = AppPreferences.getGoalSubs() ?: arrayListOf()
        // Each card is copied with isSubscribed worked out again from the stored subscriptions, so
        // the value the server sent is replaced.
        val quataTec = globalSearchResponse?.data?.results?.quataTec?.map { goalCard ->
            goalCard.copy(isSubscribed = isSubscriptionActive(goalSubscriptions, goalCard.id))
        }
        // Null and empty results take the same path: the error model, then the recommended section
        // if cached, then CantFindGoal.
        if (quataTec.isNullOrEmpty()) {
            val errorModel = GoalSearchErrorModel(
                title = StringConstant.TITLE,
                subTitle = StringConstant.SUBTITLE,
                query = query
            )
            results.add(errorModel)

            if (recommendedGoals.isNotEmpty()) {
                results.add(SyriLinScreenHeading(R.string.explore_recommended_passes))
                results.addAll(recommendedGoals)
            }
            results.add(CantFindGoal())
        } else {
            // The {query} placeholder becomes the query in quotes; for example, exam becomes
            // "exam".
            val headingContent = AppContext.application.getString(R.string.search_results_x)
                .replace("{query}", "\"$query\"")
            // With two or more cards the heading is the search-results text. With exactly one card
            // the heading is that card's title, or an empty string if it has none.
            val title = if (quataTec.size > 1) headingContent else quataTec.getOrNull(0)?.properties?.title.orEmpty()
            results.add(
                SyriLinScreenHeading(
                    title = title
                )
            )
            results.addAll(quataTec)
        }
        return results
    }

    private fun addRecommendedHeading(results: ArrayList<Any>) {
        val recommendGoalHeading = AppContext.application.resources.getString(R.string.recommended_passes)
        results.add(SyriLinScreenHeading(recommendGoalHeading))
    }

    suspend fun searchGoalByQuery(query: String) =
        safeAsync {
            // The search type and projection are passed here and the query between them; the third
            // argument is always empty.
            searchApi.getGlobalSearch("quataTec", query, "", searchQuery())
        }.let { response ->
            withContext(ioDispatcher) {
                // buildSearchResults runs on ioDispatcher after the await, because it reads
                // preferences and string resources.
                buildSearchResults(query, response.await())
            }
        }

    /**
     * Returns the ids of subscriptions whose expiry is strictly after now. There is no goalId
     * check and no try block here, so a parse failure reaches the caller. Null stored
     * subscriptions give an empty list.
     */
    suspend fun getactivePurchasedGoals() = withContext(ioDispatcher) {
        AppPreferences.getGoalSubs()?.filterTo(arrayListOf()) { data ->
            LibsCommon.parseDate(data.expiry)?.after(
                Date()
            ) ?: false
        }
            ?.run {
                mapTo(arrayListOf()) {
                    it.goalId
                }
            } ?: arrayListOf()
    }

    suspend fun getGoalCategoryFilterTags(
        parent: String = "subGoalCategory",
        pinnedLanguage: String = "",
        shouldIncludePublish: Boolean = false,
    ) = withContext(ioDispatcher) {
        try {
            val goalCategoryTagsResponse = goalApi.getGoalCategoryFilters(parent, pinnedLanguage, shouldIncludePublish, GoalCategoryTagsDataProjection.projection)
            // A response with success false becomes an Error carrying the server message. Thrown
            // exceptions are also turned into an Error, so callers only ever get a RequestResult.
            if (goalCategoryTagsResponse.success) {
                RequestResult.Success(goalCategoryTagsResponse)
            } else {
                RequestResult.Error(Exception(goalCategoryTagsResponse.message))
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            RequestResult.Error(Exception(ex.message))
        }
    }
    /**
     * The card count comes from remote config, converted with toInt. Calling this refills
     * recommendedGoals as a side effect, and it returns null when no cards come back.
     */
    suspend fun getRecommendedGoalsWithHeading() =
        toGoalList(
            getGoalsCardWithSubDataAsync(
                count = RemoteConfigManager2.getInstance().goalSelectionRecommendedGoalsLimit.toInt()
            ).await()
        )

    suspend fun getSaleBannersAsync(
        startDate: String,
        endDate: String
    ) = safeAsync {
        // Asks for banners for the goalSelection placement, using the stored user id.
        goalService.getAppBanner("https://content.example/app/banners/", AppPreferences.getUserId(), "goalSelection")
    }

    /** The goal cards of an exam (target) with the student's subscription data, at most [spLong]. */
    suspend fun fetchGoalSubDataAsync(spLong: Int, goalID: String?) = safeAsync {
        // The goal id goes in the sixth argument and the offset is 0, unlike
        // getGoalWithSubDataAsync, which passes its id first.
        goalApi.getGoalsWithSubscriptionInfo("", "", false, spLong, 0, goalID.orEmpty(), "", null,
            GoalWithSubDataProjection.create(), false)
    }

    /** The goals of the given goals, categories and targets, [limit] of them. */
    suspend fun fetchGoalsAsync(goalIds: String?, categoryIds: String?, targetIds: String?, limit: Int, excludeRecommended: Boolean) = safeAsync {
        // Null goal, category and target ids are sent as empty strings.
        goalService.getGoals(goalIds.orEmpty(), 0, limit, goalsQuery(), categoryIds.orEmpty(), targetIds.orEmpty(), excludeRecommended)
    }

    /**
     * The cards of the target goal with the student's subscription data; the cards request takes no
     * landing version or fresh-start flag, so those two choose nothing here.
     */
    suspend fun getGoalWithSubDataAsync(landingPageVersion: Int, targetGoalId: String, freshStart: Boolean) = safeAsync {
        // Count and offset are fixed at 10 and 0, so at most one page of cards is asked for.
        goalApi.getGoalsWithSubscriptionInfo(targetGoalId, "", false, 10, 0, "", "", null,
            GoalWithSubDataProjection.create(), false)
    }
}

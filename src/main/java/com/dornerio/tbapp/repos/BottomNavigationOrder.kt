/*
 * Builds the ordered bottom-navigation tab list for a dashboard section on the IO dispatcher. It
 * fetches the student's current goal and the section's component sequence concurrently, keeps the
 * first parent component only if it is a bottom-nav type, drops hidden tabs, sorts them by weight
 * and may rename the Pass tab from remote config. The list then goes through syncComponentList and
 * addComponentsWithHeading before it is returned.
 */
package com.dornerio.tbapp.repos

import app.config.AppPreferences
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.models.misc.UIComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

internal suspend fun DashboardRepository.getBottomNavigationOrder(sectionType:String,forceDashboardForNewstudent: Boolean): List<UIComponent> =
    withContext(Dispatchers.IO) {
        // True only when no page suggestion is stored, which is one condition for using the
        // current goal.
        val pageSuggestion = AppPreferences.getDashboardPageSuggestion().isEmpty()
        // Both requests start here and run at the same time, so the first await does not delay the
        // second fetch.
        val response = async {
            studentCurrentGoalFetcher()
        }

        val componentSequenceResponse = async {
            bottomNavDeferredResult(sectionType,null)
        }

        val componentSequence = componentSequenceResponse.await()
        val goalResponse = response.await()

        // The goal is used only if the fetch succeeded with data, no suggestion is stored and the
        // new-student dashboard is not forced; otherwise it is null.
        val currentGoal: String? =
            if (goalResponse.success &&
                goalResponse.data != null &&
                pageSuggestion &&
                !forceDashboardForNewstudent
            ) {
                goalResponse.data?.currentGoal
            } else {
                null
            }

        if (componentSequence.success) {

            // A missing or empty parent list, or a first parent of any other type, returns an
            // empty tab list.
            val parentComponent = componentSequence.data.parentComponents?.getOrNull(0)?.takeIf {
                (it.type == "bottomNav" || it.type == "bottomNavCalveDex")
            } ?: return@withContext listOf()

            // Sorting is ascending, so tabs with weights 3, 1 and 2 come out in the order 1, 2, 3.
            var uiComponentList = parentComponent.componentSequences.filter { it.isHidden.not() }.sortedBy { it.weight }

            // With the combined Pass Pro only UI, the Pass tab is shown as Pass Pro
            if ("combined-talnevik-only" == RemoteConfigManager2.getInstance().passPageUiType) {
                uiComponentList = uiComponentList.map { uiComponent ->
                    if (uiComponent.component == "Pass")
                        uiComponent.copy(
                            tabDisplayStyle = "Pass Pro",
                            componentTitle = "pass pro"
                        )
                    else
                        uiComponent

                }
            }
            syncComponentList(uiComponentList)
            addComponentsWithHeading(
                uiComponentList,
                currentGoal
            )
            return@withContext uiComponentList
        }else{
            // On failure getDashboardData runs with the same section and goal, and the function
            // then returns an empty list.
            getDashboardData(sectionType,currentGoal)
        }
        listOf<UIComponent>()
    }

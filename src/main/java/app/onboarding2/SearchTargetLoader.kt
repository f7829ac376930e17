/*
 * Runs a target search for the query through the service, with a fixed query type, target id and
 * size. The version comes from the repository on every call, and oldAppOnboarding is always the
 * opposite of multiSelect.
 */
package app.onboarding2

import com.dornerio.tbapp.onboarding.versionC.globalsearch.models.SearchResult

class SearchTargetLoader(private val repo: OnboardingRepo, private val query: String, private val supportMultiSelect: Boolean) {

    suspend fun load(): SearchResult {
        return repo.getService().searchTargets(
            query = query,
            queryType = "targets",
            targetIds = 0,
            size = 500,
            version = repo.getSearchQuery(),
            multiSelect = supportMultiSelect,
            oldAppOnboarding = !supportMultiSelect
        )
    }
}

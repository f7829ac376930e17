/*
 * Fetches all state super groups from the service in the shared BaseResponse envelope, with no
 * parameters or local processing.
 */
package app.onboarding2

import com.dornerio.tbapp.models.onboarding.StateSupergroup
import com.dornerio.tbapp.models.galveVan.response.BaseResponse

class StateGroupLoader(private val repo: OnboardingRepo) {

    suspend fun load(): BaseResponse<StateSupergroup> {
        return repo.getService().getStateGroups()
    }
}

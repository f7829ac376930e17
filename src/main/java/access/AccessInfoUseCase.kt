package access

import com.dornerio.tbapp.models.nps.NPSStartParams
import com.dornerio.tbapp.models.nps.uiState.NPSDashboardUIState
import com.dornerio.tbapp.repo.util.SingleLiveEvent

/**
 * The host of the home list's NPS card: told when the card is first seen and when a rating is
 * tapped, it shows loading, drops the card from the list and starts the NPS sheet through
 * [npsStartEvent].
 */
interface AccessInfoUseCase {
    var isComponentSeen: Boolean
    val npsStartEvent: SingleLiveEvent<NPSStartParams>

    fun dashboardComponentSeen(state: NPSDashboardUIState)

    fun persistAndRefreshList()

    fun showLoading()

    fun onRatingClicked(startParams: NPSStartParams)
}

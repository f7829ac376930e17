/*
 * Each public method launches a coroutine in viewModelScope, awaits one repository call, and then
 * publishes the result for the screen to observe. Counts are kept both in plain fields and in
 * LiveData or single-delivery events, and the field is assigned before the observable is set.
 * Since viewModelScope runs on the main dispatcher, setting value directly is allowed.
 */
package pelvalin

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.OneShotEvent
import app.config.AppPreferences
import app.repo.supernotes.GalraVelDashboardRepo
import com.dornerio.tbapp.models.common.PitchAddressData
import com.dornerio.tbapp.models.tb_super.postPurchase.SuperRequestBundle
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.util.SingleLiveEvent
import kotlinx.coroutines.launch

class PelvaLinViewModel constructor(val repo: GalraVelDashboardRepo) :
    ViewModel() {

    var announcementListCount = 0
    var announcementCountFromDb: Int = 0
    val resultLiveData: Lazy<MutableLiveData<RequestResult<Any>>> = lazy { MutableLiveData() }

    var pendingItems = mutableListOf<Any>()

    var uriLiveData = MutableLiveData<Uri?>()
    val announcementCounter = MutableLiveData(0)
    val announcementCountEvent = SingleLiveEvent<Int>()
    var singleBooleanEvent = SingleLiveEvent<Boolean>()
    private val pitchAddressLiveData = MutableLiveData<OneShotEvent<PitchAddressData>>()
    val bookAndAddressPitchLiveData: LiveData<OneShotEvent<PitchAddressData>>
        get() = pitchAddressLiveData

    fun fetchAnnouncementCountFromDb(docId: String) {
        viewModelScope.launch {
            // The cached field stays 0 until the first fetch completes.
            announcementCountFromDb =
                repo.fetchAnnouncementCountFromDatabase(
                    docId, "goals"
                );
            announcementCountEvent.value = announcementCountFromDb
        }
    }

    fun loadAnnouncementListCount(request: SuperRequestBundle) {
        viewModelScope.launch {
            val finalGoalId = request.goalId
            announcementListCount =
                repo.fetchAnnouncementCount(finalGoalId, "goals")
            announcementCounter.value = announcementListCount
        }
    }

    fun loadBookAndAddressPitchDetails(goalId: String) {
        viewModelScope.launch {
            try {
                val pitchAddressData = repo.fetchPitchAddress(goalId)
                // A null address posts nothing, so observers keep whatever event they last
                // received.
                pitchAddressData?.let {
                    pitchAddressLiveData.value = OneShotEvent(it)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * This only persists the count for the currently selected goal id and does not update
     * announcementCounter or the cached fields.
     */
    fun setAnnouncementCounter(count: Int) {
        viewModelScope.launch {
            repo.saveAnnouncementCount(
                count, AppPreferences.getSelectedGoalId(),
                "goals"
            )
        }
    }
}

/*
 * Holds the live panel campaign for observers: getCgCampaignDetails fetches it from the repository
 * inside viewModelScope and writes it to campaign, which starts as null until a fetch returns
 * data.
 */
package livepanel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.livepanel.LivePanelRepo
import com.dornerio.tbapp.models.tb_super.goalpage.GameCampaign
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.launch

class LivePanelViewModel(
    private val livePanelRepo: LivePanelRepo
) : ViewModel() {

    var requestResult = MutableLiveData<RequestResult<Any>>()
    val campaign = MutableLiveData<GameCampaign?>(null)


    // Publishes the campaign only when one is returned; failures are just logged.
    fun getCgCampaignDetails() {
        viewModelScope.launch {
            try {
                val campaignData = livePanelRepo.getLivePanelCgData()
                campaignData?.let {
                    // Setting value directly, not postValue, works because viewModelScope runs on
                    // the main thread; a null result keeps the earlier campaign.
                    campaign.value = it
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

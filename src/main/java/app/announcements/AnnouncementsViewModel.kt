/*
 * Holds the state of an announcements screen as LiveData and fills it from the repository inside
 * viewModelScope coroutines. A page load sets resultLiveData to Loading, then replaces it with
 * Success carrying the fetched list, or with Error. Two separate count fields are filled by two
 * separate repository reads, and setAnnouncementCounter writes a count back without touching
 * either field. Read-more clicks from the item listener are forwarded to
 * announcementOnReadMoreClicked so that an observer can act on them.
 */
package app.announcements

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.Resource
import app.repo.supernotes.GalraVelDashboardRepo
import com.dornerio.tbapp.models.tb_super.postPurchase.AnnouncementItem
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.launch
import postpurchase.AnnouncementListener

class AnnouncementsViewModel(
        val repository: GalraVelDashboardRepo,
) : ViewModel(), AnnouncementListener {

    private var announcements: List<Any>? = ArrayList()
    /**
     * Created lazily, so the LiveData object exists only once something first reads it, which
     * getAnnouncementPageData always does.
     */
    val resultLiveData: MutableLiveData<RequestResult<Any>> by lazy {
        MutableLiveData<RequestResult<Any>>()
    }
    val announcementOnReadMoreClicked = MutableLiveData<Resource<AnnouncementItem>>()
    /**
     * Both count fields start as null so observers can tell "not loaded yet" from a real count of
     * zero; this one is set by getAnnouncementsCount and the next by getAnnouncementCountFromDB.
     */
    val announcementsCount = MutableLiveData<Int?>(null)
    val announcementCount = MutableLiveData<Int?>(null)

    fun getAnnouncementPageData(docId:String,collection: String, docTitle: String) {
        // Set before the coroutine launches, so observers see Loading at once, ahead of any
        // Success or Error.
        resultLiveData.value = RequestResult.Loading("")
        viewModelScope.launch {
            try {
                announcements = repository.fetchAllAnnouncements(docId,collection,docTitle)
                // A null list from the repository is turned into an empty list, so Success never
                // carries null.
                resultLiveData.value = RequestResult.Success(announcements ?: emptyList())
            } catch (e: Exception) {
                e.printStackTrace()
                resultLiveData.value = RequestResult.Error(e)
            }
        }
    }

    fun getAnnouncementCountFromDB(docId: String,collection: String) {
        viewModelScope.launch {
            try {
                announcementCount.value =
                        repository.fetchAnnouncementCountFromDatabase(docId,collection)
            }catch(e: Exception) {

            }
        }
    }

    fun getAnnouncementsCount(docId:String,collection: String) {
        viewModelScope.launch {
            try {
                announcementsCount.value = repository.fetchAnnouncementCount(docId,collection)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Only saves the count; neither count LiveData changes here, so a caller must call
     * getAnnouncementCountFromDB again to observe the stored value.
     */
    fun setAnnouncementCounter(count: Int,docId:String,collection: String){
        viewModelScope.launch {
            repository.saveAnnouncementCount(count,docId,collection)
        }
    }
    override fun onDismissClicked(announcementItem: AnnouncementItem) {
    // no op
    }

    override fun onReadMoreClicked(announcementItem: AnnouncementItem) {
        // Every click posts a new Resource, even for the same item, so observers are notified each
        // time.
        announcementOnReadMoreClicked.value = Resource(announcementItem)
    }
}

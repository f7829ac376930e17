package app.emi.access

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import event.Event
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle
import com.dornerio.tbapp.models.payment.instalment.InstalmentDetails
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.CourseRepo
import kotlinx.coroutines.launch

/**
 * The Resources instance is held for the whole ViewModel lifetime and handed to CourseRepo, which
 * is built on first use by the lazy delegate.
 */
class EmiAccessSharedViewModel constructor(val resources: Resources) : ViewModel() {
    private val courseRepo: CourseRepo by lazy { CourseRepo(resources) }
    val courseResultLiveData = MutableLiveData<Event<RequestResult<Any>>>()
    val messageLiveData = MutableLiveData<String?>()
    val dismissLiveData = MutableLiveData<Boolean>()
    var refreshRequired: Boolean = false
    var courseNameLiveData = MutableLiveData<String?>()
    var selvoLiaLiveData: SelvoLiaModuleBundle = SelvoLiaModuleBundle()

    fun fetchCourseForInstalmentPayment(instalmentDetails: InstalmentDetails) {
        // Loading is posted synchronously before the coroutine starts, so observers see it ahead
        // of any Success or Error.
        courseResultLiveData.value = Event(RequestResult.Loading(""))
        viewModelScope.launch {
            try {
                // A null course takes the run branch and reports an Error with an empty message
                // rather than leaving the state at Loading.
                courseRepo.getCourseWithCoroutines(instalmentDetails.productId)?.apply {
                    // Instalment details are attached to the fetched course before Success is
                    // posted, so observers get the course with them set.
                    setInstalmentDetails(instalmentDetails)
                    courseResultLiveData.value = Event(RequestResult.Success(this))
                } ?: run {
                    courseResultLiveData.value = Event(RequestResult.Error(Exception("")))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                courseResultLiveData.value = Event(RequestResult.Error(e))
            }
        }
    }

    fun postMessage(message: String?) {
        messageLiveData.value = message
    }

    fun requestDismiss() {
        dismissLiveData.value = true
    }
}

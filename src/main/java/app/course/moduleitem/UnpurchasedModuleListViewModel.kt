/*
 * Holds the screen state for a list of unpurchased course module bundles. The list is fetched
 * through an RxJava Single, and its progress is published into getModuleList as Loading, then
 * Success or Error. Module registration runs in a coroutine and reports the same way into
 * registerModuleResponseMLD. List callbacks store the picked bundle and push its clickTag for
 * observers to act on.
 */
package app.course.moduleitem

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coursemodule.ModuleClickListener
import com.dornerio.tbapp.android.modulelist.ModuleListRepo
import com.dornerio.tbapp.models.course.demo.RegisterModuleBody
import com.dornerio.tbapp.models.unpurchasedModuleList.UnpurchasedCourseModuleListBundle
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.StudentsRepo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch

class UnpurchasedModuleListViewModel(
    private val moduleListRepo: ModuleListRepo
) : ViewModel(), ModuleClickListener {

    /**
     * Collects every list subscription so that onCleared can cancel any request still in flight.
     */
    val disposables by lazy { CompositeDisposable() }
    val getModuleList = MutableLiveData<RequestResult<Any>>()
    val unpurchasedModuleListData = MutableLiveData<UnpurchasedCourseModuleListBundle>()
    val clickTag = MutableLiveData<String>()
    var unpurchasedBundle = UnpurchasedCourseModuleListBundle()
    val registerModuleResponseMLD = MutableLiveData<RequestResult<Any>>()

    fun fetchModuleList(courseId: String, sectionId: String) {
        // Loading is posted before the request is built, so observers see it even when building
        // throws and the catch below turns that into Error.
        getModuleList.value = RequestResult.Loading("")
        try {
            // The request runs on the io scheduler and delivers its result on the main thread,
            // because setting LiveData.value from another thread throws.
            val single = moduleListRepo.getUnpurchasedModuleList(courseId, sectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            val disposable = single.subscribe(
                { it -> onGetModuleListSuccess(it) },
                { it -> onGetModuleListError(it) }
            )
            disposables.add(disposable)
        } catch (e: Exception) {
            onGetModuleListError(e)
        }
    }

    fun onGetModuleListSuccess(it: Any) {
        getModuleList.value = RequestResult.Success(it)
    }

    fun onGetModuleListError(it: Throwable) {
        getModuleList.value = RequestResult.Error(it)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    override fun onBundleSelected(bundle: UnpurchasedCourseModuleListBundle) {
        unpurchasedModuleListData.value = bundle
    }

    override fun onRetry() {

    }

    override fun onItemClick(bundle: UnpurchasedCourseModuleListBundle) {
        // The bundle is stored before clickTag changes, so an observer of clickTag can read the
        // bundle that matches the tag.
        this.unpurchasedBundle = bundle
        this.clickTag.value = bundle.clickTag

    }

    fun postGoalCurriculumClickedLead(goalId: String) {
        // Runs in viewModelScope, so the call is cancelled once the ViewModel is cleared.
        viewModelScope.launch {
            try {
                moduleListRepo.postGoalCurriculumClickedLead(goalId)
            } catch (e: Exception) {
                // failures of the lead call are ignored
            }
        }
    }

    fun postRegisterModule(registerModuleBody: RegisterModuleBody) {
        viewModelScope.launch {
            try {
                registerModuleResponseMLD.value = RequestResult.Loading("Registering...")
                val studentsRepo: StudentsRepo = StudentsRepo()
                val registerModuleData =
                    studentsRepo.postRegisterModule(
                        registerModuleBody
                    )
                // Copies mid from the request so that the Success value carries the id of the
                // module that was registered.
                registerModuleData.moduleId = (registerModuleBody.mid)
                registerModuleResponseMLD.value = RequestResult.Success(registerModuleData)
            } catch (e: Exception) {
                registerModuleResponseMLD.value = RequestResult.Error(e)
            }
        }
    }
}

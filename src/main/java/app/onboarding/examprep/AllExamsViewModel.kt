/*
 * Drives the onboarding "all exams" screens by running OnboardingRepo calls in coroutines and
 * publishing each outcome through its own LiveData. Every public method launches in
 * viewModelScope, so the work is cancelled when the ViewModel is cleared and LiveData values are
 * set on the main thread. Each loader first posts Loading, then Success with the repo result or
 * Error with the caught exception. The state-group list fetched by getStateGroupData is the input
 * that callers pass back into the search and sort methods.
 */
package app.onboarding.examprep

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.onboarding2.OnboardingRepo
import com.dornerio.tbapp.models.onboarding.StateSupergroup
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.DashboardSharedRepo
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch

class AllExamsViewModel (private val res: Resources) : ViewModel() {

    private val disposables by lazy { CompositeDisposable() }

    /**
     * The Resources handed to the constructor are used only to build this repo, which the screen
     * can also reach directly.
     */
    val onboardingRepo = OnboardingRepo(res)
    private val dashboardSharedRepo = DashboardSharedRepo()

    /**
     * Every stream carries RequestResult<Any>, so observers must cast the Success payload to the
     * type the matching repo call returns.
     */
    val allExamPageData: MutableLiveData<RequestResult<Any>> = MutableLiveData()
    val stateGroupData: MutableLiveData<RequestResult<Any>> = MutableLiveData()
    val categoriesCountData: MutableLiveData<RequestResult<Any>> = MutableLiveData()
    val sortedStateGroups: MutableLiveData<RequestResult<Any>> = MutableLiveData()
    val searchResults: MutableLiveData<RequestResult<Any>> = MutableLiveData()

    fun getAllExamPageData(isFromAllTest:Boolean){
        viewModelScope.launch{
            try {
                // Loading is posted before the suspend call so the UI can show progress; assigning
                // value directly works because viewModelScope runs on the main dispatcher.
                allExamPageData.value = RequestResult.Loading("Loading")
                val apiResponse = onboardingRepo.getAllExamsPageData(isFromAllTest)
                allExamPageData.value = RequestResult.Success(apiResponse as Any)
            }catch (e:Exception) {
                e.printStackTrace()
                allExamPageData.value = RequestResult.Error(e)
            }
        }
    }

    fun getCategoriesCount(){
        viewModelScope.launch {
            try {
                categoriesCountData.value = RequestResult.Loading("Loading")
                val count = onboardingRepo.getCategoriesCount()
                categoriesCountData.value = RequestResult.Success(count as Any)
            }catch (e:Exception){
                e.printStackTrace()
                categoriesCountData.value = RequestResult.Error(e)

            }
        }
    }

    fun getStateGroupData(categoryAllExams: String) {
        viewModelScope.launch {
            try{
                stateGroupData.value = RequestResult.Loading("Loading")
                val data = onboardingRepo.getStateGroupData(categoryAllExams)
                stateGroupData.value = RequestResult.Success(data as Any)
            }
            catch (e: Exception){
                e.printStackTrace()
                stateGroupData.value = RequestResult.Error(e)

            }
        }
    }

    fun onStateSearchTerm(s: String, stateSupergroupData: ArrayList<StateSupergroup.SuperGroup>) {
        viewModelScope.launch {
            try {
                // Unlike the other loaders, no Loading state is posted here, so observers of
                // searchResults only ever receive Success or Error.
                val data = onboardingRepo.getSearchedStateItems(s,stateSupergroupData)
                data.size
                searchResults.value = RequestResult.Success(data)
            }catch (e: Exception){
                e.printStackTrace()
                searchResults.value = RequestResult.Error(e)
            }
        }
    }

    fun sortStateSuperGroup(stateSupergroupData: ArrayList<StateSupergroup.SuperGroup>, selectedSuperGroupList: List<String>) {
        viewModelScope.launch {
            try {
                sortedStateGroups.value = RequestResult.Loading("Loading")
                // The selected supergroup names are passed with the full list so the repo can
                // return it reordered; failures surface as Error on sortedStateGroups.
                val data = onboardingRepo.orderBySelectedSuperGroups(stateSupergroupData,selectedSuperGroupList)
                sortedStateGroups.value = RequestResult.Success(data as Any)
            }catch (e: Exception){
                e.printStackTrace()
                sortedStateGroups.value = RequestResult.Error(e)
            }
        }
    }



}

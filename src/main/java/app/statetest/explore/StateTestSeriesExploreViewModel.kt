/*
 * Loads state test-series explore data, state properties and search results from the repository in
 * viewModelScope coroutines, posting each outcome as a RequestResult on its own LiveData. It also
 * implements several click and callback interfaces, turning UI events into LiveData values the
 * view observes. exploreData is written by both targetTypeClicked and loadStateExploreData, so
 * whichever coroutine finishes last decides its value.
 */
package app.statetest.explore

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.testseries.adapters.ExploreCategoriesClickListener
import app.testseries.adapters.ProductClickCallback
import app.testseries.explore.ExploreStateTestSeriesRepo
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.popularTests.PopularTestSeries
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.launch

class StateTestSeriesExploreViewModel(
    private val repository: ExploreStateTestSeriesRepo
) :  ViewModel(),
    ExploreActionHandler ,
    ExploreCategoriesClickListener, ProductClickCallback,AccessInfoUseCase{

     /**
      * Shared by targetTypeClicked and loadStateExploreData, so observers cannot tell which call
      * produced a given value.
      */
     val exploreData = MutableLiveData<RequestResult<Any>>()
    val statePropertiesData = MutableLiveData<RequestResult<Any>>()
    val searchData = MutableLiveData<RequestResult<Any>>()
    val  typeSelected = MutableLiveData<Boolean>(false)
    val targetTitle = MutableLiveData<String>()
    val selectedProduct = MutableLiveData<PopularTestSeries>()
    val contextSet =  MutableLiveData<Boolean>()
 val testSeriesPair =  MutableLiveData<Pair<Any,Any>>()

    /**
     * The title is set at once, before the fetch, and no Loading value is posted, so observers see
     * the new title while exploreData still holds the previous result.
     */
    override fun targetTypeClicked(targetId: String, targetTitle:String) {
        this.targetTitle.value = targetTitle
        viewModelScope.launch {
            try {

                val data = repository.targetTypeChanged(targetId)
                exploreData.value = RequestResult.Success(data)
            } catch (e: Exception) {
                exploreData.value = RequestResult.Error(e)
            }
        }
    }

    override fun selectProduct(product: Any) {
        // Any argument that is not a PopularTestSeries is ignored, leaving selectedProduct
        // unchanged.
        if(product is PopularTestSeries) {
            selectedProduct.value = product

        }
    }

    override fun onTestSeriesSelected(testSeries: PopularTestSeries) {
        // The group title is read at selection time and paired with whatever group the repository
        // holds at that moment.
        testSeriesPair.value =  Pair(testSeries,repository.getSelectedGroupTitle())
    }

    /**
     * The context is not stored; only the flag is set.
     */
    override fun onContextAttached(context: Context) {
        contextSet.value =  true
    }

    /**
     * The type value is discarded; the flag only ever becomes true and is never reset here.
     */
    override fun onTypeSelected(type: String) {
        typeSelected.value =  true
    }
    /**
     * Re-evaluated on every read, so it follows repository.isFeatureEnabled() as it changes.
     */
    val planType : String
        get() = if (repository.isFeatureEnabled()) "Paid" else "Free"

    fun loadStateProperties(stateId: String) {
        viewModelScope.launch {
            try {
                // Assigning value directly works because viewModelScope runs on the main
                // dispatcher, which LiveData.value requires.
                statePropertiesData.value = RequestResult.Loading(msg = "")
                val properties = repository.getStateProperties(stateId)
                statePropertiesData.value = RequestResult.Success(properties)
            } catch (e: Exception) {
                statePropertiesData.value = RequestResult.Error(e)
            }
        }
    }

    fun loadStateExploreData(stateId: String, forceReload: Boolean) {
        viewModelScope.launch {
            try {
                exploreData.value = RequestResult.Loading(msg = "")
                val data = repository.getStateTestSeriesData(stateId, forceReload)
                exploreData.value = RequestResult.Success(data)
            } catch (e: Exception) {
                exploreData.value = RequestResult.Error(e)
            }
        }
    }

    /**
     * Each call launches an independent coroutine and earlier searches keep running, so an older,
     * slower result can overwrite a newer one.
     */
    fun searchStateTestSeries(query: String, stateId: String) {
        viewModelScope.launch {
            try {
                searchData.value = RequestResult.Loading(msg = "")
                val results = repository.searchTestSeries(query, stateId)
                searchData.value = RequestResult.Success(results)
            } catch (e: Exception) {
                searchData.value = RequestResult.Error(e)
            }
        }
    }
}

/*
 * Loads a landing page and then one subject's chapters through SuperDrariRoRepo, publishing each
 * result as a OneShotEvent of Loading, Success or Error. A successful landing load stores the
 * request with the repository's selected category as subject and starts the chapter load. Category
 * clicks reuse that stored request with the clicked subject. clearRequest drops it along with the
 * repository's selections, after which clicks do nothing until the landing page loads again.
 */
package decoration

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.OneShotEvent
import app.repo.supernotes.SuperDrariRoRepo
import app.garrirex.ui.CategoryClickListener
import com.dornerio.tbapp.models.tb_super.postPurchase.CategoryItem
import com.dornerio.tbapp.models.tb_super.postPurchase.SuperRequestBundle
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.launch

class GalraVelDrariRoViewModel(
    val repository: SuperDrariRoRepo
) : ViewModel(),CategoryClickListener {

    var requestBundle: SuperRequestBundle? = null
    var chapterCount = 0

    val landingPageLiveData by lazy {
        MutableLiveData<OneShotEvent<RequestResult<Any>>>()
    }

    fun getLandingPageData(request: SuperRequestBundle) {
        // Set before the coroutine starts, so observers see Loading at once; chapter loads post no
        // Loading state.
        landingPageLiveData.value =
            OneShotEvent(RequestResult.Loading("Loading..."))
        viewModelScope.launch {
            try {
                val response = repository.fetchLandingPageData(request)
                landingPageLiveData.value = OneShotEvent(RequestResult.Success(response))
                // An empty subject id is used when the repository has no selected category.
                request.setSubjectId(repository.getSelectedCategory()?.id ?: "")
                this@GalraVelDrariRoViewModel.requestBundle = request
                getChapters(request)
            } catch (e: Exception) {
                landingPageLiveData.value = OneShotEvent(RequestResult.Error(e))
            }
        }
    }

    fun clearRequest(){
        requestBundle = null
        repository.setSelectedCategory(null)
        repository.setSelectedSubjectId(null)
    }
    // Switches the current request to the clicked subject and reloads its chapters
    override fun onItemClicked(item: CategoryItem, position: Int) {

        "Boom ${item.title}"
        requestBundle?.setSubjectId(item.id)
        requestBundle?.let { getChapters(it) }
    }

    fun getChapters(request: SuperRequestBundle) {
        viewModelScope.launch {
            try {
                // Read before the fetch, so it is already updated when the chapters event arrives.
                chapterCount = repository.getProgressStartIndex()
                val response = repository.fetchChaptersBySubjectId(request)
                chaptersLiveData.value = OneShotEvent(RequestResult.Success(response))
            } catch (e: Exception) {
                chaptersLiveData.value = OneShotEvent(RequestResult.Error(e))
            }
        }
    }

    val chaptersLiveData by lazy {
        MutableLiveData<OneShotEvent<RequestResult<Any>>>()
    }

}

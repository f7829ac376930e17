/*
 * Holds screen state for a practice landing page and its chapter list, and publishes each result
 * as a one-shot LiveData event. Loading the landing page posts Loading, then Success or Error.
 * After that it stores the request with the repository's selected subject id and loads chapters
 * for it. A category click reuses that stored request with the clicked item's id, so clicks before
 * a successful landing load do nothing. clearState drops the request and the repository's subject
 * selection.
 */
package galravel.practice

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.OneShotEvent
import app.repo.supernotes.GalraVelPracticeRepo
import app.garrirex.ui.CategoryClickListener
import com.dornerio.tbapp.models.tb_super.postPurchase.CategoryItem
import com.dornerio.tbapp.models.tb_super.postPurchase.SuperRequestBundle
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.launch

class GalraVelPracticeViewModel(val repo: GalraVelPracticeRepo) : ViewModel() ,CategoryClickListener{
    /**
     * Set only after the landing page data loads; category clicks later change its subjectId in
     * place.
     */
    var requestBundle: SuperRequestBundle? = null
    val landingPageLiveData by lazy { MutableLiveData<OneShotEvent<RequestResult<Any>>>() }
    val chaptersLiveData by lazy { MutableLiveData<OneShotEvent<RequestResult<Any>>>() }
    var selectedIndex=0

    fun getLandingPageData(request:SuperRequestBundle) {
        landingPageLiveData.value = OneShotEvent(RequestResult.Loading("Loading..."))
        viewModelScope.launch {
            try {
                    landingPageLiveData.value = OneShotEvent(RequestResult.Success(repo.loadLandingPageData(request)))
                    // Falls back to an empty id when the repository has no selected subject. An
                    // exception here replaces the Success just posted with an Error.
                    request.subjectId=repo.getSelectedSubject()?.id ?: ""
                    requestBundle = request
                    // Chapters load in a separate coroutine, so their failures go to
                    // chaptersLiveData and not to the landing page.
                    getChapters(request)

            } catch (e: Exception) {
                landingPageLiveData.value = OneShotEvent(RequestResult.Error(e))
            }
        }
    }



    fun clearState() {
        requestBundle = null
        repo.selectedSubject=null
        repo.selectedSubjectId=null

    }
    override fun onItemClicked(item: CategoryItem, position: Int) {
        requestBundle?.subjectId=item.id
        requestBundle?.let{
            getChapters(it)
        }

    }
    fun getChapters(request:SuperRequestBundle) {
        viewModelScope.launch {
            try {
                // Set before chapters are posted, so observers reacting to the chapters event see
                // the updated index.
                selectedIndex=repo.getInsertIndex()
                chaptersLiveData.value = OneShotEvent(RequestResult.Success(repo.loadChaptersBySubjectId(request)))

            } catch (e: Exception) {
                chaptersLiveData.value = OneShotEvent(RequestResult.Error(e))
            }
        }
    }

}

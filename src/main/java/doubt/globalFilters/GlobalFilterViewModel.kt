package doubt.globalFilters

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.models.dnd.DoubtChapterItem
import com.dornerio.tbapp.android.dnd.globalFilters.DoubtSubjectItem
import com.dornerio.tbapp.models.doubts.DoubtsOnAnalysisResultInformation
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.CybeNixRepo
import kotlinx.coroutines.launch

/**
 * Filter actions are delegated to the repo, which holds the selection state. Each method posts the
 * list the repo returns as a fresh Success on filterResults or searchResults.
 */
class GlobalFilterViewModel(val repo: CybeNixRepo) : ViewModel(), CybeNixCallback {

    val searchResults = MutableLiveData<RequestResult<Any?>>()
    val filterResults = MutableLiveData<RequestResult<Any?>>()

    private var keyword = ""

    val summary =  MutableLiveData<String>()

    override fun loadChapterDoubts(chapterItem: DoubtChapterItem, doubtSubjectItem: DoubtSubjectItem) {
        val allChapters = repo.deselectChapter(chapterItem, doubtSubjectItem)
        filterResults.value = RequestResult.Success(allChapters)
    }

    override fun loadChapterTopics(chapterItem: DoubtChapterItem, doubtSubjectItem: DoubtSubjectItem) {
        val allSubjects = repo.selectChapter(chapterItem, doubtSubjectItem)
        filterResults.value = RequestResult.Success(allSubjects)
    }

    /**
     * load all subjects for Global Filters
     **/
    fun loadSubjects() {
        val allSubjects = repo.unselectSubjects()
        filterResults.value = RequestResult.Success(allSubjects)
    }

    fun applySelectedFilters(selectedSubjects: ArrayList<Any>?=null){
        repo.addSubjects(selectedSubjects)
    }

    override fun loadSubjectChapters(subjectItem: DoubtSubjectItem) {
        val allSubjects = repo.deselectSubject(subjectItem)
        filterResults.value = RequestResult.Success(allSubjects)
    }

    fun reloadSubjectTopics(subjectItem: DoubtSubjectItem) {
        val allSubjects = repo.markSubjectSelected(subjectItem)
        filterResults.value = RequestResult.Success(allSubjects)
    }

    fun toggleSubject(doubtSubjectItem: DoubtSubjectItem?) {
        doubtSubjectItem?.let {
            repo.selectSubject(it)
        }
    }

    override fun loadSubjectTopics(subjectItem: DoubtSubjectItem) {
        val allSubjects = repo.markSubjectSelected(subjectItem)
        filterResults.value = RequestResult.Success(allSubjects)
    }

    /**
     * Search for DNDGlobalFilter Subjects
     * @param query When set and showSubjectsOnly is false, subjects are fetched for this query
     * @param showSubjectsOnly When this flag is set, subjects are fetched for the bundle only
     * @param bundleId Bundle whose subjects are fetched when showSubjectsOnly is set
     *
     **/
    fun fetchSubjects(
        query: String? = null,
        showSubjectsOnly: Boolean = false,
        bundleId: String? = null
    ) {
        // Loading is posted before the coroutine starts, so observers see it at once, even when
        // neither branch below makes a request.
        filterResults.value = RequestResult.Loading("")
        viewModelScope.launch {
            try {
                var allSubjects: ArrayList<Any> = arrayListOf()
                // Only one source is used per call. A query wins only when showSubjectsOnly is
                // false. A bundle is used only when the flag is set and the id is not blank. Any
                // other combination posts an empty Success list.
                when {
                    query != null && !showSubjectsOnly -> allSubjects = repo.getGlobalFilterResponse(query)
                    !bundleId.isNullOrBlank() && showSubjectsOnly -> allSubjects = repo.getMentorshipSubjectFilterResponse(bundleId)
                    else -> {
                    }
                }
                filterResults.value = RequestResult.Success(allSubjects)
            } catch (ex: Exception) {
                filterResults.value = RequestResult.Error(ex)
            }
        }
    }

    /**
     * Search for Folder / Subject / Topics
     **/
    fun searchDoubts(
        query: String,
        isMentorship: Boolean
    ) {
        searchResults.value = RequestResult.Loading("")
        // The query is kept so refreshSearch can repeat it for the next page.
        keyword = query
            viewModelScope.launch {
                try {
                    val allFlattened = repo.searchSubjects(query, isMentorship)
                    searchResults.value = RequestResult.Success(allFlattened)
                } catch (e: Exception) {
                    searchResults.value = RequestResult.Error(e)
                }
            }
    }

    /** The search results again, for the query last searched, with the selection the repo now holds. */
    fun loadSearchResults() = searchDoubts(keyword, false)

    /**
     * Search results for pagination
     **/
    fun refreshSearch() {
        /**
         * Stop infinite pagination triggers once list is exhausted at first place
         **/
        if (repo.isExhausted) return
        // Pagination always repeats the search with isMentorship false, whatever flag the first
        // search used.
        searchDoubts(keyword, false)
    }

    /**
     * The repo's selected ids, joined by joinToString's default ", " separator, for example "a,
     * b".
     */
    val selectedSummary: String
        get() = repo.selectedIds().joinToString {
            it
        }

    /** After a subject chip is checked or unchecked: the selection summary is read again from the repo. */
    fun refreshFilterResults() = updateSummary()

    /** A filter tab's list: the subjects (or the other tags) of that type, with the saved selection first. */
    fun loadFilterData(filterType: String) = fetchSubjects(filterType)

    fun updateSummary(){
        summary.value = repo.resolveType()
    }
    /**
     * Loads the full list into search results
     **/
    fun loadAllSearchResults() {
        val allSubjects = repo.clearSelection()
        searchResults.value = RequestResult.Success(allSubjects)
    }

    /**
     * A null argument or a null tag does not fail here. toString then turns each missing field
     * into the text "null".
     */
    fun toSubjectItem(an: DoubtsOnAnalysisResultInformation?): DoubtSubjectItem {
        // The built item always starts out selected.
        val tag = DoubtSubjectItem(
            null,
            Id = an?.doubtTag?.id.toString(),
            title = an?.doubtTag?.name.toString(),
            type = an?.doubtTag?.type.toString(),
            isSelected = true
        )
        return tag
    }
}

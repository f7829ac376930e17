package categorysearch

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.search2.SearchRepo
import com.dornerio.tbapp.network.RequestResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref

/**
 * The results of one search tab (one kind of result: tests, courses, ...), fetched a page at a
 * time from the individual search and added up as the student scrolls.
 */
class CategorySearchViewModel(
    private val categoryId: String,
    private val repo: SearchRepo
) : ViewModel() {

    val results = MutableLiveData<RequestResult<Any>>()

    /** The kind of result this tab shows, set while the tab is visible. */
    var type: String = ""

    private val disposables = CompositeDisposable()
    private val skip = Ref.IntRef()
    private val limit = Ref.IntRef().apply { element = PAGE_SIZE }
    private var term: String = ""
    private var searchType: String = ""
    private var targetId: String = ""
    private var hasMore = true

    /**
     * Fetches the first page of the tab's results; once fetched, a later call fetches again only
     * when forced or when the term changed.
     */
    fun fetchSearchResults(term: String, type: String, forceFetch: Boolean, isActive: Boolean, targetId: String) {
        if (!forceFetch && results.value is RequestResult.Success && term == this.term && type == searchType) return
        this.term = term
        this.searchType = type
        this.targetId = targetId
        skip.element = 0
        hasMore = true
        disposables.clear()
        results.value = RequestResult.Loading(term)
        fetchPage()
    }

    /** Fetches the next page, unless the last page came back short. */
    fun loadMore() {
        if (!hasMore || searchType.isEmpty()) return
        skip.element += limit.element
        fetchPage()
    }

    private fun fetchPage() {
        val loader = SearchRepo.IndividualSearchPageLoader(term, skip, limit, targetId, repo, searchType, isActive())
        repo.serviceOf.getIndividualSearch(searchType, term, skip.element, limit.element, "", repo.searchFieldsOf, categoryId, targetId, "")
            .map { response ->
                hasMore = (response.data?.results?.let { countOf(it) } ?: 0) >= limit.element
                loader.invoke(response)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                results.value = RequestResult.Success(it)
            }, {
                results.value = RequestResult.Error(it)
            }).let { disposables.add(it) }
    }

    private fun isActive() = type == searchType

    private fun countOf(results: com.dornerio.tbapp.model.search.SearchResults): Int = when (searchType) {
        "tests" -> results.tests?.size
        "testSeries" -> results.testSeries?.size
        "quizzes" -> results.quizzes?.size
        "courses" -> results.courses?.size
        "articles" -> results.articles?.size
        "videos" -> results.videos?.size
        else -> null
    } ?: 0

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    companion object {
        const val PAGE_SIZE = 15
    }
}

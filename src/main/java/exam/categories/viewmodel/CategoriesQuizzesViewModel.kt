/*
 * Loads one page of quizzes for an exam category and reports the request state through
 * quizzesResult. Construction immediately requests page 0. Each fetch runs in viewModelScope,
 * posts Loading, then either Success with that page's item list or Error with the thrown
 * exception. Meanwhile totalItems keeps a running count of the items received.
 */
package exam.categories.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.courses.repo.ExamRepo
import com.dornerio.tbapp.models.exam.categories.CategoriesQuizzesResponse
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.launch

class CategoriesQuizzesViewModel(val context: Context,val repo: ExamRepo, val examId: String, val categoryId : String) : ViewModel() {

    private var page = 0L
    var totalItems = 0L
        private set
    val quizzesResult = MutableLiveData<RequestResult<Any>>()

    val pageSize = 10L

    var selectedPosition: Int = -1

    var pendingPosition: Int = -1
    val loadMoreResult = MutableLiveData<RequestResult<Any>>()

    init {
        loadPage(page)
    }

    fun loadPage(pageToLoad: Long) {
        quizzesResult.value = RequestResult.Loading("")
        fetchCategoriesQuizzes(pageToLoad, pageSize)
    }

    fun appendQuizzes(response: CategoriesQuizzesResponse) {
        // Adds each page's size, so fetches returning 10 and then 4 items give 14, while the
        // Success value carries only the latest page's list.
        totalItems += response.categoriesQuizzesData.itemList.size

        quizzesResult.value = RequestResult.Success(response.categoriesQuizzesData.itemList)

    }

    private fun onQuizzesFetched(response: CategoriesQuizzesResponse) {
        appendQuizzes(response)
    }


    fun fetchCategoriesQuizzes(pageNo: Long, pageSize: Long) {
        viewModelScope.launch {
            try {

                // Inside the coroutine, Loading is set only while no items have been counted yet.
                if (totalItems == 0L)
                    quizzesResult.value = RequestResult.Loading("")
                val response = repo.fetchCategoryQuizzesInBackground(examId, categoryId, "quizzes", pageNo = pageNo, pageSize = pageSize)
                onQuizzesFetched(response)
            } catch (t: Throwable) {
                quizzesResult.value = RequestResult.Error(t)
            }
        }
    }

    fun reloadCurrentPage() {
        loadPage(page)
    }


}

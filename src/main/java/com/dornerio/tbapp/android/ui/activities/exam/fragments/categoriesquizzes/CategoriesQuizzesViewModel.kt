/*
 * Loads the quizzes of one exam category in offset-based pages of 10 and can separately fetch the
 * single quiz at a chosen position. The first page is requested during construction. loadMore then
 * asks for further pages only when no request is running and the last result was a Success. Each
 * Success carries only the newest page's items, so the observer has to accumulate them. A clicked
 * quiz is fetched by setting clickedIndex and then calling getClickedQuizResponse, whose result
 * goes to its own LiveData.
 */
package com.dornerio.tbapp.android.ui.activities.exam.fragments.categoriesquizzes

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.android.ui.activities.exam.ExamRepo
import com.dornerio.tbapp.android.ui.activities.exam.models.examcategoriesquizzes.CategoriesQuizzesResponse
import com.dornerio.tbapp.network.Resource
import kotlinx.coroutines.launch

class CategoriesQuizzesViewModel(
    context: Context,
    val examRepo: ExamRepo,
    val examId: String,
    val categoryId: String,
) : ViewModel() {

    val categoriesQuizzesLiveData = MutableLiveData<Resource<out Any>>()
    val clickedQuizLiveData = MutableLiveData<Resource<out Any>>()

    // offset pagination - manually track
    private var startOffset = 0L
    /**
     * Advances by the number of items actually returned, so after pages of 10 and 7 items it is
     * 17.
     */
    var nextOffset: Long = startOffset; private set
    private val pageSize = 10L
    /**
     * Holds -1 when no quiz is selected, and is used as the offset of a one-item request.
     */
    var clickedIndex = -1
    var pendingIndex: Int = -1
    /**
     * Set synchronously before the coroutine starts, so a second loadMore arriving before the
     * first response is ignored.
     */
    private var pageInFlight = false

    // Load the first page on creation
    init { loadPage(startOffset) }

    private fun loadPage(offset: Long) {
        categoriesQuizzesLiveData.value = Resource.Loading("")
        getCategoriesQuizzesResponse(offset, pageSize)
    }

    // Requests the next page only after the previous one has loaded successfully
    fun loadMore() {
        // After an Error the value is no longer Success, so loadMore does nothing until reset
        // loads the first page again.
        if (!pageInFlight && categoriesQuizzesLiveData.value is Resource.Success<*>) {
            getCategoriesQuizzesResponse(
                nextOffset,
                pageSize
            )
        }
    }

    private fun appendResponse(response: CategoriesQuizzesResponse) {
        val items = response.categoriesQuizzesData.dailyQuizQuizItems
        // An empty page leaves nextOffset unchanged, so the next loadMore requests the same offset
        // again.
        nextOffset += items.size
        categoriesQuizzesLiveData.value = Resource.Success(items)
    }

    fun getCategoriesQuizzesResponse(offset: Long, limit: Long) {
        pageInFlight = true
        viewModelScope.launch {
            try {
                // This checks nextOffset rather than the offset argument, so Loading is shown only
                // while nothing has loaded yet and later pages keep the last Success visible.
                if (nextOffset == startOffset) {
                    categoriesQuizzesLiveData.value = Resource.Loading("")
                }

                val data = examRepo.getCategoriesQuizzesResponse(
                    examId = examId,
                    categoryId = categoryId,
                    quizzes = "quizzes",
                    offset = offset,
                    limit = limit
                )
                appendResponse(data)
            } catch (error: Throwable) {
                // Catching Throwable also catches coroutine cancellation, which is then published
                // as an Error.
                categoriesQuizzesLiveData.value = Resource.Error(error)
            } finally {
                // Clears the flag on success, error and cancellation alike, so pagination cannot
                // stay blocked.
                pageInFlight = false
            }
        }
    }

    fun getClickedQuizResponse() {
        viewModelScope.launch {
            try {
                // Using clickedIndex as the offset with limit 1 returns only the quiz at that list
                // position.
                val data = examRepo.getCategoriesQuizzesResponse(
                    examId = examId,
                    categoryId = categoryId,
                    quizzes = "quizzes",
                    offset = clickedIndex.toLong(),
                    limit = 1L
                )
                // Cleared only on success; after a failure clickedIndex keeps its value, so the
                // same position can be retried.
                clickedIndex = -1
                clickedQuizLiveData.value =
                    Resource.Success(data.categoriesQuizzesData.dailyQuizQuizItems)
            } catch (error: Throwable) {
                clickedQuizLiveData.value = Resource.Error(error)
            }
        }
    }

    fun reset() {
        // Rewinding first makes the first-page Loading check in getCategoriesQuizzesResponse apply
        // again.
        nextOffset = startOffset
        loadPage(startOffset)
    }
}

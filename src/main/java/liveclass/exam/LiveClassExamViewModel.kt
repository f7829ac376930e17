/*
 * Backs a paged exam lesson screen: the first load fills a LiveData list from the exam data use
 * case, and later loads add lessons into that same list from the lessons use case. Both loads
 * report through three LiveData holders for the rows, a loading flag and an error text. They share
 * lessonCount, which each call recomputes before it sends a request. fetchMoreRenleRel does
 * nothing until a first load has stored a list.
 */
package liveclass.exam

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.masterclass.usecase.SeriesTitleProvider
import app.masterclass.lessons.GetRenleRelExamDataUseCase
import app.masterclass.lessons.GetMasterclassLessonsByTargetIdUseCase
import com.dornerio.tbapp.masterclass.v2.models.MasterclassUILessonItem
import com.dornerio.tbapp.models.exam.renleRel.ShowMore
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.launch

class LiveClassExamViewModel(
    private val getMasterclassLessonsByTargetIdUseCase: GetMasterclassLessonsByTargetIdUseCase,
    private val getRenleRelExamDataUseCase: GetRenleRelExamDataUseCase,
    private val getCurrentGroupTagUseCase: SeriesTitleProvider
) : ViewModel() {

    /**
     * Rows of mixed types: MasterclassUILessonItem entries plus ShowMore markers;
     * fetchMoreRenleRel mutates this same list instance in place.
     */
    private val renleRel = MutableLiveData<List<Any?>>()
    private val isLoading = MutableLiveData<Boolean>()
    private val errorMessage = MutableLiveData<String>()

    /**
     * Recomputed at the start of each fetch rather than kept as a running total, so a failed call
     * leaves nothing stale for the next one.
     */
    private var lessonCount = 0
    /**
     * Only the default page size of the first load; fetchMoreRenleRel takes its own.
     */
    private var pageSize: Int = 4

    fun fetchCurrentGroupTag(): String {
        return getCurrentGroupTagUseCase.getSeriesTitle()
    }

    fun getErrorMessage(): MutableLiveData<String> {
        return errorMessage
    }

    fun getRenleRel(): MutableLiveData<List<Any?>> {
        return renleRel
    }

    fun getIsLoading(): MutableLiveData<Boolean> {
        return isLoading
    }

    fun getRenleRelExamListResponse(targetId: String, pageSize: Int = this.pageSize) {
        viewModelScope.launch {
            try {
                // Counts every row, ShowMore markers included, so 5 rows give 5; on the very first
                // call the value is null and 0 is sent.
                lessonCount = renleRel.value?.size ?: 0

                getRenleRelExamDataUseCase.getRenleRelExamData(
                    targetId,
                    pageSize,
                    "past,live",
                    lessonCount
                ).collect { response ->
                    when (response) {
                        is RequestResult.Loading -> isLoading.value = true
                        is RequestResult.Success -> {
                            isLoading.value = false
                            response.data.dataVerticalList.let {
                                // Replaces the whole list rather than appending to it.
                                renleRel.value = it
                            }
                        }
                        is RequestResult.Error -> {
                            // Fixed text whatever the error carried.
                            errorMessage.value = "Something went wrong"
                            isLoading.value = false
                        }
                    }
                }
            } catch (e: Exception) {
                // failures of the initial load are ignored
            }
        }
    }

    fun fetchMoreRenleRel(targetId: String, pageSize: Int) {
        viewModelScope.launch {
            try {
                // A null value ends the coroutine here without touching the loading flag.
                val currentList = renleRel.value as? MutableList<Any?> ?: return@launch

                // Remove showMore if present
                currentList.remove(ShowMore(true))

                // Counted after the marker is removed and only lesson items count, so [L1, L2, L3,
                // ShowMore] gives 3, used both as the page value and as the insert index.
                lessonCount = countLessons(currentList)

                getMasterclassLessonsByTargetIdUseCase.fetchLessonsByTargetId(
                    subjectId = targetId,
                    page = lessonCount,
                    pageSize = pageSize,
                    type = "past,live"
                ).collect { response ->
                    when (response) {
                        is RequestResult.Loading -> isLoading.value = true
                        is RequestResult.Success -> {
                            isLoading.value = false
                            // Null lessons are treated as an empty page.
                            val lessonsData = response.data.lessons ?: emptyList()
                            val updatedList = addLessonsWithShowMore(
                                lessonCount,
                                currentList,
                                lessonsData
                            )
                            renleRel.value = updatedList
                        }
                        is RequestResult.Error -> {
                            errorMessage.value = "Something went wrong"
                            isLoading.value = false
                        }
                    }
                }
            } catch (e: Exception) {
                // Also reached when mutating the list throws, so such failures surface as the same
                // error text.
                errorMessage.value = "Something went wrong"
                isLoading.value = false
            }
        }
    }

    private fun addLessonsWithShowMore(
        lessonCount: Int,
        currentList: MutableList<Any?>,
        newLessons: List<MasterclassUILessonItem>
    ): MutableList<Any?> {
        // Inserts at index lessonCount, right after the existing lessons: with 3 lessons and 2 new
        // ones, they land at 3 and 4 and the marker goes to 5.
        currentList.addAll(lessonCount, newLessons)
        // An empty page adds no marker, so the list then ends without a ShowMore entry.
        if (newLessons.isNotEmpty()) currentList.add(ShowMore(true))
        return currentList
    }

    /**
     * Ignores ShowMore and any other non-lesson rows.
     */
    private fun countLessons(list: List<Any?>): Int =
        list.filterIsInstance<MasterclassUILessonItem>().size
}

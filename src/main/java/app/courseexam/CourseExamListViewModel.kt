/*
 * Loads the course and exam list for one target through CourseExamListRepo and publishes it as
 * RequestResult values in courseListResult, starting with page 0 as soon as it is built. A fresh
 * fetch, a next page, an expanded "view all" entry or a removed target each edit the local items
 * list and post it again as Success. Deleting goes through ExamRepo and reports its state in
 * deleteResult. As ExamScreenListener it gets delete requests from the row holders.
 */
package app.courseexam

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.courses.repo.CourseExamListRepo
import app.courses.repo.ExamRepo
import app.examscreen.ExamScreenListener
import com.dornerio.tbapp.models.dashboard.TargetExamCourseContent
import com.dornerio.tbapp.models.exam.examScreen.ViewAllModel
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.launch

class CourseExamListViewModel(
    val repository: CourseExamListRepo,
    val targetId: String,
    val targetName: String
) : ViewModel(), ExamScreenListener {
    private var currentPage = 0L

    val courseListResult: MutableLiveData<RequestResult<Any>> = MutableLiveData()

    init {
        reload(currentPage)
    }

    val targetRepository = ExamRepo(repository.resources)

    private var items: MutableList<Any>? = null

    /**
     * Keeps the given list as the current one and publishes it. Null is posted as an empty list,
     * so observers always receive a list.
     */
    private fun postItems(items: MutableList<Any>?) {
        this.items = items
        courseListResult.value = RequestResult.Success(items ?: ArrayList())
    }

    private fun clearItems() {
        if (items == null)
            items = ArrayList()
        items?.clear()
    }

    val reserveResult: MutableLiveData<RequestResult<Any>> = MutableLiveData()

    val deleteResult: MutableLiveData<RequestResult<Any>> = MutableLiveData()

    /**
     * Counts only TargetExamCourseContent rows, which loadNextPage passes as the offset of the
     * next page. If the last posted value is not Success, the cast throws and loadNextPage's catch
     * reports it.
     */
    private fun countTargetCourses(): Long {
        val items = (courseListResult.value as RequestResult.Success<Any>).data as List<Any>

        return items.filterTo(ArrayList()) { it is TargetExamCourseContent }.size.toLong()
    }

    fun reload(page: Long) {
        courseListResult.value = RequestResult.Loading("")
        fetchCourseExamList(page)
    }

    fun clearCacheAndReload() {
        // The repository keeps its own item list, so it is emptied before the reload.
        repository.items.clear()
        reload(currentPage)
    }

    // Replaces the "view all" entry of the given type with the enrolled exams.
    fun insertCourseItems(position: Int) {
        // The position argument is matched against ViewAllModel.type, not a list index. Example:
        // items [A, V(type 1), B] with enrolled [X, Y, Z] give index 1. X replaces V, and Y and Z
        // go in at 2 and 3, giving [A, X, Y, Z, B]. With no enrolled exams, V stays.
        val viewModelItem = items?.firstOrNull { item -> item is ViewAllModel && item.type == position }
        val index = items?.indexOfFirst { it == viewModelItem }
        val courseList = repository.getEnrolledExams()
        if (index != null && index == -1)
            return

        courseList?.forEachIndexed { i, item ->

            if (i == 0) {
                items?.set(index!!, item)
            } else {
                items?.add(index!! + i, item)
            }

        }

        courseListResult.value = RequestResult.Success(items!!)
    }

    private fun postError(e: Exception) {
        courseListResult.value = RequestResult.Error(e)
    }

    fun loadNextPage() {
        viewModelScope.launch {
            try {
                repository.getMoreCoveredExam(targetId, countTargetCourses())
                // Publishes the repository's accumulated list rather than the local one.
                postItems(repository.items)
            } catch (e: Exception) {
                postError(e)
            }
        }
    }

    fun deleteTarget(targetId: String, position: Int) {

        viewModelScope.launch {
            try {

                deleteResult.value = RequestResult.Loading(Unit)

                val response = targetRepository.deleteTarget(targetId)
                deleteResult.value = RequestResult.Success(response)
            } catch (e: Exception) {
                deleteResult.value = RequestResult.Error(e)
            } finally {
                // The row is removed only after a successful delete, and only when 0 < position <
                // size, so the first row is never removed.
                if (deleteResult.value !is RequestResult.Error) {
                    if (position < items?.size ?: 0 && position > 0) {
                        items?.removeAt(position)
                        items?.let { postItems(it) }
                    }
                }
            }

        }

    }

    fun fetchCourseExamList(page: Long) {
        viewModelScope.launch {
            try {
                clearItems()
                val itemList = repository.getCourseExamContentData(targetId, targetName, page)
                items = itemList as MutableList<Any>?
                postItems(items)
            } catch (e: Exception) {
                postError(e)
            }
        }

    }

    override fun onDeleteTarget(targetId: String, position: Int) {
        deleteTarget(targetId, position)
    }

    override fun onTargetSelected(targetId: String) {

    }

}

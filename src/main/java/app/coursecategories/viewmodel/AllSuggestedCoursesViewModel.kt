/*
 * Loads suggested courses and programs from the repository when the view model is created. It
 * publishes each request's state through one LiveData: Loading, then Success with the response, or
 * Error. Later calls read that same stored result back to count its Program or Course items.
 */
package app.coursecategories.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.models.coursesCategory.Course
import com.dornerio.tbapp.models.coursesCategory.Program
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.SuggestedCoursesRepo
import kotlinx.coroutines.launch

class AllSuggestedCoursesViewModel(
    var repo: SuggestedCoursesRepo
) : ViewModel() {

    private val result = MutableLiveData<RequestResult<Any>>()
    /**
     * Read by load and retry. The init block runs after this initializer, so the first request
     * uses 0 unless the value is changed first.
     */
    var courseId: Long = 0L

    init {
        load()
    }

    fun refreshCount(isPrograms: Boolean) {
        val count = countItems(isPrograms)
        getAllSuggestedCourses(count)
    }

    // Counts the programs or the courses in the current successful result.
    fun countItems(isPrograms: Boolean): Long {
        // Precondition: the result must currently be a Success holding a List, or these casts
        // throw. For example, [Program, Course, Course] gives 1 for programs and 2 for courses.
        val optionsResult = result.value as RequestResult.Success<Any>
        val value = optionsResult.data as List<Any?>

        var sum = 0
        if (isPrograms) {
            value.forEach {
                if (it is Program)
                    sum++
            }
        } else {
            value.forEach {
                if (it is Course)
                    sum++
            }
        }
        return sum.toLong()
    }

    fun load() {
        result.value = RequestResult.Loading("")
        getAllSuggestedCourses(courseId)
    }

    fun getAllSuggestedCourses(courseId: Long) {
        // Each call starts its own coroutine, so the request that finishes last sets the result.
        // Any Exception is turned into Error.
        viewModelScope.launch {
            try {
                val response = repo.getAllSuggestedCourses(courseId)
                result.value = RequestResult.Success(response)
            } catch (e:Exception){
                e.printStackTrace()
                result.value = RequestResult.Error(e)
            }
        }
    }

    fun retry() {
        load()
    }

    fun getResult(): MutableLiveData<RequestResult<Any>> {
        return result
    }
}

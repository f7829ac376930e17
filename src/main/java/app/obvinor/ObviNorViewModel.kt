/*
 * Fetches course categories from the repository on the IO scheduler and handles the result on the
 * Android main thread. A loaded list goes to the categories LiveData, and progress or failure goes
 * out as single-shot ResponseState events on state. Each subscription joins a lazily created
 * CompositeDisposable, which onCleared disposes. This class never writes selectedTab.
 */
package app.obvinor

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.ContextViewModel
import app.common.ResponseState
import app.courses.repo.CoursesTabRepo
import com.dornerio.tbapp.models.course.CategoryData
import com.dornerio.tbapp.repo.util.SingleLiveEvent
import com.dornerio.tbapp.resource_module.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import app.scheduler.Schedulers
import java.net.UnknownHostException

class ObviNorViewModel(
    context: Application,
    private val repository: CoursesTabRepo
) : ContextViewModel(context) {

    private val application = context

     val categories: MutableLiveData<ArrayList<CategoryData>> = MutableLiveData()
     val state: SingleLiveEvent<ResponseState> = SingleLiveEvent()

    /**
     * The lazy container is built on first access, which may be the call in onCleared if no
     * request ever ran.
     */
    private val disposablesLazy = lazy { CompositeDisposable() }
    val disposables
        get() = disposablesLazy.value

    fun getCoursesTabs() {

        state.value = ResponseState("loading")

        val disposable = repository.getCourseCategories()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                onCoursesLoaded(it)

            }, {
                handleError(it)
            })

        disposables.add(disposable)
    }

    private fun handleError(e: Throwable?) {

        // An UnknownHostException gives a network failure without a message. Any other error with
        // a message gives a request failure carrying that message. An error with no message falls
        // back to a network failure carrying the no_internet_connection string.
        when (e) {
            is UnknownHostException -> {
                state.value = ResponseState("network_failed_state")
            }
            else -> {

                if (e?.message != null) {
                    state.value = ResponseState("request_failed_state", e.message!!)
                } else {

                    val message = getApplication<Application>().getString(R.string.no_internet_connection)
                    state.value = ResponseState("network_failed_state", message)
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    private fun onCoursesLoaded(categoryList: ArrayList<CategoryData>) {

        // State is set before the list, so state observers see "loaded" before categories changes.
        state.value = ResponseState("loaded")
        categories.value = categoryList
    }

    val selectedTab: SingleLiveEvent<Int> = SingleLiveEvent()

}

/*
 * Publishes the outcome of one stats request through stats as a Loading, Success or Error
 * RequestResult. The request runs on the io scheduler, and its result is set on the main thread,
 * which setValue requires.
 */
package doubts

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.StudentRepo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/** The student's doubt stats (answers given, best answers), fetched through the student repo. */
class StudentViewModel(private val repo: StudentRepo) : ViewModel() {
    val stats = MutableLiveData<RequestResult<Any>>()
    private val disposables = CompositeDisposable()

    fun fetchStats() {
        // Loading is set before subscribing, so observers see the pending state even when the
        // request fails at once.
        stats.value = RequestResult.Loading("")
        disposables.add(
            repo.fetchUserStats()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ stats.value = RequestResult.Success(it) }, { stats.value = RequestResult.Error(it) })
        )
    }

    override fun onCleared() {
        // clear disposes every pending subscription, so a late response cannot set stats after the
        // view model is gone.
        disposables.clear()
    }
}

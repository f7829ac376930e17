/*
 * Loads the session from the repository off the main thread and publishes it through read-only
 * LiveData.
 */
package baseui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dornerio.tbapp.models.session.SessionResponse
import com.dornerio.tbapp.repo.repositories.BaseSessionRepo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/** Fetches the student's session for a screen; the screen observes sessionLiveData. */
class BaseSessionViewModel(private val repo: BaseSessionRepo) : ViewModel() {
    private val session = MutableLiveData<SessionResponse>()
    private val disposables = CompositeDisposable()

    val sessionLiveData: LiveData<SessionResponse> get() = session

    fun refreshSession() {
        // Each call adds a new subscription. The value is set on the main thread, and a failure is
        // only printed, which leaves the last session in place.
        disposables.add(
            repo.fetchSession()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ session.value = it }, { it.printStackTrace() })
        )
    }

    override fun onCleared() {
        // Clearing disposes fetches still in flight, so no result arrives after the view model is
        // gone.
        disposables.clear()
        super.onCleared()
    }
}

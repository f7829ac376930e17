/*
 * Runs moderation calls and exposes their outcomes as LiveData. Rx requests go through
 * subscribeAndSetResult, which runs them on the IO scheduler and posts Success or Error to
 * actionResult on the main thread. It keeps each Disposable until onCleared. Comment edits run as
 * a viewModelScope coroutine and report only successes through commentResult.
 */
package app.doubt

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.models.misc.AppPostNetworkResponse
import com.dornerio.tbapp.DoubtItemViewType
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.DoubtsRepo
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch

internal class DoubtModerationViewModel(val repo: DoubtsRepo) : ViewModel() {
    /**
     * Each request made through subscribeAndSetResult writes here, so a result doesn't say which
     * request produced it.
     */
    val actionResult = MutableLiveData<RequestResult<Any>>()
    val commentResult = MutableLiveData<RequestResult<Any>>()
    private val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    /**
     * Subscribes [single] on IO and observes on the main thread, setting [actionResult].
     */
    fun subscribeAndSetResult(single: Single<AppPostNetworkResponse>?) {
        // A null single, as from markBestAnswer when the doubt has no id, starts nothing and
        // leaves actionResult unchanged.
        single?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : SingleObserver<Any> {
                // The Disposable is kept, so the request is cancelled when the
                // ViewModel is cleared.
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onError(e: Throwable) {
                    actionResult.value = RequestResult.Error(e)
                }

                override fun onSuccess(t: Any) {
                    actionResult.value = RequestResult.Success(t)
                }

            })
    }

    fun markBestAnswer(doubt: DoubtItemViewType, answerId: String) {
        // Marks the given answer (not doubt.answerId) best through the doubt API's mark-best call.
        subscribeAndSetResult(
            doubt.id?.let { repo.apiService.markBestAnswer(it, answerId, null) }
        )
    }

    fun postComment(feedBack: String, answerId: String) {

        // Setting value directly works because viewModelScope runs on the main dispatcher.
        viewModelScope.launch {
            try {
                val response = repo.editComment(feedBack, answerId)
                commentResult.value = RequestResult.Success(response)
            } catch (e: Exception) {
                // failures are ignored
            }
        }
    }
}

/*
 * Drives news card and question loading from one DateLang value, and handles bookmarks, languages
 * and dismissal. Each change of dateLang makes switchMap drop the previous repository LiveData and
 * start a new one, and updateDateLang skips equal values to avoid needless reloads. Bookmark
 * toggles run as RxJava Singles collected in disposables, which onCleared disposes. Languages are
 * fetched in a coroutine whose success or failure is posted to languagesResult.
 */
package app.bookmarks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.models.currentAffair.AbsentLiveData
import com.dornerio.tbapp.models.currentAffair.SimpleResponse
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.BookmarksRepository
import com.dornerio.tbapp.repo.repositories.NewsCardsRepository
import com.dornerio.tbapp.repo.repositories.QuestionsRepository
import com.dornerio.tbapp.repo.util.SingleLiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch

class NewsCardsViewModel(private val newsCardsRepository: NewsCardsRepository,
                         private val bookmarksRepository: BookmarksRepository,
                         private val questionsRepository: QuestionsRepository
) : ViewModel() {

    val languagesResult = MutableLiveData<RequestResult<Any>>()
    val dateLang = MutableLiveData<DateLang>()

    /**
     * Example: DateLang("", "en", false) yields AbsentLiveData, and nothing loads until a
     * non-blank date arrives.
     */
    val newsCards = dateLang.switchMap {
        it.select { date, language, latest ->
            newsCardsRepository.loadNewsCards(date, language, latest)
        }
    }

    /**
     * Uses only date and language, yet a change of only latest still yields a new DateLang, which
     * triggers a fresh fetch here too.
     */
    private val questions = dateLang.switchMap {
        it.select { date, language, _ ->
            questionsRepository.fetchQuestions(date, language)
        }
    }

    internal val disposables = CompositeDisposable()

    fun toggleBookmark(noteId: String, active: Boolean) {
        // Work runs on the io scheduler and results arrive on the main thread, and the disposable
        // is kept so onCleared can stop pending requests.
        disposables.add(
            bookmarksRepository.toggleBookmark(noteId, active)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(BookmarkObserver())
        )
    }

    internal fun updateDateLang(date: String, lang: String, latest: Boolean) {
        val dateLang = DateLang(date, lang, latest)
        // Data class equality compares date, lang and latest, so re-sending identical values emits
        // nothing and reloads nothing.
        if (this.dateLang.value == dateLang) return
        this.dateLang.value = dateLang
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops any bookmark requests still pending, so their observers are not called
        // after the ViewModel is gone.
        disposables.dispose()
    }

    class BookmarkObserver : DisposableSingleObserver<SimpleResponse>() {
        override fun onSuccess(t: SimpleResponse) {
            t.message
        }

        override fun onError(e: Throwable) {
            e.message
        }
    }

    data class DateLang(val date: String, val lang: String, val latest: Boolean) {

        // Loads data only once both date and language are set
        internal fun <T> select(f: (String, String, Boolean) -> LiveData<T>): LiveData<T> {
            return when {
                // isNotBlank treats whitespace-only strings as missing, so such values also fall
                // through to AbsentLiveData.
                date.isNotBlank() && lang.isNotBlank() -> f(date, lang, latest)
                else -> AbsentLiveData.create()
            }
        }
    }

    fun getLanguages() {
        viewModelScope.launch {
            try {
                // Both the loaded languages and any exception are published as RequestResult, so
                // observers learn of failures here.
                val languages = newsCardsRepository.getCaAppLanguage()
                languagesResult.value = RequestResult.Success(languages)
            } catch (exception: Exception) {
                languagesResult.value = RequestResult.Error(exception)
            }
        }
    }

    val language = MutableLiveData<String>()
    /**
     * setLanguage updates only the language LiveData; currentLang is a separate field it does not
     * touch.
     */
    var currentLang: String = ""
    fun setLanguage(lang: String) {
        this.language.value = lang
    }

    var dismissEvent = SingleLiveEvent<Boolean>()

    fun triggerDismiss() {
        dismissEvent.value = true
    }
}

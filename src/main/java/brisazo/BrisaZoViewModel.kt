/*
 * Loads feedback forms and submits feedback answers, and hands the results to the UI through
 * LiveData and one StateFlow. The RxJava paths (fetchFeedbackForm, submitFeedback) write either
 * the data or the Throwable into the same untyped LiveData, so observers have to check which one
 * arrived. The coroutine paths drive the generic form state and the combined faculty/series
 * screen. For that screen, fetchCombinedFeedbackForm moves uiState from Loading to HasData or
 * ErrorState. submitCombinedFeedback only changes the submit state inside an existing HasData, so
 * it only shows progress on the screen after a successful fetch.
 */
package brisazo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.OneShotEvent
import app.config.AppPreferences
import app.config.FeedbackCache
import com.dornerio.tbapp.feedback.multipleFeedback.composable.FeedbackState
import com.dornerio.tbapp.models.brisaZo.CombinedFeedbackEntityResponse
import com.dornerio.tbapp.models.brisaZo.FeedbackEntity
import com.dornerio.tbapp.models.brisaZo.FeedbackMapAndRating
import com.dornerio.tbapp.models.brisaZo.FeedbackType
import com.dornerio.tbapp.models.brisaZo.Form
import com.dornerio.tbapp.models.brisaZo.generic.GenericFeedbackFormRequest
import com.dornerio.tbapp.models.feedback.FeedbackEntityRequestBody
import com.dornerio.tbapp.models.feedback.FeedbackFormRequestParams
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.BrisaZoRepository
import genericfeedback.GenericFeedbackUiState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BrisaZoViewModel(
    val repository: BrisaZoRepository
) : ViewModel() {
    /**
     * Holds either a HashMap<Int, Form> on success or a Throwable on failure, hence the Any? type;
     * the last write wins.
     */
    var formLiveData = MutableLiveData<Any?>()
    /**
     * Holds either a FeedbackEntity or a Throwable; both the Rx submit and the combined submit
     * write here.
     */
    var submitLiveData = MutableLiveData<Any>()
    /**
     * Set to false on every error path of the combined submit, and on success results that fail
     * the two-form check further down.
     */
    var submitSuccessLiveData = MutableLiveData<OneShotEvent<Boolean>>()
    private val _uiStateLiveData = MutableLiveData<GenericFeedbackUiState>()
    val uiStateLiveData: LiveData<GenericFeedbackUiState>
        get() = _uiStateLiveData

    /**
     * Starts at Loading. Only fetchCombinedFeedbackForm replaces the whole state; the submit path
     * copies HasData and changes only its SubmitState.
     */
    private var _uiState = MutableStateFlow<FeedbackState>(FeedbackState.Loading.INSTANCE)
    val uiState: StateFlow<FeedbackState>
        get() = _uiState

    /**
     * The form-fetch subscription is added here so that onCleared can dispose of it.
     */
    private val disposables = CompositeDisposable()

    /**
     * Clearing disposes of the held subscriptions, so their callbacks stop writing LiveData once
     * the ViewModel is gone.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    fun fetchFeedbackForm(
        feedbackFormRequestParams: FeedbackFormRequestParams
    ) {
        // retry(3L) resubscribes up to three times, which allows four attempts in all before the
        // error reaches postFormError. Work runs on the io scheduler and results arrive on the
        // main thread, where LiveData.value may be set.
        repository.getFeedbackForm(feedbackFormRequestParams)
            .retry(3L)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                postFormResult(it)
            }, {
                postFormError(it)
            })?.let { disposables.add(it) }
    }

    fun fetchGenericFeedbackForm(
        request: GenericFeedbackFormRequest
    ) {
        // Collects on viewModelScope. Each emitted value becomes Success. An upstream exception
        // becomes Error, and it replaces any earlier Success.
        viewModelScope.launch {
            repository.getGenericFeedbackForm(request)
                .catch { exception ->
                    _uiStateLiveData.value = GenericFeedbackUiState.Error(exception)
                }
                .collect { data ->
                    _uiStateLiveData.value = GenericFeedbackUiState.Success(data)
                }
        }
    }

    fun submitFeedback(
        feedbackEntityRequestBody: FeedbackEntityRequestBody,
        sessionIdForMentorship: String
    ) {
        // Same retry and threading as the form fetch. The outcome goes to submitLiveData through
        // the two post methods.
        repository.submitFeedbackEntityForm(feedbackEntityRequestBody, sessionIdForMentorship)
            .retry(3L)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                postSubmitResult(it)
            }, {
                postSubmitError(it)
            })
    }

    fun postFormError(it: Throwable) {
        formLiveData.value = it
    }

    fun postFormResult(formMap: HashMap<Int, Form>) {
        formLiveData.value = formMap
    }

    fun postSubmitError(it: Throwable) {
        submitLiveData.value = it
    }

    fun postSubmitResult(feedbackEntity: FeedbackEntity) {
        submitLiveData.value = feedbackEntity
    }

    /**
     * FeedbackCache.fetched is read by fetchCombinedFeedbackForm, so later fetches compute
     * showTooltip as false.
     */
    fun markTooltipShown() {
        viewModelScope.launch {
            AppPreferences.incrementTelraViaFeedbackTooltipCount(false)
            FeedbackCache.fetched = true
        }
    }

    fun submitCombinedFeedback(
        facultyRequest: FeedbackEntityRequestBody?,
        seriesRequest: FeedbackEntityRequestBody?
    ) {
        viewModelScope.launch {
            // SUBMITTING is set before the repository call so the UI shows progress at once. Any
            // state that is not HasData is returned unchanged.
            _uiState.update {
                if (uiState.value is FeedbackState.HasData) {
                    (uiState.value as FeedbackState.HasData)
                        .let { it.copy(it.feedbackComponentList, it.initialState, FeedbackState.SubmitState.SUBMITTING, it.showTooltip) }
                } else {
                    uiState.value
                }
            }

            try {
                repository.postCombinedFeedbackForms(facultyRequest, seriesRequest)
                    .collect { result ->
                        when (result) {
                            is RequestResult.Loading -> {
                                _uiState.update {
                                    if (uiState.value is FeedbackState.HasData) {
                                        (uiState.value as FeedbackState.HasData)
                                            .let { it.copy(it.feedbackComponentList, it.initialState, FeedbackState.SubmitState.SUBMITTING, it.showTooltip) }
                                    } else {
                                        uiState.value
                                    }
                                }
                            }

                            is RequestResult.Success -> {
                                // If data is not a CombinedFeedbackEntityResponse, combined is
                                // null. Then both responses are null, nothing is posted to
                                // submitLiveData, and the success event is false.
                                val combined = result.data as? CombinedFeedbackEntityResponse

                                // The state is marked SUBMITTED before the responses are
                                // inspected, whatever they contain.
                                _uiState.update {
                                    if (uiState.value is FeedbackState.HasData) {
                                        (uiState.value as FeedbackState.HasData)
                                            .let { it.copy(it.feedbackComponentList, it.initialState, FeedbackState.SubmitState.SUBMITTED, it.showTooltip) }
                                    } else {
                                        uiState.value
                                    }
                                }

                                val facultyResponse =
                                    combined?.facultyFeedbackResponse as? FeedbackEntity
                                val classResponse =
                                    combined?.classFeedbackResponse as? FeedbackEntity

                                // The faculty response wins over the class response
                                val responseToPost = facultyResponse ?: classResponse
                                if (responseToPost != null) {
                                    postSubmitResult(responseToPost)
                                }

                                // Success only when both forms were shown and the class feedback alone went through
                                val hasData = uiState.value as? FeedbackState.HasData
                                val feedbackLits = hasData?.feedbackComponentList

                                // Worked cases. Two components, a class response that succeeded
                                // and a null faculty response give true. The same case with a
                                // successful faculty response whose data is non-null gives false.
                                // A single component always gives false.
                                if (
                                    hasData != null &&
                                    feedbackLits?.size == 2 &&
                                    classResponse != null && classResponse.isSuccess &&
                                    (facultyResponse == null ||
                                            !facultyResponse.isSuccess ||
                                            facultyResponse.data == null)
                                ) {
                                    submitSuccessLiveData.value = OneShotEvent(true)
                                } else {
                                    submitSuccessLiveData.value = OneShotEvent(false)
                                }
                            }

                            is RequestResult.Error -> {
                                _uiState.update {
                                    if (uiState.value is FeedbackState.HasData) {
                                        (uiState.value as FeedbackState.HasData)
                                            .let { it.copy(it.feedbackComponentList, it.initialState, FeedbackState.SubmitState.SUBMITTED, it.showTooltip) }
                                    } else {
                                        uiState.value
                                    }
                                }

                                // The error goes to the same submitLiveData that the Rx submit
                                // uses.
                                postSubmitError(result.error)
                                submitSuccessLiveData.value = OneShotEvent(false)
                            }
                        }
                    }
            } catch (exception: Exception) {
                // Exceptions here are printed and handled like an error result.
                exception.printStackTrace()
                // Mirrors the Error branch: SUBMITTED, the exception posted as the submit error,
                // and a false event.
                _uiState.update {
                    if (uiState.value is FeedbackState.HasData) {
                        (uiState.value as FeedbackState.HasData)
                            .let { it.copy(it.feedbackComponentList, it.initialState, FeedbackState.SubmitState.SUBMITTED, it.showTooltip) }
                    } else {
                        uiState.value
                    }
                }
                postSubmitError(exception)
                submitSuccessLiveData.value = OneShotEvent(false)
            }
        }
    }


    fun fetchCombinedFeedbackForm(
        facultyParams: FeedbackFormRequestParams?,
        seriesParams: FeedbackFormRequestParams?,
        classId: Int?,
        paymentId: Int?,
        initiallyExpanded: FeedbackType
    ) {
        viewModelScope.launch {
            // Resets to Loading on every fetch, which drops any earlier HasData and its submit
            // state.
            _uiState.value = FeedbackState.Loading.INSTANCE
            try {
                repository.getCombinedFeedbackForm(facultyParams, seriesParams, classId, paymentId)
                    .collect { result ->
                        when (result) {
                            is RequestResult.Loading -> {
                                _uiState.value = FeedbackState.Loading.INSTANCE
                            }
                            is RequestResult.Success -> {
                                // The tooltip count and the cache flag are read again on each
                                // Success, so a markTooltipShown call in between is taken into
                                // account.
                                val tooltipCount =
                                    AppPreferences.getTelraViaFeedbackTooltipCount(false)
                                val alreadyFetched = FeedbackCache.fetched
                                // The payload is an unchecked list. Elements that are not
                                // FeedbackMapAndRating are dropped, and a payload that is not a
                                // list gives null.
                                val maps = (result.data as? List<*>)
                                    ?.filterIsInstance<FeedbackMapAndRating>()

                                // Determine the tab to show
                                val tabToShow = when {
                                    // Example: one map of faculty type opens that tab. Zero maps,
                                    // or two maps, fall back to initiallyExpanded.
                                    maps != null && maps.size == 1 -> maps[0].feedbackType
                                    else -> initiallyExpanded
                                }

                                // A null or empty list leaves the state at Loading, since there is
                                // nothing to show.
                                if (!maps.isNullOrEmpty()) {
                                    // The last argument is showTooltip. A count of 1 with fetched
                                    // false gives true; a count of 2, or fetched true, gives
                                    // false.
                                    _uiState.value = FeedbackState.HasData(
                                        maps,
                                        tabToShow,
                                        FeedbackState.SubmitState.NA,
                                        tooltipCount < 2 && !alreadyFetched
                                    )
                                }
                            }
                            is RequestResult.Error -> {
                                // If the error message is null, toString() yields the text "null"
                                // rather than failing.
                                _uiState.value = FeedbackState.ErrorState(
                                    result.error.message.toString()
                                )
                            }
                        }
                    }
            } catch (exception: Exception) {
                exception.printStackTrace()
                // Exceptions thrown during collection end in the same ErrorState as an Error
                // result.
                _uiState.value = FeedbackState.ErrorState(
                    exception.message.toString()
                )
            }
        }
    }
}

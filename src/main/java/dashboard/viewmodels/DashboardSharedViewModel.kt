/*
 * Holds dashboard-wide screen state and starts the background requests that the dashboard screens
 * share. Best coupons and sale promotion states are written into app-wide holder singletons.
 * Location, feedback, referral, blog-sync and target results come back through LiveData fields
 * that the UI observes. Most requests run as coroutines in viewModelScope, each inside its own
 * try/catch, so one failure does not cancel the others. The location post alone uses RxJava and is
 * tracked in disposables, which onCleared disposes.
 */
package dashboard.viewmodels

import android.util.DisplayMetrics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.config.AppPreferences
import app.config.BlogPrefs
import app.config.CouponStateHolder
import app.config.GoalPromotionState
import app.config.PromotionCouponHolder

import com.dornerio.tbapp.android.referral.domain.ReferralRepoImpl
import com.dornerio.tbapp.models.dashboard.StudentLocation
import com.dornerio.tbapp.models.misc.BlogPost
import com.dornerio.tbapp.network.ApiResult
import com.dornerio.tbapp.repo.repositories.DashboardSharedRepo
import com.dornerio.tbapp.repo.repositories.UserPreparationTargetsRepo
import com.dornerio.tbapp.repo.repositories.appInstall.AppInstallRepoImpl
import com.dornerio.tbapp.repo.repositories.feedback.FeedbackRepoImpl
import com.dornerio.tbapp.repo.repositories.tb_super.SuperCommonRepo
import com.dornerio.tbapp.repo.util.SingleLiveEvent

import errors.ErrorCodeResolver

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.launch

/**
 * The two constructor repos are passed in, while the feedback, install and referral repos are
 * built lazily inside, so each is created on first use and kept for the view model's lifetime.
 */
class DashboardSharedViewModel(
    private val dashboardSharedRepo: DashboardSharedRepo,
    private val superCommonRepo: SuperCommonRepo
) : ViewModel() {

    val progressVisible = MutableLiveData<Boolean>()

    /**
     * The running points total starts at 0 and rises by 15 each time a location post succeeds;
     * only this class can replace the LiveData object itself.
     */
    var pointsCounter = MutableLiveData(0)
        private set
    /**
     * Created on first access, so onCleared creates it if no location was ever posted. After it is
     * disposed, RxJava disposes any subscription added later straight away.
     */
    val disposables by lazy { CompositeDisposable() }
    private val feedbackRepo by lazy { FeedbackRepoImpl() }
    private val appInstallRepo by lazy { AppInstallRepoImpl() }
    private val referralRepo by lazy { ReferralRepoImpl() }
    /**
     * In each Pair, first is the success flag; second is the payload on success or an error value
     * (a resolved error or a message string) on failure, hence the type Any.
     */
    private var _referralsLiveData = MutableLiveData<Pair<Boolean, Any>>()
    private val _errorMessage = MutableLiveData<String>()
    var resetEvent = SingleLiveEvent<Boolean>()
        private set
    /**
     * dialogVisible and ctaVisible start false, and this class only ever sets them to true;
     * nothing here hides them again.
     */
    val dialogVisible = MutableLiveData(false)
    val ctaVisible = MutableLiveData(false)
    private val redirectFlag = MutableLiveData<Boolean>()
    val redirectFlagAlias = redirectFlag
    private var _couponsLiveData = MutableLiveData<Pair<Boolean, Any>>()

    val referralsLiveData: LiveData<Pair<Boolean, Any>>
        get() = _referralsLiveData

    val couponsLiveData: LiveData<Pair<Boolean, Any>>
        get() = _couponsLiveData

    val errorMessage: LiveData<String>
        get() = _errorMessage

    fun loadStudentBestCoupon() {
        viewModelScope.launch {
            try {
                val bestCouponResponse = superCommonRepo.getBestCoupon(saleId = "globalPass")
                // Only the first coupon in the list is kept. A null or empty list throws inside
                // the try, so the holder keeps its earlier coupon and only a stack trace is
                // printed.
                CouponStateHolder.INSTANCE.setCoupon(bestCouponResponse.data.coupons!![0])
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // A separate coroutine, so a failure fetching the globalPass coupon does not stop the
        // talneVik fetch; the two may finish in either order.
        viewModelScope.launch {
            try {
                val bestCouponResponse = superCommonRepo.getBestCoupon(saleId = "talneVik")
                PromotionCouponHolder.INSTANCE.setCoupon(bestCouponResponse.data.coupons!![0])
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    fun onStudentLocationPosted(t: Any?) {
        AppPreferences.saveUserLocationSent(true)
        // The location-sent preference is saved before the counter changes. If the counter's value
        // is null, ?.plus leaves it null; otherwise 0 becomes 15, then 15 becomes 30, and so on.
        pointsCounter.value = pointsCounter.value?.plus(15)
    }

    fun postStudentLocation(studentLocation: StudentLocation) {
        // Runs the request on the io scheduler and delivers the result on the main
        // thread, because onStudentLocationPosted and the error handler write LiveData with
        // setValue, which must be called on the main thread.
        val disposable = dashboardSharedRepo.updateStudentLocation(studentLocation)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result -> onStudentLocationPosted(result) },
                { throwable -> handlePostError(throwable) }
            )
        // Kept so that onCleared can cancel an in-flight request, and no callback runs after the
        // view model is gone.
        disposables.add(disposable)
    }

    private fun handlePostError(throwable: Throwable) {
        // Errors from posting the location are ignored.
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }


    /**
     * Starts three independent coroutines: the goal-specific promotion state, and the sale-wide
     * states for globalPass and talneVik. Each writes to its own holder only when the response
     * reports success. A false flag or an exception leaves that holder's earlier state unchanged,
     * and the other two still run.
     */
    fun getGoalPromotionStates(goalId: String) {
        viewModelScope.launch {
            // Fetch promotion state for specific goal
            try {
                val goalPromotionResponse = superCommonRepo.getGoalSaleBanner(goalId = goalId)
                if (goalPromotionResponse.success) {
                    GoalPromotionState.INSTANCE.setPromotionForGoal(goalId, goalPromotionResponse.data.promotionState)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        viewModelScope.launch {
            // Fetch global promotion state for globalPass
            try {
                val globalPromotionResponse = superCommonRepo.getGoalSaleBanner(saleId = "globalPass")
                if (globalPromotionResponse.success) {
                    CouponStateHolder.INSTANCE.setPromotionState(globalPromotionResponse.data.promotionState)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        viewModelScope.launch {
            // Fetch global promotion state for talneVik
            try {
                val talneVikPromotionResponse = superCommonRepo.getGoalSaleBanner(saleId = "talneVik")
                if (talneVikPromotionResponse.success) {
                    PromotionCouponHolder.INSTANCE.setPromotionState(talneVikPromotionResponse.data.promotionState)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }

    fun showDialog() {
        dialogVisible.value = true
    }

    fun showCta() {
        ctaVisible.value = true
    }

    fun clearErrorMessage() {
        _errorMessage.value = ""
    }

    /**
     * Sends the feedback together with the given display metrics. On success errorMessage is left
     * untouched; a failed result publishes its message, and an exception publishes the exception's
     * message. Both writes happen on the main thread, where viewModelScope runs.
     */
    fun submitFeedback(userFeedback: String, displayMetrics: DisplayMetrics) {
        viewModelScope.launch {
            try {
                val result = feedbackRepo.postFeedback(userFeedback, displayMetrics)
                if (result.success)
                    return@launch
                _errorMessage.value = result.message
            } catch (e: Exception) {
                _errorMessage.value = e.message
            }
        }
    }

    fun retryNotifyInstallation() {
        viewModelScope.launch {
            try {
                // Re-sends the install notification to the URL last stored in preferences; a null,
                // empty or whitespace-only value means nothing is sent. The repo's result is not
                // read, and exceptions are only printed.
                val lastRetriedUrl = AppPreferences.getInstallApi()
                if (!lastRetriedUrl.isNullOrBlank()) {
                    appInstallRepo.postAppInstallWithUrl(lastRetriedUrl)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    fun saveBlogPostsOnServerInBulk(blogPostList: List<BlogPost>, blogPrefs: BlogPrefs) {
        viewModelScope.launch {
            try {
                // Every emission from the bulk save is handled in turn, and each Success or
                // Failure overwrites the published Pair; any other ApiResult variant is ignored.
                dashboardSharedRepo.saveBlogPostsOnServerInBulk(blogPostList).collect { result ->
                    when (result) {
                        is ApiResult.Success -> {
                            // Posts are marked synced and written back through blogPrefs only when
                            // the server reports success with a non-null body. Otherwise their
                            // synced flags stay as they were and the failure carries the server
                            // message prefixed with "Error: ".
                            if (result.data.success && result.data.data != null) {
                                _couponsLiveData.value = Pair(true, result.data.data!!)
                                for (i in blogPostList.indices) {
                                    blogPostList[i].synced = true
                                    blogPrefs.updateStoredPost(blogPostList[i])
                                }
                            } else {
                                _couponsLiveData.value = Pair(false, "Error: ${result.data.message}")
                            }
                        }

                        is ApiResult.Failure -> {
                            // The raw error is turned into a displayable value by
                            // ErrorCodeResolver before it is published as the failure payload.
                            val error = ErrorCodeResolver.resolve(result.error)
                            _couponsLiveData.value = Pair(false, error)
                        }

                        else -> {}
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // An exception from the flow or from blogPrefs publishes a failure with an empty
                // message. Posts already marked synced before the exception keep that flag.
                _couponsLiveData.value = Pair(false, "")
            }
        }
    }

    fun setProgressVisible(value: Boolean) {
        progressVisible.value = value
    }

    fun setRedirect() {
        redirectFlag.value = true
    }

    fun getAllReferrals() {
        viewModelScope.launch {
            try {
                // Follows the same Pair pattern as the blog save: (true, referral data) on a
                // successful response with data, (false, "Error: " plus the server message)
                // otherwise, (false, resolved error) on Failure, and (false, "") on an exception.
                referralRepo.getAllReferrals()
                    .collect { result ->
                        when (result) {
                            is ApiResult.Success -> {
                                val referralResponse = result.data
                                if (referralResponse.success && referralResponse.data != null) {
                                    _referralsLiveData.value = Pair(true, referralResponse.data!!)
                                } else {
                                    _referralsLiveData.value =
                                        Pair(false, "Error: ${referralResponse.message}")
                                }
                            }
                            is ApiResult.Failure -> {
                                val error = ErrorCodeResolver.resolve(result.error)
                                _referralsLiveData.value = Pair(false, error)
                            }
                            else -> {}
                        }
                    }
            } catch (e: Exception) {
                e.printStackTrace()
                _referralsLiveData.value = Pair(false, "")
            }
        }
    }

    // Whether the student's selected targets changed on the last load (HomeFragment reloads the
    // home tab then and sets it back to false).
    private val targetsUpdated = MutableLiveData(false)

    /**
     * Returns the mutable instance itself, so callers can write to it directly.
     */
    fun getTargetsUpdated(): MutableLiveData<Boolean> = targetsUpdated

    /**
     * Fetches the student's selected targets (the repo stores the active and all target ids) and
     * reports an update when the active ones differ from those stored before. A failed fetch
     * reports nothing.
     */
    fun loadUserTargets() {
        viewModelScope.launch {
            try {
                // Read before the fetch, because the repo call overwrites the stored ids;
                // comparing the value afterwards is how a change is detected.
                val before = AppPreferences.getActiveSelectedTargetIds()
                // A new repo instance is built on every call.
                UserPreparationTargetsRepo().getSelectedTargetForActivationDeactivation()
                // This only ever sets true: an unchanged set of ids leaves any earlier true value
                // in place.
                if (AppPreferences.getActiveSelectedTargetIds() != before) {
                    targetsUpdated.value = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun resetEventValue() {
        resetEvent.value = false
    }
}

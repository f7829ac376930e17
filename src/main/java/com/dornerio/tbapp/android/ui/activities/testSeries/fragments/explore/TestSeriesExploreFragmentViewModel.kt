/*
 * Backs the test-series explore screen. It loads explore data through the repo in a coroutine and
 * publishes Loading, Success or Error through exploreTestSeriesResult. Live-test taps and coupon
 * taps become LiveData values or one-shot events for the view. Registering a live test asks the
 * repo for payment status on an IO thread. Back on the main thread, it rebuilds the loaded explore
 * list with that test marked registered, so it needs an earlier successful explore load. Its
 * subscriptions share one CompositeDisposable that is cleared with the ViewModel.
 */
package com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.coupon.listeners.CouponActionListener
import com.dornerio.tbapp.android.courses.allCourses.model.Coupon
import com.dornerio.tbapp.android.ui.activities.livePanel.model.LivePanelDataWrapper
import com.dornerio.tbapp.android.ui.activities.livePanel.model.LivePanelWrapper
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.ui.listeners.LiveTestActionListener
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.examCategories.TestCategoryData
import com.dornerio.tbapp.events.EventGsonPaymentResponse
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.utils.SingleLiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch

class TestSeriesExploreFragmentViewModel(
    private val repo: ExploreTestSeriesRepo
) : ViewModel(), LiveTestActionListener, CouponActionListener {

    /**
     * Collects registration subscriptions so that onCleared can drop them all at once.
     */
    private val disposables = CompositeDisposable()

    private fun postExploreError(e: Throwable) {
        exploreTestSeriesResult.value = RequestResult.Error(e)
    }

    private fun postExploreSuccess(result: Any) {
        exploreTestSeriesResult.value = RequestResult.Success(result)
    }

    private fun postRegistrationError(e: Throwable) {
        registrationResult.value = RequestResult.Error(e)
    }

    /**
     * Results are observed on the main thread, so both callbacks can assign LiveData values
     * directly. The position is passed through unchanged and later indexes the live panel list.
     */
    private fun registerLiveTest(testToRegister: LivePanelDataWrapper, position: Int) {
        disposables.add(repo.getPaymentStatus(testToRegister.id).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                processRegistrationResponse(
                    response, position
                )
            }, { e -> postRegistrationError(e) }))
    }

    // Rebuilds the explore list with the test at the given position marked as registered
    private fun processRegistrationResponse(
        response: EventGsonPaymentResponse,
        position: Int
    ) {
        // A response whose success is false changes nothing and posts no value.
        if (response.success) {
            // Edits a copy of the current list; the cast assumes the last posted result is a
            // Success that holds a MutableList.
            val exampleData =
                ((exploreTestSeriesResult.value as RequestResult.Success<Any?>).data as MutableList<Any>).toMutableList()
            val liveTestState = exampleData.filterIsInstance(LivePanelWrapper::class.java)
            // Only the first LivePanelWrapper is updated, and first() throws if the list holds
            // none.
            val liveTest = liveTestState.first().copy()
            val liveTestList =
                liveTest.livePanelList.map { t: LivePanelDataWrapper -> t.copy() }.toMutableList()
            // For example, position 2 replaces the third entry with a copy whose status is
            // R.string.registered, and the other entries stay as plain copies.
            liveTestList[position] = liveTestList[position].copy(
                status = R.string.registered
            )
            val modifiedLiveTest = LivePanelWrapper(liveTestList)
            // indexOf depends on equals to match the copied wrapper to its entry in exampleData.
            val index = exampleData.indexOf(liveTest)
            exampleData[index] = modifiedLiveTest
            postExploreSuccess(exampleData)
        }
    }

    fun getExploreTestSeries() {
        // Loading is set synchronously before launch, so observers see it before any result.
        // viewModelScope runs on the main dispatcher, so the later .value assignments happen on
        // the main thread.
        exploreTestSeriesResult.value = RequestResult.Loading("")
        viewModelScope.launch {
            try {
                val result = repo.getExploreTestSeriesData()
                postExploreSuccess(result)
            } catch (e: Exception) {
                postExploreError(e)
            }
        }
    }

    val exploreTestSeriesResult = MutableLiveData<RequestResult<Any>>()

    val registrationResult = MutableLiveData<RequestResult<Any>>()

    val startNowLiveData = MutableLiveData<LivePanelDataWrapper>()
    val checkStatusLiveData = MutableLiveData<LivePanelDataWrapper>()
    val viewResultsLiveData = MutableLiveData<LivePanelDataWrapper>()

    val couponApplyEvent = SingleLiveEvent<Any>()
    val couponRemoveEvent = SingleLiveEvent<Any>()

    val selectedCategory = MutableLiveData<TestCategoryData>()

    fun setSelectedCategory(categoryData: TestCategoryData) {
        selectedCategory.value = categoryData
    }

    /**
     * Branches on the status string resource of the tapped test. Only the register status makes a
     * network call, and any other unlisted status is ignored.
     */
    override fun onLiveTestAction(liveTest: LivePanelDataWrapper, position: Int) {
        when (liveTest.status) {
            R.string.start_now -> startNowLiveData.value = liveTest
            R.string.register -> registerLiveTest(liveTest, position)
            R.string.view_results -> viewResultsLiveData.value = liveTest
            R.string.check_status -> checkStatusLiveData.value = liveTest
            else -> {}
        }
    }

    /**
     * Emits a fresh Any as a one-shot signal; neither the view nor the coupon is forwarded.
     */
    override fun onCouponApply(view: View, coupon: Coupon) {
        couponApplyEvent.value = Any()
    }

    override fun onCouponRemove(view: View, coupon: Coupon) {
        couponRemoveEvent.value = Any()
    }

    /**
     * Clearing first stops pending registration callbacks from reaching LiveData after the
     * ViewModel is gone.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}

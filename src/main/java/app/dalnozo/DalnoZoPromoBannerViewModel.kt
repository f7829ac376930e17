/*
 * Holds the promo banner's observable state: coupon-plan results from the use case, the selected
 * category, and a countdown string written to timerCount. fetchCouponAndPlan collects the use
 * case's flow in viewModelScope and wraps each emission in a DalnoZoPromoScreenUiState.
 * updateCountdownText and onCategorySelected set their values synchronously.
 */
package app.dalnozo

import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.android.mClassGoalPurchasePitch.domain.DalnoZoPromoScreenUiState
import com.dornerio.tbapp.android.mClassGoalPurchasePitch.ui.IDalnoZoPromoBannerViewModel
import com.dornerio.tbapp.base.extensions.SingleLiveEvent
import com.dornerio.tbapp.libs.GetTimerLeftTimerUseCase
import coupon.FacultyCouponUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class DalnoZoPromoBannerViewModel(
    private val getDalnoZoPlanUseCase: FacultyCouponUseCase,
    private val getTimerLeftTimerUseCase: GetTimerLeftTimerUseCase
) : IDalnoZoPromoBannerViewModel() {

    /**
     * The private backing event and the public getter expose the same instance, so the assignment
     * in the collector reaches observers of promoScreenState.
     */
    private val _promoScreenState = SingleLiveEvent<DalnoZoPromoScreenUiState>()
    val promoScreenState: SingleLiveEvent<DalnoZoPromoScreenUiState>
        get() = _promoScreenState
    private val _selectedCategory = SingleLiveEvent<String>()
    val selectedCategory: SingleLiveEvent<String>
        get() = _selectedCategory

    // Publishes the time between the two instants as HH:mm:ss.
    fun updateCountdownText(millis: Long?, startDate: Long?) {
        // If either argument is null, timerCount keeps its previous text.
        if (millis != null && startDate != null) {
            // millis is subtracted from startDate. For example, startDate 3,725,000 and millis 0
            // give 3,725,000 ms, which formats as 01:02:05.
            val millisUntilFinished = startDate - millis
            // Minutes and seconds are what remains after whole hours and whole minutes are
            // removed, and hours are not capped at 24.
            timerCount.value = String.format(
                "%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                        TimeUnit.HOURS.toMinutes(
                            TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                        ),
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                        TimeUnit.MINUTES.toSeconds(
                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                        )
            )
        }
    }

    override fun onCategorySelected(category: String) {
        _selectedCategory.value = category
    }

    fun fetchCouponAndPlan(facultyId: String, goalId: String) {
        viewModelScope.launch {
            // Any exception from the flow is caught and printed, and promoScreenState then stops
            // receiving updates.
            try {
                // flowOn moves only the upstream work to IO, while collection and the value
                // assignment stay on viewModelScope's dispatcher.
                getDalnoZoPlanUseCase.fetchCouponPlan(facultyId, goalId)
                    .flowOn(Dispatchers.IO)
                    .collect { data ->
                        promoScreenState.value = DalnoZoPromoScreenUiState(data)
                    }
            } catch (e: Exception) {
                print(e)
            }

        }
    }


}

/*
 * Backs a passes page by turning dashboard taps and notice events into LiveData values that the
 * screen observes, and by loading page items and a goal title from PassesRepo. The listener
 * overrides only write to these holders: buy, start and notice actions emit a pass through the
 * click events, while selection and notice-shown callbacks set plain values. loadPassesPageData
 * moves pageResult through Loading to Success or Error, and loadGoalTitle fills the
 * Compose-observed goalTitle. Both loaders run in viewModelScope, so they stop when the ViewModel
 * is cleared.
 */
package app.courseexam

import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.course.filter.CourseFilter
import app.courses.repo.PassesRepo
import app.dashboard.DashboardClickListener
import app.dashboard.DashboardComponentListener
import app.dashboard.PassActionHandler
import com.dornerio.tbapp.models.course.CoursePass
import com.dornerio.tbapp.models.mockTest.TestPassNoticeItem
import com.dornerio.tbapp.model.passes.MeldaVex
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.util.SingleLiveEvent
import com.dornerio.tbapp.resource_module.R
import kotlinx.coroutines.launch

class PassesViewModel(
    val passesRepo: PassesRepo
) : ViewModel(), DashboardComponentListener, DashboardClickListener, PassActionHandler, CourseFilter,
    dashboard.DashboardClickListener {

    /**
     * Set from passesRepo.isLoaded() only after getPassRepoData returns; a failed fetch leaves it
     * at its previous value.
     */
    var hasFetched: Boolean = false
    val pageResult = MutableLiveData<RequestResult<Any>>()
    var pageItems: List<Any> = mutableListOf()
    val pageData = MutableLiveData<Any>()
    val coursePassCard = MutableLiveData<CoursePass>()
    val selectedTestPass: MutableLiveData<MeldaVex> = MutableLiveData()
    val coursePassVisible: MutableLiveData<Boolean> = MutableLiveData()
    val testNoticeShown: MutableLiveData<Boolean> = MutableLiveData()
    val coursePassNoticeShown: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * The card buy, card start, renew and add-more-days taps all emit here, so one observer
     * handles every test pass purchase path.
     */
    val testPassClick: SingleLiveEvent<MeldaVex> = SingleLiveEvent()
    val coursePassClick: SingleLiveEvent<CoursePass> = SingleLiveEvent()
    val loadingVisible: MutableLiveData<Boolean> = MutableLiveData()
    val passNoticeVisible: MutableLiveData<Boolean> = MutableLiveData()
    val passesList: MutableLiveData<List<Any>> = MutableLiveData()
    /**
     * Compose state, so composables that read goalTitle recompose when loadGoalTitle assigns it.
     */
    var goalTitle by mutableStateOf("")

    /**
     * The same CoursePass object is tagged with localized click text and a module label before it
     * is emitted, so the observer reads those fields from it.
     */
    override fun onBuyCoursePassClicked(view: View, coursePass: CoursePass) {
        coursePass.clickText = view.context.getString(R.string.buy_course_pass)
        coursePass.module = "CoursePassStartsFromCard"
        coursePassClick.value = coursePass
    }

    override fun onBuyTestPassClicked(view: View, testPass: MeldaVex) {
        testPass.clickText = view.context.getString(R.string.buy_test_pass)
        testPassClick.value = testPass
    }

    /**
     * Selection only stores the pass and emits no click event.
     */
    override fun onTestPassSelected(view: View, meldaVex: MeldaVex) {
        selectedTestPass.value = meldaVex
    }

    override fun onTestPassStart(view: View, meldaVex: MeldaVex) {
        testPassClick.value = meldaVex
    }

    /**
     * The notice item is ignored; the flag is only ever set to true here, never reset.
     */
    override fun onCoursePassNoticeShown(testPassNoticeItem: TestPassNoticeItem) {
        coursePassNoticeShown.value = true
    }

    override fun onTestPassNoticeShown(testPassNoticeItem: TestPassNoticeItem) {
        testNoticeShown.value = true
    }

    // A pass notice's renew / add-more-days tap buys its recommended test pass, as a test pass card's buy tap does.
    override fun onRenewNowClick(testPassNoticeItem: TestPassNoticeItem) {
        testPassNoticeItem.recommendedPass?.let { testPassClick.value = it }
    }

    override fun onAddMoreDaysClick(testPassNoticeItem: TestPassNoticeItem) {
        testPassNoticeItem.recommendedPass?.let { testPassClick.value = it }
    }

    fun loadGoalTitle(goalId: String) {
        viewModelScope.launch {

            try {
                // When goalProperties is null the title becomes an empty string; a thrown
                // exception is caught and leaves goalTitle unchanged.
                val goalProperty =
                    passesRepo.fetchGoalResponse(goalId).data.goal.goalProperties

                goalTitle = goalProperty?.title.orEmpty()
            } catch (e: Exception) {}
        }
    }

    fun loadPassesPageData(passIds: String, ) {
        viewModelScope.launch {
            try {
                // Loading is posted before the fetch so observers can show progress while
                // getPassRepoData suspends.
                pageResult.value = RequestResult.Loading("")
                pageItems = passesRepo.getPassRepoData(passIds)
                hasFetched = passesRepo.isLoaded()
                pageResult.value = RequestResult.Success(
                    pageItems
                )
            } catch (e: Exception) {
                e.printStackTrace()
                // pageItems keeps its previous list here because the failed call never assigned
                // it.
                pageResult.value = RequestResult.Error(e)
            }
        }
    }
}

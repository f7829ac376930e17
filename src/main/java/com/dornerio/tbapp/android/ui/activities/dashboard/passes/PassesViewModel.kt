/*
 * Loads the passes page data and turns taps on pass cards into observable UI state.
 * getPassesPageData reports progress through passesResponse as Loading, then Success or Error, and
 * keeps the list in passes. Each listener override pushes the tapped CoursePass, MeldaVex or a
 * notice flag into its own LiveData. The buy handlers first write display text onto the item.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.passes

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.courses.coursepass.listeners.CourseClickListener
import com.dornerio.tbapp.android.courses.coursepass.listeners.CoursePassBuyListener
import com.dornerio.tbapp.android.testpass.listeners.EnrolledClassListener
import com.dornerio.tbapp.android.testpass.listeners.TestPassBuyListener
import com.dornerio.tbapp.android.testpass.listeners.TestPassClickListener
import app.courses.repo.PassesRepo
import com.dornerio.tbapp.model.GlobalPassNoticeItem
import com.dornerio.tbapp.model.course.coursePass.CoursePass
import com.dornerio.tbapp.model.passes.MeldaVex
import com.dornerio.tbapp.network.Resource
import com.dornerio.tbapp.repo.util.SingleLiveEvent
import kotlinx.coroutines.launch

class PassesViewModel constructor(val passesRepo: PassesRepo):ViewModel(),CoursePassBuyListener,
    TestPassBuyListener,EnrolledClassListener,TestPassClickListener,CourseClickListener{

    var passesResponse = MutableLiveData<Resource<Any>>()
        private set
    /**
     * Holds the last successful result. If the repository call throws, it keeps its earlier
     * contents.
     */
    var passes: List<Any> = arrayListOf()
    val pageData = MutableLiveData<Any>()
    val coursePassClick = MutableLiveData<CoursePass>()
    val testPassClick = MutableLiveData<MeldaVex>()
    val buttonVisible = MutableLiveData<Boolean>()
    val noticeVisible = MutableLiveData<Boolean>()
    /**
     * Buy actions go through SingleLiveEvent, while the plain taps above use MutableLiveData.
     */
    val testPassBuyEvent = SingleLiveEvent<MeldaVex>()
    val coursePassBuyEvent = SingleLiveEvent<CoursePass>()
    val progressVisible = MutableLiveData<Boolean>()
    val loadingVisible = MutableLiveData<Boolean>()
    val passesList= MutableLiveData<List<@JvmSuppressWildcards Any>>()

    override fun onBuyTestPass(view: View, testPass: MeldaVex) {
        // The text is written onto the same MeldaVex instance before it is emitted, so observers
        // find it already set.
        testPass.clickText = view.context.getString(R.string.buy_test_pass)
        testPassBuyEvent.value = testPass
    }

    fun getPassesPageData()
    {
        // viewModelScope runs on the main dispatcher and is cancelled when the view model is
        // cleared, so the direct value assignments below are made on the main thread.
        viewModelScope.launch {
            try {
                passesResponse.value= Resource.Loading("")
                passes = passesRepo.getPassRepoData("")
                passesResponse.value = Resource.Success(passes)
            }
            catch (e:Exception){
                e.printStackTrace()
                passesResponse.value = Resource.Error(e)
            }
        }
    }

    /**
     * The notice's action keeps `noticeVisible` true; its dismiss sets it to false.
     */
    override fun onNoticeAction(testPassNoticeItem: GlobalPassNoticeItem) {
        noticeVisible.value = true
    }

    override fun onCoursePassClick(view: View, coursePass: CoursePass) {
        coursePassClick.value = coursePass
    }

    override fun onNoticeDismiss(testPassNoticeItem: GlobalPassNoticeItem) {
        noticeVisible.value = false
    }

    override fun onCourseBuyClick(view: View, coursePass: CoursePass) {
        val string = view.context.getString(R.string.buy_course_pass)
        coursePass.clickText = string
        // Unlike the test pass path, a course buy also tags the item with a fixed module string
        // before emitting.
        coursePass.module = "CoursePassStartsFromCard"
        coursePassBuyEvent.value = coursePass
    }

    override fun onTestPassClick(view: View, meldaVex: MeldaVex) {
        testPassClick.value = meldaVex
    }
}

/*
 * Loads a course's details and its next activity through AboutTheCourseRepo and exposes the
 * results as LiveData, while also handling clicks from the course home screen. Each load runs in a
 * viewModelScope coroutine. getCourseDetails reports Loading, Success or Error, while
 * getNextActivity posts only successful data. A module click stores the clicked bundle before it
 * publishes that bundle's clickTag.
 */
package com.dornerio.tbapp.android.selvoLia.aboutTheCourse

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle
import com.dornerio.tbapp.models.selvoLia.currentActivity.CurrentActivityData
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.AboutTheCourseRepo
import ui.course.listener.CourseHomeListener
import kotlinx.coroutines.launch

/**
 * Acts as the course-home click listener; module clicks are passed to the screen through clickTag,
 * with the clicked bundle kept in selvoLiaLiveData.
 */
class AboutTheCourseViewModel : ViewModel(),CourseHomeListener {

    //Repository
    private val repo = AboutTheCourseRepo()

    //LiveData
    var courseDetails: MutableLiveData<RequestResult<Any>> = MutableLiveData()
        private set
    var nextActivityData: MutableLiveData<CurrentActivityData> = MutableLiveData()
        private set
    var clickTag: MutableLiveData<String> = MutableLiveData()
        private set

    //Model
    var selvoLiaLiveData: SelvoLiaModuleBundle = SelvoLiaModuleBundle()
        private set


    override fun onModuleClicked(selvoLiaDashboardModuleBundle: SelvoLiaModuleBundle) {
        // The bundle is stored before clickTag is set because setting the value notifies active
        // observers at once, and an observer reacting to the tag may read selvoLiaLiveData.
        selvoLiaLiveData = selvoLiaDashboardModuleBundle
        clickTag.value = selvoLiaDashboardModuleBundle.clickTag
    }
    override fun onViewMoreItemViewTypeClicked() {

    }

    override fun onScheduleCtaClicked() {

    }

    override fun onPostStreakSeen(streakCount: String) {
        super.onPostStreakSeen(streakCount)
    }

    override fun scrollToAnalytics() {
        super.scrollToAnalytics()
    }

    fun getCourseDetails(courseId: String, projection: String) {
        viewModelScope.launch {
            try {
                // Loading is posted before the suspending repo call, so observers see it while the
                // request runs; viewModelScope runs on the main thread, which setting the value
                // requires.
                courseDetails.value = RequestResult.Loading("loading")
                val data = repo.getCourseDetails(courseId,projection)
                courseDetails.value = RequestResult.Success(data)
            } catch (e: java.lang.Exception) {
                courseDetails.value = RequestResult.Error(e)
            }
        }
    }

    fun getNextActivity(courseId: String){
        viewModelScope.launch {
            try {
                val data = repo.getNextActivityData(courseId)
                nextActivityData.value = data
            }catch (e: java.lang.Exception){
                e.printStackTrace()
            }
        }
    }

}

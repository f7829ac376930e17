/*
 * Loads the video-selection data for a course through VideoSelectRepo and publishes each stage of
 * the request on responseLiveData as a RequestResult: Loading, then Success or Error. The last
 * successful response is also kept in selectResponse. The public id fields, entryPoint and
 * selectedTab are set from outside and are read only when sendAnalytics builds an event.
 * getSelectVideoResponse uses the ids passed to it and never writes these fields.
 */
package com.dornerio.tbapp.android.ui.activities.courseVideo.fragments.select

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.events.ExploreActionHandler
import analytics.events.TestAttemptDao
import app.analytics.events.MasterclassVideoTabActivityEvent
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.MasterclassVideoTabActivityEventAttributes
import com.dornerio.tbapp.models.video.VideoSelectResponse
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.VideoSelectRepo
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class VideoSelectViewModel : ViewModel() {

    private val repo = VideoSelectRepo()

    /**
     * Typed with Any so one stream carries the loading marker, the response and any failure. It is
     * set directly because viewModelScope runs on the main thread.
     */
    val responseLiveData = MutableLiveData<RequestResult<Any>>()
    var selectResponse: VideoSelectResponse? = null
    var courseId = ""
    var subjectId = ""
    var targetId = ""
    var sectionId = ""
    var videoId = ""
    var entryPoint: ExploreActionHandler = ExploreActionHandler.KnowMoreCourse
    var selectedTab: TestAttemptDao = TestAttemptDao.ChatTab

    private val exceptionHandler = ExceptionHandler()

    private fun handleResponse(selectResponse: VideoSelectResponse) {
        this.selectResponse = selectResponse
        responseLiveData.value = RequestResult.Success(selectResponse)

    }

    fun getSelectVideoResponse(
        courseId: String,
        isVod: Boolean = false,
        sectionId: String? = null,
        isLive: Boolean = false,
        targetId: String = ""
    ) {
        viewModelScope.launch(exceptionHandler) {
            try {
                // Loading is sent before the suspending repo call, so observers can react before
                // any result exists.
                responseLiveData.value = RequestResult.Loading("")

                // The repo takes isLive before targetId, unlike this method's parameters, and a
                // null sectionId is passed on as an empty string.
                val response: VideoSelectResponse? = repo.getSelectVideoResponse(
                    courseId,
                    isVod,
                    isLive,
                    targetId,
                    sectionId ?: ""
                )
                if (response != null) {
                    handleResponse(response)
                } else {
                    // A null response becomes an Error wrapping a new message-less Exception, so
                    // observers handle it like any other failure.
                    responseLiveData.value = RequestResult.Error(Exception())
                }
            } catch (t: Throwable) {
                responseLiveData.value = RequestResult.Error(t)
            }
        }
    }

    class ExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Failures are already caught and reported inside the launched block.
        }
    }

    /**
     * Each attribute takes the field on its line, and the names differ: for example, masterclassId
     * receives courseId and courseId receives targetId.
     */
    private fun createEventAttributes(): MasterclassVideoTabActivityEventAttributes {
        return MasterclassVideoTabActivityEventAttributes().apply {
            masterclassId = this@VideoSelectViewModel.courseId
            teacherName = this@VideoSelectViewModel.subjectId
            courseId = this@VideoSelectViewModel.targetId
            title = this@VideoSelectViewModel.sectionId
            subjectName = this@VideoSelectViewModel.videoId
            activityType = this@VideoSelectViewModel.entryPoint
            selectedTab = this@VideoSelectViewModel.selectedTab
        }
    }

    /**
     * Does nothing for a null context. Otherwise the attributes hold the field values at call
     * time, so set those fields first.
     */
    fun sendAnalytics(context: Context?) {
        context?.let {
            Analytics.trackEvent(MasterclassVideoTabActivityEvent(createEventAttributes()), it)
        }
    }
}

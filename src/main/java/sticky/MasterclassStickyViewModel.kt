/*
 * Loads at most one live masterclass lesson for the student's selected targets, maps it into the
 * sticky card's data and exposes that through read-only LiveData. A failed fetch or a close sets
 * the value to null, and a close also posts a click event for the lesson, series and group tag.
 */
package sticky

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api2.DashboardApi
import app.config.AppPreferences
import com.dornerio.tbapp.models.masterclassmodule.v2.masterclassLanding.DashboardStickyComponentData
import com.dornerio.tbapp.models.masterclassmodule.v2.masterclassLanding.PostClickEventBody
import com.dornerio.tbapp.network.BaseRepo
import kotlinx.coroutines.launch

/**
 * The home tab's masterclass sticky card: the student's ongoing live masterclass lesson for the
 * selected targets (one lesson asked for), and the card's close, reported to the server.
 */
class MasterclassStickyViewModel : ViewModel() {
    private val dashboardApi: DashboardApi by lazy { object : BaseRepo() {}.getRetrofit().create(DashboardApi::class.java) }
    private val stickyComponentData = MutableLiveData<DashboardStickyComponentData?>()

    fun getStickyComponentData(): LiveData<DashboardStickyComponentData?> = stickyComponentData

    fun fetchStickyComponent() {
        viewModelScope.launch {
            try {
                val response = dashboardApi.getMasterclassLessons("live", true, 0, 1, AppPreferences.getAllSelectedTargetIds())
                // With no lesson in the reply, the coroutine returns without touching the value,
                // so an earlier card stays shown.
                val lesson = response.data?.lessonList?.firstOrNull() ?: return@launch
                // The last module typed "Live Class" gives the card its module id and name, or
                // empty strings when there is none.
                val liveClassModule = lesson.modules?.lastOrNull { it.type == "Live Class" }
                val groupingTag = lesson.groupingTags?.getOrNull(0)
                // Missing fields become empty strings, and the series name fills two slots. The
                // flag before the YouTube link is true only for a non-empty link.
                stickyComponentData.value = DashboardStickyComponentData(
                    lesson.instructors?.getOrNull(0)?.image ?: "",
                    lesson.mcSeriesName ?: "",
                    lesson.isVideoModuleLive(),
                    lesson.activityTags?.getOrNull(0)?.title ?: "",
                    lesson._id ?: "",
                    lesson.mcSeriesId ?: "",
                    liveClassModule?.id ?: "",
                    groupingTag?.tagID.orEmpty(),
                    groupingTag?.title ?: "",
                    lesson.mcSeriesName ?: "",
                    lesson.isSeriesEnrolledByUser(),
                    liveClassModule?.name ?: "",
                    lesson.properties?.lessonName ?: "",
                    !lesson.getYoutubeVideoLinkIfExists().isNullOrEmpty(),
                    lesson.getYoutubeVideoLinkIfExists()
                )
            } catch (e: Exception) {
                stickyComponentData.value = null
            }
        }
    }

    fun onStickyComponentClosed(lessonId: String, masterClassSeriesId: String, groupTagId: String) {
        // The card is hidden before the event is sent, so a failing post only prints its stack
        // trace and the card stays closed.
        stickyComponentData.value = null
        viewModelScope.launch {
            try {
                dashboardApi.postEntityClick(
                    "cta-click",
                    PostClickEventBody("", "mc-series-sticky", "Home", lessonId, masterClassSeriesId, groupTagId)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

/*
 * Gives a screen two independent loads, the days a course has classes and its class schedule for a
 * date range, each shown through its own LiveData. Each fetch launches a coroutine in
 * viewModelScope, which posts Loading, then either Success with the repository result or Error
 * with the caught exception. Because viewModelScope runs on the main thread, LiveData.value can be
 * set directly, and pending loads are cancelled when the ViewModel is cleared.
 */
package courseschedule.viewmodels

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.SelectRenroTroRepo
import kotlinx.coroutines.launch
import app.selvolia.dashboard.StudyPlanSelectRepo

class NextActivitiesScheduleViewModel(resources: Resources) : ViewModel() {
    private val scheduleRepo = StudyPlanSelectRepo(resources)
    private val curriculumRepo = SelectRenroTroRepo()

    /**
     * Observers should attach to these instances; each fetch only changes their value.
     */
    var classScheduleLiveData = MutableLiveData<RequestResult<Any>>()
    var availableDatesLiveData = MutableLiveData<RequestResult<Any>>()

    fun fetchAvailableDates(
        courseId: String,
        projection: String
    ) {
        // Calling this again before the last call finishes starts a second coroutine, and the
        // LiveData shows whichever one finishes last.
        viewModelScope.launch {
            try {
                availableDatesLiveData.value = RequestResult.Loading("loading")
                val result = curriculumRepo.getClassDays(
                    courseId,
                    projection
                )
                availableDatesLiveData.value = RequestResult.Success(result)
            } catch (e: Exception) {
                availableDatesLiveData.value = RequestResult.Error(e)
            }
        }
    }

    fun fetchDateWiseClassSchedule(
        from: String,
        to: String,
        courseId: String
    ) {
        viewModelScope.launch {
            try {
                classScheduleLiveData.value = RequestResult.Loading("loading")
                // The from and to arguments go to startDate and endDate by name, and isExternal is
                // always true for this screen.
                val response = scheduleRepo.getData(
                    endDate = to,
                    startDate = from,
                    classId = courseId,
                    isExternal = true
                )
                classScheduleLiveData.value = RequestResult.Success(response)
            } catch (e: Exception) {
                classScheduleLiveData.value = RequestResult.Error(e)
            }
        }
    }
}

/*
 * Holds the state of one course-module screen and turns user actions into LiveData events for the
 * screen to observe. getEntityDetails posts Loading to resultLiveData and fetches the module
 * through courseRepo in viewModelScope. On success, onModuleLoaded stores the module, picks the
 * next activity and posts Success; on failure, postError posts Error. hasAccess, openModule,
 * openPremiumClass and openFreeClass read the module back through getCurrentModuleData, which
 * yields data only while resultLiveData holds a Success. onCourseDataReceived instead takes its
 * data as an argument and routes it by type and access. Every post uses setValue, so calls must
 * come from the main thread.
 */
package app.course.module2

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dornerio.tbapp.models.course.CourseModuleDetailsData
import com.dornerio.tbapp.model.ixbeVex.model.NextActivity
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.CourseRepo
import com.dornerio.tbapp.resource_module.R

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class ModuleStateViewModel(
    val courseRepo: CourseRepo
) : ViewModel() {

    /**
     * This is the single source of the current module: while it holds Loading or Error,
     * getCurrentModuleData returns null and every access check fails.
     */
    val resultLiveData = MutableLiveData<RequestResult<Any>>()
    val courseIdLiveData = MutableLiveData<String>()
    /**
     * Only onModuleLoaded assigns this, and updateNextActivity dereferences it, so
     * updateNextActivity needs a load to have happened first.
     */
    private var moduleData: CourseModuleDetailsData? = null

    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        // The message is built but not reported anywhere
        ": ${exception}"
    }

    val actionResultLiveData = MutableLiveData<RequestResult<Any>>()
    var nextActivityLiveData = MutableLiveData<NextActivity>()
    val quizLiveData = MutableLiveData<CourseModuleDetailsData>()
    val practiceLiveData = MutableLiveData<CourseModuleDetailsData>()
    val testLiveData = MutableLiveData<CourseModuleDetailsData>()
    val notesLiveData = MutableLiveData<CourseModuleDetailsData>()
    val unreleasedLiveData = MutableLiveData<CourseModuleDetailsData>()
    val paymentRequiredLiveData = MutableLiveData<Any>()
    val cannotEnrollLiveData = MutableLiveData<Any>()
    val scheduledLiveData = MutableLiveData<CourseModuleDetailsData>()
    val accessDeniedLiveData = MutableLiveData<CourseModuleDetailsData>()
    val quizIdLiveData = MutableLiveData<String>()
    val quizResultIdLiveData = MutableLiveData<String>()
    val practiceActionLiveData = MutableLiveData<Any>()
    val testResultLiveData = MutableLiveData<Any>()
    val testStartLiveData = MutableLiveData<Any>()
    val notesDataLiveData = MutableLiveData<CourseModuleDetailsData>()
    val lockedLiveData = MutableLiveData<CourseModuleDetailsData>()
    val premiumLiveData = MutableLiveData<CourseModuleDetailsData>()
    val premiumIdLiveData = MutableLiveData<String?>()
    val freeLiveData = MutableLiveData<Boolean>()

    /**
     * Returns false when no Success is loaded or when the entity's hasAccess is null.
     */
    fun hasAccess(): Boolean {
        return getCurrentModuleData()?.entity?.hasAccess ?: false
    }

    fun onModuleLoaded(
        data: CourseModuleDetailsData,
        instanceFrom: String
    ) {
        this.moduleData = data
        // The module is stored before updateNextActivity dereferences it, and Success is posted
        // last, so resultLiveData observers find the next activity already set.
        this.updateNextActivity(instanceFrom)
        this.resultLiveData.value = RequestResult.Success(data)
    }

    fun openModule(moduleType: String) {
        val moduleData = getCurrentModuleData()
        if (hasAccess()) {
            // True when the module's call-to-action value equals the view_results string resource
            // ID; Quiz and Test then open results rather than starting.
            val viewResult = moduleData?.module_cta == R.string.view_results
            when (moduleType) {
                "Quiz" -> {
                    // The quiz ID is the id of the first element of the entity's courses list.
                    val quizId = getCurrentModuleData()?.entity?.courses!![0].id
                    if (viewResult) {
                        quizResultIdLiveData.value = quizId
                    } else {
                        quizIdLiveData.value = quizId
                    }
                }
                "Practice" -> {
                    practiceActionLiveData.value = Any()
                }
                "Test" -> {
                    if (viewResult) {
                        testResultLiveData.value = Any()
                    } else {
                        testStartLiveData.value = Any()
                    }
                }
                "Notes" -> {
                    moduleData?.let {
                        notesDataLiveData.value = it
                    }
                }
                else -> {
                }
            }
        } else {
            // Without access, every moduleType leads here, and lockedLiveData is posted only if a
            // module is loaded.
            moduleData?.let {
                lockedLiveData.value = it
            }
        }
    }

    fun openPremiumClass() {
        val moduleData = getCurrentModuleData()
        // The == true check counts a null basicClassInfo or null flag as not premium, so such a
        // module goes to premiumLiveData.
        val isPremium = moduleData?.basicClassInfo?.isPremium == true
        if (isPremium) {
            premiumIdLiveData.value = moduleData?.basicClassInfo?.id
        } else {
            moduleData?.let {
                premiumLiveData.value = it
            }
        }
    }

    fun openFreeClass() {
        val moduleData = getCurrentModuleData()
        // Only an explicit false counts as free; a null basicClassInfo or null isPremium posts
        // nothing.
        val isFree = moduleData?.basicClassInfo?.isPremium == false
        if (isFree) {
            freeLiveData.value = true
        }
    }

    fun onCourseDataReceived(courseResponseData: CourseModuleDetailsData) {
        // Both calls run before the access branch, so one call can post a type event and an
        // access-denied event for the same data.
        routeByEntityType(courseResponseData)
        postAccessDenied(courseResponseData)

        // hasAccess reads the module last loaded into resultLiveData, not courseResponseData, so
        // access is judged on that module.
        if (hasAccess()) {
            if (!courseResponseData.entity.isReleased) {
                unreleasedLiveData.value = courseResponseData
            }
        } else {
            val canEnroll = courseResponseData.basicClassInfo?.canEnroll
            if (canEnroll == true) {
                // Enrolment goes ahead for a non-premium class covered by a global pass or for a free class
                val coveredByGlobalPass = courseResponseData.basicClassInfo?.isPremium == false &&
                    courseResponseData.hasGlobalPass == true

                // Example: canEnroll true, isPremium false, hasGlobalPass false and cost 0 posts
                // paymentRequiredLiveData; the same flags with cost 50 post nothing.
                if (coveredByGlobalPass || courseResponseData.basicClassInfo?.cost == 0) {
                    paymentRequiredLiveData.value = Any()
                }
            } else if (canEnroll == false) {
                cannotEnrollLiveData.value = Any()
            }
        }
    }

    private fun routeByEntityType(data: CourseModuleDetailsData) {
        // Any type other than these four posts nothing.
        when (data.entity.type) {
            "Notes" -> notesLiveData.value = data
            "Quiz" -> quizLiveData.value = data
            "Practice" -> practiceLiveData.value = data
            "Test" -> testLiveData.value = data
            else -> {
            }
        }
    }

    private fun updateNextActivity(instanceFrom: String) {
        val data = moduleData!!
        nextActivityLiveData.value =
            if (!TextUtils.isEmpty(instanceFrom) && instanceFrom == "from_day_view") {
                data.nextScheduledActivity
            } else {
                data.nextActivity
            }
    }

    private fun postAccessDenied(data: CourseModuleDetailsData) {
        if (!hasAccess()) {
            accessDeniedLiveData.value = data
        }
    }

    fun getEntityDetails(
        courseID: String,
        moduleID: String,
        projection: String,
        instanceFrom: String
    ) {
        // Loading is posted synchronously before the launch, so getCurrentModuleData returns null
        // for the whole fetch.
        resultLiveData.value = RequestResult.Loading(Any())

        viewModelScope.launch(exceptionHandler) {
            try {
                val response = courseRepo.getCourseEntitySpecificResponse(
                    courseId = courseID,
                    moduleId = moduleID,
                    projection = projection,
                    authID = ""
                )

                onModuleLoaded(response, instanceFrom)
            } catch (e: Exception) {
                postError(e)
            }
        }
    }

    fun getCurrentModuleData(): CourseModuleDetailsData? {
        val currentData = resultLiveData.value
        return if (currentData is RequestResult.Success<*>) {
            // The cast relies on every Success payload being a CourseModuleDetailsData; within
            // this class, only onModuleLoaded posts Success.
            currentData.data as CourseModuleDetailsData
        } else null
    }

    fun postError(e: Exception) {
        // Error replaces any earlier Success, so after a failure getCurrentModuleData returns null
        // and hasAccess returns false.
        resultLiveData.value = RequestResult.Error(e)
    }
}

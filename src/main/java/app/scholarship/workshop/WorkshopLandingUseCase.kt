/*
 * Turns the repository's workshop landing response into a UI model and streams it as UI states.
 * Each collection first emits Loading, then a Success or an Error. A failed or empty response, a
 * missing lesson, or any thrown exception ends in an Error. The lesson's start and end times are
 * compared against one captured current time, so the live, expired and button-text fields agree
 * with one another.
 */
package app.scholarship.workshop

import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.common.UIState
import com.dornerio.tbapp.models.scholarshipTest.workshop.AboutTheSpeaker
import com.dornerio.tbapp.models.scholarshipTest.workshop.WorkshopEventsData
import com.dornerio.tbapp.models.scholarshipTest.workshop.WorkshopLandingUiModel
import com.dornerio.tbapp.repo.repositories.workshops.WorkshopsRepo
import com.dornerio.tbapp.resource_module.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.Date
import workshop.usecase.CountFormatter

/**
 * Holds only the repository, and each invoke call builds a new cold flow, so calls share no state.
 */
class WorkshopLandingUseCase(
    private val repo: WorkshopsRepo
) {

    /**
     * Both ids are passed to the repository and also copied unchanged into the resulting model.
     */
    suspend operator fun invoke(
        testSeriesId: String,
        workshopId: String,
    ): Flow<UIState<WorkshopLandingUiModel>> = flow {

        try {
            // Loading is emitted before the network call so collectors can show progress while the
            // request runs.
            emit(UIState.Loading)
            val response = repo.getWorkshopLandingData(testSeriesId, workshopId)

            // A 400 status is flagged as an invalid URL. Any other failure status, or a success
            // with no body, is a plain error carrying the response message.
            if (!response.isSuccessful || response.body() == null) {
                emit(
                    UIState.Error(
                        message = response.message(),
                        invalidUrl = response.code() == 400
                    )
                )
                // Ends the flow here so no Success follows the Error.
                return@flow
            }

            response.body().let { apiResponse ->
                val lesson = apiResponse?.data?.lesson
                // A body without a lesson yields null, which is reported below as an error.
                val data: WorkshopLandingUiModel? = if (lesson == null) null else {
                    // Captured once so every time comparison below uses the same instant.
                    val now = Date()
                    val startDate = LibsCommon.machineDateToDate(lesson.properties?.startTime ?: "")
                    val endDate = LibsCommon.machineDateToDate(lesson.properties?.endTime ?: "")
                    WorkshopLandingUiModel(
                        name = lesson.properties?.name ?: "",
                        date = DateUtil.formatDateWithYear(startDate),
                        time = DateUtil.formatTime12h(lesson.properties?.startTime ?: ""),
                        isRemindMeEnabled = lesson.reminderFlag == true,
                        isExpired = endDate.before(now),
                        0,
                        isLive = startDate.before(now) && endDate.after(now),
                        enrolledCount = CountFormatter.formatCount(lesson.stats?.enrolled),
                        whatWeDoInIt = CountFormatter.parseList(
                            lesson.properties?.description ?: ""
                        ),
                        aboutTheSpeaker = AboutTheSpeaker(
                            name = lesson.instructors?.getOrNull(0)?.name.orEmpty(),
                            photo = lesson.instructors?.getOrNull(0)?.image.orEmpty(),
                            descriptionShort = lesson.instructors?.getOrNull(0)?.shortBio.orEmpty(),
                            descriptionLong = lesson.instructors?.getOrNull(0)?.fullBio.orEmpty()
                        ),
                        testSeriesId = testSeriesId,
                        workshopId = workshopId,
                        moduleId = lesson.modules?.getOrNull(0)?.id.orEmpty(),
                        localData = WorkshopEventsData(
                            eventName = "",
                            eventCategory = ""
                        ),
                        actionButtonText = when {
                            // Branch order matters: an end time in the past wins over everything,
                            // then an ongoing session, then the reminder flag. For example, with
                            // start 10:00, end 11:00 and now 10:30, the result is start_now even
                            // when the reminder is set.
                            endDate.before(now) -> {
                                R.string.view_recording
                            }
                            startDate.before(now) && endDate.after(now) -> {
                                R.string.start_now
                            }
                            lesson.reminderFlag == true -> {
                                R.string.registered
                            }
                            else -> R.string.register_now
                        }
                    )
                }
                if (data != null) {
                    emit(UIState.Success(data))
                } else {
                    // A missing lesson is always marked as an invalid URL, unlike a failed
                    // response, which sets that flag only for status 400.
                    val message = "Received Data is null"
                    emit(
                        UIState.Error(
                            message = message,
                            invalidUrl = true
                        )
                    )
                }
            }

        } catch (e: Exception) {
            // Any exception, including one from date conversion or mapping, becomes an Error
            // carrying its message and cause.
            e.printStackTrace()
            emit(
                UIState.Error(
                    message = e.message,
                    throwable = e.cause
                )

            )
        }

    }

}

/*
 * Fetches upcoming workshops for a course from WorkshopsRepo, starting from the current day's
 * midnight. It maps each returned lesson into a WorkshopLandingUiModel with formatted date and
 * time, key points, enrolled count, first-instructor details and a button label. It returns null
 * when the response fails, lacks data or lessons, or when any step throws. An empty lesson list
 * gives an empty list.
 */
package workshop.usecase

import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.scholarshipTest.workshop.AboutTheSpeaker
import com.dornerio.tbapp.models.scholarshipTest.workshop.WorkshopEventsData
import com.dornerio.tbapp.models.scholarshipTest.workshop.WorkshopLandingUiModel
import com.dornerio.tbapp.repo.repositories.workshops.WorkshopsRepo
import com.dornerio.tbapp.resource_module.R
import java.util.Date

/**
 * Use case class to get workshops data
 * @param repo: [WorkshopsRepo] -> Repository
 * */
class GetWorkshopsUseCase(private val workshopsRepo: WorkshopsRepo = WorkshopsRepo()) {

    suspend operator fun invoke(courseId: String): List<WorkshopLandingUiModel>? {
        try {
            // Start of the current day in RFC 3339 format
            val c = LibsCommon.toRFC3339(Date()).split("T")[0] + "T00:00:00.000Z"
            val response = workshopsRepo.getUpcomingWorkshops(courseId, c)

            return when {
                response.success == true && response.data != null -> {
                    // The elvis return leaves invoke with null when data exists but lessonList is
                    // missing.
                    val getIt = response.data?.lessonList ?: return null
                    val myList = mutableListOf<WorkshopLandingUiModel>()
                    getIt.forEach { it ->
                        val current = Date()
                        // A missing time is passed to the parser as an empty string; if the parser
                        // throws on it, the catch below returns null for the whole call.
                        val startDate: Date = LibsCommon.parseServerDateTime(it.properties?.startTime ?: "")
                        val endTime: Date = LibsCommon.parseServerDateTime(it.properties?.endTime ?: "")
                        val startDateStr: String = DateUtil.companion.formatDateWithYear(startDate)
                        val startTime: String =
                            DateUtil.companion.formatTime12h(it.properties?.startTime ?: "")
                        val keyPoints: List<String> =
                            CountFormatter.extractKeyPoints(it.properties?.description ?: "")
                        val title: String = it.properties?.lessonName ?: ""
                        val reminderIsSet: Boolean = it.reminderFlag == true
                        // Past means the end is strictly before now; live means now lies strictly
                        // between start and end.
                        val isPastWorkshop: Boolean = endTime.before(current)
                        val isLive: Boolean = startDate.before(current) && endTime.after(current)
                        val enrolledCount: String = CountFormatter.formatEnrolledCount(it.stats?.enrolled)

                        // Only the first instructor is used; a null or empty list gives empty
                        // name, image and designation.
                        val aboutSpeaker = AboutTheSpeaker(
                            name = it.instructors?.getOrNull(0)?.name ?: "",
                            image = it.instructors?.getOrNull(0)?.image ?: "",
                            designation = it.instructors?.getOrNull(0)?.shortBio ?: "",
                            pitches = ""
                        )
                        val workshopId: String = it._id ?: ""
                        val courseId: String = it.mcSeriesId ?: ""
                        val videoId: String = it.modules?.getOrNull(0)?.id ?: ""
                        val speaker = WorkshopEventsData("","")

                        // Order decides overlaps: live wins over past, and past over a set
                        // reminder, so a live lesson with reminderFlag true still gets start_now.
                        val stringResForButton = when {
                            startDate.before(current) && endTime.after(current) -> R.string.start_now
                            endTime.before(current) -> R.string.view_recording
                            it.reminderFlag == true -> R.string.know_more
                            else -> R.string.register_now
                        }

                        myList.add(
                            WorkshopLandingUiModel(
                                title,
                                startDateStr,
                                startTime,
                                reminderIsSet,
                                isPastWorkshop,
                                0,
                                isLive,
                                enrolledCount,
                                keyPoints,
                                aboutSpeaker,
                                workshopId,
                                courseId,
                                videoId,
                                eventsData = speaker,
                                ctaResource = stringResForButton
                            )
                        )
                    }

                    myList
                }
                else -> null

            }
        } catch (e: Exception) {
            // Any exception, from the repo call or from mapping, is printed and turned into null,
            // the same result as an unsuccessful response.
            e.printStackTrace()
            return null
        }
    }
}

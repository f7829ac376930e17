/*
 * Fetches a page of lessons from the series repository and converts each raw lesson into a UI
 * lesson item, returning the items together with the recommended grouping tags. A non-empty price
 * switches the request to paid lessons: the series ID is sent empty and the price goes out as the
 * subscription ID. Any exception except coroutine cancellation is printed and turns into a null
 * result.
 */
package app.masterclass.usecase

import com.dornerio.tbapp.masterclass.v2.domain.repo.MasterclassSeriesRepoImpl
import com.dornerio.tbapp.masterclass.v2.models.MasterclassUILessonItem
import com.dornerio.tbapp.masterclass.v2.models.MasterclassUILessonsResponse
import com.dornerio.tbapp.masterclass.v2.models.MasterclassUISeriesActivityTagProperties
import kotlin.coroutines.cancellation.CancellationException

/**
 * Use case for fetching masterclass lessons with pagination support.
 */
class GetMasterclassLessonsUseCase(
    private val masterclassSeriesRepo: MasterclassSeriesRepoImpl
) {

    /**
     * Returns null when the repository call or the mapping throws (cancellation is rethrown), so callers cannot tell a
     * failure from other null results.
     */
    suspend operator fun invoke(
        seriesId: String,
        lessonId: String? = null,
        price: String = "",
        sortBy: String = "",
        groupTagId: String = "",
        cursor: Int? = null,
        status: String? = null,
        isForYou: Boolean = false,
        page: Int = 0,
        limit: Int? = null,
        goalId: String = "",
        subjectId: String = "",
        topicId: String = "",
        isSampleUser: Boolean = false,
    ): MasterclassUILessonsResponse? {
        return try {
            // Both the series ID and the series type depend on price. For example, price "p1"
            // sends seriesId "", subscriptionID "p1" and seriesType "paid", while an empty price
            // sends the caller's seriesId and seriesType "free". isSampleUser is forwarded as
            // showLocked.
            val resultData =masterclassSeriesRepo.getLessons(
                seriesId = if(price.isNotEmpty()) "" else seriesId,
                lessonId = lessonId,
                subscriptionID = price,
                sortBy = sortBy,
                groupingTagId = groupTagId,
                status = status,
                isForYou = isForYou,
                cursor = cursor,
                seriesType = if(price.isNotEmpty()) "paid" else "free",
                page = page,
                limit = limit,
                goalId = goalId,
                subjectId = subjectId,
                topicId = topicId,
                showLocked = isSampleUser
            )
            resultData.let {
                // A missing lesson list yields lessons = null, while an empty list yields an empty
                // lessons list, so callers can tell "no list" apart from "no lessons".
                val uiData = if (resultData.data?.lessonList != null) {
                    resultData.data?.lessonList?.map {

                        val tag = it.activityTags
                        // The link is read once and used twice: showOptions is true only when it
                        // is non-null and non-empty, and the same value is stored as
                        // youtubeVideoLinkIfExists.
                        val videoLInkIfExists = it.getYoutubeVideoLinkIfExists()
                        MasterclassUILessonItem(
                            _id = it._id,
                            lessonName = it.properties?.lessonName,
                            startTime = it.properties?.startTime,
                            endTime = it.properties?.endTime,
                            days = it.schedule?.days,
                            mcSeriesId = it.mcSeriesId,
                            mcSeriesName = it.mcSeriesName,
                            reminderFlag = it.reminderFlag,
                            isSeriesEnrolledByUser = it.isSeriesEnrolledByUser(),
                            isForYou = it.isForYou,
                            instructorImage = when(!it.instructors.isNullOrEmpty()){
                                // Only the first instructor is used. With no instructors, image
                                // and name become "" rather than null, but a first instructor
                                // whose image or name is null still yields null.
                                true -> it.instructors?.firstOrNull()?.image
                                false -> ""
                            },
                            instructorName = when(!it.instructors.isNullOrEmpty()){
                                true -> it.instructors?.firstOrNull()?.name
                                false -> ""
                            },
                            tags = MasterclassUISeriesActivityTagProperties(
                                title = tag?.firstOrNull()?.title,
                                darkTheme = it.colorTheme?.darkTheme,
                                darkBgTheme = it.colorTheme?.darkBgTheme,
                                lightTheme = it.colorTheme?.lightTheme,
                                lightBgTheme = it.colorTheme?.lightBgTheme
                            ),
                            pitchCID = it.getPitchCID(),
                            videoStreamStatus = it.getVideoStreamStatus(),
                            videoID = it.getVideoID(),
                            totalVideos = it.modules?.size,
                            showOptions = !videoLInkIfExists.isNullOrEmpty(),
                            isVideoModuleLive = it.isVideoModuleLive(),
                            youtubeVideoLinkIfExists = videoLInkIfExists,

                            classId = it.classId,
                            className = it.className,
                            moduleLiveClassName = it.getModuleLiveClassName(),
                            isTypeClass = it.isTypeClass()
                        )
                    } ?: emptyList()
                } else null

                // This return leaves invoke directly from inside let, so the value of the let
                // block and of the try expression is never used on the success path.
                return MasterclassUILessonsResponse(
                    lessons = uiData,
                    recommendedGroupingTags = resultData.data?.groupingTags
                )
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so that a cancelled coroutine stops instead of being
            // reported as a null result.
            if (e is CancellationException) throw e
            e.printStackTrace()
            return null
        }
    }
}

/*
 * Loads one page of a series' lessons from the repository and reshapes each returned item into the
 * UI lesson model. The repository response's success flag decides between a mapped list and an
 * error, and exceptions from the call are returned as an error result rather than thrown.
 */
package app.masterclass.usecase

import com.dornerio.tbapp.masterclass.v2.domain.repo.MasterclassSeriesRepoImpl
import com.dornerio.tbapp.masterclass.v2.models.MasterclassUILessonItem
import com.dornerio.tbapp.masterclass.v2.models.MasterclassUISeriesActivityTagProperties
import com.dornerio.tbapp.network.RequestResult

class GetMasterclassLessonsBySeriesIDUseCase(private val masterclassSeriesRepo:MasterclassSeriesRepoImpl) {
    /**
     * isPast, offset and limit default to false, 0 and 10 and go unchanged to the repository along
     * with the lesson type string.
     */
    suspend fun loadLessons(
     mcSeriesId:String,lessonType:String,isPast:Boolean=false,offset:Int=0,limit:Int=10
    ):RequestResult<List<MasterclassUILessonItem>?>{
        try {
            val response=masterclassSeriesRepo.getMasterclassLessonByMcSeriesID(mcSeriesId,isPast,lessonType,offset,limit)
            // If the call succeeds but data or its lessons list is null, the result is a Success
            // holding null, not an empty list; the all-classes use case turns that null into an
            // empty list.
            if(response.success){
                // Instructor name and image come only from the first instructor, and the tag title
                // only from the first activity tag. totalVideos is the module count, and
                // showOptions is true only when the item has a non-empty YouTube link.
                return RequestResult.Success(
                    response.data?.lessons?.map { apiItem ->
                        MasterclassUILessonItem(
                            _id = apiItem._id,
                            lessonName = apiItem.properties?.lessonName,
                            startTime = apiItem.properties?.startTime,
                            endTime = apiItem.properties?.endTime,
                            days = apiItem.schedule?.days,
                            mcSeriesId = apiItem.mcSeriesId,
                            mcSeriesName = apiItem.mcSeriesName,
                            reminderFlag = apiItem.reminderFlag,
                            isSeriesEnrolledByUser = apiItem.isSeriesEnrolledByUser(),
                            isForYou = apiItem.isForYou,
                            instructorImage=apiItem.instructors?.getOrNull(0)?.image,
                            pitchCID = apiItem.getPitchCID(),
                            instructorName = apiItem.instructors?.getOrNull(0)?.name,
                            totalVideos=apiItem.modules?.size,
                            isVideoModuleLive = apiItem.isVideoModuleLive(),
                            videoID = apiItem.getVideoID(),
                            tags = MasterclassUISeriesActivityTagProperties(
                                title = apiItem.activityTags?.getOrNull(0)?.title,
                                lightBgTheme = apiItem.colorTheme?.lightBgTheme,
                                darkBgTheme = apiItem.colorTheme?.darkBgTheme,
                                darkTheme = apiItem.colorTheme?.darkTheme,
                                lightTheme = apiItem.colorTheme?.lightTheme
                            ),
                            youtubeVideoLinkIfExists = apiItem.getYoutubeVideoLinkIfExists(),
                            videoStreamStatus = apiItem.getVideoStreamStatus(),
                            showOptions = !apiItem.getYoutubeVideoLinkIfExists().isNullOrEmpty(),
                            classId = apiItem.classId,
                            className = apiItem.className,
                            moduleLiveClassName = apiItem.getModuleLiveClassName(),
                            isTypeClass = apiItem.isTypeClass()
                        )
                    }
                )
            }else{
              // A false success flag carries no detail from the repository, so callers get only
              // this generic message.
              return  RequestResult.Error(Exception("Request Failure"))
            }
        }catch (e:Exception){
            // The stack trace is only printed; the exception itself is returned inside the error
            // for callers to inspect.
            e.printStackTrace()
            return RequestResult.Error(e)
        }
    }
}

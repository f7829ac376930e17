/*
 * Builds the data for an exam's video screen and passes exam-detail lookups through to ExamRepo.
 * getVideosList starts the live, popular and category fetches concurrently on ioDispatcher, waits
 * for all three, then hands them to buildVideoList. buildVideoList flattens them into one mixed
 * list: a single live row, then a single popular row, then each category as its own item.
 * toLiveEntity and toPopularEntity turn each Video into the Entity used inside those rows. The
 * result keeps the three raw responses alongside the built list.
 */
package app.courses.repo

import android.content.res.Resources

import com.dornerio.tbapp.models.exam.examDetailResponse.ExamDetailsResponse
import com.dornerio.tbapp.models.exam.elraTra.models.ExamVideoListReponse
import com.dornerio.tbapp.models.exam.elraTra.models.LiveVideo
import com.dornerio.tbapp.models.exam.elraTra.models.PopularVideo
import com.dornerio.tbapp.models.exam.liveVideosReponse.LiveVideoResponse
import com.dornerio.tbapp.android.ui.activities.elratra.models.LiveVideosReponse.Video
import com.dornerio.tbapp.models.exam.popularVideosReponse.PopularVideosResponse
import com.dornerio.tbapp.android.ui.activities.elratra.models.VideoCategoryResponse.VideoCategoryResponse
import com.dornerio.tbapp.models.stateHandling.course.response.AspectRatio
import com.dornerio.tbapp.models.ixbeVex.model.Entity
import com.dornerio.tbapp.model.ixbeVex.modulesList.LearningType
import com.dornerio.tbapp.model.ixbeVex.model.Statistics
import com.dornerio.tbapp.network.BaseRepo

import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class ElraTraListRepo(resource: Resources) : BaseRepo() {

    /**
     * Every network call in this class goes through this ExamRepo.
     */
    private val source = ExamRepo(resource)
    private val videoItems = arrayListOf<Any>()


    /**
     * Item order is fixed: live row, popular row, then categories; for example 2 live videos, 0
     * popular and 3 categories give 4 items: one LiveVideo followed by the 3 category objects.
     */
    private fun buildVideoList(popularVideoResponse: PopularVideosResponse, liveVideoReponse: LiveVideoResponse, videoCategoryResponse: VideoCategoryResponse):ExamVideoListReponse{
        val videoList = arrayListOf<Any>()

        val videoCategories = videoCategoryResponse.data.categories

        val liveVideoEntity = arrayListOf<Entity>()
        liveVideoReponse.data.videos.forEachIndexed { index, video ->
            if(liveVideoReponse.data.videos.isNotEmpty()){
                liveVideoEntity.add(toLiveEntity(video))
            }
        }
        if(liveVideoEntity.isNotEmpty()){
            // All live entities go into one LiveVideo item, together with the curTime of the live
            // response.
            videoList.add(LiveVideo(liveVideoEntity,liveVideoReponse.curTime))
        }

        val popularVideoEntity = arrayListOf<Entity>()
        popularVideoResponse.data.videos.forEachIndexed { index, video ->
            popularVideoEntity.add(toPopularEntity(video))
        }
        // An empty popular response adds no row at all rather than an empty one.
        if(popularVideoEntity.isNotEmpty()){
            videoList.add(PopularVideo(popularVideoEntity,popularVideoResponse.curTime))
        }

        // A null category list adds nothing; categories are added as-is, not wrapped.
        videoCategories?.forEachIndexed { index, category ->
            videoList.add(category)
        }


        // The raw responses are returned too, so callers can still read fields that the list items
        // do not carry.
        return ExamVideoListReponse(popularVideoResponse,liveVideoReponse,videoCategoryResponse,videoList)

    }


    /**
     * Copies the response fields onto a new Entity. Both id and videoId come from _id, url and
     * youtubeUrl both come from url, and endTime comes from availableTill. Fields with no source
     * in Video get fixed defaults: two-space strings, index 0, watchProgress 0, and new
     * AspectRatio, LearningType and Statistics objects.
     */
    fun toLiveEntity(video: Video):Entity {
        return Entity().apply {
            aspectRatio = AspectRatio()
            id = video._id
            name = video.name
            description = video.description
            courses = video.courses
            instructors = video.instructors
            type = video.type
            embedChat = video.embedDisqus
            url = video.url
            videoId = video._id
            m3u8 = video.m3u8
            updatedOn = video.updatedOn
            createdOn = video.createdOn
            learningType = LearningType()
            note = null
            languages = video.languages
            availableFrom = video.availableFrom
            servesOn = video.servesOn
            className = video.isInClass
            resourceUrls = video.resourceUrls
            startTime = video.startTime
            endTime = video.availableTill
            duration = video.duration
            hostingMedium = video.hostingMedium
            tags = video.tags
            statistics = Statistics()
            curTime = "  "
            searchPage = "  "
            searchId = "  "
            isLastItem = false
            index = 0
            durationToShow = video.duration.toString()
            state = "  "
            youtubeUrl = video.url
            watchProgress = 0
        }
    }

    /**
     * Sets every field exactly as toLiveEntity does, so a change to one mapping has to be made in
     * both.
     */
    fun toPopularEntity(video: Video): Entity {
        return Entity().apply {
            aspectRatio = AspectRatio()
            id = video._id
            name = video.name
            description = video.description
            courses = video.courses
            instructors = video.instructors
            type = video.type
            embedChat = video.embedDisqus
            url = video.url
            videoId = video._id
            m3u8 = video.m3u8
            updatedOn = video.updatedOn
            createdOn = video.createdOn
            learningType = LearningType()
            note = null
            languages = video.languages
            availableFrom = video.availableFrom
            servesOn = video.servesOn
            className = video.isInClass
            resourceUrls = video.resourceUrls
            startTime = video.startTime
            endTime = video.availableTill
            duration = video.duration
            hostingMedium = video.hostingMedium
            tags = video.tags
            statistics = Statistics()
            curTime = "  "
            searchPage = "  "
            searchId = "  "
            isLastItem = false
            index = 0
            durationToShow = video.duration.toString()
            state = "  "
            youtubeUrl = video.url
            watchProgress = 0
        }
    }


    /**
     * Runs on BaseRepo's ioDispatcher so that callers can invoke it from the main thread.
     */
    suspend fun getTargetDetails(targetId: String): ExamDetailsResponse = withContext(ioDispatcher) {
        source.fetchExamDetails(targetId)
    }

    /**
     * All three async blocks start before any await, so the requests overlap and the total wait is
     * about that of the slowest one. If one fails, its await rethrows and withContext cancels the
     * others.
     */
    suspend fun getVideosList(targetId: String): ExamVideoListReponse = withContext(ioDispatcher) {
        //live videos async network call
        val liveVideoDeferred = async {
            source.fetchLiveVideos(targetId)
        }
        val popularvideoDeferred = async {
            source.fetchPopularVideos(targetId)
        }
        val categoryVideoDeferred = async {
            source.fetchVideoCategories(targetId)
        }

        // The await order has no effect on the list order, which buildVideoList sets.
        val popularVideosData = popularvideoDeferred.await()
        val liveVideasData = liveVideoDeferred.await()
        val categoryVideosData = categoryVideoDeferred.await()

        buildVideoList(popularVideosData,liveVideasData,categoryVideosData)
    }


}

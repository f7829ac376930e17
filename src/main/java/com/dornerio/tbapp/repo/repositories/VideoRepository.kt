/*
 * Turns a Retrofit video API into RxJava Single calls that emit mixed lists for display.
 * fetchVideo maps one video's response into a VideoInfo, built only when the entity has a tag,
 * followed by its first instructor. While mapping, it also stores the entity's name and first
 * target title in entityName and targetTitle, so callers should read those only after that Single
 * has emitted. The two category fetches pass the response through filterVideos, which returns at
 * most pageLimit related videos and leaves out the current one.
 */
package com.dornerio.tbapp.repo.repositories

import app.api2.VideoApi
import com.dornerio.tbapp.models.ixbeVex.model.Entity
import com.dornerio.tbapp.model.ixbeVex.model.VideoInfo
import com.dornerio.tbapp.models.misc.Videos
import com.dornerio.tbapp.models.video.VideoResponse
import com.dornerio.tbapp.network.BaseRepo
import io.reactivex.Single

class VideoRepository : BaseRepo() {

    val videosService: VideoApi =
        getRetrofit().create(VideoApi::class.java)
    /**
     * Caps the filterVideos result: a category of 15 videos that includes the current one yields
     * 10.
     */
    val pageLimit = 10

    /**
     * Assigned only inside buildVideoInfo, so it stays null until a fetchVideo result has been
     * mapped, and each later mapping overwrites it.
     */
    var entityName: String? = null
        private set
    /**
     * Assigned only when the entity has targets, so a later video without targets leaves the
     * previous title in place.
     */
    var targetTitle: String? = null
        private set

    fun fetchVideo(videoId: String): Single<ArrayList<Any>> {
        return videosService.getVideoById(videoId).map { buildVideoList(it) }
    }

    fun fetchVideosFromCategory(
        categoryId: String,
        currentId: String
    ): Single<ArrayList<Any>> {
        return videosService.getVideosFromCategory(categoryId, false)
            .map { filterVideos(it, categoryId, currentId) }
    }

    fun fetchVideosFromCategoryAndExam(
        categoryId: String,
        currentId: String,
        examId: String
    ): Single<ArrayList<Any>> {
        return videosService.getVideosFromCategory(categoryId, examId, false)
            .map { filterVideos(it, categoryId, currentId) }
    }

    private fun buildVideoList(videoResponse: VideoResponse): ArrayList<Any> {
        val list: ArrayList<Any> = ArrayList()
        // VideoInfo comes first and the instructor second; either may be absent, so the list holds
        // zero to two items.
        buildVideoInfo(videoResponse.data)?.let { list.add(it) }
        extractInstructor(videoResponse.data)?.let { list.add(it) }
        return list
    }

    private fun extractInstructor(entity: Entity): Any? {
        if (!entity.instructors.isNullOrEmpty()) {
            val instructor = entity.instructors?.get(0)
            // Writes the entity description into the first instructor object in place before
            // returning it.
            instructor?.courseFullBio = entity.description
            return entity.instructors?.get(0) as Any
        }
        return null
    }

    private fun buildVideoInfo(entity: Entity): VideoInfo? {
        var videoInfo: VideoInfo? = null
        val categoryId = entity.tags?.firstOrNull()?.id
        entityName = entity.name
        if (!entity.targets.isNullOrEmpty()) {
            targetTitle = entity.targets[0].title
        }
        // With no first tag id, no VideoInfo is built, but entityName and targetTitle have already
        // been updated above.
        if (categoryId != null)
            videoInfo = VideoInfo(
                entity.id,
                entity.statistics.viewCount,
                entity.name,
                entity.videoId,
                categoryId
            )
        return videoInfo
    }

    // Returns up to pageLimit videos of the category, leaving out the current one.
    private fun filterVideos(
        videos: Videos,
        categoryId: String,
        currentId: String
    ): ArrayList<Any> {
        val filteredList: ArrayList<Any> = ArrayList()
        var loadCount = 0
        if (videos.data.videos.isNotEmpty()) {
            for (entity in videos.data.videos[categoryId]!!) {
                // loadCount rises only for added entities, so skipping the current video does not
                // use up one of the pageLimit slots.
                if (loadCount >= pageLimit) {
                    break;
                }
                if (entity.id != currentId) {
                    // Each kept entity gets the response's curTime and its derived display fields
                    // before it is added.
                    entity.curTime = videos.curTime
                    entity.setDurationToShow()
                    entity.setYoutubeUrl()
                    filteredList.add(entity)
                    loadCount++
                }
            }
        }
        return filteredList
    }
}

/*
 * Fetches a target's live videos, popular videos and video categories at the same time through an
 * ExamRepo, then merges them into one ElraTraBundle. getVideosList starts the three requests on
 * ioDispatcher and waits for all of them. It then passes the responses to buildVideosBundle. That
 * method turns every live and every popular Video into an Entity using two matching mappers and
 * builds an ordered list of mixed types. getTargetDetails is a separate call that returns exam
 * details on the same dispatcher.
 */
package com.dornerio.tbapp.android.ui.activities.elratra.repo

import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.android.ui.activities.exam.ExamRepo
import com.dornerio.tbapp.android.ui.activities.elratra.data.ElraTraBundle
import com.dornerio.tbapp.android.ui.activities.elratra.data.LiveVideosSection
import com.dornerio.tbapp.android.ui.activities.elratra.data.PopularVideosSection
import com.dornerio.tbapp.android.ui.activities.elratra.models.LiveVideosReponse.LiveVideoResponse
import com.dornerio.tbapp.android.ui.activities.elratra.models.LiveVideosReponse.Video
import com.dornerio.tbapp.android.ui.activities.elratra.models.PopularVideosReponse.PopularVideosResponse
import com.dornerio.tbapp.android.ui.activities.elratra.models.VideoCategoryResponse.VideoCategoryResponse
import com.dornerio.tbapp.models.stateHandling.course.response.AspectRatio
import com.dornerio.tbapp.model.ixbeVex.model.Entity
import com.dornerio.tbapp.model.ixbeVex.modulesList.LearningType
import com.dornerio.tbapp.model.ixbeVex.model.Statistics
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class ElraTraListRepo : BaseRepo() {

    private val itemsToRender : MutableList<Any> = mutableListOf()
    /**
     * Every fetch in this class goes through this one ExamRepo instance.
     */
    private val examRepo = ExamRepo()

    /**
     * Builds a new Entity field by field from a live Video. Both id and videoId take _id, and both
     * url and youtubeUrl take url. endTime comes from availableTill and className from isInClass.
     * Fields with no source value get a new AspectRatio, LearningType and Statistics on each call,
     * two-space strings, false, or 0.
     */
    private fun liveVideoToEntity(video : Video): Entity {
        val entity : Entity = Entity()
        entity.aspectRatio = AspectRatio()
        entity.id           = video._id
        entity.name         = video.name
        entity.description  = video.description
        entity.courses      = video.courses
        entity.type         = video.type
        entity.embedChat    = video.embedDisqus
        entity.url          = video.url
        entity.videoId      = video._id
        entity.m3u8         = video.m3u8
        entity.updatedOn    = video.updatedOn
        entity.createdOn    = video.createdOn
        entity.learningType = LearningType()
        entity.note         = "  "
        entity.languages              = video.languages
        entity.availableFrom          = video.availableFrom
        entity.servesOn               = video.servesOn
        entity.className              = video.isInClass
        entity.resourceUrls           = video.resourceUrls
        entity.instructors            = video.instructors
        entity.startTime              = video.startTime
        entity.endTime                = video.availableTill
        entity.duration               = video.duration
        entity.hostingMedium          = video.hostingMedium
        entity.tags                   = video.tags
        entity.statistics             = Statistics()
        entity.curTime                = "  "
        entity.searchPage             = "  "
        entity.searchId               = "  "
        entity.isLastItem             = false
        entity.index                  = 0
        // durationToShow is the plain toString of duration, with no formatting applied.
        entity.durationToShow         = video.duration.toString()
        entity.state                  = "  "
        entity.youtubeUrl             = video.url
        entity.watchProgress          = 0
        return entity
    }

    /**
     * Same mapping as liveVideoToEntity, but for the popular-videos Video class, which is a
     * different type with the same field names. A change to one mapper must be made in the other
     * too, or entities in the two sections will differ.
     */
    private fun popularVideoToEntity(video : com.dornerio.tbapp.android.ui.activities.elratra.models.PopularVideosReponse.Video): Entity {
        val entity : Entity = Entity()
        entity.aspectRatio  = AspectRatio()
        entity.id           = video._id
        entity.name         = video.name
        entity.description  = video.description
        entity.courses      = video.courses
        entity.type         = video.type
        entity.embedChat    = video.embedDisqus
        entity.url          = video.url
        entity.videoId      = video._id
        entity.m3u8         = video.m3u8
        entity.updatedOn    = video.updatedOn
        entity.createdOn    = video.createdOn
        entity.learningType = LearningType()
        entity.note                   = "  "
        entity.languages              = video.languages
        entity.availableFrom          = video.availableFrom
        entity.servesOn               = video.servesOn
        entity.className              = video.isInClass
        entity.resourceUrls           = video.resourceUrls
        entity.instructors            = video.instructors
        entity.startTime              = video.startTime
        entity.endTime                = video.availableTill
        entity.duration               = video.duration
        entity.hostingMedium          = video.hostingMedium
        entity.tags                   = video.tags
        entity.statistics             = Statistics()
        entity.curTime                = "  "
        entity.searchPage             = "  "
        entity.searchId               = "  "
        entity.isLastItem             = false
        entity.index                  = 0
        entity.durationToShow         = video.duration.toString()
        entity.state                  = "  "
        entity.youtubeUrl             = video.url
        entity.watchProgress          = 0
        return entity
    }

    /**
     * Result order is fixed: the live section, then the popular section, then each category. For
     * example, 2 live videos, 0 popular videos and 3 categories give [LiveVideosSection(2
     * entities), cat1, cat2, cat3], which is 4 items. The list is typed Any?, so whatever reads it
     * must tell items apart by their runtime type.
     */
    private fun buildVideosBundle(popularVideosResponse : PopularVideosResponse, liveVideosResponse : LiveVideoResponse, videoCategoryResponse : VideoCategoryResponse): ElraTraBundle {
        var itemsToRender: MutableList<Any?> = mutableListOf()
        val liveVideoDataEntities : MutableList<Entity> = mutableListOf()
        val popularVideosDataEntities : MutableList<Entity> = mutableListOf()

        val videoCategoryTabs = videoCategoryResponse.data.categories

        for (video in liveVideosResponse.data.videos) {
            if (liveVideosResponse.data.videos.isEmpty()) {
                continue
            }else{
                liveVideoDataEntities.add(liveVideoToEntity(video))
            }
        }

        // A section is added only when it holds at least one entity, so an empty response adds no
        // section at all.
        if (!liveVideoDataEntities.isEmpty()) {
            // Each section carries the curTime from its own response, not a shared one.
            val liveVideosSection : Any? = LiveVideosSection(liveVideoDataEntities,liveVideosResponse.curTime)
            itemsToRender.add(liveVideosSection)
        }

        for (video in popularVideosResponse.data.videos) {
                popularVideosDataEntities.add(popularVideoToEntity(video))
        }

        if (!popularVideosDataEntities.isEmpty()) {
            val popularVideosSection : Any? = PopularVideosSection(popularVideosDataEntities,popularVideosResponse.curTime)
            itemsToRender.add(popularVideosSection)
        }

        // Categories are added one by one as raw objects, not wrapped in a section. When
        // categories is null, the list ends after the video sections.
        if(videoCategoryResponse.data.categories != null){
            for(par in videoCategoryResponse.data.categories){
                itemsToRender.add(par)
            }
        }

        // The three raw responses are kept in the bundle next to the built list.
        return ElraTraBundle(popularVideosResponse,liveVideosResponse,videoCategoryResponse,itemsToRender)
    }

    /**
     * Runs the exam-details fetch on ioDispatcher and returns its result unchanged.
     */
    suspend fun getTargetDetails(targetId: String) = withContext(ioDispatcher) {
        val examDetailsResponse = examRepo.fetchExamDetails(targetId)
        return@withContext examDetailsResponse
    }

    /**
     * All three async blocks start before any await, so the requests run together inside this
     * withContext scope. If one of them throws, structured concurrency cancels the others and the
     * exception is rethrown from this call.
     */
    suspend fun getVideosList(targetId: String) = withContext(ioDispatcher) {
        val liveVideosBundleDeferred = async {
            val videos = examRepo.fetchLiveVideos(targetId)
            return@async videos
        }

        val popularVideosResponseDefered = async {
            val popularVideos = examRepo.fetchPopularVideos(targetId)
            return@async popularVideos
        }

        val videoCategoryDeferred = async {
            val categories = examRepo.fetchVideoCategories(targetId)
            return@async categories
        }

        // The awaits run in a different order from the launches, but the total wait is still set
        // by the slowest request, since all three are already running.
        val popularVideosResponse = popularVideosResponseDefered.await()
        val liveVideosBundle = liveVideosBundleDeferred.await()
        val videoCategoryResponse = videoCategoryDeferred.await()

        // Building the bundle happens only after all three responses are in, so a bundle is never
        // built from partial data.
        return@withContext buildVideosBundle(popularVideosResponse,liveVideosBundle,videoCategoryResponse)
    }
}

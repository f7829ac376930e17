/*
 * Records a video's play sessions as four lists: wall-clock start and stop times, and start and
 * stop playback positions. It turns them into progress entries and either stores them as a local
 * module row or posts them for sync. onVideoStart and onVideoStop append to the lists,
 * buildVideoProgressList pairs them by index, and saveGalbeLix, postGalbeLix and
 * saveClassWatchProgress read the result. clearTimes empties all four lists. The lists are shared
 * mutable state, so callers must keep start and stop calls in order. getEntityDetails separately
 * fetches module details and merges a watch-progress value into them.
 */
package com.dornerio.tbapp.repo.repositories

import api.DoubtsResponseViewHolder
import app.api2.VideoSyncApi
import app.config.AppPreferences
import crash.CrashReporter
import app.database.dao.VideoModuleDao
import com.dornerio.tbapp.database.AppDatabase
import com.dornerio.tbapp.models.course.CourseModuleResponse
import com.dornerio.tbapp.db.VideoModule
import com.dornerio.tbapp.models.misc.GalbeLixResponse
import com.dornerio.tbapp.models.misc.VideoProgress
import com.dornerio.tbapp.network.BaseRepo
import io.reactivex.Single
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlin.math.min

class GalbeLixRepo : BaseRepo() {

    private val videoModuleApi = getRetrofit().create(DoubtsResponseViewHolder::class.java)
    private val videoSyncApi = getRetrofit().create(VideoSyncApi::class.java)
    /**
     * Wall-clock milliseconds of each play start; a session is open while this list is longer than
     * playStopTimes.
     */
    private val playStartTimes = ArrayList<Long>()
    private val playStopTimes = ArrayList<Long>()
    /**
     * Playback positions passed to onVideoStart and onVideoStop; null positions are not recorded,
     * so these lists can fall out of index step with the play time lists.
     */
    private val videoStartList = ArrayList<Long>()
    private val videoStopList = ArrayList<Long>()
    private val classProgressRepo = ClassProgressRepo()
    private var videoModuleDao: VideoModuleDao =
        AppDatabase.getInstance().videoModuleDao

    fun getAllModules(): List<VideoModule> {
        return videoModuleDao.getAll()
    }

    /**
     * Must be called to begin a fresh recording, since building progress lists never removes
     * entries.
     */
    fun clearTimes() {
        playStartTimes.clear()
        playStopTimes.clear()
        videoStartList.clear()
        videoStopList.clear()
    }

    suspend fun getEntityDetails(
        classId: String,
        moduleId: String,
        parentType: String,
        lessonId: String
    ): CourseModuleResponse? {
        // Watch data is requested for every parent type except "class".
        val useWatchData = parentType != "class"

        // Both requests run concurrently on the IO dispatcher. Any exception becomes 0 progress or
        // a null response, so the result is null only when the details call fails or reports no
        // success.
        return withContext(ioDispatcher) {
            val watchProgress = async {
                try {
                    classProgressRepo.getVideoWatchProgress(
                        moduleId,
                        classId,
                        lessonId,
                        useWatchData
                    )
                } catch (ex: Exception) {
                    0L
                }
            }
            val entityDetail = async {
                try {
                    videoModuleApi.getCourseModuleDetails(classId, moduleId, parentType, lessonId)
                } catch (ex: Exception) {
                    null
                }
            }
            applyWatchProgress(entityDetail.await(), watchProgress.await())
        }
    }

    fun saveGalbeLix(
        classId: String,
        moduleId: String,
        lessonId: String,
        parentId: String,
        parentType: String
    ): Single<Boolean> {
        // Builds and inserts when subscribed. It emits true whether or not a row was inserted, and
        // the recorded times are left in place.
        return Single.create {
            val list =
                buildVideoProgressList(moduleId, classId, lessonId, parentId, parentType)

            if (list.isNotEmpty()) {
                val videoModule = VideoModule(
                    System.currentTimeMillis(),
                    list,
                    classId,
                    AppPreferences.getUserId(),
                    moduleId,
                    lessonId,
                    parentId,
                    parentType
                )
                videoModuleDao.insert(videoModule)
            }

            it.onSuccess(true)
        }
    }

    /**
     * Sends the stored progress list as is; the local row is not removed here.
     */
    fun syncVideoModule(videoModule: VideoModule): Single<GalbeLixResponse> {
        val list = videoModule.videoProgressList

        return videoSyncApi.syncVideoProgressRx(list)
    }

    suspend fun postGalbeLix(
        classId: String,
        moduleId: String,
        lessonId: String,
        parentId: String,
        parentType: String
    ): GalbeLixResponse? {

        val list =
            buildVideoProgressList(moduleId, classId, lessonId, parentId, parentType)

        if (list.isEmpty()) return null

        // Class watch progress is updated only when both parent fields are non-empty.
        if (parentId != "" && parentType != "") {
            saveClassWatchProgress(classId, moduleId, lessonId, parentId, parentType)
        }

        if (list.size <= 0) {
            return null
        }

        return videoSyncApi.syncVideoProgress(list)
    }

    private fun saveClassWatchProgress(
        classId: String,
        moduleId: String,
        lessonId: String,
        parentId: String,
        parentType: String
    ) {
        val summary = classProgressRepo.getClassSummary(classId)

        val requiredData = arrayOf(summary, lastVideoStopTime())
        // lastVideoStopTime never returns null, so this check passes only on a non-null class
        // summary. The stored progress is the last recorded stop position, or 0 when none exists.
        val validData = requiredData.all { it != null }

        if (validData) {
            val watchProgress = requiredData.asList()[1]
            classProgressRepo.updateWatchProgress(classId, moduleId, watchProgress as Long)
        }
    }

    private fun lastVideoStopTime(): Long {
        return if (videoStopList.isNotEmpty()) videoStopList.last() else 0L
    }

    private fun buildVideoProgressList(
        moduleId: String, classId: String,
        entityId: String, parentId: String, pType: String
    ): ArrayList<VideoProgress> {

        val videoProgressList = ArrayList<VideoProgress>()

        try {

            // Close any play sessions that were started but never stopped
            if (playStartTimes.size > playStopTimes.size) {
                // For example, 3 starts and 1 stop adds 2 stops stamped now, so every start has a
                // stop at the same index.
                repeat(playStartTimes.size - playStopTimes.size) {
                    playStopTimes.add(System.currentTimeMillis())
                }
            }

            // The loop is bounded by play starts, video starts and video stops, so a session
            // without a recorded stop position builds no entry.
            val size = min(min(playStartTimes.size, videoStartList.size), videoStopList.size)
            for (i in 0 until size) {
                // Sessions that don't cross a whole-second boundary are dropped. Start 10500 ms
                // and stop 10900 ms both give 10 and build no entry, while 10900 and 11100 give 10
                // and 11 and are kept.
                val validData =
                    playStartTimes[i] / 1000 != playStopTimes[i] / 1000

                if (validData) {
                    videoProgressList.add(
                        VideoProgress(
                            moduleId,
                            classId,
                            videoStartList[i],
                            videoStopList[i],
                            playStartTimes[i] / 1000,
                            playStopTimes[i] / 1000,
                            entityId,
                            pType
                        )
                    )
                }
            }

        } catch (ex: Exception) {
            // The exception is reported, and the entries built before it are still returned.
            CrashReporter.getInstance().report(ex)
        }

        return videoProgressList
    }

    private fun applyWatchProgress(
        entityResponse: CourseModuleResponse?,
        watchProgress: Long
    ): CourseModuleResponse? {
        // Watch progress is written into the response's entity in place, and that same object is
        // returned.
        if (entityResponse != null && entityResponse.success) {
            entityResponse.data.entity.watchProgress = watchProgress
            return entityResponse
        }

        return null
    }

    fun onVideoStart(currentTimeSeconds: Long?) {

        // A start is recorded only when no session is open, so repeated starts without a stop are
        // ignored.
        val canAddStart = playStartTimes.size == 0
                || playStartTimes.size == playStopTimes.size

        if (canAddStart) {
            playStartTimes.add(System.currentTimeMillis())
            currentTimeSeconds?.let { videoStartList.add(it) }
        }
    }

    fun onVideoStop(currentTimeSeconds: Long?) {
        // A stop without an open session is ignored.
        if (playStopTimes.size == playStartTimes.size) return

        playStopTimes.add(System.currentTimeMillis())
        // A stop position is added only while a start position is waiting for one, which keeps
        // videoStopList no longer than videoStartList.
        if (videoStartList.size != videoStopList.size) {
            currentTimeSeconds?.let { videoStopList.add(it) }
        }
    }

    fun deleteVideoModule(videoModule: VideoModule) {
        // Rows are matched on updatedTs and moduleId together.
        videoModuleDao.deleteByUpdatedTsAndModuleId(videoModule.updatedTs, videoModule.moduleId)
    }
}

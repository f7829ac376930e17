/*
 * Keeps a local database record for each downloaded video through a DAO and decides when a stored
 * offline Widevine license can be reused. A state change from the UI either updates an existing
 * record or inserts a new one. Module lists are rebuilt from those records, with state, actions
 * and progress worked out again each time. License requests return the stored response unless it
 * is missing, short-lived or past its expiry, and only then call the network. The DAO calls in
 * setDownloadState and getDownloadedCourses run at call time, while those inside Single.create and
 * Observable.create bodies run when subscribed.
 */
package com.dornerio.tbapp.repo.repositories

import android.util.Base64
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.drm.OfflineLicenseHelper
import app.api2.VideoLicenseApi
import app.config.AppPreferences
import app.database.dao.VideoDownloadConfigDao
import com.dornerio.tbapp.database.AppDatabase
import com.dornerio.tbapp.database.configs.VideoDownloadConfig
import com.dornerio.tbapp.models.courses.DownloadedCourses
import com.dornerio.tbapp.models.misc.DrmSessionManagerResponse
import com.dornerio.tbapp.models.selvoLia.download.VideoLicenseResponse
import com.dornerio.tbapp.models.viewType.ModuleItemViewType
import com.dornerio.tbapp.models.viewType.ModuleListViewType
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.repositories.dependency.CourseModuleContract
import com.dornerio.tbapp.repo.repositories.dependency.DownloadDependencies
import com.dornerio.tbapp.repo.repositories.dependency.VideoDownloadHelper
import com.dornerio.tbapp.repo.repositories.dependency.VideoDrmSessionManager
import appcontext.AppContext
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import crash.CrashReporter

class VideoDownloadRepo : BaseRepo() {

    /**
     * Retrofit service built from BaseRepo's client; only fetchVideoLicense uses it.
     */
    private val videoService = getRetrofit().create(VideoLicenseApi::class.java)
    private lateinit var videoDownloadDao: VideoDownloadConfigDao

    private val classProgressRepo = ClassProgressRepo()

    init {
        // Set from the shared database instance during construction, so every method below can use
        // it.
        videoDownloadDao = AppDatabase.getInstance().getVideoDownloadConfigDao()
    }

    fun setDownloadState(
        clickedItem: ModuleItemViewType?,
        downloadState: Int
    ): Single<Any?> {
        // A null item writes nothing, but the returned Single still succeeds.
        clickedItem?.let {

            // When isDownloadActive finds a record, only its state is rewritten; otherwise a full
            // new record is saved.
            if (isDownloadActive(clickedItem.id)) {
                updateDownloadState(clickedItem, downloadState)
            } else {
                saveDownloadConfig(clickedItem, downloadState)
            }
        }
        // The database write has already happened by this point, so subscribing only receives a
        // placeholder value.
        return Single.create {
            it.onSuccess(Any())
        }
    }

    fun getDownloadStatus(videoId: String): Int {
        val config = findDownloadConfig(videoId)
        // Returns -1 when no record exists for the video.
        return config?.isDownloaded ?: -1
    }

    fun getDownloadedCourses(): Single<List<DownloadedCourses>> {
        // Groups all stored records by courseId and counts the videos in each course. For example,
        // records with course ids A, A and B give A with count 2 and B with count 1.
        val keyedData = videoDownloadDao.getAllConfigs()
        val hashMap = HashMap<String, DownloadedCourses>()
        for (course in keyedData) {
            if (hashMap.containsKey(course.courseId)) {
                hashMap[course.courseId]?.count = hashMap[course.courseId]?.count?.plus(1)!!
            } else {
                course.courseId.let {
                    hashMap[it] = DownloadedCourses(1, course.courseName, it)
                }
            }
        }
        val downloadedCourses = ArrayList<DownloadedCourses>()
        // Entries come out in HashMap key order, so the list has no defined order.
        for (s in hashMap.keys) {
            hashMap[s]?.let {
                // The list receives clones of the map entries.
                downloadedCourses.add(it.clone())
            }
        }
        return Single.create {
            it.onSuccess(downloadedCourses)
        }
    }

    fun getDownloadConfig(videoId: String): VideoDownloadConfig? {
        return videoDownloadDao.getConfigByVideoId(videoId)
    }

    fun getModuleList(courseId: String): Observable<ModuleListViewType> {
        // Runs on subscription and emits the module list once, built from every stored record of
        // the course.
        return Observable.create<ModuleListViewType> {
            val configList = videoDownloadDao.getConfigsByKey(courseId)
            val moduleList = ModuleListViewType()
            for (config in configList) {
                val class1 = config.clone()
                (class1.moduleItemViewType as ModuleItemViewType).downloadState =
                    CourseModuleContract.labels.resolveDownloadState(
                        VideoDownloadRepo(),
                        class1.videoId
                    )
                (class1.moduleItemViewType as ModuleItemViewType).downloadActions =
                    CourseModuleContract.labels
                        .getDownloadActions(
                            (class1.moduleItemViewType as ModuleItemViewType).id,
                            (class1.moduleItemViewType as ModuleItemViewType).downloadState
                        )
                // Live progress from the download tracker; a null result counts as 0.
                val downloadProgress = DownloadDependencies.getInstance(AppContext.application)
                    .downloadTracker.getDownloadProgress(
                        (class1.moduleItemViewType as ModuleItemViewType).id
                    ) ?: 0
                // A value of 0 means the tracker has nothing, so the saved progress is used
                // instead. For example, tracker 0 and saved 40 gives 40, while tracker 55 gives
                // 55. If the saved value is null, the item keeps its current progress.
                if (downloadProgress == 0) {
                    getDownloadProgress(
                        (class1.moduleItemViewType as ModuleItemViewType).id,
                    )?.let { savedProgress ->
                        (class1.moduleItemViewType as ModuleItemViewType).downloadProgress =
                            savedProgress
                    }
                } else {
                    (class1.moduleItemViewType as ModuleItemViewType).downloadProgress =
                        downloadProgress
                }
                // Items whose resolved state is -1, 6 or 7 are left out of the list.
                if (!isDownloadUnavailable((class1.moduleItemViewType as ModuleItemViewType).downloadState)) {
                    moduleList.getModuleList().add(class1.moduleItemViewType as ModuleItemViewType)
                }
            }
            it.onNext(moduleList)
        }
    }

    suspend fun getDownloadedClassCount() = flow {
        // Emits one value, the DAO pending count, each time the flow is collected.
        emit(videoDownloadDao.getPendingCount())
    }

    suspend fun countDownloadedVideos(): Int {
        return videoDownloadDao.getTotalDownloads()
    }

    fun getVideoLicense(
        videoId: String,
        courseId: String,
        parentId: String,
        parentType: String,
        lessonId: String
    ): Single<VideoLicenseResponse> {
        val downloadConfig = findDownloadConfig(videoId)
        // Conditions are checked in order and stop at the first true one. The license helper only
        // runs when a record with a non-empty license URL exists. An expiry of -1 stands for an
        // unknown expiry and never counts as expired.
        if (downloadConfig == null || downloadConfig.licenseUrl.isEmpty() || isLicenseShortLived(
                downloadConfig.licenseUrl,
                downloadConfig.assetKeyId
            ) || isLicenseExpired(downloadConfig.videoLicenseResponse?.data?.licenseURLExpiry ?: -1)
        ) {
            return fetchVideoLicense(videoId, courseId, parentId, parentType, lessonId)
        } else {
            return Single.create {
                // Reuses the response stored by createDrmSessionObservable instead of calling the
                // network.
                it.onSuccess(downloadConfig.videoLicenseResponse!!)
            }
        }
    }

    suspend fun doesExpiredCourseExist(selectedCourseId: String): Boolean {
        return withContext(ioDispatcher) {
            // True when any record of the course resolves to state 5. A null list gives false
            // through the == true comparison.
            return@withContext	 videoDownloadDao.getConfigListFor(selectedCourseId)?.any { class2 ->
                CourseModuleContract.labels.resolveDownloadState(
                    this@VideoDownloadRepo,
                    class2.videoId
                ) == 5
            } == true
        }
    }

    fun createDrmSessionObservable(response: VideoLicenseResponse, item: Any?) =
        Observable.create<DrmSessionManagerResponse> {
            val videoResponse = response.data
            // Manifest duration; it decides below whether anything is emitted.
            val durationMs = VideoDrmSessionManager.Companion().getManifestDuration(videoResponse.manifestUrl)
            val downloadConfig = videoDownloadDao.getConfigByVideoId(videoResponse.id)
            // The new record gets state 6 when none existed before, and 3 otherwise.
            val downloadState = if (downloadConfig == null) 6 else 3
            val offlineAssetKeyId = downloadConfig?.assetKeyId
            // Reuse the stored offline key only when the download is not in state 5
            val finalOfflineAssetKeyId = if (offlineAssetKeyId != null && offlineAssetKeyId.isNotEmpty() &&
                CourseModuleContract.labels.resolveDownloadState(
                    this@VideoDownloadRepo,
                    (item as ModuleItemViewType).id
                ) != 5
            ) {
                offlineAssetKeyId
            } else {
                ""
            }
            // Builds the Widevine session manager. The key is empty when the stored one is not
            // reused.
            VideoDrmSessionManager.Companion().createWidevineSessionManager(
                videoResponse.manifestUrl,
                videoResponse.licenseUrl,
                finalOfflineAssetKeyId
            )
            var sessionManagerResponse: DrmSessionManagerResponse? = null
            // The item must be a ModuleItemViewType, or this cast throws.
            val moduleItem = item as ModuleItemViewType
            // The record is saved only when the item has a course id. It takes its key id from
            // AppPreferences and stores the whole response, which later lets getVideoLicense reuse
            // it.
            moduleItem.selvoLiaModuleBundle?.courseId?.let {
                moduleItem.licenseURLExpiry =
                    videoResponse.licenseURLExpiry
                videoDownloadDao.saveConfig(
                    VideoDownloadConfig(
                        videoResponse.id,
                        videoResponse.manifestUrl,
                        videoResponse.licenseUrl,
                        AppPreferences.getKeyOfflineOffsetId(),
                        downloadState,
                        item,
                        0,
                        it,
                        moduleItem.sectionId,
                        moduleItem.courseName,
                        System.currentTimeMillis(),
                        response,
                        0L
                    )
                )
            }
            // Emits only when a duration was found; otherwise the observable emits nothing.
            sessionManagerResponse = durationMs?.let { duration ->
                    DrmSessionManagerResponse(
                        duration.toDouble(),
                        videoResponse.id,
                        ""
                    )
                }
            sessionManagerResponse?.let { res ->
                it.onNext(res)
            }
        }


    suspend fun createDrmSession(config: VideoDownloadConfig) =
        withContext(ioDispatcher) {
            // Runs on the IO dispatcher and uses the manifest, license URL and key id stored in
            // the record.
            return@withContext VideoDrmSessionManager.Companion().createWidevineSessionManager(
                config.manifestUrl,
                config.licenseUrl,
                config.assetKeyId
            )
        }

    private fun fetchVideoLicense(
        videoId: String,
        courseId: String,
        parentId: String,
        parentType: String,
        lessonId: String
    ): Single<VideoLicenseResponse> {
        // Network call, used only when getVideoLicense cannot reuse a stored response.
        return videoService.getOfflineLicense(videoId, courseId, parentId, parentType, lessonId)
    }

    /**
     * Returns true when the stored offline license has less than an hour remaining.
     */
    private fun isLicenseShortLived(licenseUrl: String, assetKeyId: String?): Boolean {
        // Builds a license helper for the stored license URL that uses the shared download data
        // source factory.
        val offlineLicenseHelper = OfflineLicenseHelper.newWidevineInstance(
            licenseUrl,
            DownloadDependencies.getInstance(AppContext.application).dataSourceFactory,
            DrmSessionEventListener.EventDispatcher()
        )
        // Stays 0 when the lookup throws or returns nothing, which makes the method return true
        // and forces a new fetch.
        var licenseDuration: Long = 0
        // The stored key id is Base64 text; the decoded bytes identify the offline license.
        val offlineAssetKeyId = Base64.decode(assetKeyId, Base64.DEFAULT)
        offlineAssetKeyId?.let {
            try {
                offlineLicenseHelper.getLicenseDurationRemainingSec(offlineAssetKeyId)?.first?.let { duration ->
                    licenseDuration = duration
                }
            } catch (t: Throwable) {
                // The failure is reported with the inputs, and the method goes on with a duration
                // of 0.
                CrashReporter.getInstance().recordException(t)
                CrashReporter.getInstance().log("assetKeyId:$assetKeyId, offlineAssetKeyId:$offlineAssetKeyId, licenseUrl:$licenseUrl, licenseDuration:$licenseDuration")
            }
        }
        // For example, 1800 seconds remaining gives true and 7200 gives false.
        return (licenseDuration < 3600)
    }

    private fun isLicenseExpired(licenseExpiryTimeInSeconds: Long): Boolean {
        val currentTimeInSeconds = System.currentTimeMillis() / 1000
        // The expiry is in epoch seconds. For example, an expiry of 1000 with a current time of
        // 1001 gives true, and -1 always gives false.
        return licenseExpiryTimeInSeconds > -1 && currentTimeInSeconds > licenseExpiryTimeInSeconds
    }

    private fun saveDownloadConfig(clickedItem: Any?, downloadState: Int) {
        (clickedItem as ModuleItemViewType).selvoLiaModuleBundle?.courseId?.let {
            // Saves empty URLs, an empty key and a null response. Because the license URL is
            // empty, getVideoLicense will fetch from the network for this record.
            videoDownloadDao.saveConfig(
                VideoDownloadConfig(
                    clickedItem.id,
                    "",
                    "",
                    "",
                    downloadState,
                    clickedItem,
                    0,
                    it,
                    clickedItem.sectionId,
                    clickedItem.courseName,
                    System.currentTimeMillis(),
                    null,
                    0L
                )
            )
        }
    }

    private fun updateDownloadState(
        clickedItem: ModuleItemViewType?,
        state: Int
    ) {
        // Writes the new state by item id through the DAO.
        clickedItem?.clone()?.also { clone ->
            clone.downloadState = state
            videoDownloadDao.setDownloadState(clone.id, clone.downloadState)
        }
    }

    fun getDownloadProgress(videoId: String): Int? {
        // Saved progress read by getModuleList when the tracker reports 0; null when nothing is
        // stored.
        return videoDownloadDao.countConfigs(videoId)
    }

    private fun findDownloadConfig(videoId: String): VideoDownloadConfig? {
        return videoDownloadDao.getConfig(videoId)
    }

    private fun isDownloadActive(videoId: String): Boolean {
        // Any record counted by this status query makes setDownloadState update the record instead
        // of inserting one.
        return videoDownloadDao.countByStatus(videoId) > 0
    }

    private fun isDownloadUnavailable(downloadState: Int): Boolean {
        // States -1, 6 and 7 hide an item in getModuleList.
        when (downloadState) {
            -1 -> return true
            6 -> return true
            7 -> return true
        }
        return false
    }

    fun deleteDownloadConfig(clickedItem: Any?) {
        videoDownloadDao.countByVideoId((clickedItem as ModuleItemViewType).id)
    }

    fun updateDownloadStatus(
        videoId: String,
        statusType: Int,
        statusValue: Int
    ): Single<Int> {
        return Single.create {
            // The update runs at subscription, stamps the current time and emits the DAO's result.
            it.onSuccess(videoDownloadDao.updateVideoDownloadFlag(videoId, statusType, statusValue, System.currentTimeMillis()))
        }
    }

    fun getDownloadConfigSingle(videoId: String): Single<VideoDownloadConfig> {
        return Single.create {
            // Adds watch progress from ClassProgressRepo when there is any. A missing record
            // yields an empty VideoDownloadConfig instead of an error.
            videoDownloadDao.getConfigByVideoId(videoId)?.also { config ->
                classProgressRepo.getWatchProgress(config.courseId, videoId)?.let { progress ->
                    config.watchProgress = progress.toLong()
                }
                it.onSuccess(config)
            } ?: it.onSuccess(VideoDownloadConfig())
        }
    }

    fun hasDownloads(): Single<Boolean> {
        return Single.create {
            // When downloads are disabled this emits false without querying the database.
            if (VideoDownloadHelper.Companion().isDownloadEnabled()) {
                it.onSuccess(videoDownloadDao.getConfigCount() > 0)
            } else
                it.onSuccess(false)
        }
    }

    fun getDownloadedCourseCount(): Single<Int> {
        return Single.create {
            // The same pending count as getDownloadedClassCount, delivered as a Single.
            it.onSuccess(videoDownloadDao.getPendingCount())
        }
    }

    fun saveModuleItem(moduleItemViewType: ModuleItemViewType) {
        // Replaces the stored view type of the record that has this item's id.
        videoDownloadDao.setViewType(moduleItemViewType.id, moduleItemViewType)
    }
}

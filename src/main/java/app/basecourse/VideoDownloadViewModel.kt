/*
 * Runs video downloads one at a time through a queue. A module click passes the login and demo
 * checks and is stored as queued. When the module reaches the head of the queue, a license is
 * fetched for it, a DRM session is built from that license, and a dialog-parameter event is
 * posted. Download tracker callbacks save status through the repository and push change signals
 * out as LiveData. currentModule holds the module of the latest request and is read when a license
 * arrives. Failure, idle and removal paths move to the next queue head, and every Rx subscription
 * goes into one CompositeDisposable that is disposed in onCleared.
 */
package app.basecourse

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.events.VideoDownloadErrorEvent
import app.common.OneShotEvent
import app.errors.NetworkUtils
import app.config.AppPreferences
import androidx.media3.exoplayer.offline.DownloadService
import androidx.media3.exoplayer.drm.DrmSession
import androidx.media3.exoplayer.drm.DrmSessionManager
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.VideoDownloadErrorEventAttributes
import com.dornerio.tbapp.database.configs.VideoDownloadConfig
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.models.misc.DrmSessionManagerResponse
import com.dornerio.tbapp.models.selvoLia.download.VideoLicenseResponse
import com.dornerio.tbapp.models.viewType.ModuleItemViewType
import com.dornerio.tbapp.models.viewType.VideoDownloadDialogParams
import com.dornerio.tbapp.repo.repositories.VideoDownloadRepo
import com.dornerio.tbapp.repo.repositories.dependency.DownloadDependencies
import com.dornerio.tbapp.repo.repositories.dependency.DownloadTracker
import com.dornerio.tbapp.repo.util.SingleLiveEvent
import com.dornerio.tbapp.service.VideoDownloadService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import java.util.concurrent.LinkedBlockingQueue

/**
 * Acts both as the action listener for module items and as a listener on the shared download
 * tracker, which it joins in init.
 */
class VideoDownloadViewModel(
    application: Application,
    private val videoDownloadRepo: VideoDownloadRepo
) : AndroidViewModel(application), DownloadActionListener,
    DownloadTracker.DownloadListener {

    /**
     * The last license received. handleDrmSessionResponse reads it to fill the dialog params; if
     * it is still null, no dialog event is posted.
     */
    private var license: VideoLicenseResponse? = null
    /**
     * While true, clicks are refused with a loginRequired event unless AppPreferences reports a
     * valid pass.
     */
    var awaitingLogin = false
    val disposables by lazy { CompositeDisposable() }
    /**
     * Starts as a plain Any, so the ModuleItemViewType checks in onDownloadStatusChanged fail
     * until some request handler assigns a module here.
     */
    private var currentModule: Any = Any()
    /**
     * Modules waiting for a license; the head is the one in progress. A request starts only when
     * an item is added to an empty queue, or when a removal path leaves a new head.
     */
    private val downloadQueue = LinkedBlockingQueue<ModuleItemViewType>()
    val loginRequired = MutableLiveData<OneShotEvent<Boolean>>()
    val queuedModule = MutableLiveData<ModuleItemViewType>()
    val demoLocked = MutableLiveData<ModuleItemViewType>()
    val dialogParams = MutableLiveData<OneShotEvent<VideoDownloadDialogParams>>()
    val clickedModule = MutableLiveData<ModuleItemViewType>()
    val pendingRemoval = MutableLiveData<ModuleItemViewType>()
    /**
     * Used only as a change signal: every write posts this LiveData itself as its value.
     */
    val progress = MutableLiveData<Any>()
    val moduleId = MutableLiveData<String>()
    val resumeModule = MutableLiveData<ModuleItemViewType>()
    val pauseModule = MutableLiveData<ModuleItemViewType>()
    private val _drmConfig = MutableLiveData<OneShotEvent<Pair<VideoDownloadConfig, DrmSessionManager>>>()
    val drmConfig: LiveData<OneShotEvent<Pair<VideoDownloadConfig, DrmSessionManager>>>
        get() = _drmConfig
    val downloadProgressEvent = SingleLiveEvent<Int>()

    init {
        DownloadDependencies.getInstance(getApplication()).downloadTracker
            ?.addListener(this)
    }

    /**
     * Requests a license for the module. If the module has no course id, it returns without
     * touching currentModule.
     */
    override fun onDownloadQueued(moduleItemViewType: Any) {
        val moduleItem = moduleItemViewType as ModuleItemViewType
        val courseId = moduleItem.selvoLiaModuleBundle?.courseId ?: return
        // Example: for a non-course module, courseId is sent as "" and lessonId carries
        // moduleItem.lessonId; for a course module it is the reverse.
        val parentId = if (moduleItem.isFromNonCourse) "" else courseId
        val lessonId = if (moduleItem.isFromNonCourse) moduleItem.lessonId else ""
        getVideoLicense(
            moduleId = moduleItem.id,
            courseId = parentId,
            parentId = moduleItem.parentId,
            parentType = moduleItem.parentType,
            lessonId = lessonId
        )
        currentModule = moduleItemViewType
    }

    /**
     * The license is fetched on the IO scheduler and delivered on the main thread. On success, the
     * DRM step runs for currentModule. On error, the queue head is dropped as failed and the
     * server error text is shown.
     */
    fun getVideoLicense(moduleId: String, courseId: String, parentId: String, parentType: String, lessonId: String) {
        val disposable = videoDownloadRepo.getVideoLicense(moduleId, courseId, parentId, parentType, lessonId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onLicenseReceived(it)
            }, {
                failCurrentDownload()
                ErrorUtils.showErrorMessage(getApplication(), NetworkUtils.getServerErrorMessage(getApplication(), it))
            })
        disposables.add(disposable)
    }

    /**
     * Resets a module: publishes it as clicked, takes it out of the queue if present, removes its
     * tracked download and stores state -1. A queued module therefore gets state -1 written twice.
     */
    override fun onDownloadRequested(moduleItemViewType: Any) {
        val moduleItem = moduleItemViewType as ModuleItemViewType
        clickedModule.value = moduleItem
        onDownloadRemoved(moduleItem.id)

        val downloadTracker = DownloadDependencies.getInstance(getApplication()).downloadTracker
        downloadTracker?.removeDownload(moduleItem.id)
        upsertModuleState(
            moduleItem,
            -1

        )

        currentModule = moduleItemViewType
    }

    /**
     * The scan keeps the last match; a match is told apart from the blank placeholder by its
     * non-empty id.
     */
    override fun onDownloadRemoved(moduleId: String) {
        var module = ModuleItemViewType()
        for (moduleItem in downloadQueue) {
            if (moduleItem.id == moduleId) {
                module = moduleItem
            }
        }

        if (module.id.isNotEmpty()) {
            upsertModuleState(
                module,
                -1
            )
            downloadQueue.remove(module)
            // The current head is peeked whatever position was removed. Example: with queue [A, B,
            // C], removing B issues a new license request for A.
            if (downloadQueue.isNotEmpty()) {
                startLicenseRequest(downloadQueue.peek() as Any)
            }
        }
    }

    /**
     * Cancels the tracked download and deletes the stored config; the queue is left unchanged.
     */
    override fun onDeleteRequested(moduleItemViewType: Any) {
        val moduleItem = moduleItemViewType as ModuleItemViewType
        val downloadTracker = DownloadDependencies.getInstance(getApplication()).downloadTracker
        downloadTracker?.cancelDownload(moduleItem.id)
        videoDownloadRepo.deleteDownloadConfig(moduleItemViewType)

        currentModule = moduleItemViewType
    }

    /**
     * Pauses all tracker downloads, not only this module's; the module is only remembered.
     */
    override fun onPauseRequested(moduleItemViewType: Any) {

        val downloadTracker = DownloadDependencies.getInstance(getApplication()).downloadTracker
        downloadTracker?.pauseDownloads()

        currentModule = moduleItemViewType

    }

    /**
     * Resumes all tracker downloads; the module is only remembered.
     */
    override fun onResumeRequested(moduleItemViewType: Any) {

        val downloadTracker = DownloadDependencies.getInstance(getApplication()).downloadTracker
        downloadTracker?.resumeDownloads()

        currentModule = moduleItemViewType
    }

    /**
     * States 3 and 4 publish currentModule, not the module named by moduleId, to resumeModule and
     * pauseModule. Every call then saves the status and signals observers.
     */
    override fun onDownloadStatusChanged(
        moduleId: String,
        state: Int,
        progress: Int
    ) {
        val currentModuleItem = currentModule
        if (state == 3 && currentModuleItem is ModuleItemViewType) {
            resumeModule.value = currentModuleItem
        } else if (state == 4 && currentModuleItem is ModuleItemViewType) {
            pauseModule.value = currentModuleItem
        }
        saveVideoProgress(moduleId, state, progress)
        this.progress.value = this.progress
        this.moduleId.value = moduleId
    }

    /**
     * Writes the state through the repository. On success it signals progress and the module id so
     * observers can reload; errors are ignored.
     */
    private fun upsertModuleState(
        moduleItem: ModuleItemViewType,
        downloadState: Int
    ) {
        val disposable = videoDownloadRepo.setDownloadState(moduleItem, downloadState)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                progress.value = progress
                moduleId.value = moduleItem.id
            }, {

            })
        disposables.add(disposable)
    }

    /**
     * Persists the tracker's state and progress; both the result and any error are discarded.
     */
    private fun saveVideoProgress(moduleId: String, state: Int, progress: Int) {
        val disposable = videoDownloadRepo.updateDownloadStatus(moduleId, state, progress)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

            }, {

            })
        disposables.add(disposable)
    }

    /**
     * The license must be stored before the DRM step, because handleDrmSessionResponse builds the
     * dialog from this.license.
     */
    private fun onLicenseReceived(videoLicenseResponse: VideoLicenseResponse) {

        this.license = videoLicenseResponse
        subscribeDrmSession(videoLicenseResponse, currentModule)
    }

    /**
     * The repository may return no observable; then nothing is subscribed and the queue does not
     * advance on this path.
     */
    private fun subscribeDrmSession(
        it: VideoLicenseResponse,
        moduleItem: Any
    ) {
        videoDownloadRepo.createDrmSessionObservable(it, moduleItem)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({

                // A true result means the module already has status 3, so only the change signals
                // are posted.
                if (handleDrmSessionResponse(it, moduleItem as ModuleItemViewType)) {
                    this@VideoDownloadViewModel.progress.value = progress
                    this@VideoDownloadViewModel.moduleId.value = it.videoId
                }
            }, {
                // For DRM session errors, the event is tracked in analytics, the tracked download
                // is cancelled and a fixed connection message is shown. Any other error shows its
                // own message. Both paths then fail the queue head.
                if (it is DrmSession.DrmSessionException) {
                    val attributes = buildErrorAttributes(moduleItem as ModuleItemViewType, it)
                    Analytics.trackEvent(VideoDownloadErrorEvent(attributes), getApplication())
                    val downloadTracker = DownloadDependencies.getInstance(getApplication()).downloadTracker
                    downloadTracker?.cancelDownload(moduleItem.id)
                    ErrorUtils.showErrorMessage(getApplication(), "There seems to be some connection problem. Retry again in sometime.")
                    failCurrentDownload()
                } else {
                    ErrorUtils.showErrorMessage(getApplication(), it.message)
                    failCurrentDownload()
                }
            }, {

            })?.let {
                disposables.add(it)
            }
    }

    /**
     * Packs the module id, course name and a trimmed error message for the download error
     * analytics event.
     */
    private fun buildErrorAttributes(
        moduleItem: ModuleItemViewType,
        it: Throwable
    ): VideoDownloadErrorEventAttributes {
        return VideoDownloadErrorEventAttributes().apply {
            setModuleId(moduleItem.id)
            setCourseName(moduleItem.courseName)
            setErrorMessage(extractErrorMessage(it))
        }
    }

    /**
     * Returns true when the repository already reports status 3 for the module. Otherwise it posts
     * dialog params, built from the stored license and the session's bitrate, and returns false.
     */
    private fun handleDrmSessionResponse(
        drmSessionManagerResponse: DrmSessionManagerResponse,
        moduleItem: ModuleItemViewType

    ) : Boolean {
        val status = videoDownloadRepo.getDownloadStatus(moduleItem.id)
        if (status == 3) {
            return true
        }
        val bitrate = drmSessionManagerResponse.bitRate
        license?.let {
            val params = VideoDownloadDialogParams(
                it.data.id,
                bitrate,
                it.data.manifestUrl,
                moduleItem,
                it.data.downloadSizes
            )
            dialogParams.value = OneShotEvent(params)
        }
        return false
    }

    /**
     * Does nothing on an empty queue. Otherwise it removes the head, sets it to -1 both in memory
     * and in the repository, then starts the next head.
     */
    private fun failCurrentDownload() {
        if (downloadQueue.isEmpty()) return
        val failedModule = downloadQueue.poll()
        failedModule.downloadState = -1
        upsertModuleState(
            failedModule,
            -1

        )
        if (downloadQueue.isNotEmpty()) {
            startLicenseRequest(downloadQueue.peek() as Any)
        }
    }

    /**
     * Checks run in order: the login gate first, then the demo gate for unverified mobiles. A
     * refused click never reaches the queue.
     */
    override fun onModuleClicked(moduleItemViewType: Any) {
        if (awaitingLogin && !AppPreferences.isAnyPassUnderValidity()) {
            loginRequired.value = OneShotEvent(false)
            return
        } else if ((moduleItemViewType as ModuleItemViewType).isDemoClass && AppPreferences.isMobileVerified().not()) {
            demoLocked.value = moduleItemViewType
            return
        }
        enqueueDownload(moduleItemViewType)
    }

    /**
     * Stamps the module's updatedTs and stores state 6 before queueing it.
     */
    fun enqueueDownload(moduleItemViewType: Any) {
        val moduleItem = moduleItemViewType as ModuleItemViewType
        queuedModule.value = moduleItem
        moduleItem.updatedTs = System.currentTimeMillis()
        upsertModuleState(
            moduleItem,
            6

        )
        // Example: with an empty queue, clicking A starts A's license request. Clicking B then
        // only queues B, which starts once A leaves through onIdle, a failure or a removal.
        if (downloadQueue.isEmpty()) {
            downloadQueue.add(moduleItem)
            startLicenseRequest(moduleItemViewType)
        } else {
            downloadQueue.add(moduleItem)
        }
    }

    /**
     * Same request as onDownloadQueued, taking courseId from the module bundle. A missing courseId
     * returns before currentModule is set.
     */
    fun startLicenseRequest(moduleItemViewType: Any) {
        val moduleItem = moduleItemViewType as ModuleItemViewType
        val lessonId = if (moduleItem.isFromNonCourse) moduleItem.lessonId else ""
        val parentId = moduleItem.selvoLiaModuleBundle?.courseId ?.let {
            if (moduleItem.isFromNonCourse) "" else it
        } ?: return
        getVideoLicense(
            moduleId = moduleItem.id,
            courseId = parentId,
            parentId = moduleItem.parentId,
            parentType = moduleItem.parentType,
            lessonId = lessonId
        )
        currentModule = moduleItemViewType
    }

    /**
     * The tracker reporting idle is taken as the head download being finished.
     */
    override fun onIdle() {
        dropQueueHead()
    }

    /**
     * Removes the head without any state update, unlike failCurrentDownload, then starts the next
     * module.
     */
    private fun dropQueueHead() {
        if (downloadQueue.isEmpty()) return
        downloadQueue.poll()
        if (downloadQueue.isNotEmpty()) {
            startLicenseRequest(downloadQueue.peek() as Any)
        }
    }

    /**
     * Starts the download service only if the repository reports stored downloads; errors are
     * ignored.
     */
    fun restartDownloadService() {
        val disposable = videoDownloadRepo.hasDownloads()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it) {
                    DownloadService.start(getApplication(), VideoDownloadService::class.java)
                }
            }, { })
        disposables.add(disposable)
    }

    /**
     * Disposes the Rx subscriptions; coroutines are cancelled with viewModelScope.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * Collects the downloaded count into downloadProgressEvent. An upstream error ends collection
     * without emitting a value.
     */
    fun getDownloadedCourseCount() {
        viewModelScope.launch {
            videoDownloadRepo.getDownloadedClassCount().catch {
                "getDownloadedVideoCount: ${it.message}"
            }.collect {
                downloadProgressEvent.value = it
            }
        }
    }

    /**
     * Posts the config together with its DRM session manager once createDrmSession returns one. A
     * null result or an exception posts no event.
     */
    fun getDRMSessionManagerForDownloadedVideo(videoDownloadConfig: VideoDownloadConfig) {
        viewModelScope.launch {
            try {
                val drmSession = videoDownloadRepo.createDrmSession(videoDownloadConfig)
                if (drmSession != null) {
                    _drmConfig.value = OneShotEvent(Pair(videoDownloadConfig,drmSession))
                }
            } catch (e: Exception) {
                val error = if (e.message != null) e.message else e.toString()
            }
        }
    }

    /**
     * Returns the text between the first and second "$". Example: "code$Key expired" gives "Key
     * expired", and "a$b$c" gives "b". Any message without "$" falls back to "drm session
     * exception".
     */
    private fun extractErrorMessage(it: Throwable): String {

        val error = it.message
        if (error != null && error.isNotEmpty()) {
            if (error.contains("$")) {
                val errorSplits = error.split("$")
                if (errorSplits.size > 1) return errorSplits[1]
            }
        }
        return "drm session exception"

    }
}

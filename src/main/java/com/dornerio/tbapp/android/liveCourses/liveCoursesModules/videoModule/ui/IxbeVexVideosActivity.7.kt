/*
 * This activity runs a course video screen that plays video either through a YouTube player or
 * through an ExoPlayer view, and shows one of several state panels: content, loading, no network,
 * error or no data. A presenter drives the screen through the overridden show callbacks, and the
 * retry buttons call back into that presenter's reload. Playback commands go to videoController.
 * Speed and quality choices open a bottom sheet that is kept in sheetModal, and setPlaybackSpeed
 * later calls into it, so one of the settings sheets must have been shown first. Live streams get
 * their token parameters appended to liveStreamUrl before showPlayer runs; downloaded videos take
 * their own path, which also updates the security provider and records that the download was
 * consumed.
 */
package com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.ui

import android.app.Activity
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.i0
import com.google.android.exoplayer2.j0
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.ui.d
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.common.GooglePlayServicesUtil
import com.google.android.gms.security.ProviderInstaller
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.youtube.player.YouTubePlayer
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.MessageListener
import com.dornerio.tbapp.android.PresenterLifecycle
import com.dornerio.tbapp.android.base.BaseActivity
import com.dornerio.tbapp.android.liveCoursesSections.ui.adapter.IxbeVexSectionListener
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.IxbeVexModulesRepository
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.IxbeVexState
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.player.settings.model.PlayerSettings
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.videoSettings.VideoSettingsListener
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.videoSettings.VideoSettingsParamsSheetModal
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.galbeLix.GalbeLixViewModel
import com.dornerio.tbapp.android.selvoLia.dashboard.SelvoLiaDashboardClickListener
import com.dornerio.tbapp.android.selvoLia.download.db.VideoDownloadConfig
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.model.ixbeVex.modulesList.ClassProgress
import com.dornerio.tbapp.model.ixbeVex.videoModule.LiveStreamTokenData
import com.dornerio.tbapp.network.NetworkUtils
import java.io.File

class IxbeVexVideosActivity : BaseActivity(), j0, YouTubePlayer.OnInitializedListener,
    IxbeVexSectionListener,
    ViewTreeObserver.OnGlobalLayoutListener,
    SelvoLiaDashboardClickListener,
    YouTubePlayer.c,
    YouTubePlayer.d, VideoSettingsListener,
    MessageListener {

    private var videoController: IxbeVexState? = null
    private var modulesRepository: IxbeVexModulesRepository? = null
    private var lastRating = 0
    /**
     * Passed to resizePlayerContainer, along with videoWidth and videoHeight, when a downloaded
     * video is shown.
     */
    private var currentOrientation = 0
    private var presenter: LiveVideoPresenter? = null

    private var youTubePlayer: YouTubePlayer? = null
    lateinit var playerSettings: PlayerSettings

    /**
     * Only the exo_fullscreen_icon inside this container gets the fullscreen click handler; while
     * it is null, no handler is attached.
     */
    private var fullscreenContainer: d? = null
    private var headerText: TextView? = null

    private var exoPlayer: i0? = null
    private var videoId = ""
    private var videoTitle = ""
    /**
     * These defaults are passed unchanged to resizePlayerContainer in showDownloadedVideo.
     */
    private var videoWidth = 360
    private var videoHeight = 640
    private var isActive = false
    private var controlsLayout: LinearLayout? = null
    private lateinit var sheetModal: BottomSheetDialogFragment
    /**
     * Passed to the speed sheet so that it opens on the speed in use, and updated whenever a speed
     * is chosen.
     */
    private var playbackSpeed = IxbeVexState.DEFAULT_PLAYBACK_SPEED
    private var isChatLoaded = false

    private lateinit var galbeLixViewModel: GalbeLixViewModel

    private val youtubeKey: String

    /**
     * This only acts when isLoading is true; false leaves every panel as it is, so a later show
     * call decides what becomes visible.
     */
    override fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            findViewById<LinearLayout>(R.id.video_content_container).visibility = View.GONE
            findViewById<ScrollView>(R.id.video_description_container).visibility = View.GONE
            findViewById<View>(R.id.empty_state_no_network).visibility = View.GONE
            findViewById<View>(R.id.empty_state_error).visibility = View.GONE
            findViewById<View>(R.id.empty_state_progress_bar).visibility = View.VISIBLE
            findViewById<View>(R.id.empty_state_no_data).visibility = View.GONE
        }
    }

    /**
     * Every panel is set explicitly so that only the no-network view stays visible. The retry
     * listener is set again on each call, and if there is no presenter a tap does nothing.
     */
    override fun showNoNetwork() {
        findViewById<LinearLayout>(R.id.video_content_container).visibility = View.GONE
        findViewById<ScrollView>(R.id.video_description_container).visibility = View.GONE
        findViewById<View>(R.id.empty_state_no_network).visibility = View.VISIBLE
        (findViewById<View>(R.id.empty_state_no_network).findViewById(R.id.retry) as TextView).setOnClickListener {
            getPresenter()?.reload()
        }
        findViewById<View>(R.id.empty_state_error).visibility = View.GONE
        findViewById<View>(R.id.empty_state_progress_bar).visibility = View.GONE
        findViewById<View>(R.id.empty_state_no_data).visibility = View.GONE
    }

    /**
     * This mirrors showNoNetwork, but the error panel is the one left visible, with its own retry
     * button.
     */
    override fun showError() {
        findViewById<LinearLayout>(R.id.video_content_container).visibility = View.GONE
        findViewById<ScrollView>(R.id.video_description_container).visibility = View.GONE
        findViewById<View>(R.id.empty_state_no_network).visibility = View.GONE
        findViewById<View>(R.id.empty_state_error).visibility = View.VISIBLE
        (findViewById<View>(R.id.empty_state_error).findViewById(R.id.retry) as TextView).setOnClickListener {
            getPresenter()?.reload()
        }
        findViewById<View>(R.id.empty_state_progress_bar).visibility = View.GONE
        findViewById<View>(R.id.empty_state_no_data).visibility = View.GONE
    }

    /**
     * Both the content and the description are shown, and all four empty-state views are hidden.
     */
    fun showVideoContent() {
        findViewById<LinearLayout>(R.id.video_content_container).visibility = View.VISIBLE
        findViewById<ScrollView>(R.id.video_description_container).visibility = View.VISIBLE
        findViewById<View>(R.id.empty_state_no_network).visibility = View.GONE
        findViewById<View>(R.id.empty_state_error).visibility = View.GONE
        findViewById<View>(R.id.empty_state_progress_bar).visibility = View.GONE
        findViewById<View>(R.id.empty_state_no_data).visibility = View.GONE
    }

    fun hideNextActivity() {
        findViewById<LinearLayout>(R.id.next_activity_ll).visibility = View.GONE
    }

    /**
     * The player is stored and the presenter is told that a "youtube" player is ready for videoId,
     * and only then is initYouTubePlayer run.
     */
    override fun onInitializationSuccess(provider: YouTubePlayer.Provider?, player: YouTubePlayer?, wasRestored: Boolean) {
        youTubePlayer = player
        presenter?.onPlayerReady("youtube", videoId)
        initYouTubePlayer()
    }

    /**
     * The toast is shown first, then the activity finishes.
     */
    fun showExpiredCourse() {
        Common.showToast(this, getString(R.string.course_is_expired))
        finish()
    }

    override fun attachVideoView(view: PresenterLifecycle?) {
        // This is a plain cast, so a non-null view that is not a LiveVideoView throws
        // ClassCastException.
        setChatListener(view as LiveVideoView?)
    }

    fun setPlaying(isPlaying: Boolean) {
        isActive = isPlaying
    }

    /**
     * The speed is stored even when there is no controller, so the next speed sheet still opens on
     * it. sheetModal is lateinit, so calling this before either settings sheet has been created
     * throws.
     */
    override fun setPlaybackSpeed(speed: Float) {
        videoController?.setPlaybackSpeed(speed)
        playbackSpeed = speed
        sheetModal.P4()
    }

    override fun showSpeedSettings() {
        // Each call creates a new sheet and replaces sheetModal, so setPlaybackSpeed acts on the
        // latest sheet.
        sheetModal = VideoSettingsParamsSheetModal.newInstance(VideoSettingsParamsSheetModal.TYPE_SPEED, playbackSpeed)
        sheetModal.Y4(supportFragmentManager, sheetModal.tag)
    }

    override fun showQualitySettings() {
        // The quality sheet is seeded with the current resolution constant, just as the speed
        // sheet is seeded with playbackSpeed.
        val currentQuality = getResolutionConstant()
        sheetModal = VideoSettingsParamsSheetModal.newInstance(VideoSettingsParamsSheetModal.TYPE_QUALITY, currentQuality)
        sheetModal.Y4(supportFragmentManager, sheetModal.tag)
    }

    /**
     * This is the live-stream path. It reveals the ExoPlayer view and enables its controller. The
     * fullscreen icon either leaves fullscreen, by resetting the chats and telling the controller,
     * or calls refreshLiveStatus. Then it forces the non-fullscreen layout and sets up the quality
     * button with false, where the downloaded path passes true. Last, it reports a "livestream"
     * player to the presenter.
     */
    override fun showPlayer() {
        findViewById<PlayerView>(R.id.exo_player).visibility = View.VISIBLE
        findViewById<FrameLayout>(R.id.exo_player_container).visibility = View.VISIBLE
        findViewById<PlayerView>(R.id.exo_player).useController = true
        fullscreenContainer?.findViewById<ImageView>(R.id.exo_fullscreen_icon)?.setOnClickListener {
            if (isFullscreen()) {
                resetChatsView(this@IxbeVexVideosActivity)
                getVideoController()?.onFullscreenExit()
            } else {
                refreshLiveStatus(this@IxbeVexVideosActivity)
            }
        }
        exitFullscreen()
        setupQualityButton(false)
        presenter?.onPlayerReady("livestream", videoId)
    }

    fun showDownloadedVideo(videoDownloadConfig: VideoDownloadConfig) {
        // The container is sized and the content panels are shown before the YouTube container is
        // hidden and playback starts.
        resizePlayerContainer(currentOrientation, videoWidth, videoHeight)
        showVideoContent()
        updateSecurityProvider(this)
        findViewById<LinearLayout>(R.id.youtube_player_container).visibility = View.GONE
        findViewById<PlayerView>(R.id.exo_player).useController = true
        findViewById<TextView>(R.id.video_title).visibility = View.VISIBLE
        // If any link in this chain is null, the title text is set to null.
        findViewById<TextView>(R.id.video_title).text = videoDownloadConfig.videoLicenseResponse?.data?.name
        // Offline, the instructors are taken from the stored licence.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            val instructorList = videoDownloadConfig.videoLicenseResponse?.data?.instructors
            // A null or empty list hides the list. When the network is available, the list is left
            // as it is.
            if (instructorList != null && instructorList.size > 0) {
                findViewById<RecyclerView>(R.id.instructor_list_rv).apply {
                    adapter = InstructorAdapter(this@IxbeVexVideosActivity, instructorList)
                    visibility = View.VISIBLE
                }
            } else {
                findViewById<RecyclerView>(R.id.instructor_list_rv).visibility = View.GONE
            }
        }

        // This is the same fullscreen toggle that showPlayer attaches.
        fullscreenContainer?.findViewById<ImageView>(R.id.exo_fullscreen_icon)?.setOnClickListener {
            if (isFullscreen()) {
                resetChatsView(this@IxbeVexVideosActivity)
                getVideoController()?.onFullscreenExit()
            } else {
                refreshLiveStatus(this@IxbeVexVideosActivity)
            }
        }
        setupQualityButton(true)
        // Playback starts first, and the consumption is recorded after it.
        videoController?.playDownloadedVideo(videoDownloadConfig)
        trackConsumedDownload(videoDownloadConfig)
    }

    fun setDownloadFile(file: File?) {
        cacheFile = file
    }

    private val classId: Long
    private var classProgress: ClassProgress? = null
    private var liveStreamUrl: String? = null
    private var isFullscreen: Boolean = false
    private var isAutoScrollEnabled = false
    private var cacheFile: File? = null

    override fun showToast(resId: Int) {
        Common.showToast(this, getString(resId))
    }

    /**
     * Failures are handled here and never thrown, so the caller continues either way. A repairable
     * error shows the Play services dialog over callingActivity with request code 0, and an
     * unavailable service is only logged.
     */
    fun updateSecurityProvider(callingActivity: Activity) {
        try {
            ProviderInstaller.installIfNeeded(applicationContext)
        } catch (e: GooglePlayServicesRepairableException) {
            // Prompt the user to install/update/enable Google Play services.
            GooglePlayServicesUtil.getErrorDialog(
                e.connectionStatusCode,
                callingActivity,
                0
            )?.show()
        } catch (e: GooglePlayServicesNotAvailableException) {
            Log.e("SecurityException", "Google Play Services not available.")
        }
    }

    /**
     * This marks the chat as loaded and gives the view model the current playback position in
     * seconds. galbeLixViewModel must already be initialised.
     */
    override fun startProgressTracking() {
        isChatLoaded = true
        galbeLixViewModel.updateProgress(getCurrentPlaybackSeconds())
    }

    fun getVideoController() = videoController

    fun isFullscreen() = isFullscreen

    fun getPresenter() = presenter

    fun getVideoTitle() = videoTitle

    fun getYoutubeKey() = youtubeKey

    fun appendStreamToken(data: LiveStreamTokenData) {
        // The token data is added as query parameters to the stored URL. For example, "stream?a=1"
        // with timestamp 100, clientId 7 and token "abc" becomes
        // "stream?a=1&timestamp=100&clientId=7&token=abc". Calling this again appends a second set
        // of parameters rather than replacing the first.
        liveStreamUrl = Uri.parse(liveStreamUrl)
            .buildUpon()
            .appendQueryParameter("timestamp", data.timestamp.toString())
            .appendQueryParameter("clientId", data.clientId.toString())
            .appendQueryParameter("token", data.token)
            .build()
            .toString()

        // The URL is rewritten before the player is shown.
        showPlayer()
    }
}

/*
 * Drives a Media3 ExoPlayer shown in a PlayerView, toggling its control overlay between live and
 * on-demand layouts and passing loading, seeking, speed and quality work to a
 * VideoPlaybackController. Construction builds the player and helper, then wires the control taps.
 * Callers then start media with playVideo or playLiveStream. Settings sheets call back through the
 * VideoSettingsListener methods, which save the choice to AppPreferences, log an analytics event
 * and apply it through the helper. State saved by saveVideoState feeds the next load call, and
 * most overlay taps are handed to EventBus as event objects instead of being handled here.
 */
package app.player.events

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.media3.common.Player
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.PlayerView
import app.analytics.events.VideoPlayerInteractionEvent
import app.config.AppPreferences
import app.player.settings.VideoSettingsListener
import app.ui.dimens.AppViewUtils
import app.ui.dimens.AppViewUtils.setDebouncedClickListener
import com.google.android.material.button.MaterialButton
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.analytics.analytics_events.attributes.VideoPlayerInteractionEventAttributes
import com.dornerio.tbapp.models.course.lesson.CourseVideoNextActivityClicked
import com.dornerio.tbapp.models.courseVideo.reportVideo.ReportVideoClickEventBus
import com.dornerio.tbapp.models.events.videoClass.EventGetMissedPollQuestion
import com.dornerio.tbapp.models.liveClassPolling.LivePollReminder
import com.dornerio.tbapp.models.liveClassPolling.OngoingQuestion
import com.dornerio.video_module.R
import com.dornerio.video_module.VideoPlaybackController
import com.dornerio.video_module.videoPlayer.EventScreenSizeChange
import com.dornerio.video_module.videoPlayer.OnPlayerTouchEvent
import com.dornerio.video_module.videoPlayer.OnVideoBackPressEvent
import com.dornerio.video_module.videoPlayer.VideoPlayerData
import com.dornerio.video_module.videoSettings.VideoSettingsBottomSheetModal
import com.dornerio.video_module.videoSettings.VideoSettingsBundle
import com.dornerio.video_module.videoSettings.VideoSettingsParamsSheetModal
import de.greenrobot.event.EventBus
import s5.d2_2

/**
 * Takes a root view that must contain the exoplayer PlayerView. The fragment manager is used to
 * show the settings sheets, and the VideoInteractionData only supplies the product and video ids
 * that go into analytics events.
 */
class VideoPlayerController(
    val view: View,
    private val fragmentManager: FragmentManager,
    private val fragmentActivity: FragmentActivity,
    private val data: VideoInteractionData
) : Player.Listener, VideoSettingsListener {

    val playerView: PlayerView = view.findViewById(R.id.exoplayer)
    /**
     * Nullable, so every control lookup below is a safe call that does nothing when the layout has
     * no exo_controller.
     */
    private val controlView: PlayerControlView? = playerView.findViewById(R.id.exo_controller)
    private var isFullscreen: Boolean = false
    lateinit var sheetModal: VideoSettingsParamsSheetModal
    /**
     * Read once at construction from a resource flag; the fullscreen, back and title handlers and
     * the sizing methods branch on it, and it is never updated afterwards.
     */
    private var isLandscape: Boolean =
        view.context.resources.getBoolean(com.dornerio.tbapp.resource_module.R.bool.isLandscape)
    private var trackSelector: DefaultTrackSelector? = DefaultTrackSelector(view.context)
    private var player: ExoPlayer?
    private val videoPlayerHelper: VideoPlaybackController
    private val dataSourceFactory: DataSource.Factory
    private var screenWidth: Int = 0
    private var screenHeight: Int = 0
    /**
     * Heights offered in the quality menus, refreshed from the helper each time a quality menu
     * opens; null until then.
     */
    private var qualityOptions: ArrayList<Int>? = null
    /**
     * The chosen resolution as stored by onResolutionSelected or read from preferences in
     * playVideo; -1 is what onResolutionSelected receives for the auto choice.
     */
    private var resolutionValue: Int = -1
    private var resolutionKey: Int = 0
    /**
     * Default size kept until setVideoSize receives real dimensions, which playVideo passes only
     * when both are nonzero.
     */
    private var videoWidth: Int = 360
    private var videoHeight: Int = 640
    private var seekListener: PlayerEventListener? = null
    private var playbackSpeed: Float = VideoPlaybackController.DEFAULT_PLAYBACK_SPEED
    private var isLive = false
    /**
     * The cached fields are written by saveVideoState and read by the next playLiveStream or
     * playVideo call, so calling saveVideoState first lets a reload resume from the saved quality
     * and position.
     */
    private var cachedBoolean: Boolean? = null
    private var cachedQuality: Int? = null
    private var cachedDuration: Long? = null
    private var cachedTrackFormat: j5.u_2? = null
    private var currentUrl: String = ""
    /**
     * Stays QUALITY_AUTO unless playVideo finds a remote default quality, which then steers what
     * the auto choice in onResolutionSelected resolves to.
     */
    private var maxResolution: Int = VideoPlaybackController.QUALITY_AUTO
    lateinit var videoSettingsBottomSheetModal: VideoSettingsBottomSheetModal

    init {
        // Buffer durations in milliseconds, in Media3 order: 50 s minimum and maximum buffer, 1.5
        // s buffered before playback starts, 5 s after a rebuffer.
        val loadControl: DefaultLoadControl = DefaultLoadControl.Builder()
            .setBufferDurationsMs(50000, 50000, 1500, 5000)
            .build()
        // trackSelector is non-null here because it was just initialised above, so the !! cannot
        // fail at construction.
        player = ExoPlayer.Builder(view.context).setTrackSelector(trackSelector!!).setLoadControl(loadControl).i()
        videoPlayerHelper = VideoPlaybackController(view.context, playerView, controlView, "", false, "")
        playerView.player = player
        dataSourceFactory = DefaultDataSource.Factory(view.context)
        // Runs last because it needs player, playerView and videoPlayerHelper to be assigned
        // already.
        initPlayerControls()
    }

    val currentQualityIndex: Int
        get() = videoPlayerHelper.currentQualityIndex

    val currentPositionMs: Long?
        get() = videoPlayerHelper.adjustedPosition

    val durationMs: Long?
        get() = videoPlayerHelper.duration

    /**
     * Returns resolutionValue only when it is one of the listed options, otherwise UNSET_INDEX;
     * with options [360, 480, 720], a value of 720 gives 720 while 1080 or -1 gives UNSET_INDEX.
     */
    private val selectedQuality: Int
        get() {
            if (resolutionValue == -1 && qualityOptions.isNullOrEmpty()) return VideoPlaybackController.UNSET_INDEX
            qualityOptions?.forEach { option ->
                if (resolutionValue == option) return option
            }
            return VideoPlaybackController.UNSET_INDEX
        }

    /**
     * Shows the live tag, stops playback and hides the poll reminder before optionally asking for
     * the poll itself, so the reminder and the poll are never shown at once.
     */
    fun showLivePoll(shouldShow: Boolean, question: OngoingQuestion?) {
        setLiveTagVisible(false)
        videoPlayerHelper.stopPlayer()
        EventBus.b().j(LivePollReminder.HideLivePollReminder())
        if (shouldShow) {
            EventBus.b().j(LivePollReminder.ShowLivePoll(question))
        }
    }

    fun setPlaybackControlsVisible(shouldShow: Boolean) {
        // Hiding clears the rewind and forward icons instead of hiding those views, so their slots
        // keep their layout space.
        if (!shouldShow) {
            controlView?.findViewById<ImageView>(R.id.exo_rew)?.setImageResource(0)
            controlView?.findViewById<ImageView>(R.id.exo_ffwd)?.setImageResource(0)
            controlView?.findViewById<FrameLayout>(R.id.play_pause_fl)?.visibility = View.GONE
            controlView?.findViewById<DefaultTimeBar>(R.id.exo_progress)?.visibility = View.GONE
            controlView?.findViewById<LinearLayout>(R.id.exo_fullscreen_button)?.visibility = View.GONE
        } else {
            controlView?.findViewById<ImageView>(R.id.exo_rew)
                ?.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_player_backward)
            controlView?.findViewById<ImageView>(R.id.exo_ffwd)
                ?.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_player_forward)
            controlView?.findViewById<FrameLayout>(R.id.play_pause_fl)?.visibility = View.VISIBLE
            controlView?.findViewById<DefaultTimeBar>(R.id.exo_progress)?.visibility = View.VISIBLE
            controlView?.findViewById<LinearLayout>(R.id.exo_fullscreen_button)?.visibility = View.VISIBLE
        }
    }

    /**
     * Screen size is measured before setVideoSize uses it. Quality clicks start in non-DRM mode,
     * and callers can rebind them later with setupQualityClick(true).
     */
    private fun initPlayerControls() {
        player?.Y(this)
        screenWidth = AppViewUtils.getScreenWidth(view.context)
        screenHeight = AppViewUtils.getScreenHeight(view.context)
        setVideoSize(screenWidth, screenHeight, videoWidth, videoHeight)
        playerView.setOnClickListener { onPlayerTouched(it) }
        controlView?.findViewById<ImageView>(R.id.exo_fullscreen_icon)?.setOnClickListener {
            onFullscreenClicked(this, it)
        }
        videoPlayerHelper.setupPlayerWithDefaults()
        setupQualityClick(false)
        setupReportClick()
        controlView?.findViewById<ImageView>(R.id.back_iv)?.setOnClickListener {
            onBackClicked(this, it)
        }
    }

    /**
     * Passes the player's current position to seekListener's onDurationChanged after the
     * superclass handling; with no listener nothing is sent, and a null player gives null.
     */
    override fun F(playbackState: Int) {
        super.F(playbackState)
        seekListener?.onDurationChanged(player?.currentPosition)
    }

    /**
     * Only stores the video dimensions and forces FIT scaling. In landscape the player height is
     * set to the given screen height, and the width argument is not used.
     */
    private fun setVideoSize(width: Int, height: Int, videoWidth: Int, videoHeight: Int) {
        this.videoWidth = videoWidth
        this.videoHeight = videoHeight
        playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        if (isLandscape) {
            playerView.layoutParams?.height = height
        }
        playerView.height.toString()
    }

    fun setupPollClick() {
        // Debounced for 2000 ms so rapid taps on the poll icon send at most one request for a
        // missed poll question.
        controlView?.findViewById<ImageView>(R.id.poll_iv)?.setDebouncedClickListener(2000L) {
            EventBus.b().j(EventGetMissedPollQuestion())
        }
    }

    fun setupReportClick() {
        controlView?.findViewById<ImageView>(R.id.report_iv)?.setOnClickListener {
            onReportClicked(it)
        }
    }

    /**
     * Each call replaces the previous click listener, so the isDRMVod flag of the latest call is
     * the one the bottom sheet receives.
     */
    fun setupQualityClick(isDRMVod: Boolean) {
        controlView?.findViewById<ImageView>(R.id.exo_quality_icon)?.setOnClickListener {
            onQualityClicked(this, isDRMVod, it)
        }
    }

    fun releasePlayer() {
        player?.release()
    }

    fun resetPlaybackState() {
        videoPlayerHelper.reloadMedia()
    }

    fun seekTo(position: Long?) {
        player?.seekTo(position!!)
    }

    /**
     * Stores the sheet in sheetModal; onSpeedSelected and onResolutionSelected dismiss that
     * lateinit field, so one of the click handlers must have run first or the dismiss throws.
     */
    override fun onSpeedClick() {
        val companion = VideoSettingsParamsSheetModal.Companion
        sheetModal = companion.newInstance(companion.speedType, playbackSpeed, qualityOptions)
        sheetModal.setSettingsListener(this)
        sheetModal.show(fragmentManager, sheetModal.tag)
    }

    /**
     * Saves and logs the speed before applying it, and keeps it in playbackSpeed so the next menu
     * and the next VOD playVideo start from it.
     */
    override fun onSpeedSelected(speedValue: Float) {
        AppPreferences.saveVideoSpeedType(speedValue)
        sendPlaybackSpeedEvent(speedValue)
        videoPlayerHelper.setPlaybackSpeed(speedValue)
        playbackSpeed = speedValue
        sheetModal.dismiss()
    }

    /**
     * Refreshes the options first so selectedQuality is checked against the heights the current
     * media actually offers.
     */
    override fun onQualityClick() {
        qualityOptions = videoPlayerHelper.availableQualityHeights
        val companion = VideoSettingsParamsSheetModal.Companion
        sheetModal = companion.newInstance(companion.qualityType, selectedQuality, qualityOptions)
        "onVideoQualityClicked: $qualityOptions".toString()
        sheetModal.setSettingsListener(this)
        sheetModal.show(fragmentManager, sheetModal.tag)
    }

    /**
     * Example: with a remote default of 480 and the auto choice (-1), the helper looks up the
     * track format for 480 and switches to that format's height; if no format is found the quality
     * is left unchanged. With no remote default, -1 is passed straight to setQualityByHeight.
     */
    override fun onResolutionSelected(resolution: Int, resolutionType: Int) {
        AppPreferences.saveVideoResolutionType(resolutionType)
        AppPreferences.saveVideoResolution(resolution)
        sendResolutionEvent(resolution)
        // Auto quality falls back to the remotely configured default when one is set
        if (resolution == -1 && maxResolution != VideoPlaybackController.QUALITY_AUTO) {
            val trackFormat = videoPlayerHelper.getTrackFormatForQuality(maxResolution)
            if (trackFormat != null) {
                videoPlayerHelper.setQualityByHeight(trackFormat.videoHeight)
            }
        } else {
            videoPlayerHelper.setQualityByHeight(resolution)
        }
        resolutionKey = resolutionType
        resolutionValue = resolution
        sheetModal.dismiss()
    }

    /**
     * Fullscreen and control visibility are coupled: entering fullscreen also hides the control
     * bar and back area, and leaving it shows them again.
     */
    fun setFullscreenMode(fullscreen: Boolean) {
        if (fullscreen) {
            hideControls()
        } else {
            showControls()
        }
    }

    fun setPlayerInteractionHidden(hidden: Boolean) {
        if (hidden) {
            hideControlBar()
        } else {
            showControlBar()
        }
    }

    /**
     * Restarts live playback from the state cached by saveVideoState, with the cached position
     * passed where playVideo passes the requested position.
     */
    fun playLiveStream(url: String) {
        showLiveMode()
        videoPlayerHelper.loadMedia(url, true, cachedQuality, cachedDuration, cachedTrackFormat, 0L, 0L, true, false, null, true)
    }

    /**
     * The report icon is hidden and the whole root view is stretched to match its parent, with
     * FILL scaling that may crop the video to cover the area.
     */
    fun enterFullscreen() {
        controlView?.findViewById<ImageView>(R.id.report_iv)?.visibility = View.GONE
        playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
        view.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        view.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        view.requestLayout()
        playerView.requestLayout()
        controlView?.findViewById<ImageView>(R.id.exo_fullscreen_icon)?.setImageDrawable(
            view.context.getDrawable(com.dornerio.tbapp.resource_module.R.drawable.ic_player_fullscreen_collapse_16dp)
        )
        isFullscreen = true
    }

    /**
     * Restores sizing through setVideoSize with the stored screen and video dimensions, then lets
     * the root view wrap its content.
     */
    fun exitFullscreen() {
        controlView?.findViewById<ImageView>(R.id.report_iv)?.visibility = View.VISIBLE
        setVideoSize(screenWidth, screenHeight, videoWidth, videoHeight)
        view.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        view.requestLayout()
        controlView?.findViewById<ImageView>(R.id.exo_fullscreen_icon)?.setImageDrawable(
            view.context.getDrawable(com.dornerio.tbapp.resource_module.R.drawable.ic_player_fullscreen_expand_16dp)
        )
        isFullscreen = false
    }

    /**
     * Captures quality, play state, position and playback parameters before pausing, so a later
     * load call can resume from them.
     */
    fun saveVideoState() {
        cachedQuality = videoPlayerHelper.currentQualityIndex
        cachedBoolean = videoPlayerHelper.isPlaying
        cachedDuration = videoPlayerHelper.adjustedPosition
        cachedTrackFormat = videoPlayerHelper.playbackParameters
        videoPlayerHelper.pausePlayback()
    }

    /**
     * The screen size is measured again on each call because it can differ from the size seen at
     * construction. Speed is reloaded from preferences only for on-demand media, while live media
     * keeps the speed already in use.
     */
    fun playVideo(
        contentUrl: String,
        videoPosition: Long,
        videoPlayerData: VideoPlayerData,
        shouldPlay: Boolean
    ) {
        screenWidth = AppViewUtils.getScreenWidth(view.context)
        screenHeight = AppViewUtils.getScreenHeight(view.context)
        if (videoPlayerData.videoHeight != 0 && videoPlayerData.videoWidth != 0) {
            setVideoSize(screenWidth, screenHeight, videoPlayerData.videoHeight, videoPlayerData.videoWidth)
        }
        if (videoPlayerData.isLiveNow) {
            showLiveMode()
        } else {
            showVodMode()
            playbackSpeed = AppPreferences.getVideoSpeedKey().toFloat()
        }
        videoPlayerHelper.loadMedia(contentUrl, shouldPlay, cachedQuality, videoPosition, cachedTrackFormat, videoPlayerData.watchProgress, videoPlayerData.skipDuration, videoPlayerData.isLiveNow, videoPlayerData.isDRMVod, videoPlayerData.drmVodObject, false)
        // Preferences are read after loadMedia, so the values used by selectedQuality come from
        // storage rather than from this session's earlier choices.
        resolutionKey = AppPreferences.getVideoResolutionKey().toInt()
        resolutionValue = AppPreferences.getVideoResolutionValue().toInt()
        // A missing remote default leaves maxResolution at its previous value, which is
        // QUALITY_AUTO unless an earlier call set it.
        val defaultVideoQuality = RemoteConfigManager2.instance.defaultVideoQuality
        if (defaultVideoQuality != null) {
            maxResolution = defaultVideoQuality.toInt()
        }
        "play: $playbackSpeed".toString()
        videoPlayerHelper.setPlaybackSpeed(playbackSpeed)
        // Overrides the FIT mode set by setVideoSize: portrait uses FILL so the video covers the
        // player area.
        if (isLandscape) {
            playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        } else {
            playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
        }
    }

    /**
     * Passes its arguments unchanged to the helper's setupAndLoad.
     */
    fun prepareRenderers(
        renderersFactory: d2_2,
        drmSessionManager: androidx.media3.exoplayer.drm.c_2,
        mediaSourceFactory: androidx.media3.exoplayer.source.l_2?,
        position: Long,
        controlView: View?
    ) {
        videoPlayerHelper.setupAndLoad(renderersFactory, drmSessionManager, mediaSourceFactory, position, controlView)
    }

    /**
     * Sends the speed as its string form, so 1.5 is logged as "1.5", with the product and video
     * ids from data.
     */
    private fun sendPlaybackSpeedEvent(speedValue: Float) {
        val mediaId = data.videoId
        val productName = data.productName
        val productId = data.productId
        val eventName = "PlaybackSpeedChanged"
        val speed = speedValue.toString()
        val productType = data.productType
        Analytics.trackEvent(
            VideoPlayerInteractionEvent(VideoPlayerInteractionEventAttributes(productId, productName, mediaId, eventName, speed, productType)),
            view.context
        )
    }

    /**
     * Sends the requested value, not the height actually applied, so the auto choice is logged as
     * "-1".
     */
    private fun sendResolutionEvent(resolution: Int) {
        val mediaId = data.videoId
        val productName = data.productName
        val productId = data.productId
        val eventName = "ResolutionChanged"
        val resolutionString = resolution.toString()
        val productType = data.productType
        Analytics.trackEvent(
            VideoPlayerInteractionEvent(VideoPlayerInteractionEventAttributes(productId, productName, mediaId, eventName, resolutionString, productType)),
            view.context
        )
    }

    /**
     * Only acts in landscape, and the cast requires the player's layout params to be
     * MarginLayoutParams.
     */
    fun setPlayerHeight(height: Int) {
        if (isLandscape) {
            val layoutParams = playerView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.height = height
            playerView.layoutParams = layoutParams
        }
    }

    fun pausePlayback() {
        videoPlayerHelper.pausePlayback()
    }

    /**
     * Hides the position and duration texts, shows the live tag, tints the progress bar pale red
     * and enables the poll icon with its debounced click.
     */
    fun showLiveMode() {
        isLive = true
        controlView?.findViewById<TextView>(R.id.exo_duration)?.visibility = View.GONE
        controlView?.findViewById<TextView>(R.id.duration_slash)?.visibility = View.GONE
        controlView?.findViewById<TextView>(R.id.exo_position)?.visibility = View.GONE
        controlView?.findViewById<DefaultTimeBar>(R.id.exo_progress)?.visibility = View.VISIBLE
        controlView?.findViewById<TextView>(R.id.exo_live_tag)?.visibility = View.VISIBLE
        controlView?.findViewById<ImageView>(R.id.exo_ffwd)?.setImageResource(0)
        controlView?.findViewById<DefaultTimeBar>(R.id.exo_progress)?.setScrubberColor(x3.a_2.getColor(view.context, com.dornerio.tbapp.resource_module.R.color.pale_red))
        controlView?.findViewById<DefaultTimeBar>(R.id.exo_progress)?.setPlayedColor(x3.a_2.getColor(view.context, com.dornerio.tbapp.resource_module.R.color.pale_red))
        controlView?.findViewById<ImageView>(R.id.poll_iv)?.visibility = View.VISIBLE
        setupPollClick()
    }

    /**
     * Reverses the live layout with a dodger blue progress bar and no poll icon; isLive is not
     * changed here.
     */
    fun showVodMode() {
        controlView?.findViewById<TextView>(R.id.exo_duration)?.visibility = View.VISIBLE
        controlView?.findViewById<TextView>(R.id.duration_slash)?.visibility = View.VISIBLE
        controlView?.findViewById<TextView>(R.id.exo_position)?.visibility = View.VISIBLE
        controlView?.findViewById<TextView>(R.id.exo_live_tag)?.visibility = View.GONE
        controlView?.findViewById<DefaultTimeBar>(R.id.exo_progress)?.visibility = View.VISIBLE
        controlView?.findViewById<DefaultTimeBar>(R.id.exo_progress)?.setScrubberColor(x3.a_2.getColor(view.context, com.dornerio.tbapp.resource_module.R.color.dodger_blue))
        controlView?.findViewById<DefaultTimeBar>(R.id.exo_progress)?.setPlayedColor(x3.a_2.getColor(view.context, com.dornerio.tbapp.resource_module.R.color.dodger_blue))
        controlView?.findViewById<ImageView>(R.id.poll_iv)?.visibility = View.GONE
    }

    fun showControls() {
        exitFullscreen()
        controlView?.findViewById<ConstraintLayout>(R.id.control_view_cl)?.visibility = View.VISIBLE
        controlView?.findViewById<ConstraintLayout>(R.id.back_cl)?.visibility = View.VISIBLE
    }

    /**
     * Also dismisses the settings bottom sheet if one has ever been created, so it does not remain
     * over the fullscreen video.
     */
    fun hideControls() {
        enterFullscreen()
        controlView?.findViewById<ConstraintLayout>(R.id.control_view_cl)?.visibility = View.INVISIBLE
        controlView?.findViewById<ConstraintLayout>(R.id.back_cl)?.visibility = View.GONE
        if (::videoSettingsBottomSheetModal.isInitialized) {
            videoSettingsBottomSheetModal.dismiss()
        }
    }

    fun setPollIconHidden(hidden: Boolean) {
        if (hidden) {
            controlView?.findViewById<ImageView>(R.id.poll_iv)?.visibility = View.GONE
        } else {
            controlView?.findViewById<ImageView>(R.id.poll_iv)?.visibility = View.VISIBLE
        }
    }

    /**
     * The back area is always shown, but the title text is only set in landscape.
     */
    fun setTitle(title: String) {
        controlView?.findViewById<ConstraintLayout>(R.id.back_cl)?.visibility = View.VISIBLE
        if (isLandscape) {
            controlView?.findViewById<TextView>(R.id.back_tv)?.text = title
        }
    }

    fun setReportIconVisible(visible: Boolean) {
        controlView?.findViewById<ImageView>(R.id.report_iv)?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setFullscreenIconVisible(visible: Boolean) {
        controlView?.findViewById<ImageView>(R.id.exo_fullscreen_icon)?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * True shows the go-live tag with the position and forward control, while false shows the
     * plain live tag and hides both.
     */
    fun setLiveTagVisible(isIst: Boolean) {
        if (isIst) {
            controlView?.findViewById<TextView>(R.id.exo_go_live_tag)?.visibility = View.VISIBLE
            controlView?.findViewById<TextView>(R.id.exo_live_tag)?.visibility = View.GONE
            controlView?.findViewById<TextView>(R.id.exo_position)?.visibility = View.VISIBLE
            controlView?.findViewById<ImageView>(R.id.exo_ffwd)?.visibility = View.VISIBLE
            controlView?.findViewById<ImageView>(R.id.exo_ffwd)
                ?.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_player_forward)
        } else {
            controlView?.findViewById<TextView>(R.id.exo_go_live_tag)?.visibility = View.GONE
            controlView?.findViewById<TextView>(R.id.exo_live_tag)?.visibility = View.VISIBLE
            controlView?.findViewById<TextView>(R.id.exo_position)?.visibility = View.GONE
            controlView?.findViewById<ImageView>(R.id.exo_ffwd)?.visibility = View.GONE
            controlView?.findViewById<ImageView>(R.id.exo_ffwd)?.setImageResource(0)
        }
    }

    /**
     * The label is the next string resource followed by ": " and the given text.
     */
    fun showNextActivityButton(text: String) {
        val buttonText = view.context.getString(com.dornerio.tbapp.resource_module.R.string.next) + ": " + text
        controlView?.findViewById<MaterialButton>(R.id.next_activity_video_button)?.visibility = View.VISIBLE
        controlView?.findViewById<MaterialButton>(R.id.next_activity_video_button)?.text = buttonText
        controlView?.findViewById<MaterialButton>(R.id.next_activity_video_button)?.setOnClickListener { onNextActivityClicked(it) }
    }

    /**
     * Packs the current live flag, speed and valid selected quality for the bottom sheet, so
     * selectedQuality must see fresh options, as onQualityClicked provides.
     */
    private fun buildSettingsBundle(isDRMVod: Boolean): VideoSettingsBundle {
        return VideoSettingsBundle(isLive, playbackSpeed, selectedQuality, isDRMVod)
    }

    /**
     * Example: 754000 ms gives 12 minutes and 34 seconds, shown as "12:34"; 125000 ms gives
     * "02:05"; a null position gives "00:00". Minutes are not capped, so 100 minutes shows as
     * "100:00".
     */
    fun formatPosition(): String {
        var minutes: String? = null
        var seconds: String? = null
        val position = videoPlayerHelper.adjustedPosition
        var durationInSeconds: Long? = null
        var durationInMinutes: Long? = null

        if (position != null) {
            durationInMinutes = position / (1000 * 60)
            durationInSeconds = (position % (1000 * 60)) / 1000
        }

        if (durationInMinutes != null) {
            minutes = if (durationInMinutes < 10) {
                "0$durationInMinutes"
            } else {
                durationInMinutes.toString()
            }
        }
        if (durationInSeconds != null) {
            seconds = if (durationInSeconds < 10) {
                "0$durationInSeconds"
            } else {
                durationInSeconds.toString()
            }
        }
        minutes = minutes ?: "00"
        seconds = seconds ?: "00"
        return "$minutes:$seconds"
    }

    /**
     * A null play state counts as not playing, so the tap resumes.
     */
    fun onPlayPauseClick() {
        if (videoPlayerHelper.isPlaying == true) {
            videoPlayerHelper.pausePlayback()
        } else {
            videoPlayerHelper.resume()
        }
    }

    /**
     * The listener goes to the helper, not to the seekListener field.
     */
    fun setSeekListener(exoPlayerSeekEventListener: PlayerEventListener) {
        videoPlayerHelper.setCallback(exoPlayerSeekEventListener)
    }

    fun showControlBar() {
        controlView?.findViewById<ConstraintLayout>(R.id.control_view_cl)?.visibility = View.VISIBLE
    }

    fun hideControlBar() {
        controlView?.findViewById<ConstraintLayout>(R.id.control_view_cl)?.visibility = View.INVISIBLE
    }

    /**
     * Tap handlers kept outside the instance; most only hand an event object to EventBus, and they
     * take the controller explicitly when they need its state.
     */
    companion object {
        fun onPlayerTouched(view: View) {
            EventBus.b().j(OnPlayerTouchEvent())
        }

        /**
         * In landscape the tap sends EventScreenSizeChange(false), and in portrait it sends true.
         */
        fun onFullscreenClicked(controller: VideoPlayerController, view: View) {
            if (controller.isLandscape) {
                EventBus.b().j(EventScreenSizeChange(false))
            } else {
                EventBus.b().j(EventScreenSizeChange(true))
            }
        }

        fun onBackClicked(controller: VideoPlayerController, view: View) {
            EventBus.b().j(OnVideoBackPressEvent(controller.isLandscape))
        }

        fun onReportClicked(view: View) {
            EventBus.b().j(ReportVideoClickEventBus())
        }

        fun onNextActivityClicked(view: View) {
            EventBus.b().j(CourseVideoNextActivityClicked())
        }

        /**
         * Refreshes the quality options before building the bundle, then creates a new bottom
         * sheet on every tap with this controller as its settings listener.
         */
        fun onQualityClicked(controller: VideoPlayerController, isDRMVod: Boolean, view: View) {
            controller.qualityOptions = controller.videoPlayerHelper.availableQualityHeights
            val settingsBundle = controller.buildSettingsBundle(isDRMVod)
            controller.videoSettingsBottomSheetModal = VideoSettingsBottomSheetModal.Companion.newInstance(settingsBundle, controller.qualityOptions)
            if (controller::videoSettingsBottomSheetModal.isInitialized) {
                controller.videoSettingsBottomSheetModal.setVideoSettingsListener(controller)
                controller.videoSettingsBottomSheetModal.show(
                    controller.fragmentManager,
                    controller.videoSettingsBottomSheetModal.tag
                )
            }
        }
    }
}

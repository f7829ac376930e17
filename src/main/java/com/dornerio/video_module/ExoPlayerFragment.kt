/*
 * Plays a course video: it reads a parcelable SimpleExoBundle from the arguments, creates the view
 * model, requests the entity details, and plays the video once a successful result carries a
 * non-blank m3u8. Playback builds VideoPlayerData, creates a fresh PlayerController, starts
 * playing after one second and starts a one-second watch timer. Player callbacks and EventBus
 * events, registered in onStart and unregistered in onDestroy, drive the loader, completion
 * reports, orientation switches and play/pause recording in the view model. The bundle, player,
 * savedPosition and watchTime fields are shared across lifecycle callbacks on the main thread.
 * Height changes are animated from the video's aspect ratio.
 */
package com.dornerio.video_module

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.analytics.events.CourseVideoOrientationEvent
import app.analytics.events.CourseVideoStartedEvent
import app.fragment.util.ActivityFragmentUtils
import app.player.events.EventPlayPause
import app.player.events.PlayerController
import app.player.events.PlayerEventListener
import app.player.events.VideoInteractionData
import app.ui.dimens.AppViewUtils
import app.video.binding.RelativeProgressBinding
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.common.GooglePlayServicesUtil
import com.google.android.gms.security.ProviderInstaller
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.CourseVideoScreenAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.CourseVideoStartedEventAttributes
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.models.course.CourseModuleResponse
import com.dornerio.tbapp.models.courseVideo.reportVideo.ReportVideoClickEventBus
import com.dornerio.tbapp.models.stateHandling.course.response.Entity
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.video_module.commonVideo.VideoPlayerViewModelFactory
import com.dornerio.video_module.videoPlayer.EventScreenSizeChange
import com.dornerio.video_module.videoPlayer.OnVideoBackPressEvent
import com.dornerio.video_module.videoPlayer.SimpleExoBundle
import com.dornerio.video_module.videoPlayer.VideoCommon
import com.dornerio.video_module.videoPlayer.VideoPlayerData
import de.greenrobot.event.EventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import videoplayer2.VideoPlayerViewModel

/**
 * The player is created only through playVideo, and releasePlayer nulls it in onDestroyView and,
 * unless the bundle sets handleInPiP, in onStop.
 */
class ExoPlayerFragment : BaseFragment() {
    /**
     * Set in onCreateView; it supplies the root, progressBar and frameLayout views that resizing
     * and the loader touch.
     */
    var binding: RelativeProgressBinding? = null
        private set
    /**
     * Filled only by readArguments. observeViewModel force-unwraps its ids, so it must be non-null
     * before that call.
     */
    var bundle: SimpleExoBundle? = null
        private set
    private var screenMode = 0
    private var courseModuleResponse: CourseModuleResponse? = null
    private var screenAttributes: CourseVideoScreenAttributes? = null
    var player: PlayerController? = null
        private set
    private var startTime: Long = 0
    private var paused = false
    private lateinit var viewModel: VideoPlayerViewModel
    /**
     * Restored in onCreate, refreshed in onPause, written out in onSaveInstanceState and handed
     * back to the player in onResume.
     */
    private var savedPosition: Long? = null
    private var watchTime: Long = 0
    private var inPictureInPicture = false
    /**
     * Hold the last portrait size passed to updateVideoSize; landscape calls leave them unchanged.
     */
    private var videoWidth = 360
    private var videoHeight = 640
    private val disposables = CompositeDisposable()

    private fun startWatchTimer() {
        // interval first emits 0 after one second, then 1, 2 and so on, so after about five
        // seconds watchTime is 4. observeOn puts each write on the main thread, the same thread
        // the lifecycle callbacks use.
        disposables.addAll(Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { value: Long? ->
                    if (value != null) {
                        setWatchTime(value)
                    }
                })
    }


    /**
     * Nulling the field matters because initPlayer only builds a controller when player is null.
     */
    private fun releasePlayer() {
        player?.release()
        player = null
    }

    /**
     * Called from onPause when the bundle does not set handleInPiP. onDestroyView only clears the
     * container.
     */
    private fun disposeSubscriptions() {
        disposables.clear()
        disposables.dispose()
    }

    /**
     * The fifth argument is watchProgress scaled by 1000, so 42 becomes 42000. A null isLiveNow
     * maps to false.
     */
    private fun Entity.toVideoPlayerData(): VideoPlayerData =
        VideoPlayerData(
            m3u8,0, aspectRatio.height, aspectRatio.width,
            watchProgress*1000,
            isLiveNow = isLiveNow == true, duration = duration
        )

    /**
     * Registered from onAttach with the fragment as lifecycle owner, so the callback is active
     * only while the fragment is started.
     */
    private fun registerBackPress() {
        activity?.let {
            it.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // In landscape, back first rotates to portrait; only a back press in portrait
                    // finishes the activity.
                    if (isLandScape()) {
                        activity?.let { ActivityFragmentUtils.setScreenOrientation(it, Configuration.ORIENTATION_PORTRAIT) }
                    } else {
                        activity?.finish()
                    }
                }
            })
        }
    }

    private fun readArguments() {
        arguments?.let {
            // API 33 and later use the type-safe overload; older releases fall back to the
            // deprecated untyped call with the same key.
            val input = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("video_player_bundle_new", SimpleExoBundle::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<SimpleExoBundle>("video_player_bundle_new")
            }

            // A missing argument leaves bundle and screenAttributes as they were, which is null on
            // a fresh fragment.
            if (input != null) {
                bundle = input
                screenAttributes = input.courseVideoScreenAttributes
            }
        }
    }

    /**
     * Runs after playVideo, so these two values override the false defaults that initPlayer sets
     * on a new controller.
     */
    private fun applyBundle() {
        bundle?.let {
            player?.setMuted(it.reportIcon)
            player?.setLive(it.fullScreenIcon)
        }
    }

    private fun observeViewModel() {
        // The request is issued before observing; the observer below receives the result when it
        // arrives.
        viewModel.getEntityDetails(
            bundle?.videoId!!, bundle?.parentId!!, bundle?.parentType!!, bundle?.lessonId!!
        )

        viewModel.getEntityDetailsLiveData().observe(viewLifecycleOwner) { result ->
            if (result is RequestResult.Success) {
                onCourseModuleLoaded(result.data)
            }
        }

        viewModel.progressFlag.observe(viewLifecycleOwner) { value ->
            value?.consume()?.let {
                if (it) showLoader() else hideLoader()
            }
        }
    }

    private fun initPlayer(data: VideoPlayerData) {
        startTime = System.currentTimeMillis()

        val field1 = bundle?.parentId ?: ""
        val field2 = bundle?.parentType ?: ""
        val field3 = bundle?.videoId ?: ""
        // The second constructor argument is always an empty string here; missing bundle values
        // become empty strings.
        val videoInteractionData = VideoInteractionData(field1, "", field2, field3)

        // An existing controller is kept as is, with its data and listener unchanged. playVideo
        // calls releasePlayer first, so coming from there this branch always runs.
        if (player == null) {
            player = PlayerController(view, requireActivity().supportFragmentManager, data, videoInteractionData, requireActivity())

            player?.setMuted(false)
            player?.setLive(false)

            player?.addSeekListener(object : PlayerEventListener {
                override fun onSpeedChanged(speed: Int) {
                    // Speed codes 2 and 3 toggle the loader through the view model, 4 reports the
                    // module as complete, and any other value is ignored.
                    when (speed) {
                        2 -> viewModel.setProgressFlag(true)

                        3 -> viewModel.setProgressFlag(false)

                        4 -> {
                            // parentId is force-unwrapped here, so a null parentId throws when
                            // code 4 arrives.
                            viewModel.notifyModuleCompletion(
                                bundle?.parentId!!, bundle?.videoId,
                                "complete", bundle?.parentType, bundle?.lessonId
                            )
                        }
                    }
                }

                override fun onVideoStarted() {
                    PlayerEventListener.PlayerEventDefaults.onVideoStarted(this)
                }

                override fun onVideoEnded() {
                    PlayerEventListener.PlayerEventDefaults.onVideoEnded(this)
                }

                override fun onDimensionsChanged(width: Int, height: Int) {
                    PlayerEventListener.PlayerEventDefaults.onDimensionsChanged(this, width, height)
                    activity?.let {
                        // Turns the loader on and resizes only in portrait. In landscape the size
                        // comes from onConfigurationChanged instead.
                        viewModel.setProgressFlag(true)
                        if (!isLandScape()) {
                            updateVideoSize(width, height, VideoCommon.getScreenWidth(it))
                        }
                    }
                }

                override fun onPositionChanged(currentPosition: Long) {
                    player?.refreshPosition()
                }

                override fun onSubtitleSelected(language: String?) {
                    PlayerEventListener.PlayerEventDefaults.onSubtitleSelected(this, language)
                }

                override fun onQualityChanged(quality: Int) {
                    PlayerEventListener.PlayerEventDefaults.onQualityChanged(this, quality)
                }

                override fun onPlayClicked() {
                    PlayerEventListener.PlayerEventDefaults.onPlayClicked(this)
                    player?.showControls()
                }

                override fun onReplayClicked() {
                    PlayerEventListener.PlayerEventDefaults.onReplayClicked(this)
                }

                override fun onErrorMessage(message: String?) {
                    PlayerEventListener.PlayerEventDefaults.onErrorMessage(this, message)
                }

                // Duration updates are deliberately ignored.
                override fun onDurationChanged(duration: Long?) = Unit
            })
            // Runs once per newly created controller, with the hosting activity passed in for any
            // error dialog.
            installSecurityProvider(requireActivity())
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, VideoPlayerViewModelFactory()).get(VideoPlayerViewModel::class.java)
    }

    private fun onCourseModuleLoaded(f: CourseModuleResponse?) {
        val m3u8 = f?.data?.entity?.m3u8

        // The response is stored even without a playable stream, so sendVideoStartedEvent can
        // still read the entity.
        courseModuleResponse = f

        // A null or blank m3u8 skips the completion report, playback and the watch timer.
        if (m3u8 != null && m3u8.isNotBlank()) {

            // Reports "incomplete" before playback starts; speed code 4 later reports "complete"
            // with the same ids.
            viewModel.notifyModuleCompletion(
                bundle?.parentId!!, bundle?.videoId, "incomplete",
                bundle?.parentType, bundle?.lessonId
            )

            // The force-unwrap is safe because a non-null m3u8 implies f was non-null.
            playVideo(f!!.data.entity.toVideoPlayerData())

            applyBundle()

            startWatchTimer()
        }
    }

    /**
     * Builds a started event from the bundle ids and the loaded entity and tracks it through
     * Analytics.
     */
    private fun sendVideoStartedEvent() {
        val entity = courseModuleResponse?.data?.entity
        val courseVideoStartedEventAttributes = CourseVideoStartedEventAttributes()

        val parentId = bundle?.parentId ?: ""
        courseVideoStartedEventAttributes.productID = parentId

        val videoId = bundle?.videoId ?: ""
        courseVideoStartedEventAttributes.entityID = videoId
        courseVideoStartedEventAttributes.screen = "ExoPlayer"

        // Uses name, falls back to entityName, and uses an empty string when no entity has loaded.
        val title = if (entity == null) "" else entity.name ?: entity.entityName
        courseVideoStartedEventAttributes.clickText = title

        val subtitle = if (entity == null) "" else entity.name ?: entity.entityName
        courseVideoStartedEventAttributes.entityName = subtitle

        // Only the first course name and the first target title are reported.
        if (entity?.courses?.isNotEmpty() == true) {
            courseVideoStartedEventAttributes.productName = entity!!.courses!![0]?.name ?: ""
        }

        if (entity?.target?.isNotEmpty() == true) {
            courseVideoStartedEventAttributes.target = entity!!.target!![0]?.title ?: ""
        }

        courseVideoStartedEventAttributes.type =
            bundle?.parentType ?: ""

        val courseVideoStartedEvent = CourseVideoStartedEvent(courseVideoStartedEventAttributes)
        Analytics.trackEvent(courseVideoStartedEvent, context)
    }

    private fun playVideo(c: VideoPlayerData) {
        // Releasing first guarantees initPlayer builds a new controller for this data.
        releasePlayer()
        initPlayer(c)

        val i = player?.volume == 3 && player?.volume == 2
        if (i) {
            return
        }
        // The coroutine is tied to the fragment's lifecycle and is cancelled if the fragment is
        // destroyed within the second. play reads player when the delay ends, so a controller
        // released in the meantime is skipped.
        lifecycleScope.launch {
            delay(1000)
            player?.play(true, c.watchProgress)
            sendVideoStartedEvent()
        }
    }

    /**
     * Does nothing without screenAttributes. z is the orientation before the toggle in the
     * EventScreenSizeChange handler.
     */
    private fun sendScreenEvent(z: Boolean) {

        val g = screenAttributes ?: return

        // Sends the current watch timer count as a string.
        g.watchTime = watchTime.toString()

        val h = CourseVideoOrientationEvent(g, z)
        Analytics.trackEvent(h, context)
    }

    private fun saveProgress() {
        bundle?.let {
            // parentId is passed in both the first and fourth positions; a null videoId or
            // lessonId becomes an empty string.
            viewModel.postGalbeLix(
                it.parentId, it.videoId ?: "", it.lessonId ?: "", it.parentId,
                it.parentType
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        registerBackPress()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Recomputes the target height from the player's stored dimensions and the new screen
        // width.
        player?.let { h ->
            val g = h.playerData.videoHeight
            val i = h.playerData.videoWidth

            updateVideoSize(g, i, AppViewUtils.getScreenWidth(requireActivity()))
        }
    }

    /**
     * The parameter named bundle shadows the property. getLong returns 0 when the key is absent.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        if (bundle != null) {
            savedPosition = bundle.getLong("VIDEO_POSITION")
        }
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.simple_exo_player_fragment, viewGroup, false)
        return binding?.root
    }

    override fun onDestroy() {
        // Unregistering here, paired with registration in onStart, means events still arrive while
        // the fragment is stopped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        releasePlayer()
        disposables.clear()
    }

    /**
     * greenrobot EventBus delivers onEventMainThread methods on the main thread, picked by
     * parameter type.
     */
    fun onEventMainThread(reportVideoClickEventBus: ReportVideoClickEventBus) {
        trackReportClick("title")
    }

    override fun onPause() {
        super.onPause()

        // PiP-handled sessions keep their player and timer running through pause.
        bundle?.let {
            if (!it.handleInPiP) {
                player?.resume()
                disposeSubscriptions()
            }
        }

        // The position is saved whatever the PiP setting, so onSaveInstanceState and onResume can
        // use it.
        val position = player?.position
        if (position != null) {
            savedPosition = position
        }
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        inPictureInPicture = isInPictureInPictureMode
        // Entering picture-in-picture switches the player to fullscreen, and leaving switches it
        // back.
        player?.setFullscreen(isInPictureInPictureMode)
        if (isInPictureInPictureMode) {

            player?.let { h ->
                val g = h.playerData.videoHeight
                val i = h.playerData.videoWidth
                // Unlike onConfigurationChanged, the screen width is converted from px to dp
                // before the height is computed.
                updateVideoSize(g, i, AppViewUtils.pxToDp(requireActivity(),
                    AppViewUtils.getScreenWidth(requireActivity())
                ))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        player?.let {
            // A player without a URL gets nothing; otherwise the saved position is handed back
            // with the URL.
            val url = it.playerData?.url

            if (url != null) {
                it.onVideoEnded(url, savedPosition)
            }

        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is written until a position is known, so onCreate falls back to 0 only when the
        // key exists.
        if (savedPosition != null) {
            outState.putLong("VIDEO_POSITION", savedPosition!!)
        }
    }

    override fun onStart() {
        // The isRegistered check prevents a duplicate registration when onStart runs again after
        // onStop.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        super.onStart()
    }

    override fun onStop() {
        super.onStop()

        // Records the end position before the player may be released below, since afterwards
        // player is null.
        viewModel.recordEnd(player?.position)

        bundle?.let {
            if (!it.handleInPiP) {
                releasePlayer()
            }
        }

        // Saves progress on every stop, whether or not the player was released.
        saveProgress()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: arguments fill bundle, and the lateinit view model must exist before
        // observeViewModel reads both.
        readArguments()

        initViewModel()

        observeViewModel()

        setupListeners()

        screenMode = VideoCommon.getScreenWidth(requireContext())
    }

    private fun setupListeners() {

    }

    private fun trackReportClick(at: String) {

    }

    fun setWatchTime(l: Long) {
        watchTime = l
    }

    private fun showLoader() {
        binding?.progressBar?.visibility = View.VISIBLE
    }

    private fun hideLoader() {
        binding?.progressBar?.visibility = View.GONE
    }

    /**
     * d and e feed the ratio and, in portrait, are stored as videoWidth and videoHeight; i is the
     * width to scale. If computeRatio returned 0.5625 and i were 1080, the target height would be
     * 607, because toInt truncates 607.5.
     */
    fun updateVideoSize(
            d: Int, e: Int,
            i: Int
    ) {

        if (!isLandScape()) {
            videoWidth = d
            videoHeight = e
        }

        val a = VideoCommon.computeRatio(
            d,
            e
        )

        // Animates from the root's current measured height, so a root with no layout yet starts at
        // 0.
        binding?.root?.let { z ->
            animateHeight(
                z,
                z.height,
                (i * a).toInt()
            )
        }
    }

    /**
     * Every animation frame sets the same height on both the root and frameLayout and requests
     * layout on each, so the two stay equal for the whole 500 ms.
     */
    fun animateHeight(
            view: View,
            i: Int,
            i1: Int
    ) {
        val animator = ValueAnimator.ofInt(
                i,
                i1
        ).setDuration(500)

        animator.addUpdateListener { animation ->
            val animatedValue = animation.animatedValue as Int

            view.layoutParams.height = animatedValue
            binding?.frameLayout?.layoutParams?.height = animatedValue

            view.requestLayout()
            binding?.frameLayout?.requestLayout()
        }

        val animatorSet = AnimatorSet()
        // The interpolator set on the AnimatorSet applies to the one animator it plays.
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        animatorSet.play(animator)
        animatorSet.start()
    }

    private fun installSecurityProvider(activity: Activity) {
        try {

            // ProviderInstaller updates the security provider through Google Play services. A
            // repairable failure shows the Play services error dialog, and an unavailable service
            // is swallowed.
            ProviderInstaller.installIfNeeded(requireContext())
        } catch (e: GooglePlayServicesRepairableException) {
            GooglePlayServicesUtil.getErrorDialog(e.connectionStatusCode, activity, 0)?.show()
        } catch (e: GooglePlayServicesNotAvailableException) {

        }
    }

    companion object Factory {

        /**
         * The given Bundle becomes the arguments that readArguments later reads under
         * "video_player_bundle_new".
         */
        fun newInstance(bundleExtra: Bundle): ExoPlayerFragment =
                ExoPlayerFragment().apply {
                    arguments = bundleExtra
                }
    }

    fun onEventMainThread(backPress: OnVideoBackPressEvent) {
        // Acts only when the bundle enables the fullscreen icon. A landscape event rotates to
        // portrait and any other event rotates to landscape.
        if (bundle?.fullScreenIcon == true) {
            activity?.let {
                val orientation = if (backPress.isLandScape) Configuration.ORIENTATION_PORTRAIT else Configuration.ORIENTATION_LANDSCAPE
                ActivityFragmentUtils.setScreenOrientation(it, orientation)
            }
        }
    }

    fun onEventMainThread(eventPlayPause: EventPlayPause) {
        // A start records the start position and clears paused; a stop records the end position
        // and sets paused.
        val a = eventPlayPause.isStart()
        if (a) {
            viewModel.recordStart(player?.position)
            paused = false
        } else {

            paused = true
            viewModel.recordEnd(player?.position)
        }
    }

    fun onEventMainThread(eventScreenSizeChange: EventScreenSizeChange) {
        // Tracks the orientation event with the current orientation first, then flips the activity
        // to the other orientation.
        if (bundle?.fullScreenIcon == true) {
            sendScreenEvent(isLandScape())
            activity?.let { activity ->
                ActivityFragmentUtils.setScreenOrientation(activity, if (!isLandScape()) Configuration.ORIENTATION_LANDSCAPE else Configuration.ORIENTATION_PORTRAIT)
            }
        }
    }
}

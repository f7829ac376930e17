/*
 * Shows a YouTube player above a list of videos, driven by VideoViewModel. On creation and on each
 * new intent, init reads the video and exam ids from the intent or a videos deep link. It then
 * builds the list and retry buttons, attaches the view model observers on the first call only, and
 * asks the view model to fetch videos. The observers switch between the loading, content, error
 * and no-network views, feed the adapter, and pass each video URL to the player, which is created
 * once and reused afterwards. While the activity is started, "video_click" events from
 * AnalyticsTracker replace the current video id and fetch again.
 */
package com.dornerio.tbapp.android.video

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.databinding2.YouTubePlayerBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.YouTubePlayerFullScreenListener
import com.dornerio.tbapp.AppDeepLinkRouter
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.VideoStartAttributes
import com.dornerio.tbapp.android.video_section.ui.adapter.video.VideoAdapter
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.ui.R
import app.errors.ApiErrorUtils
import app.errors.NetworkUtils
import retrofit2.HttpException
import app.baseui.AnalyticsTracker
import app.baseui.FullScreenHelper
import viewmodels.VideoViewModel
import viewmodels.VideoViewModelFactory
import java.util.ArrayList

class VideoActivity : BaseActivity() {
    private lateinit var binding: YouTubePlayerBinding
    private lateinit var viewModel: VideoViewModel
    private lateinit var adapter: VideoAdapter
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var youTubePlayer: YouTubePlayer
    /**
     * Set by parseIntent or by a video_click event; empty when the intent carries neither a videos
     * link nor a video_id extra.
     */
    private var videoId: String = ""
    private var attributes: VideoStartAttributes? = null
    private var examId = ""

    companion object {
        /**
         * Both launchers share the "video_id" key that parseIntent reads; launch adds the
         * analytics attributes under "video_attribute", while launchWithExam adds "exam_id"
         * instead.
         */
        fun launch(context: Context, videoId: String, attributes: VideoStartAttributes?) {
            Intent(context, VideoActivity::class.java).apply {
                putExtra("video_id", videoId)
                putExtra("video_attribute", attributes)
            }.run {
                context.startActivity(this)
            }

        }
        fun launchWithExam(context: Context, videoId: String, examId: String) {
            Intent(context, VideoActivity::class.java).apply {
                putExtra("video_id", videoId)
                putExtra("exam_id", examId)
            }.run {
                context.startActivity(this)
            }

        }
    }

    /**
     * Builds "Class.method():line" from the frame at index 2 of the current thread's stack,
     * keeping only the text after the last dot of the class name, so "a.b.VideoActivity" becomes
     * "VideoActivity".
     */
    private fun getCallerInfo(): String {
        val fullClassName = Thread.currentThread().stackTrace[2].className
        val filePart = fullClassName.substring(fullClassName.lastIndexOf(".") + 1)
        return filePart + "." + Thread.currentThread().stackTrace[2].methodName + "():" + Thread.currentThread().stackTrace[2].lineNumber
    }

    private fun showContent() {
        // The progress container is dereferenced with !!, so the layout must contain it; the
        // empty-state containers are optional and skipped through ?. when absent.
        findViewById<View>(R.id.progress_bar_container)!!.visibility = View.GONE
        findViewById<View>(R.id.empty_state_no_network_container)?.visibility = View.GONE
        findViewById<View>(R.id.empty_state_error_container)?.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
    }

    private fun startPlayback() {
        // Setting the flag first makes the observer show the loading state before the fetch
        // starts.
        viewModel.fetchingVideoStatus.value = true
        viewModel.fetchAllVideos(videoId, examId)
        // Keeps the intent's video_id extra equal to the id being fetched, including one picked
        // through a video_click event.
        intent.putExtra("video_id",videoId)
    }

    private fun parseIntent() {
        val deepLinkUri = intent?.data
        examId = intent?.getStringExtra("exam_id").toString()
        // UTM parameters are stripped before the link is tested; for a videos link the id is the
        // path segment at index 1, otherwise the video_id extra is used, falling back to empty.
        val data = Uri.parse(AppDeepLinkRouter.stripUtmParams(deepLinkUri.toString()))
        videoId = if (AppDeepLinkRouter.isVideosLink(data)) {
            isFromBrowser = true
            data.pathSegments[1]
        } else {
            intent.getStringExtra("video_id") ?: ""
        }
        attributes = intent?.getParcelableExtra("video_attribute")
        // With the link cleared, a later parseIntent on this same Intent object falls back to the
        // video_id extra, which startPlayback keeps current.
        intent.data = null
    }

    private fun setupRetryButtons() {
        // Each empty-state container has its own retry view, and both rerun startPlayback with the
        // ids already parsed.
        findViewById<View>(R.id.empty_state_no_network_container)?.findViewById<TextView>(com.dornerio.tbapp.R.id.retry)?.setOnClickListener {
            retry()
        }

        findViewById<View>(R.id.empty_state_error_container)?.findViewById<TextView>(com.dornerio.tbapp.R.id.retry)?.setOnClickListener {
            retry()
        }
    }

    private fun init() {
        // Captured before initViewModel assigns viewModel, so this is true only on the first call
        // from onCreate; observers are then not attached a second time when onNewIntent calls init
        // again.
        val firstInit = !::viewModel.isInitialized
        parseIntent()
        // Views come before the observers because the fetchingVideoText observer uses the adapter
        // created here.
        setupViews()
        initViewModel()
        if (firstInit) initViewModelObservers()
        startPlayback()
    }

    private fun initViewModel() {
        if (!::viewModel.isInitialized) {
            viewModel = ViewModelProviders.of(this, VideoViewModelFactory(this)).get(VideoViewModel::class.java)
        }
    }

    private fun initViewModelObservers() {
        viewModel.fetchingVideoStatus.observe(this) {
            it?.run {
                // True shows the loading view and false shows the list; a null value is ignored.
                if (this) showLoading()
                else showContent()
            }
        }

        viewModel.fetchingVideoText.observe(this) {
            // The current id is marked as selected before the new list reaches the adapter.
            viewModel.setSelectedVideoId(videoId)
            adapter.submitList(it)
        }

        viewModel.errorResponse.observe(this) {
            it?.run {
                handleError(this)
            }
        }

        viewModel.list.observe(this) {
            updateList(it)
        }

        viewModel.videoUrl.observe(this) {
            // Each emitted URL value is handed to the player as the video id to load.
            setupYouTubePlayer(it)
        }
    }

    private fun setupRecyclerView() {
        // Created once, together with its data observer, so a new intent reuses both.
        if (!::adapter.isInitialized) {
            adapter = VideoAdapter()
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.adapter = adapter
            // Scrolls back to the first row whenever items are inserted.
            adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    layoutManager.smoothScrollToPosition(binding.recyclerView, null, 0)
                }
            })
        }
        // Posted to run after the view is laid out; this turns off change animations and assumes
        // the item animator is a SimpleItemAnimator, which the cast requires.
        binding.recyclerView.post {

            (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    private fun setupViews() {
        setupRecyclerView()
        setupRetryButtons()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before init, since setupRecyclerView and the player setup read
        // it.
        binding = DataBindingUtil.setContentView(this, com.dornerio.tbapp.R.layout.activity_video)
        init()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent first lets parseIntent read the new extras and link.
        setIntent(intent)
        init()
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unsubscribe in onStop, so video clicks are handled only while the
        // activity is started.
        registerVideoClickListener()
    }

    override fun onStop() {
        AnalyticsTracker.unsubscribe(this)
        super.onStop()
    }

    /**
     * Stores the player so later URLs reuse it; when the activity is resumed the video loads and
     * plays from 0 seconds, otherwise it is only cued at 0 without playing.
     */
    fun loadVideoIntoPlayer(player: YouTubePlayer, videoId: String) {
        youTubePlayer = player
        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
            player.loadVideo(videoId, 0F)
        } else {
            player.cueVideo(videoId, 0F)
        }
    }

    private fun showNoNetwork() {
        findViewById<View>(R.id.empty_state_no_network_container)?.visibility = View.VISIBLE
        findViewById<View>(R.id.empty_state_error_container)?.visibility = View.GONE
        findViewById<View>(R.id.progress_bar_container)!!.visibility = View.GONE
        AnimUtils.fadeIn(findViewById<View>(R.id.empty_state_no_network_container))
        Common.showErrorMessage(this@VideoActivity, getString(com.dornerio.tbapp.resource_module.R.string.network_not_found))
    }

    private fun updateList(it: ArrayList<Any>) {
        adapter.submitList(it)
        // Clearing the flag makes the observer switch from the loading view to the list.
        viewModel.fetchingVideoStatus.value = false
    }

    private fun showError(it: Throwable) {
        findViewById<View>(R.id.empty_state_error_container)?.visibility = View.VISIBLE
        findViewById<View>(R.id.empty_state_no_network_container)?.visibility = View.GONE
        findViewById<View>(R.id.progress_bar_container)!!.visibility = View.GONE
        AnimUtils.fadeIn(findViewById<View>(R.id.empty_state_error_container))
        Common.showErrorMessage(this@VideoActivity, NetworkUtils.getErrorDetails(this@VideoActivity, it))
        logErrorEvent(it)
    }

    private fun showLoading() {
        findViewById<View>(R.id.progress_bar_container)!!.visibility = View.VISIBLE
        findViewById<View>(R.id.empty_state_no_network_container)?.visibility = View.GONE
        findViewById<View>(R.id.empty_state_error_container)?.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
    }

    private fun handleError(it: Throwable) {
        // When online, the error container is shown with the error details and an analytics event
        // is logged; when offline, only the no-network view and message are shown.
        if (NetworkUtils.isOnline(this@VideoActivity))
            showError(it)
        else {
            showNoNetwork()
        }
    }

    private fun setupYouTubePlayer(videoId: String) {
        // Ties the player view to this lifecycle; called on each URL update, and once the player
        // is ready later URLs are loaded into it.
        if (::youTubePlayer.isInitialized) {
            loadVideoIntoPlayer(youTubePlayer, videoId)
            return
        }
        // Reached only before the first player exists, so the player view is added as a lifecycle
        // observer once.
        lifecycle.addObserver(binding.playerView)
        binding.playerView.initialize({
            // The ready listener keeps the id from this first call and loads it once the player is
            // ready.
            it.addListener(VideoPlayerReadyListener(videoId, this, it))
            setupFullscreenListener()
        }, true)
        binding.playerView.getPlayerUIController().showFullscreenButton(false)
        binding.playerView.getPlayerUIController().showYouTubeButton(false)
    }

    private fun setupFullscreenListener() {
        val helper = FullScreenHelper(this)
        binding.playerView?.addFullScreenListener(object : YouTubePlayerFullScreenListener {
            override fun onYouTubePlayerEnterFullScreen() {
                // Entering fullscreen forces landscape; leaving it returns the orientation to
                // unspecified.
                this@VideoActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                helper.enterFullScreen()

            }

            override fun onYouTubePlayerExitFullScreen() {

                this@VideoActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                helper.exitFullScreen()
            }
        })

    }

    private fun logErrorEvent(throwable: Throwable) {
        val errorStateEventAttributes = ErrorStateEventAttributes()
        errorStateEventAttributes.screen = Analytics.getCurrentScreenName()
        errorStateEventAttributes.errorMsg = NetworkUtils.getErrorDetails(this@VideoActivity, throwable)
        errorStateEventAttributes.fileLineNo = getCallerInfo()
        errorStateEventAttributes.setConstantAttributes(this)
        // HTTP failures also record the error code, -1 when none is found, and the API name, empty
        // when null.
        if (throwable is HttpException)
            throwable.run {
                errorStateEventAttributes.errorCode = (ApiErrorUtils.getErrorCode(this) ?: -1).toString()
                errorStateEventAttributes.api = ApiErrorUtils.getApi(this).orEmpty()
            }
        postErrorEvent(errorStateEventAttributes, throwable)
    }

    private fun retry() {
        startPlayback()
    }

    private fun registerVideoClickListener() {
        AnalyticsTracker.subscribe("video_click", this) {
            // The event payload is cast to String, so any other type throws a ClassCastException
            // here.
            videoId = it as String
            startPlayback()
        }
    }
}

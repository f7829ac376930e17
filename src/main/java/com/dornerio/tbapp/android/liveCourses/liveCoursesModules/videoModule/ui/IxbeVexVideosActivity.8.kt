/*
 * Hosts a course video screen that plays an entity either in an embedded YouTube fragment or in an
 * ExoPlayer view, and fills in the entity's title, description, duration and instructors. onCreate
 * must run first: it reads the intent extras, builds the LiveVideoPresenter and IxbeVexState, and
 * finds the control view that playEntity later edits. playEntity records the stream URL, type and
 * watch progress, then shows one player container and hides the other. bindEntity fills the
 * details only on its first call. Back presses go through fullscreen, the chat panel and leaving
 * the screen, and a global layout listener switches between chat and video layouts when the soft
 * keyboard opens or closes.
 */
package com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.ui

import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.crashlytics.android.Crashlytics
import com.google.android.exoplayer2.j0
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerFragment
import com.dornerio.tbapp.R
import com.dornerio.tbapp.ViewIds
import com.dornerio.tbapp.android.MessageListener
import com.dornerio.tbapp.android.base.BaseActivity
import com.dornerio.tbapp.android.courseScreen.CourseActivity
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.IxbeVexModulesRepository
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.IxbeVexState
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.videoSettings.VideoSettingsListener
import com.dornerio.tbapp.android.liveCoursesSections.sectionList.listener.IxbeVexSectionListener
import com.dornerio.tbapp.android.selvoLia.SelvoLiaActivity
import com.dornerio.tbapp.android.selvoLia.SelvoLiaModuleBundle
import com.dornerio.tbapp.android.selvoLia.announcement.SelvoLiaBundle
import com.dornerio.tbapp.android.selvoLia.dashboard.SelvoLiaDashboardClickListener
import com.dornerio.tbapp.customviews.SmoothScrollLayoutManager
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.models.stateHandling.course.response.AspectRatio
import com.dornerio.tbapp.model.ixbeVex.model.Entity
import com.dornerio.tbapp.model.ixbeVex.modulesList.ClassProgress
import com.dornerio.tbapp.utils.AppUtils
import java.util.concurrent.TimeUnit

/**
 * The activity is the callback for both players, the section list, video settings, the dashboard
 * and layout changes, so each of these reaches the shared fields below.
 */
class IxbeVexVideosActivity : BaseActivity(), MessageListener, j0,
    YouTubePlayer.OnInitializedListener, IxbeVexSectionListener, VideoSettingsListener,
    ViewTreeObserver.OnGlobalLayoutListener, SelvoLiaDashboardClickListener,
    YouTubePlayer.c, YouTubePlayer.d {

    /**
     * When true, onGlobalLayout always calls adjustChatLayoutHeight, even when a keyboard is
     * detected.
     */
    private var isActive = false

    /**
     * Taken from the "is_demo" extra and passed to LiveVideoPresenter when it is built.
     */
    private var isChatVisible = false

    /**
     * While true, a back press exits fullscreen instead of leaving the screen.
     */
    private var fullscreen = false

    /**
     * Set through setPlaybackLocked; onBackPressed treats it the same as fullscreen.
     */
    private var isDownloading = false

    /**
     * Set to true when playEntity starts an m3u8 stream treated as live.
     */
    private var isChatEnabled2 = false

    /**
     * When true and the chats holder is hidden, a back press calls setupChatPanel, clears this
     * flag and stays on the screen.
     */
    private var isChatOpen2 = false

    /**
     * Read from the enrolled extra; it decides whether bindEntity shows the purchase layout and
     * where a deep-linked back press goes.
     */
    private var isPurchased = false

    private var classProgress: ClassProgress? = null

    /**
     * Taken from Common.getPlayerOrientation in onCreate and passed to resizePlayerContainer.
     */
    private var playerOrientation = 0

    /**
     * Copied from the entity's watchProgress each time playEntity switches players.
     */
    private var lastPositionMillis: Long = 0

    private var playbackController: LiveVideoPresenter? = null
    private var ixbeVexModulesRepository: IxbeVexModulesRepository? = null

    private var youTubeFragment: YouTubePlayerFragment? = null
    private var youTubePlayer: YouTubePlayer? = null

    /**
     * The control view inside exo_player; playEntity swaps its play and pause buttons, time bar
     * and live tag.
     */
    private var fullscreenContainer: PlayerControlView? = null

    /**
     * Holds the type string of the entity last played, in the case it was passed in.
     */
    private var hostingMedium = ""
    private var productId = ""
    private var videoId = ""
    private var courseName = ""

    private var currentTime = ""
    private var isChatEnabled = false

    private var moduleController: IxbeVexState? = null
    /**
     * Bound in onCreate to the video settings bottom sheet; reading it before then throws.
     */
    private lateinit var controlsLayout: LinearLayout

    /**
     * Holds the YouTube videoId or the m3u8 URL, depending on which branch of playEntity ran.
     */
    private var liveStreamUrl: String? = null

    override fun showMessage(message: String?) {
        Common.showToast(this, message)
    }

    /**
     * An entity with a null or empty url is ignored, even though the branches read videoId or m3u8
     * and not url. The type is lowercased first, so "YouTube" also takes the YouTube branch.
     */
    override fun playEntity(type: String, entity: Entity) {
        val entityUrl: String? = entity.url
        if (entityUrl.isNullOrEmpty()) {
            return
        }

        when (type.toLowerCase()) {
            "youtube" -> {
                liveStreamUrl = entity.videoId
                hostingMedium = type
                lastPositionMillis = entity.watchProgress

                val youtubePlayerContainer = findViewById<LinearLayout>(ViewIds.youtube_player_container)
                youtubePlayerContainer.visibility = View.VISIBLE

                val exoPlayer = findViewById<PlayerView>(ViewIds.exo_player)
                exoPlayer.visibility = View.GONE

                val exoPlayerContainer = findViewById<FrameLayout>(ViewIds.exo_player_container)
                exoPlayerContainer.visibility = View.GONE

                // Initiate the initialisation of the player
                youTubeFragment = fragmentManager.findFragmentById(R.id.youtube_player) as YouTubePlayerFragment
                // The initialization result comes back through the activity's
                // OnInitializedListener methods.
                youTubeFragment!!.initialize("YOUR_YOUTUBE_API_KEY", this@IxbeVexVideosActivity)
            }

            else -> {

                // The player is resized only when an aspect ratio is present, and height is passed
                // before width. toInt truncates, so 16.9 becomes 16.
                val aspectRatio: AspectRatio? = entity.aspectRatio
                aspectRatio?.let {
                    resizePlayerContainer(
                        playerOrientation,
                        it.height.toInt(),
                        it.width.toInt()
                    )
                }

                hostingMedium = type

                liveStreamUrl = entity.m3u8

                lastPositionMillis = entity.watchProgress

                // The player is prepared before either stream branch calls startPlayback.
                moduleController?.preparePlayer()

                val youtubePlayerContainer = findViewById<LinearLayout>(ViewIds.youtube_player_container)
                youtubePlayerContainer.visibility = View.GONE

                findViewById<PlayerView>(ViewIds.exo_player).visibility = View.VISIBLE
                findViewById<FrameLayout>(ViewIds.exo_player_container).visibility = View.VISIBLE


                // An m3u8 URL containing "master" (any case) is treated as live. Play and pause
                // are blanked and made unclickable, the position, duration and time bar are
                // hidden, and the live tag is shown. A recorded entity restores them.
                if (entity.m3u8.contains("master", true)) {
                    isChatEnabled2 = true

                    fullscreenContainer?.findViewById<ImageButton>(R.id.exo_play)?.setImageResource(0)
                    fullscreenContainer?.findViewById<ImageButton>(R.id.exo_play)?.setBackgroundResource(0)
                    fullscreenContainer?.findViewById<ImageButton>(R.id.exo_play)?.setOnClickListener(null)

                    fullscreenContainer?.findViewById<ImageButton>(R.id.exo_pause)?.setImageResource(0)
                    fullscreenContainer?.findViewById<ImageButton>(R.id.exo_pause)?.setBackgroundResource(0)
                    fullscreenContainer?.findViewById<ImageButton>(R.id.exo_pause)?.setOnClickListener(null)

                    fullscreenContainer?.findViewById<TextView>(R.id.exo_duration)?.visibility = View.INVISIBLE
                    fullscreenContainer?.findViewById<TextView>(R.id.exo_position)?.visibility = View.INVISIBLE
                    fullscreenContainer?.findViewById<DefaultTimeBar>(R.id.exo_progress)?.visibility = View.INVISIBLE
                    fullscreenContainer?.findViewById<TextView>(R.id.exo_live_tag)?.visibility = View.VISIBLE

                    playbackController?.startPlayback()
                } else if (entity.m3u8.isNotBlank() || entity.m3u8.isNotEmpty()) {
                    playbackController?.startPlayback()

                    // Undoes what an earlier live entity blanked and hid.
                    fullscreenContainer?.findViewById<ImageButton>(R.id.exo_play)?.setImageResource(R.drawable.exo_controls_play)
                    fullscreenContainer?.findViewById<ImageButton>(R.id.exo_play)?.setOnClickListener { fullscreenContainer?.player?.playWhenReady = true }
                    fullscreenContainer?.findViewById<ImageButton>(R.id.exo_pause)?.setImageResource(R.drawable.exo_controls_pause)
                    fullscreenContainer?.findViewById<ImageButton>(R.id.exo_pause)?.setOnClickListener { fullscreenContainer?.player?.playWhenReady = false }

                    fullscreenContainer?.findViewById<TextView>(R.id.exo_duration)?.visibility = View.VISIBLE
                    fullscreenContainer?.findViewById<TextView>(R.id.exo_position)?.visibility = View.VISIBLE
                    fullscreenContainer?.findViewById<DefaultTimeBar>(R.id.exo_progress)?.visibility = View.VISIBLE
                    fullscreenContainer?.findViewById<TextView>(R.id.exo_live_tag)?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * currentTime is updated on every call, but the views are filled only while videoId is still
     * empty, which is on the first call. Later calls only update defaultModuleType and the
     * purchase layout.
     */
    override fun bindEntity(entity: Entity, curTime: String) {
        currentTime = curTime
        if (videoId == "") {
            videoId = entity.id
            val videoTitle = findViewById<TextView>(ViewIds.video_title)
            videoTitle.text = entity.name
            currentCourseName = entity.name
            courseName = entity.className.toString()
            val toolbarTitleTv = findViewById<View>(ViewIds.toolbar_texts)
            toolbarTitleTv.visibility = View.VISIBLE
            val toolbar_title_tv = findViewById<TextView>(ViewIds.toolbar_title_tv)
            toolbar_title_tv.text = entity.name
            if (entity.description == null) {
                val video_description_tv = findViewById<TextView>(ViewIds.video_description_tv)
                video_description_tv.visibility = View.GONE
            } else {
                val video_description_tv = findViewById<TextView>(ViewIds.video_description_tv)
                video_description_tv.text = entity.description
            }
            // The duration is read as nanoseconds and truncated to whole minutes:
            // 5,400,000,000,000 ns gives 90, followed by the space_mins string.
            val classesDurationInMin = TimeUnit.MINUTES
                .convert(
                    entity.duration,
                    TimeUnit.NANOSECONDS
                ).toString() + getString(R.string.space_mins)
            val module_item_data = findViewById<TextView>(R.id.module_item_data)
            module_item_data.text = classesDurationInMin
            val drawable = ContextCompat.getDrawable(
                this, R.drawable.video
            )
            // setCompoundDrawables uses the bounds set here, and each bound is the icon's minimum
            // size less 30 px. Without setBounds the icon would not be drawn.
            drawable?.setBounds(0, 0, drawable.minimumWidth - 30, drawable.minimumHeight - 30)
            findViewById<TextView>(R.id.module_item_data).setCompoundDrawables(drawable, null, null, null)
            // The instructor list is shown only when instructors is non-null; a non-null empty
            // list still shows an empty RecyclerView.
            if (entity.instructors != null) {
                val instructorAdapter =
                    InstructorAdapter(
                        this,
                        entity.instructors!!
                    )
                val instructor_list = findViewById<RecyclerView>(ViewIds.instructor_list_rv)
                instructor_list.adapter = instructorAdapter
                val instructor_list_rv = findViewById<RecyclerView>(ViewIds.instructor_list_rv)
                instructor_list_rv.visibility = View.VISIBLE
            } else {
                val instructor_list_rv = findViewById<RecyclerView>(ViewIds.instructor_list_rv)
                instructor_list_rv.visibility = View.GONE
            }
            // The embedded chat is set up once, together with the rest of the first bind.
            setupEmbedChat(entity, curTime)
        }
        defaultModuleType = entity.type
        // The purchase layout is bound again on every call while the course is not purchased.
        if (!isPurchased) {
            bindPurchaseLayout()
        }
    }

    fun setPlaybackLocked(locked: Boolean) {
        isDownloading = locked
    }

    /**
     * Checks run in order: fullscreen or locked playback, then a visible chats holder, then an
     * open chat panel, then the default. Of these, only the first and the chat-panel case return
     * early.
     */
    override fun onBackPressed() {
        if (fullscreen || isDownloading) {
            exitFullscreen()
            moduleController?.handleBackPressed()
            return
        } else {
            val chatsHolderCL =
                findViewById<ConstraintLayout>(ViewIds.chatsHolderCL)
            if (chatsHolderCL.visibility == View.VISIBLE) {
                // On the home screen, exitToSelvoLia replaces the default back behaviour.
                if (isHomeScreen()) {
                    exitToSelvoLia()
                } else {
                    super.onBackPressed()
                }
            } else if (isChatOpen2) {
                setupChatPanel()
                isChatOpen2 = false
                return
            } else {
                if (isHomeScreen()) {
                    exitToSelvoLia()
                } else {
                    super.onBackPressed()
                }
            }
        }


        // This runs after the branches above that leave the screen. A deep-linked entry
        // then opens the purchased course on tab 0 if enrolled, or the course page if not.
        if (isChatEnabled) {
            if (isPurchased) {
                val bundle = SelvoLiaBundle(productId, "")
                bundle.courseTab = 0
                SelvoLiaActivity.start(this, bundle)
            } else {
                CourseActivity.start(
                    this,
                    "",
                    productId,
                    false,
                    1,
                    ""
                )
            }
        }
    }

    /**
     * The steps are ordered because later ones depend on earlier ones: fullscreenContainer is
     * found before IxbeVexState receives it, and both controllers exist before setupViews and the
     * view-model calls run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_live_courses_video_module)
        productId = intent.getStringExtra("productId")
        intent.getBooleanExtra(IS_PAID_COURSE_KEY, false)
        isPurchased = intent.getBooleanExtra(IS_ENROLLED_COURSE_KEY, false)

        // classProgress and currentSectionId are assigned only when their extras are present.
        if (intent.hasExtra(CLASS_PROGRESS_KEY))
            classProgress = intent.getParcelableExtra(CLASS_PROGRESS_KEY)
        if (intent.hasExtra(SECTION_ID))
            currentSectionId = intent.getStringExtra(SECTION_ID)
        isChatVisible = intent.getBooleanExtra("is_demo", false)
        courseName = intent.getStringExtra(COURSE_NAME)
        // This deep-link flag decides the extra navigation at the end of onBackPressed and is also
        // passed to IxbeVexState.
        isChatEnabled = intent.getBooleanExtra(IS_DEEP_LINK_KEY, false)

        ixbeVexModulesRepository = IxbeVexModulesRepository(this)
        // Set from the MODULE_NAME extra here; bindEntity later overwrites it with the entity
        // name.
        currentCourseName = intent.getStringExtra(MODULE_NAME)
        if (!TextUtils.isEmpty(courseName)) {
            val screenName = "Video Module - $courseName"
        }

        playbackController = LiveVideoPresenter(
            this, intent.getStringExtra("moduleId"),
            ixbeVexModulesRepository!!,
            isChatVisible,
            isPurchased,
            productId
        )

        com.google.android.exoplayer2.upstream.p()

        // The instructor list gets its layout manager here, before bindEntity attaches the
        // adapter.
        val horizontalLayoutManager: LinearLayoutManager = SmoothScrollLayoutManager(this)
        horizontalLayoutManager.D2(1)
        val instructor_list = findViewById<RecyclerView>(ViewIds.instructor_list_rv)
        instructor_list.layoutManager = horizontalLayoutManager
        fullscreenContainer = findViewById<PlayerView>(ViewIds.exo_player)
            .findViewById<PlayerControlView>(R.id.exo_controller)
        controlsLayout = findViewById<LinearLayout>(R.id.bottom_sheet_video_settings)

        BottomSheetBehavior.from(controlsLayout)

        playerOrientation = Common.getPlayerOrientation(this)
        moduleController = IxbeVexState(
            this,
            findViewById<PlayerView>(ViewIds.exo_player),
            fullscreenContainer,
            courseName,
            isChatEnabled,
            currentCourseName
        )
        // currentTab is assigned only when the "from_screen" extra is non-empty.
        if (!TextUtils.isEmpty(intent.getStringExtra("from_screen"))) {
            currentTab = intent.getStringExtra("from_screen")
        }
        setupViews()
        initViewModel()
        observeViewModel()
        refreshFeedback()
        // FLAG_SECURE stops the window's content from appearing in screenshots and on non-secure
        // displays.
        getWindow().setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    /**
     * The presenter is stopped outside the try. Both releases are inside it, so an exception is
     * logged to Crashlytics and super.onDestroy still runs. If youTubePlayer.release throws,
     * moduleController.release is skipped.
     */
    override fun onDestroy() {
        AppUtils.onActivityDestroyed(this)
        playbackController?.stop()
        try {
            youTubePlayer?.release()
            moduleController?.release()
        } catch (e: Exception) {
            Crashlytics.logException(e)
        }
        super.onDestroy()
    }

    /**
     * The listener removes itself before changing the layout, so its own layout changes do not
     * call it again, and it registers again 100 ms later.
     */
    override fun onGlobalLayout() {
        findViewById<CoordinatorLayout>(ViewIds.constraint_layout)
            ?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        val mRect = Rect()
        val content =
            findViewById<CoordinatorLayout>(ViewIds.constraint_layout)
        content?.let {
            it.getWindowVisibleDisplayFrame(mRect)
            // screen height - (user app height + status + nav) ..... if non-zero, then there is a soft keyboard
            val heightDiff: Int = it.rootView.height - mRect.bottom
            // A gap below 15% of the root height counts as no keyboard. With a root of 2000 px, a
            // bottom of 1900 gives 100 < 300, so the chat layout is adjusted. A bottom of 1200
            // gives 800, so the video layout is expanded instead.
            if (heightDiff < it.rootView.height * 0.15 || isActive) {
                adjustChatLayoutHeight()
            } else {
                expandVideoLayout()
            }
        }
        // Handler() uses the calling thread's looper, the main thread here, so the listener is
        // registered again on the UI thread.
        Handler().postDelayed({
            val content =
                findViewById<CoordinatorLayout>(ViewIds.constraint_layout)
            content?.let {
                it.viewTreeObserver?.addOnGlobalLayoutListener(this)
            }
        }, 100)
    }

    /**
     * Dashboard module clicks go straight to handleDashboardClick with the bundle unchanged.
     */
    override fun onModuleClicked(selvoLiaDashboardModuleBundle: SelvoLiaModuleBundle) {
        handleDashboardClick(selvoLiaDashboardModuleBundle)
    }

    /**
     * Reading these lateinit fields before they are assigned throws. currentTab and
     * currentSectionId are assigned only when their extras exist, and defaultModuleType only in
     * bindEntity.
     */
    private lateinit var currentTab: String
    private lateinit var currentSectionId: String

    private lateinit var defaultModuleType: String
    private lateinit var currentCourseName: String
}

/*
 * Runs the live-course video screen with its chat panel. joinChatRoom creates ChatsViewModel and
 * logs the user in. The recycler, the message timer, the member-count observer and the row binders
 * all read that view model afterwards, so it must run first. initViewModel fills the other view
 * models. Chat messages come in through a fixed-rate background refresh and are shown in a
 * RecyclerView whose scroll listener reacts to larger scroll distances. The purchase area, rating
 * stars, feedback submission and download analytics each depend on flags and fields held on the
 * activity, such as isPurchased, isChatEnabled, courseName and userId.
 */
package com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.ui

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.exoplayer2.i0
import com.google.android.exoplayer2.j0
import com.google.android.youtube.player.YouTubePlayer
import com.dornerio.tbapp.R
import com.dornerio.tbapp.analyticsinit.Analytics
import com.dornerio.tbapp.android.MessageListener
import com.dornerio.tbapp.android.base.BaseActivity
import com.dornerio.tbapp.android.courseScreen.CourseActivity
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.IxbeVexModulesRepository
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.chats.ui.ChatsViewModel
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.chats.ui.ChatsViewModelFactory
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.chats.ui.adapter.PlayerSettings
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.chats.models.firebase.Chat
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.chats.models.server.Member
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.videoSettings.VideoSettingsListener
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.galbeLix.GalbeLixViewModel
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.galbeLix.GalbeLixViewModelFactory
import com.dornerio.tbapp.android.liveCoursesSections.ui.adapter.IxbeVexSectionListener
import com.dornerio.tbapp.android.selvoLia.dashboard.SelvoLiaDashboardClickListener
import com.dornerio.tbapp.android.selvoLia.dashboard.itemViewTypes.ModuleItemViewType
import com.dornerio.tbapp.android.selvoLia.download.db.VideoDownloadConfig
import com.dornerio.tbapp.android.selvoLia.download.viewmodel.DownloadViewModel
import com.dornerio.tbapp.android.selvoLia.download.viewmodel.DownloadViewModelFactory
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.model.analytics_events.FirebaseDownloadEvent
import com.dornerio.tbapp.network.NetworkUtils
import java.io.File
import java.util.Date
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * The activity registers itself as the global layout listener in addLayoutListener, so it must
 * keep implementing ViewTreeObserver.OnGlobalLayoutListener.
 */
class IxbeVexVideosActivity : BaseActivity(),
    MessageListener,
    j0,
    YouTubePlayer.b,
    IxbeVexSectionListener,
    VideoSettingsListener,
    ViewTreeObserver.OnGlobalLayoutListener,
    SelvoLiaDashboardClickListener,
    YouTubePlayer.c,
    YouTubePlayer.d {

    private var isChatOpen2 = false
    private var isPurchased: Boolean = false
    /**
     * Holds the IxbeVexVideosViewModel from initViewModel; it is lateinit, so reading it before
     * initViewModel runs throws UninitializedPropertyAccessException.
     */
    lateinit var chatAdapter: IxbeVexVideosViewModel
    private var isChatEnabled: Boolean = false
    private var isChatLoaded = false
    /**
     * Set only in initViewModel, together with galbeLixViewModel.
     */
    private lateinit var downloadManager: DownloadViewModel
    private lateinit var galbeLixViewModel: GalbeLixViewModel
    lateinit var userId: String
    private var isChatOpen = false
    private var modulesRepository: IxbeVexModulesRepository? = null
    /**
     * Assigned only in joinChatRoom; setupChatsRecycler, initUserRole, initMessageTimer,
     * observeGroupMemberCount and the bindChat methods all read it, so joinChatRoom has to run
     * before any of them.
     */
    private lateinit var chatsViewModel: ChatsViewModel
    private var youTubePlayer: YouTubePlayer? = null
    /**
     * Created in setupChatsRecycler around the list returned by chatsViewModel.getMessages().
     */
    lateinit var chatsAdapter: PlayerSettings
    private var fullscreenContainer: com.google.android.exoplayer2.ui.d? = null
    private var exoPlayer: i0? = null
    private var cacheFile: File? = null
    private var videoId = ""
    private var hostingMedium = ""
    private var courseName: String = ""
    /**
     * Starts as "participant" and is replaced by whatever role initUserRole gets for userId.
     */
    private var defaultEntityType: String = "participant"
    private var lastRating: Int = 0
    private val messageTimerInterval: Long
    private var isAutoScrollEnabled = false
    /**
     * Nullable so that initMessageTimer and onDestroy can stop whichever executor is current, and
     * can do nothing when none was started.
     */
    private var messageTimerService: ScheduledExecutorService? = null

    /**
     * Stops the scheduled refreshMessages task before the activity is torn down; shutdownNow also
     * interrupts a run in progress, and clearing the field keeps a stopped executor from being
     * reused.
     */
    override fun onDestroy() {
        messageTimerService?.shutdownNow()
        messageTimerService = null
        super.onDestroy()
    }

    /**
     * Uses a vertical, non-reversed layout. The adapter is assigned before observeChatList is
     * called, and the scroll listener is attached at the same point.
     */
    private fun setupChatsRecycler() {
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val chatsRV = findViewById<RecyclerView>(R.id.chatsRV)
        chatsRV.layoutManager = linearLayoutManager
        val list = chatsViewModel.getMessages()
        chatsAdapter = PlayerSettings(this, list)
        chatsRV.adapter = chatsAdapter

        addChatsScrollListener()

        observeChatList()
        val manager = (chatsRV.layoutManager as LinearLayoutManager)
    }

    private fun addChatsScrollListener() {
        val chatsScrollListener = object : RecyclerView.OnScrollListener() {

            // canScrollVertically(1) tests for more content below; this callback only logs the
            // result and changes no state.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val canScrollDown = findViewById<RecyclerView>(R.id.chatsRV).canScrollVertically(1)
                if (canScrollDown) {
                    Log.d(youtubeKey, "can scroll down")
                } else {
                    Log.d(youtubeKey, "can't scroll down")
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                Log.d(youtubeKey, "chats recyclerview scrolled $dy")
                // Movements of 2 pixels or less in either direction are ignored: dy = 5 calls
                // scrollChatsDown, dy = -3 calls scrollChatsUp, and dy = 2 or -2 calls neither.
                if (dy > 2) {
                    scrollChatsDown()
                } else if (dy < -2) {
                    scrollChatsUp()
                }

                val layoutManager = findViewById<RecyclerView>(R.id.chatsRV).layoutManager as LinearLayoutManager
                val visibleItemCount = layoutManager.J()
                val totalItemCount = layoutManager.Y()
                val pastVisibleItems = layoutManager.Z1()

                // The sum of the first two counts is compared with the third, for example 8 + 42
                // >= 50, and a match is only logged.
                if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                    Log.d("rv ", "bottom reached")
                }
            }
        }
        findViewById<RecyclerView>(R.id.chatsRV).addOnScrollListener(chatsScrollListener)
    }

    /**
     * ViewModelProviders scopes the view model to this activity, so repeated calls return the same
     * instance. The server start time is parsed to a Date, and its epoch milliseconds are passed
     * to login.
     */
    private fun joinChatRoom(classId: Long, startTime: String, userId: String, role: String, roleName: String) {
        chatsViewModel = ViewModelProviders.of(this, ChatsViewModelFactory(this)).get(ChatsViewModel::class.java)
        val date: Date = Common.parseServerTime(startTime)
        chatsViewModel.login(classId, date.time, userId, role, roleName)
    }

    private fun setupBuyButton() {
        findViewById<View>(R.id.include_purchase_layout).findViewById<TextView>(R.id.buy_button_tv).setOnClickListener {
            // The click does something only when isLandscape() is true. It then opens
            // CourseActivity for videoTitle and finishes this activity, so Back does not return
            // here.
            if (isLandscape()) {
                CourseActivity.launch(this, "", videoTitle, false, 1, "")
                finish()
            }
        }
    }

    private fun refreshFeedback() {
        // Nothing is built or sent while offline. When online, the params are built, submitted,
        // and then buildFeedbackEntity runs.
        if (NetworkUtils.isNetworkAvailable(this)) {
            val params = buildFeedbackParams()
            submitFeedback(params)
            buildFeedbackEntity()
        }
    }

    private fun initUserRole() {
        defaultEntityType = chatsViewModel.getUserRole(userId)
    }

    private fun logDownloadedVideoConsumed(config: VideoDownloadConfig) {
        // The cast throws ClassCastException if moduleItemViewType holds any other type. Its type
        // value is appended to the event label, for example "Consumed Downloaded - " plus that
        // value.
        val type = config.moduleItemViewType as ModuleItemViewType
        Analytics.logEvent(
            FirebaseDownloadEvent(
                "Specific Course Internal",
                config?.courseName,
                "Consumed Downloaded - " + type.type,
                config?.videoId,
                config?.videoLicenseResponse?.data?.name
            ), this
        )
    }

    private fun bindChatText(view: TextView, message: Chat) {
        // A message with null text leaves the view showing whatever text it already had.
        if (message.text != null) {
            view.text = message.text
        }
    }

    private fun initRatingViews() {
        hideRateThisVideo()
        setupRatingStars()
    }

    private fun bindChatImage(view: ImageView, message: Chat) {
        // Only a known member gets an image. A stored image value is loaded over https, and a
        // member without one gets the bundled avatar drawable. For an unknown member the view is
        // left as it was.
        val member: Member? = chatsViewModel.getMember(message.userId)
        if (member != null) {
            val image = member.image
            if (image != null) {
                val requestOptions = RequestOptions()
                requestOptions.W(R.drawable.ic_coins_profile_avatar)
                requestOptions.k(R.drawable.ic_coins_profile_avatar)
                requestOptions.c()
                // Member images are stored without a scheme.
                val requestBuilder = Glide.with(this).load("https://" + image)
                requestBuilder.apply(RequestOptions.d())
                requestBuilder.apply(requestOptions)
                requestBuilder.into(view)
            } else {
                RequestOptions().c()
                val requestBuilder = Glide.with(this).load(R.drawable.ic_coins_profile_avatar)
                requestBuilder.apply(RequestOptions.d())
                requestBuilder.into(view)
            }
        }
    }

    private fun observeGroupMemberCount() {
        // The observer follows the activity lifecycle. Null or empty counts are skipped, so the
        // TextView keeps the last non-empty count.
        chatsViewModel.getGroupMemberCount().observe(this, Observer<String> { count ->
            if (!TextUtils.isEmpty(count)) {
                findViewById<TextView>(R.id.groupMemberCountTV).text = count
            }
        })
    }

    private fun bindChatUserName(view: TextView, message: Chat) {
        // The name is chosen in this order: the member's name if the member is known; otherwise,
        // if a role is present, the admin title for an "admin" role in any case; otherwise, when
        // the role is null, the generic user label. A non-admin role with no member sets nothing,
        // and a message missing userId or text is skipped entirely.
        if (message.userId != null && message.text != null) {
            val member: Member? = chatsViewModel.getMember(message.userId)
            if (member != null) {
                view.text = member.name
            } else if (message.role != null) {
                if (message.role.equals("admin", ignoreCase = true)) {
                    view.text = getString(R.string.admin_title)
                }
            } else {
                view.text = getString(R.string.user)
            }
        }
    }

    private fun addLayoutListener() {
        findViewById<CoordinatorLayout>(R.id.constraint_layout).viewTreeObserver?.addOnGlobalLayoutListener(this)
    }

    private fun setupRatingStars() {
        // Each star passes its position, from 1 to 5, to setRating.
        findViewById<LottieAnimationView>(R.id.rating_star_1).setOnClickListener { setRating(1) }
        findViewById<LottieAnimationView>(R.id.rating_star_2).setOnClickListener { setRating(2) }
        findViewById<LottieAnimationView>(R.id.rating_star_3).setOnClickListener { setRating(3) }
        findViewById<LottieAnimationView>(R.id.rating_star_4).setOnClickListener { setRating(4) }
        findViewById<LottieAnimationView>(R.id.rating_star_5).setOnClickListener { setRating(5) }
    }

    // Runs the chats view model's message task at a fixed rate on a background thread.
    private fun initMessageTimer() {
        // The executor is kept so it can be shut down on a later call or when the activity is destroyed.
        messageTimerService?.shutdownNow()
        // A single thread means refreshMessages runs never overlap. The first run comes after one
        // interval rather than at once, and if a run throws, the executor suppresses all later
        // runs.
        val service = Executors.newSingleThreadScheduledExecutor()
        messageTimerService = service
        service.scheduleAtFixedRate(
            chatsViewModel::refreshMessages,
            messageTimerInterval,
            messageTimerInterval,
            TimeUnit.MILLISECONDS
        )
    }

    private fun bindPurchaseLayout() {
        // The subtitle is always set. The layout is made visible and the button relabelled only
        // when isChatEnabled is true; otherwise the layout keeps its current visibility.
        findViewById<View>(R.id.include_purchase_layout).findViewById<TextView>(R.id.purchase_item_subtitle_tv).text = courseName
        if (isChatEnabled) {
            findViewById<View>(R.id.include_purchase_layout).visibility = View.VISIBLE
            findViewById<View>(R.id.include_purchase_layout).findViewById<TextView>(R.id.buy_button_tv).text =
                getString(R.string.see_full_course)
        }
    }

    private fun initViewModel() {
        // Each view model is scoped to this activity, so configuration changes return the same
        // instances.
        chatAdapter = ViewModelProviders.of(this, IxbeVexVideosViewModelFactory(this))
            .get(IxbeVexVideosViewModel::class.java)
        downloadManager = ViewModelProviders.of(this, DownloadViewModelFactory(this))
            .get(DownloadViewModel::class.java)
        galbeLixViewModel = ViewModelProviders.of(this, GalbeLixViewModelFactory())
            .get(GalbeLixViewModel::class.java)
    }

    private fun setupNewMessageArrow() {
        // The tap turns auto-scroll back on, hides the new-message hint and then jumps to the
        // newest message.
        findViewById<ImageButton>(R.id.newMessageDownArrowIB).setOnClickListener {
            isAutoScrollEnabled = true
            hideNewMessageHint()
            scrollChatsToBottom()
        }
    }

    private fun refreshCourseState() {
        // Hides the banned banner and animates the message layout; refreshContent makes the
        // opposite pairing.
        hideBannedBanner()
        animateMessageLayout()
    }

    private fun refreshContent() {
        hideMessageBar()
        animateBannedBanner()
    }

    private fun setupPurchaseLayout() {
        // When purchased, the whole purchase layout is hidden and no buy-button listener is
        // attached.
        if (isPurchased) {
            findViewById<View>(R.id.include_purchase_layout).visibility = View.GONE
        } else {
            setupBuyButton()
        }
    }
}

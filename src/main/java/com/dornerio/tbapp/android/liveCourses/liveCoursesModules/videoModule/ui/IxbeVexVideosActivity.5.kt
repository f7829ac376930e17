/*
 * Drives a live-course video screen: it sizes the player container to the video's aspect ratio,
 * wires the YouTube player and toolbar, and sends chat messages and shows the pinned one. It also
 * fills the next-activity card, sets the rating stars and forwards module progress events. Methods
 * share state through the activity's fields: `resizePlayerContainer` records the video size, and
 * `currentTab` and `isAutoScrollEnabled` back the query helpers. Several lateinit fields
 * (`viewModel`, `videoDownloadViewModel`) and nullable players must be set before the methods that
 * read them run, or those calls throw.
 */
package com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.ui

import android.animation.Animator
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.airbnb.lottie.LottieAnimationView
import com.google.android.exoplayer2.i0
import com.google.android.exoplayer2.j0
import com.google.android.material.snackbar.Snackbar
import com.google.android.youtube.player.YouTubePlayer
import com.dornerio.tbapp.R
import com.dornerio.tbapp.ViewIds
import com.dornerio.tbapp.android.MessageListener
import com.dornerio.tbapp.android.base.BaseActivity
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.IxbeVexModulesRepository
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.IxbeVexState
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.chats.viewmodel.settings.PlayerSettings
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.chats.models.firebase.Chat
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.videoSettings.VideoSettingsBottomSheetModal
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.videoSettings.VideoSettingsListener
import com.dornerio.tbapp.android.liveCoursesSections.ui.listeners.IxbeVexSectionListener
import com.dornerio.tbapp.android.selvoLia.dashboard.SelvoLiaDashboardClickListener
import com.dornerio.tbapp.android.selvoLia.download.viewmodel.VideoDownloadViewModel
import com.dornerio.tbapp.android.selvoLia.nextActivity.NextActivityItemData
import com.dornerio.tbapp.android.selvoLia.nextActivity.views.ModuleItemFactory
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.general.UserSession
import com.dornerio.tbapp.model.brisaZo.FeedbackEntity
import com.dornerio.tbapp.model.brisaZo.Feedbacks
import com.dornerio.tbapp.model.ixbeVex.model.NextActivity
import com.dornerio.tbapp.model.ixbeVex.modulesList.ClassProgress
import java.io.File

/**
 * The activity is passed as `this` to the YouTube player in `initYouTubePlayer`, so it acts as its
 * own callback object for the interfaces it implements.
 */
class IxbeVexVideosActivity : BaseActivity(), MessageListener, j0,
    YouTubePlayer.b, IxbeVexSectionListener, VideoSettingsListener, ViewTreeObserver.OnGlobalLayoutListener,
    SelvoLiaDashboardClickListener, YouTubePlayer.c, YouTubePlayer.d {

    private lateinit var modulesRepository: IxbeVexModulesRepository

    /**
     * Must be assigned before `observeViewModel` runs; reading an unassigned lateinit throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var viewModel: IxbeVexVideosViewModel

    /**
     * `loadUserImage` checks `isInitialized` first, so leaving this unset skips the avatar load
     * instead of throwing.
     */
    lateinit var userImage: String

    lateinit var playerSettings: PlayerSettings

    /**
     * Starts empty and is passed unchanged as `propertyId` to each next-activity item built in
     * `showNextActivity2`.
     */
    private var productId = ""
    private var chatId: String? = null
    private var videoId = ""
    /**
     * Passed to `ModuleItemFactory.bindNextActivity`; it stays empty until something assigns it.
     */
    private var courseName = ""

    private lateinit var classProgress: ClassProgress

    /**
     * `observeViewModel` reaches this through safe calls, so while it is null no progress
     * observers are registered.
     */
    private var moduleController: IxbeVexState? = null

    /**
     * Compared case-sensitively with "Home" in `isHomeTab`; a null value makes that check false.
     */
    private var currentTab: String? = null

    /*
        YouTube core variables
     */
    private var youTubePlayer: YouTubePlayer? = null

    // Exo player object
    private var exoPlayer: i0? = null

    /**
     * `setupQualityButton` looks for the quality icon inside this view, so while it is null the
     * button gets no click handler.
     */
    private var fullscreenContainer: com.google.android.exoplayer2.ui.d? = null

    private var fullscreen = false


    private var chatInfoClickListener: ChatInfoClickListener? = null

    private var isAutoScrollEnabled = false

    /**
     * The defaults of 360 by 640 hold until `resizePlayerContainer` overwrites both dimensions
     * with the real video size.
     */
    private var videoWidth = 360

    private var videoHeight = 640

    private var cacheFile: File? = null

    private var isChatEnabled2 = false

    /**
     * Must be initialized before `showNextActivity2`, which hands it to the item factory.
     */
    private lateinit var videoDownloadViewModel: VideoDownloadViewModel

    private var isDownloading = false

    private var snackbar: Snackbar? = null

    /**
     * Stores the video size, then sets the container height to the container width times the ratio
     * from `calculateRatio`. For example, a ratio of 0.5625 with a 1080-pixel container gives
     * 607.5, which `toInt` truncates to 607.
     */
    private fun resizePlayerContainer(playerContainerWidth: Int, width: Int, height: Int) {
        videoWidth = width
        videoHeight = height
        val ratio = calculateRatio(width, height)
        // The safe calls make a missing container view a silent no-op rather than a crash.
        findViewById<FrameLayout>(ViewIds.exo_player_container)?.layoutParams?.height = (playerContainerWidth * ratio).toInt()
        // The new height in `layoutParams` only takes effect once a layout pass runs, so one is
        // requested here.
        findViewById<FrameLayout>(ViewIds.exo_player_container)?.requestLayout()
    }

    /**
     * If `chatInfoClickListener` is still null at this point, no click handler is attached to the
     * chat info view.
     */
    private fun setupChatInfoClick() {
        findViewById<ConstraintLayout>(ViewIds.chatInfoCL).setOnClickListener(chatInfoClickListener)
    }

    /**
     * `nextActivity` must be non-null because the `!!` below throws otherwise. `sectionId` and
     * `productId` travel into the item data used by the factory.
     */
    private fun showNextActivity2(nextActivity: NextActivity?, sectionId: String) {
        val ll = findViewById<LinearLayout>(ViewIds.next_activity_new_ll)
        ll.visibility = View.VISIBLE
        val tv = findViewById<TextView>(ViewIds.next_activity_new_header)
        tv.visibility = View.VISIBLE

        hideNextActivity()
        // Clears previous cards so that repeated calls replace the next-activity item instead of
        // stacking copies.
        findViewById<LinearLayout>(ViewIds.next_activity_new_ll).removeAllViews()
        val moduleData = findModuleById(nextActivity!!.id)
        val nextActivityItem = NextActivityItemData(
                activity = nextActivity,
                propertyId = productId,
                sectionId = sectionId,
                container = findViewById<LinearLayout>(ViewIds.next_activity_new_ll)
        )

        ModuleItemFactory.bindNextActivity(
                this,
                nextActivityItem,
                layoutInflater,
                moduleData,
                videoDownloadViewModel,
                courseName
        )
    }

    // Plays the stars up to the given rating and resets the ones above it
    private fun updateRatingStars(rating: Int) {
        // Each branch zeroes `progress` on the stars above the rating. A rating outside 1 to 5
        // matches no branch and leaves every star unchanged.
        when (rating) {
            5 -> {
                findViewById<LottieAnimationView>(R.id.rating_star_1).l()
                findViewById<LottieAnimationView>(ViewIds.rating_star_2).l()
                findViewById<LottieAnimationView>(ViewIds.rating_star_3).l()
                findViewById<LottieAnimationView>(ViewIds.rating_star_4).l()
                findViewById<LottieAnimationView>(ViewIds.rating_star_5).l()
            }
            4 -> {
                findViewById<LottieAnimationView>(R.id.rating_star_1).l()
                findViewById<LottieAnimationView>(ViewIds.rating_star_2).l()
                findViewById<LottieAnimationView>(ViewIds.rating_star_3).l()
                findViewById<LottieAnimationView>(ViewIds.rating_star_4).l()
                findViewById<LottieAnimationView>(ViewIds.rating_star_5).progress = 0F
            }
            3 -> {
                findViewById<LottieAnimationView>(R.id.rating_star_1).l()
                findViewById<LottieAnimationView>(ViewIds.rating_star_2).l()
                findViewById<LottieAnimationView>(ViewIds.rating_star_3).l()
                findViewById<LottieAnimationView>(ViewIds.rating_star_4).progress = 0F
                findViewById<LottieAnimationView>(ViewIds.rating_star_5).progress = 0F
            }
            2 -> {
                findViewById<LottieAnimationView>(R.id.rating_star_1).l()
                findViewById<LottieAnimationView>(ViewIds.rating_star_2).l()
                findViewById<LottieAnimationView>(ViewIds.rating_star_3).progress = 0F
                findViewById<LottieAnimationView>(ViewIds.rating_star_4).progress = 0F
                findViewById<LottieAnimationView>(ViewIds.rating_star_5).progress = 0F
            }
            1 -> {
                findViewById<LottieAnimationView>(ViewIds.rating_star_1).l()
                findViewById<LottieAnimationView>(ViewIds.rating_star_2).progress = 0F
                findViewById<LottieAnimationView>(ViewIds.rating_star_3).progress = 0F
                findViewById<LottieAnimationView>(ViewIds.rating_star_4).progress = 0F
                findViewById<LottieAnimationView>(ViewIds.rating_star_5).progress = 0F
            }
        }
    }

    /**
     * Requires `youTubePlayer` to be non-null, since each `!!` throws otherwise. The anonymous
     * listener forwards its boolean straight to `setPlaybackLocked`.
     */
    private fun initYouTubePlayer() {
        youTubePlayer!!.g(object : YouTubePlayer.a {
            override fun P(isLocked: Boolean) {
                setPlaybackLocked(isLocked)
            }
        })
        youTubePlayer!!.h(this)
        youTubePlayer!!.d(this)
    }

    /**
     * Slides `bannedCL` back to its laid-out position. Visibility is switched on in
     * `onAnimationStart`, so the banner appears only once the movement begins.
     */
    private fun animateBannedBanner() {
        val animator = object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                Log.d(getYoutubeKey(), "")
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {
                findViewById<ConstraintLayout>(ViewIds.bannedCL).visibility = View.VISIBLE
            }
        }

        findViewById<ConstraintLayout>(ViewIds.bannedCL).animate().translationY(0F).setListener(animator)
    }

    /**
     * A chat with no `userId` hides the pinned area. Otherwise the name, avatar and text are bound
     * before the layout is shown, so stale content is never displayed.
     */
    private fun showPinnedChat(chat: Chat) {
        if (chat.userId == null) {
            findViewById<ConstraintLayout>(ViewIds.pinnedCL).visibility = View.GONE
        } else {
            bindSenderName(findViewById<TextView>(ViewIds.pinnedUserNameTV), chat)
            loadChatAvatar(findViewById<ImageView>(ViewIds.pinnedUserIV), chat)
            bindChatText(findViewById<TextView>(ViewIds.pinnedChatTV), chat)
            showPinnedLayout()
        }
    }

    /**
     * Each observer is tied to this activity's lifecycle. The `is` checks drop any value of
     * another type, including null, so only real `Feedbacks` or `FeedbackEntity` objects reach the
     * display methods.
     */
    private fun observeViewModel() {
        viewModel.getFeedbacks().observe(this, Observer {
            if (it is Feedbacks) {
                showFeedbacks(it)
            }
        })
        viewModel.getFeedbackEntity().observe(this, Observer {
            if (it is FeedbackEntity) {
                showFeedbackEntity(it)
            }
        })
        // Only null is filtered out here, so both true and false trigger `onProgressStarted` with
        // the module duration; the completed observer below follows the same rule.
        moduleController?.progressStarted?.observe(this, Observer<Boolean> {
            if (it != null) {
                getGalbeLixViewModel().onProgressStarted(getModuleDurationMillis())
            }
        })
        moduleController?.progressCompleted?.observe(this, Observer<Boolean> {
            if (it != null) {
                getGalbeLixViewModel().onProgressCompleted(getModuleDurationMillis())
            }
        })
    }

    private fun setupToolbarNavigation() {
        findViewById<ImageView>(ViewIds.toolbar_navigation_iv).setImageResource(R.drawable.ic_menu_back)
        findViewById<ImageView>(ViewIds.toolbar_navigation_iv).setOnClickListener {
            onBackPressed()
        }

    }

    /**
     * `roomId` is captured by the click handler. The send result arrives asynchronously: a
     * returned `Chat` opens the chat and refreshes it, while an `Exception` value or an error
     * callback closes it.
     */
    private fun setupSendListener(roomId: String) {
        findViewById<ImageButton>(ViewIds.sendIB).setOnClickListener {
            // A null text ends the click without sending anything.
            val messageText = findViewById<EditText>(ViewIds.editText).text?.toString() ?: return@setOnClickListener
            // Validation runs on the untrimmed text, while the stored message at the next step is
            // trimmed.
            if (isVideoValid(messageText)) {
                val chat = Chat().also {
                    it.text = messageText.trim()
                    it.userId = UserSession.getUserId()
                    it.createdOnServerTimestamp = com.google.firebase.database.k.a
                    it.role = getParticipantRole()
                }

                getChatsViewModel().sendChat(roomId, chat)
                        .q(io.reactivex.z.a.c())
                        .l(io.reactivex.u.c.a.a())
                        .o(io.reactivex.v.d<Any> { response ->
                            when (response) {
                                is Chat -> {
                                    setChatOpen(true)
                                    getChatsViewModel().refreshChats()
                                }
                                is Exception -> {
                                    setChatOpen(false)
                                }
                            }
                        }, io.reactivex.v.d<Throwable> {
                            setChatOpen(false)
                            Log.d(getYoutubeKey(), "")
                        })

                // The input is cleared and playback resumed right after subscribing, without
                // waiting for the send result, so a failed send does not bring the text back.
                findViewById<EditText>(ViewIds.editText).text.clear()

                setPlaying(true)
                Common.hideKeyboard(findViewById<EditText>(ViewIds.editText), baseContext)
            }
        }
    }

    /**
     * Does nothing when `userImage` is unset or empty. Otherwise it loads that image into `userIV`
     * using the avatar drawable and the request options built below.
     */
    private fun loadUserImage() {
        if (this::userImage.isInitialized) {
            if (TextUtils.isEmpty(userImage)) return
            val options = com.bumptech.glide.request.e().apply {
                W(R.drawable.ic_coins_profile_avatar)
                k(R.drawable.ic_coins_profile_avatar)
                c()
            }

            com.bumptech.glide.c.v(this)
                    .r(userImage)
                    .a(com.bumptech.glide.request.e.d())
                    .a(options)
                    .k(findViewById<ImageView>(ViewIds.userIV))
        }
    }

    /**
     * Reports only the `isAutoScrollEnabled` flag and checks no player state.
     */
    private fun isPlayerReadyFor(): Boolean = isAutoScrollEnabled

    private fun isHomeTab(): Boolean {
        return currentTab.equals("Home")
    }

    /**
     * `isChatEnabled` is captured when the listener is set, so the settings sheet uses that value
     * even if chat availability changes later.
     */
    private fun setupQualityButton(isChatEnabled: Boolean) {
        fullscreenContainer?.findViewById<ImageView>(R.id.exo_quality_icon)?.setOnClickListener {
            val videoSettingsBottomSheet = VideoSettingsBottomSheetModal.newInstance(getVideoSettingsFor(isChatEnabled))
            videoSettingsBottomSheet.Y4(supportFragmentManager, videoSettingsBottomSheet.tag)

        }
    }

}

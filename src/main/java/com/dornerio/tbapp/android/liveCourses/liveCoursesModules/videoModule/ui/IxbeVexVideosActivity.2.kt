/*
 * Manages the layout and navigation of a course video screen: it sizes the video area and the chat
 * panel from the root layout's measured height, switches the player into landscape immersive
 * fullscreen, and routes dashboard clicks to other screens before closing itself. The chat panel's
 * state lives in fields. isExpanded records whether expandVideoLayout has run since the last
 * adjustChatLayoutHeight, and isChatOpen asks the next collapse to scroll chats to the bottom.
 * Heights are read inside Handler-posted runnables, so they are measured on a later message-loop
 * turn rather than inside the call that changed layout params. Playback settings and the playback
 * position come from fields, with hostingMedium choosing which player supplies the position.
 */
package com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.ui

import android.animation.Animator
import android.content.Intent
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.os.Build
import android.os.Handler
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.exoplayer2.j0
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.material.snackbar.Snackbar
import com.google.android.youtube.player.YouTubePlayer
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.MessageListener
import com.dornerio.tbapp.android.base.BaseActivity
import com.dornerio.tbapp.android.dailyquiz.analysis.DailyQuizAnalysisActivity
import com.dornerio.tbapp.android.dailyquiz.attempt.DailyQuizAttemptActivity
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.IxbeVexModulesRepository
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.IxbeVexState
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.chat.viewmodel.ChatsViewModel
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.notes.IxbeVexNotesActivity
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.videoSettings.VideoPlaybackSettings
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.videoSettings.VideoSettingsListener
import com.dornerio.tbapp.android.liveCoursesSections.ui.adapters.IxbeVexSectionListener
import com.dornerio.tbapp.android.selvoLia.SelvoLiaModuleBundle
import com.dornerio.tbapp.android.selvoLia.dashboard.CourseModuleContract
import com.dornerio.tbapp.android.selvoLia.dashboard.SelvoLiaDashboardClickListener
import com.dornerio.tbapp.android.test.testquestions.TestQuestionsActivity
import com.dornerio.tbapp.android.testanalysis.TestAnalysisActivity
import com.dornerio.tbapp.general.ViewUtils
import kotlinx.android.synthetic.main.activity_live_course_videos.*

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

    // Starts at the module default and is copied into every VideoPlaybackSettings built by
    // createVideoSettings.
    private var playbackSpeed: Float = IxbeVexState.DEFAULT_PLAYBACK_SPEED
    private var isBanned: Boolean? = null
    private var videoId = ""
    // getCurrentPlaybackSeconds compares this to "youtube" in lower case, so "YouTube" also
    // matches; null or any other value makes the position come from moduleController.
    private var hostingMedium: String? = ""
    private var courseName = ""
    private var defaultEntityType = "participant"

    lateinit var viewModel: IxbeVexVideosViewModel

    private var moduleController: IxbeVexState? = null
    private var snackbar: Snackbar? = null
    private var modulesRepository: IxbeVexModulesRepository? = null
    private var isChatOpen2 = false
    // Set to true by enterFullscreen; nothing in this code sets it back to false.
    private var fullscreen: Boolean = false
    // True after expandVideoLayout has run; adjustChatLayoutHeight resets it, and only then does
    // the next expand recompute the chat height.
    private var isExpanded: Boolean = false
    private var isActive = false
    // A one-shot request: the next adjustChatLayoutHeight scrolls chats to the bottom and then
    // clears it.
    private var isChatOpen: Boolean = false
    // Passed to VideoPlaybackSettings as isChatEnabled.
    private var isChatEnabled2 = false
    // Late-initialised, so enterFullscreen checks isInitialized before reading groupInfo.
    private lateinit var chatsViewModel: ChatsViewModel
    private var youTubePlayer: YouTubePlayer? = null
    private var fullscreenContainer: com.google.android.exoplayer2.ui.d? = null

    private var currentCourseName: String? = null

    // If the panel was expanded, the video container becomes WRAP_CONTENT and the chat panel gets
    // the space left over. Example: root 1800, video 600, chat info 100, toolbar 150 gives (600 +
    // 105.0).toInt() = 705, then 1800 − 705 − 150 = 945.
    private fun adjustChatLayoutHeight() {
        if (isExpanded) {
            val clLayoutParams = video_content_container.layoutParams
            clLayoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            video_content_container.layoutParams = clLayoutParams
            val mProgressBar = Handler()
            // Heights are read 100 ms later, after the WRAP_CONTENT change above, not at the
            // moment of the call.
            mProgressBar.postDelayed(object : Runnable {
                override fun run() {
                    val currentHeightVideoLayout = constraint_layout.height - (video_content_container.height + (chatInfoCL.height.toDouble() * 1.05)).toInt() - toolbar_actionbar.height
                    val currentChatLayoutParams = chatsCL.layoutParams
                    currentChatLayoutParams.height = currentHeightVideoLayout
                    chatsCL.layoutParams = currentChatLayoutParams
                }
            }, 100)
        }
        // These resets run even when the panel was not expanded, so a collapse always leaves the
        // chat info section in its reset state.
        isExpanded = false
        isActive = false
        resetChatInfoSection()
        if (isChatOpen) {
            scrollChatsToBottom()
            isChatOpen = false
        }
    }

    /**
     * create video settings
     */
    private fun createVideoSettings(playActivityEnded: Boolean): VideoPlaybackSettings {
        // playActivityEnded is passed through unchanged; the resolution comes from
        // getResolutionConstant at the moment of the call.
        return VideoPlaybackSettings(
            isChatEnabled = isChatEnabled2,
            playbackSpeed = playbackSpeed,
            videoResConstant = getResolutionConstant(),
            playActivityEnded = playActivityEnded
        )
    }

    // Removes the chat info click listener first, so a tap handled by the debounced listener from
    // setupChatInfoClick cannot start another expansion until that listener is set again.
    private fun expandVideoLayout() {
        clearChatInfoClickListener()

        val containerLayoutParams = video_content_container.layoutParams

        if(!isExpanded){
            scrollChatsToBottom()

            val mProgressBar = Handler()
            // Posted with a zero delay so the heights are read on a later loop turn. Chat height =
            // root − video − toolbar − (chat info × 1.05).toInt(). With 1800, 600, 150 and 100
            // that is 1050 − 105 = 945.
            mProgressBar.postDelayed(object : Runnable {
                override fun run() {
                    val currentHeight = constraint_layout.height
                    val currentHeightVideoLayout = currentHeight - (video_content_container.height + toolbar_actionbar.height)
                    val currentHeightChatLayout = currentHeightVideoLayout - (chatInfoCL.height.toDouble() * 1.05).toInt()
                    val currentChatLayoutParams = chatsCL.layoutParams
                    currentChatLayoutParams.height = currentHeightChatLayout
                    chatsCL.layoutParams = currentChatLayoutParams
                    // The panel is shown only after its height is set, so it does not appear at
                    // its old size first.
                    chatsCL.visibility = View.VISIBLE
                }
            }, 0)

        }
        // Set even when the panel was already expanded, in which case nothing is recomputed.
        isExpanded = true
    }

    // The position comes from youTubePlayer for YouTube hosting and from moduleController
    // otherwise. Either value is divided by 1000 with Long division, so 12345 becomes 12; a null
    // source gives null.
    private fun getCurrentPlaybackSeconds(): Long? = if (hostingMedium?.toLowerCase().equals("youtube")) {
        youTubePlayer?.a()?.toLong()
    } else {
        moduleController?.currentPositionMillis()
    }?.let { it / 1000 }

    // In this order, for rating i: the stars show i, the stars are disabled, the rating is sent
    // through viewModel, and the feedback sheet opens.
    private fun refreshChatState(i: Int) {
        updateRatingStars(i)
        disableRatingStars()
        submitChatFeedback(i)
        showFeedbackSheet(i)
    }

    // The three class tags reopen this screen's start with a type label. The !! on itemId and
    // extraId throws NullPointerException when a value is missing. The quiz and practice branches
    // pass the values as nullable.
    private fun handleDashboardClick(d: SelvoLiaModuleBundle) {
        when (d.clickTag) {
            CourseModuleContract.CLICK_TAG_LIVE_CLASS -> start(
                this, "", d.itemId!!, d.extraId!!, false, true, true, "", null, "Live Class", "", false
            )
            CourseModuleContract.CLICK_TAG_DOUBT_CLASS -> start(
                this, "", d.itemId!!, d.extraId!!, false, true, true, "", null, "Doubt Class", "", false
            )
            CourseModuleContract.CLICK_TAG_VIDEO_CLASS -> start(
                this, "", d.itemId!!, d.extraId!!, false, true, true, "", null, "Video", "", false
            )
            CourseModuleContract.CLICK_TAG_NOTES -> IxbeVexNotesActivity.start(
                this,
                d.itemId!!,
                currentCourseName,
                courseName
            )
            CourseModuleContract.CLICK_TAG_TEST_ANALYSIS -> TestAnalysisActivity.start(
                this,
                d.itemId!!
            )
            CourseModuleContract.CLICK_TAG_TEST_ATTEMPT -> {
                // Extras are keyed "test_id" and "test_activity_exam", and "from" is fixed to
                // "Live Courses Notes".
                val testIntent = Intent(this, TestQuestionsActivity::class.java).apply {
                    putExtra("test_id", d.itemId!!)
                    putExtra("test_activity_exam", d.extraId!!)
                    putExtra("from", "Live Courses Notes")
                }
                startActivity(testIntent)
            }
            CourseModuleContract.CLICK_TAG_QUIZ_ANALYSIS -> DailyQuizAnalysisActivity.start(this, d.extraId, d.itemId, "Live Courses")
            CourseModuleContract.CLICK_TAG_QUIZ_ATTEMPT -> DailyQuizAttemptActivity.start(this, d.extraId, d.itemId, "Quiz Analysis")
            CourseModuleContract.CLICK_TAG_PRACTICE -> openCytaNo(d.itemId, d.extraId)
        }
        // Runs for every clickTag, including ones that match no branch, so an unknown tag closes
        // this screen without opening another.
        finish()
    }

    private fun enterFullscreen() {
        snackbar?.e()
        // Forces landscape before the player container is stretched to MATCH_PARENT in both
        // dimensions.
        requestedOrientation = SCREEN_ORIENTATION_LANDSCAPE
        video_description_container.visibility = View.GONE
        toolbar_actionbar.visibility = View.GONE

        exo_player_container.layoutParams.let {
            it.width = LinearLayout.LayoutParams.MATCH_PARENT
            it.height = LinearLayout.LayoutParams.MATCH_PARENT
        }

        // RESIZE_MODE_FILL stretches the video to the container and ignores its aspect ratio.
        exo_player.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL)
        exo_player.requestLayout()
        exo_player_container.requestLayout()

        // Immersive sticky mode, with fullscreen and hide-navigation, hides the status and
        // navigation bars.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                )
        supportActionBar?.l()
        // Context.getDrawable(int) exists from API 21; older devices set the same shrink icon by
        // resource id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            fullscreenContainer?.findViewById<ImageView>(R.id.exo_fullscreen_icon)?.setImageDrawable(getDrawable(R.drawable.ic_fullscreen_shrink))
        } else {
            fullscreenContainer?.findViewById<ImageView>(R.id.exo_fullscreen_icon)?.setImageResource(R.drawable.ic_fullscreen_shrink)
        }

        fullscreen = true

        // The chat visibility is applied again for fullscreen, but only when chatsViewModel exists
        // and groupInfo already holds a value.
        if (::chatsViewModel.isInitialized) {
            if (chatsViewModel.groupInfo.value != null) {
                updateChatVisibility(chatsViewModel.groupInfo.value!!.status)
            }
        }
    }

    private fun setupChatInfoClick() {
        // Taps are debounced at 1000 ms and call expandVideoLayout.
        ViewUtils.setDebouncedClickListener(chatInfoCL, { expandVideoLayout() }, 1000)
        groupMemberCountTV.textSize = 16f
        ViewUtils.rotate(arrowIV, 0, 180)
    }

    private fun submitChatFeedback(i: Int) {
        viewModel.submitFeedback(buildFeedbackBody(i))
    }

    // Slides bannedCL up by its own height and marks it GONE when the animation ends, so it stops
    // taking layout space.
    private fun hideBannedBanner() {
        val onAnimationEnded = object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                bannedCL.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        }
        bannedCL.animate()
                .translationYBy(-bannedCL.height.toFloat())
                .setListener(onAnimationEnded)
    }

    private fun hideNewMessageArrow() {
        val onAnimationEnded = object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                newMessageDownArrowIB.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        }
        // Opacity is reset to 1 so the fade always starts fully visible; the arrow is marked GONE
        // when the fade ends.
        newMessageDownArrowIB.alpha = 1f
        newMessageDownArrowIB.animate()
                .alpha(0f)
                .setListener(onAnimationEnded)
    }

}

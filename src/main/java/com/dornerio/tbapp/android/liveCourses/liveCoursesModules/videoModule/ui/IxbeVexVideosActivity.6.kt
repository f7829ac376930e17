/*
 * Shows a course video with a slide-out chat panel, a row of rating stars with a delayed feedback
 * sheet, a fullscreen mode and a next-activity section. Chat state lives in chatsViewModel:
 * observers react to new, changed and removed messages and to banned-user updates, and helper
 * methods read its chats and groupInfo. Methods that touch chatsViewModel directly expect the
 * lateinit property to be set first; only exitFullscreen guards against it being unset. Fullscreen
 * exit uses the stored orientation and video size to rebuild the portrait layout, then restores
 * chat visibility from the group status.
 */
package com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.ui

import android.animation.Animator
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.View.GONE
import android.view.View.SYSTEM_UI_FLAG_VISIBLE
import android.view.View.VISIBLE
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.lifecycle.Observer

import com.google.android.exoplayer2.j0
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.youtube.player.YouTubePlayer
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.MessageListener
import com.dornerio.tbapp.android.base.BaseActivity
import com.dornerio.tbapp.android.brisaZo.BrisaZoBottomSheet
import com.dornerio.tbapp.android.brisaZo.BrisaZoBottomSheetExtras
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.IxbeVexModulesRepository
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.chat.viewmodel.ChatsViewModel
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.chats.models.firebase.BannedUser
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.chats.models.firebase.Chat
import com.dornerio.tbapp.android.liveCoursesSections.ui.callbacks.IxbeVexSectionListener
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.videoSettings.VideoSettingsListener
import com.dornerio.tbapp.android.selvoLia.dashboard.SelvoLiaDashboardClickListener
import com.dornerio.tbapp.general.ViewUtils
import com.dornerio.tbapp.model.ixbeVex.model.NextActivity
import com.dornerio.tbapp.model.ixbeVex.modulesList.ClassProgress
import com.dornerio.tbapp.utils.AppUtils

import io.reactivex.j

import kotlinx.android.synthetic.main.activity_live_course_videos.*

import java.io.File
import java.util.ArrayList

class IxbeVexVideosActivity : BaseActivity(), IxbeVexSectionListener,
        MessageListener, VideoSettingsListener, SelvoLiaDashboardClickListener,
        j0, YouTubePlayer.b, ViewTreeObserver.OnGlobalLayoutListener, YouTubePlayer.c,
        YouTubePlayer.d {

    private lateinit var controlsLayout: LinearLayout
    private var bottomSheet: BottomSheetDialogFragment? = null
    private var classProgress: ClassProgress? = null
    /**
     * Passed with videoWidth and videoHeight to resizePlayerContainer when fullscreen ends.
     */
    private var playerOrientation: Int = 0
    lateinit var chatAdapter: IxbeVexVideosViewModel
    private var repository: IxbeVexModulesRepository? = null
    private var youTubePlayer: YouTubePlayer? = null
    private lateinit var chatsViewModel: ChatsViewModel
    private var currentTab: String? = null
    private var snackbar: Snackbar? = null
    private var isChatEnabled: Boolean = false
    private var isChatVisible: Boolean = false
    private var cacheFile: File? = null
    /**
     * The 360 by 640 defaults are what the player container is resized with on leaving fullscreen,
     * unless these fields are set before then.
     */
    private var videoWidth: Int = 360
    private var videoHeight: Int = 640
    private var courseId: String = ""
    private var moduleId: String = ""
    private var moduleName: String = ""
    private var fullscreen: Boolean = false
    /**
     * exitFullscreen looks up the exo_fullscreen_icon inside this view. While it is null, the icon
     * swap is skipped.
     */
    private var fullscreenContainer: com.google.android.exoplayer2.ui.d? = null

    /**
     * Grows chatsCL to fill the space left under the video. Heights are read at call time, so the
     * layout must already be measured.
     */
    private fun showChatsPanel() {
        Log.e("showChatsStart", System.currentTimeMillis().toString())
        var newVideoHeight: Int
        val contentHeight = constraint_layout.height
        val videoContainerHeight = video_content_container.height
        // Example: content 1000, video container 1000 and chat info 100 give 900. With a video
        // container of 300, the else branch gives 1000 - 300 - 90 = 610. The 0.9 factor is
        // truncated by toInt.
        if (videoContainerHeight == contentHeight) {
            // When video is set from fullscreen
            newVideoHeight = contentHeight - chatInfoCL.height
        } else {
            newVideoHeight = contentHeight - videoContainerHeight - (chatInfoCL.height * 0.9).toInt()
        }
        val params = chatsCL.layoutParams
        ViewUtils.animateHeight(chatsCL,
                newVideoHeight, object : Animation.AnimationListener {
            override fun onAnimationEnd(p0: Animation?) {
                // The new-message hint is hidden only when isPlayerReadyFor() returns true.
                if (!isPlayerReadyFor()) return
                hideNewMessageHint()
            }

            override fun onAnimationStart(p0: Animation?) {
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }
        }, 1f)

        // Turns the panel arrow by 180 degrees to mark the panel as open.
        ViewUtils.rotate(arrowIV, 180, 0)
        groupMemberCountTV.textSize = 12f
        Log.e("showChatsEnd", System.currentTimeMillis().toString())
    }

    /**
     * Runs in a fixed order: toolbar, views, hidden chat views, then purchase visibility. As a
     * result, the chat views always start hidden.
     */
    private fun setupViews() {
        setupToolbarNavigation()
        initViews()
        hideChatViews()
        updatePurchaseVisibility()
    }

    private fun exitFullscreen() {
        snackbar?.t()
        // Forces portrait, shows the description again and resizes the player container from the
        // stored orientation and size.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        video_description_container.visibility = View.VISIBLE
        toolbar_actionbar.visibility = GONE
        resizePlayerContainer(playerOrientation, videoWidth, videoHeight)
        val decorView = window.decorView
        // Clears any fullscreen system UI flags, so the status and navigation bars return.
        val uiOpts = SYSTEM_UI_FLAG_VISIBLE
        decorView.systemUiVisibility = uiOpts
        supportActionBar?.B()
        // Context.getDrawable(int) exists only from API 21, so older devices set the icon by
        // resource id instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            fullscreenContainer?.findViewById<ImageView>(R.id.exo_fullscreen_icon)?.let { fullscreenButton ->
                fullscreenButton.setImageDrawable(getDrawable(R.drawable.ic_fullscreen_expand))
            }
        } else {
            fullscreenContainer?.findViewById<ImageView>(R.id.exo_fullscreen_icon)?.let { fullscreenButton ->
                fullscreenButton.setImageResource(R.drawable.ic_fullscreen_expand)
            }
        }
        fullscreen = false
        // The isInitialized check avoids an UninitializedPropertyAccessException when fullscreen
        // ends before the chat view model is created. Chat visibility is restored only once
        // groupInfo holds a value.
        if (this::chatsViewModel.isInitialized) {
            if (chatsViewModel.groupInfo.value != null) {
                updateChatVisibility(chatsViewModel.groupInfo.value!!.status)
            }
        }
    }

    private fun showNewMessageArrow() {
        val view = newMessageDownArrowIB
        // The fade starts only from GONE, so an arrow that is already showing is not faded again.
        if (view.visibility == GONE) {
            view.let {
                it.visibility = VISIBLE
                it.alpha = 0f
                it.animate()
                        .alpha(1f)
                        .setListener(null)
            }
        }
    }

    private fun hideChatInfo() {
        topShadow.visibility = GONE
        chatInfoCL.visibility = GONE
    }

    /**
     * The input is trimmed, so "   " counts as empty. Emptiness is checked before the message
     * limit, so at most one toast appears. Needs chatsViewModel to be set.
     */
    private fun canSendMessage(message: String): Boolean {
        var result = false
        if (TextUtils.isEmpty(message.trim())) {
            Toast.makeText(baseContext, getString(R.string.cannot_send_empty_message), Toast.LENGTH_SHORT).show()
        } else if (!chatsViewModel.canSendMoreMessages()) {
            Toast.makeText(baseContext, getString(R.string.reached_max_msg_limit), Toast.LENGTH_SHORT).show()
        } else result = true
        return result
    }

    private fun disableRatingStars() {
        rating_star_1.isEnabled = false
        rating_star_2.isEnabled = false
        rating_star_3.isEnabled = false
        rating_star_4.isEnabled = false
        rating_star_5.isEnabled = false
    }

    /**
     * Waits 800 ms on a Handler bound to the calling thread's looper. Nothing is shown if the
     * activity is finishing by then.
     */
    private fun showFeedbackSheet(rating: Int) {
        Handler().postDelayed({
            if (!this.isFinishing) {

                (BrisaZoBottomSheetExtras().apply {
                    // The sheet's extras carry the chosen star rating and this activity's brisaZo
                    // value. The sheet is passed with the tag "feedback_sheet".
                    this.rating = rating
                    this.brisaZoExtras = this@IxbeVexVideosActivity.brisaZo
                }).let {
                    BrisaZoBottomSheet.newInstance(it)
                }
                    .let {
                        it.Y4(
                            supportFragmentManager,
                            "feedback_sheet"
                        )
                    }
            }
        }, 800)
    }

    private fun refreshChatList() {
        val value = chatsViewModel.chats.value
        // Does nothing while chats holds no value.
        value?.let {
            val messages = it
            chatsViewModel.chats.n(messages)
        }
    }


    private fun showRateThisVideo() {
        rate_this_video_cl.visibility = VISIBLE
    }


    private fun showChatInfo() {
        topShadow.visibility = VISIBLE
        chatInfoCL.visibility = VISIBLE
    }

    /**
     * Observes with this activity as lifecycle owner, so updates stop once it is destroyed. Any
     * non-null list, even an empty one, triggers resetChatState. A null list is ignored.
     */
    private fun observeBannedUsers() {
        chatsViewModel.bannedUsers
                .observe(
                        this,
                        object : Observer<ArrayList<BannedUser>> {
                            override fun onChanged(bannedUsers: ArrayList<BannedUser>?) {
                                bannedUsers?.run {
                                    resetChatState()
                                }
                            }
                        }
                )
    }

    /**
     * After one second, replaces the title with the submitted text and hides the stars. The null
     * checks skip this when the synthetic view lookups return null.
     */
    private fun showFeedbackSubmitted() {
        Handler().postDelayed({
            if(rate_this_video_title!=null && star_layout!=null){
                rate_this_video_title.text = getString(R.string.feedback_submitted)
                star_layout.visibility = GONE
            }
        }, 1000)
    }

    /**
     * Only a Chat with a non-null operation is acted on. The operation "added" adds the chat,
     * calls onNewChat and then shows the new-message hint. "changed" and "removed" publish the
     * list returned by updateChat or removeChat back to chats. Any other operation or payload type
     * is ignored.
     */
    private fun observeChatMessages() {
        chatsViewModel.messageEvents
                .observe(
                        this,
                        object : Observer<Any> {
                            override fun onChanged(any: Any?) {
                                if (any == null) {
                                    return
                                }
                                if (any is Chat) {
                                    any.operation?.let { operation ->
                                        when (operation) {
                                            "added" -> {
                                                j.v<Unit> {
                                                    Log.d(youtubeKey, "new message: ${any.toString()}")
                                                    chatsViewModel.addChat(any)
                                                    chatsViewModel.onNewChat(any)
                                                }
                                                        .P(io.reactivex.u.c.a.a())
                                                        .B(io.reactivex.u.c.a.a())
                                                        .K {
                                                            showNewMessageHint()
                                                        }
                                            }
                                            "changed" -> {
                                                // The result of updateChat is cast to
                                                // ArrayList<Chat>. A failure in this chain is only
                                                // logged.
                                                Log.d(youtubeKey, "change message : ${any.toString()}")
                                                j.v {
                                                    chatsViewModel.updateChat(any)
                                                }
                                                        .P(io.reactivex.z.a.c())
                                                        .B(io.reactivex.u.c.a.a())
                                                        .L({ messages ->
                                                            chatsViewModel.chats.n(messages as ArrayList<Chat>)
                                                        }, { error ->
                                                            Log.e(youtubeKey, "Error : updating message")
                                                        })

                                            }
                                            "removed" -> {
                                                // Unlike the "changed" branch, this chain passes no
                                                // error callback.
                                                Log.d(youtubeKey, "remove message : ${any.toString()}")
                                                j.v {
                                                    chatsViewModel.removeChat(any)
                                                }
                                                        .P(io.reactivex.z.a.c())
                                                        .B(io.reactivex.u.c.a.a())
                                                        .K { messages ->
                                                            chatsViewModel.chats.n(messages as ArrayList<Chat>)
                                                        }
                                            }
                                        }
                                    }
                                }

                                // Runs for every non-null event, whatever its type. The hint is
                                // hidden only when isPlayerReadyFor() returns true.
                                if (!isPlayerReadyFor()) return
                                hideNewMessageHint()

                            }

                        }
                )
    }

    /**
     * Slides messageCL back to translationY 0. The layout is made visible both when the slide
     * starts and when it ends, so it shows throughout.
     */
    private fun animateMessageLayout() {
        val animatorListener = object : Animator.AnimatorListener {
            override fun onAnimationRepeat(p0: Animator?) {
            }

            override fun onAnimationEnd(p0: Animator?) {
                Log.d(youtubeKey, "")
                messageCL.visibility = VISIBLE
            }

            override fun onAnimationCancel(p0: Animator?) {
            }

            override fun onAnimationStart(p0: Animator?) {
                messageCL.visibility = VISIBLE
            }

        }
        messageCL.animate().translationY(0f).setListener(animatorListener)
    }

    fun getCacheFile(): File? {
        return cacheFile
    }

    fun openHelpCenter() {
        AppUtils.openHelpCenter(this)
    }

    /**
     * A null next activity hides both the header and the list. Otherwise the details are filled in
     * and the resource links are shown with the availableFrom value.
     */
    override fun showNextActivity(nextActivity: NextActivity?, url: String) {
        if (nextActivity != null) {
            setNextActivityDetails(nextActivity, url)
            val resourceUrl = nextActivity.resourceUrls
            showResourceLinks(resourceUrl, nextActivity.availableFrom)
        } else {
            next_activity_new_header.visibility = View.GONE
            next_activity_new_ll.visibility = View.GONE
        }
    }
}

/*
 * Helpers for a live-course video screen that also hosts an embedded chat and a bar of class
 * resources. setupEmbedChat turns an embed URL into a stream key, loads the user's id and image,
 * and wires the chat. updateChatVisibility and the scroll helpers then drive the chat panels.
 * showResourceLinks fills the bottom bar from resource groups, gated by currentTime. The
 * fullscreen and isDownloading flags are shared state: while either is set, the chat panels stay
 * hidden.
 */
package com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.ui

import android.animation.Animator
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.exoplayer2.j0
import com.google.android.youtube.player.YouTubePlayer
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.MessageListener
import com.dornerio.tbapp.android.base.BaseActivity
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.LiveClassMoreResourcesDialog
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.IxbeVexModulesRepository
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.chat.ui.ChatsViewModel
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.chat.ui.adapter.ChatsAdapter
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.videoSettings.VideoSettingsListener
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.galbeLix.GalbeLixViewModel
import com.dornerio.tbapp.android.liveCoursesSections.ui.listeners.IxbeVexSectionListener
import com.dornerio.tbapp.android.liveCoursesSections.util.validateWithLiveClass
import com.dornerio.tbapp.android.selvoLia.SelvoLiaActivity
import com.dornerio.tbapp.android.selvoLia.announcement.SelvoLiaBundle
import com.dornerio.tbapp.android.selvoLia.dashboard.SelvoLiaDashboardClickListener
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.general.UserSession
import com.dornerio.tbapp.model.ixbeVex.model.Entity
import com.dornerio.tbapp.models.stateHandling.course.response.ResourceUrl
import com.dornerio.tbapp.model.ixbeVex.modulesList.ClassProgress
import kotlinx.android.synthetic.main.activity_live_course_videos.*

class IxbeVexVideosActivity : BaseActivity(),
    MessageListener, j0, YouTubePlayer.b, IxbeVexSectionListener,
    VideoSettingsListener, ViewTreeObserver.OnGlobalLayoutListener,
    SelvoLiaDashboardClickListener, YouTubePlayer.c,
    YouTubePlayer.d {

    private var classProgress : ClassProgress?=null

    // Both lateinit properties must be assigned before first use; reading either earlier throws
    // UninitializedPropertyAccessException.
    private lateinit var galbeLixViewModel: GalbeLixViewModel
    private lateinit var modulesRepository:IxbeVexModulesRepository

    private lateinit var chatsViewModel: ChatsViewModel

    lateinit var chatsAdapter: ChatsAdapter

    // Set only by loadUserPreferences, so that call must come before anything reads these two
    // values.
    lateinit var profileImageUrl: String
    lateinit var userId: String

    // loadModuleProgress does nothing while this is null; the initial empty string still passes
    // that check.
    private var hostingMedium : String? = ""
    private var productId :String = ""
    private var videoId : String = ""
    // While this is null or empty, showResourceLinks shows nothing, which makes the later !! on it
    // safe.
    private var currentTime: String? = ""
    // If either flag is true, updateChatVisibility hides every chat panel whatever the message
    // number.
    private var fullscreen = false
    private var isDownloading = false
    // These views are nullable and used through safe calls, so updates are skipped while they are
    // null.
    private var headerText: TextView? = null
    private var bottomBar : LinearLayout? = null
    private var moreResourcesView: TextView? = null



    // Requests class progress using the productId and moduleId intent extras whenever
    // hostingMedium is non-null; both branches make the same call.
    private fun loadModuleProgress() {
        if (hostingMedium != null) {
            if(hostingMedium?.toLowerCase()?.contains("youtube") == true) {
                galbeLixViewModel.getClassProgress(intent.getStringExtra("productId"),intent.getStringExtra(
                    "moduleId"))
            }else{
                galbeLixViewModel.getClassProgress(intent.getStringExtra("productId"),intent.getStringExtra(
                    "moduleId"))
            }
        }
    }


    private fun hideRateThisVideo(){
        rate_this_video_cl.visibility=View.GONE
    }

    private fun exitToSelvoLia() {

        // Acts only on the "Home" tab. It launches SelvoLiaActivity for productId, then finishes
        // this screen 1000 ms later through a Handler on the current thread.
        if (currentTab.equals("Home")) {
            val bundle = SelvoLiaBundle(productId, "")
            SelvoLiaActivity.start(this, bundle)
            Handler().postDelayed({
                finish()
            }, 1000)

        }
    }


    private fun hideMessageBar() {
        // Slides the bar down by its own height. It becomes GONE only when the animation ends; a
        // cancelled animation leaves it visible but shifted.
        messageCL.animate().translationYBy(messageCL.getHeight().toFloat()).setListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }
            override fun onAnimationEnd(animation: Animator?) {
                Log.d(chatLogTag, "")
                messageCL.visibility = View.GONE
            }
            override fun onAnimationCancel(animation: Animator?) {
            }
            override fun onAnimationStart(animation: Animator?) {
            }
        })
    }



    private fun clearChatInfoClickListener() {
        chatInfoCL.setOnClickListener(null)
    }


    // keeps the list at the bottom while the last chat is visible
    private fun checkLastChatVisible(){
        // The cast throws if the RecyclerView has any other kind of layout manager.
        val linearLayoutManager = chatsRV.layoutManager as LinearLayoutManager
        Log.e(chatLogTag,"LayoutManager"+linearLayoutManager.d2())
        Log.e(chatLogTag,"item count"+chatsAdapter.itemCount)
        // Scrolls only when the position from d2() equals the last adapter index, so a user
        // reading older messages is not pulled down.
        if (linearLayoutManager.d2()==chatsAdapter.itemCount-1){
            scrollChatsToBottom()
        }
    }

    private fun scrollChatsToBottom(){
        // Runs 200 ms later. A null chat list counts as size 1, so no scroll happens unless there
        // are at least two chats; with 5 chats it scrolls to itemCount - 1.
        Handler().postDelayed({
            val size = chatsViewModel.chats.value?.size?:1
            if(size> 1){
                chatsRV.t1(chatsAdapter.itemCount -1)
                Log.d(chatLogTag, "scrolling to ${chatsViewModel.chats.value!!.size - 1}")
            }
        },200)
    }

    private fun hideChatViews(){
        topShadow.visibility=View.GONE
        chatInfoCL.visibility=View.GONE
        chatsCL.visibility=View.GONE
    }



    // Reads the name but discards the result; only the profile image URL and user id are stored.
    private fun loadUserPreferences() {
        UserSession.getName()
        profileImageUrl= UserSession.getProfileImageURL()
        userId= UserSession.getUserId()
    }

    // Expects at least one group: resources[0] is read without a size check, and the first entry
    // of the first group becomes the header.
    private fun showResourceLinks(resources: MutableList<MutableList<ResourceUrl>>?, createdAt: String) {
        if (resources != null && !currentTime.isNullOrEmpty()) {
            bottomBar?.visibility = View.VISIBLE

            if (resources[0].isNotEmpty()) {
                headerText?.text = resources[0][0].name
                // An empty URL, or a time that fails validateWithLiveClass(createdAt), greys the
                // header and sets no click listener; only a valid time makes it clickable.
                if (resources[0][0].url.isNullOrEmpty()) {
                    headerText?.background = ContextCompat.getDrawable(this, R.drawable.bg_border_layout)
                    headerText?.setTextColor(ContextCompat.getColor(this, R.color.gray_300))
                } else if (currentTime!!.validateWithLiveClass(createdAt)) {
                    headerText?.setOnClickListener {
                        // The URL is checked again at click time, and a toast is shown if it is
                        // empty.
                        if (!TextUtils.isEmpty(resources[0][0].url)) {
                            AttachmentHelper.openAttachment(this, resources[0][0].url, resources[0][0].name)
                        } else {
                            Common.showToast(this, this.getString(R.string.file_not_available))
                        }
                    }
                } else {
                    headerText?.background = ContextCompat.getDrawable(this, R.drawable.bg_border_layout)
                    headerText?.setTextColor(ContextCompat.getColor(this, R.color.gray_300))
                }
                val drawableStart =
                    ContextCompat.getDrawable(this, R.drawable.pdf)
                // Shrinks the drawable by 20 px on each axis, so a 60x60 minimum size gives 40x40
                // bounds. Nothing is set if the drawable is null.
                drawableStart?.setBounds(
                    0, 0, (drawableStart?.minimumWidth ?: 20) - 20,
                    (drawableStart?.minimumHeight ?: 20) - 20
                )

                // setCompoundDrawables uses the bounds set above, not the drawable's intrinsic
                // size.
                headerText?.setCompoundDrawables(drawableStart, null, null, null)
            }
            if (resources.size > 1) {
                // With 3 groups the label reads " +2" followed by the space_more string.
                moreResourcesView?.text =  " +" + (resources.size - 1).toString() + getString(R.string.space_more)
                moreResourcesView?.setOnClickListener {
                    val resourcesList = mapResources(resources)
                    LiveClassMoreResourcesDialog(
                        this, resourcesList, this
                    ).show()
                }
            }
        }
    }

    private fun setupEmbedChat(
        entity: Entity,
        currentTime: String
    ){
        // The hosting medium is matched case-insensitively. Example YouTube embed path
        // ".../embed/abc?autoplay=1" gives "abc". Example Livestream path ".../events/123/videos"
        // gives "123". Other hosts get an empty key. A URL without the expected marker throws
        // IndexOutOfBoundsException.
        if(entity.isEmbedChat && !entity.url.isNullOrEmpty()){
            // stream key taken from the embed URL
            val youtubeKey = when(entity.hostingMedium.toLowerCase()){
                "youtube" -> { entity.url.split("/embed/")[1].split("?autoplay")[0] }
                "livestream" -> { entity.url.split("/events")[1].split("/")[1] }
                else -> { "" }
            }
            // This must come before joinChatRoom, which reads the lateinit userId.
            loadUserPreferences()
            joinChatRoom(entity.duration, entity.startTime, youtubeKey, userId, currentTime)
            observeGroupStatus()
            observeGroupMemberCount()
            loadUserImage()
            setupChatInfoClick()
            setupChatsRecycler()
            observeChatMessages()
            setupSendListener(youtubeKey)
            addLayoutListener()
            setupNewMessageArrow()
            observeChatEnabled()
            observeLiveState()
            observeNewChat()
            observeMutedUsers()
            observeBannedUsers()
            observeUnreadCount()
            startMessageTimer()
            fetchUserRole()
        }
    }

    // Code 1 shows the chat info and holder, 0 hides the info and leaves the holder as it is, and
    // 2 shows the ended panel. Any other value changes nothing. groupInfo.value!! throws if the
    // group info has not been loaded yet.
    private fun updateChatVisibility(messageNumber:Int) {
        if (chatsViewModel.groupInfo.value!!.startChat) {
           if(!fullscreen && !isDownloading) {
               if (messageNumber == 1) {
                   showChatInfo()
                   chatsHolderCL.visibility = View.VISIBLE
                   liveChatEndedCL.visibility = View.GONE
               } else if (messageNumber == 0) {
                   hideChatInfo()
                   liveChatEndedCL.visibility = View.GONE
               }
               else if (messageNumber == 2) {
                   hideChatInfo()
                   chatsHolderCL.visibility = View.GONE
                   liveChatEndedCL.visibility = View.VISIBLE
               }
           }else{
               hideChatInfo()
               chatsHolderCL.visibility = View.GONE
               liveChatEndedCL.visibility = View.GONE
           }
        }else{
            hideChatInfo()
            chatsHolderCL.visibility = View.GONE
            liveChatEndedCL.visibility = View.GONE
        }
    }
}

/*
 * Hosts course video playback together with a live chat panel, module feedback and downloaded
 * attachments for one course module. A receiver for download-complete broadcasts opens
 * `downloadedFile` as a PDF through a chooser and then clears it, so another part of the code must
 * set that file before the download finishes. The chat observers read from `chatsViewModel` and
 * pass data into the UI handlers and into `chatsAdapter`, so both must be assigned before any
 * `observe*` method runs. The feedback helpers build their parameters from the `moduleId` and
 * `module_type` intent extras. The remaining helpers look up class progress by section and module,
 * map the saved resolution index and flatten resource URLs.
 */
package com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.ui

import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.i0
import com.google.android.exoplayer2.j0
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerFragment
import com.dornerio.tbapp.R
import app.callback.MessageListener
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.android.brisaZo.FeedbackDialogData
import com.dornerio.tbapp.android.brisaZo.FeedbackEntityRequestBody
import com.dornerio.tbapp.android.brisaZo.FeedbackRequestParams
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.IxbeVexModulesRepository
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.IxbeVexState
import com.dornerio.tbapp.chats.ChatsViewModel
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.chats.ui.adapter.ChatsAdapter
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.chats.models.firebase.Chat
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.chats.models.firebase.GroupInfo
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.chats.models.firebase.MutedUser
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.videoSettings.VideoSettingsListener
import galbelix.GalbeLixViewModel
import com.dornerio.tbapp.android.liveCoursesSections.ui.listeners.IxbeVexSectionListener
import com.dornerio.tbapp.android.selvoLia.dashboard.SelvoLiaDashboardClickListener
import com.dornerio.tbapp.android.selvoLia.download.helper.DownloadHelper
import com.dornerio.tbapp.android.ui.activities.cytaNo.CytaNoActivity
import com.dornerio.tbapp.android.ui.activities.cytaNo.CytaNoData
import com.dornerio.tbapp.extensions.hasKey
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.general.MySharedPreferences
import com.dornerio.tbapp.model.brisaZo.FeedbackEntity
import com.dornerio.tbapp.model.brisaZo.Feedbacks
import com.dornerio.tbapp.models.stateHandling.course.response.ResourceUrl
import com.dornerio.tbapp.model.ixbeVex.modulesList.ClassProgress
import com.dornerio.tbapp.model.ixbeVex.modulesList.ClassProgressModules
import com.dornerio.tbapp.model.ixbeVex.modulesList.ResourceObjects

import java.io.File

/**
 * Player, chat, section, settings, layout and dashboard callbacks all arrive on this one activity,
 * so they share the mutable fields below rather than separate objects.
 */
class IxbeVexVideosActivity : BaseActivity(), MessageListener, j0, YouTubePlayer.b, IxbeVexSectionListener,
    VideoSettingsListener,
    ViewTreeObserver.OnGlobalLayoutListener, SelvoLiaDashboardClickListener, YouTubePlayer.c,
    YouTubePlayer.d {

    private var isChatOpen: Boolean = false
    private var isChatVisible: Boolean = false
    private var lastPositionMillis: Long = 0L
    private var fullscreen: Boolean = false
    private var isPurchased: Boolean = false
    private var moduleController: IxbeVexState? = null
    private var snackbar: Snackbar? = null
    private var controlsLayout: LinearLayout? = null
    private var bottomSheet: BottomSheetDialogFragment? = null
    private var isDownloading: Boolean = false
    private var isChatCleared = false
    private var currentProgress: ClassProgress? = null
    /**
     * Must be assigned before `requestFeedbacks` runs, or the lateinit access throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var viewModel: IxbeVexVideosViewModel
    private var chatFlag = false
    private var isChatLoaded = false
    private var downloadHelper: DownloadHelper? = null
    private var galbeLixViewModel: GalbeLixViewModel? = null
    lateinit var scheduledStartTime: String
    lateinit var scheduledEndTime: String
    private var lastRating = 0
    private var isChatEnabled: Boolean = false
    private var playbackController: LiveVideoPresenter? = null
    private lateinit var modulesRepository: IxbeVexModulesRepository
    /**
     * Every `observe*` chat method dereferences this, so it has to be set before any of them is
     * called.
     */
    private lateinit var chatsViewModel: ChatsViewModel
    private var youTubePlayer: YouTubePlayer? = null
    /**
     * Read by `observeChats` for submissions and by `updateAutoScroll` for `itemCount`.
     */
    lateinit var chatsAdapter: ChatsAdapter
    private var youTubePlayerFragment: YouTubePlayerFragment? = null
    private var playerView: com.google.android.exoplayer2.ui.d? = null
    private var isExpanded: Boolean = false
    private var isPaidCourse: Boolean? = null
    private var headerText: TextView? = null
    private var chatStatus: Int? = null
    private var bottomBar: LinearLayout? = null
    private var lastTimestamp: Long? = null
    private var subHeaderText: TextView? = null
    private var exoPlayer: i0? = null
    private var moduleName: String? = null
    /**
     * Public so other code can set it before a download starts; the download receiver opens it
     * only when it is non-null and resets it afterwards.
     */
    var downloadedFile: File? = null
    private var chatsRequested: Boolean = false
    /**
     * Default video size of 640 by 360 until something assigns other values.
     */
    private var videoHeight = 360
    private var videoWidth = 640
    private var videoId: String = ""
    private var courseId = ""
    private var userId = ""
    private var chatId = ""
    private var currentCourseName = ""
    private var userRole = "participant"
    private var playbackSpeed: Float = IxbeVexState.DEFAULT_PLAYBACK_SPEED
    /**
     * Read from preferences once, when the activity is constructed; `getVideoResolution` maps it
     * to a resolution constant.
     */
    private var videoResolution: Int = MySharedPreferences.getVideoResolutionKey()
    private val TAG = IxbeVexVideosActivity::class.java.simpleName
    /**
     * 30000 ms, i.e. 30 seconds.
     */
    private val updateIntervalMillis = 30000L
    private var entityId = ""
    /**
     * Selects which section `getClassProgressModules` searches.
     */
    private var currentSectionId = ""
    /**
     * Fallback for an empty or missing `module_type` extra in both feedback parameter builders; it
     * is empty unless assigned elsewhere.
     */
    private var defaultModuleType = ""
    private var parentId = ""

    private val downloadCompleteReceiver: BroadcastReceiver

    init {
        // Opens a downloaded PDF attachment; registered in onCreate and unregistered in onDestroy.
        downloadCompleteReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // The toast appears on every download-complete broadcast, but the file is opened
                // only when `downloadedFile` is set.
                Common.showToast(context, getString(R.string.attachment_downloaded))
                if (downloadedFile != null) {
                    val viewIntent = Intent("android.intent.action.VIEW")
                    // `FileProvider.getUriForFile` throws `IllegalArgumentException` if no
                    // provider has this authority or if the file is outside that provider's
                    // configured paths.
                    val authority = context!!.applicationContext.packageName + ".com.dornerio.tbapp.provider"
                    val uri: Uri = FileProvider.getUriForFile(context, authority, downloadedFile!!)
                    viewIntent.setDataAndType(uri, "application/pdf")
                    // `NO_HISTORY` keeps the viewer out of the back stack once the user leaves it;
                    // the read grant lets the chosen app open the content URI.
                    viewIntent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                    viewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    val chooserIntent = Intent.createChooser(viewIntent, "Open downloaded file")
                    // When no activity can be started, an error toast replaces the viewer.
                    try {
                        startActivity(chooserIntent)
                    } catch (e: ActivityNotFoundException) {
                        Common.showErrorToast(context, getString(R.string.no_pdf_reader_installed))
                    }
                    // Cleared even when opening failed, so a later broadcast does not reopen the
                    // same file.
                    downloadedFile = null
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // `RECEIVER_EXPORTED` lets the system download service's broadcast reach this receiver;
        // each registration must be paired with the unregister call in `onDestroy`.
        ContextCompat.registerReceiver(this, downloadCompleteReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), ContextCompat.RECEIVER_EXPORTED)
    }

    override fun onDestroy() {
        // Unregistering a receiver that is not registered throws `IllegalArgumentException`, so
        // this relies on `onCreate` having registered it.
        unregisterReceiver(downloadCompleteReceiver)
        super.onDestroy()
    }

    // Toggles between the expanded and collapsed state on each click.
    private var playerStateListener = object : View.OnClickListener {
        override fun onClick(view: View?) {
            // A null view is ignored and the expanded flag is left unchanged.
            if (view != null) {
                if (isExpanded) {
                    collapseView()
                    isExpanded = false
                } else {
                    expandView()
                    isExpanded = true
                }
            }
        }
    }
    private var isAutoScrollEnabled: Boolean = true

    /**
     * Intent extra keys. `CLASS_PROGRESS_KEY` and `COURSE_NAME_KEY` are not private, so code
     * outside this class can use the same names.
     */
    companion object {
        private val IS_PAID_COURSE_KEY = "is_paid_course"
        private val IS_ENROLLED_COURSE_KEY = "is_enrolled_course"
        val CLASS_PROGRESS_KEY = "class_progress"
        private val SECTION_ID_KEY = "section_id"
        private val MODULE_TYPE_KEY = "module_type"
        val COURSE_NAME_KEY = "course_name"
        private val IS_DEEP_LINK_KEY = "is_deepLink"
        private val MODULE_NAME_KEY = "module_name"
    }

    // ------------------------------------------ CHATS INTEGRATION -----------------------------
    private fun observeUserBanEvents() {
        // Non-null ban events are handed to the LiveData returned by `isUserBanned()`, which is
        // the same source that `observeUserBanned` watches.
        chatsViewModel.getUserBanEvents().observe(this, Observer<Boolean> { isBanned ->
            if (isBanned != null) {
                chatsViewModel.isUserBanned().n(isBanned)
            }
        })
    }

    private fun requestFeedbacks(params: FeedbackRequestParams) {
        // The response comes back through the view model; `handleFeedbacks` decides whether the
        // prompt is shown.
        viewModel.getFeedbacks(params)
    }

    private fun observeGroupInfo() {
        // Group info and chat status both feed `handleChatStatus`, so whichever source emits last
        // decides the chat state.
        chatsViewModel.getGroupInfo().observe(this, Observer<GroupInfo> { groupInfo ->
            handleChatStatus(groupInfo!!.status)
        })
    }

    private fun getFeedbackDialogRequestBody(rating: Int): FeedbackEntityRequestBody {
        // The body takes `collection` and `docId` from the dialog params. For example, extras
        // moduleId "m1" and an empty `module_type` give docId "m1" and collection "entities". If
        // the extras are missing, those fields keep their defaults, and only `rating` and `pId`
        // are filled.
        val data = getFeedbackDialogParams()
        val requestBody = FeedbackEntityRequestBody()
        data.let { params ->
            requestBody.collection = params.collection
            requestBody.docId = params.docId
            requestBody.rating = rating
            requestBody.pId = courseId
        }
        return requestBody
    }

    private fun observeChatStatus() {
        chatsViewModel.getChatStatus().observe(this, Observer<Int> { status ->
            handleChatStatus(status!!)
        })
    }

    // Fades the pinned chat view in.
    private fun showPinnedChat() {
        val pinnedCL = findViewById<ConstraintLayout>(R.id.pinnedCL)
        // Alpha is set to zero before the view becomes visible, so the 2000 ms fade starts from
        // fully transparent; `setListener(null)` clears any listener left on this view's animator.
        pinnedCL.alpha = 0.0f
        pinnedCL.visibility = View.VISIBLE
        pinnedCL.animate().alpha(1.0f).setDuration(2000L).setListener(null)
    }

    private fun getFeedbackAPIParams(): FeedbackRequestParams {
        val params = FeedbackRequestParams()
        // Both keys must be present; otherwise empty params are returned.
        if (intent.hasKey("moduleId") && intent.hasKey(MODULE_TYPE_KEY)) {
            val moduleId = intent.getStringExtra("moduleId")
            var moduleType = intent.getStringExtra(MODULE_TYPE_KEY)
            // A null or empty type falls back to `defaultModuleType`.
            if (moduleType.isNullOrEmpty()) {
                moduleType = defaultModuleType
            }

            moduleType.let { entityType ->
                if (moduleId.isNullOrEmpty().not()) {
                    params.docId = moduleId
                    params.collection = "entities"
                    params.type = entityType
                    params.innerType = entityType
                }
            }
        }
        return params
    }

    private fun observeMutedUsers() {
        chatsViewModel.getMutedUsers().observe(this, Observer<ArrayList<MutedUser>> { mutedUsers ->
            if (mutedUsers != null) {
                onMutedUsersChanged()
            }
        })
    }

    /**
     * Fills the same four fields as `getFeedbackAPIParams` with the same rules, but into the
     * dialog data type; a change to one should be matched in the other.
     */
    private fun getFeedbackDialogParams(): FeedbackDialogData {
        val data = FeedbackDialogData()
        if (intent.hasKey("moduleId") && intent.hasKey(MODULE_TYPE_KEY)) {
            val moduleId = intent.getStringExtra("moduleId")
            var moduleType = intent.getStringExtra(MODULE_TYPE_KEY)
            if (moduleType.isNullOrEmpty()) {
                moduleType = defaultModuleType
            }

            moduleType.let { entityType ->
                if (moduleId.isNullOrEmpty().not()) {
                    data.docId = moduleId
                    data.collection = "entities"
                    data.type = entityType
                    data.innerType = entityType
                }
            }
        }
        return data
    }

    private fun observeTopChat() {
        chatsViewModel.getTopChat().observe(this, Observer<Chat> { chat ->
            if (chat != null) {
                handleTopChat(chat)
            }
        })
    }

    private fun observeChats() {
        chatsViewModel.getChats().observe(this, Observer<ArrayList<Chat>> { chats ->
            if (chats != null) {
                // The list is filtered through the view model before the adapter sees it.
                val filteredChats = chatsViewModel.filterChats(chats)
                chatsAdapter.submitList(filteredChats)
            }
        })
    }

    private fun observeUserBanned() {
        chatsViewModel.isUserBanned().observe(this, Observer<Boolean> { isBanned ->
            if (isBanned != null) {
                // A true value runs the ban handler, false runs the unban handler, and null is
                // ignored.
                if (isBanned) {
                    onUserBanned()
                } else {
                    onUserUnbanned()
                }
            }
        })
    }

    // Turns auto scroll back on once the last chat is visible.
    private fun updateAutoScroll() {
        val chatsRV = findViewById<RecyclerView>(R.id.chatsRV)
        val lastPosition = (chatsRV.layoutManager as LinearLayoutManager).a2()
        // With 20 items the threshold is 19, so a value of 19 or more re-enables auto scroll. With
        // an empty adapter the threshold is -1.
        if (lastPosition >= chatsAdapter.itemCount - 1) {
            hideScrollToBottomButton()
            isAutoScrollEnabled = true
        }
    }

    private fun disableAutoScroll() {
        // Auto scroll stays off until `updateAutoScroll` finds the end of the list again.
        showScrollToBottomButton()
        isAutoScrollEnabled = false
    }

    private fun openCytaNo(courseId: String?, moduleId: String?) {
        // If either id is null, nothing is started.
        if (courseId != null && moduleId != null) {
            val practiceData = CytaNoData(moduleId, courseId)
            CytaNoActivity.start(this, practiceData)
        }
    }

    private fun getClassProgressModules(moduleId: String?): ClassProgressModules? {
        // Walks progress, data, classes and sections, then the modules of the section whose id
        // equals `currentSectionId`, and returns the first module whose id equals `moduleId`. It
        // returns null if any level is null or nothing matches. A null `moduleId` matches only a
        // module with a null id.
        currentProgress?.let { classProgress ->
            classProgress.data?.let { data ->
                data.classes?.let { classes ->
                    classes.sections?.let {
                        for (classProgressSections in it) {
                            if (classProgressSections.id.equals(currentSectionId)) {
                                classProgressSections.modules?.let { modules ->
                                    for (classProgressModules in modules) {
                                        if (classProgressModules.id.equals(moduleId)) {
                                            return classProgressModules
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return null
    }

    // Maps the saved resolution index to its video resolution.
    private fun getVideoResolution(): Int {
        // Any stored index outside 0 to 4, e.g. 7, falls back to automatic resolution.
        return when (videoResolution) {
            0 -> IxbeVexState.RESOLUTION_AUTO
            1 -> IxbeVexState.RESOLUTION_FIRST
            2 -> IxbeVexState.RESOLUTION_SECOND
            3 -> IxbeVexState.RESOLUTION_THIRD
            4 -> IxbeVexState.RESOLUTION_FOURTH
            else -> IxbeVexState.RESOLUTION_AUTO
        }
    }

    // ----------------------------------------------------- FEEDBACK INTEGRATION -----------------------------------------
    private fun handleOnFeedbackSubmit(entity: FeedbackEntity) {
        // A failed submission produces no message.
        if (entity.isSuccess) {
            showFeedbackSuccess()
        }
    }

    private fun getResourceObjects(resourceUrlsList: List<List<ResourceUrl>>): List<List<ResourceObjects>> {
        // Produces one inner list per input list, in the same order; an input list whose entries
        // are all dropped still yields an empty inner list.
        val resourceObjectsList: MutableList<List<ResourceObjects>> = ArrayList()
        for (resourceUrls in resourceUrlsList) {
            val resourceObjects: MutableList<ResourceObjects> = ArrayList()
            for (resourceUrl in resourceUrls) {
                // Entries with a null name are skipped. A null language or url becomes an empty
                // string, so name "Notes", language null and url "u" become ("", "Notes", "u").
                if (resourceUrl.name != null) {
                    val language = if (resourceUrl.language == null) "" else resourceUrl.language
                    val name = if (resourceUrl.name == null) "" else resourceUrl.name
                    val url = if (resourceUrl.url != null) resourceUrl.url else ""
                    resourceObjects.add(ResourceObjects(language, name, url))
                }
            }
            resourceObjectsList.add(resourceObjects)
        }
        return resourceObjectsList
    }

    private fun handleFeedbacks(feedbacks: Feedbacks) {
        // Any non-null data, even an empty set, hides the prompt; only null data shows it.
        if (feedbacks.data == null) {
            showFeedbackPrompt()
        } else {
            hideFeedbackPrompt()
        }
    }
}

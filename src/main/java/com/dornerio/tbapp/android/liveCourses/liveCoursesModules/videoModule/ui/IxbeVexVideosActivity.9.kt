/*
 * Runs a course video screen that plays a module's video through either a YouTube player or the
 * module controller's stream, lists downloadable resources and lets the user pick a playback
 * quality. Lifecycle calls pass state between them: onPause copies chat status, banned state, last
 * timestamp and the player out of the controller and saves it, and playVideo later hands those
 * values back to startStream. onResume restarts playback only for a "livestream" medium, and
 * onStop pauses and stops playback and then loads module progress. The companion object builds the
 * launching Intent, and a private adapter binds instructor rows.
 */
package com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.crashlytics.android.Crashlytics
import com.google.android.exoplayer2.i0
import com.google.android.exoplayer2.j0
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.dornerio.tbapp.R
import com.dornerio.tbapp.ViewIds
import com.dornerio.tbapp.analyticsinit.Analytics
import com.dornerio.tbapp.android.MessageListener
import com.dornerio.tbapp.android.base.BaseActivity
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.IxbeVexModulesRepository
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.IxbeVexState
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.ResourceListDialog
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.chat.ui.adapters.ChatsAdapter
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.videoSettings.VideoSettingsListener
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.galbeLix.GalbeLixViewModel
import com.dornerio.tbapp.android.liveCoursesSections.ui.listeners.IxbeVexSectionListener
import com.dornerio.tbapp.android.selvoLia.dashboard.SelvoLiaDashboardClickListener
import com.dornerio.tbapp.android.selvoLia.download.manager.PurchasedDownloadManager
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.general.ThemeUtils
import com.dornerio.tbapp.general.UserSession
import com.dornerio.tbapp.model.analytics_events.ScreenChangeEvent
import com.dornerio.tbapp.model.ixbeVex.model.Instructor
import com.dornerio.tbapp.models.stateHandling.course.response.ResourceUrl
import com.dornerio.tbapp.model.ixbeVex.modulesList.ClassProgress
import com.dornerio.tbapp.model.ixbeVex.modulesList.ResourceObjects
import com.dornerio.tbapp.utils.AppUtils
import java.util.ArrayList

class IxbeVexVideosActivity : BaseActivity(), MessageListener, j0, YouTubePlayer.b,
        IxbeVexSectionListener,
        VideoSettingsListener,
        ViewTreeObserver.OnGlobalLayoutListener, SelvoLiaDashboardClickListener, YouTubePlayer.c,
        YouTubePlayer.d {

    private lateinit var modulesRepository: IxbeVexModulesRepository
    /**
     * Null until assigned, and every call goes through a safe call, so the lifecycle methods skip
     * the YouTube player while it is absent.
     */
    private var youTubePlayer: YouTubePlayer? = null
    private var youtubeFullScreen = false
    /**
     * Used as the video to cue in the "youtube" branch of playVideo and as the stream source
     * otherwise; a null value in the YouTube branch only shows an error message.
     */
    private var liveStreamUrl: String? = null
    private var moduleController: IxbeVexState? = null
    private var isChatEnabled = false
    private var liveVideoPresenter: LiveVideoPresenter? = null
    private lateinit var fullscreenContainer: com.google.android.exoplayer2.ui.d
    private var exoPlayer: i0? = null
    /**
     * Last quality index chosen in onQualitySelected, starting at 0, and reapplied to the
     * controller before each non-YouTube stream start so a restarted stream keeps that quality.
     */
    private var lastRating: Int = 0
    /**
     * These three values stay null until the first onPause copies them from the controller, and
     * playVideo passes them back unchanged to startStream.
     */
    private var isBanned: Boolean? = null
    private var chatStatus: Int? = null
    private var lastTimestamp: Long? = null
    /**
     * Start position for both playback paths; the YouTube branch narrows it with toInt(), so a
     * value above Int.MAX_VALUE milliseconds would wrap.
     */
    private var lastPositionMillis: Long = 0
    private var isChatShown: Boolean = false
    /**
     * Starts as an empty string rather than null, so the null check in onResume passes, but the
     * lowercase comparison there still fails and no playback restarts.
     */
    private var hostingMedium: String? = ""
    private var videoId: String = ""
    private var isChatLoaded: Boolean = false
    private lateinit var sheetModal: BottomSheetDialogFragment
    private var isActive = false
    private var classProgress: ClassProgress? = null
    private var downloadManager: PurchasedDownloadManager? = null
    private lateinit var galbeLixViewModel: GalbeLixViewModel
    private var currentItemIndex: Int = 0
    lateinit var chatsAdapter: ChatsAdapter

    override fun onPause() {
        super.onPause()
        youTubePlayer?.pause()
        // State is read from the controller before saveState runs, so the copies hold the values
        // that were current at the moment of pausing.
        moduleController?.let {
            chatStatus  = it.getChatStatus()
            isBanned    = it.getBannedState()
            lastTimestamp = it.getLastTimestamp()
            
            // The controller's player replaces the stored one so that the same instance is given
            // back to startStream on the next playVideo.
            exoPlayer = it.getExoPlayer()
            it.saveState()
        }
        // Focus is cleared from the chat input before the layout height is adjusted, and onStart
        // repeats this same pair of steps.
        findViewById<EditText>(ViewIds.editText).clearFocus()
        adjustChatLayoutHeight()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The grant result goes to AttachmentHelper, which pairs with its
        // downloadFileWithPermissionCheck calls made from the resource buttons.
        AttachmentHelper.handlePermissionsResult(this, requestCode, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // An exception from play() is logged to Crashlytics instead of ending onResume, so the
        // livestream check below still runs.
        try {
            youTubePlayer?.play()
        } catch (exception: Exception) {
            Crashlytics.logException(exception)
        }
        if (hostingMedium != null) {
            // Case-insensitive match: "LiveStream" lowercases to "livestream", then
            // playVideo("LiveStream") takes the else branch because it is not "youtube", and
            // startStream is called. A "youtube" medium is not restarted here and depends only on
            // play() above.
            if (hostingMedium?.toLowerCase().equals("livestream")) {
                playVideo(hostingMedium!!)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so coming back to this screen from another activity logs the
        // screen change again.
        Analytics.trackScreenChange(ScreenChangeEvent("Videos Module - Course"), this)
        liveVideoPresenter?.start()
        findViewById<EditText>(ViewIds.editText).clearFocus()
        adjustChatLayoutHeight()
    }

    override fun onStop() {
        super.onStop()
        youTubePlayer?.pause()
        moduleController?.stop()
        loadModuleProgress()
    }

    override fun showResources(resourceUrlList: List<List<ResourceUrl>>) {
        val addOnLayout = findViewById<LinearLayout>(R.id.module_item_addon_container)
        // Empty outer list or empty first group hides the whole container. Otherwise only the
        // first item of the first group gets the main button.
        if (resourceUrlList.size > 0 && resourceUrlList[0].size > 0) {
            addOnLayout.visibility = View.VISIBLE
            val drawable = ContextCompat.getDrawable(this, R.drawable.pdf)
            if (drawable != null) {
                // setCompoundDrawables uses the bounds set here, so the icon is drawn 20 pixels
                // smaller than its minimum size in each dimension.
                drawable.setBounds(0, 0, drawable.minimumWidth - 20, drawable.minimumHeight - 20)
            }
            addOnLayout.findViewById<TextView>(R.id.module_item_addon)
                    .setCompoundDrawables(drawable, null, null, null)
            if (Build.VERSION.SDK_INT >= 21) {
                addOnLayout.findViewById<TextView>(R.id.module_item_addon)
                        .setBackgroundResource(ThemeUtils.resolveAttribute(this, R.attr.selector_bg_rounded_primary_button))
            }
            // url and name are captured when the listener is created, so clicks use this first
            // resource even if the list changes later.
            var url = resourceUrlList[0][0].url
            var name = resourceUrlList[0][0].name
            addOnLayout.findViewById<TextView>(R.id.module_item_addon).text = name
            addOnLayout.findViewById<TextView>(R.id.module_item_addon).setOnClickListener {
                // TextUtils.isEmpty is true for both null and "", and either case shows the
                // not-available message instead of starting a download.
                if (!TextUtils.isEmpty(url)) {
                    AttachmentHelper.downloadFileWithPermissionCheck(this, url, name)
                } else {
                    Common.showMessage(this, getString(R.string.file_not_available))
                }
            }
            // The count is of groups, not items: three groups give " +2 more", whatever each group
            // holds.
            if (resourceUrlList.size > 1) {
                addOnLayout.findViewById<TextView>(R.id.module_item_additional_addons).visibility = View.VISIBLE
                addOnLayout.findViewById<TextView>(R.id.module_item_additional_addons).text =
                        " +" + (resourceUrlList.size - 1).toString() + " more"
                addOnLayout.findViewById<TextView>(R.id.module_item_additional_addons).setOnClickListener {
                    // The activity is passed as the listener, so a click on a dialog entry arrives
                    // at onResourceClicked.
                    ResourceListDialog(this, mapResources(resourceUrlList), this).show()
                }
            }
        } else {
            addOnLayout.visibility = View.GONE
        }
    }

    fun openUtilityScreen() {
        AppUtils.openScreen(this)
    }

    fun downloadFile(url: String, name: String) {
        val appUtils = AppUtils
        appUtils.download(url, name, this, appUtils.getDirectory())
    }

    override fun onQualitySelected(groupIndex: Int, qualityIndex: Int) {
        // The index is persisted in UserSession, applied to the live controller and kept in
        // lastRating, so later stream starts in playVideo reuse it; groupIndex is not read.
        UserSession.saveRating(qualityIndex)
        moduleController?.setRating(qualityIndex)
        lastRating = qualityIndex
        // sheetModal is lateinit, so reaching this line before it is assigned throws
        // UninitializedPropertyAccessException.
        sheetModal.P4()
    }

    fun isLandscape(): Boolean {
        return isChatEnabled
    }

    override fun showNoDataState() {
        // Content, description and the other empty-state views are hidden first, so only the
        // no-data view and its title remain visible.
        findViewById<LinearLayout>(ViewIds.video_content_container).visibility = View.GONE
        findViewById<ScrollView>(ViewIds.video_description_container).visibility = View.GONE
        findViewById<View>(ViewIds.empty_state_no_network).visibility = View.GONE
        findViewById<View>(ViewIds.empty_state_error).visibility = View.GONE
        findViewById<View>(ViewIds.empty_state_progress_bar).visibility = View.GONE
        findViewById<View>(ViewIds.empty_state_no_data).visibility = View.VISIBLE
        findViewById<TextView>(ViewIds.nodata_title).visibility = View.VISIBLE
        findViewById<TextView>(ViewIds.nodata_title).text = getString(R.string.no_data_found)
    }

    override fun playVideo(hostingMedium: String) {
        // The medium is lowercased before matching, so "YouTube" takes the YouTube branch, while
        // "livestream", "" and any other value go to the controller.
        when (hostingMedium.toLowerCase()) {
            "youtube" -> {
                val streamUrl = liveStreamUrl
                if (streamUrl != null) {
                    youTubePlayer?.i(streamUrl, lastPositionMillis.toInt())
                } else {
                    Common.showErrorMessage(this, getString(R.string.error_occured_in_loading_video))
                }
            }
            else -> {
                updateSecurityProvider(this)
                // The stored rating is set on the controller before startStream, so the stream
                // starts at the chosen quality.
                moduleController?.setRating(lastRating)
                moduleController?.startStream(liveStreamUrl, isBanned, chatStatus, lastTimestamp, exoPlayer, lastPositionMillis)
            }
        }
    }

    override fun onResourceClicked(resourceObject: ResourceObjects) {
        if (!TextUtils.isEmpty(resourceObject.url))
            AttachmentHelper.downloadFileWithPermissionCheck(this, resourceObject.url, resourceObject.name)
        else
            Common.showMessage(this, getString(R.string.file_not_available))
    }

    override fun refreshProgress() {
        // The flag is only ever cleared here; the progress update below runs whether or not it was
        // set.
        if (isChatLoaded) {
            isChatLoaded = false
        }
        // Sends the current playback position in seconds to the view model.
        galbeLixViewModel.updateProgress(getCurrentPlaybackSeconds())
    }

    override fun setChatListener(videoView: LiveVideoView?) {

    }

    override fun onAttachmentListClickListener(attachmentList: ArrayList<ResourceObjects>) {

    }

    override fun onAttachmentClickListener(url: String, name: String) {

    }

    override fun onScheduleCtaClicked() {

    }

    private fun calculateRatio(width: Int, height: Int): Float {
        // Float division, so 1920 by 1080 gives about 1.78; a height of 0 yields Infinity, or NaN
        // when width is also 0, instead of throwing.
        return width.toFloat()/height
    }

    fun setDivider(view: View?) {

    }

    override fun A(p0: Boolean) {

    }

    override fun E() {

    }

    override fun G1() {

    }

    override fun S1(p0: YouTubePlayer.e_2?, p1: YouTubeInitializationResult?) {

    }

    override fun W(p0: String?) {

    }

    override fun Y() {

    }

    override fun d() {

    }

    override fun l2() {

    }

    override fun m2(p0: YouTubePlayer.ErrorReason?) {

    }

    override fun v3(p0: Int) {

    }

    /**
     * Each key property calls its getter function on every access rather than caching the result.
     */
    companion object VideosLauncher {
        val progressKey
            get() = getClassProgressKey()
        val courseNameKey
            get() = getCourseNameKey()
        val flagKey
            get() = getFlagKey()
        val lockedKey
            get() = getLockedKey()
        val paidKey
            get() = getPaidKey()
        val titleKey
            get() = getTitleKey()
        val moduleTypeKey
            get() = getModuleTypeKey()
        val sectionIdKey
            get() = getSectionIdKey()

        /**
         * A null title or course name is stored as "", so the receiving screen always finds a
         * string under those keys.
         */
        fun launch(
                context: Context,
                title: String?,
                moduleId: String,
                productId:String,
                isDemo: Boolean,
                isPaid: Boolean,
                isLocked: Boolean,
                sectionId: String,
                classProgress: ClassProgress?,
                moduleType: String,
                courseName: String?,
                isFlagged: Boolean
        ) {

            val launchIntent = Intent(context, IxbeVexVideosActivity::class.java).apply {
                if (title != null) {
                    putExtra(titleKey, title)
                } else {
                    putExtra(titleKey, "")
                }
                // These keys are literal strings, unlike the keys from the companion getters, and
                // they are shared with launchFromScreen.
                putExtra("moduleId", moduleId)
                putExtra("productId", productId)
                putExtra("is_demo", isDemo)
                putExtra(paidKey, isPaid)
                putExtra(lockedKey, isLocked)
                putExtra(progressKey, classProgress)
                putExtra(sectionIdKey, sectionId)
                putExtra(moduleTypeKey, moduleType)
                if (courseName != null) {
                    putExtra(courseNameKey, courseName)
                } else {
                    putExtra(courseNameKey, "")
                }
                putExtra(flagKey, isFlagged)
            }
            context.startActivity(launchIntent)
        }

        fun launchFromScreen(
                context: Context,
                moduleId: String,
                productId: String,
                screen: String,
                moduleType: String,
                courseName: String,
                moduleName: String
            ) {
                // Unlike launch, no paid, locked, flag, progress or section extras are written
                // here; a "from_screen" extra is added, and courseName and moduleName are stored
                // as given without null handling.
                val launchIntent = Intent(context, IxbeVexVideosActivity::class.java).apply {
                    putExtra("moduleId", moduleId)
                    putExtra("productId", productId)
                    putExtra("from_screen", screen)
                    putExtra(moduleTypeKey, moduleType)
                    putExtra(courseNameKey, courseName)
                    putExtra(titleKey, moduleName)
                }
                context.startActivity(launchIntent)
            }
    }




    /**
     * Binds one row per instructor, with the item count taken straight from the list size.
     */
    private class InstructorAdapter(
        private val context: Context,
        private val instructors: List<Instructor>
    ) : RecyclerView.Adapter<InstructorAdapter.InstructorViewHolder>() {

        override fun onCreateViewHolder(
            p0: ViewGroup,
            viewType: Int
        ): InstructorViewHolder {
            val view =
                LayoutInflater.from(context).inflate(R.layout.layout_instructor_view, p0, false)
            return InstructorViewHolder(view)
        }

        override fun getItemCount(): Int = instructors.size

        override fun onBindViewHolder(p0: InstructorViewHolder, position: Int) {
            p0.bind(instructors[position])
        }

        class InstructorViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {

            private val instructorImage = itemView.findViewById<ImageView>(ViewIds.instructor_image)
            private val instructorName = itemView.findViewById<TextView>(ViewIds.instructor_name)
            private val instructorBio = itemView.findViewById<TextView>(ViewIds.instructor_bio)
            fun bind(instructor: Instructor) {
                // Visibility is set in both branches because view holders are reused, so a row
                // reused from an instructor without a photo shows its image again.
                if (instructor.photo == null) instructorImage.visibility = View.GONE
                else {
                    instructorImage.visibility = View.VISIBLE
                    // Glide is tied to itemView, so the image load follows that view's lifecycle.
                    Glide.with(itemView)
                            .load(instructor.photo).into(instructorImage)
                }

                instructorName.text = instructor.name

                instructorBio.text = instructor.shortBio
            }

        }
    }

}

/*
 * Runs one course video screen: companion launchers pack route-specific extras into an Intent, and
 * the activity reads them back through small getters that always consult the current intent.
 * Playback lives in a single CourseVideoFragment, which is attached only after the shared view
 * model signals readiness and is found again by tag after recreation. Two activity-scoped view
 * models carry the title, the enrollment requests and the next-item navigation. Payment results
 * and completions arrive through the BasePaymentActivity hooks and through EventBus, which is
 * registered only between onStart and onStop. Back presses, the toolbar's up action and leaving
 * the app choose between picture-in-picture, a feedback prompt and sending the task behind the
 * launcher.
 */
package com.dornerio.tbapp.android.ui.activities.courseVideo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import app.fragment.util.setupActionBar

import app.analytics.events.PurchasedEvent
import app.analytics.events.ScreenViewEvent

import app.config.AppPreferences

import app.databinding2.ToolbarLayoutBinding

import com.jaltetia.sharedviewmodels.CourseVideoSharedViewModel
import com.dornerio.tbapp.R
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.analytics.analytics_events.attributes.PurchasedEventAttributes
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.notes.IxbeVexNotesActivity
import com.dornerio.tbapp.android.ui.activities.cytaNo.CytaNoActivity
import com.dornerio.tbapp.android.ui.activities.stateHandling.module.ModuleStateHandlingSharedViewModel
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.libs.NavigationUtils
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoNewBundle
import com.dornerio.tbapp.models.course.lesson.LessonBundle
import com.dornerio.tbapp.models.courseVideo.NextActivityDialogParams
import com.dornerio.tbapp.events.EventSuccess
import com.dornerio.tbapp.models.payment.ToPurchaseModel
import com.dornerio.tbapp.models.vault.RazorpayObject
import com.dornerio.tbapp.payment.BasePaymentActivity
import com.dornerio.tbapp.revampedTest.TestAttemptActivityHelper
import com.dornerio.video_module.videoPlayer.OnVideoBackPressEvent

import testattempt.TestAttemptParams

import de.greenrobot.event.EventBus

import events.PaymentStatusEvent

import crash.CrashReporter

/**
 * Also receives keyboard height changes from a KeyboardHeightPopup, which it creates in onStart
 * and releases in onStop.
 */
class CourseVideoActivity : BasePaymentActivity(), KeyboardHeightPopup.KeyboardHeightListener {

    /**
     * Holds no per-instance data other than the isActive flag, so every launcher must pass its
     * whole state as Intent extras.
     */
    companion object Launcher {
        /**
         * A static flag shared by all instances: set in onStart and cleared in onStop, so it is
         * true only while some instance is started.
         */
        var isActive: Boolean = false

        /**
         * Opens a section of a course as a whole rather than a single lesson; the receiver reads
         * is_from_lesson as false and treats the course id as a parent of type "class".
         */
        fun startCourseVideo(
            context: Context,
            courseId: String,
            moduleId: String,
            shouldShow: Boolean,
            instanceFrom: String?,
            courseName: String?,
            sectionId: String?,
            productName: String?,
            sectionName: String?,
            showInHindi: Boolean = false,
            isSkillCourse: Boolean = false,
            isDalteVia: Boolean = false,
            goalId: String? = null,
            goalTitle: String? = null
        ) {
            context.apply {
                val intent = Intent(this, CourseVideoActivity::class.java)
                val bundle = Bundle()
                bundle.putString("courseId", courseId)
                bundle.putString("moduleId", moduleId)
                bundle.putString("instance_from", instanceFrom)
                // Only the exact string "deeplink" starts the activity in a new task; any other
                // value, including null, uses the caller's task.
                if (instanceFrom == "deeplink")
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Null optional values are left out of the bundle, so readers get null from
                // getString either way, while section_name is stored even when null.
                if (courseName != null)
                    bundle.putString("course_name", courseName)
                if (sectionId != null)
                    bundle.putString("section_id", sectionId)
                if (productName != null)
                    bundle.putString("product_name", productName)
                bundle.putBoolean("should_show", shouldShow)
                bundle.putString("section_name", sectionName)
                bundle.putBoolean("is_from_lesson", false)
                bundle.putBoolean("is_from_masterclass", false)
                bundle.putString("parent_type", "class")
                bundle.putString("parent_id", courseId)
                // The Hindi flag is stored under the key "SavedNotesActivity", and every reader
                // must use that same key.
                bundle.putBoolean("SavedNotesActivity", showInHindi)
                bundle.putBoolean("isSkillCourse", isSkillCourse)
                bundle.putBoolean("isDalteVia", isDalteVia)
                if (goalId != null)
                    bundle.putString("goalId", goalId)
                if (goalTitle != null)
                    bundle.putString("goal_title", goalTitle)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }

        /**
         * Opens one lesson of a course; instance_from and should_show are not set, so
         * getInstanceFrom returns null and shouldShow returns false for this route.
         */
        fun startLessonVideo(
            context: Context,
            courseId: String,
            moduleId: String,
            lessonId: String,
            courseName: String?,
            showInHindi: Boolean = false,
            isSkillCourse: Boolean = false,
            isDalteVia: Boolean = false,
            isDemoLesson: Boolean = false,
            goalId: String? = null,
            goalTitle: String? = null
        ) {
            context.apply {
                val intent = Intent(this, CourseVideoActivity::class.java)
                val bundle = Bundle()
                bundle.putString("courseId", courseId)
                bundle.putString("moduleId", moduleId)
                if (courseName != null)
                    bundle.putString("course_name", courseName)
                bundle.putBoolean("is_from_lesson", true)
                bundle.putBoolean("is_from_masterclass", false)
                bundle.putString("parent_type", "class")
                bundle.putString("parent_id", courseId)
                bundle.putBoolean("SavedNotesActivity", showInHindi)
                bundle.putString("lesson_id", lessonId)
                bundle.putBoolean("isSkillCourse", isSkillCourse)
                bundle.putBoolean("isDalteVia", isDalteVia)
                bundle.putBoolean("isDemoLesson", isDemoLesson)
                if (goalId != null)
                    bundle.putString("goalId", goalId)
                if (goalTitle != null)
                    bundle.putString("goal_title", goalTitle)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }

        /**
         * Opens a lesson that belongs to a parent of any type given by the caller; no courseId is
         * stored, so getCourseId returns null and enrollment and relaunch do nothing on this
         * route.
         */
        fun startMasterclassLesson(
            context: Context,
            moduleId: String,
            parentId: String,
            parentType: String,
            lessonId: String,
            courseName: String?,
            showInHindi: Boolean = false,
            chapterName: String = "",
            isCoursePurchased: Boolean = false,
            isSkillCourse: Boolean = false,
            masterclassName: String = "",
            isDalteVia: Boolean = false,
            goalId: String? = null,
            goalTitle: String? = null,
            groupTagId: String? = null,
            groupTagName: String? = null,
            openedFrom: String = "",
            isFutureMasterclass: Boolean = false
        ) {
            context.apply {
                val intent = Intent(this, CourseVideoActivity::class.java)
                val bundle = Bundle()
                bundle.putString("moduleId", moduleId)
                bundle.putString("parent_id", parentId)
                bundle.putString("parent_type", parentType)
                // Unlike the course launchers, this one stores every nullable string even when it
                // is null.
                bundle.putString("course_name", courseName)
                bundle.putBoolean("is_from_lesson", true)
                bundle.putBoolean("is_from_masterclass", true)
                bundle.putString("lesson_id", lessonId)
                bundle.putString("chapter_title", chapterName)
                bundle.putBoolean("SavedNotesActivity", showInHindi)
                // isCoursePurchased is stored under the key "is_not_enrolled", and readers get it
                // under that name.
                bundle.putBoolean("is_not_enrolled", isCoursePurchased)
                bundle.putBoolean("isSkillCourse", isSkillCourse)
                bundle.putString("masterclassName", masterclassName)
                bundle.putBoolean("isDalteVia", isDalteVia)
                bundle.putString("goalId", goalId)
                bundle.putString("goal_title", goalTitle)
                bundle.putString("groupTagID", groupTagId)
                bundle.putString("groupTagName", groupTagName)
                bundle.putString("openedFrom", openedFrom)
                bundle.putBoolean("isFutureMasterclass", isFutureMasterclass)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }

        /**
         * Shares the masterclass flags (is_from_lesson and is_from_masterclass both true) and adds
         * is_from_exam_screen and examName; no goal or group data is passed.
         */
        fun startExamLesson(
            context: Context,
            moduleId: String,
            parentId: String,
            parentType: String,
            lessonId: String,
            courseName: String?,
            showInHindi: Boolean,
            chapterName: String,
            examName: String,
            isSkillCourse: Boolean = false
        ) {
            context.apply {
                val intent = Intent(this, CourseVideoActivity::class.java)
                val bundle = Bundle()
                bundle.putString("moduleId", moduleId)
                bundle.putString("parent_id", parentId)
                bundle.putString("parent_type", parentType)
                bundle.putString("course_name", courseName)
                bundle.putBoolean("is_from_lesson", true)
                bundle.putBoolean("is_from_masterclass", true)
                bundle.putString("lesson_id", lessonId)
                bundle.putString("chapter_title", chapterName)
                bundle.putBoolean("SavedNotesActivity", showInHindi)
                bundle.putBoolean("is_from_exam_screen", true)
                bundle.putString("examName", examName)
                bundle.putBoolean("isSkillCourse", isSkillCourse)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }

        /**
         * The same lesson route as startLessonVideo, but it sets is_from_lesson_ext_list and does
         * not pass a course name, Hindi flag or demo flag.
         */
        fun startLessonFromList(
            context: Context,
            courseId: String,
            moduleId: String,
            lessonId: String,
            isSkillCourse: Boolean = false,
            goalId: String? = null,
            goalTitle: String? = null,
            isDalteVia: Boolean = false
        ) {
            context.apply {
                val intent = Intent(this, CourseVideoActivity::class.java)
                val bundle = Bundle()
                bundle.putString("courseId", courseId)
                bundle.putString("moduleId", moduleId)
                bundle.putBoolean("is_from_lesson", true)
                bundle.putBoolean("is_from_masterclass", false)
                bundle.putString("parent_type", "class")
                bundle.putString("parent_id", courseId)
                bundle.putBoolean("is_from_lesson_ext_list", true)

                bundle.putString("lesson_id", lessonId)
                bundle.putBoolean("isSkillCourse", isSkillCourse)
                bundle.putBoolean("isDalteVia", isDalteVia)
                if (goalId != null)
                    bundle.putString("goalId", goalId)
                if (goalTitle != null)
                    bundle.putString("goal_title", goalTitle)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }

        /**
         * The next learnable of a course section, opened from the screen before it: the
         * learnable plays in the course's section (moduleId), under the course's title.
         */
        fun start(
            context: Context,
            courseId: String,
            learnableId: String,
            fromNextLearnable: Boolean,
            screen: String?,
            top_bar_title: String?,
            moduleId: String?,
            contentEntityId: String?,
            contentEntityTitle: String?
        ) = startCourseVideo(
            context, courseId, learnableId, fromNextLearnable, screen, top_bar_title, moduleId,
            contentEntityId, contentEntityTitle
        )
    }

    /**
     * Mirrors the latest picture-in-picture state reported by onPictureInPictureModeChanged.
     */
    private var isInPictureInPicture = false
    private var wasPictureInPictureExited = false
    /**
     * Null until attachFragment runs; most callbacks use safe calls, so events that arrive before
     * attachment are ignored.
     */
    private var courseVideoFragment: CourseVideoFragment? = null
    lateinit var activity: CourseVideoActivity
    private lateinit var binding: ToolbarLayoutBinding
    lateinit var sharedViewModel: ModuleStateHandlingSharedViewModel
    lateinit var courseVideoSharedViewModel: CourseVideoSharedViewModel
    /**
     * Set only by the toolbar's up action and never cleared, so after the first up tap every later
     * PiP-eligible back press sends the task behind the launcher instead of entering PiP.
     */
    private var isNavigatingBack = false
    /**
     * Created in postHelperDisplay during onStart and released in onStop; the reference is kept
     * after release and replaced on the next start.
     */
    private var coachmarkHelper: KeyboardHeightPopup? = null

    /**
     * Counts feedback prompts shown from the back event in this instance; it is kept in memory
     * only, so recreation resets it to zero.
     */
    private var feedbackPromptShownCount = 0

    private fun postHelperDisplay() {
        // Guards against building the popup while the activity is not started; onStart sets
        // isActive just before calling this method.
        if (isActive) {
            // Posting to the app bar root defers creation until the view's queue runs; if the
            // binding has no app bar content, no popup is created.
            binding.appBarContent?.root?.post {
                // Watches the keyboard height and reports changes back to this activity
                val popup = KeyboardHeightPopup(this@CourseVideoActivity).show()
                coachmarkHelper = popup
                coachmarkHelper?.setListener(this@CourseVideoActivity)
            }
        }
    }

    /**
     * Passes each keyboard height report to the shared view model, unless the fragment's view
     * model says to ignore it; with no fragment, the report is dropped.
     */
    override fun onHeightChanged(height: Int) {
        courseVideoFragment?.let {
         if(!it.courseVideoViewModel.isKeyboardHeightIgnored()) {
                    courseVideoSharedViewModel.setOptionIndex(height)
            }
        }
    }

    /**
     * Masterclass-series parents are checked before the free-demo section, e.g. a masterclass with
     * parent_type "masterClassSeries" gives "MasterclassSelectTab", the section "Free Demo" alone
     * gives "SelectFreeDemo", and anything else gives an empty string.
     */
    fun getPaymentTabName(): String {
        return when {
            isFromMasterclass() && getParentType() == "masterClassSeries" -> "MasterclassSelectTab"
            getSectionName() == "Free Demo" -> "SelectFreeDemo"
            else -> ""
        }
    }

    private fun setupActionBar() {
        setupToolbarWithTitle(getString(com.dornerio.tbapp.resource_module.R.string.back))
    }

    /**
     * The fragment is attached before the toolbar is set up, so a later title from titleLive
     * replaces the default "back" title.
     */
    private fun initFragmentAndToolbar(savedInstanceState: Bundle?) {
        attachFragment(savedInstanceState)
        setupActionBar()
    }

    /**
     * With no intent extras, nothing is attached and courseVideoFragment stays null.
     */
    private fun attachFragment(savedInstanceState: Bundle?) {
        intent?.extras?.let { extras ->
            if (savedInstanceState == null) {
                courseVideoFragment = CourseVideoFragment.newInstance(extras)
                courseVideoFragment?.let {
                    supportFragmentManager.beginTransaction()
                        .add(R.id.course_video_activity_fl, it, "CourseVideoFragment")
                        .commit()
                }
            } else {
                // The lookup depends on the tag matching the one used in add; a mismatch would
                // leave the field null while the restored fragment keeps playing.
                courseVideoFragment =
                    supportFragmentManager.findFragmentByTag("CourseVideoFragment") as CourseVideoFragment?
            }
        }
    }

    private fun observeViewModels(savedInstanceState: Bundle?) {
        // LiveData delivers only while the activity is started, and the activity-scoped view model
        // keeps its value across configuration changes, so a recreated activity runs this again
        // with a non-null savedInstanceState and takes the lookup path.
        courseVideoSharedViewModel.readyLive.observe(this) { isReady ->
            initFragmentAndToolbar(savedInstanceState)
        }

        // The shared view model hands a recreated activity no earlier request, so it observes on every start.
        sharedViewModel.enrollmentRequest.observe(this) {
            startCourseEnrollment()
        }

        // Null titles are ignored, so the toolbar keeps its last title.
        courseVideoSharedViewModel.titleLive.observe(this) {
            it?.run {
                setupToolbarWithTitle(this)
            }
        }

        // Each non-null value finishes this screen and opens the next item by its entity type.
        courseVideoSharedViewModel.nextActivityLive.observe(this) { data ->
            data?.let {
                navigateToNextActivity(data)
            }
        }
    }

    /**
     * ViewModelProvider(this) scopes both models to this activity, so the fragment can get the
     * same instances when it asks with the activity as owner.
     */
    private fun initViewModels() {
        sharedViewModel =
            ViewModelProvider(this).get(ModuleStateHandlingSharedViewModel::class.java)
        courseVideoSharedViewModel =
            ViewModelProvider(this).get(CourseVideoSharedViewModel::class.java)
    }

    /**
     * The loading dialog is shown before the course id is checked; enrollment is posted only when
     * the courseId extra exists, and success comes back through onPostCourseEnrollmentSuccess.
     */
    private fun startCourseEnrollment() {
        showLoading()
        getCourseId()?.run {
            postCourseEnrollment(this)
        }
    }

    /**
     * Finishes first, then starts a course-level screen from the current extras with the Hindi,
     * skill, goal and other flags reset to their defaults; without both courseId and moduleId it
     * only finishes.
     */
    private fun relaunchCourseVideo() {
        finish()
        getCourseId()?.let { courseId ->
            getModuleId()?.let { moduleId ->
                Launcher.startCourseVideo(
                    this@CourseVideoActivity,
                    courseId,
                    moduleId,
                    shouldShow(),
                    getInstanceFrom(),
                    getCourseName(),
                    getSectionId(),
                    getProductName(),
                    getSectionName(),
                    false,
                    false,
                    false,
                    null,
                    null
                )
            }
        }
    }

    /**
     * The base class handles the result first; this override then reacts only to request codes 600
     * and 1000.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 600) {
            when (resultCode) {
                // Stores the payment object and sends the purchase analytics; any exception from
                // reading or sending is swallowed, so a failure here is silent.
                602 -> {
                    try {
                        razorpayObject = this.getRazorpayObject()
                        sendPurchasedEvents(this.getRazorpayObject())
                    } catch (ignored: Exception) {
                    }
                }
                // Reopens the Razorpay checkout only when a payment response is available;
                // otherwise nothing happens.
                603 -> {
                    this.getPaymentResponse()?.let { paymentResponse ->
                        setupRazorpayCheckout(paymentResponse)
                    }
                }
                else -> {
                    Common.showErrorMessage(
                        this,
                        getString(com.dornerio.tbapp.resource_module.R.string.transaction_could_not_be_completed)
                    )
                }
            }
        } else if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            Toast.makeText(this, "Course Enrolled Successfully", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * super is never called, so with no fragment the back press has no effect.
     */
    override fun onBackPressed() {
        if (courseVideoFragment != null) {
            courseVideoFragment?.let { fragment ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    if (fragment.isPictureInPictureAllowed()) {
                        if (!fragment.isPipBlocked()) {
                            if (fragment.videoHelper?.playbackDuration != null) {
                                // An up tap on the toolbar sets this flag, so the screen goes
                                // behind the launcher instead of entering PiP.
                                if (isNavigatingBack) {
                                    NavigationUtils.bringLauncherToFront(this)
                                    return
                                }
                                // PiP is entered only with a ready player; otherwise the task is
                                // sent behind the launcher without finishing, and in both cases
                                // the method returns early.
                                if (fragment.isPlayerReady()) {
                                    courseVideoFragment?.enterPictureInPicture()
                                } else {
                                    NavigationUtils.bringLauncherToFront(this)
                                }
                                return
                            }
                        }
                    }
                }

                // Removes this task from recents and then shows the launcher.
                finishAndRemoveTask()
                NavigationUtils.bringLauncherToFront(this)
            }
        }
    }

    /**
     * The parameter is used only as a let receiver; the stored object comes from
     * getRazorpayObject, and its offer flag is set true only when the offer metadata says an offer
     * is available.
     */
    override fun onCompletePaymentResponse(razorpayObject: Any?) {
        super.onCompletePaymentResponse(razorpayObject)
        try {
            razorpayObject.let {
                this.razorpayObject = this.getRazorpayObject()
                this.getRazorpayObject().meldaVex?.run {
                    this@CourseVideoActivity.getRazorpayObject().isOnOffer =
                        testPassOffersMetadata?.isOfferAvailable == true
                }

                // The payment status is posted before the analytics are sent; if reading the
                // stored object throws, neither happens, because the whole block catches and
                // ignores exceptions.
                EventBus.getDefault().post(PaymentStatusEvent(true))
                sendPurchasedEvents(this.getRazorpayObject())
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Observers are registered before loadCourseVideos marks the view model ready, so the
     * readiness signal always has a listener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.course_video_activity)
        binding.run {
            activity = this@CourseVideoActivity
            initViewModels()
            observeViewModels(savedInstanceState)
            loadCourseVideos()
        }
    }

    /**
     * greenrobot EventBus calls onEventMainThread methods on the main thread, and only while the
     * activity is registered between onStart and onStop.
     */
    fun onEventMainThread(event: EventSuccess) {
        when (event.type) {
            // Paid and free completions are handled the same way: open sheets are closed and the
            // screen restarts with the course-level extras.
            EventSuccess.TYPE.PAYMENT_COMPLETED, EventSuccess.TYPE.PAYMENT_COMPLETED_FREE -> {
                courseVideoFragment?.dismissBottomSheets()
                relaunchCourseVideo()
            }

            else -> { }
        }
    }

    /**
     * A new intent is not applied in place; it is replaced with a fresh launch built from the new
     * extras, and then this instance finishes.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        val extras = intent!!.extras
        // Bundle.getBoolean returns false for a missing key, so lesson is null only when the
        // intent has no extras at all.
        val lesson = extras?.getBoolean("is_from_lesson")
        val masterClass = extras?.getBoolean("is_from_masterclass") ?: false

        lesson?.let { isLesson ->
            if (isLesson) {
                // The required ids are read with !!, so a new intent without moduleId, parent_id,
                // parent_type or lesson_id throws here instead of launching.
                if (masterClass) {
                    // Goal, group and future flags are reset; Hindi is always false, whatever the
                    // incoming intent held.
                    Launcher.startMasterclassLesson(
                        this@CourseVideoActivity,
                        extras?.getString("moduleId")!!,
                        extras.getString("parent_id")!!,
                        extras.getString("parent_type")!!,
                        extras.getString("lesson_id")!!,
                        extras.getString("course_name"),
                        false,
                        isSkillCourse = extras.getBoolean("isSkillCourse", false),
                        isDalteVia = extras.getBoolean("isDalteVia", false),
                        goalId = null,
                        goalTitle = null,
                        groupTagId = null,
                        groupTagName = null,
                        isFutureMasterclass = false
                    )
                } else {
                    // Needs courseId, moduleId and lesson_id to be present; the demo flag is
                    // carried over, while the Hindi flag and goal are reset.
                    Launcher.startLessonVideo(
                        this@CourseVideoActivity,
                        extras?.getString("courseId")!!,
                        extras.getString("moduleId")!!,
                        extras.getString("lesson_id")!!,
                        extras.getString("course_name"),
                        false,
                        extras.getBoolean("isSkillCourse", false),
                        extras.getBoolean("isDalteVia", false),
                        extras.getBoolean("isDemoLesson", false),
                        goalId = null,
                        goalTitle = null
                    )
                }
            } else {
                // Keeps the course-level extras but resets Hindi to false and drops the goal.
                Launcher.startCourseVideo(
                    this@CourseVideoActivity,
                    extras?.getString("courseId")!!,
                    extras.getString("moduleId")!!,
                    extras.getBoolean("should_show"),
                    extras.getString("instance_from"),
                    extras.getString("course_name"),
                    extras.getString("section_id"),
                    extras.getString("product_name"),
                    extras.getString("section_name"),
                    false,
                    extras.getBoolean("isSkillCourse", false),
                    extras.getBoolean("isDalteVia", false),
                    null,
                    null
                )
            }
        } ?: run {
            Launcher.startCourseVideo(
                this@CourseVideoActivity,
                extras?.getString("courseId")!!,
                extras.getString("moduleId")!!,
                extras.getBoolean("should_show"),
                extras.getString("instance_from"),
                extras.getString("course_name"),
                extras.getString("section_id"),
                extras.getString("product_name"),
                extras.getString("section_name"),
                false,
                isSkillCourse = extras.getBoolean("isSkillCourse", false),
                isDalteVia = extras.getBoolean("isDalteVia", false),
                goalId = null,
                goalTitle = null
            )
        }
        // Runs after every branch, so this instance always leaves once the replacement launch has
        // been requested.
        finish()
    }
    /**
     * Entering PiP tells the fragment first, through onPictureInPictureEntered, and then the
     * general change callback runs for both entering and leaving.
     */
    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        isInPictureInPicture = isInPictureInPictureMode
        if (!isInPictureInPictureMode) {
            wasPictureInPictureExited = true
        } else {
            courseVideoFragment?.onPictureInPictureEntered()
        }
        courseVideoFragment?.onPictureInPictureChanged(
            isInPictureInPictureMode,
            newConfig
        )
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
    }

    /**
     * Hides the dialog shown by startCourseEnrollment, then restarts the screen so it loads the
     * enrolled state.
     */
    override fun onPostCourseEnrollmentSuccess() {
        super.onPostCourseEnrollmentSuccess()
        hideProgressDialog2()
        relaunchCourseVideo()
    }

    /**
     * The position is applied only if the fragment reference is already set; a missing key reads
     * as 0.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        courseVideoFragment?.run {
            startTime = savedInstanceState.getLong("VideoActivity.POSITION")
        }
    }

    /**
     * The screen view is tracked on every resume, including a return from PiP or from payment.
     */
    override fun onResume() {
        Analytics.trackScreen(ScreenViewEvent("CourseVideo"), this)
        super.onResume()
        if (isInPictureInPicture) {
            "onResume = isInPIPMode = $isInPictureInPicture"
        }
    }

    /**
     * The playback position is saved as a Long under "VideoActivity.POSITION"; with no fragment or
     * no position, no key is written.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        val startTime: Long? = courseVideoFragment?.playbackPosition?.toLong()
        startTime?.let {
            outState.putLong("VideoActivity.POSITION", it)
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * isActive must be set before postHelperDisplay, which checks it to decide whether to create
     * the keyboard popup.
     */
    override fun onStart() {
        super.onStart()
        isActive = true
        postHelperDisplay()
        EventBus.getDefault().register(this)
    }

    /**
     * Releases the player, the flag, the popup and the EventBus registration, undoing what onStart
     * set up; the fragment itself stays attached.
     */
    override fun onStop() {
        super.onStop()
        courseVideoFragment?.releaseVideoHelper()
        isActive = false
        coachmarkHelper?.release()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The shared view model is always notified, but a status event is posted only when the payload
     * is a Boolean.
     */
    override fun onUiChangeShowTransactionSuccess(data: Any?) {
        super.onUiChangeShowTransactionSuccess(data)
        sharedViewModel.notifyTransactionSuccess()
        if (data is Boolean) {
            EventBus.getDefault().post(PaymentStatusEvent(data))
        }
    }

    /**
     * Leaving the app in portrait, such as by pressing Home, enters PiP; in landscape nothing
     * happens.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()

        courseVideoFragment?.run {
            if (!isLandScape) {
                courseVideoFragment?.enterPictureInPicture()
            }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Tags the purchase model with this screen and the current tab name before launching the
     * payment contract; the model is changed in place and then passed on.
     */
    override fun openAllPaymentActivity(purchaseModel: ToPurchaseModel) {
        openAllPaymentIntentContract.launch(
            purchaseModel.run {
                screen = "CourseVideo"
                tabName = getPaymentTabName()
                this
            }
        )
    }

    /**
     * The up action runs the same logic as a system back press, but only after marking
     * isNavigatingBack.
     */
    private fun setupToolbarWithTitle(title: String?) {
        setupActionBar(title, "") {
            isNavigatingBack = true
            onBackPressed()
        }
    }

    /**
     * Hides the base class's progress dialog when it exists; a null dialog is skipped.
     */
    private fun hideProgressDialog2() {
        progressDialog?.hide()
    }

    /**
     * This and the getters below read the activity's current intent, so after setIntent in
     * onNewIntent they return the new values.
     */
    private fun getCourseId(): String? {
        return intent.getStringExtra("courseId")
    }

    private fun getCourseName(): String? {
        return intent.getStringExtra("course_name")
    }

    private fun getInstanceFrom(): String? {
        return intent.getStringExtra("instance_from")
    }

    private fun isFromMasterclass(): Boolean {
        return intent.getBooleanExtra("is_from_masterclass", false)
    }

    private fun getModuleId(): String? {
        return intent.getStringExtra("moduleId")
    }

    private fun getParentType(): String? {
        return intent.getStringExtra("parent_type")
    }

    private fun getProductName(): String? {
        return intent.getStringExtra("product_name")
    }

    private fun getSectionId(): String? {
        return intent.getStringExtra("section_id")
    }

    fun getSectionName(): String? {
        return intent.getStringExtra("section_name")
    }

    /**
     * A missing extra reads as false, as on the lesson and masterclass routes, which never set it.
     */
    private fun shouldShow(): Boolean {
        return intent.getBooleanExtra("should_show", false)
    }

    /**
     * Analytics are sent once per transaction: the id is compared case-insensitively with the last
     * saved one, and it is saved before the events go out.
     */
    fun sendPurchasedEvents(razorpayObject: RazorpayObject) {
        if (!razorpayObject.transId.equals(AppPreferences.getLastTransactionId(), ignoreCase = true)) {
            AppPreferences.saveLastTransactionId(razorpayObject.transId)

            razorpayObject.run {
                // Nothing is tracked when the payment object has no course response, yet the
                // transaction id is already saved.
                courseResponse?.also {
                    val productApp = it.data.product

                    // The placeholder is filled with the product title, e.g. a title "Physics"
                    // gives "Specific Select Course - Physics".
                    Analytics.trackScreen(
                        ScreenViewEvent(
                            ("Specific Select Course - {courseName}")
                                .replace("{courseName}", productApp.titles)
                        ),
                        this@CourseVideoActivity
                    )

                    Analytics.trackEvent(
                        PurchasedEvent(
                            PurchasedEventAttributes()
                                .also { event ->
                                    event.transID = transId
                                    event.productName = productApp.titles
                                    event.productID = productApp.id
                                    // The amount is divided by 100 before conversion, e.g. 49900
                                    // gives 499.0.
                                    event.finalAmount = (amount / 100).toDouble()
                                    event.setEcard("false")
                                    event.coupon = courseResponse.couponCode
                                    event.currency = currency
                                    // The same placeholder replacement is applied to whatever
                                    // Analytics reports as the current screen name.
                                    event.screen = Analytics.getCurrentScreenName().replace("{courseName}", productApp.titles)
                                    event.productCategory = "selectCourse"
                                    event.productType = "selectCourse"
                                    event.tabName = getPaymentTabName()
                                }
                        ),
                        this@CourseVideoActivity
                    )
                }
            }
        } else {
            // A repeated transaction id sends no events and is recorded as a non-fatal exception
            // with the id and the user id.
            var newException = Exception(
                "PurchaseEvent fired multiple times : tid = ${razorpayObject.transId}, userId = ${AppPreferences.getUserId()}")
            CrashReporter.getInstance().recordException(newException)
        }
    }

    fun showLoading() {
        progressDialog?.show()
    }


    /**
     * Every branch finishes this activity, and any unlisted entity type just closes the screen.
     */
    private fun navigateToNextActivity(params: NextActivityDialogParams) {
        when (params.entityType) {
            "Video", "Doubt Class", "Live Class", "Doubt Class" -> {
                launchNextActivity(params)
                finish()
            }
            "Practice"-> {
                openPracticeScreen(params)
                finish()
            }
            "Quiz" -> {
                openQuizScreen(params)
                finish()
            }
            "Notes"->{
                openNotesScreen(params)
                finish()
            }
            "Test" ->{
                openTestScreen(params)
                finish()
            }
            else->{
                finish()
            }
        }
    }

    private fun openNotesScreen(params: NextActivityDialogParams) {
        // A non-course entity opens notes through the exam route with its parent; otherwise the
        // lesson route is used with course ids and the demo flag.
        if (params.isFromNonCourseEntity) {
            IxbeVexNotesActivity.startNotesFromExam(
                context = this,
                notesId = params.moduleId,
                lessonId = params.lessonId,
                parentType = params.parentType,
                parentId = params.parentId,
                entityTitle = params.moduleName,
            )
        } else {
            IxbeVexNotesActivity.startNotesForLesson(
                context = this,
                courseId = params.courseId,
                moduleId = params.moduleId,
                lessonId = params.lessonId,
                entityTitle = params.moduleName,
                courseName = params.courseName,
                isDemo = params.isDemoLesson
            )
        }
    }

    private fun openPracticeScreen(params: NextActivityDialogParams) {
        // A non-course entity passes empty course fields and identifies the practice set by its
        // parent instead.
        if (params.isFromNonCourseEntity) {
            CytaNoActivity.LAUNCHER.launch(
                this,
                CytaNoNewBundle(
                    "",
                    params.moduleId,
                    null,
                    null,
                    "",
                    true,
                    "",
                    parentType = params.parentType,
                    parentId = params.parentId
                )
            )
        } else {
            // The course route passes courseId both as the first argument and as the seventh.
            CytaNoActivity.LAUNCHER.launch(
                this,
                CytaNoNewBundle(params.courseId, params.moduleId, null, null, params.courseName, true, params.courseId)
            )
        }
    }

    private fun openQuizScreen(params: NextActivityDialogParams) {
        // Both branches start a quiz attempt flagged as from a lesson; only the course branch adds
        // the test name, course name and course id.
        if (params.isFromNonCourseEntity) {
            TestAttemptActivityHelper.startTestAttempt(
                this,
                TestAttemptParams(
                    testId = params.moduleId,
                    isQuiz = true,
                    isFromLesson = true,
                    lessonId = params.lessonId,
                    parentType = params.parentType,
                    parentId = params.parentId,
                    from = "Quiz Analysis"
                )
            )
        } else {
            TestAttemptActivityHelper.startTestAttempt(
                this,
                TestAttemptParams(testId = params.moduleId,
                    isQuiz = true,
                    isFromLesson = true,
                    testName = params.moduleName,
                    lessonId = params.lessonId,
                    courseName = params.courseName,
                    courseId = params.courseId,
                    parentId = params.parentId,
                    parentType = params.parentType,
                    from = "Quiz Analysis"
                )
            )
        }
    }

    /**
     * Tests have a single route for course and non-course entities alike, always flagged isTest
     * and tagged "Live Courses Notes".
     */
    private fun openTestScreen(params: NextActivityDialogParams) {
        TestAttemptActivityHelper.startTestAttempt(
            this,
            TestAttemptParams(
                testId = params.moduleId,
                lessonId = params.lessonId,
                parentType = params.parentType,
                parentId = params.parentId,
                isTest = true,
                courseId = params.courseId,
                from = "Live Courses Notes"
            )
        )
    }

    /**
     * A course entity reopens this activity on the lesson route; any other entity uses the
     * masterclass route with its parent type and id.
     */
    private fun launchNextActivity(params: NextActivityDialogParams) {
        finish()
        if (!params.isFromNonCourseEntity) {
            Launcher.startLessonVideo(
                context = this,
                courseId = params.courseId,
                moduleId = params.moduleId,
                lessonId = params.lessonId,
                courseName = params.courseName,
                showInHindi = false,
                isSkillCourse = params.isSkillCourse,
                isDemoLesson = params.isDemoLesson,
                goalId = null,
                goalTitle = null
            )
        } else Launcher.startMasterclassLesson(
            context = this,
            moduleId = params.moduleId,
            parentId = params.parentId,
            parentType = params.parentType,
            lessonId = params.lessonId,
            courseName = params.courseName,
            showInHindi = false,
            isCoursePurchased = false,
            isSkillCourse = params.isSkillCourse,
            isDalteVia = false,
            goalId = null,
            goalTitle = null,
            groupTagId = null,
            groupTagName = null,
            isFutureMasterclass = false
        )
    }

    /**
     * In landscape, a back press from the player only leaves full screen; the feedback prompt and
     * exit apply only in portrait.
     */
    fun onEventMainThread(event: OnVideoBackPressEvent) {
        if (event.isLandScape) {
            courseVideoFragment?.exitFullScreen()
        } else {
            // The threshold comes from remote config and is compared with playback seconds.
            val delay = RemoteConfigManager2.getInstance().showFeedbackFormOnBackAfter.toLong()
            val currentPlaybackInSeconds: Long = courseVideoFragment?.getCurrentPlaybackInSeconds() ?: 0L
            // With no fragment, isFeedbackAvailable() == false is false, so the task is removed.
            // Otherwise the prompt appears at most once per instance: for a delay of 30, playback
            // of 45 seconds prompts and playback of 30 does not.
            if (courseVideoFragment?.isFeedbackAvailable() == false
                && feedbackPromptShownCount == 0
                && delay != -1L
                && currentPlaybackInSeconds > delay) { // -1 from remote config turns the prompt off
                // The next back press sees a count of 1, so it takes the else path and leaves.
                courseVideoFragment?.showFeedbackForm(5, true)
                feedbackPromptShownCount++
            } else {
                finishAndRemoveTask()
                NavigationUtils.bringLauncherToFront(this)
            }
        }
    }

    /**
     * Marking ready triggers the readyLive observer, which attaches the fragment and sets up the
     * toolbar.
     */
    private fun loadCourseVideos() {
        courseVideoSharedViewModel.markReady()
    }
}

/*
 * Shows a notes screen by hosting an IxbeVexNotesFragment inside this activity, and provides the
 * companion launchers that open it. Each launcher fills an Intent with extras named by the
 * companion keys and starts the activity. Some launchers first log a ParcelableEvent when remote
 * config allows it. onCreate sets the layout, toolbar and view model, then initFragment copies the
 * received extras into a Bundle that becomes the fragment's arguments. While the screen is open in
 * lesson mode, dispatchTouchEvent turns leftward swipes into calls on the shared view model, and
 * onDestroy posts a notes reload event on the default EventBus.
 */
package com.dornerio.tbapp.android.liveCourses.liveCoursesModules.notes

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.exam.examScreen.ClassToReload
import com.dornerio.tbapp.models.exam.examScreen.RefreshFragment
import com.dornerio.tbapp.model.ixbeVex.modulesList.ClassProgress
import com.dornerio.tbapp.models.payment.ToPurchaseModel
import com.dornerio.tbapp.payment.BasePaymentActivity
import de.greenrobot.event.EventBus
import events.ParcelableEvent
import app.fragment.util.ActivityFragmentUtils
import intents.IntentExtrasUtil
import app.ui.dimens.AppViewUtils

/**
 * Extends BasePaymentActivity and overrides only openAllPaymentActivity, so purchases started here
 * are tagged with this screen's name.
 */
class IxbeVexNotesActivity : BasePaymentActivity() {

    /**
     * Assigned in initViewModel during onCreate and read in dispatchTouchEvent; touches reach the
     * activity only after onCreate has run, so the property is set by then.
     */
    private lateinit var ixbeVexNotesSharedViewModel: IxbeVexNotesSharedViewModel
    /**
     * Holds the instance built in initFragment; stays null when the intent carries no non-empty
     * ENTITY_ID.
     */
    private var fragment: IxbeVexNotesFragment? = null

    /**
     * x coordinates of the last ACTION_DOWN and ACTION_UP, kept between the two events so their
     * difference gives the swipe length.
     */
    private var startX = 0f
    private var endX = 0f
    /**
     * Minimum horizontal swipe distance, in the same units as MotionEvent.x; the test is strictly
     * greater, so a move of exactly 150 is ignored.
     */
    private val swipeThreshold = 150

    companion object {
        /**
         * Shared by every instance of the activity; each onCreate overwrites it through
         * setupToolbar, so it refers to the most recently created screen's toolbar, and reading it
         * before any onCreate throws.
         */
        lateinit var toolbar: Toolbar

        /**
         * Each key names an Intent extra in the launchers and the same entry in the fragment's
         * argument Bundle built by initFragment.
         */
        val ENTITY_ID = "entity_id"
        val ENTITY_TITLE = "entity_title"
        val IS_PAID_COURSE = "is_paid_course"
        val IS_ENROLLED_COURSE = "is_enrolled_course"
        val CLASS_PROGRESS = "class_progress"
        val SECTION_ID = "section_id"
        val IS_DEMO = "is_demo"
        val COURSE_NAME = "course_name"
        val SECTION_NAME = "section_name"
        val COURSE_ID = "course_id"
        val IS_FROM_LESSON = "is_from_lesson"
        val LESSON_ID = "lesson_id"
        val INSTANCE_FROM = "instance_from"
        val PARENT_ID = "parent_id"
        val PARENT_TYPE = "parent_type"
        val IS_FROM_NON_COURSE = "is_from_non_course"
        val IS_FROM_SUB_MODULE_LIST = "is_from_sub_module_list"
        val CHAPTER_TITLE = "chapter_title"
        val FROM_EXAM_SCREEN = "from_exam_screen"
        val EXAM_NAME = "exam_name"
        val GOAL_ID = "goal_id"
        val GOAL_TITLE = "goal_title"
        val IS_SUPER = "is_super"
        val SCREEN = "screen"
        val IS_SKILL_COURSE = "is_skill_course"
        val IS_FROM_COURSE_PDF = "is_from_course_pdf"
        val TRACKING_ID = "tracking_id"
        val IS_MASTERCLASS = "is_masterclass"
        val SOURCE_TYPE = "source_type"
        val LABEL = "label"

        /**
         * Always marks the course as paid and enrolled, with no progress and an empty section id;
         * productId ends up stored under COURSE_ID.
         */
        fun startNotesForEntity(
            context: Context,
            entityId: String,
            entityTitle: String,
            courseName: String,
            productId: String
        ) {
            startNotesForSection(context, entityId, entityTitle, courseName, true, true, null, "", productId)
        }

        /**
         * Forwards to startNotesFull with isDemo false; productId is passed in the courseId
         * position, so it becomes the COURSE_ID extra.
         */
        fun startNotesForSection(
            context: Context,
            entityId: String,
            entityTitle: String,
            courseName: String,
            isPaidCourse: Boolean,
            isEnrolledCourse: Boolean,
            progress: ClassProgress?,
            sectionId: String,
            productId: String
        ) {
            startNotesFull(
                context,
                entityId,
                entityTitle,
                courseName,
                isPaidCourse,
                isEnrolledCourse,
                progress,
                sectionId,
                false,
                productId
            )
        }

        /**
         * A null title or course name is stored as an empty string, and setupToolbar treats an
         * empty title as absent and shows the default notes title.
         */
        fun startNotesFull(
            context: Context,
            entityId: String,
            entityTitle: String?,
            courseName: String?,
            isPaidCourse: Boolean,
            isEnrolledCourse: Boolean,
            progress: ClassProgress?,
            sectionId: String,
            isDemo: Boolean,
            courseId: String
        ) {
            val intent = Intent(context, IxbeVexNotesActivity::class.java)
            intent.putExtra(ENTITY_ID, entityId)
            intent.putExtra(COURSE_ID, courseId)
            if (entityTitle != null) {
                intent.putExtra(ENTITY_TITLE, entityTitle)
            } else {
                intent.putExtra(ENTITY_TITLE, "")
            }
            intent.putExtra(IS_PAID_COURSE, isPaidCourse)
            intent.putExtra(IS_ENROLLED_COURSE, isEnrolledCourse)
            intent.putExtra(CLASS_PROGRESS, progress)
            intent.putExtra(SECTION_ID, sectionId)
            intent.putExtra(IS_DEMO, isDemo)
            if (courseName != null) {
                intent.putExtra(COURSE_NAME, courseName)
            } else {
                intent.putExtra(COURSE_NAME, "")
            }

            // Logging runs only when the remote config value is exactly "true". The event records
            // the caller's class name, this activity's name and the Intent description, taken
            // after all extras are set.
            if ("true" == RemoteConfigManager2.getInstance().remoteConfig.getString("accept_parcelable_event")) {
                Analytics.trackEvent(
                    ParcelableEvent(
                        context::class.java.simpleName,
                        IxbeVexNotesActivity::class.java.simpleName,
                        LibsCommon.describeIntent(intent)
                    ),
                    context
                )
            }
            ContextCompat.startActivity(context, intent, null)
        }

        /**
         * moduleId becomes ENTITY_ID. IS_FROM_LESSON is set to true, which turns on swipe handling
         * in dispatchTouchEvent. Paid and enrolled are forced to true, and the section id is
         * empty.
         */
        fun startNotesForLesson(context: Context, courseId: String, moduleId: String, lessonId: String, entityTitle: String?, courseName: String?, isDemo: Boolean, isSuper: Boolean = false) {
            val intent = Intent(context, IxbeVexNotesActivity::class.java)
            intent.putExtra(ENTITY_ID, moduleId)
            intent.putExtra(COURSE_ID, courseId)
            if (entityTitle != null) {
                intent.putExtra(ENTITY_TITLE, entityTitle)
            } else {
                intent.putExtra(ENTITY_TITLE, "")
            }
            intent.putExtra(IS_PAID_COURSE, true)
            intent.putExtra(IS_ENROLLED_COURSE, true)
            if (courseName != null) {
                intent.putExtra(COURSE_NAME, courseName)
            } else {
                intent.putExtra(COURSE_NAME, "")
            }
            intent.putExtra(LESSON_ID, lessonId)
            intent.putExtra(IS_FROM_LESSON, true)
            intent.putExtra(SECTION_ID, "")
            intent.putExtra(IS_DEMO, isDemo)
            intent.putExtra(IS_SUPER, isSuper)
            // Casting null to Parcelable? picks a single putExtra overload; a bare null would be
            // ambiguous between overloads.
            intent.putExtra(CLASS_PROGRESS, null as Parcelable?)
            intent.putExtra(IS_SUPER, isSuper)
            ContextCompat.startActivity(context, intent, null)
        }

        /**
         * notesId becomes ENTITY_ID, and IS_FROM_NON_COURSE is always true. No paid, enrolled,
         * demo or course id extras are written, so initFragment uses false for those flags and
         * skips COURSE_ID. Because isFromLesson defaults to true, swipes are active unless the
         * caller passes false.
         */
        fun startNotesFromExam(
            context: Context,
            notesId: String,
            lessonId: String,
            parentType: String,
            parentId: String,
            entityTitle: String?,
            chapterTitle: String = "",
            isFromExamScreen: Boolean = false,
            examName: String = "",
            isFromLesson: Boolean = true,
            goalId: String? = null,
            goalTitle: String? = null,
            isSuper: Boolean = false,
            screen: String? = null) {
            val intent = Intent(context, IxbeVexNotesActivity::class.java)
            intent.putExtra(ENTITY_ID, notesId)
            if (entityTitle != null) {
                intent.putExtra(ENTITY_TITLE, entityTitle)
            } else {
                intent.putExtra(ENTITY_TITLE, "")
            }
            intent.putExtra(LESSON_ID, lessonId)
            intent.putExtra(IS_FROM_LESSON, isFromLesson)
            intent.putExtra(CLASS_PROGRESS, null as Parcelable?)
            intent.putExtra(PARENT_ID, parentId)
            intent.putExtra(PARENT_TYPE, parentType)
            intent.putExtra(IS_FROM_NON_COURSE, true)
            intent.putExtra(CHAPTER_TITLE, chapterTitle)
            intent.putExtra(FROM_EXAM_SCREEN, isFromExamScreen)
            intent.putExtra(EXAM_NAME, examName)
            // Null goal and screen values are still written under their keys.
            intent.putExtra(GOAL_ID, goalId)
            intent.putExtra(GOAL_TITLE, goalTitle)
            intent.putExtra(IS_SUPER, isSuper)
            intent.putExtra(SCREEN, screen)
            ContextCompat.startActivity(context, intent, null)
        }

        /**
         * Empty title and course name leave the toolbar on the default notes title.
         * IS_FROM_SUB_MODULE_LIST and IS_FROM_LESSON are both true, and demo is fixed to false.
         */
        fun startNotesForSubModule(context: Context, courseId: String, moduleId: String, lessonId: String, isSuper: Boolean = false) {
            val intent = Intent(context, IxbeVexNotesActivity::class.java)
            intent.putExtra(ENTITY_ID, moduleId)
            intent.putExtra(COURSE_ID, courseId)
            intent.putExtra(ENTITY_TITLE, "")
            intent.putExtra(IS_PAID_COURSE, true)
            intent.putExtra(IS_ENROLLED_COURSE, true)
            intent.putExtra(COURSE_NAME, "")
            intent.putExtra(LESSON_ID, lessonId)
            intent.putExtra(IS_FROM_LESSON, true)
            intent.putExtra(SECTION_ID, "")
            intent.putExtra(IS_DEMO, false)
            intent.putExtra(CLASS_PROGRESS, null as Parcelable?)
            intent.putExtra(IS_FROM_SUB_MODULE_LIST, true)
            intent.putExtra(IS_SUPER, isSuper)
            ContextCompat.startActivity(context, intent, null)
        }

        /**
         * The title and course name arrive non-null and are stored unchanged. Nullable extras are
         * left out when null, so the matching hasExtra checks in initFragment skip them.
         */
        fun startNotesWithDetails(
            context: Context,
            entityId: String,
            entityTitle: String,
            courseName: String,
            isPaidCourse: Boolean,
            isEnrolledCourse: Boolean,
            progress: ClassProgress?,
            sectionId: String?,
            isDemo: Boolean,
            courseId: String?,
            sectionName: String?,
            instanceFrom: String?,
            goalId: String? = null,
            goalTitle: String? = null,
            isSuper: Boolean = false
        ) {
            val intent = Intent(context, IxbeVexNotesActivity::class.java)
            intent.putExtra(ENTITY_ID, entityId)
            intent.putExtra(ENTITY_TITLE, entityTitle)
            intent.putExtra(IS_PAID_COURSE, isPaidCourse)
            intent.putExtra(IS_ENROLLED_COURSE, isEnrolledCourse)
            intent.putExtra(CLASS_PROGRESS, progress)
            if (sectionId != null) {
                intent.putExtra(SECTION_ID, sectionId)
            }
            intent.putExtra(IS_DEMO, isDemo)
            intent.putExtra(COURSE_NAME, courseName)
            instanceFrom?.let { intent.putExtra(INSTANCE_FROM, instanceFrom) }
            // SECTION_NAME and COURSE_ID are written only as a pair. For example, a course id with
            // a null section name leaves COURSE_ID out of the intent entirely.
            if (sectionName != null && courseId != null) {
                intent.putExtra(SECTION_NAME, sectionName)
                intent.putExtra(COURSE_ID, courseId)
            }
            if (goalId != null) {
                intent.putExtra(GOAL_ID, goalId)
            }
            if (goalTitle != null) {
                intent.putExtra(GOAL_TITLE, goalTitle)
            }
            if (goalTitle != null) {
                intent.putExtra(GOAL_TITLE, goalTitle)
            }
            intent.putExtra(IS_SUPER, isSuper)

            // Same remote-config gate and event shape as startNotesFull, logged before the
            // activity is started.
            if ("true" == RemoteConfigManager2.getInstance().remoteConfig.getString("accept_parcelable_event")) {
                Analytics.trackEvent(
                    ParcelableEvent(
                        context::class.java.simpleName,
                        IxbeVexNotesActivity::class.java.simpleName,
                        LibsCommon.describeIntent(intent)
                    ),
                    context
                )
            }

            ContextCompat.startActivity(context, intent, null)
        }

        /**
         * The notes of a course module, opened from a screen that shows the module's section: the
         * section's name and id and the route it came from go along, so the notes page shows the
         * same section bar.
         */
        fun start(
            context: Context,
            entityId: String,
            entityTitle: String?,
            courseName: String?,
            isPaidCourse: Boolean,
            isEnrolledCourse: Boolean,
            progress: ClassProgress?,
            sectionId: String?,
            isDemo: Boolean,
            courseId: String?,
            sectionName: String?,
            instanceFrom: String?
        ) {
            val intent = Intent(context, IxbeVexNotesActivity::class.java)
            intent.putExtra(ENTITY_ID, entityId)
            // Here COURSE_ID is written even when null, and the section name does not depend on
            // the course id, unlike startNotesWithDetails.
            intent.putExtra(COURSE_ID, courseId)
            intent.putExtra(ENTITY_TITLE, entityTitle ?: "")
            intent.putExtra(IS_PAID_COURSE, isPaidCourse)
            intent.putExtra(IS_ENROLLED_COURSE, isEnrolledCourse)
            intent.putExtra(CLASS_PROGRESS, progress)
            intent.putExtra(IS_DEMO, isDemo)
            intent.putExtra(COURSE_NAME, courseName ?: "")
            sectionId?.let { intent.putExtra(SECTION_ID, it) }
            sectionName?.let { intent.putExtra(SECTION_NAME, it) }
            instanceFrom?.let { intent.putExtra(INSTANCE_FROM, it) }
            ContextCompat.startActivity(context, intent, null)
        }

    }

    // A leftward swipe longer than the threshold is passed on to the shared view model.
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Swipes are tracked only when the intent has IS_FROM_LESSON set; on other screens the
        // touches pass straight through.
        if (isFromLesson()) {
            when (event?.action) {
                (MotionEvent.ACTION_DOWN) -> {
                    startX = event.x
                }

                (MotionEvent.ACTION_UP) -> {
                    endX = event.x
                    val deltaSwipe = endX - startX
                    // Example: a down at x=400 and an up at x=200 give delta -200. Its absolute
                    // value 200 exceeds 150, and endX is less than startX, so requestNotes is
                    // called. Moving from 200 to 400 passes the threshold but takes the rightward
                    // branch.
                    if (kotlin.math.abs((deltaSwipe)) > swipeThreshold) {
                        if (endX > startX) {
                        } else {
                            ixbeVexNotesSharedViewModel.requestNotes()
                        }
                    }
                }
            }
        }
        // The event is always handed to super, so child views still receive every touch, including
        // ones that count as a swipe.
        return super.dispatchTouchEvent(event)
    }

    /**
     * Builds the fragment only when ENTITY_ID is non-empty; otherwise the frame stays empty. Paid,
     * enrolled and demo default to false. Most other extras are copied only when present, so the
     * fragment can tell a missing value from a default.
     */
    private fun initFragment() {
        intent ?: return

        if (!TextUtils.isEmpty(intent.getStringExtra(ENTITY_ID))) {
            val bundle = Bundle()
            bundle.putString(ENTITY_ID, intent.getStringExtra(ENTITY_ID))
            bundle.putBoolean(IS_PAID_COURSE, intent.getBooleanExtra(IS_PAID_COURSE, false))
            bundle.putBoolean(IS_ENROLLED_COURSE, intent.getBooleanExtra(IS_ENROLLED_COURSE, false))
            // Progress is copied as given and may be null, for example from startNotesForLesson or
            // startNotesFromExam.
            bundle.putParcelable(CLASS_PROGRESS, intent.getParcelableExtra(CLASS_PROGRESS))
            bundle.putBoolean(IS_DEMO, intent.getBooleanExtra(IS_DEMO, false))
            bundle.putString(ENTITY_TITLE, intent.getStringExtra(ENTITY_TITLE))

            if (IntentExtrasUtil.hasExtra(intent, SECTION_NAME))
                bundle.putString(SECTION_NAME, intent.getStringExtra(SECTION_NAME))
            if (IntentExtrasUtil.hasExtra(intent, SECTION_ID))
                bundle.putString(SECTION_ID, intent.getStringExtra(SECTION_ID))
            if (IntentExtrasUtil.hasExtra(intent, INSTANCE_FROM)) {
                bundle.putString(INSTANCE_FROM, intent.getStringExtra(INSTANCE_FROM))
            }

            if (IntentExtrasUtil.hasExtra(intent, IS_FROM_LESSON)) {
                bundle.putBoolean(IS_FROM_LESSON, intent.getBooleanExtra(IS_FROM_LESSON, false))
            }
            if (IntentExtrasUtil.hasExtra(intent, LESSON_ID)) {
                bundle.putString(LESSON_ID, intent.getStringExtra(LESSON_ID))
            }
            if (IntentExtrasUtil.hasExtra(intent, COURSE_ID)) {
                bundle.putString(COURSE_ID, intent.getStringExtra(COURSE_ID))
            }
            if (IntentExtrasUtil.hasExtra(intent, COURSE_NAME)) {
                bundle.putString(COURSE_NAME, intent.getStringExtra(COURSE_NAME))
            }

            if (IntentExtrasUtil.hasExtra(intent, PARENT_TYPE))
                bundle.putString(PARENT_TYPE, intent.getStringExtra(PARENT_TYPE))
            if (IntentExtrasUtil.hasExtra(intent, PARENT_ID))
                bundle.putString(PARENT_ID, intent.getStringExtra(PARENT_ID))
            // Unlike the extras around it, IS_FROM_NON_COURSE and IS_FROM_SUB_MODULE_LIST are
            // always written, falling back to false.
            if (IntentExtrasUtil.hasExtra(intent, IS_FROM_NON_COURSE))
                bundle.putBoolean(IS_FROM_NON_COURSE, intent.getBooleanExtra(IS_FROM_NON_COURSE, false))
            else bundle.putBoolean(IS_FROM_NON_COURSE, false)

            if (IntentExtrasUtil.hasExtra(intent, IS_FROM_SUB_MODULE_LIST))
                bundle.putBoolean(IS_FROM_SUB_MODULE_LIST, intent.getBooleanExtra(IS_FROM_SUB_MODULE_LIST, false))
            else bundle.putBoolean(IS_FROM_SUB_MODULE_LIST, false)

            if (IntentExtrasUtil.hasExtra(intent, CHAPTER_TITLE))
                bundle.putString(CHAPTER_TITLE, intent.getStringExtra(CHAPTER_TITLE))

            if (IntentExtrasUtil.hasExtra(intent, FROM_EXAM_SCREEN))
                bundle.putBoolean(FROM_EXAM_SCREEN, intent.getBooleanExtra(FROM_EXAM_SCREEN, false))

            if (IntentExtrasUtil.hasExtra(intent, EXAM_NAME))
                bundle.putString(EXAM_NAME, intent.getStringExtra(EXAM_NAME))

            if (IntentExtrasUtil.hasExtra(intent, GOAL_TITLE))
                bundle.putString(GOAL_TITLE, intent.getStringExtra(GOAL_TITLE))

            if (IntentExtrasUtil.hasExtra(intent, GOAL_ID))
                bundle.putString(GOAL_ID, intent.getStringExtra(GOAL_ID))

            if (IntentExtrasUtil.hasExtra(intent, IS_SUPER))
                bundle.putBoolean(IS_SUPER, intent.getBooleanExtra(IS_SUPER, false))

            if (IntentExtrasUtil.hasExtra(intent, SCREEN))
                bundle.putString(SCREEN, intent.getStringExtra(SCREEN))

            // Uses the same remote-config gate as the launchers but describes the finished
            // fragment Bundle; this activity's name is both source and target.
            if ("true" == RemoteConfigManager2.getInstance().remoteConfig.getString("accept_parcelable_event")) {
                Analytics.trackEvent(
                    ParcelableEvent(
                        IxbeVexNotesActivity::class.java.simpleName,
                        IxbeVexNotesActivity::class.java.simpleName,
                        LibsCommon.describeBundle(bundle)
                    ),
                    baseContext
                )
            }
            // A new fragment is built on every onCreate, but it is added only when frameLayout
            // holds no fragment yet. After recreation the fragment manager has already restored
            // one there, and the check keeps a second copy from being stacked on top.
            fragment = IxbeVexNotesFragment.newInstance(bundle)
            fragment?.let {
                if (supportFragmentManager.findFragmentById(com.dornerio.tbapp.doubt.R.id.frameLayout) as IxbeVexNotesFragment? == null) {
                    ActivityFragmentUtils.addFragment(
                        this,
                        com.dornerio.tbapp.doubt.R.id.frameLayout,
                        it
                    )
                }
            }
        }
    }

    /**
     * ViewModelProvider(this) scopes the view model to this activity, so the same instance is
     * returned across configuration changes.
     */
    private fun initViewModel() {
        ixbeVexNotesSharedViewModel =
            ViewModelProvider(
                this
            ).get(IxbeVexNotesSharedViewModel::class.java)
    }

    /**
     * The title defaults to the notes string resource and is replaced by ENTITY_TITLE when that
     * extra is non-empty. A click on the view returned by setupTitleToolbar acts like back.
     */
    private fun setupToolbar() {
        toolbar = findViewById<View>(com.dornerio.tbapp.R.id.toolbar_actionbar) as Toolbar
        var title = resources.getString(com.dornerio.tbapp.resource_module.R.string.notes)
        if (intent != null) {
            if (!TextUtils.isEmpty(intent.getStringExtra(ENTITY_TITLE))) {
                title = intent.getStringExtra(ENTITY_TITLE).toString()
            }
        }
        AppViewUtils.setupTitleToolbar(toolbar, title, "").setOnClickListener {
            onBackPressed()
        }
        setSupportActionBar(toolbar)
    }

    /**
     * setContentView must come first, because setupToolbar looks up the toolbar and initFragment
     * adds into frameLayout, and both views come from this layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.dornerio.tbapp.ui.R.layout.activity_live_course_notes)
        setupToolbar()
        initViewModel()
        initFragment()
    }

    /**
     * Posts NOTES_RELOAD on the default EventBus so subscribers can reload notes. It runs on every
     * destroy, including ones caused by configuration changes.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().post(RefreshFragment(ClassToReload.NOTES_RELOAD))
    }

    /**
     * Labels the purchase with this screen's name before launching the payment contract provided
     * by the base class.
     */
    override fun openAllPaymentActivity(purchaseModel: ToPurchaseModel) {
        val intentContract = getOpenAllPaymentIntentContract()
        purchaseModel.screen = "Live Courses Notes"
        intentContract.launch(purchaseModel)
    }

    /**
     * Reads the launch intent's flag on each call and returns false when the extra is absent.
     */
    private fun isFromLesson(): Boolean {
        return intent.getBooleanExtra(IS_FROM_LESSON, false)
    }
}

/*
 * Runs the lesson explore screen on top of the payment base activity: it copies launch extras into
 * companion fields, shows a fragment built from the same extras, and reacts to enrollment and
 * payment results. Creation runs a fixed order in init: view model first, because the observers
 * and submitFeedback use it, then extras, observers and fragment, then onNewIntent, which reads
 * the video fields just set. An enroll event from the shared view model calls enrollInCourse,
 * whose success reopens the screen. A payment-completed EventBus event also reopens it and sets a
 * flag so a later enrollment success in the same instance does not reopen a second time.
 */
package com.dornerio.tbapp.android.liveCourses.liveCoursesModules.lessons

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.dornerio.tbapp.android.ui.activities.courseVideo.CourseVideoActivity
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.models.events.EventLessonExplore
import com.dornerio.tbapp.events.EventSuccess
import com.dornerio.tbapp.models.exam.examScreen.ClassToReload
import com.dornerio.tbapp.models.exam.examScreen.RefreshFragment
import com.dornerio.tbapp.models.feedback.FeedbackRequestParams
import com.dornerio.tbapp.models.payment.ToPurchaseModel
import com.dornerio.tbapp.payment.BasePaymentActivity
import com.dornerio.tbapp.ui.R
import de.greenrobot.event.EventBus

class LessonsExploreActivity : BasePaymentActivity() {

    /**
     * Set to true only by the payment-completed event, and read in onPostCourseEnrollmentSuccess
     * to skip a second finishAndReopen once the payment path has already reopened the screen.
     */
    private var paymentCompleted = false

    /**
     * Assigned in initViewModel; reading it earlier throws UninitializedPropertyAccessException,
     * which is why init creates the view model before anything else.
     */
    lateinit var lessonExploreSharedViewModel: LessonsExploreSharedViewModel


    /**
     * Shows the progress dialog, then asks the base class to enroll; when the intent has no
     * course_id extra nothing is posted.
     */
    fun enrollInCourse() {
        showLoading()
        getCourseId()?.let {
            super.postCourseEnrollment(it)
        }
    }

    /**
     * Runs after the base class handles the enrollment response; the reopen rebuilds the screen
     * from its course and module ids.
     */
    override fun onPostCourseEnrollmentSuccess() {
        super.onPostCourseEnrollmentSuccess()
        hideLoading()

        if (!paymentCompleted)
            finishAndReopen()
    }

    /**
     * Stays null until initFragment finds intent extras, so every use goes through a null-safe
     * call.
     */
    private var fragment: LessonsExploreFragment? = null

    /**
     * The new launch carries only the course and module ids, so isSkillCourse and isDalteVia
     * fall back to false in that intent.
     */
    fun finishAndReopen() {
        finish()
        launchCourse(this, getCourseId(), getModuleId())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_lessons_explore)

        init()
    }

    fun init() {
        // init and register viewModel
        initViewModel()

        // read intent data
        readIntentExtras()


        // init  register live data
        initViewModelObservers()




        // init fragment
        initFragment()

        // Called by hand so a video deeplink in the first launch intent opens the video right
        // away, not only on a later re-delivery.
        onNewIntent(intent)
        submitFeedback()



    }
    /**
     * The fragment gets the whole extras bundle. With no extras no fragment is created or added.
     * Using replace means a second call swaps out whatever the container already holds.
     */
    fun initFragment() {
        intent.extras?.let {
            fragment = LessonsExploreFragment.newInstance(it)
        }

        val tempFragment = fragment

        if (intent.extras == null || tempFragment == null) {
            return
        }

        supportFragmentManager.beginTransaction()
                .replace(R.id.lessons_explore_activity_fl, tempFragment).commit()
    }

    /**
     * Lifecycle-aware observer: values arrive only while this activity is at least started, and
     * each value, whatever it holds, starts an enrollment.
     */
    fun initViewModelObservers() {
        lessonExploreSharedViewModel.getEnrollCourseEvent()
            .observe(this, androidx.lifecycle.Observer {
                    enrollInCourse()
            })
    }

    /**
     * Scoped to this activity, so the same instance survives configuration changes and is returned
     * to anything else that asks with this activity as owner.
     */
    fun initViewModel() {
        val factory = ViewModelProvider(this)
        lessonExploreSharedViewModel =
            factory.get(LessonsExploreSharedViewModel::class.java)
    }

    fun readIntentExtras() {
        videoId = null
        isVideoDeeplink = false
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                if (bundle.containsKey("module_id"))
                    // A present module_id or parent_id key must hold a non-null string; a key
                    // stored with a null value throws here because of the non-null assertion.
                    moduleId = bundle.getString("module_id")!!
                if (bundle.containsKey("parent_id"))
                    parentId = bundle.getString("parent_id")!!

                if (bundle.containsKey("videoId"))
                    videoId = bundle.getString("videoId")

                if (bundle.containsKey("isVideoDeeplink"))
                    isVideoDeeplink = bundle.getBoolean("isVideoDeeplink")

                if (bundle.containsKey("parent_type"))
                    // A parent_type key stored as null becomes an empty string rather than null.
                    parentType = bundle.getString("parent_type") ?: ""

                if (bundle.containsKey("isSkillCourse"))
                    // Since the key is known to exist, the false default is used only when the
                    // stored value is not a boolean.
                    isSkillCourse = bundle.getBoolean("isSkillCourse", false)

                if (bundle.containsKey("isDalteVia"))
                    isDalteVia = bundle.getBoolean("isDalteVia", false)

                if (bundle.containsKey("goalId"))
                    goalId = bundle.getString("goalId") ?: ""

                if (bundle.containsKey("goalTitle"))
                    goalTitle = bundle.getString("goalTitle") ?: ""

            }
        }
    }

    /**
     * Sends a feedback record for the current module id with fixed type, collection and inner
     * type; nothing is sent when the companion moduleId is null.
     */
    fun submitFeedback() {
        moduleId?.let { id ->
            FeedbackRequestParams().run {
                docId = id
                type = "lesson"
                collection = "practice_entity"
                innerType = "practice"
                lessonExploreSharedViewModel.submitFeedback(this)
            }
        }
    }

    /**
     * Read from the current intent on every call rather than from a stored field, so it returns
     * null when the intent has no extras or no course_id key.
     */
    fun getCourseId() : String? {
        val bundle = intent.extras

        var courseId: String? = null

        if (bundle != null) {
            if (bundle.containsKey("course_id"))
                courseId = bundle.getString("course_id")
        }
        return courseId
    }

    /**
     * Also read from the intent, not the companion moduleId, so finishAndReopen reuses this
     * launch's module id even if another instance has since overwritten the shared field.
     */
    fun getModuleId() : String? {
        return intent.getStringExtra("module_id")
    }

    fun hideLoading() {
        progressDialog.hide()
    }

    fun showLoading() {
        progressDialog.show()
    }

    /**
     * The base class handles the transaction first; the view model is notified after that.
     */
    override fun onUiChangeShowTransactionSuccess(o: Any?) {
        super.onUiChangeShowTransactionSuccess(o)
        lessonExploreSharedViewModel.onTransactionSuccess()
    }

    override fun removeAppliedCoupon() {
        super.removeAppliedCoupon()
        // Lets the fragment update its own coupon state; skipped when no fragment was created.
        fragment?.onCouponRemoved()
    }

    override fun openAllPaymentActivity(purchaseModel: ToPurchaseModel) {
        // Marks the purchase as coming from this screen before the payment contract is launched
        // with it.
        purchaseModel.screen = "Lesson"
        openAllPaymentIntentContract.launch(purchaseModel)
    }

    /**
     * For request 600, result 602 assigns razorpayObject to itself, result 603 restarts checkout
     * with the stored paymentResponse when one exists, and any other result shows the transaction
     * error. For request 1000 only RESULT_OK is handled, with a toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // result of the payment checkout
        if (requestCode == 600) {
            if (resultCode == 602) {
                try {
                    (this as BasePaymentActivity).razorpayObject = razorpayObject
                } catch (ignored: Exception) {
                }
            } else if (resultCode == 603) {
                val pr = paymentResponse
                if (pr != null) {
                    setupRazorpayCheckout(pr)
                }
            } else {
                // show generic error message
                Common.showErrorMessage(
                    this,
                    getString(com.dornerio.tbapp.resource_module.R.string.transaction_could_not_be_completed)
                )
            }
        } else if (requestCode == 1000) {
            if (resultCode == Activity.RESULT_OK) {
                Toast.makeText(this, "Course Enrolled Successfully", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart and unregistered in onStop, so payment events reach this screen
        // only while it is started.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        // Posted on every destruction, including the finish inside finishAndReopen and
        // configuration changes, and before super.onDestroy; this instance is already unregistered
        // by then, so it does not receive these posts.
        EventBus.getDefault().post(RefreshFragment(ClassToReload.LEARN_FRAGMENT))
        EventBus.getDefault().post(RefreshFragment(ClassToReload.SELECT_FRAGMENT))
        EventBus.getDefault().post(EventLessonExplore.OnClose())
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The onEventMainThread name is the greenrobot EventBus convention for delivery on the main
     * thread. Both paid and free completion close the fragment's bottom sheets, set the flag and
     * reopen.
     */
    fun onEventMainThread(event: EventSuccess) {
        val type = event.type
        if (type === EventSuccess.TYPE.PAYMENT_COMPLETED ||
            type === EventSuccess.TYPE.PAYMENT_COMPLETED_FREE
        ) {
            fragment?.dismissBottomSheets()
            paymentCompleted = true
            finishAndReopen()
        }
    }

    /**
     * After the base class stores the response, isOnOffer becomes true only when meldaVex has
     * test-pass offer metadata whose isOfferAvailable is true. When meldaVex is null the flag is
     * left as it was, and any exception inside the block is swallowed.
     */
    override fun onCompletePaymentResponse(response: Any?) {
        super.onCompletePaymentResponse(response)
        try {
            (this as BasePaymentActivity).razorpayObject = razorpayObject
            val meldaVex = razorpayObject.meldaVex
            if (meldaVex != null) {
                val testPassOffersMetadata = meldaVex.testPassOffersMetadata
                razorpayObject.run {
                    isOnOffer = testPassOffersMetadata != null
                            && testPassOffersMetadata.isOfferAvailable
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Uses the companion fields from the last readIntentExtras rather than extras of the intent
     * passed in. A video is opened only when isVideoDeeplink is true and videoId is non-null, and
     * moduleId must then be non-null as well.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        if (isVideoDeeplink && videoId != null) {
            CourseVideoActivity.Launcher.startMasterclassLesson(
                this@LessonsExploreActivity, videoId!!, parentId, parentType,
                moduleId!!, null, false, ""
            )
            overridePendingTransition(
                com.dornerio.tbapp.resource_module.R.anim.fade_in,
                com.dornerio.tbapp.resource_module.R.anim.fade_out
            )
        }
    }

    companion object {

        /**
         * These fields live in the companion object, so they are shared by every instance and
         * outlive any single screen. readIntentExtras clears videoId and isVideoDeeplink first,
         * then overwrites a field only when its key is present, so a launch that omits any other
         * key keeps the value left by an earlier launch.
         */
        private var moduleId: String? = ""
        var parentId = ""
            private set
        var parentType = ""
            private set
        private var videoId:String? = ""

        private var goalId = ""
        private var goalTitle = ""

        /**
         * Public and writable from outside the companion, so any caller can change what
         * shouldSkipAutoStart reports before the next readIntentExtras resets it.
         */
        var isVideoDeeplink = false

        /**
         * A lesson row's auto-start countdown opens nothing while the screen was opened to play a
         * given video (that video is opened by onNewIntent instead).
         */
        fun shouldSkipAutoStart(): Boolean = isVideoDeeplink

        private var isSkillCourse = false
        private var isDalteVia = false

        /**
         * isSkillCourse and isDalteVia are always written, false by default, so this launch resets
         * both shared flags; it never sets parent_id, so parentId keeps its previous value.
         */
        fun launchCourse(
                context: Context,
                courseId: String?,
                moduleId: String?,
                isSkillCourse: Boolean = false,
                isDalteVia: Boolean = false
        ) {
            val launchIntent = Intent(context, LessonsExploreActivity::class.java)
            launchIntent.putExtra("module_id", moduleId)
            launchIntent.putExtra("course_id", courseId)
            launchIntent.putExtra("is_from_masterclass", false)

            launchIntent.putExtra("isSkillCourse", isSkillCourse)

            launchIntent.putExtra("isDalteVia", isDalteVia)

            context.startActivity(launchIntent)
        }

        /**
         * parent_type is always masterClassSeries. When the caller is an Activity the screen
         * starts for a result with request code 110; otherwise it starts normally. A null goalId
         * or goalTitle is stored as null and becomes an empty string in readIntentExtras.
         */
        fun launchFromMasterClass(
            context: Context,
            masterClassId: String,
            lessonId: String,
            masterClassSeriesName: String?,
            pitchId: String? = null,
            isVideoDeeplInk: Boolean = false,
            videoId: String? = null,
            isSkillCourse: Boolean = false,
            isDalteVia: Boolean = false,
            goalId: String? = null,
            goalTitle: String? = null,
            groupTagId: String? = null,
            groupTag: String? = null
        ) {
            val masterClassExploreActivityIntent = Intent(context, LessonsExploreActivity::class.java)
            masterClassExploreActivityIntent.putExtra("module_id", lessonId)
            masterClassExploreActivityIntent.putExtra("parent_id", masterClassId)
            masterClassExploreActivityIntent.putExtra("pitch_id", pitchId)
            masterClassExploreActivityIntent.putExtra("is_from_masterclass", true)
            masterClassExploreActivityIntent.putExtra("parent_type", "masterClassSeries")
            masterClassExploreActivityIntent.putExtra("masterClassSeriesName", masterClassSeriesName)

            masterClassExploreActivityIntent.putExtra("isVideoDeeplink", isVideoDeeplInk)
            masterClassExploreActivityIntent.putExtra("videoId", videoId)

            // let only passes the value through; both booleans are always put, so the shared flags
            // are always overwritten by this launch.
            isSkillCourse.let { masterClassExploreActivityIntent.putExtra("isSkillCourse", it) }
            isDalteVia.let { masterClassExploreActivityIntent.putExtra("isDalteVia", it) }

            masterClassExploreActivityIntent.putExtra("goalId", goalId)
            masterClassExploreActivityIntent.putExtra("goalTitle", goalTitle)
            masterClassExploreActivityIntent.putExtra("groupTag", groupTag)
            masterClassExploreActivityIntent.putExtra("groupTagID", groupTagId)

            if (context is Activity) {
                context.startActivityForResult(masterClassExploreActivityIntent, 110)
            } else {
                context.startActivity(masterClassExploreActivityIntent)
            }
        }

        /**
         * parent_type is always galveVan. from_exam_screen is set whenever examName differs from
         * an empty string; for example, a null examName gives null != "", which is true, so the
         * extra is put. Null strings are stored as empty strings.
         */
        fun launchFromGalveVan(
            context: Context,
            parentId: String,
            lessonId: String,
            masterClassSeriesName: String?,
            category: String? = "",
            screen: String? = "",
            examName: String? = "",
            isSaved: Boolean? = false,
            isVideoDeeplInk: Boolean = false,
            videoId: String? = null
        ) {
            val masterClassExploreActivityIntent = Intent(context, LessonsExploreActivity::class.java)
            masterClassExploreActivityIntent.putExtra("module_id", lessonId)
            masterClassExploreActivityIntent.putExtra("parent_id", parentId)
            masterClassExploreActivityIntent.putExtra("is_from_masterclass", true)
            masterClassExploreActivityIntent.putExtra("parent_type", "galveVan")
            if (examName != "") masterClassExploreActivityIntent.putExtra("from_exam_screen", true)

            masterClassExploreActivityIntent.putExtra("masterClassSeriesName", masterClassSeriesName ?: "")
            masterClassExploreActivityIntent.putExtra("category", category ?: "")
            masterClassExploreActivityIntent.putExtra("screen", screen ?: "")
            masterClassExploreActivityIntent.putExtra("isSaved", isSaved?:false)
            masterClassExploreActivityIntent.putExtra("exam_name", examName ?: "")

            masterClassExploreActivityIntent.putExtra("isVideoDeeplink", isVideoDeeplInk)
            masterClassExploreActivityIntent.putExtra("videoId", videoId)
            context.startActivity(masterClassExploreActivityIntent)
        }

        /**
         * Carries only the ids and isDalteVia, with should_auto_start always false; with no
         * isSkillCourse key, the shared isSkillCourse keeps whatever an earlier launch left.
         */
        fun launchAutoStart(context: Context, courseId: String?, moduleId: String?, isDalteVia: Boolean = false) {
            val launchIntent = Intent(context, LessonsExploreActivity::class.java)
            launchIntent.putExtra("module_id", moduleId)
            launchIntent.putExtra("course_id", courseId)
            launchIntent.putExtra("is_from_masterclass", false)
            launchIntent.putExtra("should_auto_start", false)
            launchIntent.putExtra("isDalteVia", isDalteVia)
            context.startActivity(launchIntent)
        }

        /**
         * Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a non-Activity
         * context, so callers pass true in that case; isDalteVia is not put, so the shared flag
         * keeps its earlier value.
         */
        fun launchInNewTask(context: Context, courseId: String?, moduleId: String?, isNewTask: Boolean, isSkillCourse: Boolean) {
            val launchIntent = Intent(context, LessonsExploreActivity::class.java)
            launchIntent.putExtra("module_id", moduleId)
            launchIntent.putExtra("course_id", courseId)
            launchIntent.putExtra("is_from_masterclass", false)

            if (isNewTask) {
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            launchIntent.putExtra("isSkillCourse",isSkillCourse)

            context.startActivity(launchIntent)
        }
    }
}

/*
 * Shows a course's module list and runs the enrollment and payment flows that start from it.
 * onCreate reads the intent extras and puts either a purchased or an unpurchased module list
 * fragment in fragment_container_fl. It then observes ModuleListViewModel. Each trigger LiveData
 * records its kind in STATE and fetches the course, and the getCourse observer handles the
 * response according to STATE. Payment callbacks from BasePaymentActivity and EventBus events
 * switch to the purchased fragment, send purchase analytics once per transaction id and mark the
 * course enrolled. finish() then reports RESULT_OK to callers that started this activity for a
 * result.
 */
package com.dornerio.tbapp.android.modulelist

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import app.channel.LegacyModule
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.LCInterestedInLearnCourseEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.InterestedInSelectCourseAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.InterestedInSkillCourseEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.PurchaseEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.PurchasedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.PurchasedSubscriptionEventAttribute
import com.dornerio.tbapp.android.selvoLia.SelvoLiaActivity
import com.dornerio.tbapp.android.unpurchasedModuleList.UnpurchasedModuleListFragment
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.android.selvoLia.announcement.SelvoLiaBundle
import com.dornerio.tbapp.models.course.CourseResponse
import com.dornerio.tbapp.model.course.Product
import com.dornerio.tbapp.events.EventSuccess
import com.dornerio.tbapp.models.events.tb_super.EventTellaNiaItemClicked
import com.dornerio.tbapp.models.moduleList.ModuleListBundle
import com.dornerio.tbapp.models.payment.ToPurchaseModel
import com.dornerio.tbapp.models.selvoLia.schedule.SelvoLiaSectionBundle
import com.dornerio.tbapp.models.meldaVexBottomSheet.ShowTestPassesStartEvent
import com.dornerio.tbapp.models.vault.RazorpayObject
import com.dornerio.tbapp.payment.BasePaymentActivity
import com.dornerio.tbapp.payment.PaymentEvent
import com.dornerio.tbapp.payment_module.postgoalscreen.PostGoalEnrollmentActivity
import com.dornerio.tbapp.repo.repositories.dependency.CourseModuleContract
import com.dornerio.tbapp.select.velviRa.VelviRaEnrollDialogFragment
import com.dornerio.tbapp.utils.PassUtil
import app.config.AppPreferences
import crash.CrashReporter
import de.greenrobot.event.EventBus
import app.analytics.events.GlobalPassPurchaseEvent
import app.analytics.events.InterestedInLearnCourseEvent2
import events.InterestedInSelectCourseEvent
import app.analytics.events.InterestedInSkillCourseEvent
import app.analytics.events.PurchasedEvent
import app.analytics.events.PurchasedEvent2
import app.analytics.events.PurchasedSubscriptionEvent
import app.fragment.util.replaceFragment
import java.util.ArrayList
import kotlin.Triple

/**
 * Extends BasePaymentActivity and overrides its payment hooks: openAllPaymentActivity,
 * onCompletePaymentResponse, the onUiChange callbacks and removeAppliedCoupon. The parent class
 * runs the checkout and calls these hooks back.
 */
class ModuleListActivity : BasePaymentActivity() {
    /**
     * Set to true when the enroll dialog opens in the "showPayment" branch.
     * onUiChangeShowTransactionSuccess reads it to choose the post-payment screen, and
     * setPremiumCourse can also change it from outside.
     */
    private var isPremiumCourse: Boolean = false
    /**
     * Filled only through setSectionName and passed as the first argument of
     * ShowTestPassesStartEvent. If no caller sets it first, it stays "".
     */
    private var sectionName: String = ""

    private lateinit var moduleListViewModel: ModuleListViewModel
    /**
     * Created the first time a "showPayment" response arrives and reused after that. It is
     * dismissed on transaction success and has its view models reset when a coupon is removed.
     */
    private var velviRaEnrollDialogFragment: VelviRaEnrollDialogFragment? = null

    /**
     * Becomes true after a successful enroll or payment. finish() checks it to decide whether to
     * return RESULT_OK.
     */
    private var enrolledInCourse: Boolean = false

    /**
     * Holds which trigger requested the course fetch. The getCourse observer reads it after the
     * fetch, so each trigger must set it before calling getCourse(). If two triggers fire before a
     * response arrives, the later value decides the branch. While it is empty, no branch of the
     * when matches.
     */
    private var STATE = ""

    /**
     * Set by getProduct() from the latest CourseResponse.curTime, and also through setCurrTime.
     */
    private var currTime: String = ""

    /**
     * These six lateinit fields are assigned only in sendEventLCInterestedInLearnCourseEvent.
     * Reading any of them before a "showPayment" response has been handled throws
     * UninitializedPropertyAccessException.
     */
    lateinit var superGroup: String
    lateinit var superGroupID: String
    lateinit var targetID: String
    lateinit var target: String
    lateinit var targetGroup: String
    lateinit var targetGroupID: String
    /**
     * goalTitle and goalId are assigned only as a side effect of getIsDalteVia(). Any code that
     * reads them must call getIsDalteVia() first.
     */
    lateinit var goalTitle: String
    lateinit var goalId: String

    companion object {
        /**
         * Both startForResult variants use this code. A caller sees RESULT_OK only if
         * enrolledInCourse was true when finish() ran.
         */
        const val REQUEST_CODE_COURSE_ENROLLMENT = 1000

        private const val IS_SKILL_COURSE = "isSkillCourse"

        private const val MODULE_LIST_BUNDLE = "moduleListBundle"

        private const val IS_PREMIUM = "isPremium"

        /**
         * The key is the string "isDalteVia", and getIsDalteVia reads it. Every flow below checks
         * this flag before its default handling.
         */
        private const val IS_SUPER_COURSE = "isDalteVia"
        private const val GOAL_TITLE = "goal_title"
        private const val GOAL_ID = "goal_id"
        private const val ELITE_ID = "eliteId"
        private const val IS_ELITE = "isElite"

        private const val SECTION_BUNDLE = "sectionBundle"

        /**
         * Starts the activity without waiting for a result. When bundle is null, a
         * SelvoLiaSectionBundle made of empty strings, false and zeros is stored instead. This way
         * the SECTION_BUNDLE extra is present in every intent built by these launchers, and the !!
         * in getSectionBundle does not fail for them.
         */
        fun start(
            context: Context,
            moduleListBundle: ModuleListBundle,
            bundle: SelvoLiaSectionBundle?,
            isPremium: Boolean = false,
            isDalteVia: Boolean = false,
            goalTitle: String? = null,
            goalId: String? = null,
            isElite: Boolean = false,
            eliteId: String = ""
        ) {
            val intent = Intent(context, ModuleListActivity::class.java)
            intent.putExtra(MODULE_LIST_BUNDLE, moduleListBundle)
            intent.putExtra(IS_PREMIUM, isPremium)
            intent.putExtra(IS_SUPER_COURSE, isDalteVia)
            intent.putExtra(IS_SUPER_COURSE, isDalteVia)
            intent.putExtra(GOAL_ID, goalId)
            intent.putExtra(GOAL_TITLE, goalTitle)
            // eliteId and isElite are read only by initFragment. With the defaults ("" and false),
            // the fragment choice falls back to moduleListBundle.isPurchased.
            intent.putExtra(ELITE_ID, eliteId)
            intent.putExtra(IS_ELITE, isElite)
            if (bundle != null) {
                intent.putExtra(SECTION_BUNDLE, bundle)
            } else {
                intent.putExtra(
                    SECTION_BUNDLE, SelvoLiaSectionBundle(
                        "",
                        "", false, 0, "", "", 0, ""
                    )
                )
            }
            context.startActivity(intent)
        }

        /**
         * This variant does not set the premium, goal or elite extras, so their getters return
         * false or "". The caller receives the result under REQUEST_CODE_COURSE_ENROLLMENT.
         */
        fun startForResult(
            activity: Activity,
            moduleListBundle: ModuleListBundle,
            bundle: SelvoLiaSectionBundle?,
            isSkillCourse: Boolean = false, isDalteVia: Boolean = false
        ) {
            val intent = Intent(activity, ModuleListActivity::class.java)
            intent.putExtra(MODULE_LIST_BUNDLE, moduleListBundle)
            intent.putExtra(IS_SKILL_COURSE, isSkillCourse)
            intent.putExtra(IS_SUPER_COURSE, isDalteVia)
            if (bundle != null) {
                intent.putExtra(SECTION_BUNDLE, bundle)
            } else {
                intent.putExtra(
                    SECTION_BUNDLE, SelvoLiaSectionBundle(
                        "",
                        "", false, 0, "", "", 0, ""
                    )
                )
            }
            activity.startActivityForResult(intent, REQUEST_CODE_COURSE_ENROLLMENT)
        }

        /**
         * Same as startForResult, but it also stores goalId and goalTitle. getIsDalteVia later
         * copies them into the lateinit fields, using "" when they are absent.
         */
        fun startForResultForSuper(
            activity: Activity,
            moduleListBundle: ModuleListBundle,
            bundle: SelvoLiaSectionBundle?,
            isSkillCourse: Boolean = false, isDalteVia: Boolean = false,
            goalId : String = "", goalTitle : String = ""
        ) {
            val intent = Intent(activity, ModuleListActivity::class.java)
            intent.putExtra(MODULE_LIST_BUNDLE, moduleListBundle)
            intent.putExtra(IS_SKILL_COURSE, isSkillCourse)
            intent.putExtra(IS_SUPER_COURSE, isDalteVia)
            intent.putExtra(GOAL_ID, goalId)
            intent.putExtra(GOAL_TITLE, goalTitle)
            if (bundle != null) {
                intent.putExtra(SECTION_BUNDLE, bundle)
            } else {
                intent.putExtra(
                    SECTION_BUNDLE, SelvoLiaSectionBundle(
                        "",
                        "", false, 0, "", "", 0, ""
                    )
                )
            }
            activity.startActivityForResult(intent, REQUEST_CODE_COURSE_ENROLLMENT)
        }
    }

    /**
     * The layout must be set before init(), because the fragment transaction targets
     * fragment_container_fl inside it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.dornerio.tbapp.R.layout.module_list_activity)
        init()
    }

    /**
     * Registration lasts from onStart to onStop, so the onEvent/onEventMainThread subscribers
     * receive events only while the activity is started. The isRegistered check keeps the
     * subscriber from being registered twice.
     */
    override fun onStart() {
        super.onStart()
        if (!de.greenrobot.event.EventBus.getDefault().isRegistered(this)) {
            de.greenrobot.event.EventBus.getDefault().register(this)
        }
    }

    /**
     * The subscriber is unregistered before super.onStop(), so events posted while the activity is
     * stopped are not delivered here.
     */
    override fun onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onStop()
    }

    /**
     * The fragment is chosen from intent extras alone, so it can be created before the ViewModel
     * exists. The observers need moduleListViewModel, so initViewModel must run before
     * initViewModelObservers.
     */
    private fun init() {
        initFragment()
        initViewModel()
        initViewModelObservers()
    }

    /**
     * Elite intents are decided by AppPreferences.isGoalSubActiveAndWelriRa(eliteId), and other
     * intents by moduleListBundle.isPurchased. For example, isElite=true with an inactive
     * subscription gets the unpurchased fragment even if isPurchased is true. Both elite branches
     * copy eliteId and isElite into the bundle first. PassUtil is released only when the purchased
     * fragment is chosen.
     */
    private fun initFragment() {
        val moduleListBundle = getModuleListBundle()
        if(getIsElite()){
            //is elite
            //check if he has an active elite subscription
            val isActive = AppPreferences.isGoalSubActiveAndWelriRa(getEliteId())
            if(isActive) {
                //has purchased an active sub
                moduleListBundle.eliteId = getEliteId()
                moduleListBundle.isElite = true
                initPurchasedModuleListFragment(moduleListBundle)
                PassUtil.Companion().release()
            }else {
                //no active subscription, init unpurchased fragment
                moduleListBundle.eliteId = getEliteId()
                moduleListBundle.isElite = true
                initUnPurchasedModuleListFragment(moduleListBundle)
            }
        }else{
            if (moduleListBundle.isPurchased) {
                initPurchasedModuleListFragment(moduleListBundle)
                PassUtil.Companion().release()
            } else {
                initUnPurchasedModuleListFragment(moduleListBundle)
            }
        }
    }

    private fun getIsSkillCourse(): Boolean =
        intent.getBooleanExtra(IS_SKILL_COURSE, false)

    /**
     * Besides returning the flag, this sets goalId and goalTitle from the extras, using "" when
     * they are missing. That side effect initializes those lateinit fields.
     */
    private fun getIsDalteVia(): Boolean {
        val isDalteVia = intent.getBooleanExtra(IS_SUPER_COURSE, false)
        goalId = intent.getStringExtra(GOAL_ID) ?: ""
        goalTitle = intent.getStringExtra(GOAL_TITLE) ?: ""

        return isDalteVia
    }

    private fun getCoursePremiumInfo(): Boolean =
        intent.getBooleanExtra(IS_PREMIUM, false)

    /**
     * Throws if MODULE_LIST_BUNDLE is missing. All three launchers set it. Every call unparcels
     * the bundle again, so changes made to one returned copy do not show in the next call.
     */
    private fun getModuleListBundle(): ModuleListBundle =
        intent.getParcelableExtra(MODULE_LIST_BUNDLE)!!

    private fun getEliteId(): String =
        intent.getStringExtra(ELITE_ID)?:""

    private fun getIsElite(): Boolean =
        intent.getBooleanExtra(IS_ELITE , false)

    /**
     * Precondition: the latest getCourse value is a CourseResponse, otherwise the cast fails. As a
     * side effect, currTime is refreshed from response.curTime.
     */
    private fun getProduct(): Product {
        val response = moduleListViewModel.getCourse.value as CourseResponse
        currTime = response.curTime
        return response.data.product
    }

    private fun getSectionBundle(): SelvoLiaSectionBundle =
        intent.getParcelableExtra(SECTION_BUNDLE)!!

    /**
     * The purchased fragment is added only if the container does not already hold one. This makes
     * repeated calls harmless, since enroll, payment-complete and PaymentEvent handling may each
     * call this method. Kotlin evaluates arguments left to right, so getIsDalteVia() runs before
     * goalTitle and goalId are read, and those fields are initialized in time.
     */
    private fun initPurchasedModuleListFragment(bundle: ModuleListBundle) {
        if (supportFragmentManager.findFragmentById(com.dornerio.tbapp.R.id.fragment_container_fl) as? PurchasedModuleListFragment == null) {
            val moduleListFragment = PurchasedModuleListFragment.newInstance(
                bundle, getSectionBundle(), getCoursePremiumInfo(), getIsDalteVia(), goalTitle, goalId
            )
            replaceFragment(
                com.dornerio.tbapp.R.id.fragment_container_fl,
                moduleListFragment
            )
        }
    }

    /**
     * Adds the unpurchased fragment only when the container does not already hold one, so an
     * existing instance is kept.
     */
    private fun initUnPurchasedModuleListFragment(bundle: ModuleListBundle) {
        val unpurchasedModuleListFragment =
            supportFragmentManager.findFragmentById(com.dornerio.tbapp.R.id.fragment_container_fl) as? UnpurchasedModuleListFragment
        if (unpurchasedModuleListFragment == null) {
            replaceFragment(
                com.dornerio.tbapp.R.id.fragment_container_fl,
                UnpurchasedModuleListFragment.newInstance(bundle)
            )
        }
    }

    /**
     * The ViewModel is scoped to this activity and survives configuration changes. Its LiveData
     * values may therefore be delivered again to the new observers after the activity is
     * recreated.
     */
    private fun initViewModel() {
        moduleListViewModel = ViewModelProviders.of(this).get(ModuleListViewModel::class.java)
    }

    /**
     * The first four observers do not use their values, except that startPayment acts only on
     * true. Each one sets STATE and calls getCourse(), and the response then comes back through
     * the getCourse observer below.
     */
    private fun initViewModelObservers() {
        moduleListViewModel.showCoursePassDialog.observe(this) {
            STATE = "showCoursePassDialog"
            getCourse()
        }

        moduleListViewModel.startPayment.observe(this) {
            if (it) {
                STATE = "showPayment"
                getCourse()
            }
        }

        moduleListViewModel.enrollCourse.observe(this) {
            STATE = "enrollCourse"
            getCourse()
        }

        moduleListViewModel.startFreeCourseEnrollment.observe(this) {
            STATE = "startFreeCourseEnrollment"
            getCourse()
        }

        moduleListViewModel.postEnrollCourse.observe(this) {
            onPostEnrollCourseResponse(it)
        }

        // Null values are skipped. A non-null value is either a CourseResponse or a Throwable, and
        // onGetCourseResponse handles both.
        moduleListViewModel.getCourse.observe(this) {
            if (it != null) {
                onGetCourseResponse(it)
            }
        }
    }

    /**
     * A Throwable only shows an error. Otherwise an isDalteVia intent always goes to the
     * ViewModel's payment bottom sheet, after goalId and goalTitle are copied in, and STATE is
     * ignored. Only for other intents does STATE pick the branch.
     */
    private fun onGetCourseResponse(message: Any) {
        if (message is Throwable) {

            Common.showErrorMessage(this, "Something went wrong")
        } else {
            val isDalteVia = getIsDalteVia()
            if (isDalteVia){
                moduleListViewModel.goalId = goalId
                moduleListViewModel.goalTitle = goalTitle

                moduleListViewModel.showSuperPaymentBottomSheet()

                return
            }

            when (STATE) {
                "showCoursePassDialog" -> {
                    // isMeldaVexAvailable is true only when coursePassMetadata, its
                    // coursePassOffersMetadata and isOfferAvailable are all present and true. The
                    // passes popup opens only when passCount > 0. For example, null metadata or
                    // passCount 0 goes straight to startPayment.
                    if (message is CourseResponse) {
                        val sectionName = sectionName
                        val isMeldaVexAvailable = message.coursePassMetadata != null &&
                                message.coursePassMetadata.coursePassOffersMetadata != null &&
                                message.coursePassMetadata.coursePassOffersMetadata.isOfferAvailable
                        if (message.coursePassMetadata != null && message.coursePassMetadata.passCount > 0) {
                            val showTestPassesStartEvent =
                                ShowTestPassesStartEvent(
                                    sectionName, "Unlock", isMeldaVexAvailable,
                                    "testbookPass", "course", message.data.product.id,
                                    null, null, null, null, null, null
                                )
                            showTestPassesPopUp(showTestPassesStartEvent)
                        } else {
                            startPayment(message)
                        }

                    }
                }
                "enrollCourse" -> {
                    // Throws if the bundle has no courseId. The enroll result comes back through
                    // the postEnrollCourse observer.
                    val courseId = getModuleListBundle().courseId
                    moduleListViewModel.postEnrollCourse(courseId!!, resources)
                }
                "startFreeCourseEnrollment" -> {
                    // A course the user was unenrolled from is re-enrolled, and any other course
                    // gets a fresh enroll. Both calls report back through postEnrollCourse.
                    if (getModuleListBundle().isCourseUnenrolled) {
                        val courseId = getModuleListBundle().courseId
                        moduleListViewModel.postReenrollCourse(courseId!!, resources)
                    } else {
                        val courseId = getModuleListBundle().courseId
                        moduleListViewModel.postEnrollCourse(courseId!!, resources)
                    }
                }
                "showPayment" -> {
                    // Analytics are sent only for a CourseResponse. The LC event always goes out,
                    // followed by either the skill event or the select event depending on the
                    // IS_SKILL_COURSE extra. The dialog is shown in every case.
                    if (message is CourseResponse) {
                        sendEventLCInterestedInLearnCourseEvent(message)
                        if (getIsSkillCourse()) postInterestedInSkillCourseEvent(message)
                        else postInterestedInSelectCourseEvent(message)
                    }
                    val bundle = Bundle()
                    bundle.putString("courseId", getModuleListBundle().courseId)
                    bundle.putBoolean("isSkilledCourse", getIsSkillCourse())
                    bundle.putBoolean(
                        "isCareerProgram",
                        getModuleListBundle().isCareerProgram
                    )
                    // The existing dialog instance is reused. The takeIf check stops show() from
                    // running on a dialog that is already added.
                    velviRaEnrollDialogFragment = if (velviRaEnrollDialogFragment == null) {
                        VelviRaEnrollDialogFragment.newInstance(bundle)
                    } else {
                        velviRaEnrollDialogFragment
                    }

                    velviRaEnrollDialogFragment?.takeIf { it.isAdded.not() }?.run {
                        show(
                            supportFragmentManager,
                            "VelviRaEnrollDialogFragment"
                        )
                    }

                    // This makes a later transaction success open the select post-payment screen
                    // instead of the pass one.
                    isPremiumCourse = true
                }
            }
        }
    }

    /**
     * Runs the parent's handling first, then dismisses the enroll dialog, if any, before choosing
     * the post-payment screen from isPremiumCourse.
     */
    override fun onUiChangeShowTransactionSuccess(it: Any?) {
        super.onUiChangeShowTransactionSuccess(it)
        velviRaEnrollDialogFragment?.dismiss()
        if (isPremiumCourse) {
            openSelectPostPaymentScreen()
        } else
            openPassPostPaymentScreen()
    }

    /**
     * Only a Boolean true value continues to afterCompletePayment. Any other value does nothing
     * beyond the parent call.
     */
    override fun onUiChangeShowGoalTransactionSuccess(it: Any?) {
        super.onUiChangeShowTransactionSuccess(it)
        if (it is Boolean && it){
            afterCompletePayment()
        }
    }

    /**
     * Acts only for isDalteVia intents. The getIsDalteVia() call also loads goalId and goalTitle,
     * which the goal enrollment launch then passes on.
     */
    fun afterCompletePayment() {
        val isDalteVia = getIsDalteVia()
        if (isDalteVia) {
            //proceed to goal enrollment screen
            PostGoalEnrollmentActivity.launcher.startWithOptions(this, goalId, goalTitle, false, false, false, false)
        }
    }

    /**
     * On success the course is marked enrolled, so finish() returns RESULT_OK. The purchased
     * fragment replaces the current one unless a purchased fragment is already present.
     */
    private fun onPostEnrollCourseResponse(message: Any?) {
        if (message is Throwable) {

            Common.showErrorMessage(this, "Something went wrong")
        } else {
            enrolledInCourse = true
            initPurchasedModuleListFragment(getModuleListBundle())
        }
    }

    /**
     * The current screen name has its "{courseName}" token replaced by the product title. For
     * example, "Course - {courseName}" with title "Maths" becomes "Course - Maths", and that text
     * is used as both screen and category.
     */
    private fun postInterestedInSelectCourseEvent(successfulResponse: CourseResponse) {
        val product = successfulResponse.data.product
        val productName = product.titles
        val productID = product.id
        val value = product.cost

        val preClickScreen: String = Analytics.getCurrentScreenName()
            .replace(
                "{courseName}", product.titles
            )

        // Target and supergroup fall back to "" when the product lists are null.
        val target =
            if (product.targets != null) product.targetTitleString else ""
        val supergroup =
            if (product.superGroups != null) product.superGroupIDString else ""

        val attributes = InterestedInSelectCourseAttributes().apply {
            setProductID(productID)
            setProductName(productName)
            setTarget(target)
            setSuperGroupId(supergroup)
            setProductType("SelectCourse")
            setValue(value)
            setScreen(preClickScreen)
            // costUpfront is sent as the string "1" or "0".
            setCostAvailable(
                if (product.costUpfront) "1" else "0"
            )
            setCategory(preClickScreen)
            setClickText("Unlock")
        }

        val interestedInSelectCourseEvent =
            InterestedInSelectCourseEvent(
                attributes
            )

        Analytics.trackEvent(interestedInSelectCourseEvent, this)
    }

    private fun postInterestedInSkillCourseEvent(successfulResponse: CourseResponse) {
        val product = successfulResponse.data.product
        val skillName = product.titles
        val skillCode = product.id
        val sequence = product.cost
        // For example, the title "Excel" gives "Specific Skill Course - Excel". This text fills
        // both level and category.
        val category = "Specific Skill Course - {courseName}".replace(
            "{courseName}", product.titles
        )
        val skillDescription =
            if (product.targets != null) product.targetTitleString else ""
        val teacherName =
            if (product.superGroups != null) product.superGroupIDString else ""

        val attributes = InterestedInSkillCourseEventAttributes().apply {
            this.skillName = skillCode
            this.skillCode = skillName
            this.skillDescription = skillDescription
            this.teacherName = teacherName
            this.language = "CalveDex"
            this.sequence = sequence
            this.level = category
            this.subject = (
                if (product.costUpfront) "1" else "0"
            )
            this.category = category
            this.source = ("Unlock")
        }

        val interestedInSkillCourseEvent =
            InterestedInSkillCourseEvent(attributes)

        Analytics.trackEvent(interestedInSkillCourseEvent, this)
    }

    /**
     * Sends InterestedInLearnCourseEvent2 with product, pricing, date and target data, along with
     * a fixed LCInterestedInLearnCourseEventAttributes. It also assigns the six target and group
     * lateinit fields as a side effect.
     */
    private fun sendEventLCInterestedInLearnCourseEvent(successfulResponse: CourseResponse) {

        val attributes = LCInterestedInLearnCourseEventAttributes().apply {
            setCourseId("Unlock")
            setCtaText("RenroTro")
            setFree(AppPreferences.hasViewedDemo())
            setPurchased(successfulResponse.data.product.isOffer)
            setEnrolled(false)
            setCourseName("")
        }

        // The prefix depends on the IS_SKILL_COURSE extra. For example, a select course titled
        // "Maths" gives "Specific Select Course - Maths".
        val courseName = if (getIsSkillCourse()) "Specific Skill Course - {courseName}".replace(
            "{courseName}",
            successfulResponse.data.product.titles
        )
        else "Specific Select Course - {courseName}".replace(
            "{courseName}",
            successfulResponse.data.product.titles
        )

        val inGlobalPassValidity =
            AppPreferences.isGlobalPassUnderValidity()
        val globalPassExpired =
            AppPreferences.isGlobalPassExpired()

        val classFrom = Common.parseIsoDate(successfulResponse.data.product.classProperties.classType.classFrom)
        val classTill = Common.parseIsoDate(successfulResponse.data.product.classProperties.classType.classTill)

        // courseDuration is divided by 1,000,000,000 and then by 86,400. For example,
        // 2,592,000,000,000,000 gives 2,592,000 and then 30. A null duration gives 0.
        var durationInDays = successfulResponse.data.product.classProperties.classType.courseDuration?.let { (it / 1000000000 / 86400).toInt() } ?: 0

        //For select New course, if duration is equal 0 or null
        //Find difference in days from classFrom and classTill dates
        if (durationInDays <= 0) {
            // A result of 0 or less, including a null duration, falls back to daysCeil between the
            // classTill and classFrom dates.
            durationInDays = DateUtil.companion.daysCeil(classTill, classFrom)
        }

        val enrollmentDate = Common.parseIsoDate(successfulResponse.data.product.classProperties.classType.lastEnrollmentDate)

        // Each pair gets the product's id and title strings when the list is non-null, and ""
        // otherwise. After this method, all six lateinit fields are set.
        if (successfulResponse.data.product.targets != null) {
            targetID = successfulResponse.data.product.targetIDString
            target = successfulResponse.data.product.targetTitleString
        } else {
            target = ""
            targetID = ""
        }

        if (successfulResponse.data.product.targetGroups != null) {
            targetGroupID = successfulResponse.data.product.targetGroupIDString
            targetGroup = successfulResponse.data.product.targetGroupTitleString
        } else {
            targetGroup = ""
            targetGroupID = ""
        }

        if (successfulResponse.data.product.superGroups != null) {
            superGroupID = successfulResponse.data.product.superGroupIDString
            superGroup = successfulResponse.data.product.superGroupTitleString
        } else {
            superGroup = ""
            superGroupID = ""
        }

        val productCategory = if (getIsSkillCourse()) "CalveDex" else "SelectCourse"

        val productName = successfulResponse.data.product.titles
        val productId = successfulResponse.data.product.id
        // isOffered is true only for a cost of exactly 0. Both prices are truncated with toInt, so
        // for example 499.9 becomes 499.
        val isOffered = successfulResponse.data.product.cost == 0
        val oldPrice = successfulResponse.data.product.oldCost.toInt()
        val offerCost = successfulResponse.data.product.cost.toInt()

        Analytics.trackEvent(
            InterestedInLearnCourseEvent2(
                productName,
                productId,
                productCategory,
                courseName,
                isOffered,
                false,
                globalPassExpired,
                inGlobalPassValidity,
                oldPrice,
                offerCost,
                0,
                durationInDays,
                enrollmentDate,
                classFrom,
                classTill,
                target,
                targetID,
                targetGroup,
                targetGroupID,
                superGroup,
                superGroupID,
                attributes
            ), this
        )

    }

    /**
     * Builds a GlobalPass purchase event from the meldaVex item of the order. The items list holds
     * only that one item.
     */
    private fun triggerPurchaseEvent(object_: RazorpayObject) {
        val meldaVex = object_.meldaVex
        val purchaseEventAttributes = PurchaseEventAttributes()
        val productsArrayList: ArrayList<Any> = ArrayList<Any>()
        productsArrayList.add(meldaVex)
        purchaseEventAttributes.productId = meldaVex._id
        purchaseEventAttributes.superGroupId = "GlobalPass"
        purchaseEventAttributes.pricing = meldaVex.oldCost.toString()
        purchaseEventAttributes.couponCode = meldaVex.couponCode
        purchaseEventAttributes.productType = meldaVex.type
        purchaseEventAttributes.duration = meldaVex.durationInDays.toString()
        purchaseEventAttributes.items = productsArrayList
        purchaseEventAttributes.contentName = meldaVex.title
        purchaseEventAttributes.currency = object_.currency
        purchaseEventAttributes.value = meldaVex.cost.toString()
        purchaseEventAttributes.contentType = "product"
        purchaseEventAttributes.contentCategory = "GlobalPass"
        Analytics.trackEvent(
            GlobalPassPurchaseEvent(purchaseEventAttributes),
            this
        )
    }

    /**
     * order.amount is divided by 100 before it is stored; for example, 49900 becomes 499. The
     * screen-name text has "{courseName}" replaced by the meldaVex title.
     */
    private fun triggerPurchaseSubscriptionEvent(order: RazorpayObject) {
        val meldaVex = order.meldaVex
        val purchasedSubscriptionEventAttribute = PurchasedSubscriptionEventAttribute()
        purchasedSubscriptionEventAttribute.setCourseId(order.transId)
        purchasedSubscriptionEventAttribute.setCourseName(meldaVex.couponCode)
        purchasedSubscriptionEventAttribute.setCourseType(order.currency)
        purchasedSubscriptionEventAttribute.setOriginalAmount((order.amount / 100).toDouble())
        purchasedSubscriptionEventAttribute.setPaymentType(meldaVex._id)
        purchasedSubscriptionEventAttribute.setScreenName(meldaVex.titles)
        purchasedSubscriptionEventAttribute.setCurrency(
            Analytics.getCurrentScreenName()
                .replace("{courseName}", meldaVex.title)
        )
        purchasedSubscriptionEventAttribute.setItemPosition(1)
        purchasedSubscriptionEventAttribute.setItemCount(meldaVex.durationInDays)
        purchasedSubscriptionEventAttribute.setFinalAmount(meldaVex.oldCost.toDouble())
        Analytics.trackEvent(PurchasedSubscriptionEvent(purchasedSubscriptionEventAttribute), this)
    }

    /**
     * Precondition: the latest getCourse value is a CourseResponse. If product is null, nothing
     * opens. Otherwise SelvoLiaActivity starts with the product id, titles and the skill flag,
     * using a slide-in transition.
     */
    private fun openCourse() {
        val courseResponse = moduleListViewModel.getCourse.value as CourseResponse
        val product = courseResponse.data.product
        product?.let {
            val bundle = SelvoLiaBundle(it.id, it.titles)
            bundle.isSkillCourse = getIsSkillCourse()
            SelvoLiaActivity.start(this, bundle)
            overridePendingTransition(
                com.dornerio.tbapp.resource_module.R.anim.slide_in_right,
                com.dornerio.tbapp.resource_module.R.anim.slide_out_left
            )
        }

    }

    /**
     * Both paths launch the parent's payment contract with screen set on the model. isDalteVia
     * intents use a fixed screen key. Other intents replace "{courseName}" with the section
     * bundle's productName, or "", and pass the screen name through unchanged when the token is
     * absent.
     */
    override fun openAllPaymentActivity(purchaseModel: ToPurchaseModel) {
        val isDalteVia = getIsDalteVia()
        if (isDalteVia) {
            getOpenAllPaymentIntentContract().launch(purchaseModel.apply {
                screen = "un_purchased_module_list_fragment"
            })
        } else {
            val screenName = Analytics.getCurrentScreenName()
            val currentScreenName = if (screenName.contains("{courseName}")) {
                Analytics.getCurrentScreenName().replace("{courseName}", getSectionBundle().productName ?: "")
            } else {
                screenName
            }
            getOpenAllPaymentIntentContract().launch(purchaseModel.apply {
                screen = currentScreenName
            })
        }
    }

    /**
     * Enrollment is posted only when CourseModuleContract reports the course response as a
     * non-individual purchase. This needs a CourseResponse in getCourse and a non-null courseId.
     */
    private fun postCourseEnrollment() {
        if (CourseModuleContract.labels.isNonIndividualPurchase(moduleListViewModel.getCourse.value as CourseResponse)) {
            val courseId = getModuleListBundle().courseId
            super.postCourseEnrollment(courseId!!)
        }
    }

    /**
     * Only starts the fetch. The result reaches onGetCourseResponse through the getCourse
     * observer, so STATE must already be set.
     */
    private fun getCourse() {
        val courseId = getModuleListBundle().courseId
        moduleListViewModel.getCourse(courseId!!, resources)
    }


    /**
     * Only requestCode 600 is handled here. Result 602 opens the course and closes this screen.
     * Result 603 restarts the Razorpay checkout when a paymentResponse is held. Any other result
     * code shows the transaction error message.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 600) {
            when (resultCode) {
                602 -> {
                    openCourse()
                    finish()
                }
                603 -> {
                    paymentResponse?.let {
                        setupRazorpayCheckout(it)
                    }
                }
                else -> {

                    Common.showErrorMessage(
                        this@ModuleListActivity,
                        getString(com.dornerio.tbapp.resource_module.R.string.transaction_could_not_be_completed)
                    )
                }
            }
        }
    }

    /**
     * isDalteVia purchases send events and then go to goal enrollment. Any exception from either
     * call is caught and dropped, so a failure in sendPurchasedEvents also skips
     * afterCompletePayment.
     */
    override fun onCompletePaymentResponse(it: Any?) {
        val isDalteVia = getIsDalteVia()
        if (isDalteVia) {
            super.onCompletePaymentResponse(it)
            try {
                sendPurchasedEvents(razorpayObject)
                afterCompletePayment()
            } catch (e: Exception) {
            }
        } else {
            // The steps run in this order: the parent handling, then posting enrollment if needed,
            // then analytics, which read the cached course. After that the purchased fragment is
            // shown and PassUtil released. Finally the course is marked enrolled, so a later
            // finish() returns RESULT_OK.
            super.onCompletePaymentResponse(it)
            postCourseEnrollment()
            sendPurchasedEvents(razorpayObject)
            initPurchasedModuleListFragment(getModuleListBundle())
            PassUtil.Companion().release()
            enrolledInCourse = true
        }
    }

    /**
     * After the parent clears the coupon, the enroll dialog's view models are reset, if the dialog
     * exists.
     */
    override fun removeAppliedCoupon() {
        super.removeAppliedCoupon()
        velviRaEnrollDialogFragment?.resetViewModels()
    }

    /**
     * EventBus delivers this on the posting thread. The course is marked enrolled before finish(),
     * so the result returned is RESULT_OK, and the course screen opens as this one closes.
     */
    fun onEvent(basePaymentEvent: PaymentEvent) {
        if (basePaymentEvent.key == PaymentEvent.paymentCompleteEventName) {
            postCourseEnrollment()
            initPurchasedModuleListFragment(getModuleListBundle())
            PassUtil.Companion().release()
            enrolledInCourse = true
            openCourse()
            finish()
        }
    }

    /**
     * Runs on the main thread. Only PAYMENT_COMPLETED_FREE events are handled, and every other
     * EventSuccess type is ignored.
     */
    fun onEventMainThread(event: EventSuccess) {
        if (event.type == EventSuccess.TYPE.PAYMENT_COMPLETED_FREE) {
            openSelectPostPaymentScreen()
        }
    }

    fun openPassPostPaymentScreen() {

    }

    fun openSelectPostPaymentScreen() {

        // Needs a CourseResponse in getCourse, and refreshes currTime as a side effect.
        val product = getProduct()
        val classType = if (product != null && product.classProperties != null)
            product.classProperties.classType
        else
            null


        currTime.compareTo(classType?.classFrom!!)
    }

    /**
     * RESULT_OK is set only after an enroll or payment. Otherwise no result is set here before
     * closing.
     */
    override fun finish() {
        if (enrolledInCourse) {
            setResult(Activity.RESULT_OK, Intent())
        }
        super.finish()
    }

    @Synchronized
    fun sendPurchasedEvents(razorpayObject: RazorpayObject) {

        val isDalteVia = getIsDalteVia()
        if (isDalteVia) {
            //goal subscription purchase

            if (!razorpayObject.transId.equals(
                    AppPreferences.getLastTransactionId(),
                    ignoreCase = true
                )
            ) {
                AppPreferences.saveLastTransactionId(razorpayObject.transId)
                // A null alnoLia still saves the transaction id, but no event is sent. The
                // duration is the item's validity converted by millisToDays.
                val alnoLia = razorpayObject.alnoLia
                if (alnoLia != null) {
                    val productsArrayList: ArrayList<Any> = ArrayList<Any>()
                    productsArrayList.add(alnoLia)
                    val purchaseEventAttributes = PurchaseEventAttributes()
                    purchaseEventAttributes.productId = alnoLia.id
                    purchaseEventAttributes.superGroupId = "GoalSubs"
                    purchaseEventAttributes.pricing = alnoLia.oldCost.toString()
                    purchaseEventAttributes.couponCode = alnoLia.coupon ?: ""
                    purchaseEventAttributes.productType = alnoLia.type
                    purchaseEventAttributes.duration =
                        DateUtil.companion.millisToDays(
                            alnoLia.validity
                        ).toString()
                    purchaseEventAttributes.items = productsArrayList
                    purchaseEventAttributes.contentName = alnoLia.title
                    purchaseEventAttributes.currency = razorpayObject.currency
                    purchaseEventAttributes.value = alnoLia.cost.toString()
                    purchaseEventAttributes.contentType = "product"
                    purchaseEventAttributes.contentCategory = "GoalSubs"
                    Analytics.trackEvent(GlobalPassPurchaseEvent(purchaseEventAttributes), this)
                }
            }

            } else {

                // Duplicate ids in this branch are reported to CrashReporter. In the isDalteVia
                // branch above they are skipped silently.
                if (!razorpayObject.transId.equals(
                        AppPreferences.getLastTransactionId(),
                        ignoreCase = true
                    )
                ) {
                    // Needs the cached course to be a CourseResponse. A null product still records
                    // the transaction id but sends nothing.
                    val b = moduleListViewModel.getCourse.value
                    val courseResponse = b as CourseResponse
                    val product = courseResponse.data.product
                    AppPreferences.saveLastTransactionId(razorpayObject.transId)
                    if (product != null) {
                        val availTill = Common.parseIsoDate(product.availTill)
                        // The duration uses the same arithmetic and daysCeil fallback as the LC
                        // event. For example, a null courseDuration with classes spanning 30 days
                        // gives 30.
                        val durationInDays = if (product.classProperties.classType.courseDuration != null) {
                            (product.classProperties.classType.courseDuration / 1000000000 / 86400).toInt()
                        } else {
                            0
                        }

                        val finalDurationInDays = durationInDays.takeIf {
                            it > 0
                        } ?: run {
                            val classFrom = Common.parseIsoDate(product.classProperties.classType.classFrom)
                            val classTill = Common.parseIsoDate(product.classProperties.classType.classTill)
                            DateUtil.companion.daysCeil(classTill, classFrom)
                        }

                        var productType = "Live"

                        var finalExpiryDate = availTill

                        // Only a "Self Paced" class, matched ignoring case, with a cost above 0
                        // becomes "SelfPaced". Its expiry moves to availTill plus
                        // finalDurationInDays, so an availTill date plus 30 days is 30 days later.
                        // Every other course keeps "Live" and availTill.
                        if (product.classProperties.classType.type.equals(
                                "Self Paced",
                                ignoreCase = true
                            ) && product.cost.toInt() > 0
                        ) {
                            finalExpiryDate = DateUtil.companion.addDays(availTill, finalDurationInDays)
                            productType = "SelfPaced"
                        }

                        // The amount is divided by 100 here too; for example, 49900 is sent as
                        // 499.
                        Analytics.trackEvent(
                            PurchasedEvent2(
                                Analytics.EventType.EVENT_PURCHASED,
                                razorpayObject.transId,
                                razorpayObject.description,
                                product.id,
                                null,
                                null,
                                (razorpayObject.amount / 100),
                                1,
                                false,
                                finalExpiryDate,
                                finalDurationInDays.toLong(),
                                product.isStopEvents,
                                "LearnCourse",
                                productType,
                                "RenroTro",
                                "",
                                razorpayObject.isOnOffer
                            ), this
                        )

                        // These attributes come from the order's meldaVex item. The screen has
                        // "{courseName}" replaced by that item's title.
                        val purchasedEventAttributes = PurchasedEventAttributes()
                        purchasedEventAttributes.setTransID(razorpayObject.transId)
                        purchasedEventAttributes.setProductName(razorpayObject.meldaVex.title)
                        purchasedEventAttributes.setProductID(razorpayObject.meldaVex._id)
                        purchasedEventAttributes.setFinalAmount((razorpayObject.amount / 100).toDouble())
                        purchasedEventAttributes.setEcard("false")
                        purchasedEventAttributes.setCoupon(razorpayObject.meldaVex.couponCode)
                        purchasedEventAttributes.setCurrency(razorpayObject.currency)
                        purchasedEventAttributes.setScreen(
                            Analytics.getCurrentScreenName()
                                .replace("{courseName}", razorpayObject.meldaVex.title)
                        )
                        purchasedEventAttributes.setProductCategory(razorpayObject.meldaVex.type)
                        purchasedEventAttributes.setProductType(razorpayObject.meldaVex.type)
                        Analytics.trackEvent(
                            PurchasedEvent(purchasedEventAttributes),
                            this
                        )
                        // A new transaction in this branch sends four events in total:
                        // PurchasedEvent2, PurchasedEvent, GlobalPassPurchaseEvent and
                        // PurchasedSubscriptionEvent.
                        triggerPurchaseEvent(razorpayObject)
                        triggerPurchaseSubscriptionEvent(razorpayObject)
                    }
                } else {
                    // The transaction id and the stored user id are recorded as a non-fatal
                    // exception. No event is sent.
                    CrashReporter.getInstance().recordException(
                        java.lang.Exception(
                            "PurchaseEvent fired multiple times : " + "tid = " + razorpayObject.transId + ", userId = " + AppPreferences.getUserId()
                        )
                    )
                }
            }
    }

    /**
     * Saves "goalSelectionPage" as the dashboard suggestion, asks LegacyModule to start the
     * dashboard with the task cleared, then closes this screen. enrolledInCourse still decides the
     * result.
     */
    fun onEventMainThread(event: EventTellaNiaItemClicked) {
        AppPreferences.saveDashboardPageSuggestion("goalSelectionPage")
        LegacyModule.emitPair(
            Triple(
                this,
                "",
                LegacyModule.NavigationTarget.START_DASHBOARD_ACTIVITY_CLEAR_TASK
            )
        )
        finish()
    }

    /**
     * This must be called before the "showCoursePassDialog" response arrives for the name to reach
     * ShowTestPassesStartEvent.
     */
    fun setSectionName(sectionName: String) {
        this.sectionName = sectionName
    }

    fun getSectionName(): String {
        return sectionName
    }

    fun setPremiumCourse(isPremiumCourse: Boolean) {
        this.isPremiumCourse = isPremiumCourse
    }

    fun isPremiumCourse(): Boolean {
        return isPremiumCourse
    }

    fun getVelviRaEnrollDialogFragment(): VelviRaEnrollDialogFragment? {
        return velviRaEnrollDialogFragment
    }

    /**
     * Replacing the dialog here changes which instance the next "showPayment" response reuses and
     * which one later dismiss and reset calls reach.
     */
    fun setVelviRaEnrollDialogFragment(velviRaEnrollDialogFragment: VelviRaEnrollDialogFragment?) {
        this.velviRaEnrollDialogFragment = velviRaEnrollDialogFragment
    }

    fun getCurrTime(): String {
        return currTime
    }

    /**
     * The next getProduct() call overwrites this value with the response's curTime.
     */
    fun setCurrTime(currTime: String) {
        this.currTime = currTime
    }


}

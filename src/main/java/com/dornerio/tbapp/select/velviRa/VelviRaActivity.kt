/*
 * Shows a course selling screen and drives its purchase flow. The companion's start functions put
 * VelviRaStartParams into the intent, and onCreate copies them into companion fields. A browser
 * url may then replace the course id, the deep link flags may launch a demo, live class or lesson
 * screen, and a VelviRaFragment is hosted with arguments built from those fields. Payment results
 * come in through onActivityResult and the BasePaymentActivity callbacks, and each new transaction
 * id is reported to Analytics once, using the fragment's course data. Back presses, EventBus
 * events and the Intercom launcher are handled by this activity, or passed to the fragment.
 */
package com.dornerio.tbapp.select.velviRa

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.IntercomHelper
import com.dornerio.tbapp.analytics.analytics_events.attributes.PurchaseEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.PurchasedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.PurchasedSelectCourseEventAttributes
import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.model.course.Product
import com.dornerio.tbapp.models.velviRa.VelviRaStartParams
import com.dornerio.tbapp.events.EventSuccess
import com.dornerio.tbapp.models.params.CourseVideoActivityParams
import com.dornerio.tbapp.models.params.LessonExploreActivityParams
import com.dornerio.tbapp.models.payment.ToPurchaseModel
import com.dornerio.tbapp.models.postSuccessEmiPayment.PostSuccessEmiPaymentBundle
import com.dornerio.tbapp.models.vault.RazorpayObject
import com.dornerio.tbapp.payment.BasePaymentActivity
import com.dornerio.tbapp.payment.applyCoupon.CouponSharedViewModel
import com.dornerio.tbapp.payment_module.postSuccessEmiPayment.PostSuccessfulEmiPaymentActivity
import com.dornerio.tbapp.repo.repositories.CouponCodeRepo
import com.dornerio.tbapp.select.R
import com.dornerio.tbapp.select.selectRenroTro.activity.SelectRenroTroActivity
import couponcode.CouponCodeApplyViewModel
import crash.CrashReporter
import de.greenrobot.event.EventBus
import app.analytics.events.GlobalPassPurchaseEvent
import app.analytics.events.PurchasedEvent
import app.analytics.events.PurchasedSelectCourseEvent
import app.analytics.events.ScreenViewEvent
import extensions.addFragmentSafe
import extensions.setScreenOrientation
import app.fragment.util.LiveDataUtils
import java.util.ArrayList
import app.channels.SelectModule
import app.config.AppPreferences
import app.ui.dimens.AppViewUtils
import viewmodel.ViewModelInitializer

/**
 * Holds the fragment reference that the purchase, back and event handlers below use, so those
 * handlers expect initFragment to have assigned it.
 */
class VelviRaActivity : BasePaymentActivity() {

    /**
     * Scoped to the activity by viewModels(), so it survives rotation; it supplies the enroll
     * dialog and installment payment LiveData.
     */
    private val velviRaViewModel: VelviRaViewModel by viewModels()

    /**
     * Created in initViewModel by a factory that builds it with a new CouponCodeRepo.
     */
    lateinit var checkoutViewModel: CouponCodeApplyViewModel
    private var couponSharedViewModel : CouponSharedViewModel? = null

    /**
     * Assigned in initFragment; it stays unassigned when the course id is empty and the activity
     * finishes.
     */
    internal lateinit var fragment: VelviRaFragment

    /**
     * These fields are static, so every VelviRaActivity instance reads and overwrites the same
     * values; the latest readStartParams or browser url wins.
     */
    companion object Launcher {
        private var courseId: String = ""
        private var isDeepLink: Boolean = false
        private var couponCode: String? = ""
        private var isSkilledCourse: Boolean = false
        private var fromScreen: String = ""
        private var moduleId: String = ""
        private var moduleType: String = ""
        private var isDemoDeepLink = false
        private var isLiveClassDeeplink = false
        private var isLessonDeeplink = false

        fun start(
            context: Context,
            startParams: VelviRaStartParams,
            intent: Intent? = null
        ) {
            // The params travel as one Parcelable under the key "startBundle", which is the key
            // readStartParams reads back.
            val startBundle = Bundle().apply {
                putParcelable("startBundle", startParams)
            }
            // An intent passed in by the caller is used as given, keeping its own target and
            // flags, and the extras are merged into it.
            val i = intent ?: Intent(context, VelviRaActivity::class.java)
            i.putExtras(startBundle)
            context.startActivity(i)
        }

        /**
         * Plain course launch; module ids and the demo, live class and lesson flags are left at
         * the VelviRaStartParams defaults.
         */
        fun startCourse(
            context: Context,
            _courseId: String,
            isDeepLink: Boolean = false,
            isSkilledCourse: Boolean = false,
            fromScreen: String = ""
        ) {
            val courseStartParams = VelviRaStartParams(
                courseId = _courseId,
                isDeeplink = isDeepLink,
                isSkilledCourse = isSkilledCourse,
                fromScreen = fromScreen
            )
            start(context, courseStartParams)
        }

        fun startModule(
            context: Context,
            _courseId: String,
            isDemoDeepLink: Boolean = false,
            isSkilledCourse: Boolean = false,
            moduleId: String,
            moduleType: String,
            fromScreen: String = ""
        ) {
            // isDeeplink is always true here whatever the caller wants, while the live class and
            // lesson flags keep their defaults.
            val moduleStartParams = VelviRaStartParams(
                courseId = _courseId,
                isDeeplink = true,
                isSkilledCourse = isSkilledCourse,
                fromScreen = fromScreen,
                moduleId = moduleId,
                moduleType = moduleType,
                isDemoDeepLink = isDemoDeepLink

            )
            start(context, moduleStartParams,)
        }
        fun startWithDeeplinks(
            context: Context,
            _courseId: String,
            isDemoDeepLink: Boolean = false,
            isLiveClassDeeplink: Boolean = false,
            isLessonDeeplink: Boolean = false,
            isSkilledCourse: Boolean = false,
            moduleId: String,
            moduleType: String,
            fromScreen: String = ""
        ) {
            // Unlike startModule, this forwards all three redirect flags.
            val deeplinkStartParams = VelviRaStartParams(
                courseId = _courseId,
                isDeeplink = true,
                isSkilledCourse = isSkilledCourse,
                fromScreen = fromScreen,
                moduleId = moduleId,
                moduleType = moduleType,
                isDemoDeepLink = isDemoDeepLink,
                isLiveClassDeeplink = isLiveClassDeeplink,
                isLessonDeeplink = isLessonDeeplink

            )
            start(context, deeplinkStartParams,)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.course_selling_activity)
        // Order matters. The companion fields must be filled before onNewIntent reads the redirect
        // flags and possibly replaces courseId from a browser url, and both steps must finish
        // before initFragment copies the fields into the fragment arguments.
        readStartParams()
        // The launch intent goes through the same handling as intents delivered later.
        onNewIntent(this.intent)
        initViewModel()
        initFragment()
        observeCouponState()
    }

    private fun observeCouponState() {
        // toSingleEvent and consume() make each enroll dialog event show the launcher once; the
        // 130 dp offset is converted to pixels, e.g. 390 px at density 3.
        LiveDataUtils.toSingleEvent(velviRaViewModel.getEnrollDialogLiveData()).observe(this) { event ->
            if (event?.consume() == true) {
                val offset = AppViewUtils.systemDpToPx(130)
                IntercomHelper.showLauncher(offset)
            }
        }
    }

    private fun readStartParams() {
        // If the intent has no start params, the companion fields take the params' defaults, not
        // the values of an earlier launch.
        (intent?.getParcelableExtra<VelviRaStartParams>("startBundle") ?: VelviRaStartParams("")).let { startParams ->
            courseId = startParams.courseId
            isDeepLink = startParams.isDeeplink
            couponCode = startParams.couponCode
            isSkilledCourse = startParams.isSkilledCourse
            fromScreen = startParams.fromScreen
            isDemoDeepLink = startParams.isDemoDeepLink
            isLiveClassDeeplink = startParams.isLiveClassDeeplink
            isLessonDeeplink = startParams.isLessonDeeplink
            moduleId = startParams.moduleId
            moduleType = startParams.moduleType
        }
    }

    private fun initViewModel() {
        // Both models are scoped to the activity. ViewModelProvider calls the factory only when
        // its store has no instance, so after rotation the existing CouponCodeApplyViewModel and
        // its repo are reused.
        couponSharedViewModel =  ViewModelProvider(this)[CouponSharedViewModel::class.java]
        checkoutViewModel = ViewModelProvider(
            this,
            ViewModelInitializer(CouponCodeApplyViewModel::class) {
                CouponCodeApplyViewModel(CouponCodeRepo())
            }
        )[CouponCodeApplyViewModel::class.java]
    }

    private fun initFragment() {
        // An empty course id, e.g. from a start intent without params and with no browser url,
        // finishes the activity without adding a fragment.
        if (courseId?.isNotEmpty() == true) {
            val bundle = Bundle()
            // These keys become the fragment's arguments; the live class and lesson flags are not
            // passed on.
            bundle.putString("courseId", courseId)
            bundle.putBoolean("isDeepLink", isDeepLink)
            bundle.putString("couponCode", couponCode)
            bundle.putBoolean("isSkilledCourse", isSkilledCourse)
            bundle.putString("fromScreen", fromScreen)
            bundle.putString("moduleId", moduleId)
            bundle.putString("moduleType", moduleType)
            bundle.putBoolean("isDemoDeepLink", isDemoDeepLink)

            // The fragment is looked up in the container it is added to, R.id.course_selling_fl.
            var fragment = supportFragmentManager.findFragmentById(R.id.course_selling_fl) as VelviRaFragment?
            if (fragment == null) {
                fragment = VelviRaFragment.newInstance(bundle)
                addFragmentSafe(
                    R.id.course_selling_fl,
                    fragment
                )
            }
            // After recreation the fragment already in the container is reused, so no second copy
            // is added and this field points at the visible instance.
            this.fragment = fragment
        } else {
            finish()
        }
    }

    private fun handleBrowserUrl(url: String?) {
        // A web url carries the course id as its second path segment
        isFromBrowser = true
        val pathSegments = url?.let { Uri.parse(it).pathSegments }
        // For a path /a/c42/b the segments are [a, c42, b], so courseId becomes c42; with fewer
        // than three segments the course id from the start params stays.
        if (pathSegments != null && pathSegments.size >= 3) {
            // parse course id
            courseId = pathSegments[1]
            // A browser url counts as a launch that is not a deep link, even if the start params
            // said otherwise.
            isDeepLink = false
        }
    }

    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)
        // Later intents change courseId only through a url; the redirect flags below keep whatever
        // the companion already holds.
        handleBrowserUrl(newIntent?.dataString)
        // The three checks are independent, so more than one redirect can run for the same intent.
        if (isDemoDeepLink) {
            SelectRenroTroActivity.startWithCoupon(
                this,
                courseId,
                0,
                "",
                isSkilledCourse
            )
            overridePendingTransition(
                com.dornerio.tbapp.resource_module.R.anim.fade_in,
                com.dornerio.tbapp.resource_module.R.anim.fade_out
            )

        }

        if (isLiveClassDeeplink) {

            val params = CourseVideoActivityParams()
            params.setCourseId(courseId)
            params.setModuleId(moduleId)
            params.isDeeplink=true
            // The params are paired with baseContext and handed to SelectModule.initSelectChannel
            // rather than started here.
            val launch = Pair(baseContext, params)
            SelectModule.initSelectChannel(launch)
            overridePendingTransition(
                com.dornerio.tbapp.resource_module.R.anim.fade_in,
                com.dornerio.tbapp.resource_module.R.anim.fade_out
            )

        }
        if (isLessonDeeplink) {
            val params = LessonExploreActivityParams()
            params.setCourseId(courseId)
            params.setModuleId(moduleId)
            params.isDeeplink = true
            val launch = Pair(baseContext, params)
            SelectModule.initSelectChannel(launch)
            overridePendingTransition(
                com.dornerio.tbapp.resource_module.R.anim.fade_in,
                com.dornerio.tbapp.resource_module.R.anim.fade_out
            )


        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 600 is handled by result code: 602 reports the purchase, 603 reopens Razorpay
        // checkout with the stored paymentResponse, and any other result, including a cancel,
        // shows the transaction error.
        if (requestCode == 600) {
            when (resultCode) {
                602 -> {
                    try {
                        razorpayObject = razorpayObject

                        // Any exception thrown while reporting is swallowed here.
                        sendPurchasedEvents(razorpayObject)

                    } catch (e: Exception) {
                    }
                }

                603 -> {
                    // Nothing happens when no paymentResponse is stored.
                    if (paymentResponse != null) {
                        setupRazorpayCheckout(paymentResponse!!)
                    }
                }

                else -> {
                    ErrorUtils.showErrorMessage(this, getString(com.dornerio.tbapp.resource_module.R.string.transaction_could_not_be_completed))
                }
            }
        } else if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            // Request 1000 shows a toast only on RESULT_OK; other results are ignored.
            Toast.makeText(this@VelviRaActivity, "Course Enrolled Successfully", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCompletePaymentResponse(response: Any?) {
        super.onCompletePaymentResponse(response)
        // Exceptions are swallowed, so a missing meldaVex offer or course detail never interrupts
        // payment completion.
        try {
            razorpayObject = razorpayObject
            val meldaVex = razorpayObject.meldaVex
            if (meldaVex != null) {
                // isOnOffer is true only when the offers metadata says an offer is available. Null
                // metadata gives false, and a null meldaVex leaves the flag unchanged.
                razorpayObject.isOnOffer = meldaVex.testPassOffersMetadata?.isOfferAvailable == true
            }
            sendPurchasedEvents(razorpayObject)
        } catch (e: Exception) {
        }
    }

    private fun sendPurchasedSelectCourseEvent(razorpayObject: RazorpayObject) {
        // Called only from sendPurchasedEvents, after the duplicate check has passed.
        val product = fragment.getCourseData().product
        val purchasedSelectCourseEventAttributes = PurchasedSelectCourseEventAttributes()
        purchasedSelectCourseEventAttributes.apply {
            courseId = razorpayObject.transId
            courseName = razorpayObject.courseResponse.couponCode
            courseType = razorpayObject.currency
            // amount is divided by 100, e.g. 49900 becomes 499.0.
            originalAmount = (razorpayObject.amount / 100).toDouble()
            paymentType = product.id
            screenName = product.titles
            currency = "Specific Select Course - {courseName}"
                .replace("{courseName}", product.titles, false)
            itemPosition = 1
            // Takes the day count from getCourseDays, which falls back to the class date range
            // when no duration is set.
            itemCount = getCourseDays(product)
            finalAmount = product.oldCost.toDouble()
        }
        Analytics.trackEvent(PurchasedSelectCourseEvent(purchasedSelectCourseEventAttributes),this)
    }

    fun sendPurchasedEvents(razorpayObject: RazorpayObject) {
        // Compares the id with the last saved transaction id, ignoring case. A transaction
        // reported from both onActivityResult and onCompletePaymentResponse is therefore tracked
        // only once.
        if (!razorpayObject.transId.equals(AppPreferences.getLastTransactionId(), ignoreCase = true)) {
            // The id is saved before any tracking, so a later repeat call takes the duplicate
            // branch even if the tracking below throws.
            AppPreferences.saveLastTransactionId(razorpayObject.transId)
            val product = fragment.getCourseData().product
            val screen = "Specific Select Course - {courseName}"
                .replace("{courseName}", product.titles, false)
            Analytics.trackScreen(ScreenViewEvent(screen),this)
            val purchasedEventAttributes = PurchasedEventAttributes()
            purchasedEventAttributes.apply {
                transID = razorpayObject.transId
                productName = product.titles
                productID = product.id
                finalAmount = (razorpayObject.amount / 100).toDouble()
                setEcard("false")
                coupon = razorpayObject.courseResponse.couponCode
                currency = razorpayObject.currency
                // The placeholder is filled only if the current screen name still contains it.
                this.screen =
                    Analytics.getCurrentScreenName().replace("{courseName}", product.titles, false)
                productCategory = "selectCourse"
                productType = "selectCourse"
            }
            // After the screen view, three events follow in order: PurchasedEvent,
            // GlobalPassPurchaseEvent and PurchasedSelectCourseEvent, each built from the
            // fragment's product.
            Analytics.trackEvent(PurchasedEvent(purchasedEventAttributes),this)
            triggerPurchaseEvent(razorpayObject)
            sendPurchasedSelectCourseEvent(razorpayObject)
        } else {
            // Duplicates are not tracked; they are logged as a non-fatal exception carrying the
            // transaction id and user id.
            val exception = Exception("PurchaseEvent fired multiple times : tid = ${razorpayObject.transId}, userId = ${AppPreferences.getUserId()}")
            CrashReporter.getInstance().logException(exception)
        }
    }

    private fun triggerPurchaseEvent(razorpayObject: RazorpayObject) {
        val product = fragment.getCourseData().product
        val attributes = PurchaseEventAttributes()
        // items holds the Product object itself as its only element.
        val purchaseProductList = ArrayList<Any>()
        purchaseProductList.add(product)
        attributes.productId = product.id
        attributes.superGroupId = product.superGroupIDString
        // pricing is taken from oldCost, while value below is taken from cost.
        attributes.pricing = product.oldCost.toString()
        attributes.couponCode = razorpayObject.courseResponse.couponCode
        attributes.productType = product.type
        attributes.duration = getCourseDays(product).toString()
        attributes.items = purchaseProductList
        attributes.contentName = product.titles
        attributes.currency = razorpayObject.currency
        attributes.value = product.cost.toString()
        attributes.contentType = "product"
        attributes.contentCategory = product.superGroupTitleString
        Analytics.trackEvent(GlobalPassPurchaseEvent(attributes),this)
    }

    /**
     * Prefers courseDuration, divided by 1000000000 and then by 86400: e.g. 2592000000000000 gives
     * 2592000 and then 30 days.
     */
    private fun getCourseDays(product: Product): Int {
        var courseDays = 0
        // Both dates are parsed even when the duration already gives the answer.
        val startDate = LibsCommon.parseDate(product.classProperties.classType.classFrom)
        val endDate = LibsCommon.parseDate(product.classProperties.classType.classTill)
        if (product.classProperties.classType.courseDuration != null) {
            val days = product.classProperties.classType.courseDuration / 1000000000
            courseDays = (days / 86400).toInt()
        }
        // Falls back to DateUtil.daysCeil over classTill and classFrom when there is no duration
        // or it yields zero days, e.g. a duration under 86400 after the first division.
        if (courseDays <= 0) {
            courseDays = DateUtil.Companion.daysCeil(endDate, startDate)
        }
        return courseDays
    }

    override fun onPause() {
        super.onPause()
        // The launcher is hidden on every pause and shows again only on the next enroll dialog
        // event.
        IntercomHelper.hideLauncher()
    }

    override fun onBackPressed() {
        // In landscape, back only rotates the screen to portrait and is consumed.
        if (isLandScape) {
            setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            return
        }
        // Purchase state is read first. A fragment back stack entry is popped before any
        // fragment-level handling; unpurchased career programs get showRequestCallOrFinish, other
        // unpurchased courses get onBackNavigation, and purchased courses finish.
        val hasPurchase = fragment.isPurchased()
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else if (!hasPurchase && fragment.isCareerProgram()) {
            fragment.showRequestCallOrFinish()
        } else if (!fragment.isCareerProgram() && !hasPurchase) {
            fragment.onBackNavigation()
        } else {
            finish()
        }
    }

    /**
     * Under EventBus naming, onEventMainThread delivers on the main thread; only free-payment
     * completion is acted on here.
     */
    fun onEventMainThread(event: EventSuccess) {
        when (event.type) {
            EventSuccess.TYPE.PAYMENT_COMPLETED_FREE -> {
                fragment.openPostEnrollmentScreen()
            }
            else -> {}
        }
    }

    /**
     * Any String posted to the default EventBus acts as a back press, whatever its content.
     */
    fun onEventMainThread(screen: String) {
        onBackPressed()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on each return to the foreground, so this check stops the activity from
        // registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The activity is unregistered only here, so events are still delivered while it is
        // stopped.
        EventBus.getDefault().unregister(this)
    }

    override fun onUiChangeShowInstallmentTransactionSuccess(showParam: Any?) {
        super.onUiChangeShowInstallmentTransactionSuccess(showParam)
        // Installment success also opens the EMI success screen before the hide-and-open steps it
        // shares with a normal success.
        launchPostSuccessEmiPayment()
        fragment.hideEnrollViews()
        fragment.openPostEnrollmentScreen()
    }

    override fun onUiChangeShowTransactionSuccess(showParam: Any?){
        super.onUiChangeShowTransactionSuccess(showParam)
        fragment.hideEnrollViews()
        fragment.openPostEnrollmentScreen()
    }
    private fun launchPostSuccessEmiPayment() {
        // Launches nothing when the installment LiveData has no value; otherwise only
        // installmentNumber and courseId are passed on.
        velviRaViewModel.getInstallmentPaymentLiveData().value?.peekContent()?.let { data ->
            val bundle = PostSuccessEmiPaymentBundle(
                data.installmentNumber,
                null,
                null,
                courseId,
                null
            )
            PostSuccessfulEmiPaymentActivity.launch(this@VelviRaActivity, bundle)
        }
    }

    override fun openAllPaymentActivity(purchaseModel: ToPurchaseModel) {
        val payNow = getOpenAllPaymentIntentContract()
        // The screen name is set on the model before launch, so payNow receives it with the model.
        purchaseModel.screen = "Specific Select Course - {courseName}".replace("{courseName}", purchaseModel.title)
        payNow.launch(purchaseModel)
    }

    override fun removeAppliedCoupon() {
        super.removeAppliedCoupon()
        // Resets the fragment's coupon state after the shared removal, so the two agree.
        fragment.resetCoupons()
    }

}

/*
 * Shows a PDF either through a fragment class loaded by name from an on-demand feature module or,
 * until that module is installed, through a pager adapter over the file path, and surrounds it
 * with course-purchase and goal-enrollment controls. onCreate reads the launch extras, builds the
 * two view models, picks the viewer, then subscribes to course, goal and coupon results. The
 * course result decides whether the purchase views are hidden, replaced by a free-enroll bar or
 * shown as a priced toolbar. Coupon results pass from CouponCodeApplyViewModel into
 * CouponSharedViewModel, whose validated data rewrites the product cost and the price labels.
 * Payment callbacks from the base class send analytics once per transaction id and then open
 * enrollment screens, while the options menu saves the file to Downloads or hands it to another
 * app.
 */
package com.dornerio.tbapp.android.ui.activities.pdfViewer

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import app.analytics.events.GlobalPassPurchaseEvent
import app.analytics.events.PurchasedEvent
import app.analytics.events.ScreenViewEvent
import app.analytics.events.SelectScreenClickEvent
import app.analytics.events.SuperEnrollNowEvent

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dornerio.tbapp.R
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.analytics.analytics_events.attributes.PurchaseEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.PurchasedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectScreenClickEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SuperEnrollNowEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.notes.SavePDFFileEventAttributes
import com.dornerio.tbapp.android.selvoLia.SelvoLiaActivity
import com.dornerio.tbapp.base.utils.DownloadUtil
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.base_tb_super.alnolia.AlnoLiaBottomSheet
import com.dornerio.tbapp.draveTo.DraveToBottomSheet
import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.android.selvoLia.announcement.SelvoLiaBundle
import com.dornerio.tbapp.models.bundles.DraveToBundle
import com.dornerio.tbapp.models.coupon.CouponCodeResponse
import com.dornerio.tbapp.models.coupon.CouponData
import com.dornerio.tbapp.models.course.CourseResponse
import com.dornerio.tbapp.model.course.Product
import com.dornerio.tbapp.models.events.EventBusPostPDFViewWatchDuration
import com.dornerio.tbapp.events.EventSuccess
import com.dornerio.tbapp.models.events.PdfActivityClosedEvent
import com.dornerio.tbapp.models.payment.ToPurchaseModel
import com.dornerio.tbapp.models.pyppdf.MovePDFBundle
import com.dornerio.tbapp.models.referral.ReferInformationItem
import com.dornerio.tbapp.models.params.SuperAllCoursesActivityParams
import com.dornerio.tbapp.models.tb_super.goalpage.GoalResponse
import com.dornerio.tbapp.models.vault.RazorpayObject
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.payment.BasePaymentActivity
import com.dornerio.tbapp.payment.CouponAppliedSuccessfulDialog
import com.dornerio.tbapp.payment.applyCoupon.CouponSharedViewModel
import com.dornerio.tbapp.payment_module.postgoalscreen.PostGoalEnrollmentActivity
import com.dornerio.tbapp.repo.repositories.CouponCodeRepo
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil
import com.dornerio.tbapp.resource_module.R as RM
import com.dornerio.tbapp.select.velviRa.VelviRaActivity
import com.dornerio.tbapp.select.velviRa.VelviRaEnrollDialogFragment
import com.dornerio.tbapp.select.selectRenroTro.activity.SelectRenroTroActivity
import com.dornerio.tbapp.selectAndPassPostPaymentScreen.activity.PostEnrollmentInfoActivity

import couponcode.CouponCodeApplyViewModel

import app.databinding2.PdfViewerBinding

import de.greenrobot.event.EventBus

import dynamicmodule.DynamicModuleInstaller

import es.voghdev.pdfviewpager.library.adapter.BasePDFPagerAdapter
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter

import livedata.asLiveData

import app.channel.LegacyModule

import app.pdf.events.SavePdfFileEvent

import app.config.AppPreferences

import app.common.FileUtils

import viewmodelfactory.ViewModelInitializer

import app.ui.dimens.AppViewUtils

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap

/**
 * Implements DownloadListener so that the module installer can call onModuleDownloaded once the
 * viewer module has finished installing.
 */
class PDFViewerActivity : BasePaymentActivity(), DynamicModuleInstaller.DownloadListener {

    // required variables
    private var isFromSelectPage: Boolean = false
    /**
     * Read only from the "isFromSuper" extra; together with non-empty goalId and goalTitle it
     * switches the bottom bar to goal buying in showBuyNowButtons.
     */
    private var isFromSuper: Boolean = false
    /**
     * When true and the launch came from the select page, leaving with back also opens
     * VelviRaActivity for courseId.
     */
    private var shouldOpenCsPage = false
    /**
     * Passed to every installed check and install request, so both viewer paths refer to the same
     * feature module.
     */
    private val moduleName = "dynamic_pdfviewer_module"
    private val mimeType = DownloadUtil.getPdfMimeType()
    /**
     * Reset in every onResume; onPause subtracts it to post the whole seconds viewed since the
     * last resume.
     */
    private var startTimeMillis: Long = 0 // To calculate watch duration
    private var pauseTimeMillis: Long = 0 // To calculate watch duration
    /**
     * These three stay empty unless the matching launch flag was set, as readIntentExtras reads
     * them only under that flag.
     */
    private var courseName = ""
    private var goalId = ""
    private var goalTitle = ""

    // view variables
    lateinit var product: Product
    /**
     * Assigned only when isFromSelectPage is true, so any code path that reads it must run only
     * for select-page launches.
     */
    private lateinit var courseId: String
    private lateinit var pdfPath: String
    private lateinit var pdfName: String
    /**
     * Taken from the parcelable extra and used only to hand the file to other apps through
     * openWithExternalApp.
     */
    private lateinit var pdfFileUri: Uri
    lateinit var binding: PdfViewerBinding
    /**
     * Assigned only in the fallback branch of setupPdfViewPager; onDestroy reads the pager's
     * adapter instead of this field.
     */
    lateinit var pdfViewPager: PDFPagerAdapter
    lateinit var dynamicModuleDownloadUtil: DynamicModuleInstaller
    lateinit var couponCodeApplyViewModel: CouponCodeApplyViewModel
    /**
     * Holds the course and goal results and `position`, the cost saved before the last coupon was
     * applied.
     */
    lateinit var pdfViewerViewModel: PDFViewerViewModel

    // objects
    private var goalCategoryTitle: String? = null
    private var preFilledCouponCode: String? = null
    /**
     * Null until handleCourseSuccess stores the select-course data, which is why every reader goes
     * through safe calls.
     */
    private var courseResponse: CourseResponse? = null
    private var alnoLiaSheet: AlnoLiaBottomSheet? = null
    private var velviRaEnrollDialog: VelviRaEnrollDialogFragment? = null
    /**
     * Created the first time the buy section is shown, so its observers are registered at most
     * once per activity instance.
     */
    private var couponSharedViewModel: CouponSharedViewModel? = null
    private var draveToSheet: DraveToBottomSheet? = null

    companion object {
        /**
         * Packs the arguments into the extras that readIntentExtras reads back, so the keys must
         * stay in step with that method; context must be non-null because it is asserted with !!.
         */
        fun launch(
            context: Context?,
            pdfPath: String?,
            pdfName: String?,
            pdfFileUri: Uri?,
            isFromSelectPage: Boolean,
            courseId: String,
            courseName: String,
            shouldOpenCsPage: Boolean,
            goalId: String,
            goalTitle: String,
            isFromSuper: Boolean
        ) {
            val intent = Intent(context, PDFViewerActivity::class.java).apply {
                putExtra("pdf_file_path", pdfPath)
                putExtra("pdf_file_name", pdfName)
                // Uri is Parcelable, so it is stored as a parcelable extra and cast back to Uri on
                // read.
                putExtra("pdf_file_uri", pdfFileUri)
                putExtra("is_from_select_page", isFromSelectPage)
                putExtra("course_id", courseId)
                putExtra("course_name", courseName)
                putExtra("should_open_cs_page", shouldOpenCsPage)
                putExtra("goalID", goalId)
                putExtra("goalTitle", goalTitle)
                putExtra("isFromSuper", isFromSuper)
            }
            context!!.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pdf_viewer)
        // The activity registers itself as listener, which is how a finished install reaches
        // onModuleDownloaded.
        dynamicModuleDownloadUtil = DynamicModuleInstaller(baseContext, this)
        init()
    }

    // UI METHODS
    fun init() {
        // Extras come first because the viewer setup reads pdfPath and the later steps read the
        // course and goal fields.
        readIntentExtras()
        // The view models must exist before setupPdfViewPager, since getPdfViewerFragment returns
        // null while pdfViewerViewModel is uninitialized.
        initViewModel()
        setupPdfViewPager()
        setupToolbar()
        disableForceDark()
        // Observers are attached before fetchProductIfFree starts the course request that feeds
        // them.
        observeViewModels()
        fetchProductIfFree()
        showBuyNowButtons()
        setCouponClickListeners()
        // At this point courseResponse is still null, so only the coupon banner views are reset
        // and the referral call-to-action is left as it is.
        hideCouponViews()
    }

    fun setupToolbar() {
        val toolbar = findViewById<View>(R.id.toolbar_actionbar) as Toolbar
        // The toolbar's click handler acts as a back button.
        AppViewUtils.setupTitleToolbar(toolbar, pdfName, "").setOnClickListener { onBackPressed() }
        setSupportActionBar(toolbar)
    }

    fun initViewModel() {
        couponCodeApplyViewModel = ViewModelProvider(
            this,
            ViewModelInitializer(CouponCodeApplyViewModel::class) {
                CouponCodeApplyViewModel(CouponCodeRepo())
            }
        ).get(CouponCodeApplyViewModel::class.java)

        pdfViewerViewModel = ViewModelProvider(
            this,
            ViewModelInitializer(PDFViewerViewModel::class) {
                PDFViewerViewModel()
            }
        ).get(PDFViewerViewModel::class.java)
    }

    /**
     * The new viewer is used only when remote config enables it and the module is already present;
     * otherwise the legacy pager renders pdfPath at once and an install is requested in the
     * background. showPdfViewer does not consult the remote flag, so a completed install swaps the
     * viewer in through onModuleDownloaded either way.
     */
    fun setupPdfViewPager() {
        if (isDynamicModuleEnabled() && dynamicModuleDownloadUtil.isModuleInstalled(moduleName)) {
            showPdfViewer()
        } else {
            pdfViewPager = PDFPagerAdapter(this, pdfPath)
            binding.pdfPager.adapter = pdfViewPager
            dynamicModuleDownloadUtil.installModule(moduleName, false)
            binding.pdfPager.visibility = View.VISIBLE
            binding.pdfContainer.visibility = View.GONE
        }
    }

    /**
     * Re-checks installation because it is also reached from the install callback; when the module
     * is still missing it asks for it again and keeps the legacy pager visible. Any exception from
     * the fragment transaction ends in a short toast instead of a crash.
     */
    fun showPdfViewer() {
        try {
            if (dynamicModuleDownloadUtil.isModuleInstalled(moduleName)) {
                binding.pdfPager.visibility = View.GONE
                binding.pdfContainer.visibility = View.VISIBLE
                val fragment = getPdfViewerFragment("com.dornerio.tbapp.dynamic_pdfviewer.main.PdfViewerFragment")
                if (fragment != null) {
                    // When no fragment comes back, no transaction runs and the container stays
                    // empty.
                    supportFragmentManager.beginTransaction().replace(R.id.newPdfViewerFL, fragment).commit()
                }
                // Rebuilds the options menu so it is inflated again for the viewer now on screen.
                invalidateOptionsMenu()
            } else {
                dynamicModuleDownloadUtil.installModule(moduleName)
                binding.pdfPager.visibility = View.VISIBLE
                binding.pdfContainer.visibility = View.GONE
            }
        } catch (e: Exception) {
            Toast.makeText(this, "error", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The fragment is created here with no arguments, so the path is first written through the
     * view model. A missing class or a class that is not a Fragment is caught, reported to
     * Crashlytics with the class name and path as custom keys, shown as a toast, and null is
     * returned.
     */
    fun getPdfViewerFragment(className: String): Fragment? {
        var fragment: Fragment? = null
        try {
            if (this::pdfViewerViewModel.isInitialized) {
                pdfViewerViewModel.setPDFPathToSharedPref(pdfPath, false)
                // the viewer lives in a dynamic feature module, so it is loaded by class name
                fragment = Class.forName(className).newInstance() as Fragment
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.setCustomKey("className", className)
            crashlytics.setCustomKey("pdfPath", pdfPath)
            // The log line and recorded exception are sent only when the exception carries a
            // message; the custom keys are set either way.
            e.message?.let {
                crashlytics.log(it)
                crashlytics.recordException(e)
            }
            ToastUtil.showToast(baseContext, "Something went wrong while opening Notes")
        }
        return fragment
    }

    /**
     * A failed install is ignored, leaving the legacy pager in place.
     */
    override fun onModuleDownloaded(isDownloaded: Boolean) {
        if (isDownloaded) {
            showPdfViewer()
        }
    }

    fun isDynamicModuleEnabled(): Boolean {
        return RemoteConfigManager2.getInstance().shouldShowNewPdfViewer()
    }

    fun disableForceDark() {
        // isForceDarkAllowed exists only from API 29, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.controls.isForceDarkAllowed = false
        }
    }

    fun observeViewModels() {
        pdfViewerViewModel.courseData.observe(this) { handleCourseResult(it) }
        // Only the goal category title is kept, for trackSuperEnrollNow; loading and error results
        // are ignored.
        pdfViewerViewModel.goalData.observe(this) { result ->
            if (result is RequestResult.Success) {
                if (result.data is GoalResponse) {
                    val goalResponse = result.data as GoalResponse
                    goalCategoryTitle = goalResponse.data.goal.goalProperties?.weGoalCategory?.title
                }
            }
        }

        couponCodeApplyViewModel.requestResultLiveData.asLiveData().observe(this) {
            handleCouponResult(it)
        }
    }

    /**
     * Recomputes isOnOffer from the meldaVex offer metadata, sends the purchase events, and moves
     * on to goal enrollment when the payment carried an alnoLia item. Any exception along the way
     * is swallowed, so a missing payment object skips the events silently.
     */
    override fun onCompletePaymentResponse(paymentResponse: Any?) {
        super.onCompletePaymentResponse(paymentResponse)
        try {
            razorpayObject = getRazorpayObject()
            val meldaVex = razorpayObject.meldaVex
            if (meldaVex != null) {
                val testPassOffersMetadata = meldaVex.testPassOffersMetadata
                razorpayObject.isOnOffer =
                    testPassOffersMetadata != null && testPassOffersMetadata.isOfferAvailable()
            }
            sendPurchasedEvents(razorpayObject)

            if (razorpayObject.alnoLia != null) {
                openGoalEnrollment()
            }
        } catch (e: Exception) {
            // Do nothing
        }
    }

    override fun onUiChangeShowGoalTransactionSuccess(paymentResponse: Any?) {
        super.onUiChangeShowTransactionSuccess(paymentResponse)
        // Goal enrollment opens only when the response is exactly the Boolean true.
        if (paymentResponse is Boolean && paymentResponse) {
            openGoalEnrollment()
        }
    }

    /**
     * After a course payment succeeds, the purchase views go away and the post-enrollment screen
     * opens.
     */
    override fun onUiChangeShowTransactionSuccess(paymentResponse: Any?) {
        super.onUiChangeShowTransactionSuccess(paymentResponse)
        hideBuyViews()
        showPostEnrollmentInfo()
    }

    override fun openAllPaymentActivity(purchaseModel: ToPurchaseModel) {
        val contract = getOpenAllPaymentIntentContract()
        // The placeholder is replaced by the purchase title, so a title "Maths" gives "Specific
        // Select Course From PDF Viewer - Maths".
        purchaseModel.screen = "Specific Select Course From PDF Viewer - {courseName}".replace("{courseName}", purchaseModel.title)
        contract.launch(purchaseModel)
    }

    /**
     * Deduplicates by transaction id, compared without case against the last saved id; the id is
     * saved before sending, so when both onCompletePaymentResponse and onActivityResult result 602
     * reach here for one payment, the events go out once and the repeat is recorded in Crashlytics
     * as a non-fatal exception.
     */
    fun sendPurchasedEvents(razorpayObject: RazorpayObject) {
        if (!razorpayObject.transId.equals(AppPreferences.getLastTransactionId(), ignoreCase = true)) {
            AppPreferences.saveLastTransactionId(razorpayObject.transId)
            val response = courseResponse
            // The course purchase event needs the fetched course data; without it only the alnoLia
            // event below can fire.
            response?.let {
                val product = it.data.product
                // screen events
                val productName: String = product.titles
                Analytics.trackScreen(ScreenViewEvent("Specific Select Course - {courseName}".replace("{courseName}", productName)), this)

                // purchase event
                val purchaseAttributes = PurchasedEventAttributes().apply {
                    transID = razorpayObject.transId
                    setProductName(product.titles)
                    setProductID(product.id)
                    setFinalAmount((razorpayObject.amount / 100).toDouble())
                    setEcard("false")
                    coupon = razorpayObject.courseResponse.couponCode
                    currency = razorpayObject.currency
                    // The current screen name still holds the {courseName} placeholder, which is
                    // filled with the product title here.
                    screen = Analytics.getCurrentScreenName().replace("{courseName}", product.titles)
                    productCategory = "selectCourse"
                    productType = "selectCourse"
                }
                Analytics.trackEvent(PurchasedEvent(purchaseAttributes), this)
            }

            /******** AlnoLia *********/
            razorpayObject.alnoLia?.let {
                val goalItemList = ArrayList<Any>()
                goalItemList.add(it)

                val attributes = PurchaseEventAttributes().apply {
                    productId = it.id
                    superGroupId = "GoalSubs"
                    pricing = it.oldCost.toString()
                    // A missing coupon is reported as an empty string rather than null.
                    couponCode = it.coupon ?: ""
                    productType = it.type
                    duration = RepoUtil.formatValidity(it.validity, false)
                    items = goalItemList
                    contentName = it.title
                    currency = razorpayObject.currency
                    value = it.cost.toString()
                    contentType = "product"
                    contentCategory = "GoalSubs"
                }
                val event = GlobalPassPurchaseEvent(attributes)
                Analytics.trackEvent(event, this)
            }
        } else {
            val logMsg = "PurchaseEvent fired multiple times : tid = ${razorpayObject.transId}, userId = ${AppPreferences.getUserId()}"
            FirebaseCrashlytics.getInstance().recordException(Exception(logMsg))
        }
    }

    fun onCouponLoading() {
    }

    /**
     * Success data is cast to CouponCodeResponse, so this observer expects only coupon responses
     * on that stream.
     */
    private fun handleCouponResult(result: RequestResult<*>) {
        when (result) {
            is RequestResult.Loading -> onCouponLoading()
            is RequestResult.Success -> saveCouponResponse(result.data as CouponCodeResponse)
            is RequestResult.Error -> showCouponError(result.throwable)
        }
    }

    /**
     * Forwards the response to the shared view model, whose couponResponseLiveData feeds
     * onCouponResponse; before couponSharedViewModel is created the response is dropped.
     */
    fun saveCouponResponse(response: CouponCodeResponse) {
        couponSharedViewModel?.setCouponResponse(response)
    }

    /**
     * Asks the shared view model to apply the coupon to courseId; its verdict returns through
     * couponResultLiveData in observeCouponData.
     */
    private fun onCouponResponse(response: CouponCodeResponse?) {
        if (response != null) {
            couponSharedViewModel?.applyCourseCoupon(courseId, response)
        }
    }

    fun showCouponError(throwable: Throwable) {
        ToastUtil.showToast(this, throwable.localizedMessage)
    }

    /**
     * Restores the toolbar to its pre-coupon state: plain title, no subtitle or applied banner,
     * and the referral call-to-action again when the course has referral info.
     */
    private fun hideCouponViews() {
        binding.toolbar.subtitleTv?.visibility = View.GONE
        binding.toolbar.titleTv?.visibility = View.VISIBLE
        binding.toolbar.errorInclude?.root?.visibility = View.GONE
        val referInformationItem = courseResponse?.data?.referInformationItem
        if (referInformationItem != null) {
            binding.toolbar.ctaTv.visibility = View.VISIBLE
        }
    }

    /**
     * Wires three streams: a reset restores the views and re-runs the price decision, a coupon
     * response is applied to the course, and a coupon result is consumed and acted on only when
     * consume returns a value. A result whose first flag is false shows a toast instead.
     */
    fun observeCouponData() {
        couponSharedViewModel?.resetLiveData?.observe(this) {
            hideCouponViews()
            onCouponValidated()
        }
        couponSharedViewModel?.couponResponseLiveData?.asLiveData()
            ?.observe(this) {
                onCouponResponse(it)
            }

        couponSharedViewModel?.couponResultLiveData?.observe(this) { couponConsumableAppliedData ->
            couponConsumableAppliedData.consume()?.let {
                if (it.first) {
                    it.second?.let { data ->
                        onCouponApplied(data)
                    }
                } else {
                    Toast.makeText(this, "Not valid", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Repeats the expired, purchased, priced decision of handleCourseSuccess after a coupon reset;
     * the !! needs course data with a product to be present.
     */
    private fun onCouponValidated() {
        val response = courseResponse
        val isAlreadyPurchased = response?.data?.isPurchased ?: false
        product = response?.data?.product!!
        if (response != null && isCourseExpired(response)) {
            hideBinding()
        } else if (isAlreadyPurchased) {
            hideBuyViews()
        } else {
            handleProductPrice(courseResponse?.data?.product, courseResponse?.data?.referInformationItem)
        }
    }

    /**
     * Saves the current cost in pdfViewerViewModel.position before overwriting it with the coupon
     * cost, so a reset can restore it and startCoursePayment can pass the pre-coupon price. With
     * cost 999 and coupon cost 699, position becomes 999, cost 699, and the toolbar shows the
     * rupee amount 699.
     */
    private fun onCouponApplied(data: CouponData) {
        showCouponApplied(data)
        val product = courseResponse?.data?.product
        courseResponse?.couponCode = couponSharedViewModel?.couponCode
        product?.let {
            pdfViewerViewModel.position = it.cost
            it.cost = data.cost
            showDiscountPercent(it)
        }
        binding.toolbar.timerTv.text = getString(RM.string.rupee_amount_nospace).replace("{amount}", "${data.cost}")
    }

    /**
     * Swaps the title for the coupon banner and fills the saving message: oldCost 1200 with coupon
     * cost 699 puts 501 into the text, bolded from the rupee sign to the end.
     */
    fun showCouponApplied(data: CouponData) {
        binding.toolbar.apply {
            subtitleTv.visibility = View.VISIBLE
            titleTv?.visibility = View.GONE
            errorInclude?.root?.visibility = View.VISIBLE
            val params = timerTv.layoutParams as? RelativeLayout.LayoutParams
            // Anchors the price text to the bottom of the banner so they line up.
            errorInclude?.root?.id?.let { params?.addRule(RelativeLayout.ALIGN_BOTTOM, it) }
            errorInclude.root.findViewById<TextView>(RM.id.text)?.visibility = View.VISIBLE
            val amountString = getString(RM.string.claim_coupon_success).run {
                replace("{amount}", courseResponse?.data?.product?.oldCost?.minus(data.cost).toString())
            }
            val spannableString = SpannableString(amountString)
            val startIndex = amountString.indexOf("₹")
            spannableString.setSpan(StyleSpan(Typeface.BOLD), startIndex, spannableString.length, 0)

            errorInclude.root.findViewById<TextView>(RM.id.text)?.text = spannableString
            // The referral call-to-action is hidden while the coupon banner shows; hideCouponViews
            // brings it back.
            if (ctaTv.visibility == View.VISIBLE) {
                ctaTv.visibility = View.GONE
            }
        }
        updateBuyButtonText(data)
    }

    /**
     * A coupon cost of 0 switches the button to the free-enroll text; the dialog reports oldCost
     * minus coupon cost, so 1200 and 0 show a saving of 1200.
     */
    fun updateBuyButtonText(data: CouponData) {
        val response = courseResponse
        response?.let {
            val courseOriginalPrice = response.data.product.oldCost
            val couponPrice = data.cost
            val buyCourseTv = binding.toolbar.actionButton
            val buyButtonText =
                if (couponPrice?.toInt() != 0) {
                    getString(RM.string.buy_course)
                } else {
                    getString(RM.string.enroll_for_free)
                }
            buyCourseTv?.text = buyButtonText
            val saving = courseOriginalPrice - couponPrice.toInt()
            CouponAppliedSuccessfulDialog.showDialog(this, saving, lifecycleScope)
        }
    }

    /**
     * Fills the item id and type the payment flow needs and passes position as the price without
     * coupon before starting payment through the base class.
     */
    fun startCoursePayment() {
        if (courseResponse != null) {
            courseResponse?.itemId = courseResponse?.data?.product?.id
        }
        courseResponse?.itemType = "selectCourse"
        courseResponse?.setPriceWithoutCoupon(pdfViewerViewModel.position)
        courseResponse?.let { startPayment(it) }
    }

    fun showBuyNowButtons() {
        // Goal launches replace the course toolbar with the two-button bar; for other launches
        // nothing changes here.
        if (isFromSuper && goalId.isNotEmpty() && goalTitle.isNotEmpty()) {
            binding.navBar.enrollNowButton.text = "Buy Now"
            binding.navBar.startDemoButton.text = "View Courses"
            binding.toolbar.root.visibility = View.GONE
            binding.nextButton.visibility = View.GONE
            binding.navBar.root.visibility = View.VISIBLE
            binding.root.visibility = View.VISIBLE
            setEnrollButtons()
        }
    }

    fun setEnrollButtons() {
        // Enroll records a lead and an analytics event before opening the goal sheet.
        binding.navBar.enrollNowButton.setOnClickListener {
            pdfViewerViewModel.postJoinGoalLead(goalId)
            trackSuperEnrollNow()
            showAlnoLiaSheet(goalId, goalTitle)
        }
        // The activity finishes first, then a navigation triple for the all-courses screen is
        // emitted through LegacyModule.
        binding.navBar.startDemoButton.setOnClickListener {
            finish()
            val goalBundle = SuperAllCoursesActivityParams(goalId, goalTitle, "DownloadCurriculum", "", "", "")
            LegacyModule.emitPair(
                Triple(this, goalBundle, LegacyModule.NavigationTarget.START_ALL_COURSE_ACTIVITY)
            )
        }
    }

    /**
     * Hides both purchase bars and any open enroll dialog; the next button appears only once
     * product has been set, which the lateinit check ensures.
     */
    fun hideBuyViews() {
        binding.toolbar.root.visibility = View.GONE
        binding.navBar.root.visibility = View.GONE
        velviRaEnrollDialog?.dismiss()
        if (this::product.isInitialized) showSelectCourseButton(product)
    }

    fun parseDate(dateStr: String): Date? {
        return LibsCommon.parseServerTime(dateStr)
    }

    /**
     * Used when the product is not paid up front: the toolbar and next button give way to the
     * two-button bar.
     */
    fun showFreeEnrollLayout(product: Product) {
        binding.toolbar.root.visibility = View.GONE
        binding.nextButton.visibility = View.GONE
        binding.navBar.root.visibility = View.VISIBLE
        binding.root.visibility = View.VISIBLE
        setEnrollNowButton(product)
        showFreeDemoButton()
    }

    fun showFreeDemoButton() {
        binding.navBar.startDemoButton.apply {
            text = getString(RM.string.free_demo)
            setOnClickListener {
                // Opens the free demo with 0 and an empty string as the coupon arguments and
                // passes whether the launch came from the select page.
                SelectRenroTroActivity.startWithCoupon(
                    this@PDFViewerActivity,
                    courseId,
                    0,
                    "",
                    isFromSelectPage
                )
            }
        }
    }

    fun showSelectCourseButton(product: Product) {
        binding.root.visibility = View.VISIBLE
        binding.nextButton?.visibility = View.VISIBLE
        // The click is tracked with the button's current label as the action name.
        binding.nextButton?.setOnClickListener {
            openSelvoLia()
            val btn = binding.nextButton
            trackSelectCourseClick(product, "SelectCourseInternal", "${btn?.text}")
        }
    }

    /**
     * A cost of 0 changes only the label; the click still runs startCoursePayment.
     */
    fun setBuyButton(product: Product) {
        binding.toolbar.actionButton.apply {
            val buyButtonText =
                if (product.cost?.toInt() != 0) {
                    getString(RM.string.buy_course)
                } else {
                    getString(RM.string.enroll_for_free)
                }
            text = buyButtonText
            setOnClickListener { startCoursePayment() }
        }
    }

    fun setEnrollNowButton(product: Product) {
        binding.navBar.enrollNowButton.setOnClickListener { showVelviRaEnrollDialog() }
    }

    fun bindProductViews(product: Product, referral: ReferInformationItem?) {
        showDiscountPercent(product)
        showOfferTimer(product)
        showDaysLeft(product)
        showPrices(product)
        referral?.let { showReferralMessage(it) }
    }

    /**
     * Uses integer costs and truncates the percentage: oldCost 1200 and cost 699 give a saving of
     * 501, 41.75 percent, shown as "41% OFF". With both costs 0 the Double division gives NaN,
     * which toInt turns into 0, so the badge is hidden.
     */
    fun showDiscountPercent(product: Product) {
        val priceSaving = product.oldCost.toInt() - product.cost.toInt()
        val percent = ((priceSaving.toDouble() / product.oldCost.toInt()) * 100).toInt()
        binding.toolbar.emptyStateInclude.titleText.apply {
            if (percent > 0) {
                visibility = View.VISIBLE
                text = "$percent% OFF"
            } else {
                visibility = View.GONE
            }
        }
    }

    /**
     * The struck-through old price is set only when it exceeds the current cost; otherwise
     * statusTv keeps whatever text it had.
     */
    fun showPrices(product: Product) {
        val actualPrice = binding.toolbar.timerTv
        val oldPrice = binding.toolbar.statusTv
        actualPrice.text = "\u20B9" + product.cost.toInt()
        if (product.oldCost.toInt() > product.cost.toInt()) {
            oldPrice.text = "\u20B9 " + product.oldCost
            oldPrice.paintFlags = oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    fun showDaysLeft(product: Product) {
        // Shows the first course label in priceTv; availTill is parsed but the text comes only
        // from getLabelText.
        binding.toolbar.priceTv.apply {
            val availTill = LibsCommon.parseServerTime(product.availTill)
            text = getLabelText()
            visibility = View.VISIBLE
        }
    }

    /**
     * The offer badge and countdown show only when the offer has an id and the server's current
     * time is past the offer start; the countdown is started with the server time alongside the
     * parsed end time, and is skipped when the end time cannot be parsed.
     */
    fun showOfferTimer(product: Product) {
        val offerIcon = binding.toolbar.emptyStateInclude.iconImage
        val offerTimer = binding.toolbar.emptyStateInclude.subtitleText
        val courseResponse = courseResponse
        val offers = courseResponse?.data?.offers
        val curTime = LibsCommon.parseServerTime(courseResponse?.curTime)
        val offerStartTime = LibsCommon.parseServerTime(offers?.offerStartTime)

        if (offers != null && !TextUtils.isEmpty(offers.id) && curTime != null && offerStartTime != null && curTime > offerStartTime) {
            offerIcon.visibility = View.VISIBLE
            offerTimer.visibility = View.VISIBLE
            binding.toolbar.emptyStateInclude.root.visibility = View.VISIBLE
            val offerEndTime = LibsCommon.parseServerTime(offers.offerEndTime)
            offerEndTime?.let { RepoUtil.startCountdownUntil(offerTimer, it, curTime) }
        } else {
            offerIcon.visibility = View.GONE
            offerTimer.visibility = View.GONE
            binding.toolbar.emptyStateInclude.root.visibility = View.GONE
        }
    }

    fun getLabelText(): String {
        val labels = courseResponse?.data?.labels
        // Takes the first entry's label from the labels map, or an empty string when there are no
        // labels.
        return labels?.values?.firstOrNull()?.label ?: ""
    }

    // EVENT METHODS
    fun trackSelectCourseClick(product: Product, screenName: String, actionName: String) {
        val attributes = SelectScreenClickEventAttributes()
        attributes.category = "SelectVelviRa"
        attributes.eventName = "SelectVelviRa~" + product.id
        attributes.action = actionName
        attributes.screen = screenName
        attributes.label = "$screenName~" + product.id
        val event = SelectScreenClickEvent(attributes)
        Analytics.trackEvent(event, this)
    }

    fun trackSuperEnrollNow() {
        val attributes = SuperEnrollNowEventAttributes()
        attributes.productId = goalId
        attributes.productName = goalTitle
        attributes.screen = "PDFViewer"
        // The goal category stays empty until the goal result has arrived.
        attributes.goalCategoryName = goalCategoryTitle ?: ""
        val event = SuperEnrollNowEvent(attributes)
        Analytics.trackEvent(event, this)
    }

    fun trackSavePdf() {
        val attributes = SavePDFFileEventAttributes("PDFViewer")
        val event = SavePdfFileEvent(attributes)
        Analytics.trackEvent(event, this)
    }

    // UTIL METHODS
    fun openSelvoLia() {
        val bundle = SelvoLiaBundle(courseId, courseName)
        SelvoLiaActivity.start(this, bundle)
    }

    /**
     * Finishes this screen before launching goal enrollment, so back does not return to the PDF.
     */
    fun openGoalEnrollment() {
        finish()
        PostGoalEnrollmentActivity.launcher.startWithOptions(
            this,
            goalId,
            goalTitle,
            true, false, false, false
        )
    }

    fun showAlnoLiaSheet(goalId: String, goalTitle: String) {
        alnoLiaSheet = AlnoLiaBottomSheet.create(
            goalId,
            goalTitle,
            "ZalteTia Landing Page"
        )
        alnoLiaSheet?.show(supportFragmentManager, "AlnoLiaBottomSheet")
    }

    /**
     * The dialog is created once and reused, so the bundle built here only reaches it on first
     * creation; it is shown only when not already added, which prevents a second copy.
     */
    fun showVelviRaEnrollDialog() {
        val bundle = Bundle().apply {
            putParcelable("courseResponse", courseResponse)
            putString("pre_filled_coupon_code", preFilledCouponCode)
            putBoolean("isSkilledCourse", false)
            putString("from_screen", "")
        }
        if (velviRaEnrollDialog == null) velviRaEnrollDialog = VelviRaEnrollDialogFragment.newInstance(bundle)
        if (velviRaEnrollDialog?.isAdded == false) {
            velviRaEnrollDialog?.show(supportFragmentManager, "VelviRaEnrollDialogFragment")
        }
    }

    private fun onFileMoveError(throwable: Throwable) {
        throwable.printStackTrace()
        Toast.makeText(this, getString(RM.string.something_went_wrong), Toast.LENGTH_SHORT).show()
    }

    /**
     * Opening builds a DraveToBundle from buildCouponParams, whose three keys are always present
     * so the !! reads hold, and hands the sheet couponCodeApplyViewModel so its results arrive in
     * handleCouponResult. Closing dismisses only a sheet that is currently added.
     */
    fun toggleDraveToSheet(isOpen: Boolean) {
        if (isOpen) {
            val couponMap = buildCouponParams()
            val b = Bundle()
            val draveToBundle = DraveToBundle(
                couponMap["_for"]!!,
                couponMap["itemType"]!!,
                couponMap["itemId"]!!
            )
            draveToBundle.predefinedProductIds = this.courseId
            b.putParcelable("bundle", draveToBundle)

            draveToSheet = DraveToBottomSheet.getInstance(
                b,
                couponCodeApplyViewModel
            )
            if (draveToSheet!!.isAdded == false) {
                draveToSheet!!.show(supportFragmentManager, "")
            }
        } else {
            if (draveToSheet?.isAdded == true) {
                draveToSheet?.dismiss()
            }
        }
    }

    /**
     * First restores cost from position, so after a coupon reset a position of 999 puts the cost
     * back to 999; then costUpfront picks the priced toolbar or the free-enroll bar.
     */
    fun handleProductPrice(product: Product?, referInformation: ReferInformationItem?) {
        product?.let {
            pdfViewerViewModel.position?.let { position ->
                product.cost = position.toInt()
            }
            if (product.costUpfront) {
                showBuyCourseSection(it, referInformation)
            } else {
                showFreeEnrollLayout(it)
            }

            // A prefilled code goes to the enroll dialog for products not paid up front, and is
            // applied directly as a course coupon otherwise.
            if (!preFilledCouponCode.isNullOrEmpty()) {
                if (!product.costUpfront) {
                    showVelviRaEnrollDialog()
                } else {
                    couponCodeApplyViewModel.applyCoupon(
                        preFilledCouponCode!!,
                        courseId,
                        "",
                        "course",
                        ""
                    )
                    // Cleared so that a later re-evaluation, such as after a coupon reset, does
                    // not apply the same code again.
                    preFilledCouponCode = null
                }
            }
        }
    }

    /**
     * The coupon view model and its observers are set up lazily here, the first time a priced
     * product is shown.
     */
    fun showBuyCourseSection(product: Product, referInformation: ReferInformationItem?) {
        if (couponSharedViewModel == null) {
            initCouponViewModel()
            observeCouponData()
        }
        binding.toolbar.root.visibility = View.VISIBLE
        binding.navBar.root.visibility = View.GONE
        binding.nextButton.visibility = View.GONE
        binding.root.visibility = View.VISIBLE
        bindProductViews(product, referInformation)
        setBuyButton(product)
    }

    fun showReferralMessage(information: ReferInformationItem?) {
        binding.toolbar.ctaTv.visibility = View.VISIBLE
        val informationTv = binding.toolbar.ctaTv
            .findViewById<TextView>(com.dornerio.tbapp.payment.R.id.information_tv)
        // Fills {name} and {discount}; a null referral item makes both read "null".
        val message = resources.getString(RM.string.hurray_referral_message)
            .replace("{name}", "${information?.name}")
            .replace("{discount}", "${information?.discount}")
        informationTv?.text = message
    }

    fun initCouponViewModel() {
        // The default provider scopes the view model to this activity, so fragments asking for it
        // at activity scope get the same instance.
        couponSharedViewModel = ViewModelProvider(this).get(CouponSharedViewModel::class.java)
    }

    fun buildCouponParams(): Map<String, String> {
        // Fixed values for a select course; LinkedHashMap keeps insertion order.
        val map: MutableMap<String, String> = LinkedHashMap()
        map["_for"] = "select"
        map["itemType"] = "Select"
        map["itemId"] = courseId
        return map
    }

    // EVENT BUS METHODS
    fun onEventMainThread(event: EventSuccess) {
        if (event.type == EventSuccess.TYPE.EDITNUMBERDONE) {
        }
    }

    // UTIL METHODS
    private fun showDownloadNotification(context: Context, title: String, message: String) {
        val channelId = "351"
        createDownloadChannel(context, channelId)
        // Set the URI to the downloads directory
        val downloadUri = Uri.parse("${Environment.getExternalStorageDirectory()}/Download/")

        // Create an Intent to open the downloads directory
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(downloadUri, "vnd.android.document/directory")
            flags = Intent.FLAG_ACTIVITY_NO_HISTORY
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        // FLAG_IMMUTABLE is required for PendingIntents from API 31 onward.
        val pendingIntent = PendingIntent.getActivity(
            context, 1010,
            intent, PendingIntent.FLAG_IMMUTABLE
        )
        var notificationBuilder: NotificationCompat.Builder =
            NotificationCompat.Builder(context, channelId)
                .setColor(ContextCompat.getColor(context, com.dornerio.tbapp.analytics.R.color.testbook_blue))
                .setSmallIcon(com.dornerio.tbapp.analytics.R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(message)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setWhen(Date().time)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setShowWhen(true)
                .setContentIntent(pendingIntent)
        val notificationManager = NotificationManagerCompat.from(context)
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        notificationManager.notify(12345, notificationBuilder.build())
    }

    fun createDownloadChannel(context: Context, channelId: String) {
        // Channels exist only from API 26; creating a channel whose id already exists does not add
        // a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = "Downloads"
            val description = "Get File Download Updates from TestBook"
            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChannel = NotificationChannel(channelId, name, importance)
            mChannel.description = description
            val notificationManager =
                context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(mChannel)
        }
    }

    /**
     * Grants read access to the file URI, wraps the intent in a chooser titled with the file name,
     * and reports an error when no app can open it.
     */
    fun openWithExternalApp() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(pdfFileUri, mimeType)
        intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val chooser = Intent.createChooser(intent, pdfName)
        try {
            startActivity(chooser)
        } catch (e: ActivityNotFoundException) {
            ErrorUtils.showErrorMessage(baseContext, getString(RM.string.no_pdf_viewer_installed))
        }
    }

    // LIFECYCLE METHODS
    override fun onBackPressed() {
        // super already finishes the activity; the course page is opened afterwards for
        // select-page launches that asked for it.
        super.onBackPressed()
        if (shouldOpenCsPage && isFromSelectPage) {
            VelviRaActivity.startCourse(
                this,
                this.courseId
            )
        }
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tells listeners the viewer closed, and closes the legacy adapter when one was set so its
        // rendering resources are released.
        EventBus.getDefault().post(PdfActivityClosedEvent())
        if (binding.pdfPager.adapter != null) {
            (binding.pdfPager.adapter as BasePDFPagerAdapter).close()
        }
        EventBus.getDefault().unregister(this)
    }

    fun moveFileToDownloads() {
        // Runs in lifecycleScope, so the move is cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            DownloadUtil.movePdfToDownloads(
                this@PDFViewerActivity,
                MovePDFBundle(pdfPath, pdfName),
                { d: MovePDFBundle -> onFileMovedToDownloadsSuccess(d) },
                { exception: Exception -> onFileMoveError(exception) }
            )
        }
    }

    /**
     * An existing file gets only a toast; otherwise a toast appears at once and, two seconds
     * later, a notification titled with the sanitized file name.
     */
    private fun onFileMovedToDownloadsSuccess(d: MovePDFBundle?) {
        if (d != null && d.fileAlreadyExist) {
            Toast.makeText(
                this@PDFViewerActivity,
                getString(RM.string.note_exist_in_download_folder_message),
                Toast.LENGTH_LONG
            ).show()
        } else {
            val fileName = FileUtils.instance.sanitizeFileName(pdfName)
            Toast.makeText(
                this@PDFViewerActivity,
                getString(RM.string.downloading_to_download_folder_message),
                Toast.LENGTH_LONG
            ).show()
            lifecycleScope.launch {
                delay(2000)
                showDownloadNotification(
                    this@PDFViewerActivity,
                    fileName,
                    getString(RM.string.downloaded_to_download_folder_message)
                )
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 1000 matches the storage permission request made from the menu on versions
        // below Q.
        if (requestCode == 1000) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                moveFileToDownloads()
            } else {
                Toast.makeText(this, getString(RM.string.permission_denied_message), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For request 600, result 602 sends purchase events, 603 re-runs checkout with the stored
        // payment response, and any other result shows a failure message.
        if (requestCode == 600) {
            when (resultCode) {
                602 -> {
                    try {
                        razorpayObject = getRazorpayObject()
                        sendPurchasedEvents(razorpayObject)
                    } catch (e: Exception) {
                        // Do nothing
                    }
                }
                603 -> {
                    if (paymentResponse != null) {
                        setupRazorpayCheckout(paymentResponse!!)
                    }
                }
                else -> {
                    ErrorUtils.showErrorMessage(this, this.getString(RM.string.transaction_could_not_be_completed))
                }
            }
        } else if (requestCode == 1000 && resultCode == RESULT_OK) {
            Toast.makeText(this, "Course Enrolled Successfully", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The menu exists only under the remote share flag, and the download item's visibility has
        // its own flag.
        if (RemoteConfigManager2.getInstance().shouldShowPdfShareOptions()) {
            menuInflater.inflate(com.dornerio.tbapp.ui.R.menu.menu_pdf_viewer, menu)
            val item = menu.findItem(com.dornerio.tbapp.ui.R.id.download_pdf)
            item.isVisible = RemoteConfigManager2.getInstance().shouldShowDownloadOptionOnPdfViewer()
            item.actionView?.setOnClickListener {
                // From Q the move needs no storage permission; older versions ask for
                // WRITE_EXTERNAL_STORAGE and continue in onRequestPermissionsResult.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    moveFileToDownloads()
                } else {
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1000)
                }
                // Tracked on every click, whether or not the save goes ahead.
                this.trackSavePdf()
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == com.dornerio.tbapp.test.R.id.open_with) {
            this.openWithExternalApp()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        pauseTimeMillis = System.currentTimeMillis()
        // Whole seconds by integer division: resume at 10000 ms and pause at 75500 ms post 65.
        val duration = (pauseTimeMillis - startTimeMillis) / 1000
        EventBus.getDefault().post(EventBusPostPDFViewWatchDuration(duration.toInt()))
    }

    override fun onResume() {
        super.onResume()
        startTimeMillis = System.currentTimeMillis()
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    // HELPER METHODS
    fun readIntentExtras() {
        pdfPath = intent.extras!!.getString("pdf_file_path", "")
        pdfName = intent.extras!!.getString("pdf_file_name", "")

        pdfFileUri = intent.getParcelableExtra<Parcelable>("pdf_file_uri") as Uri

        intent.extras!!.getString("pdf_file_uri", "")

        shouldOpenCsPage = intent.extras!!.getBoolean("should_open_cs_page", false)
        isFromSelectPage = intent.extras!!.getBoolean("is_from_select_page")

        isFromSuper = intent.extras!!.getBoolean("isFromSuper")

        // Course fields are read only for select-page launches and goal fields only for goal
        // launches, so the others keep their defaults.
        if (isFromSelectPage) {
            courseId = intent.extras!!.getString("course_id", "")
            courseName = intent.extras!!.getString("course_name", "")
        }

        if (isFromSuper) {
            goalId = intent.extras!!.getString("goalID", "")
            goalTitle = intent.extras!!.getString("goalTitle", "")
        }
    }

    fun setCouponClickListeners() {
        binding.toolbar.apply {
            // The underlined title opens the coupon sheet; tapping the subtitle resets the coupon,
            // which fires resetLiveData in observeCouponData.
            titleTv.setOnClickListener { toggleDraveToSheet(true) }
            titleTv.paintFlags = titleTv.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            subtitleTv.setOnClickListener { couponSharedViewModel?.reset() }
        }
    }

    /**
     * Sold out counts as expired first: with quantity 100 and numPurchased 100 it returns true
     * unless quantity is -1. Otherwise the course is expired when the server's current time is
     * past availTill or past the last enrollment date; dates that fail to parse are ignored.
     */
    fun isCourseExpired(courseResponse: CourseResponse): Boolean {
        var isExpired = true
        val expiredDate = parseDate(courseResponse.data.product.availTill)
        val curTime = parseDate(courseResponse.curTime)
        val lastEnrollmentDate = parseDate(courseResponse.data.product.classProperties.classType.lastEnrollmentDate)

        if (courseResponse.data.product.numPurchased.toInt() >= courseResponse.data.product.quantity.toInt() && courseResponse.data.product.quantity?.toInt() != -1) {
            return isExpired
        }

        if ((expiredDate != null && curTime != null && curTime > expiredDate) ||
            (lastEnrollmentDate != null && curTime != null && curTime > lastEnrollmentDate)
        )
            isExpired = true
        else isExpired = false
        return isExpired
    }

    fun hideBinding() {
        binding.root.visibility = View.GONE
    }

    /**
     * Only select-page launches request course data; without it no course result arrives and the
     * purchase views stay as set up in init.
     */
    fun fetchProductIfFree() {
        if (isFromSelectPage) {
            pdfViewerViewModel.getSelectCourseData(courseId)
        }
    }

    private fun handleCourseResult(result: RequestResult<*>?) {
        // Loading, error and null results are ignored, so the purchase views change only on
        // success.
        if (result == null || result !is RequestResult.Success<*>) return

        handleCourseSuccess(result)
    }

    /**
     * Checks run in order: expired hides everything, already purchased hides only the purchase
     * views, and anything else goes to pricing; the !! requires the response to carry a product.
     */
    fun handleCourseSuccess(result: RequestResult.Success<*>) {
        val data = result.data
        if (data is CourseResponse) {
            courseResponse = data
            var isAlreadyPurchased = data.data?.isPurchased ?: false
            product = courseResponse?.data?.product!!
            if (isCourseExpired(data)) {
                hideBinding()
            } else if (isAlreadyPurchased) {
                hideBuyViews()
            } else {
                handleProductPrice(
                    courseResponse?.data?.product,
                    courseResponse?.data?.referInformationItem
                )
            }
        }
    }

    fun showPostEnrollmentInfo() {
        val product = courseResponse?.data?.product
        val classType = product?.classProperties?.classType
        // 1 when the class has not started yet, -1 when it has, 0 without a current time
        val classStatus = courseResponse?.curTime?.let {
            if (it < classType?.classFrom!!) 1 else -1
        } ?: 0
        val isCoachNotAvailable = product?.classProperties?.isCoachNotAvailable
        var validity = ""
        // Paid products get a validity text: a null free validity gives "1 Year", a nonzero value
        // is formatted, and 0 gives "0 Day"; free products pass an empty string.
        if (product != null && !product.isFree()) {
            val productValidity = product.freeProdValidity
            if (productValidity == null) {
                validity = "1 Year"
            } else if (productValidity.toLong() != 0L) {
                validity = RepoUtil.formatValidity(productValidity.toLong(), true).toString()
            } else {
                validity = "0 Day"
            }
        }

        PostEnrollmentInfoActivity.launch(
            this,
            product!!.id!!,
            product.titles,
            product.classProperties.classType.classFrom,
            classStatus,
            product.courseLogo,
            true,
            validity,
            false,
            isCoachNotAvailable ?: false
        )
    }
}

/*
 * Runs the course selling page: a fragment that loads one course by id, shows its sections in a
 * RecyclerView with four synced tabs, and drives the buy or enroll bar, coupons, EMI plans, the
 * intro video and the free demo modules. Setup happens in init, called from onViewCreated.
 * onResume asks the activity-scoped VelviRaViewModel for the course, and handleSuccessResult
 * stores velviRaResponse, requests the module list and binds pricing. updateAdapterList submits
 * the list only after both the response and the module list have arrived. Clicks, live-data
 * observers and EventBus handlers (registered between onStart and onStop) share the fields below
 * and send analytics events throughout.
 */
package com.dornerio.tbapp.select.velviRa

import app.analytics.events.InterestedInLearnCourseEvent
import app.analytics.events.ScreenViewEvent
import `as`.SelectDemoDownloadCurriculumEvent
import app.analytics.events.SelectScreenClickEvent
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayer
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.FirebaseAnalyticsManager
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.analytics.analytics_events.attributes.InterestedInLearnCourseEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectDemoDownloadCurriculumEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectionPdfDownloadedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.skill.attributes.SkillIndividualCourseActivityEventAttributes
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base_course.courseDemo.CourseDemoViewModel
import com.dornerio.tbapp.draveTo.DraveToBottomSheet
import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.masterclass.ui.allSeries.AllMasterclassSeriesActivity
import com.dornerio.tbapp.models.course.CourseResponse
import com.dornerio.tbapp.model.course.Product
import com.dornerio.tbapp.models.velviRa.CounsellingClickEvent
import com.dornerio.tbapp.models.velviRa.VelviRaResponse
import com.dornerio.tbapp.models.velviRa.Curriculum
import com.dornerio.tbapp.models.velviRa.CurriculumDownloadClickEvent
import com.dornerio.tbapp.models.velviRa.SelectExploreEvent
import com.dornerio.tbapp.models.velviRa.remoteConfig.VelviRaConfiguration
import com.dornerio.tbapp.models.referral.ReferInformationItem
import com.dornerio.tbapp.payment.applyCoupon.CouponSharedViewModel
import com.dornerio.tbapp.select.velviRa.enrollNowPopUp.EnrollNowBottomSheet
import com.dornerio.tbapp.select.velviRa.viewHolders.RequestACallBack2Fragment
import com.dornerio.tbapp.select.selectRenroTro.activity.SelectRenroTroActivity
import com.dornerio.video_module.ExoPlayerFragment
import de.greenrobot.event.EventBus
import viewmodel.ViewModelInitializer
import couponcode.CouponCodeApplyViewModel
import com.dornerio.tbapp.repo.repositories.CouponCodeRepo
import app.velvira.adapter.VelviRaAdapter
import app.course.unpurchased.CourseViewModel
import java.util.ArrayList
import app.config.AppPreferences
import app.emi.access.EmiAccessSharedViewModel
import app.channels.SelectModule
import app.databinding7.CourseDetailBaseBinding
import analytics.init.AnalyticsInitializer
import androidx.lifecycle.Lifecycle
import app.analytics.events.CourseFaqClickedEvent
import app.analytics.events.CustomScreenVisitEvent
import app.analytics.events.LearnCourseEnrollNowEvent
import app.analytics.events.LearnCourseEvent
import app.analytics.events.LearnCourseNewBatchRequestEvent
import app.analytics.events.LearnCourseOldBatchVisitedEvent
import app.analytics.events.SelectIndividualPageActivityEvent
import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayerView
import com.dornerio.tbapp.analytics.analytics_events.attributes.CourseFaqClickedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.CustomScreenVisitEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.LearnCourseEnrollNowEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.LearnCourseNewBatchRequestEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.LearnCourseOldBatchVisitedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectIndividualPageActivityEventAttributes
import com.dornerio.tbapp.base.AspectRatioImageView
import android.content.pm.ActivityInfo
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.YouTubePlayerFullScreenListener
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectLiveCoachingVisitedAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectPageLongDurationVisitEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SkillCourseVisitedEventAttributes
import com.dornerio.tbapp.models.coupon.CouponData
import com.dornerio.tbapp.constants.Constants
import com.dornerio.tbapp.models.velviRa.FreeDemoTitle
import com.dornerio.tbapp.models.masterclassmodule.mcLessons.LessonsModel
import com.dornerio.tbapp.models.params.DalteViaActivityParams
import com.dornerio.tbapp.models.selvoLia.subjectFilter.SelectDemoModules
import com.dornerio.tbapp.models.select.demo.SelectDemoViewAll
import com.dornerio.tbapp.models.viewType.TBSelectCourseCategoryTitle
import com.dornerio.tbapp.payment.CouponAppliedSuccessfulDialog
import com.dornerio.tbapp.ui.R
import app.analytics.events.SelectLiveCoachingVisitedEvent
import app.analytics.events.SelectPageLongDurationVisitEvent
import events.SkillCourseVisitedEvent
import app.baseui.FullScreenHelper
import masterclass.data2.HeaderItem
import app.ui.dimens.AppViewUtils
import ws.SkillIndividualCourseActivityEvent
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.events.ViewCartEvent
import app.analytics.events.ViewContentEvent
import app.basecourse.BaseCourseModule
import com.dornerio.tbapp.analytics.analytics_events.attributes.ViewCartEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ViewContentEventAttributes
import com.dornerio.tbapp.models.course.VelviRaPageComponentTitleInfo
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoNewBundle
import com.dornerio.tbapp.models.velviRa.VelviRaInfo
import com.dornerio.tbapp.models.calveDex.CalveDexCourseTitleInfo
import com.dornerio.tbapp.models.unpurchasedModuleList.UnpurchasedCourseModuleListBundle
import com.dornerio.tbapp.ui.R.id as UiIds
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearSmoothScroller
import app.errors.NetworkUtils
import app.analytics.events.ViewItemEventWrapper
import app.analytics.events.ViewItemListEventWrapper
import com.dornerio.tbapp.analytics.analytics_events.attributes.ViewItemEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ViewItemListEventAttributes
import com.dornerio.tbapp.analytics.search.analytics.SearchClickBody
import com.dornerio.tbapp.models.coupon.CouponCodeResponse
import com.dornerio.tbapp.models.velviRa.Emi
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.payment.BasePaymentActivity
import com.dornerio.tbapp.select.velviRa.skillBottomCurtain.SkillMiniBottomCurtainBottomSheet
import android.text.TextUtils
import com.dornerio.tbapp.analytics.analytics_events.attributes.CouponUsedEventAttribute
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectDemoStartedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SkillDemoViewedEventAttributes
import com.dornerio.tbapp.models.coupon.CouponDetailsEvent
import com.dornerio.tbapp.models.velviRa.DraveToList
import com.dornerio.tbapp.models.calveDex.PricingAndEmiDataModel
import com.dornerio.tbapp.models.tb_super.PostLeadBody
import analytics.events.PaymentTypeSelectedEventAttributes
import app.analytics.events.CouponUsedEvent
import app.analytics.events.DemoModuleViewedEvent
import events.PaymentTypeSelectedEvent
import events.SelectDemoStartedEvent
import app.analytics.events.SkillDemoViewedEvent
import app.lead.LeadGenerator
import app.lead.LeadData
import android.net.Uri
import com.dornerio.tbapp.base.utils.DownloadUtil
import com.dornerio.tbapp.models.velviRa.DownloadCurriculumPostEventResponse
import app.ui.dimens.AppViewUtils.setDebouncedClickListener
import java.net.URLEncoder
import androidx.lifecycle.ViewModelProviders
import app.course.unpurchased.CourseDemoViewModelFactory
import event.EventObserver
import app.fragment.util.LiveDataUtils
import com.dornerio.tbapp.analytics.analytics_events.attributes.CourseVideoScreenAttributes
import com.dornerio.tbapp.models.course.demo.RegisterModuleResponse
import com.dornerio.tbapp.models.payment.emiInstallment.InstallmentPaymentObject
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil
import com.dornerio.tbapp.selectAndPassPostPaymentScreen.activity.PostEnrollmentInfoActivity
import com.dornerio.video_module.videoPlayer.SimpleExoBundle
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectScreenClickEventAttributes
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.masterclass.ui.GToast
import com.dornerio.tbapp.models.course.demo.RegisterModuleBody
import com.dornerio.tbapp.models.velviRa.FeaturesClickModel
import com.dornerio.tbapp.models.masterclassmodule.mcLessons.Lesson
import com.dornerio.tbapp.models.viewType.ModuleListViewType
import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedLessonItemViewType
import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedLiveClassItemViewType
import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedModuleItemViewType
import kotlin.Pair
import com.dornerio.tbapp.models.params.DailyQuizAnalysisActivityParams
import com.dornerio.tbapp.models.params.DailyQuizAttemptActivityParams
import com.dornerio.tbapp.models.params.LessonExploreActivityParams
import com.dornerio.tbapp.models.params.IxbeVexNotesActivityParams
import com.dornerio.tbapp.models.params.IxbeVexVideosActivityParams
import com.dornerio.tbapp.models.params.TestAnalysisActivityParams
import com.dornerio.tbapp.models.params.TestQuestionsActivityParams
import com.dornerio.tbapp.repo.repositories.dependency.CourseModuleContract
import androidx.constraintlayout.widget.ConstraintLayout
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.models.BlueButtonViewType
import com.dornerio.tbapp.android.selvoLia.announcement.SelvoLiaBundle
import com.dornerio.tbapp.models.bundles.DraveToBundle
import com.dornerio.tbapp.android.selvoLia.subjectFilter.SubjectFilter
import com.dornerio.tbapp.select.testbookSelect.views.fragments.NewBatchesRequestACallDialogFragment
import com.dornerio.tbapp.select.R as SelectR
import com.dornerio.tbapp.ui.R as UiR
import app.errors.ApiErrorUtils
import retrofit2.HttpException
import analytics.events.EmiAvailabilityAttributes
import app.analytics.events.AddToWishlistEvent
import app.analytics.events.RenroTroClickedEvent
import app.analytics.events.EmiAvailabilityCheckedEvent
import android.widget.Toast
import androidx.fragment.app.setFragmentResultListener
import com.dornerio.tbapp.analytics.IntercomUtil
import com.dornerio.tbapp.analytics.analytics_events.attributes.AddToWishlistEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.RenroTroClickedEventAttributes
import com.dornerio.tbapp.models.valbeMexEMI.studentEMIs.EmiStatus
import io.intercom.android.sdk.UserAttributes
import java.util.Date
import livedata.nonNull
import app.ui.theme.TbAppTheme
import androidx.appcompat.app.AppCompatActivity
import app.basecourse.FaqClickEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.VelviRaFeatureImagesAttributes
import com.dornerio.tbapp.models.ViewClickedEvent
import com.dornerio.tbapp.models.course.FeaturesImageViewedModel
import com.dornerio.tbapp.models.course.Instructor
import com.dornerio.tbapp.models.velviRa.BuyCourseEvent
import com.dornerio.video_module.ExoPlayerDialogFragment
import app.analytics.events.VelviRaFeaturesEvent
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.youtube.player.YouTubeInitializationResult
import com.dornerio.tbapp.model.course.Data
import com.dornerio.tbapp.models.velviRa.EnrollNowEvent

/**
 * Besides the library YouTubePlayerView used by setupIntroVideo, the class implements the YouTube
 * Android Player API's init listener. onInitializationSuccess only cues the intro video, and
 * onInitializationFailure does nothing.
 */
open class VelviRaFragment : BaseFragment(), com.google.android.youtube.player.YouTubePlayer.OnInitializedListener {
    /**
     * Scoped to the host activity, so the loaded response, the saved pre-coupon price and EMI
     * list, and the enroll and EMI flags are the same instance that any other fragment of that
     * activity reads.
     */
    private val velviRaViewModel by activityViewModels<VelviRaViewModel>()

    /**
     * Assigned only in handleSuccessResult. Reading it earlier throws
     * UninitializedPropertyAccessException. trackPageDuration, isCareerProgram and isPurchased
     * check isInitialized first, while most tracking, tab and back-navigation code reads it
     * directly.
     */
    private lateinit var velviRaResponse: VelviRaResponse
    /**
     * Set by handleSuccessResult. Together with listReady it gates updateAdapterList, so the list
     * is submitted only once both the course response and the module list are in.
     */
    var responseLoaded = false
    /**
     * Built from the response for the PDF-downloaded event. initAdapter hands the adapter the
     * value held at that moment, which is null because init runs before any response; later
     * assignments change only this field.
     */
    var pdfDownloadAttributes: SelectionPdfDownloadedEventAttributes? = null

    private lateinit var videoPlayer: YouTubePlayer
    /**
     * Remote configuration that arrives with the response. updateWhatsappVisibility and
     * bindWhatsappSupport fill it and read the WhatsApp FAB and button flags, contact numbers and
     * message templates from it.
     */
    private var configuration: VelviRaConfiguration? = null
    /**
     * Created by playExoVideo and placed into the activity's fragment manager. pausePlayers and
     * the Instructor event handler reach its player through this reference.
     */
    private var exoPlayerFragment: ExoPlayerFragment? = null
    /**
     * Becomes true once a module list has been received; see responseLoaded.
     */
    private var listReady: Boolean = false
    /**
     * One call-back bottom sheet reused by showRequestCallOrFinish, callExpertAddDialog and the
     * curriculum click handler. Each creates it only when null and shows it only when it is not
     * already added; onDestroy dismisses it and clears the reference.
     */
    private var requestCallFragment: RequestACallBack2Fragment? = null
    /**
     * True when courseId is in the preference set read by updateCallbackStatus. When it is true, a
     * curriculum click requests the PDF directly instead of asking for a call-back first.
     */
    private var isCallBackShown: Boolean = false
    /**
     * Set the first time showRequestCallOrFinish offers the call-back, so within one fragment
     * instance the offer appears at most once and the next call finishes the activity.
     */
    private var isCallDialogShown: Boolean = false
    /**
     * Guards updateOfferTimer. bindProductViews can run many times (coupon changes, EMI flag
     * updates), but the offer countdown is started once per fragment instance.
     */
    private var offerTimerStarted: Boolean = false
    /**
     * Created on the first showEnrollDialog and reused afterwards, keeping the arguments built for
     * that first call.
     */
    private var enrollDialog: VelviRaEnrollDialogFragment? = null
    /**
     * Set from the course response and replaced by each CurriculumDownloadClickEvent. Readers that
     * may run before the response arrives check isInitialized.
     */
    private lateinit var curriculum: Curriculum
    private var lastCurriculum: Curriculum? = null
    /**
     * Starts from the 'isSkilledCourse' argument and is overwritten with the product's own flag in
     * handleSuccessResult. Anything built before then, such as the adapter and the title passed to
     * it, uses the argument's value.
     */
    private var isSkillCourse: Boolean = false
    /**
     * Written by applyCourseResponse, by the courseViewModel.course observer and by
     * onPrimaryBuyClick. bindBuyButton, hideAppliedCouponViews and the talk-to-expert result
     * listener read whichever value was stored last.
     */
    private var courseResponse: CourseResponse? = null
    /**
     * Coupon code passed in the arguments. setupProductPricing sends it to the server once for
     * upfront-cost products and then sets it to null; for enroll products it stays and is
     * prefilled in the enroll dialog bundle.
     */
    private var couponCode: String? = null
    /**
     * The three lateinit view models are created in initViewModels, which init calls before wiring
     * observers and the adapter; touching them earlier throws.
     */
    private lateinit var couponCodeApplyViewModel: CouponCodeApplyViewModel
    private lateinit var courseViewModel: CourseViewModel
    private lateinit var courseDemoViewModel: CourseDemoViewModel
    /**
     * Set from the response in applyCourseResponse. Many tracking methods read it with !!, so they
     * must run after the first successful load.
     */
    private var product: Product? = null
    /**
     * Activity-scoped coupon state (current code, validity result, reset signal) shared with the
     * coupon sheet. It is created in initViewModel and read with !! afterwards.
     */
    private var couponSharedViewModel: CouponSharedViewModel? = null
    private var productTitle: String? = null
    private var selectedSection: String? = null
    private var priceLabel: String? = null
    private var couponCode2: String? = null
    private var entrySource: String? = null
    private var entryLabel: String? = null
    private var entryTag: String? = null
    /**
     * True when courseId is in the request-dialog preference set. A pending call request makes
     * showRequestCallOrFinish skip the call-back offer and finish the activity.
     */
    private var callRequested: Boolean = false
    /**
     * Created in init by startCountDown, started in onResume and cancelled in onPause. onResume
     * always follows onViewCreated, so the timer exists before the first start().
     */
    private lateinit var countDownTimer: CountDownTimer
    /**
     * Set when onBackNavigation shows the coupon curtain and not reset in this class. The curtain
     * therefore shows on the first eligible back press, and later presses finish the activity.
     */
    private var isLoading: Boolean = false
    /**
     * Set by handleEmiPending when a payment is overdue under a recovery alert. While it is true,
     * playExoVideo returns early, applyCourseResponse skips pricing setup and setFabVisible hides
     * the FAB.
     */
    private var isEmiLocked: Boolean = false
    private lateinit var binding: CourseDetailBaseBinding
    private var couponBottomSheet: DraveToBottomSheet? = null
    /**
     * Read from the 'isDeepLink' argument. isCoursePurchased needs it together with the response's
     * isPurchased flag, and the go-to-course button picks its save call by it.
     */
    private var hasPurchaseAccess: Boolean = false
    private lateinit var adapter: VelviRaAdapter
    /**
     * Demo module entries from the module list response, with the first entry dropped.
     * updateDemoModules copies up to eight of them into the first demo section, and
     * onReminderRegistered marks registered ones in place.
     */
    private var items = ArrayList<Any>()
    /**
     * Read once when the fragment is constructed; it gates the Intercom attribute update in
     * handleSuccessResult.
     */
    private val isFeatureEnabled = AnalyticsInitializer.ready
    /**
     * Read once at construction; showRequestCallOrFinish offers the call-back only when it is
     * true.
     */
    private val isFeatureTwoEnabled = SelectModule.initialized
    /**
     * Remote-config value in seconds, read at construction. startCountDown multiplies it by 1000,
     * and a null value becomes 0.
     */
    private var duration: Long? = RemoteConfigManager2.getInstance().selectPageLongDuration

    /**
     * Created on first use and scoped to the activity. Its messageLiveData carries the selected
     * EMI id (null meaning full payment), and dismissLiveData triggers the payment start; see
     * initViewModelObservers. emiAccessViewModel further down is a separate, fragment-scoped
     * instance of the same class.
     */
    private val analyticsTracker by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelInitializer(EmiAccessSharedViewModel::class) { EmiAccessSharedViewModel(resources) }
        ).get(EmiAccessSharedViewModel::class.java)
    }

    /**
     * Filled from the arguments in readArguments. It stays empty when the key is absent, and that
     * empty id is sent as-is to every request and event that uses it.
     */
    private var courseId: String = ""
    private var fromScreen: String = ""
    /**
     * Starts true so the first showBuyCourseView registers the coupon observers. observeCouponData
     * then sets it to false, which keeps later pricing passes from registering the same observers
     * again.
     */
    private var isCouponApplied: Boolean = true
    private var courseName: String = ""
    /**
     * Demo content type of the last module clicked ('liveClass', 'notes', 'quiz' and so on).
     * onLessonLoaded sends it with the reminder event, and the Instructor handler puts it into the
     * video screen attributes.
     */
    private var category: String = ""

    /**
     * Puts the view model's saved pre-coupon cost and EMI list back on the product (both are saved
     * when a coupon is validated), then shows the buy bar for upfront-cost products or the enroll
     * bar otherwise. Without saved values the product keeps what the response carried.
     */
    private fun setupProductPricing(product: Product?, selectedEmi: ReferInformationItem?) {
        product ?: return
        velviRaViewModel.getSelectedInstallmentIndex()?.let {
            product.cost = it
        }

        velviRaViewModel.getEmiList()?.let {
            product.emis = it
        }

        if (product.costUpfront) showBuyCourseView(
            product,
            selectedEmi
        ) else showEnrollCourse(product)

        // A coupon from the arguments is handled here. Enroll products open the enroll dialog,
        // whose bundle carries the code. Upfront products send it to the server, and the result
        // returns through handleCouponResult.
        if (!couponCode.isNullOrEmpty()) {
            if (!product.costUpfront) showEnrollDialog(getEnrollButtonText())
            else {
                couponCodeApplyViewModel
                    .applyCoupon(couponCode!!, courseId, "", "course", "")
                // Cleared so that the next onResume reload, which runs this method again, does not
                // apply the same coupon a second time.
                couponCode = null
            }
        }
    }

    /**
     * Shows the referral strip and fills the {name} and {discount} placeholders. A null name or
     * discount becomes the text 'null', since toString() is called on the nullable value.
     */
    private fun showReferralStrip(selectedEmi: ReferInformationItem?) {
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.referralStripLayout)?.visibility = View.VISIBLE
        val message = resources.getString(com.dornerio.tbapp.resource_module.R.string.hurray_referral_message)
            .replace("{name}", selectedEmi?.name.toString())
            .replace("{discount}", selectedEmi?.discount.toString())
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.referralStripLayout)
            ?.findViewById<TextView>(com.dornerio.tbapp.payment.R.id.information_tv)
            ?.text = message
    }

    /**
     * Records a screen view and the interested-in-course event for the main buy CTA. The
     * response's courseResponse must be non-null, since it is read with !!.
     */
    private fun postInterestedInLearnCourseEvent(velviRaResponse: VelviRaResponse) {
        val product = velviRaResponse.courseResponse!!.data.product
        Analytics.trackScreen(
            ScreenViewEvent(buildCourseTitle(product.titles)),
            context
        )

        val interestedInLearnCourseEventAttributes = InterestedInLearnCourseEventAttributes()
        interestedInLearnCourseEventAttributes.productName = product.titles
        interestedInLearnCourseEventAttributes.productId = product.id
        interestedInLearnCourseEventAttributes.productCost = product.cost?.toString()
        interestedInLearnCourseEventAttributes.productType = "SelectCourse"
        interestedInLearnCourseEventAttributes.productValue = product.oldCost?.toString()
        interestedInLearnCourseEventAttributes.isFree = product.cost == 0
        val startDate = LibsCommon.parseServerTime(product.classProperties.classType.classFrom)
        val endDate = LibsCommon.parseServerTime(product.classProperties.classType.classTill)
        interestedInLearnCourseEventAttributes.liveLearnCourseStartDate = startDate?.toString()
        interestedInLearnCourseEventAttributes.liveLearnCourseEndDate = endDate?.toString()
        interestedInLearnCourseEventAttributes.screen = Analytics.getCurrentScreenName().replace(
            "{courseName}",
            product.titles
        )
        val courseDuration = velviRaResponse.courseResponse!!.data.product.classProperties.classType.courseDuration
        // Worked example: 2,592,000,000,000,000 ns / 1e9 = 2,592,000 s, and / 86400 = 30 days. Any
        // duration under one day also comes out as 0.
        var duration = 0
        if (courseDuration != null) {
            // nanoseconds to days
            duration = (courseDuration / 1000000000 / 86400).toInt()
        }
        // A null or sub-day duration falls back to the day count between the class end and start
        // dates.
        interestedInLearnCourseEventAttributes.productDuration =
            (if (duration <= 0) DateUtil.companion.daysBetween(
                endDate,
                startDate
            ) else duration).toString()
        interestedInLearnCourseEventAttributes.clickText = "Buy Now"
        interestedInLearnCourseEventAttributes.module = "MainCTA"
        interestedInLearnCourseEventAttributes.isLoggedIn = true

        // Each of the three grouping pairs is sent as empty strings when its list is null, so the
        // event always carries the keys.
        if (product.targets != null) {
            interestedInLearnCourseEventAttributes.targetId = product.targetIDString
            interestedInLearnCourseEventAttributes.target = product.targetTitleString
        } else {
            interestedInLearnCourseEventAttributes.targetId = ""
            interestedInLearnCourseEventAttributes.target = ""
        }

        if (product.targetGroups != null) {
            interestedInLearnCourseEventAttributes.targetGroupId = product.targetGroupIDString
            interestedInLearnCourseEventAttributes.targetGroup = product.targetGroupTitleString
        } else {
            interestedInLearnCourseEventAttributes.targetGroupId = ""
            interestedInLearnCourseEventAttributes.targetGroup = ""
        }

        if (product.superGroups != null) {
            interestedInLearnCourseEventAttributes.superGroupId = product.superGroupIDString
            interestedInLearnCourseEventAttributes.superGroup = product.superGroupTitleString
        } else {
            interestedInLearnCourseEventAttributes.superGroupId = ""
            interestedInLearnCourseEventAttributes.superGroup = ""
        }

        Analytics.trackEvent(InterestedInLearnCourseEvent(interestedInLearnCourseEventAttributes), context)
    }

    /**
     * Returns quietly without a product. productName ends up as the product's title, since that
     * assignment comes after the courseName one.
     */
    fun postDemoDownloadCurriculumEvent(source: String, clickText: String?) {
        product ?: return
        val selectDemoDownloadCurriculumEventAttributes = SelectDemoDownloadCurriculumEventAttributes()
        selectDemoDownloadCurriculumEventAttributes.productID = product!!.id ?: ""
        selectDemoDownloadCurriculumEventAttributes.productName = courseName
        selectDemoDownloadCurriculumEventAttributes.target = product!!.targetIDString

        selectDemoDownloadCurriculumEventAttributes.screen = Analytics.getCurrentScreenName().replace(
            "{courseName}",
            product!!.titles
        )
        selectDemoDownloadCurriculumEventAttributes.clickText = clickText ?: ""
        selectDemoDownloadCurriculumEventAttributes.productName = product!!.titles

        Analytics.trackEvent(SelectDemoDownloadCurriculumEvent(selectDemoDownloadCurriculumEventAttributes), context)
    }

    /**
     * A null preference set leaves the matching flag at its current value, which is false on a
     * fresh instance.
     */
    private fun updateCallbackStatus() {
        val set = AppPreferences.getCoursesSetForRequestDialog()
        set?.let {
            callRequested = set.contains(courseId)
        }
        val set1 = AppPreferences.getCoursesSetForSuccessDialog()
        set1?.let {
            isCallBackShown = set1.contains(courseId)
        }
    }

    /**
     * The companion's click handlers take the fragment explicitly. Being inside the same class,
     * they can reach its private fields and methods.
     */
    companion object Factory {
        /**
         * Arguments read by readArguments: courseId, isDeepLink, couponCode, fromScreen and
         * isSkilledCourse.
         */
        fun newInstance(bundle: Bundle) = VelviRaFragment().apply {
            arguments = bundle
        }

        /**
         * Order: the interest event first, then the response's course object is stored and handed
         * to startPayment, then the click event with the button's label. velviRaResponse must
         * already be loaded.
         */
        fun onPrimaryBuyClick(fragment: VelviRaFragment, product: Product, subscribeButton: TextView, root: View) {
            fragment.postInterestedInLearnCourseEvent(fragment.velviRaResponse)

            fragment.courseResponse = fragment.velviRaResponse.courseResponse
            fragment.startPayment(fragment.velviRaResponse.courseResponse)

            fragment.sendSelectScreenClickEvent(product, "SelectVelviRa", subscribeButton.text.toString())
        }

        /**
         * Does nothing when the loaded product has no EMI list. Otherwise it opens the EMI options
         * sheet with the course parcel and reports the click and whether an installment price is
         * saved.
         */
        fun onEmiOptionsClick(fragment: VelviRaFragment, product: Product, subscribeButton: TextView, root: View) {
            fragment.velviRaViewModel.getVelviRaResponse()
                ?.courseResponse?.data?.product?.emis ?: return

            Bundle().also {
                it.putParcelable(
                    "courseResponse",
                    fragment.velviRaViewModel.getVelviRaResponse()?.courseResponse
                )
                val bottomSheet: BaseBottomSheetDialogFragment = EmiOptionsBottomSheetFragment.newInstance(it)
                bottomSheet.show(fragment.childFragmentManager, "EmiOptions")
            }

            fragment.sendSelectScreenClickEvent(product, "SelectVelviRa", subscribeButton.text.toString())
            fragment.sendSelectCourseEvent(product)
        }

        fun onEnrollClick(product: Product, fragment: VelviRaFragment, text: String, v: View?) {
            // The questionnaire sheet wins when the remote flag is true or unset (only an explicit
            // false disables it), the product is a career program or says nothing, and the form
            // page is not marked visited. Example: flag null, isCareerProgram null, visited 0
            // gives the sheet; flag false goes straight to the enroll dialog.
            if (RemoteConfigManager2.getInstance()
                    .shouldShowSkillQuestionnaireForm() != false && (product.isCareerProgram == null || product.isCareerProgram) && AppPreferences.getCourseFormPageVisited() != 1
            ) {
                val bottomSheet: BaseBottomSheetDialogFragment = EnrollNowBottomSheet.companion.newInstance(product.id, product.titles, null, "enroll_now")
                bottomSheet.show(fragment.parentFragmentManager, EnrollNowBottomSheet.TAG)
                fragment.sendSelectScreenClickEvent(product, "SelectVelviRa", text)
                // The YouTube player is paused while the sheet is up, when one was set.
                if (fragment::videoPlayer.isInitialized) {
                    fragment.videoPlayer.pause()
                }
                return
            }

            fragment.showEnrollDialog(text)
            fragment.logCtaClick("learn_course_enroll_now")
        }

        /**
         * finishWithSelvoLia finishes the activity when a product is loaded, yet the click event
         * is still sent afterwards. A missing button makes the click text the string 'null'.
         */
        fun onGoToCourseClick(fragment: VelviRaFragment, product: Product, root: View) {
            fragment.finishWithSelvoLia()
            fragment.sendSelectScreenClickEvent(
                product,
                "SelectCourseInternal",
                fragment.view?.findViewById<MaterialButton>(com.dornerio.tbapp.ui.R.id.go_to_course_btn)?.text.toString()
            )
        }

        /**
         * Opens the masterclass series list only when courseId holds a non-blank value.
         */
        fun onSeriesClick(fragment: VelviRaFragment, v: View?) {
            if (fragment.courseId.isNotEmpty() && !fragment.courseId.isBlank()) {
                AllMasterclassSeriesActivity.start(
                    fragment.requireContext(),
                    null,
                    isSkillCourse = fragment.isSkillCourse
                )
            }
        }


        /**
         * Registers a ready listener for this video id, then wires the full-screen listener
         * through initYouTubePlayer.
         */
        fun onPlayerReady(fragment: VelviRaFragment, id: String, player: YouTubePlayer) {
            player.addListener(YouTubePlayerReadyListener(fragment, player, id))
            fragment.initYouTubePlayer(player)
        }

        /**
         * There are three paths. forUseApply routes the curriculum straight into the download
         * handler, and block must not be null then. A non-skill course opens the demo activity
         * with any pending coupon. A skill course opens either the questionnaire sheet or the
         * call-back sheet along with its analytics.
         */
        fun onCurriculumButtonClick(forUseApply: Boolean, block: Curriculum?, fragment: VelviRaFragment, button: Button, curriculumDownloadButton: View) {

            if (forUseApply) {
                // Calling the EventBus handler directly runs the same curriculum logic as a posted
                // event, without depending on the bus registration.
                fragment.onEventMainThread(
                    CurriculumDownloadClickEvent(block!!, fragment.courseId, fragment.courseName, "CurriculumDownloaded - Bottom")
                )
                val toUseApply = button.text.toString()

                fragment.postDemoDownloadCurriculumEvent("SelectCourse", toUseApply)

            } else {
                if (!fragment.isSkillCourse) {
                    val toUseApply = button.text.toString()
                    fragment.postDemoDownloadCurriculumEvent("SkillCourse", toUseApply)
                    fragment.trackSkillActivity("StartFreeDemoClicked")
                    // A detached fragment has no context, and then nothing opens.
                    fragment.context?.let { context: Context ->
                        SelectRenroTroActivity.startWithCoupon(
                            context = context,
                            courseId = fragment.courseId,
                            selectedSectionIndex = 0,
                            courseName = fragment.courseName,
                            isSkillCourse = fragment.isSkillCourse,
                            couponCode = fragment.couponCode
                        )
                    }
                } else {
                    // Same questionnaire rule as onEnrollClick, here with the source
                    // 'talk_to_expert'. The product must be loaded because it is read with !!.
                    if (RemoteConfigManager2.getInstance()
                            .shouldShowSkillQuestionnaireForm() != false && (fragment.product!!.isCareerProgram == null || fragment.product!!.isCareerProgram) && AppPreferences.getCourseFormPageVisited() != 1) {

                        val bottomSheet: BaseBottomSheetDialogFragment = EnrollNowBottomSheet.companion.newInstance(fragment.product!!.id, fragment.product!!.titles, null, "talk_to_expert")
                        bottomSheet.show(fragment.parentFragmentManager, EnrollNowBottomSheet.TAG)
                        if (fragment::videoPlayer.isInitialized) {
                            fragment.videoPlayer.pause()
                        }
                    } else {

                        // Without the questionnaire, the call-back sheet opens through the
                        // fragmentManager property. When no manager is attached it is not shown,
                        // but the events below are still sent.
                        val bottomSheet: BaseBottomSheetDialogFragment =
                            RequestACallBack2Fragment.newInstance(block, fragment.courseId, fragment.courseName, fragment.isSkillCourse)
                        fragment.fragmentManager?.let { fm ->
                            bottomSheet.show(fm, "RequestACallBack2DialogFragment")
                        }

                        // These posts reach this fragment's own onEventMainThread handlers while
                        // it is started. The activity attributes post a 'BookNowClicked' lead for
                        // skill courses. The counselling handler acts only for non-skill courses,
                        // so in this skill-only branch it does nothing here.
                        EventBus.getDefault().post(SkillIndividualCourseActivityEventAttributes().apply { module = "BookNowClicked" })
                        val selectScreenClickEvent = SelectScreenClickEvent(fragment.getSelectScreenClickEventAttributes(fragment.courseId, fragment.courseName, "SelectCourseInternal", "ZendaVo"))
                        Analytics.trackEvent(selectScreenClickEvent, fragment.requireActivity())
                        EventBus.getDefault().post(CounsellingClickEvent("ZendaVo"))
                        EventBus.getDefault().post(SelectExploreEvent("Counselling", "ZendaVo"))
                        fragment.logCtaClick("request_callback")
                    }
                }
            }
        }
    }

    /**
     * Last player passed to loadVideoIntoPlayer.
     */
    var youTubePlayer: YouTubePlayer? = null

    /**
     * Fills the enroll-now event from the product. Values land in these attributes: itemPosition
     * holds the cost, sectionIndex the old cost, and batchId '1' or '0' for costUpfront. The
     * grouping ids and titles go into the course, course URL and product fields. cost and oldCost
     * are read with toInt().
     */
    fun sendEnrollNowEvent(course: VelviRaResponse, courseTitle: String) {
        val product = course.courseResponse!!.data.product

        Analytics.trackScreen(
            ScreenViewEvent(buildCourseTitle(product.titles)),
            context
        )

        val learnCourseEnrollNowEventAttributes= LearnCourseEnrollNowEventAttributes()
        learnCourseEnrollNowEventAttributes.sourceScreen=product.titles
        learnCourseEnrollNowEventAttributes.entryPoint=product.id
        learnCourseEnrollNowEventAttributes.itemPosition=product.cost.toInt()
        if(product.isSkillCourse){
            learnCourseEnrollNowEventAttributes.batchName="SelectSkillCourse"
        }else{
            learnCourseEnrollNowEventAttributes.batchName="SelectCourse"
        }
        learnCourseEnrollNowEventAttributes.sectionIndex=product.oldCost.toInt()
        learnCourseEnrollNowEventAttributes.enrolled=product.cost!=null && product.cost.toInt() == 0
        learnCourseEnrollNowEventAttributes.ixbeVexStartDate=
            LibsCommon.parseServerTime(product.classProperties.classType.classFrom)
        learnCourseEnrollNowEventAttributes.ixbeVexEndDate=
            LibsCommon.parseServerTime(product.classProperties.classType.classTill)
        learnCourseEnrollNowEventAttributes.ctaText=Analytics.getCurrentScreenName().replace("{courseName}",product.titles)

        // Course length in days: from the duration (nanoseconds) if set, else from the class dates
        learnCourseEnrollNowEventAttributes.courseIndex= if(course.courseResponse!!.data.product.classProperties.classType.courseDuration==null || course.courseResponse!!.data.product.classProperties.classType.courseDuration.div(1000000000).div(86400).toInt()<=0) DateUtil.companion.daysCeil(learnCourseEnrollNowEventAttributes.ixbeVexEndDate,learnCourseEnrollNowEventAttributes.ixbeVexStartDate)
        else course.courseResponse!!.data.product.classProperties.classType.courseDuration.div(1000000000).div(86400).toInt()
        learnCourseEnrollNowEventAttributes.courseTitle=courseTitle
        learnCourseEnrollNowEventAttributes.examName="RenroTro"
        learnCourseEnrollNowEventAttributes.isLive=true
        if(product.targets!=null){
            learnCourseEnrollNowEventAttributes.courseId=product.targetIDString
            learnCourseEnrollNowEventAttributes.educatorName=product.targetTitleString
        }else{
            learnCourseEnrollNowEventAttributes.courseId=""
            learnCourseEnrollNowEventAttributes.educatorName=""
        }

        if(product.targetGroups!=null){
            learnCourseEnrollNowEventAttributes.courseUrl=product.targetGroupIDString
            learnCourseEnrollNowEventAttributes.courseSlug=product.targetGroupTitleString
        }else{
            learnCourseEnrollNowEventAttributes.courseUrl=""
            learnCourseEnrollNowEventAttributes.courseSlug=""
        }

        if(product.superGroups!=null){
            learnCourseEnrollNowEventAttributes.productId=product.superGroupIDString
            learnCourseEnrollNowEventAttributes.productType=product.superGroupTitleString
        }else{
            learnCourseEnrollNowEventAttributes.productId=""
            learnCourseEnrollNowEventAttributes.productType=""
        }
        // batchId encodes costUpfront: '1' for the buy-now flow and '0' for the enroll flow.
        if(product.costUpfront){
            learnCourseEnrollNowEventAttributes.batchId = "1"
        }else{
            learnCourseEnrollNowEventAttributes.batchId = "0"
        }

        Analytics.trackEvent(LearnCourseEnrollNowEvent(learnCourseEnrollNowEventAttributes),context)
    }

    /**
     * The button downloads the curriculum only when the course has a curriculum URL and remote
     * config turns the free-demo button off. Otherwise it starts the demo (non-skill) or asks for
     * an expert call (skill).
     */
    fun setupEnrollButton() {
        val enrollCourseInclude: View? = view?.findViewById(com.dornerio.tbapp.ui.R.id.enroll_course_include)
        val saveAndExitBt: Button? = enrollCourseInclude?.findViewById(com.dornerio.tbapp.ui.R.id.start_demo_bt)

        val curriculum =
            courseResponse?.data?.product?.classProperties?.curriculum
        val urlToShow = curriculum?.url
        val downloadedCurriculum = !urlToShow.isNullOrBlank() && !RemoteConfigManager2.getInstance()
            .shouldShowFreeDemoBtn()

        // The phone icon marks the talk-to-expert case, which is the only label on this button
        // that places a call request.
        if(!downloadedCurriculum && isSkillCourse && saveAndExitBt != null){
            saveAndExitBt.setCompoundDrawablesWithIntrinsicBounds(com.dornerio.tbapp.resource_module.R.drawable.ic_blue_phone_18dp, 0, 0, 0)
        }

        saveAndExitBt?.text = when {
            downloadedCurriculum -> {
                if(isSkillCourse){
                    getString(com.dornerio.tbapp.select.R.string.download_curriculum)
                } else {
                    getString(com.dornerio.tbapp.select.R.string.download_course_curriculum)
                }
            }
            else -> {
                if(isSkillCourse){
                    getString(com.dornerio.tbapp.resource_module.R.string.talk_to_expert)
                } else {
                    getString(com.dornerio.tbapp.select.R.string.start_demo_now)
                }
            }
        }

        // For non-skill courses, openCurriculum does nothing unless the response carries a course
        // demo.
        saveAndExitBt?.setOnClickListener {
            if (downloadedCurriculum){
                downloadCurriculum(
                    curriculum?.url, saveAndExitBt
                )
            } else {
                if(!isSkillCourse) {
                    openCurriculum(velviRaResponse.courseDemoResponse != null)
                }else {
                    callExpertAddDialog()
                }
            }
        }
    }

    /**
     * Each call adds the player view as a lifecycle observer and, when a URL exists, initializes
     * it again. The !! throws when the view is gone, and the try block in playExoVideo catches
     * that.
     */
    fun setupIntroVideo(product: Product) {
        lifecycle.addObserver(view?.findViewById<YouTubePlayerView>(com.dornerio.tbapp.ui.R.id.youTubePlayerView)!!)
        val introVideoUrl = product.classInfo.introVideoUrl
        if (!introVideoUrl.isNullOrEmpty()) {
            view?.findViewById<YouTubePlayerView>(com.dornerio.tbapp.ui.R.id.youTubePlayerView)?.visibility = View.VISIBLE
            view?.findViewById<AspectRatioImageView>(com.dornerio.tbapp.ui.R.id.video_thumbnail_iv)?.visibility = View.GONE
            // The YouTube video id is the part after "/watch?v="
            val videoId = introVideoUrl.split("/watch?v=")[1]
            // The split above throws for a URL without '/watch?v=', because there is no element at
            // index 1. When called from playExoVideo, that ends in the thumbnail fallback.
            view?.findViewById<YouTubePlayerView>(com.dornerio.tbapp.ui.R.id.youTubePlayerView)?.initialize({ youTubePlayer ->
                loadVideoIntoPlayer(youTubePlayer, videoId)
            }, true)
            view?.findViewById<YouTubePlayerView>(com.dornerio.tbapp.ui.R.id.youTubePlayerView)!!.playerUIController.showFullscreenButton(false)
            view?.findViewById<YouTubePlayerView>(com.dornerio.tbapp.ui.R.id.youTubePlayerView)!!.playerUIController.showYouTubeButton(false)
        } else {
            view?.findViewById<YouTubePlayerView>(com.dornerio.tbapp.ui.R.id.youTubePlayerView)?.visibility = View.GONE
            // Without an intro URL the course logo is shown in place of the player.
            loadThumbnail(velviRaResponse.courseResponse!!.data.product.courseLogo)
        }
    }

    /**
     * Sends the course-viewed event. The locals carry these values: educatorName receives the
     * target id, educatorSlug the target title, and courseId and parentId the group ids.
     * LearnCourseEvent takes them positionally, so keep the argument order when editing.
     */
    fun sendCourseViewedEvent(course: VelviRaResponse) {
        val product = course.courseResponse!!.data.product
        Analytics.trackScreen(
            ScreenViewEvent(buildCourseTitle(product.titles)),
            context
        )
        val productId = product.id
        val productValue = product.cost
        val isFree = product.cost!=null && product.cost.toInt() == 0

        val liveLearnCourseStartDate = LibsCommon.parseServerTime(product.classProperties.classType.classFrom)
        val liveLearnCourseEndDate = LibsCommon.parseServerTime(product.classProperties.classType.classTill)
        val courseIndex= if(course.courseResponse!!.data.product.classProperties.classType.courseDuration==null || course.courseResponse!!.data.product.classProperties.classType.courseDuration.div(1000000000).div(86400).toInt()<=0) DateUtil.companion.daysCeil(liveLearnCourseEndDate,liveLearnCourseStartDate)
        else course.courseResponse!!.data.product.classProperties.classType.courseDuration.div(1000000000).div(86400).toInt()


        var educatorName:String="";
        var educatorSlug:String="";

        var courseId:String=""
        var courseSlug:String=""

        var parentId:String=""
        var parentSlug:String=""

        if(product.targets!=null){
            educatorName=product.targetIDString
            educatorSlug=product.targetTitleString
        }

        if(product.targetGroups!=null){
            courseId=product.targetGroupIDString
            courseSlug=product.targetGroupTitleString
        }

        if(product.superGroups!=null){
            parentId=product.superGroupIDString
            parentSlug=product.superGroupTitleString
        }

        // Skill courses use a fixed screen template; others substitute the title into the current
        // screen name. Example: title 'Java' gives 'Specific Skill Course - Java'.
        val courseTitle = when {
            isSkillCourse -> "Specific Skill Course - {courseName}".replace("{courseName}", product.titles, false)
            else -> Analytics.getCurrentScreenName().replace("{courseName}", product.titles)
        }

        Analytics.trackEvent(
            LearnCourseEvent(
                product.titles,
                productId,
                if (isSkillCourse) {
                    "CalveDex"
                } else {
                    "SelectCourse"
                },
                courseTitle,
                isFree,
                productValue.toInt(),
                courseIndex,
                liveLearnCourseStartDate,
                liveLearnCourseEndDate,

                educatorSlug,
                educatorName,
                courseSlug,
                courseId,
                parentSlug,
                parentId,

                fromScreen
            ),
            context
        )
    }

    fun sendCustomScreenVisitEvent(course: VelviRaResponse) {
        val learnCourseScreenVisitEvent = CustomScreenVisitEventAttributes()
        // screenType combines the fixed screen name and the product id, for example
        // "SelectVelviRa~<id>".
        learnCourseScreenVisitEvent.screenName = "SelectVelviRa"
        learnCourseScreenVisitEvent.screenType =
            "SelectVelviRa~${course.courseResponse!!.data.product.id}"

        Analytics.trackEvent(
            CustomScreenVisitEvent(learnCourseScreenVisitEvent),
            context
        )
    }

    /**
     * Fills the new-batch request event and sets the shared target field. It needs both product
     * and the response, which are read with !! and without a guard.
     */
    fun sendNewBatchRequestEvent() {
        val learnCourseNewBatchRequestAttributes =
            LearnCourseNewBatchRequestEventAttributes()
        learnCourseNewBatchRequestAttributes.batchId = courseName
        learnCourseNewBatchRequestAttributes.requestType = courseId
        learnCourseNewBatchRequestAttributes.teacherName = Analytics.getCurrentScreenName().replace("{courseName}",product!!.titles)
        if(getCourseData().product.isSkillCourse){
            learnCourseNewBatchRequestAttributes.requestSource="SelectSkillCourse"
        }else{
            learnCourseNewBatchRequestAttributes.requestSource="SelectCourse"
        }

        // target is the class-level lateinit. sendFaqClickedEvent, sendOldBatchVisitedEvent and
        // the demo trackers also overwrite it.
        target = if (getCourseData().product.targets != null) {
                getCourseData().product.targetTitleString
            } else ""
        learnCourseNewBatchRequestAttributes.courseId = target
        learnCourseNewBatchRequestAttributes.batchStartTime = if (getCourseData().product.targetIDString != null) {
            getCourseData().product.targetIDString
        } else ""

        Analytics.trackEvent(
            LearnCourseNewBatchRequestEvent(learnCourseNewBatchRequestAttributes),
            context
        )
    }

    /**
     * Sends the FAQ click with the tapped position. The question attribute carries the target
     * title, or '' when targets is null.
     */
    fun sendFaqClickedEvent(position: Int) {
        val courseFaqClickedEvent = CourseFaqClickedEventAttributes()
        courseFaqClickedEvent.position=position
        courseFaqClickedEvent.courseId=courseId
        courseFaqClickedEvent.faqId=courseName
        courseFaqClickedEvent.screen=Analytics.getCurrentScreenName()
        courseFaqClickedEvent.source = "SelectCourse"

        target = if (getCourseData().product.targets != null) {
                getCourseData().product.targetTitleString
            } else ""

        courseFaqClickedEvent.question = target
        Analytics.trackEvent(
            CourseFaqClickedEvent(courseFaqClickedEvent),
            context
        )
    }

    /**
     * Sends the old-batch visit with the entry screen from the arguments. batchId gets the target
     * title and screenName the target id, each '' when absent.
     */
    fun sendOldBatchVisitedEvent() {
        val oldBatchVisitedEvent = LearnCourseOldBatchVisitedEventAttributes()
        oldBatchVisitedEvent.educatorName=courseName
        oldBatchVisitedEvent.sourceCard = courseId
        oldBatchVisitedEvent.entryPoint = fromScreen
        oldBatchVisitedEvent.batchName=Analytics.getCurrentScreenName().replace("{courseName}",product!!.titles)
        if(getCourseData().product.isSkillCourse){
            oldBatchVisitedEvent.courseId="SelectSkillCourse"
        }else{
            oldBatchVisitedEvent.courseId="SelectCourse"
        }
        target = if (getCourseData().product.targets != null) {
                getCourseData().product.targetTitleString
            } else ""

        oldBatchVisitedEvent.batchId = target

        oldBatchVisitedEvent.screenName = if (getCourseData().product.targetIDString != null) {
            getCourseData().product.targetIDString
        } else ""

        Analytics.trackEvent(
            LearnCourseOldBatchVisitedEvent(oldBatchVisitedEvent),
            context
        )
    }

    /**
     * Fills the caller's attribute object in place before sending it. trackIndividualPageVisit
     * passes the session id as url.
     */
    fun sendIndividualPageEvent(url: String, individualPageChildItem: SelectIndividualPageActivityEventAttributes) {
        individualPageChildItem.courseName = url
        individualPageChildItem.pageId = courseName
        individualPageChildItem.pageName = courseId
        individualPageChildItem.subjectName =
            Analytics.getCurrentScreenName().replace("{courseName}", product!!.titles)

        Analytics.trackEvent(SelectIndividualPageActivityEvent(individualPageChildItem), context)
    }

    /**
     * Routes the intro media. EMI-locked pages play nothing. A blank id or title falls back to the
     * YouTube intro. Otherwise an ExoPlayerFragment goes into the activity-level player container.
     * Any exception ends in the course logo thumbnail.
     */
    fun playExoVideo(videoUrl: String?, videoTitle: String?) {
        try {
            if(isEmiLocked)
                return

            if (videoUrl.isNullOrBlank() || videoTitle.isNullOrBlank()) {
                val product =
                    velviRaResponse.courseResponse!!.data.product
                setupIntroVideo(product)
                return
            }

            exoPlayerFragment = ExoPlayerFragment.newInstance(createVideoPlayerBundle(videoUrl, videoTitle))
            // The transaction goes through the activity's fragment manager under the tag
            // 'exo_player_fragment', replacing whatever fragment was in that container.
            activity?.supportFragmentManager?.let { fragmentManager ->
                fragmentManager.beginTransaction()?.replace(
                    com.dornerio.video_module.R.id.exo_player_FCV,
                    exoPlayerFragment!!,
                    "exo_player_fragment"
                )?.commit()
            }
        } catch (e: Exception) {
            loadThumbnail(velviRaResponse.courseResponse!!.data.product.courseLogo)
        }
    }

    /**
     * A resumed page autoplays from 0 s; otherwise the video is only cued and waits for the user
     * to start it.
     */
    fun loadVideoIntoPlayer(youTubePlayer: YouTubePlayer, url: String) {
        this.youTubePlayer = youTubePlayer
        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
            youTubePlayer.loadVideo(url, 0f)
        } else {
            youTubePlayer.cueVideo(url, 0f)
        }
    }

    /**
     * Sends the visited event for the page type chosen by isSkillCourse. Missing targets or super
     * groups become ''.
     */
    fun trackSelectCourseVisit(obj: VelviRaResponse) {
        val product = obj.courseResponse!!.data.product
        val name = product.titles
        val id = product.id
        val value = product.cost
        val config_productType: String = if (isSkillCourse)
            "SelectSkillCourse"
        else
            "SelectCourse"
        val screen = Analytics.getCurrentScreenName().replace("{courseName}", product.titles)
        var target = ""
        if (product.targets != null)
            target = product.targetTitleString
        var superGroupId = ""
        if (product.superGroups != null)
            superGroupId = product.superGroupIDString

        val attribute = SelectLiveCoachingVisitedAttributes().apply {
            this.productID = id
            this.productName = name
            this.target = target
            this.superGroupId = superGroupId
            this.productType = config_productType
            this.value = value
            this.screen = screen
            this.category = fromScreen
            this.isCostAvailable = product.costUpfront
        }
        Analytics.trackEvent(
            SelectLiveCoachingVisitedEvent(
                attribute
            ), context
        )

    }

    /**
     * Merges the demo items into the first SelectDemoModules of the response list. It then
     * registers the tab and scroll listeners and resubmits the list; updateAdapterList still waits
     * for both loads.
     */
    fun updateDemoModules() {
        if (items.size > 0) {
            if (velviRaResponse != null) {
                velviRaResponse?.let { response ->
                    velviRaResponse?.run {
                        for (demoModules in itemList) {
                            if (demoModules is SelectDemoModules) {
                                val actualModulesIndex = itemList.indexOf(demoModules)
                                // A free-demo category title directly above the section counts as
                                // the header already being there.
                                val isFreeDemoTitleAdded =
                                    if (itemList[actualModulesIndex - 1] is TBSelectCourseCategoryTitle) {
                                        (itemList[actualModulesIndex - 1] as TBSelectCourseCategoryTitle).title == R.string.free_demo
                                    } else {
                                        false
                                    }

                                if (!isFreeDemoTitleAdded) {
                                    // largeBanner is true when there is more than one demo item.
                                    // Example: 3 items give a large banner, and 1 item a small
                                    // one.
                                    val largeBanner =
                                        if (items.size > 1){
                                            true
                                        } else{
                                            false
                                        }
                                    val bannerTitle =
                                        FreeDemoTitle(R.string.free_demo, true, true, largeBanner)

                                    // Inserting before the section shifts it one place down. The
                                    // loop breaks in this same pass, so the list is not iterated
                                    // again after the change.
                                    if (!itemList.contains(bannerTitle)) {
                                        itemList.add(actualModulesIndex, bannerTitle)
                                    }
                                }

                                // Example: 10 demo items fill 8 slots plus one SelectDemoViewAll,
                                // 9 entries in all; 5 items fill 5 slots with no view-all entry.
                                demoModules.moduleList.clear()
                                for (data in items) {
                                    if (demoModules.moduleList.size >= 8) {
                                        demoModules.moduleList.add(SelectDemoViewAll())
                                        break
                                    }
                                    demoModules.moduleList.add(data)
                                }
                                // only the first demo section is filled
                                break
                            }
                        }
                    }
                }
            }
        }
        setupTabSelectionListener()


        addScrollListener()
        updateAdapterList()
    }

    /**
     * Header placed above the demo lessons by insertDemoHeader. Its click action is empty.
     */
    fun buildDemoHeader(): HeaderItem {
        return HeaderItem(
            R.string.free_title,
            R.string.live_classes_title,
            R.string.view_all,
            this.isSkillCourse,
            { }
        )
    }

    /**
     * Reports the long-visit event. Without a loaded response it sends nothing.
     */
    fun trackPageDuration(timeSpent: Long) {
        val attribute = SelectPageLongDurationVisitEventAttributes()
        if (::velviRaResponse.isInitialized) {
            attribute.productID = velviRaResponse?.courseResponse?.data?.product?.id ?: ""
            attribute.productName =
                velviRaResponse?.courseResponse?.data?.product?.titles ?: ""

            attribute.timeDuration = timeSpent.toString()

            Analytics.trackScreen(
                ScreenViewEvent(
                    buildCourseTitle(attribute.productName ?: "")
                ), context
            )
            Analytics.trackEvent(
                SelectPageLongDurationVisitEvent(
                    attribute
                ), context
            )


        }
    }

    /**
     * Entering full screen forces landscape and hands the screen to FullScreenHelper; leaving
     * restores portrait and exits the helper. Both do nothing once the fragment has no activity.
     */
    fun initYouTubePlayer(youTubePlayer: YouTubePlayer?) {
        var fullScreenHelper = FullScreenHelper(requireActivity())

        val mPlayerView = view?.findViewById<YouTubePlayerView>(com.dornerio.tbapp.ui.R.id.youTubePlayerView)


        mPlayerView?.addFullScreenListener(object : YouTubePlayerFullScreenListener {
            override fun onYouTubePlayerEnterFullScreen() {
                activity?.let {
                    it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    fullScreenHelper.enterFullScreen()
                }
            }

            override fun onYouTubePlayerExitFullScreen() {
                activity?.let {
                    it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    fullScreenHelper.exitFullScreen()
                }
            }
        })

    }

    /**
     * Maps product groupings into page-activity attributes as written: batchId gets the target
     * title, chapterName the target id, and so on. product must be loaded.
     */
    fun trackIndividualPageVisit(sessionid : String?) {
        val individualPage = SelectIndividualPageActivityEventAttributes()
        individualPage.sessionId = sessionid
        individualPage.batchId = product!!.targetTitleString
        individualPage.chapterName = product!!.targetIDString
        individualPage.lessonId = product!!.targetGroupTitleString
        individualPage.activityType = product!!.targetGroupIDString
        individualPage.lessonName = product!!.superGroupTitleString
        individualPage.status = product!!.superGroupIDString
        individualPage.userType = getEnrollSource()
        sendIndividualPageEvent(sessionid ?: "",individualPage)
    }

    /**
     * Tab positions 0 to 3 are shared with the scroll and tab-selection listeners: overview,
     * syllabus or demo, perks or syllabus, and pricing or FAQ.
     */
    fun setupTabTitles() {
        view?.findViewById<ImageView>(com.dornerio.tbapp.ui.R.id.toolbar_navigation_iv)?.setImageResource(R.drawable.ic_menu_back)
        if (isSkillCourse) {
            binding.calveDexTabs?.rootLayout?.visibility = View.VISIBLE
            binding.calveDexLogoImageView?.visibility = View.VISIBLE

            // Tab 2 reads 'placement' only when isCareerProgram is exactly true; false or null
            // gives 'certificate'.
            if (!(velviRaResponse?.courseResponse?.data?.product?.isCareerProgram != null && velviRaResponse?.courseResponse?.data?.product?.isCareerProgram == true)) {
                binding.calveDexTabs?.tabLayout?.getTabAt(2)?.text = context?.getString(R.string.certificate)
            } else {
                binding.calveDexTabs?.tabLayout?.getTabAt(2)?.text = context?.getString(R.string.placement)
            }

        } else {
            binding.calveDexTabs?.rootLayout?.visibility = View.VISIBLE
            // Non-skill pages rename tabs 1 and 2 and put the product title in the toolbar.
            binding.calveDexTabs?.tabLayout?.getTabAt(1)?.text = "Demo"
            binding.calveDexTabs?.tabLayout?.getTabAt(2)?.text = "Syllabus"
            view?.findViewById<TextView>(com.dornerio.tbapp.ui.R.id.toolbar_title_tv)?.text = velviRaResponse?.courseResponse?.data?.product?.titles
        }
    }

    // Puts a demo header right before the first lesson, replacing an existing one
    fun insertDemoHeader(demo: MutableList<Any>): List<Any> {

        // Example: [A, B, Lesson] has no header before index 2, so one is inserted there, giving
        // [A, B, Header, Lesson]. [Header, Lesson] gets its header at 0 replaced. The loop breaks
        // right after the change, so the iterator is not used again on the changed list.
        demo.iterator().run {
            var index = 0
            while (hasNext()) {
                val item = next()
                if (item is LessonsModel.Data) {
                    // A lesson at position 0 gets a header inserted before it. An existing
                    // HeaderItem is replaced rather than duplicated.
                    if (index == 0 || demo[index - 1] !is HeaderItem) {
                        demo.add(index, buildDemoHeader())
                    } else {
                        demo[index - 1] = buildDemoHeader()
                    }
                    break
                }
                index++
            }
        }
        // Returns the same list object it changed, which is velviRaResponse.itemList when called
        // from updateAdapterList.
        return demo
    }

    /**
     * For each 'goalSubs' purchase with an id, launches the select channel with that id and
     * courseId and finishes the host activity. A null product, a null or empty purchase list, or a
     * missing activity leads to nothing.
     */
    fun handleAlnoLia(product: Product?) {
        product ?: return
        val purchaseInfo = product.purchaseInfo ?: return
        if (purchaseInfo.isEmpty()) return
        for (purchase in purchaseInfo) {
            activity.let{
                if ("goalSubs" == purchase.type && !purchase.id.isNullOrEmpty() && it != null) {
                    val id = purchase.id ?: ""
                    val activityParams = DalteViaActivityParams(
                        id,
                        courseId
                    )
                    SelectModule.initSelectChannel(
                        Pair(
                            it,
                            activityParams
                        )
                    )
                    it.finish()
                }
            }
        }
    }

    /**
     * Skill version of trackSelectCourseVisit. Cost availability is sent as '1' or '0'.
     */
    fun trackSkillCourseVisit(obj: VelviRaResponse) {
        val product = obj.courseResponse!!.data.product
        val name = product.titles
        val id = product.id
        val value = product.cost
        val config_productType: String = "SelectSkillCourse"

        val screen = Analytics.getCurrentScreenName().replace("{courseName}", product.titles)
        var target = ""
        if (product.targets != null)
            target = product.targetTitleString

        var superGroupId = ""
        if (product.superGroups != null)
            superGroupId = product.superGroupIDString

        val attribute = SkillCourseVisitedEventAttributes().apply {
            this.productID = id
            this.productName = name
            this.target = target
            this.superGroupId = superGroupId
            this.productType = config_productType
            this.value = value
            this.screen = screen
            this.category = fromScreen
            this.setCostAvailable(if (product.costUpfront) "1" else "0")
        }
        Analytics.trackEvent(
            SkillCourseVisitedEvent(
                attribute
            ), context
        )
    }

    /**
     * Shows the thumbnail view even when thumbnail is null. An image is loaded only for a non-null
     * value, after ensureHttpsUrl.
     */
    fun loadThumbnail(thumbnail: String?) {
        view?.findViewById<AspectRatioImageView>(com.dornerio.tbapp.ui.R.id.video_thumbnail_iv)?.visibility = View.VISIBLE
        thumbnail?.let {
            val thumbnailUrl  = AppViewUtils.ensureHttpsUrl(it)


            AppViewUtils.loadImage(
                requireContext(),
                view?.findViewById<AspectRatioImageView>(com.dornerio.tbapp.ui.R.id.video_thumbnail_iv)!!,
                thumbnailUrl,
                null
            )
        }
    }

    /**
     * Auto-applies the first coupon of the response for skill courses that are not career
     * programs; with no coupon it returns. The result comes back through handleCouponResult into
     * the coupon shared view model.
     */
    fun applyCouponTracking() {
        if (isSkillCourse && velviRaResponse?.courseResponse?.data?.product?.isCareerProgram != true) {
            val couponCode =
                velviRaResponse?.couponResponse?.data?.coupons?.getOrNull(0)?.code ?: return
            couponCodeApplyViewModel.applyCoupon(
                couponCode,
                courseId,
                "",
                "course",
                ""
            )
        }
    }

    /**
     * Marks the matching coupon in the list, sets the buy button label and shows the savings
     * dialog. Example: oldCost 5000 and coupon cost 3500 give a dialog with 1500; a coupon cost of
     * 0 relabels the button 'enroll for free'. itemList must be an ArrayList for the cast.
     */
    fun updateBuyButton(data: CouponData) {
        markAppliedCoupons(velviRaResponse?.itemList as ArrayList<*>)
        adapter.notifyDataSetChanged()

        velviRaViewModel.getVelviRaResponse()?.apply {
            val default = this.courseResponse!!.data.product.oldCost
            val discountedCost = data.cost
            val button = view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.buy_course_include)?.findViewById<TextView>(com.dornerio.tbapp.ui.R.id.buy_course_tv)
            if (discountedCost == 0)
                button?.text = getString(R.string.enroll_for_free)
            else
                button?.text = getString(R.string.buy_course)

            if (context != null) {
                // The dialog is shown only while a context is attached.
                CouponAppliedSuccessfulDialog.showDialog(requireContext(), (default - discountedCost), lifecycleScope)
            }
        }
    }

    /**
     * Fills and sends the skill activity event. module holds the given session id or activity
     * name, or '' for null.
     */
    fun trackSkillIndividualVisit(sessionId : String?, skillIndividualCourseActivityEventAttributes: SkillIndividualCourseActivityEventAttributes){
        skillIndividualCourseActivityEventAttributes.module = sessionId ?: ""
        skillIndividualCourseActivityEventAttributes.productName = courseName
        skillIndividualCourseActivityEventAttributes.productId = courseId
        skillIndividualCourseActivityEventAttributes.screen = buildCourseTitle(product!!.titles)
        Analytics.trackEvent(SkillIndividualCourseActivityEvent(skillIndividualCourseActivityEventAttributes), context)
    }

    /**
     * There are three cases. Career-specific config on a career program, or config that is not
     * career-specific, uses the remote flags. Career-specific config on any other product hides
     * both. The button flag goes through setLoadingVisible, which calls showLoading or
     * hideLoading.
     */
    private fun updateWhatsappVisibility(response: VelviRaResponse) {
        configuration = response.configuration

        val showWhatsappSupport = response.courseResponse!!.data.product.isCareerProgram ?: false
        if (configuration?.isConfigCareerProgramSpecific == true && showWhatsappSupport) {
            setFabVisible(configuration?.showWhatsappFab == true)
            setLoadingVisible(configuration?.showWhatsappButton == true)
        } else if (configuration?.isConfigCareerProgramSpecific != true) {
            setFabVisible(configuration?.showWhatsappFab == true)
            setLoadingVisible(configuration?.showWhatsappButton == true)
        } else {
            setFabVisible(false)
            setLoadingVisible(false)
        }
        bindWhatsappSupport(response)
    }

    // Keeps the selected tab in step with the first visible section of the list.
    private fun addScrollListener() {
        view?.findViewById<RecyclerView>(UiIds.course_selling_rv)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // Runs on every scroll step, building the title values and comparing each list item
            // with ==, which uses their equals. Only the item at the first visible position moves
            // the indicator. setScrollPosition moves the indicator without selecting the tab, so
            // onTabSelected is not triggered from here.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager =
                    view?.findViewById<RecyclerView>(UiIds.course_selling_rv)?.layoutManager as LinearLayoutManager
                val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()

                val itemList = velviRaResponse.itemList

                for ((position, item) in itemList.withIndex()) {
                    val demoModulesTitle =
                        VelviRaPageComponentTitleInfo(titleRes = R.string.free_demo_modules, isDivider = true)
                    val syllabusTitle =
                        VelviRaPageComponentTitleInfo(titleRes = R.string.syllabus_course_selling, isDivider = true)
                    val aboutProgramTitle =
                        VelviRaPageComponentTitleInfo(titleRes = R.string.syllabus_and_about_program)
                    val howItWorksTitle =
                        VelviRaPageComponentTitleInfo(titleRes = com.dornerio.tbapp.resource_module.R.string.placement_support)
                    val faqTitle = VelviRaPageComponentTitleInfo(
                        titleRes = R.string.pricing_faq
                    )
                    val becomeCertifiedTitle =
                        VelviRaPageComponentTitleInfo(titleRes = com.dornerio.tbapp.resource_module.R.string.become_certified)
                    val counsellingOVC = VelviRaPageComponentTitleInfo(
                        titleRes = R.string.pricing_faq,
                        isForSelectPage = isCounsellingEnabled()
                    )
                    // Mapping: the about-program or demo title moves to tab 1, FAQ or counselling
                    // to tab 3, syllabus, placement or certificate to tab 2, and course info items
                    // to tab 0.
                    if (item == aboutProgramTitle || item == demoModulesTitle) {
                        if (firstVisiblePosition == position) binding.calveDexTabs?.tabLayout?.setScrollPosition(1, 0f, true)
                    }
                    if (item == faqTitle || item == counsellingOVC) {
                        if (firstVisiblePosition == position) binding.calveDexTabs?.tabLayout?.setScrollPosition(3, 0f, true)
                    }
                    if (item == syllabusTitle || item == howItWorksTitle || item == becomeCertifiedTitle) {
                        if (firstVisiblePosition == position) binding.calveDexTabs?.tabLayout?.setScrollPosition(2, 0f, true)
                    }
                    if (item is CalveDexCourseTitleInfo || item is VelviRaInfo) {
                        if (firstVisiblePosition == position) binding.calveDexTabs?.tabLayout?.setScrollPosition(0, 0f, true)
                    }
                }
            }
        })
    }

    /**
     * Opens the demo practice module when both ids exist. The entity screen-visit event is sent
     * either way and reads courseId from courseDemoViewModel.moduleListBundle with !!.
     */
    private fun openModuleAndTrack(bundle: UnpurchasedCourseModuleListBundle) {
        val courseId = bundle.courseId
        val moduleId = bundle.moduleId
        val nextScreenName = "demo_free_section"
        val sectionName = "Free Demo"
        val titles = velviRaViewModel.getVelviRaResponse()?.courseResponse?.data?.product?.titles ?: ""

        if (courseId != null && moduleId != null) {
            val moduleBundle = bundle
            val bundle = CytaNoNewBundle(
                courseId,
                moduleId,
                nextScreenName,
                sectionName,
                titles
            ).apply {
                isModuleAvailable = moduleBundle.isModuleAvailable
                this.courseId = moduleBundle.courseId
            }
            val launchPair =
                Pair(requireContext(), bundle)
            BaseCourseModule.initBaseCourseModuleChannel(launchPair)
        }

        // For Analytics Purpose
        val screenVisitEventAttributes = CustomScreenVisitEventAttributes()
        screenVisitEventAttributes.setScreenName(if (isSkillCourse) "SkillCourseEntity" else "SelectCourseEntity")
        // Example for a select course with course c1 and module m1: 'SelectCourseEntity~c1m1'.
        val screenType: String =
            (if (isSkillCourse) "SkillCourseEntity~" else "SelectCourseEntity~") +
                courseDemoViewModel.moduleListBundle.courseId!! +
                "" + moduleId
        screenVisitEventAttributes.setScreenType(screenType)
        Analytics.trackEvent(CustomScreenVisitEvent(screenVisitEventAttributes), context)
    }

    /**
     * Sends a skill activity event with the product's grouping ids and titles. product must be
     * loaded.
     */
    private fun trackSkillActivity(activity: String) {
        val skillCourseActivityEventAttributes = SkillIndividualCourseActivityEventAttributes()
        skillCourseActivityEventAttributes.module = activity
        skillCourseActivityEventAttributes.target = product!!.targetTitleString
        skillCourseActivityEventAttributes.setTargetId(product!!.targetIDString)
        skillCourseActivityEventAttributes.targetGroup = product!!.targetGroupTitleString
        skillCourseActivityEventAttributes.targetGroupID = product!!.targetGroupIDString
        skillCourseActivityEventAttributes.superGroup = product!!.superGroupTitleString
        skillCourseActivityEventAttributes.superGroupID = product!!.superGroupIDString
        skillCourseActivityEventAttributes.setProductType("CalveDex")
        trackSkillIndividualVisit(activity, skillCourseActivityEventAttributes)
    }

    /**
     * The share text is the formatted title followed directly by courseUrl, since the empty
     * appends add nothing. The share icon passes an empty URL.
     */
    private fun shareCourse(activity: Context, courseName: String, courseUrl: String) {
        val title = activity
            .resources
            .getString(com.dornerio.tbapp.resource_module.R.string.share_course_content, courseName)
        val content = StringBuilder()
            .append(title)
            .append("")
            .append(courseUrl)
            .append("")
            .toString()
        launchShareIntent(activity, "Share course", content.trimIndent())
    }

    /**
     * Purchased state: hides both bars, dismisses the enroll dialog and shows the go-to-course
     * button when a product is loaded.
     */
    fun hideEnrollViews() {
        view?.findViewById<View>(UiIds.buy_course_include)?.setVisibility(View.GONE)
        view?.findViewById<View>(UiIds.enroll_course_include)?.setVisibility(View.GONE)
        enrollDialog?.dismiss()
        product?.let { setupGoToCourseButton(it) }
    }

    /**
     * Sends view-cart with quantity 1 and whole-number prices from toInt().
     */
    private fun trackViewCart(response: VelviRaResponse) {
        ViewCartEventAttributes().let { viewContentEventAttributes ->
            val product = response.courseResponse!!.data.product
            viewContentEventAttributes.itemId = product.id
            viewContentEventAttributes.itemName = product.titles
            viewContentEventAttributes.itemCategory = "SelectCourse"
            viewContentEventAttributes.screen = Analytics.getCurrentScreenName()
            viewContentEventAttributes.quantity = 1
            viewContentEventAttributes.originalPrice = product.oldCost.toInt()
            viewContentEventAttributes.price = product.cost.toInt()
            viewContentEventAttributes.coupon = ""
            Analytics.trackEvent(ViewCartEvent(viewContentEventAttributes), context)
        }
    }

    /**
     * Opens the system chooser for plain text with the given title.
     */
    private fun launchShareIntent(
        activity: Context,
        title: String,
        message: String
    ) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, message)
        activity.startActivity(Intent.createChooser(shareIntent, title))
    }

    /**
     * True only when the response says purchased and the fragment was opened with isDeepLink true.
     * Example: isPurchased true with isDeepLink absent gives false, so handleSuccessResult builds
     * the page instead of leaving.
     */
    private fun isCoursePurchased(): Boolean {
        val response = velviRaViewModel.getVelviRaResponse()
        val isPurchased = response?.courseResponse?.data?.isPurchased
        return isPurchased != null && isPurchased == true && hasPurchaseAccess
    }

    /**
     * Marks every EMI whose id equals emiId as selected and all others unselected. An unknown id
     * leaves none selected.
     */
    fun selectEmi(emiId: String) {
        velviRaViewModel.getVelviRaResponse()?.let { response ->
            response.courseResponse?.data?.product?.emis?.forEach { item ->
                item.isSelected = item.emiId == emiId
            }
        }
    }

    /**
     * Sends view-content with the whole response as its item and 'INR' currency. requireView
     * throws when the view is gone.
     */
    private fun trackViewContent(it: VelviRaResponse) {
        ViewContentEventAttributes().also { viewContentEventAttributes ->
            val product = it.courseResponse!!.data.product
            viewContentEventAttributes.productId = product.id
            viewContentEventAttributes.items = arrayListOf<Any>(it)
            val productTarget = product.targets
            val productSubscription = product.superGroups
            val superGroupId = if (productSubscription != null) product.superGroupIDString else ""
            val superGroupTitle =
                if (productSubscription != null) product.superGroupTitleString else ""
            val targetTitle = if (productTarget != null) product.targetTitleString else ""

            viewContentEventAttributes.superGroupId = superGroupId
            viewContentEventAttributes.target = targetTitle
            viewContentEventAttributes.productName = product.titles
            viewContentEventAttributes.contentType = "product"
            viewContentEventAttributes.superGroup = superGroupTitle
            viewContentEventAttributes.coupon = ""
            viewContentEventAttributes.currency = "INR"
            viewContentEventAttributes.price = product.cost.toInt()
            Analytics.trackEvent(ViewContentEvent(viewContentEventAttributes), requireView().context)
        }
    }

    /**
     * Switches the coupon row to its applied state and hides a visible referral strip, then
     * relabels the buy button.
     */
    private fun showCouponApplied(couponData: CouponData) {
        view?.findViewById<TextView>(UiIds.more_offer_tv)?.setVisibility(View.VISIBLE)
        view?.findViewById<TextView>(UiIds.more_offer_tv)?.text =
            RemoteConfigManager2.getInstance().getDraveToMoreOffersCta()
        view?.findViewById<TextView>(UiIds.coupon_code_tv)?.setVisibility(View.VISIBLE)
        view?.findViewById<TextView>(UiIds.coupon_code_tv)?.text =
            getString(com.dornerio.tbapp.resource_module.R.string.offer_applied)

        view?.findViewById<TextView>(UiIds.coupon_applied_tv)?.setVisibility(View.VISIBLE)
        view?.findViewById<TextView>(UiIds.apply_coupon_tv)?.setVisibility(View.GONE)
        view?.findViewById<ImageView>(UiIds.tick_iv)?.setVisibility(View.VISIBLE)
        view?.findViewById<ImageView>(UiIds.tick_iv)
            ?.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_green_tick)

        val freeResources = view?.findViewById<View>(UiIds.referralStripLayout)
        if (freeResources != null && freeResources.getVisibility() == View.VISIBLE) freeResources.setVisibility(
            View.GONE
        )
        updateBuyButton(couponData)
    }

    /**
     * Hides tabs whose sections are missing, checking presence with contains, i.e. equals on
     * freshly built title objects. Skill pages hide tab 2 without placement or certificate titles
     * and tab 3 without the FAQ title. Non-skill pages check the three-argument FAQ title.
     */
    private fun hideUnneededTabs(componentTitles: List<Any>) {
        // Placement support
        if (!componentTitles.contains(VelviRaPageComponentTitleInfo(com.dornerio.tbapp.resource_module.R.string.placement_support)) &&
            !componentTitles.contains(VelviRaPageComponentTitleInfo(com.dornerio.tbapp.resource_module.R.string.become_certified)) &&
            isSkillCourse
        ) {
            (binding.calveDexTabs?.tabLayout?.getTabAt(2)?.view as LinearLayout).visibility = View.GONE
        }

        // FAQ
        if (!componentTitles.contains(VelviRaPageComponentTitleInfo(R.string.pricing_faq)) &&
            isSkillCourse
        ) {
            (binding.calveDexTabs?.tabLayout?.getTabAt(3)?.view as LinearLayout).visibility = View.GONE
        }

        if (!componentTitles.contains(
                VelviRaPageComponentTitleInfo(
                    R.string.pricing_faq,
                    false,
                    isSkillCourse
                )
            ) &&
            !isSkillCourse
        ) {
            (binding.calveDexTabs?.tabLayout?.getTabAt(3)?.view as LinearLayout).visibility = View.GONE
        }
    }

    /**
     * Sends the enroll event first. The bundle is built on each call but used only when the dialog
     * is first created; later calls show the same dialog with its first arguments. A dialog that
     * is already added is not shown twice.
     */
    private fun showEnrollDialog(source: String?) {
        sendEnrollNowEvent(velviRaResponse, source ?: "")
        if (isSkillCourse) trackSkillActivity("EnrollNowClicked")
        val bundle = Bundle().apply {
            putParcelable(
                "courseResponse", velviRaViewModel.getVelviRaResponse()?.courseResponse
            )
            putString("pre_filled_coupon_code", couponCode)
            putBoolean("isSkilledCourse", isSkillCourse)
            putBoolean("isCareerProgram", isCareerProgram())
            putString("from_screen", fromScreen)
        }
        if (enrollDialog == null) {
            enrollDialog = VelviRaEnrollDialogFragment.newInstance(bundle)
        }
        enrollDialog?.run {
            if (!isAdded) {
                show(
                    this@VelviRaFragment.childFragmentManager, "VelviRaEnrollDialogFragment"
                )
            }
        }
    }

    /**
     * Sends view-item with the old cost as original price, the whole-number cost and 'INR'.
     */
    private fun sendViewItemEvent(velviRaResponse: VelviRaResponse) {
        val viewItemEventAttributes = ViewItemEventAttributes().apply {
            with(velviRaResponse.courseResponse!!.data.product) {
                itemId = id
                itemName = titles
                itemCategory = "SelectCourse"
            }
            screen = Analytics.getCurrentScreenName()
            quantity = 1
            originalPrice = velviRaResponse.courseResponse!!.data.product.oldCost
            price = velviRaResponse.courseResponse!!.data.product.cost.toInt()
            currency = "INR"
        }
        Analytics.trackEvent(ViewItemEventWrapper(viewItemEventAttributes), context)

    }

    /**
     * The first back press with coupons on offer shows the coupon curtain instead of leaving; any
     * other press finishes the activity. velviRaResponse is read directly, so the response must be
     * loaded.
     */
    fun onBackNavigation() {
        velviRaResponse?.run {
            val couponList = velviRaResponse.couponResponse
            val isCouponsAvailable = !couponList?.data?.coupons.isNullOrEmpty()
            if (isCouponsAvailable && !isLoading) {
                val product = velviRaResponse.courseResponse!!.data.product
                isLoading = true

                // Holds the first coupon's shortDesc, or null when there is none.
                val couponCode = let {
                    velviRaResponse.couponResponse?.data?.coupons?.firstOrNull()?.run {
                        shortDesc
                    }
                }

                val sheet = SkillMiniBottomCurtainBottomSheet.Companion().newInstance(
                    product.id,
                    product.titles,
                    "SkillVelviRaPage",
                    couponCode
                )
                sheet.show(
                    parentFragmentManager,
                    EnrollNowBottomSheet.TAG
                )
                return
            }
        }
        activity?.finish()
    }

    private fun setLoadingVisible(visible: Boolean) {
        when (visible) {
            true -> {
                showLoading()
            }
            false -> {
                hideLoading()
            }
        }
    }

    /**
     * Unselects every EMI of the loaded product.
     */
    private fun clearEmiSelection(source: String?) {
        velviRaViewModel.getVelviRaResponse()?.run {
            courseResponse?.data?.product?.emis?.forEach {
                it.isSelected = false
            }
        }
    }

    /**
     * Wraps the given object in a one-item list.
     */
    private fun sendViewItemListEvent(product: Any) {
        val viewItemListEventAttributes = ViewItemListEventAttributes().apply {
            items = arrayListOf(product)
            screen = Analytics.getCurrentScreenName()
        }
        Analytics.trackEvent(ViewItemListEventWrapper(viewItemListEventAttributes), context)
    }

    /**
     * Shows the coupon hat, pins the include16 block's bottom to it and fills the success text.
     * Example: oldCost 5000 and cost 3500 put 1500 into {amount}. Everything from the first '₹' to
     * the end is bold, so the resource text must contain '₹'.
     */
    private fun showCouponAppliedHat(product: Product) = view!!.run {
        val couponAppliedHatInclude = findViewById<View>(UiIds.buy_course_include)
        val couponAppliedHatContainer =
            couponAppliedHatInclude!!.findViewById<View>(UiIds.coupon_applied_hat_include)
        couponAppliedHatContainer!!.visibility = View.VISIBLE
        (couponAppliedHatInclude!!.findViewById<View>(R.id.include16)!!.layoutParams as RelativeLayout.LayoutParams).addRule(
            RelativeLayout.ALIGN_BOTTOM, couponAppliedHatContainer!!.id
        )
        couponAppliedHatInclude!!.findViewById<TextView>(UiIds.success_tv)!!.run {
            visibility = View.VISIBLE
            val hatTextInit =
                getString(com.dornerio.tbapp.resource_module.R.string.claim_coupon_success).replace(
                    oldValue = "{amount}", newValue = "${product.oldCost - product.cost.toInt()}"
                )
            val spannableString = SpannableString(hatTextInit)
            val startIndex = hatTextInit.indexOf("₹")
            val boldStyle = StyleSpan(Typeface.BOLD)
            spannableString.setSpan(boldStyle, startIndex, spannableString.length, 0)
            text = spannableString
        }
    }

    /**
     * The FAB and the enroll dialog flag are set opposite to each other. An EMI lock hides the FAB
     * and turns the dialog flag off regardless of visible.
     */
    private fun setFabVisible(visible: Boolean) {
        if (!isEmiLocked) {
            if (visible) {
                velviRaViewModel.setEnrollDialogVisibility(enroll = false)
                binding.whatsAppFab?.visibility = View.VISIBLE
            } else {
                velviRaViewModel.setEnrollDialogVisibility(enroll = true)
                binding.whatsAppFab?.visibility = View.GONE
            }
        } else {
            binding.whatsAppFab?.visibility = View.GONE
            velviRaViewModel.setEnrollDialogVisibility(enroll = false)
        }
    }

    /**
     * A success must carry a CouponCodeResponse. It is forwarded to the shared coupon view model,
     * whose live data observeCouponData watches.
     */
    private fun handleCouponResult(requestResult: RequestResult<*>) {
        when (requestResult) {
            is RequestResult.Loading ->  onCouponLoading()
            is RequestResult.Success -> applyCouponResponse((requestResult.data as CouponCodeResponse))
            is RequestResult.Error -> showErrorToast(requestResult.error)
        }
    }

    /** Logs a click of one of this page's call-to-action buttons under the given event name. */
    fun logCtaClick(eventName: String) {
        FirebaseAnalyticsManager.logEvent(eventName, Bundle())
    }

    fun logWhatsappSupportEvent(eventName: String) {
        logCtaClick(eventName)
    }

    /** Counselling (the request-a-callback offer) follows the remote config switch. */
    fun isCounsellingEnabled(): Boolean = RemoteConfigManager2.getInstance().isRequestACallbackEnabled()

    /**
     * Scrolls with the speed value 100 in the scroller below.
     */
    fun scrollToPosition(recyclerView: RecyclerView, position: Int) {
        recyclerView.smoothScrollToPosition(position, 100)
    }

    fun RecyclerView.smoothScrollToPosition(position: Int, speed: Int) {
        // Scroller whose speed depends on the given value
        val smoothScroller = object : LinearSmoothScroller(context) {
            // Milliseconds per pixel = speed / densityDpi. Example: 100 at 440 dpi gives about
            // 0.227 ms per pixel, so 1000 px take about 227 ms.
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
                speed.toFloat() / displayMetrics.densityDpi
        }
        smoothScroller.targetPosition = position
        layoutManager?.startSmoothScroll(smoothScroller)
    }

    /**
     * 'enroll now' shows only when the remote flag is exactly true; false or null gives 'get
     * access'.
     */
    fun getEnrollButtonText(): String {
        return if (RemoteConfigManager2.getInstance().shouldShowEnrollNow() == true) getString(R.string.enroll_now) else getString(
            R.string.get_access
        )
    }

    /**
     * Any exception, such as a null courseResponse, yields null, and handleSuccessResult then
     * skips the search-click call. The server time falls back to the device clock when absent.
     */
    private fun buildSearchClickBody(): SearchClickBody? {
        try {
            val density = context?.let { it.resources.displayMetrics.density } ?: 0f
            // This SearchClickBody has the search-click fields (cta, campaign, entity type/id...):
            // the screen goes in as campaign, the course as the clicked entity.
            return SearchClickBody(
                "selectClass", 0, fromScreen, "",
                velviRaResponse.courseResponse!!.currentTimeInMilliseconds ?: System.currentTimeMillis(),
                0, "", "", "", "courses", courseId, "", ""
            )
        } catch (e: Exception) {
            return null
        }
    }

    private fun applyCouponResponse(couponCodeResponse: CouponCodeResponse) {
        couponSharedViewModel!!.setCouponResponse(couponCodeResponse)
    }

    /**
     * Chooses the error screen by connectivity: online means the server failed, offline shows the
     * no-network state.
     */
    private fun handleError(requestResult: RequestResult.Error<*>) {
        val error = requestResult.error
        when {
            NetworkUtils.isOnline(requireContext()) -> {
                onServerError(error)
            }
            else -> {
                onNetworkError(error)
            }
        }
    }

    /**
     * Replaces the product's EMIs with unselected copies, then calls startPayment with the
     * fragment's courseResponse field.
     */
    private fun copyEmisToProduct() {
        velviRaViewModel.getVelviRaResponse()?.run {
            courseResponse?.run {
                val emis = mutableListOf<Emi>()
                data?.product?.emis?.forEach {
                    emis.add(it.copy(isSelected = false))
                }
                data?.product?.emis = emis
                startPayment(this@VelviRaFragment.courseResponse)
            }
        }
    }

    /**
     * showCouponSheet reads all three keys with !!, so each must stay in this map.
     */
    fun getAnalyticsParams(): Map<String, String?> {
        return mutableMapOf<String, String?>().apply {
            put("_for", "select")
            put("itemType", "Select")
            put("itemId", courseId)
        }
    }

    fun resetCoupons() {
        velviRaViewModel.clearCouponCode()
        couponSharedViewModel?.reset()
    }

    /**
     * Tags the response for payment and attaches unselected copies of the saved pre-coupon EMI
     * list and the saved pre-coupon price (null when no coupon was validated). It then hands the
     * response to the host activity, which must be a BasePaymentActivity or the cast throws. Null
     * input does nothing.
     */
    fun startPayment(courseResponse: CourseResponse?) {
        courseResponse?.run {
            itemId = this.data.product.id
            itemType = "selectCourse"
            val emis = mutableListOf<Emi>()
            velviRaViewModel.getEmiList()?.forEach {
                emis.add(it.copy(isSelected = false))
            }
            emisWithoutCoupon = emis
            priceWithoutCoupon = velviRaViewModel.getSelectedInstallmentIndex()


            (activity as BasePaymentActivity).startPayment(this)
        }
    }

    private fun handleRequestResult(requestResult: RequestResult<*>) {
        when (requestResult) {
            is RequestResult.Loading ->  displayLoading()
            is RequestResult.Success -> handleSuccessResult(requestResult)
            is RequestResult.Error -> handleError(requestResult)
        }
    }

    /**
     * Sends the demo-module-viewed event and, on the way, sets the class-level productCategory and
     * grouping fields that the event reads. The response and courseDemoViewModel.moduleListBundle
     * must be ready.
     */
    fun trackFreeDemoEvent() {
        var screenName: String
        var selectedTabName: String
        val moduleListBundle: UnpurchasedCourseModuleListBundle = courseDemoViewModel.moduleListBundle
        var courseTitle: String = velviRaResponse.courseResponse!!.data.product.titles ?: ""
        // Example: current screen 'Specific Select Course - {courseName}' and title 'Java' give
        // category 'SelectCourse' and screen 'Specific Select Course - Java'. Any other screen
        // name gives 'LearnCourse'.
        if (Analytics.getCurrentScreenName() == "Specific Select Course - {courseName}") {
            productCategory = "SelectCourse"
            screenName = "Specific Select Course - {courseName}".replace("{courseName}", courseTitle)
        } else {
            productCategory = "LearnCourse"
            screenName = "Specific Course - {courseName}".replace("{courseName}", courseTitle)
        }

        if (getCourseData().product.targets != null) {
            selectedTabName = getCourseData().product.targetTitleString
            target = selectedTabName
            selectedTabName = getCourseData().product.targetIDString
            targetID = selectedTabName
        } else {
            target = ""
            targetID = ""
        }

        if (getCourseData().product.targetGroups != null) {
            selectedTabName = getCourseData().product.targetGroupTitleString
            targetGroup = selectedTabName
            selectedTabName = getCourseData().product.targetGroupIDString
            targetGroupID = selectedTabName
        } else {
            targetGroup = ""
            targetGroupID = ""
        }

        if (getCourseData().product.superGroups != null) {
            selectedTabName = getCourseData().product.superGroupTitleString
            superGroup = selectedTabName
            selectedTabName = getCourseData().product.superGroupIDString
            superGroupID = selectedTabName
        } else {
            superGroup = ""
            superGroupID = ""
        }


        val demoModuleViewedEvent = DemoModuleViewedEvent(
                moduleListBundle.moduleName,
                moduleListBundle.moduleId,
                moduleListBundle.moduleType,
                getCourseData().product.titles,
                getCourseData().product.id,
                productCategory,
                screenName,
                true,
                getCourseData().product.cost.toInt(),
                getCourseData().product.oldCost.toInt(),
                "FreeDemo",
                target,
                targetID,
                superGroup,
                targetGroup,
                superGroupID,
                targetGroupID
        )
        Analytics.trackEvent(demoModuleViewedEvent, this.context)
    }

    /**
     * Does nothing until both loads are done. The list gets its demo header and the tab check
     * first, and it must be an ArrayList for the cast.
     */
    fun updateAdapterList() {
        if (responseLoaded && listReady) {
            val list = insertDemoHeader(velviRaResponse.itemList)

            hideUnneededTabs(list)

            adapter.submitList(list as ArrayList<*>)
        }

    }

    /**
     * Clears the course update, enrollment and EMI flags first. A purchased course leaves through
     * finishWithSelvoLia. Otherwise the response is stored, media and the module list are
     * requested, and pricing is bound. The analytics and WhatsApp setup at the end run on both
     * paths.
     */
    fun handleSuccessResult(result: RequestResult.Success<*>) {
        courseViewModel.updateCourseState(courseId, false)
        velviRaViewModel.setEnrollmentFlag(false)
        velviRaViewModel.setEmiFlag(false)
        // An already purchased course leaves this screen without reading the response, yet the
        // tracking calls below still read velviRaResponse, which must already hold a value.
        if (isCoursePurchased()) {
            finishWithSelvoLia()
        } else {
            hideLoading()
            val successData = result.data
            if (successData is VelviRaResponse) {
                responseLoaded = true
                // The product's own flag replaces the argument value from here on.
                this.isSkillCourse = successData.courseResponse!!.data.product.isSkillCourse
                velviRaResponse = successData
                // A goal-subscription purchase redirects and finishes the activity only with this
                // remote switch on. The rest of this method still runs.
                if (RemoteConfigManager2.getInstance().shouldNavigateCourseToDalteVia()) {
                    handleAlnoLia(velviRaResponse.courseResponse!!.data.product)
                }
                this.courseName = velviRaResponse.courseResponse!!.data.product.titles
                this.curriculum = velviRaResponse.courseResponse!!.data.product.classProperties.curriculum
                this.lastCurriculum = velviRaResponse.courseResponse!!.data.product.classProperties.selectionProof
                responseLoaded = true
                // The logo shows first. playExoVideo then replaces it with a player when an intro
                // id and lesson id exist, or tries the YouTube intro.
                loadThumbnail(velviRaResponse.courseResponse!!.data.product.courseLogo)
                playExoVideo(velviRaResponse.courseResponse!!.data.product.classInfo.introVideoEntityId
                        ?: "", velviRaResponse.courseResponse!!.data.product.promoEntityLessonId
                        ?: "")
                // Module list request; its result sets items and listReady through
                // onGetModuleListResponse.
                buildSearchClickBody()?.let { courseViewModel.sendSearchClick(it) }
                courseViewModel.loadModules(courseId, false)
            }
            // applyCourseResponse reads the response back from the view model rather than from
            // successData. It also runs when successData is not a VelviRaResponse.
            applyCourseResponse()
        }
        setupTabTitles()
        sendCustomScreenVisitEvent(velviRaResponse)
        sendCourseViewedEvent(velviRaResponse)
        if (isSkillCourse) {
            trackSkillCourseVisit(velviRaResponse)
        } else {
            trackSelectCourseVisit(velviRaResponse)
        }
        sendViewItemListEvent(velviRaResponse)
        trackViewContent(velviRaResponse)
        sendViewItemEvent(velviRaResponse)
        trackViewCart(velviRaResponse)
        pdfDownloadAttributes = getPdfDownloadedEventAttributes(velviRaResponse)
        if (isFeatureEnabled) {
            updateIntercomAttributes(velviRaResponse)
        }
        updateWhatsappVisibility(velviRaResponse)
        // Auto-applies the first offered coupon for non-career skill courses once everything else
        // is set up.
        applyCouponTracking()
    }

    /**
     * category carries the payment choice the caller passes ('FullPayment' or 'Installments-N'),
     * and orderId the response's coupon code. Example: oldCost 5000 and cost 3500 give total
     * 1500.0.
     */
    fun trackCouponEvent(course: CourseResponse?, couponCode: String?, tax: Double, cartId: String?) {
        course ?: return

        val productName = course.data.product.titles
        val productId = course.data.product.id
        val screen = buildCourseTitle(course.data.product.titles)
        val category = couponCode
        val orderId = course.couponCode
        val amount = course.data.product.oldCost.toInt() -course.data.product.cost.toInt()
        val total = amount.toDouble()

        val paymentTypeSelectedAttributes = PaymentTypeSelectedEventAttributes(productName, productId, screen, category, orderId, total, tax, cartId)

        val paymentTypeSelectedEvent = PaymentTypeSelectedEvent(paymentTypeSelectedAttributes)
        Analytics.trackEvent(paymentTypeSelectedEvent, context)
    }

    /**
     * success is true only for isSuccess == 1. Example: cost 3500 and oldCost 5000 give amount
     * 3500.0, discount 1500.0 and total 5000.0; tax also carries the cost.
     */
    fun trackCouponUsed(couponDetailsEvent:CouponDetailsEvent) {
        var couponUsedEventAttributes=CouponUsedEventAttribute().apply {
            success = couponDetailsEvent.isSuccess == 1
            currency = "INR"
            val product = getCourseData().product
            setAmount(product.cost.toInt().toDouble())
            setDiscount((product.oldCost - product.cost.toInt()).toDouble())
            setCouponCode(couponDetailsEvent.couponCode)
            setOrderId(product.id)
            setCartId(product.titles)
            setScreen(Analytics.getCurrentScreenName())
            setCategory("SelectCourse")
            setTax(product.cost.toInt().toDouble())
            setTotal(product.oldCost.toInt().toDouble())
            source = "Android"
        }
        Analytics.trackEvent(CouponUsedEvent(couponUsedEventAttributes), context)
    }

    /**
     * Sends demo-started with the module's name, id and type from
     * courseDemoViewModel.moduleListBundle, and sets the class-level target. The entity id follows
     * the same screen-name rule as trackFreeDemoEvent.
     */
    fun trackSelectDemoStarted() {
        val attributes = SelectDemoStartedEventAttributes()
        val moduleListBundle = courseDemoViewModel.moduleListBundle
        attributes.setProductName(getCourseData().product.titles)
        attributes.setProductId(getCourseData().product.id)
        attributes.setScreen("${moduleListBundle.moduleName}")
        attributes.setTarget("${moduleListBundle.moduleId}")
        attributes.setProductType("${moduleListBundle.moduleType}")
        val targetTitle = if(getCourseData().product.targets != null){
             getCourseData().product.targetTitleString
        } else{
             ""
        }
        this.target = targetTitle
        val screenName = Analytics.getCurrentScreenName()
        val courseName = velviRaResponse.courseResponse!!.data.product.titles ?: ""
        if (screenName == "Specific Select Course - {courseName}") {
            attributes.setEntityId("Specific Select Course - {courseName}".replace("{courseName}", courseName))
        } else {
            attributes.setEntityId("Specific Course - {courseName}".replace("{courseName}", courseName))
        }
        attributes.setClickText(fromScreen)
        Analytics.trackEvent(SelectDemoStartedEvent(attributes),context)
    }

    /**
     * Queues a lead for skill courses only; prodType is 'career_program' or 'mini_course'.
     */
    fun postCalveDexLead(action: String) {
        if (isSkillCourse) {
            val prodType = if (isCareerProgram()) "career_program" else "mini_course"
            val body = PostLeadBody().apply {
                this.action = action
                prodId = courseId
                this.prodType = prodType
                type = "CalveDex"
                on = ""
            }
            LeadGenerator.enqueue(LeadData.Post(body))
        }
    }

    /**
     * Skill counterpart of trackSelectDemoStarted, with the same fields and entity id rule.
     */
    fun trackSkillDemoViewed() {
        val attributes = SkillDemoViewedEventAttributes()
        val moduleListBundle = courseDemoViewModel.moduleListBundle
        attributes.setProductName(getCourseData().product.titles)
        attributes.setProductId(getCourseData().product.id)
        attributes.setScreen("${moduleListBundle.moduleName}")
        attributes.setTarget("${moduleListBundle.moduleId}")
        attributes.setType("${moduleListBundle.moduleType}")
        val targetTitle = if(getCourseData().product.targets != null){
            getCourseData().product.targetTitleString
        } else{
            ""
        }
        this.target = targetTitle
        val screenName = Analytics.getCurrentScreenName()
        val courseName = velviRaResponse.courseResponse!!.data.product.titles ?: ""
        if (screenName == "Specific Select Course - {courseName}") {
            attributes.setEntityID("Specific Select Course - {courseName}".replace("{courseName}", courseName))
        } else {
            attributes.setEntityID("Specific Course - {courseName}".replace("{courseName}", courseName))
        }
        attributes.setClickText(fromScreen)
        Analytics.trackEvent(SkillDemoViewedEvent(attributes),context)
    }

    /**
     * Sets each coupon's applied flag to whether its code equals the shared view model's current
     * code. couponSharedViewModel must be set.
     */
    fun markAppliedCoupons(arrayList: ArrayList<*>) {
        arrayList.forEach { item ->
            if (item is DraveToList) {
                item.couponList.forEach { coupon ->
                    val code= coupon.code
                    coupon.setApplied(code==couponSharedViewModel!!.couponCode)
                }


            }
        }
    }

    /**
     * Rebuilds the pricing row in place. isSubProductFlag true takes the product's current
     * (coupon) EMIs and cost; false takes the saved pre-coupon values. With no pricing row,
     * indexOfFirst gives -1 and getOrNull returns null, so only the adapter refresh runs.
     */
    fun refreshPricingItem(productData: Product, isSubProductFlag: Boolean) {

        val list: MutableList<Any> = velviRaResponse?.itemList ?: ArrayList()
        val listItemPricingIndex = list.indexOfFirst { it is PricingAndEmiDataModel }
        val pricingItem = list.getOrNull(listItemPricingIndex) as? PricingAndEmiDataModel
        if (pricingItem != null) {
            val emiList = if (isSubProductFlag) productData.emis else velviRaViewModel.getEmiList()
            val cost = if (isSubProductFlag) productData.cost else velviRaViewModel.getSelectedInstallmentIndex()
            // The pricing row is rebuilt in place only when there is an EMI plan and a price to show
            if (!emiList.isNullOrEmpty() && cost != null) {
                list.remove(pricingItem)
                list.add(listItemPricingIndex, PricingAndEmiDataModel(emiList as MutableList<Emi>, cost))
            }
        }

        adapter.notifyDataSetChanged()
    }

    /**
     * Treats the success payload as the link text and shares the course with it. The payload must
     * be a String.
     */
    fun handleCouponMessage(result: RequestResult.Success<*>) {
        val shareMessage: String = result.data as String
        context?.let { shareCourse(it, courseName, shareMessage) }
    }

    fun handleResult(result: RequestResult<*>) {
        when (result) {
            is RequestResult.Success<*> -> handleCouponMessage(result)
            is RequestResult.Loading -> showSharingLoading()
            is RequestResult.Error -> showSharingFailed()
        }
    }

    /**
     * Re-reads the course from the view model and clears any coupon code left in the shared view
     * model. Then one branch runs: purchased hides the bars, closed enrollment shows the expired
     * view, and an unlocked page binds pricing. An EMI-locked page gets none.
     */
    fun applyCourseResponse() {
        courseResponse = velviRaViewModel.getVelviRaResponse()?.courseResponse
        val isPurchased = courseResponse?.data?.isPurchased
        // The !! throws when the response or its product is missing.
        product = courseResponse?.data?.product!!
        if (!TextUtils.isEmpty(couponSharedViewModel!!.couponCode)) {
            velviRaViewModel.getVelviRaResponse()?.courseResponse?.couponCode = ""
            couponSharedViewModel!!.couponCode = ""
        }



        // Free skill courses (cost 0 and isFree) have no apply-coupon link.
        if (product != null && isSkillCourse && product!!.cost?.toInt() == 0 && product!!.isFree) {
            view?.findViewById<TextView>(R.id.apply_coupon_tv)?.visibility=View.GONE

        } else {
            view?.findViewById<TextView>(R.id.apply_coupon_tv)?.visibility=View.VISIBLE

        }

        when {
            isPurchased != null && isPurchased -> hideEnrollViews()
            velviRaViewModel.getVelviRaResponse()?.isEnrollmentOver!! -> showExpiredCourse()
            !isEmiLocked -> setupProductPricing(courseResponse?.data?.product, courseResponse?.data?.referInformationItem)
        }
    }

    /**
     * Picks the skill or general number and message from configuration, fills {courseName} and
     * {studentId}, and binds both WhatsApp entry points. Example: 'About {courseName}' with course
     * 'Java' becomes 'About Java'. Missing values become ''.
     */
    fun bindWhatsappSupport(velviRaResponse: VelviRaResponse) {
        var countryCodeMobileNumber = ""
        var whatsappMessage = ""

        configuration = velviRaResponse.configuration
        countryCodeMobileNumber = if (isSkillCourse) {
            configuration?.skillWhatsappContactNumber.orEmpty()
        } else configuration?.otherWhatsappContactNumber.orEmpty()
        whatsappMessage =
            (if (isSkillCourse) configuration?.skillTextMessage else configuration?.otherTextMessage).orEmpty()
        whatsappMessage = whatsappMessage.replace("{courseName}", courseName)
        whatsappMessage = whatsappMessage.replace("{studentId}", velviRaResponse.userId)

        val whatsappContactNumber = countryCodeMobileNumber
        val message = whatsappMessage

        // The listeners capture the number and message as they are now; a later call rebinds them.
        binding.whatsAppFab?.setDebouncedClickListener {
            openWhatsapp(whatsappContactNumber, message)
            logWhatsappSupportEvent("whatsappSupportFABClicked")
        }

        binding.enrollNowItem.chatWhatsappButton.setDebouncedClickListener {
            openWhatsapp(whatsappContactNumber, message)
            logWhatsappSupportEvent("whatsappSupportButtonClicked")
        }

    }

    fun onDownloadCurriculumResult(result: RequestResult<Any>) {
        when (result) {
            is RequestResult.Loading -> {
            }
            is RequestResult.Success -> onDownloadCurriculumSuccess(result)
            else -> {
            }
        }
    }

    /**
     * Labels the buy button from the cost and installs its click handler. The handler compares the
     * current label, trimmed and ignoring case, with the 'enroll for free' string to choose its
     * path.
     */
    fun bindBuyButton(product: Product) {
        var targetBtnTv =
            view?.findViewById<View>(R.id.buy_course_include)?.findViewById<TextView>(R.id.buy_course_tv)
        if (product.cost == 0) {
            targetBtnTv?.text = getString(com.dornerio.tbapp.resource_module.R.string.enroll_for_free)
        } else {
            targetBtnTv?.text = getString(com.dornerio.tbapp.resource_module.R.string.buy_course)
        }
        targetBtnTv?.let { targetBtn ->
            targetBtn.setOnClickListener {
                if (targetBtn.text.toString().trim()
                        .equals(getString(com.dornerio.tbapp.resource_module.R.string.enroll_for_free), ignoreCase = true)
                ) {
                    // Direct-discount referrals clear any chosen EMI, report the referral and
                    // checkout steps, start payment and report a full payment.
                    if (courseResponse?.data?.referInformationItem?.referType == "DIRECT_DISCOUNT") {
                        analyticsTracker.postMessage(null)
                        analyticsTracker.onReferralCodeEntered(
                            product.id,
                            courseName,
                            courseResponse?.data?.referInformationItem?.referralCode.orEmpty(),
                            "FullPayment"
                        )
                        analyticsTracker.onNavigateCheckout("FullPayment", product.cost)
                        analyticsTracker.onCheckoutSuccess(
                            product.id,
                            courseName,
                            "FullPayment",
                            courseId.orEmpty(),
                            null
                        )

                        startPayment(courseResponse)
                        trackCouponEvent(
                            courseResponse,
                            "FullPayment",
                            courseResponse?.data?.product?.cost?.toDouble() ?: 0.0,
                            "FullPayment"
                        )
                    } else {
                        // Other free enrolments start payment and report the review step.
                        // Non-skill courses include the first offered coupon code when there is
                        // one.
                        startPayment(courseResponse)
                        if (isSkillCourse) {
                            analyticsTracker.onReviewPageClose(
                                product.id,
                                courseName,
                                "FullPayment",
                                product.cost,
                                "All",
                                "0.00",
                                pendingAmount = "0.00"
                            )
                        } else {
                            if (velviRaViewModel.getVelviRaResponse()?.couponResponse?.data?.coupons.isNullOrEmpty().not()) {
                                analyticsTracker.onCheckoutCouponReviewPageClose(
                                    product.id,
                                    courseName,
                                    "FullPayment",
                                    product.cost,
                                    "All",
                                    "0.00",
                                    velviRaViewModel.getVelviRaResponse()?.couponResponse?.data?.coupons?.firstOrNull()?.code,
                                    null
                                )
                            } else {
                                analyticsTracker.onCheckoutCouponReviewPageClose(
                                    product.id,
                                    courseName,
                                    "FullPayment",
                                    product.cost,
                                    "All",
                                    "0.00",
                                    null,
                                    null
                                )
                            }
                        }
                    }

                } else {
                    // For a label other than 'enroll for free': a null or 0 cost rebinds and, for
                    // a direct-discount referral, starts payment; a paid cost only rebinds the
                    // button.
                    when (product.cost) {
                        null, 0 -> {
                            if (courseResponse?.data?.referInformationItem?.referType == "DIRECT_DISCOUNT") {
                                bindBuyButton(product)
                                startPayment(courseResponse)
                            } else {
                                // referral code is available but not of type direct discount.
                                bindBuyButton(product)
                            }

                        }
                        else -> {
                            bindBuyButton(product)
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the WhatsApp link from the template. URLEncoder encodes UTF-8 with spaces as '+', so
     * 'Hi Java' becomes 'Hi+Java'. startActivity throws ActivityNotFoundException when nothing can
     * open the link.
     */
    fun openWhatsapp(countryCodeMobileNumber: String, message: String) {
        val url = "https://wa.me/{countryCodeMobileNumber}?text={encodedMessage}"
            .replace("{countryCodeMobileNumber}", countryCodeMobileNumber)
        val encodedMessage = URLEncoder.encode(message, "utf-8")
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url.replace("{encodedMessage}", encodedMessage))))
    }

    /**
     * Runs when the download-event request succeeds. With a known curriculum, a successful
     * DownloadCurriculumPostEventResponse and a URL, the file is saved to the download directory
     * under the curriculum's file name.
     */
    fun onDownloadCurriculumSuccess(success: RequestResult.Success<Any>) {
        val data = success.data
        if (::curriculum.isInitialized) {
            val downloadFileName = curriculum.downloadFileName
            if (data is DownloadCurriculumPostEventResponse && data.success) {
                curriculum.url?.let { url ->
                    downloadFileName?.let { fileName ->
                        DownloadUtil.downloadFile(
                            url,
                            fileName,
                            requireContext(),
                            DownloadUtil.getDownloadDirectory(),
                            courseId,
                            courseName
                        )
                    }!!
                }
            }
        }
    }

    /**
     * Missing target, target group or super group lists give '' for both the id and the title.
     */
    fun getPdfDownloadedEventAttributes(response: VelviRaResponse): SelectionPdfDownloadedEventAttributes {
        val attributes = SelectionPdfDownloadedEventAttributes()
        val product = response.courseResponse!!.data.product
        val productName = product.titles
        val productID = product.id

        var targetIDString = ""
        var targetTitleString = ""
        if (product.targets != null) {
            targetIDString = product.targetIDString
            targetTitleString = product.targetTitleString
        }

        var targetGroupIDString = ""
        var targetGroupTitleString = ""
        if (product.targetGroups != null) {
            targetGroupIDString = product.targetGroupIDString
            targetGroupTitleString = product.targetGroupTitleString
        }

        var superGroupIDString = ""
        var superGroupTitleString = ""
        if (product.superGroups != null) {
            superGroupIDString = product.superGroupIDString
            superGroupTitleString = product.superGroupTitleString
        }

        attributes.productId = productID
        attributes.productName = productName
        attributes.screen = "SelectVelviRa"
        attributes.target = targetTitleString
        attributes.targetId = targetIDString
        attributes.targetGroup = targetGroupTitleString
        attributes.targetGroupId = targetGroupIDString
        attributes.superGroup = superGroupTitleString
        attributes.superGroupId = superGroupIDString
        return attributes
    }

    /**
     * Starts installment payment. The first EMI is preselected when no plan id is held. After
     * payment starts, the selected plan's total and its number of payment structures are reported.
     * Example: a selected plan with 3 structures totalling 6000 gives 'Installments-3' and 6000.0.
     * With several selected plans the last one wins; with none, 'Installments-1' and 0.0.
     */
    fun handleInstallmentSelected() {
        val courseResponse = velviRaViewModel.getVelviRaResponse()?.courseResponse

        val requestAfterAnalytics = analyticsTracker.messageLiveData.value
        var selectedInstallment = 1

        // Preselect the first plan when nothing has been chosen yet.
        if (requestAfterAnalytics == null) {
            courseResponse?.data?.product?.emis?.firstOrNull()?.apply {
                isSelected = true
            }
        }

        // Payment starts before the selected plan is read for analytics.
        startPayment(courseResponse)

        var selectedAmount = 0.0
        courseResponse?.data?.product?.emis?.forEach { emi ->
            if (emi.isSelected) {
                selectedAmount = emi.totalAmount.toDouble()
                selectedInstallment = emi.emiPaymentStructures.size
            }
        }

        trackCouponEvent(
            courseResponse,
            "Installments-$selectedInstallment",
            selectedAmount,
            "Installment-1"
        )
    }

    /**
     * The first call registers the coupon observers. The include lookups use !!, so the buy and
     * enroll includes must be in the layout.
     */
    fun showBuyCourseView(product: Product, referInformationItem: ReferInformationItem?) {

        if (isCouponApplied) {
            observeCouponData()
        }

        view?.findViewById<View>(R.id.buy_course_include)!!.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.enroll_course_include)!!.visibility = View.GONE
        view?.findViewById<View>(R.id.buy_course_include)
            ?.findViewById<View>(R.id.coupon_applied_hat_include)?.visibility = View.GONE

        bindProductViews(product, referInformationItem)
        bindBuyButton(product)
    }

    /**
     * Frame 0 is getStackTrace and frame 1 this method, so frame 2 is the caller. Result form:
     * 'b.C.method():42' for class 'a.b.C'.
     */
    fun getFileLineNo(): String {
        val fullClassName = Thread.currentThread().stackTrace[2].className
        // Drops everything up to the first dot, so "com.dornerio.tbapp.X" becomes
        // "testbook.tbapp.X". A name without a dot is kept whole, because indexOf returns -1 and
        // the substring starts at 0.
        val className = fullClassName.substring(fullClassName.indexOf(".") + 1)
        return "$className.${Thread.currentThread().stackTrace[2].methodName}():${Thread.currentThread().stackTrace[2].lineNumber}"
    }

    /**
     * Full payment: unselected copies of the plans replace the list, then payment starts and the
     * cost is reported.
     */
    fun handleFullPaymentSelected() {
        val courseResponse = velviRaViewModel.getVelviRaResponse()?.courseResponse

        // Full payment: clear any selected installment plan.
        val emiList = ArrayList<Emi>()
        courseResponse?.data?.product?.emis?.forEach { emi ->
            emiList.add(emi.copy(isSelected = false))
        }
        courseResponse?.data?.product?.emis = emiList

        startPayment(courseResponse)
        trackCouponEvent(
            courseResponse,
            "FullPayment",
            courseResponse?.data?.product?.cost?.toDouble() ?: 0.0,
            "FullPayment"
        )
    }

    /**
     * Fills the buy bar. The EMI label shows when plans exist and the cost is not 0, with null
     * counting as not 0. Any plan with raisePercentage at or below 0 switches it to the no-cost
     * text. Example: plans at 0 and 5 give 'no cost EMI'.
     */
    fun bindProductViews(product: Product, referInformationItem: ReferInformationItem?) {
        updateDiscountPercent(product)
        updateOfferTimer(product)
        showDaysLeft(product)
        showPrice(product)
        referInformationItem?.let { showReferralStrip(it) }

        if (product.emis.isNullOrEmpty().not() && (product.cost == null || product.cost != 0)) {
            val emiAvailableStatusTv = view?.findViewById<View>(R.id.buy_course_include)
                ?.findViewById<TextView>(R.id.emi_available_status_tv)
            emiAvailableStatusTv?.run {
                visibility = View.VISIBLE
                var hasNoCostEmi = false
                product.emis.forEach {
                    if (it.raisePercentage <= 0) {
                        hasNoCostEmi = true
                    }
                }
                setText(
                    if (hasNoCostEmi) com.dornerio.tbapp.resource_module.R.string.no_cost_emi_available
                    else com.dornerio.tbapp.resource_module.R.string.emi_available
                )

                // The click reports the EMI check with the caller location from getFileLineNo,
                // then opens the EMI options sheet.
                setOnClickListener {
                    if (isSkillCourse) {
                        analyticsTracker.onEmiAvailableStatusTvClick(product.id, courseName, getFileLineNo(), "", product.cost)
                    } else {
                        analyticsTracker.onEmiAvailableStatusTvClick(product.id, courseName, getFileLineNo(), velviRaViewModel.getVelviRaResponse()?.couponResponse?.data?.coupons?.firstOrNull()?.code, product.cost)
                    }
                    onEmiOptionsClick(this@VelviRaFragment, product, this, requireView())
                }
            }
        } else {
            view?.findViewById<View>(R.id.buy_course_include)
                ?.findViewById<TextView>(R.id.emi_available_status_tv)
                ?.visibility = View.GONE
        }
    }

    /**
     * Reverse of showCouponApplied: hides the hat, pins include16 to the info hat, restores the
     * offer texts from remote config and shows the referral strip again when the course has
     * referral info. onResume calls it every time.
     */
    fun hideAppliedCouponViews() {
        view?.findViewById<View>(R.id.buy_course_include)
            ?.findViewById<View>(R.id.coupon_applied_hat_include)?.visibility = View.GONE

        val infoLayout = view?.findViewById<View>(R.id.buy_course_include)!!
            .findViewById<View>(R.id.buy_course_info_hat_include)
        val targetBtn = view?.findViewById<View>(R.id.buy_course_include)!!
            .findViewById<View>(com.dornerio.tbapp.select.R.id.include16)

        val params = targetBtn!!.layoutParams as RelativeLayout.LayoutParams
        params.addRule(RelativeLayout.ALIGN_BOTTOM, infoLayout!!.id)
        view?.findViewById<TextView>(R.id.more_offer_tv)?.visibility = View.VISIBLE
        view?.findViewById<TextView>(R.id.more_offer_tv)?.text = RemoteConfigManager2.getInstance().getDraveToViewOffersCta()
        view?.findViewById<TextView>(R.id.coupon_code_tv)?.visibility = View.VISIBLE
        view?.findViewById<TextView>(R.id.coupon_code_tv)?.text = RemoteConfigManager2.getInstance().getDraveToText()
        view?.findViewById<TextView>(R.id.coupon_applied_tv)?.visibility = View.GONE

        if (product != null && isSkillCourse && product!!.cost == 0 && product!!.isFree) {
            view?.findViewById<TextView>(R.id.apply_coupon_tv)?.visibility = View.GONE
        } else {
            view?.findViewById<TextView>(R.id.apply_coupon_tv)?.visibility = View.VISIBLE
        }

        view?.findViewById<ImageView>(R.id.tick_iv)?.visibility = View.VISIBLE
        view?.findViewById<ImageView>(R.id.tick_iv)?.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_offer_tag)

        courseResponse?.data?.referInformationItem?.let {
            view?.findViewById<View>(R.id.referralStripLayout)?.visibility = View.VISIBLE
        }

    }

    /**
     * Error and progress containers hide and the list shows.
     */
    fun hideLoading() {
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)?.visibility = View.GONE

        view?.findViewById<RecyclerView>(com.dornerio.tbapp.ui.R.id.course_selling_rv)?.visibility = View.VISIBLE
    }

    /**
     * Opens the post-enrollment screen for the loaded product and finishes the activity. Nothing
     * happens when the product id is null.
     */
    fun openPostEnrollmentScreen() {

        val product = velviRaViewModel
            .getVelviRaResponse()?.courseResponse?.data?.product

        val classType = product?.classProperties?.classType

        val curTimeStamp = velviRaViewModel.getVelviRaResponse()?.courseResponse?.curTime
        // 1 when the class has not started yet, -1 when it has, 0 when the current time is unknown
        val curDateTs = if (curTimeStamp != null) {
            // curTime and classFrom are compared with <; a present curTime needs a non-null
            // classFrom because of the !!.
            if (curTimeStamp < classType?.classFrom!!) 1 else -1
        } else {
            0
        }

        val isCoachNotAvailable = product?.classProperties?.isCoachNotAvailable?:false

        // Validity for paid products: null becomes '1 Year', 0 becomes '0 Day', and other values
        // go through RepoUtil.formatValidity. Free or unknown products send ''.
        val validityWhenRunning = if (product?.isFree == false) {
            product.freeProdValidity?.let {
                if (it != 0L) {
                    RepoUtil.formatValidity(it, true).toString()
                } else {
                    "0 Day"
                }
            } ?: "1 Year"
        } else {
            ""
        }
        // Skill courses always report 1.
        val isRunning = if (isSkillCourse) 1 else curDateTs

        if (product?.id == null) {
            return
        }
        PostEnrollmentInfoActivity.launch(
            context = requireContext(),
            courseId = product.id!!,
            courseTitle = product.titles,
            classFrom = product.classProperties.classType.classFrom,
            isRunning = isRunning,
            courseLogo = product.courseLogo,
            isNextCoachAvailable = true,
            validityWhenNotRunning = validityWhenRunning,
            isSkillCourse = isSkillCourse,
            isCoachNotAvailable = isCoachNotAvailable,
        )
        activity?.finish()
    }

    /**
     * Order matters. Arguments are read before the view models because CourseDemoViewModelFactory
     * takes courseId. View models exist before observers and the adapter. The layout manager is
     * set before the adapter. The timer is created here so onResume can start it.
     */
    fun init() {
        hideOverlay()
        registerListeners()
        readArguments()
        initViewModels()
        initViewModelObservers()
        velviRaViewModel.getStudentEmiValbeMexByCourseId(courseId)
        initRV()
        updateCallbackStatus()
        initAdapter()
        initNetworkContainer()
        showLoading()
        startCountDown(duration ?: 0L)
    }

    /**
     * Gets the values held at init: the title is built from an empty name, courseName is still ''
     * and pdfDownloadAttributes is null. Later changes to these fields do not reach the adapter.
     */
    fun initAdapter() {
        adapter = VelviRaAdapter(
            requireContext(),
            requireActivity().supportFragmentManager,
            courseDemoViewModel,
            buildCourseTitle(""),
            couponCodeApplyViewModel,
            couponSharedViewModel,
            lifecycle,
            pdfDownloadAttributes,
            parentFragmentManager,
            isSkillCourse,
                analyticsTracker,
            courseId,
            courseName
        )
        view?.findViewById<RecyclerView>(com.dornerio.tbapp.ui.R.id.course_selling_rv)?.adapter = adapter
        view?.findViewById<RecyclerView>(com.dornerio.tbapp.ui.R.id.course_selling_rv)
            ?.addItemDecoration(VelviRaItemDecorator())

    }

    /**
     * Both retry buttons reload the course.
     */
    fun initNetworkContainer() {
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)
            ?.findViewById<TextView>(com.dornerio.tbapp.base_question.R.id.retry)?.setOnClickListener {
            retry()
        }
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)
            ?.findViewById<TextView>(com.dornerio.tbapp.base_question.R.id.retry)?.setOnClickListener {
            retry()
        }
    }

    fun initRV() {
        view?.findViewById<RecyclerView>(com.dornerio.tbapp.ui.R.id.course_selling_rv)?.layoutManager =
            LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )

    }

    /**
     * All observers follow the view lifecycle. The course result goes to handleRequestResult, the
     * module list to onGetModuleListResponse, EMI selection changes to selectEmi or
     * clearEmiSelection, and the sheet's dismiss signal to full or installment payment.
     */
    fun initViewModelObservers() {
        LiveDataUtils
            .toLiveData(
                velviRaViewModel
                    .getVelviRaResultLiveData()
            )
            .observe(viewLifecycleOwner) {
                handleRequestResult(it)
            }

        courseViewModel.course
            .observe(viewLifecycleOwner) {
                courseResponse = it
            }

        velviRaViewModel
            .getDownloadCurriculumLiveData()
            .observe(viewLifecycleOwner) {
                onDownloadCurriculumResult(it)
            }
        LiveDataUtils.toLiveData(couponCodeApplyViewModel.requestResultLiveData)
            .observe(viewLifecycleOwner) { result ->
                handleCouponResult(result)

            }

        // Only a module-list result that consume() hands back is processed.
        LiveDataUtils.toLiveData(courseViewModel.getModuleList)
            .observe(viewLifecycleOwner) { requestResult ->
                requestResult?.consume()?.let {
                    onGetModuleListResponse(it)
                }
            }
        courseDemoViewModel.clickTag.observe(viewLifecycleOwner) {
            onModuleClicked(it)
        }
        courseDemoViewModel.getReminderLiveEvent().observe(viewLifecycleOwner){
            if (it) retry()
        }

        courseViewModel.registerModuleResponseMLD.observe(viewLifecycleOwner){
            handleRegisterModuleResult(it)
        }
        courseDemoViewModel.getLessonResultLiveData().observe(viewLifecycleOwner){ requestResult ->
            onLessonResult(requestResult)
        }
        // A null id means full payment and unselects all plans; any other id selects that plan.
        // The adapter is refreshed either way.
        LiveDataUtils.toLiveData(analyticsTracker.messageLiveData).observe(viewLifecycleOwner){
            if (it == null) {
                clearEmiSelection(it)
            } else {
                selectEmi(it)
            }
            adapter.notifyDataSetChanged()
        }

        // On dismiss, the held id picks the path: null goes to full payment, any id to
        // installments.
        LiveDataUtils.toLiveData(analyticsTracker.dismissLiveData).observe(viewLifecycleOwner){
            if(it){
                when(analyticsTracker.messageLiveData.value == null){
                   true -> handleFullPaymentSelected()
                   false -> handleInstallmentSelected()
                }
            }
        }

        LiveDataUtils
            .toLiveData(velviRaViewModel.getEnrollmentFlagLiveData())
            .observe(viewLifecycleOwner) {
                if (it)
                    openPostEnrollmentScreen()
            }

        LiveDataUtils
            .toLiveData(velviRaViewModel.getEmiFlagLiveData())
            .observe(viewLifecycleOwner) {
                if(it){
                    updateAllEmiViews()
                }
            }

        // A null status hides the EMI views and the overlay; otherwise handleEmiPending may lock
        // the page.
        velviRaViewModel.getSelectedEmiStatus().observe(viewLifecycleOwner){
            when(it){
                null -> hideAllEmiViews()
                else -> handleEmiPending(it)
            }
        }

        LiveDataUtils.toLiveData(velviRaViewModel.getInstallmentPaymentLiveData()).observe(viewLifecycleOwner,
            EventObserver { skillCourse: InstallmentPaymentObject ->
                (activity as? BasePaymentActivity)?.startPayment(skillCourse)
            })

    }

    /**
     * couponCodeApplyViewModel and courseViewModel are scoped to the activity, and
     * courseDemoViewModel to this fragment. courseViewModel's factory takes courseId, so
     * readArguments must run first.
     */
    fun initViewModels() {
        initViewModel()
        couponCodeApplyViewModel = ViewModelProvider(
            requireActivity(),
            ViewModelInitializer(CouponCodeApplyViewModel::class) {
                CouponCodeApplyViewModel(CouponCodeRepo())
            }
        ).get(CouponCodeApplyViewModel::class.java)


        courseViewModel =
            ViewModelProvider(requireActivity(),
                CourseDemoViewModelFactory(resources, courseId)
            ).get(CourseViewModel::class.java)

        courseDemoViewModel =
            ViewModelProviders.of(this).get(CourseDemoViewModel::class.java)

    }

    /**
     * Bundle for ExoPlayerFragment under 'video_player_bundle_new'; the Instructor handler uses
     * the same key.
     */
    fun createVideoPlayerBundle(video_id: String, videoTitle: String): Bundle {
        val courseVideoScreenAttributes =
            CourseVideoScreenAttributes(
                courseId,
                courseName,
                "",
                Analytics.getCurrentScreenName(),
                courseName,
                "",
                video_id,
                ""
            )

        val simpleExoBundle = SimpleExoBundle(
            courseId,
            "promotionalEntity",
            videoTitle,
            video_id,
            courseVideoScreenAttributes,
            false,
            false,
            true,
        )

        val args = Bundle()
        args.putParcelable("video_player_bundle_new", simpleExoBundle)
        return args
    }

    /**
     * Loading is ignored. A success marks the registered module, and errors go to onActionError,
     * which is empty.
     */
    fun handleRegisterModuleResult(result: RequestResult<Any>) {
        if (result !is RequestResult.Loading) {
            when(result){
                is RequestResult.Success -> {
                    val data = result.data as RegisterModuleResponse
                    onReminderRegistered(data)
                }
                is RequestResult.Error -> onActionError(result.throwable)
                else -> {}
            }
        }
    }

    /**
     * Example: cost 3500 and oldCost 5000 show '₹3500' and a struck-through '₹ 5000'. When oldCost
     * is not greater, the old-price view keeps its current text.
     */
    private fun showPrice(it: Product) {
        val frameLayout = view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.buy_course_include)
        val newPrice = frameLayout!!.findViewById<TextView>(com.dornerio.tbapp.ui.R.id.new_cost_tv)
        val oldPrice = view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.buy_course_include)!!.findViewById<TextView>(com.dornerio.tbapp.ui.R.id.old_cost_tv)
        newPrice!!.text = "₹" + it.cost
        if (it.oldCost.toInt() > it.cost.toInt()) {
            oldPrice!!.text = "₹ " + it.oldCost
            oldPrice!!.paintFlags = oldPrice!!.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    /**
     * Marks every demo item whose module id matches as registered, rebuilds the demo section and
     * confirms with a toast. With no items nothing happens.
     */
    private fun onReminderRegistered(it: RegisterModuleResponse) {
        val id = it.moduleId
        if (items.size > 0) {
            for (item in items) {
                if (item is UnpurchasedLiveClassItemViewType) {
                    if ((item as UnpurchasedModuleItemViewType).selvoLiaModuleBundle!!.moduleId == id)
                        item.isRegistered = true
                }
                if (item is UnpurchasedLessonItemViewType) {
                    if ((item as UnpurchasedModuleItemViewType).selvoLiaModuleBundle!!.moduleId == id)
                        item.isRegistered = true
                }
            }
            updateDemoModules()
            ErrorUtils.showMessage(requireContext(), "Reminder is ON")
        }
    }

    /**
     * Missing ids are sent as ''.
     */
    private fun createRegisterBody(unpurchasedCourseModuleListBundle: UnpurchasedCourseModuleListBundle, s:String
    ): RegisterModuleBody {
        return RegisterModuleBody(
            unpurchasedCourseModuleListBundle.moduleId ?: "",
            s,
            unpurchasedCourseModuleListBundle.courseId ?: ""
        )
    }

    /**
     * Errors show the generic server-error toast.
     */
    fun onLessonResult(lessonResult: RequestResult<Lesson>) {
        if (lessonResult !is RequestResult.Loading) {
            when (lessonResult) {
                is RequestResult.Success -> {
                    onLessonLoaded(lessonResult.data)
                }
                is RequestResult.Error<*> -> {
                    ToastUtil.showToast(requireContext(), getString(com.dornerio.tbapp.resource_module.R.string.server_error))
                }
                else -> {}
            }
        }
    }

    /**
     * Example: 'Java' gives 'Specific Skill Course - Java' for skill courses and 'Specific Select
     * Course - Java' otherwise.
     */
    private fun buildCourseTitle(courseName: String):String{
        return if (isSkillCourse)
                "Specific Skill Course - {courseName}".replace("{courseName}", courseName)
            else "Specific Select Course - {courseName}".replace("{courseName}", courseName)
    }

    /**
     * lesson must be a Lesson. It plays in the adapter, a join toast shows when reminderFlag is
     * set, and the reminder event is tracked with category.
     */
    private fun onLessonLoaded(lesson: Any?) {
        if (lesson != null) {
            adapter.playLesson((lesson as Lesson))

            if(lesson.reminderFlag) {
                GToast().showToast(requireContext(), requireContext().getString(com.dornerio.tbapp.resource_module.R.string.masterclass_join_toast_msg), null)
            }
            courseDemoViewModel.trackReminderEvent(requireContext(), lesson, category)
        }
    }

    /**
     * Traced with the arguments onModuleClicked passes (course id c1, 'SelectCourseEntity', module
     * name M, module id m1): clickText is 'SelectVelviRa~c1', screenType 'M', clickedItemId
     * 'SelectCourseEntity', and the path 'SelectCourseEntity~c1~Demo~<courseName>~m1'.
     */
    private fun buildClickAttributes(
        category: String,
        courseId: String,
        type: String,
        path: String
    ): SelectScreenClickEventAttributes {
        return SelectScreenClickEventAttributes().also { it1 ->
            it1.screen = "SelectVelviRa"
            it1.clickText = "SelectVelviRa~$category"
            it1.screenType = type
            it1.clickedItemId = courseId
            it1.clickedItemPath = "$courseId~$category~Demo~$courseName~$path"
        }
    }

    /**
     * Opens the demo activity at section 0 only when a course demo exists, then reports the
     * preview click.
     */
    private fun openCurriculum(hasCourseDemo: Boolean) {
        if (hasCourseDemo) {
            SelectRenroTroActivity.startWithCoupon(
                requireContext(),
                courseId,
                0,
                category,
                isSkillCourse
            )
            trackSkillActivity("PreviewClassesViewAllClicked")
        }
    }

    /**
     * Shows the response label as the days-left text; it is hidden for free skill courses.
     */
    private fun showDaysLeft(product: Product) {
        val daysLeft = view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.buy_course_include)
            ?.findViewById<TextView>(com.dornerio.tbapp.ui.R.id.days_left_tv)
        product.availTill?.let { LibsCommon.getDaysDifference(LibsCommon.parseDate(it), Date()) }
        daysLeft?.text = velviRaViewModel.getVelviRaResponse()?.label
        if (isSkillCourse && product.cost == 0 && product.isFree) {
            daysLeft?.visibility = View.GONE
            return
        }
        daysLeft?.visibility = View.VISIBLE
    }

    /**
     * The result listeners are registered once per fragment instance, not per view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerFragmentResultListeners()
    }

    /**
     * Inflates the data-binding layout; binding is used throughout after this.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater, com.dornerio.tbapp.select.R.layout.course_selling_fragment,
            container, false
        )
        return binding.root
    }

    /**
     * Dismisses any open coupon, call-back or enroll dialog and drops the references.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (couponBottomSheet != null && couponBottomSheet!!.isAdded)
            couponBottomSheet!!.dismiss()
        couponBottomSheet = null
        if (requestCallFragment != null && requestCallFragment!!.isAdded)
            requestCallFragment!!.dismiss()
        requestCallFragment = null
        if (enrollDialog != null && enrollDialog!!.isAdded)
            enrollDialog!!.dismiss()
        enrollDialog = null
    }

    /**
     * Methods named onEventMainThread are the EventBus handlers, called on the main thread for
     * posts of their parameter type while the fragment is registered (onStart to onStop). This one
     * opens the feature image pager.
     */
    fun onEventMainThread(it: FeaturesClickModel) {
        val bundle = Bundle()
        bundle.putParcelable(FeaturesImagesViewPagerDialogFragment.ARG_FEATURE_IMAGES, it)
        FeaturesImagesViewPagerDialogFragment.Companion().newInstance(bundle).show(
            childFragmentManager,
            "featureDialog"
        )
    }

    /**
     * Order matters. The pre-coupon cost and EMI list are saved in the view model before the
     * product is overwritten with the coupon's values, so setupProductPricing, startPayment and
     * refreshPricingItem(false) can restore them. Example: cost 5000 is saved and coupon cost 3500
     * is written to the product.
     */
    private fun onGetCheckCouponValidityResponse(coupon: CouponData) {
        showCouponApplied(coupon)
        val product =  velviRaViewModel.getVelviRaResponse()?.courseResponse?.data?.product
        velviRaViewModel.getVelviRaResponse()?.courseResponse?.couponCode =
            couponSharedViewModel!!.couponCode
        if (product != null) {
            velviRaViewModel.setSelectedInstallmentIndex(product.cost)
            velviRaViewModel.setEmiList(product.emis)
            product.cost = coupon.cost
            product.emis = coupon.emis
            refreshPricingItem(product, true)
            updateDiscountPercent(product)
        }
        val emiStatus =  view?.findViewById<View?>(com.dornerio.tbapp.ui.R.id.buy_course_include)
            ?.findViewById<TextView?>(com.dornerio.tbapp.ui.R.id.emi_available_status_tv)

        // The EMI label follows whether the coupon keeps any plans.
        if (coupon.emis.isNullOrEmpty())
            emiStatus?.visibility = View.GONE
        else
            emiStatus?.visibility = View.VISIBLE

        if (product != null) {
            showCouponAppliedHat(product)
        }
        velviRaViewModel.getVelviRaResponse()?.courseResponse?.data?.product?.emis =
            coupon.emis

        // Shows the coupon price through the rupee template.
        view?.findViewById<TextView?>(com.dornerio.tbapp.ui.R.id.new_cost_tv)?.apply {
            text = getString(com.dornerio.tbapp.resource_module.R.string.rupee_amount_nospace).replace(
                "{amount}",
                coupon.cost.toString()
            )
        }
    }

    /**
     * Same online and offline split as handleError.
     */
    private fun onGetModuleListError(onGetModuleListResponse: RequestResult.Error<*>) {
        val root: Throwable = onGetModuleListResponse.throwable
        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(root)
        } else {
            onNetworkError(root)
        }
    }

    private fun onGetModuleListResponse(onGetModuleListResponse: RequestResult<Any>) {
        when (onGetModuleListResponse) {
            is RequestResult.Loading -> {
                onGetModuleListLoading()
            }
            is RequestResult.Success -> {
                onGetModuleListSuccess(onGetModuleListResponse)
            }
            is RequestResult.Error<*> -> {
                onGetModuleListError(onGetModuleListResponse)
            }
        }
    }

    /**
     * Drops the first entry of the list before storing it. Example: [first, m1, m2] becomes [m1,
     * m2], and an empty list stays empty. The list is then marked ready and merged.
     */
    private fun onGetModuleListSuccess(onGetModuleListResponse: RequestResult.Success<*>) {
        val data = onGetModuleListResponse.data
        items.clear()
        val list = (data as ModuleListViewType).moduleList

        if(list.size>0) {
            list.removeAt(0)
        }
        items.addAll(list)
        listReady = true
        updateDemoModules()
        hideLoading()
    }

    /**
     * Sends the demo analytics, saves that a demo was viewed, then opens the screen for the
     * clicked tag using courseDemoViewModel.moduleListBundle. Ids are read with !!, so a missing
     * id throws. A click with the reminder flag set registers the module instead of opening it.
     */
    fun onModuleClicked(item: Any?) {
        trackFreeDemoEvent()
        trackSelectDemoStarted()

        if (isSkillCourse) {
            trackSkillDemoViewed()
        }
        AppPreferences.saveHasViewedDemo(true)
        // Tags are compared with ==. An unmatched tag opens nothing but still sends the click
        // event at the end.
        if (item == CourseModuleContract.labels.liveClassTag) {
            category = "liveClass"
            if (courseDemoViewModel.moduleListBundle.isSetReminderClicked) {
                // The register request's result returns through registerModuleResponseMLD to
                // onReminderRegistered.
                val ixbeVexRegisterBody = createRegisterBody(courseDemoViewModel.moduleListBundle, "Video")
                courseViewModel.postRegisterModule(ixbeVexRegisterBody)
            } else {
                val ixbeVexVideosActivityParams = IxbeVexVideosActivityParams()
                ixbeVexVideosActivityParams.moduleName = courseDemoViewModel.moduleListBundle.moduleName!!
                ixbeVexVideosActivityParams.moduleId = courseDemoViewModel.moduleListBundle.moduleId!!
                ixbeVexVideosActivityParams.courseId = courseDemoViewModel.moduleListBundle.courseId!!
                ixbeVexVideosActivityParams.isDemo = courseDemoViewModel.moduleListBundle.isDemo
                ixbeVexVideosActivityParams.isPaidCourse = true
                ixbeVexVideosActivityParams.isEnrolledCourse = false
                ixbeVexVideosActivityParams.classProgress = null
                ixbeVexVideosActivityParams.classType = "Live Class"
                ixbeVexVideosActivityParams.courseName = velviRaResponse.courseResponse!!.data.product.titles
                ixbeVexVideosActivityParams.isDeepLink = false
                ixbeVexVideosActivityParams.sectionId = "demo_section_id"
                ixbeVexVideosActivityParams.sectionName = "Free Demo"
                ixbeVexVideosActivityParams.isSkillCourse = isSkillCourse
                val activityLaunch = Pair(requireContext(), ixbeVexVideosActivityParams)
                BaseCourseModule.initBaseCourseModuleChannel(activityLaunch)
            }
        } else if (item == CourseModuleContract.tagNotes) {
            category = "doubt"
            val ixbeVexVideosActivityParams = IxbeVexVideosActivityParams()
            ixbeVexVideosActivityParams.moduleName = courseDemoViewModel.moduleListBundle.moduleName!!
            ixbeVexVideosActivityParams.moduleId = courseDemoViewModel.moduleListBundle.moduleId!!
            ixbeVexVideosActivityParams.courseId = courseDemoViewModel.moduleListBundle.courseId!!
            ixbeVexVideosActivityParams.isDemo = courseDemoViewModel.moduleListBundle.isDemo
            ixbeVexVideosActivityParams.isPaidCourse = true
            ixbeVexVideosActivityParams.isEnrolledCourse = false
            ixbeVexVideosActivityParams.sectionId = ""
            ixbeVexVideosActivityParams.classProgress = null
            ixbeVexVideosActivityParams.classType = "Doubt Class"
            ixbeVexVideosActivityParams.courseName = velviRaResponse.courseResponse!!.data.product.titles
            ixbeVexVideosActivityParams.isDeepLink = false
            ixbeVexVideosActivityParams.sectionId = "demo_section_id"
            ixbeVexVideosActivityParams.sectionName = "Free Demo"
            ixbeVexVideosActivityParams.isSkillCourse = isSkillCourse
            val activityLaunch = Pair(requireContext(), ixbeVexVideosActivityParams)
            BaseCourseModule.initBaseCourseModuleChannel(activityLaunch)
        } else if (item == CourseModuleContract.tagVideoClass) {
            category = "videoClass"
            val ixbeVexVideosActivityParams = IxbeVexVideosActivityParams()
            ixbeVexVideosActivityParams.moduleName = courseDemoViewModel.moduleListBundle.moduleName!!
            ixbeVexVideosActivityParams.moduleId = courseDemoViewModel.moduleListBundle.moduleId!!
            ixbeVexVideosActivityParams.courseId = courseDemoViewModel.moduleListBundle.courseId!!
            ixbeVexVideosActivityParams.isDemo = courseDemoViewModel.moduleListBundle.isDemo
            ixbeVexVideosActivityParams.isPaidCourse = true
            ixbeVexVideosActivityParams.isEnrolledCourse = false
            ixbeVexVideosActivityParams.sectionId = ""
            ixbeVexVideosActivityParams.classProgress = null
            ixbeVexVideosActivityParams.classType = "Video"
            ixbeVexVideosActivityParams.courseName = velviRaResponse.courseResponse!!.data.product.titles
            ixbeVexVideosActivityParams.isDeepLink = false
            ixbeVexVideosActivityParams.sectionId = "demo_section_id"
            ixbeVexVideosActivityParams.sectionName = "Free Demo"
            ixbeVexVideosActivityParams.isSkillCourse = isSkillCourse
            val activityLaunch = Pair(requireContext(), ixbeVexVideosActivityParams)
            BaseCourseModule.initBaseCourseModuleChannel(activityLaunch)
            trackSkillActivity("PreviewClassesWatchNowClicked")
        } else if (item == CourseModuleContract.labels.notesTag) {
            category = "notes"
            val ixbeVexNotesActivityParams = IxbeVexNotesActivityParams()
            ixbeVexNotesActivityParams.moduleId = courseDemoViewModel.moduleListBundle.moduleId!!
            ixbeVexNotesActivityParams.moduleName = courseDemoViewModel.moduleListBundle.moduleName!!
            ixbeVexNotesActivityParams.courseName = velviRaResponse.courseResponse!!.data.product.titles
            ixbeVexNotesActivityParams.paidCourse = true
            ixbeVexNotesActivityParams.enrolledCourse = false
            ixbeVexNotesActivityParams.classProgress = null
            ixbeVexNotesActivityParams.sectionId = "demo_section_id"
            ixbeVexNotesActivityParams.sectionName = "Free Demo"
            ixbeVexNotesActivityParams.isDemo = courseDemoViewModel.moduleListBundle.isDemo
            ixbeVexNotesActivityParams.courseId = courseDemoViewModel.moduleListBundle.courseId!!
            val activityLaunch = Pair(requireContext(), ixbeVexNotesActivityParams)
            BaseCourseModule.initBaseCourseModuleChannel(activityLaunch)
        } else if (item == CourseModuleContract.labels.testAnalysisTag) {
            category = "test"
            val testAnalysisActivityParams = TestAnalysisActivityParams()
            testAnalysisActivityParams.moduleId = courseDemoViewModel.moduleListBundle.moduleId!!
            testAnalysisActivityParams.sectionId = "demo_section_id"
            testAnalysisActivityParams.sectionName = "Free Demo"
            testAnalysisActivityParams.courseId = courseDemoViewModel.moduleListBundle.courseId!!
            testAnalysisActivityParams.isModuleAvailable = courseDemoViewModel.moduleListBundle.isModuleAvailable
            val activityLaunch = Pair(requireContext(), testAnalysisActivityParams)
            BaseCourseModule.initBaseCourseModuleChannel(activityLaunch)
        } else if (item == CourseModuleContract.labels.testAttemptTag) {
            category = "test"
            val testQuestionsActivityParams = TestQuestionsActivityParams()
            testQuestionsActivityParams.moduleId = courseDemoViewModel.moduleListBundle.moduleId!!
            testQuestionsActivityParams.courseId = courseDemoViewModel.moduleListBundle.courseId!!
            testQuestionsActivityParams.screenName = if (!isSkillCourse) "Specific Select Course - {courseName}" else "Specific Skill Course - {courseName}"
            testQuestionsActivityParams.sectionId = "demo_section_id"
            testQuestionsActivityParams.sectionName = "Free Demo"
            testQuestionsActivityParams.isModuleAvailable = courseDemoViewModel.moduleListBundle.isModuleAvailable
            testQuestionsActivityParams.isFromPremiumCourse = true
            testQuestionsActivityParams.isDemo = true
            val activityLaunch = Pair(requireContext(), testQuestionsActivityParams)
            BaseCourseModule.initBaseCourseModuleChannel(activityLaunch)
        } else if (item == CourseModuleContract.labels.testAttemptUnavailableTag) {
            category = "test"
            val testQuestionsActivityParams = TestQuestionsActivityParams()
            testQuestionsActivityParams.moduleId = courseDemoViewModel.moduleListBundle.moduleId!!
            testQuestionsActivityParams.courseId = courseDemoViewModel.moduleListBundle.courseId!!
            testQuestionsActivityParams.screenName = if (!isSkillCourse) "Specific Select Course - {courseName}" else "Specific Skill Course - {courseName}"
            testQuestionsActivityParams.isModuleAvailable = courseDemoViewModel.moduleListBundle.isModuleAvailable
            testQuestionsActivityParams.isFromPremiumCourse = true
            testQuestionsActivityParams.sectionId = "demo_section_id"
            testQuestionsActivityParams.sectionName = "Free Demo"
            testQuestionsActivityParams.isDemo = true
            val activityLaunch = Pair(requireContext(), testQuestionsActivityParams)
            BaseCourseModule.initBaseCourseModuleChannel(activityLaunch)
        } else if (item == CourseModuleContract.labels.quizAnalysisTag) {
            category = "quiz"
            // Quiz screens also need secondCourseId, which is read with !!.
            val dailyQuizAnalysisActivityParams = DailyQuizAnalysisActivityParams()
            dailyQuizAnalysisActivityParams.moduleId = courseDemoViewModel.moduleListBundle.moduleId!!
            dailyQuizAnalysisActivityParams.courseId = courseDemoViewModel.moduleListBundle.courseId!!
            dailyQuizAnalysisActivityParams.screenName = "Live Courses"
            dailyQuizAnalysisActivityParams.sectionId = "demo_section_id"
            dailyQuizAnalysisActivityParams.sectionName = "Free Demo"
            dailyQuizAnalysisActivityParams.secondCourseId = courseDemoViewModel.moduleListBundle.secondCourseId!!
            dailyQuizAnalysisActivityParams.isModuleAvailable = courseDemoViewModel.moduleListBundle.isModuleAvailable
            dailyQuizAnalysisActivityParams.isFromPremiumCourse = true
            dailyQuizAnalysisActivityParams.isDemo = true
            val activityLaunch = Pair(requireContext(), dailyQuizAnalysisActivityParams)
            BaseCourseModule.initBaseCourseModuleChannel(activityLaunch)
        } else if (item == CourseModuleContract.labels.quizAttemptTag) {
            category = "quiz"
            val dailyQuizAttemptActivityParams = DailyQuizAttemptActivityParams()
            dailyQuizAttemptActivityParams.courseId = courseDemoViewModel.moduleListBundle.courseId!!
            dailyQuizAttemptActivityParams.moduleId = courseDemoViewModel.moduleListBundle.moduleId!!
            dailyQuizAttemptActivityParams.screenName = "Quiz Analysis"
            dailyQuizAttemptActivityParams.sectionId = "demo_section_id"
            dailyQuizAttemptActivityParams.sectionName = "Free Demo"
            dailyQuizAttemptActivityParams.tempCourseId = courseDemoViewModel.moduleListBundle.secondCourseId!!
            dailyQuizAttemptActivityParams.isModuleAvailable = courseDemoViewModel.moduleListBundle.isModuleAvailable
            dailyQuizAttemptActivityParams.isFromPremiumCourse = true
            dailyQuizAttemptActivityParams.isDemo = true
            val activityLaunch = Pair(requireContext(), dailyQuizAttemptActivityParams)
            BaseCourseModule.initBaseCourseModuleChannel(activityLaunch)
        } else if (item == CourseModuleContract.labels.quizAttemptUnavailableTag) {
            category = "quiz"
            val dailyQuizAttemptActivityParams = DailyQuizAttemptActivityParams()
            dailyQuizAttemptActivityParams.courseId = courseDemoViewModel.moduleListBundle.courseId!!
            dailyQuizAttemptActivityParams.moduleId = courseDemoViewModel.moduleListBundle.moduleId!!
            dailyQuizAttemptActivityParams.screenName = "Quiz Analysis"
            dailyQuizAttemptActivityParams.isModuleAvailable = false
            dailyQuizAttemptActivityParams.sectionId = "demo_section_id"
            dailyQuizAttemptActivityParams.sectionName = "Free Demo"
            dailyQuizAttemptActivityParams.isModuleAvailable = courseDemoViewModel.moduleListBundle.isModuleAvailable
            dailyQuizAttemptActivityParams.isFromPremiumCourse = true
            dailyQuizAttemptActivityParams.isDemo = true
            dailyQuizAttemptActivityParams.tempCourseId = courseDemoViewModel.moduleListBundle.secondCourseId
            dailyQuizAttemptActivityParams.isDemo = true
            dailyQuizAttemptActivityParams.secondCourseId = courseDemoViewModel.moduleListBundle.courseId!!
            val activityLaunch = Pair(requireContext(), dailyQuizAttemptActivityParams)
            BaseCourseModule.initBaseCourseModuleChannel(activityLaunch)
        } else if (item == CourseModuleContract.labels.practiceTag) {
            category = "practice"
            openModuleAndTrack(courseDemoViewModel.moduleListBundle)
        } else if (item == CourseModuleContract.labels.practiceAttemptedTag) {
            openModuleAndTrack(courseDemoViewModel.moduleListBundle)
        } else if (item == CourseModuleContract.labels.lessonTag) {
            category = "lesson"
            if (courseDemoViewModel.moduleListBundle.isSetReminderClicked) {
                val ixbeVexRegisterBody = createRegisterBody(courseDemoViewModel.moduleListBundle, "Lesson")
                courseViewModel.postRegisterModule(ixbeVexRegisterBody)
            } else {
                val lessonExploreActivityParams = LessonExploreActivityParams()
                lessonExploreActivityParams.courseId = courseDemoViewModel.moduleListBundle.courseId!!
                lessonExploreActivityParams.moduleId = courseDemoViewModel.moduleListBundle.moduleId!!
                lessonExploreActivityParams.isSkillCourse = isSkillCourse
                val activityLaunch = Pair(requireContext(), lessonExploreActivityParams)
                BaseCourseModule.initBaseCourseModuleChannel(activityLaunch)
            }
        }
        // Every demo click is reported, whichever module type was opened
        val clickEventProperties = buildClickAttributes(courseDemoViewModel.moduleListBundle.courseId!!, if(isSkillCourse) "SkillCourseEntity" else "SelectCourseEntity", courseDemoViewModel.moduleListBundle.moduleName!!,courseDemoViewModel.moduleListBundle.moduleId!! )
        Analytics.trackEvent(SelectScreenClickEvent(clickEventProperties),context)
    }

    /**
     * Shows the error container, toasts the server detail and posts an error-state event.
     */
    fun onServerError(e: Throwable) {
        e.printStackTrace()
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        AnimUtils.fadeIn(view?.findViewById<View>(UiR.id.empty_state_error_container))
        val message =
            NetworkUtils.getErrorDetails(requireContext(), e)
        ErrorUtils.showError(requireContext(), message)
        postServerError(e)
    }

    /**
     * Shows the no-network container with a fixed message; no error event is posted.
     */
    fun onNetworkError(e: Throwable) {
        e.printStackTrace()
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        AnimUtils.fadeIn(view?.findViewById<View>(UiR.id.empty_state_no_network_container))
        ErrorUtils.showError(requireContext(), getString(R.string.network_not_found))
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop, so EventBus handlers run only while the fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        // Paired with start() in onResume. CountDownTimer.start() begins again from the full
        // duration, so the long-visit countdown restarts after each resume.
        countDownTimer.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the course on every resume and resets the coupon views.
        loadVelviRa()
        hideAppliedCouponViews()
        countDownTimer.start()
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * show true builds a fresh sheet from the analytics params each time and shows it; show false
     * dismisses the current one. Both need a context.
     */
    fun showCouponSheet(show: Boolean) {
        if (show && context != null) {
            val couponBundleMap = getAnalyticsParams()
            val bundle = Bundle()
            val params = DraveToBundle(
                couponBundleMap["_for"]!!,
                couponBundleMap["itemType"]!!,
                couponBundleMap["itemId"]!!,
                isSkillCourse,
                isCareerProgram(),
                courseId
            )
            params.predefinedProductIds = courseId
            bundle.putParcelable("bundle", params)
            couponBottomSheet = DraveToBottomSheet.getInstance(bundle,
                couponCodeApplyViewModel)
            if (!couponBottomSheet!!.isAdded) {
                couponBottomSheet!!.show(parentFragmentManager, "")
            }
        } else if (context != null) {
            couponBottomSheet?.let {
                if (it.isAdded) it.dismiss()
            }
        }
    }

    /**
     * The click reads product with !!, so a null product throws only when the button is tapped.
     */
    fun showEnrollButton(product: Product?) {
        val enrollCourseIncludeView = view?.findViewById<View>(UiR.id.enroll_course_include)
        val enrollNowTv: TextView? = enrollCourseIncludeView?.findViewById(SelectR.id.enroll_now_tv)
        val text = getEnrollButtonText()
        enrollNowTv?.text = text
        enrollNowTv?.setOnClickListener {
            onEnrollClick(product!!, this, text, it)
        }
    }

    /**
     * HTTP errors add the code (-1 when unknown) and the API. Other errors send only the message
     * and the caller location.
     */
    fun postServerError(e: Throwable) {
        ErrorStateEventAttributes()
            .apply {
                screen = Analytics.getCurrentScreenName()
                errorMsg = NetworkUtils.getErrorDetails(context, e)
                fileLineNo = this@VelviRaFragment.getFileLineNo()
                setConstantAttributes(requireContext())
                if (e is HttpException) {
                    errorCode = (ApiErrorUtils.getErrorCode(e) ?: -1).toString()
                    api = ApiErrorUtils.getApi(e) ?: ""
                }
                postErrorEvent(this, e)
            }
    }

    /**
     * Opens the curriculum for a subject filter; any other payload does nothing.
     */
    fun openSubjectCurriculum(viewHolderType: BlueButtonViewType) {
        val data = viewHolderType.any as? SubjectFilter?
        data?.apply {
            SelectRenroTroActivity.startWithCoupon(
                requireContext(),
                courseId,
                position,
                this.name,
                isSkillCourse,
            )
        }
    }

    /**
     * Launches the select channel with the product's id, title and isFree, then finishes the
     * activity. Without a product nothing happens.
     */
    fun finishWithSelvoLia() {
        val velviRaResponse = velviRaViewModel.getVelviRaResponse()
        val product: Product? = velviRaResponse?.courseResponse?.data?.product
        val isFree = product?.isFree

        product?.let { product ->
            val selvoLiaBundle = SelvoLiaBundle(product.id, product.titles)
            isFree?.let { selvoLiaBundle.isFree = it }
            val activityLaunch = Pair(requireContext(), selvoLiaBundle)
            SelectModule.initSelectChannel(activityLaunch)
            requireActivity().finish()
        }
    }

    /**
     * Switches to the enroll bar and wires its two buttons.
     */
    fun showEnrollCourse(product: Product?) {
        view?.findViewById<View>(UiR.id.buy_course_include)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.enroll_course_include)?.visibility = View.VISIBLE
        val buyCourseInclude = view?.findViewById<View>(UiR.id.buy_course_include)
        buyCourseInclude?.findViewById<View>(UiR.id.coupon_applied_hat_include)?.visibility = View.GONE
        showEnrollButton(product)
        setupEnrollButton()
    }

    /**
     * The coupon-applied text is looked up with !!, so it must be in the layout.
     */
    fun registerListeners() {
        view?.findViewById<TextView>(UiR.id.apply_coupon_tv)?.setOnClickListener {
            showCouponSheet(true)
        }
        view?.findViewById<TextView>(UiR.id.apply_coupon_tv)?.let {
            it.paintFlags = it.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
        view?.findViewById<TextView>(UiR.id.coupon_applied_tv)!!.setOnClickListener {
            showCouponSheet(true)
        }
        view?.findViewById<ImageView>(UiR.id.toolbar_navigation_iv)?.setOnClickListener {
            onBackNavigation()
        }
        view?.findViewById<ImageView>(UiR.id.iconShare_IV)?.setOnClickListener {
            shareCourse(requireContext(), courseName, "")
        }
        view?.findViewById<TextView>(UiR.id.more_offer_tv)?.setOnClickListener {
            showCouponSheet(true)
        }
    }

    /**
     * Pauses media, then offers the call-back sheet once when no call was requested, the feature
     * flag is on and enrollment is open; otherwise it finishes the activity. Without a loaded
     * response nothing happens. The sheet needs curriculum; without it the offer is marked shown
     * but nothing appears.
     */
    fun showRequestCallOrFinish() {
        velviRaViewModel.getVelviRaResponse()?.let {
            val isEnrollOver = it.isEnrollmentOver
            pausePlayers()
            // Offer the call-back request once before leaving; otherwise close the screen.
            if (!callRequested && isFeatureTwoEnabled && !isEnrollOver && !isCallDialogShown) {
                isCallDialogShown = true
                if (requestCallFragment == null) {
                    if (::curriculum.isInitialized) {
                        requestCallFragment =
                            RequestACallBack2Fragment.newInstance(
                                curriculum,
                                courseId,
                                courseName,
                                isSkillCourse
                            )
                    }
                }
                requestCallFragment?.let { dialogFragment ->
                    if (!dialogFragment.isAdded) {
                        dialogFragment.show(childFragmentManager, "RequestACallBack2DialogFragment")
                    }
                }
            } else {
                activity?.finish()
            }
        }
    }

    /**
     * Closed enrollment: hides both bars and the go-to-course button, shows the closing date when
     * known, and wires the new-batch and explore buttons.
     */
    fun showExpiredCourse() {
        view?.findViewById<View>(UiR.id.buy_course_include)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.enroll_course_include)?.visibility = View.GONE
        view?.findViewById<ConstraintLayout>(UiR.id.expired_course_layout)?.visibility = View.VISIBLE
        view?.findViewById<MaterialButton>(UiR.id.go_to_course_btn)?.isEnabled = false
        view?.findViewById<MaterialButton>(UiR.id.go_to_course_btn)?.visibility = View.GONE
        val lastEnrollmentDate = velviRaViewModel.getVelviRaResponse()?.courseResponse?.data?.product?.classProperties?.classType?.lastEnrollmentDate
        if (lastEnrollmentDate != null) {
            // {date} is replaced with the formatted last enrollment date, which must not be null
            // because of the !!.
            view?.findViewById<TextView>(UiR.id.expired_course_tv)?.text =
                requireContext().getString(R.string.enrollment_closed_on)
                    .replace("{date}", LibsCommon.formatDate(LibsCommon.parseDate(lastEnrollmentDate))!!, false)
        }
        setupExpiredCourseViews()
        var productId: String? = null
        velviRaViewModel.getVelviRaResponse()?.courseResponse?.data?.product?.id?.let {
            productId = it
        }
        productId?.let {
            view?.findViewById<MaterialButton>(UiR.id.new_batch_mb)?.setDebouncedClickListener {
                sendNewBatchRequestEvent()
                val dialog =
                    NewBatchesRequestACallDialogFragment.newInstance(productId!!)
                dialog.show(childFragmentManager, "NewBatchDialog")
            }
        }

        view?.findViewById<TextView>(UiR.id.explore_courses_tv)?.setDebouncedClickListener {
            // Posts the plain string 'ExploreScreen' to EventBus before closing.
            EventBus.getDefault().post("ExploreScreen")
            activity?.finish()
        }
    }

    /**
     * The progress container shows; the list and the error containers hide.
     */
    fun showLoading() {
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<RecyclerView>(UiR.id.course_selling_rv)?.visibility = View.GONE
    }

    private var _binding: CourseDetailBaseBinding? = null

    /**
     * Cues the intro video only on a fresh init, while a restored player keeps its state. A URL
     * without the marker throws, and the exception is only printed.
     */
    override fun onInitializationSuccess(
        provider: com.google.android.youtube.player.YouTubePlayer.Provider?,
        player: com.google.android.youtube.player.YouTubePlayer?,
        wasRestored: Boolean
    ) {
        try {
            velviRaResponse?.let {
                if (!wasRestored) {
                    val youtubeURL =
                        velviRaResponse.courseResponse!!.data.product.classInfo.introVideoUrl
                    // The video id is the part after "/watch?v=" in the intro video URL
                    val videoURL = youtubeURL.split("/watch?v=")
                    val videoId = videoURL[1]
                    player?.cueVideo(videoId)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Calls resume() on the exo player, and pauses the YouTube player when one was set.
     */
    private fun pausePlayers() {
        exoPlayerFragment?.player?.resume()
        if (::videoPlayer.isInitialized) {
            videoPlayer.pause()
        }
    }

    /**
     * Two results are handled: 'SHOW_TALK_TO_EXPERT_SHEET' opens the call-back sheet for the
     * stored course, and 'TRIGGER_SKILL_LEADS' queues a lead with the bundle's 'LEAD_ACTION_TYPE'.
     */
    private fun registerFragmentResultListeners() {
        setFragmentResultListener("SHOW_TALK_TO_EXPERT_SHEET") { _, _ ->
            val response = courseResponse
            val curriculum: Curriculum? = response?.data?.product?.classProperties?.curriculum

            val requestCallFragment =
                RequestACallBack2Fragment.newInstance(
                    curriculum,
                    courseId,
                    fromScreen,
                    isSkillCourse
                )

            requestCallFragment.show(
                this@VelviRaFragment.fragmentManager ?: return@setFragmentResultListener,
                "RequestACallBack2DialogFragment"
            )
        }
        setFragmentResultListener("TRIGGER_SKILL_LEADS") { _, bundle ->
            val action = bundle.getString("LEAD_ACTION_TYPE")
            action?.let { postCalveDexLead(it) }
        }
    }

    /**
     * Fills wishlist attributes from the product as written: productName gets the id, quantity the
     * old cost and position the cost.
     */
    private fun sendAddToWishlistEvent(response: CourseResponse) {
        val product = response.data.product
        val item = ArrayList<Any>()

        item.add(response)

        val eventAttributes = AddToWishlistEventAttributes().apply {
            setProductName(product.id)
            setQuantity(product.oldCost.toInt())
            setCategory(product.titles)
            setPosition(product.cost.toInt())
            setBrand("INR")
            setScreen("product")
            if (product.superGroups != null) {
                setProductId(product.superGroupIDString)
                setSource(product.superGroupTitleString)
            } else {
                setProductId("")
                setSource("")
            }
            setItems(item)
        }

        val addToWishlistEvent = AddToWishlistEvent(eventAttributes)
        Analytics.trackEvent(addToWishlistEvent, context)
    }

    /**
     * Shows the button. A click saves the course for the my-courses list, with full details only
     * when the page was not opened with purchase access.
     */
    private fun setupGoToCourseButton(product: Product) {
        val goToCourseBtn = view?.findViewById<MaterialButton>(R.id.go_to_course_btn)

        goToCourseBtn?.visibility = View.VISIBLE
        view?.findViewById<MaterialButton>(R.id.go_to_course_btn)
            ?.setOnClickListener {
                if (hasPurchaseAccess) {
                    CourseDownloadUtil.saveCourseImage(requireContext(), showMyCourse = true)
                } else {
                    CourseDownloadUtil.saveCourseImage(
                        context = requireContext(),
                        courseId = product.id,
                        courseName = product.titles,
                        purchaseDate = Date(),
                        showMyCourse = true,
                        imageUrl = product.productImages.squareImage,
                        status = product.course.status.uppercase(),
                        type = Constants.PRODUCT_COURSE,
                        couponData = null
                    )
                }
            }
    }

    /**
     * Locks the page only when some payment is unpaid and the recovery action is 'recovery_alert',
     * ignoring case; any other status leaves the page as it is. The lock hides both bars, pauses
     * media and shows the compose overlay.
     */
    private fun handleEmiPending(emiStatus: EmiStatus) {
        val unPaidEmi = emiStatus.payments?.any { it.isUnPaid() }
        if (unPaidEmi == true) {
            if ("recovery_alert".equals(emiStatus.recoveryAction, true)) {
                velviRaViewModel.setEnrollDialogVisibility(false)

                pausePlayers()
                view?.findViewById<View>(R.id.buy_course_include)
                    ?.visibility = View.GONE
                view?.findViewById<View>(R.id.enroll_course_include)
                    ?.visibility = View.GONE
                isEmiLocked = true
                binding.lockedForEmiComposeView?.apply {
                    visibility = View.VISIBLE
                    isClickable = true
                    setContent {
                        TbAppTheme {
                            EmiLockedContent(
                                parentFragment = this@VelviRaFragment,
                                emiStatus = emiStatus
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Example: product p1 with source 'SelectVelviRa' gives label 'SelectVelviRa~p1' and
     * clickedItemId 'SelectVelviRa~p1'.
     */
    private fun sendSelectScreenClickEvent(
        product: Product,
        source: String,
        screen: String?
    ) {
        val eventAttributes = SelectScreenClickEventAttributes().apply {
            category = "SelectVelviRa"
            label = "SelectVelviRa~" + product.id
            this.screen = screen
            clickText = source
            clickedItemId = source + "~" + product.id
        }

        Analytics.trackEvent(SelectScreenClickEvent(eventAttributes), context)
    }

    /**
     * Absent keys keep the field defaults. Present string keys holding null become '', since
     * getString with a default returns it for null values too.
     */
    private fun readArguments() {
        arguments?.let { arguments ->
            if (arguments.containsKey("courseId")) {
                courseId = arguments.getString("courseId", "")
            }
            if (arguments.containsKey("isDeepLink")) {
                hasPurchaseAccess = arguments.getBoolean("isDeepLink")
            }
            if (arguments.containsKey("couponCode")) {
                couponCode = arguments.getString("couponCode", "")
            }
            if (arguments.containsKey("fromScreen")) {
                fromScreen = arguments.getString("fromScreen", "")
            }
            if (arguments.containsKey("isSkilledCourse")) {
                isSkillCourse = arguments.getBoolean("isSkilledCourse")
            }
        }
    }

    /**
     * The function `sendCurriculumClickedEvent` is sending an analytics event for a course curriculum
     * clicked with the provided button text and screen information.
     */
    private fun sendCurriculumClickedEvent(
        buttonText: String,
        source: String
    ) {
        val product = getCourseData().product
        // Values go in as written: the title as the curriculum id, and the fixed 'SelectCourse' as
        // the lesson id.
        val eventAttributes = RenroTroClickedEventAttributes().apply {
            setCourseId(product.id)
            setCurriculumId(product.titles)
            setLessonId("SelectCourse")
            setButtonText(buttonText)
            setScreen(source)
            setSectionId(Analytics.getCurrentScreenName())
        }
        Analytics.trackEvent(
            RenroTroClickedEvent(eventAttributes),
            context
        )
    }

    /**
     * Sends the last viewed course to Intercom's user attributes.
     */
    private fun updateIntercomAttributes(response: VelviRaResponse) {
        val product = response.courseResponse!!.data.product
        val intercomAttributes = UserAttributes.Builder().apply {
            withCustomAttribute("lastSelectCourseId", product.id)
            withCustomAttribute("lastSelectCourseName", product.titles)
            withCustomAttribute("lastSelectProductType", product.type)
            withCustomAttribute(
                "currentScreenName",
                buildCourseTitle(product.titles)
            )
        }.build()
        IntercomUtil.updateUser(intercomAttributes)
    }

    /**
     * Registers three observers once. A reset clears the coupon and restores the saved pricing. A
     * coupon response is applied to this course. A validity result either applies the coupon or
     * toasts 'Not valid'. The validity observer follows the activity lifecycle, not the view's.
     */
    private fun observeCouponData() {
        isCouponApplied = false

        // A reset drops the coupon code, restores the coupon views, unmarks the list's coupons and
        // restores the pre-coupon pricing row.
        couponSharedViewModel!!.resetLiveData?.observe(viewLifecycleOwner) {
            removeDynamicOfferIfApplied()
            hideAppliedCouponViews()

            val itemList = velviRaResponse.itemList
            markAppliedCoupons(itemList as ArrayList<*>)


            val productData = velviRaViewModel.getVelviRaResponse()?.courseResponse?.data?.product

            if (productData != null) {

                refreshPricingItem(productData, false)

            }
            adapter.notifyDataSetChanged()
        }

        couponSharedViewModel!!.couponResponseLiveData?.let { liveData ->
            liveData.nonNull().observe(viewLifecycleOwner) { couponResponse ->

                onGetCouponCodeResponse(couponResponse)

            }
        }
        // pair.first says whether the coupon is valid, and pair.second carries its data; each
        // result is processed only when consume() returns it.
        couponSharedViewModel!!.couponResultLiveData?.observe(requireActivity()) {
            it.consume()?.let { pair ->
                if (pair.first) {
                    pair.second?.let { coupon ->
                        onGetCheckCouponValidityResponse(coupon)
                    }

                } else {
                    Toast.makeText(
                        context?.applicationContext,
                        "Not valid",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Sends an analytics event for the product telling whether an EMI installment is selected.
     */
    private fun sendSelectCourseEvent(
        product: Product
    ) {
        val productTitle = product.titles
        val courseId = product.id
        // True whenever a pre-coupon price is saved, which happens when a coupon is validated.
        val isEMI = velviRaViewModel.getSelectedInstallmentIndex() != null

        val eventAttributes =
            EmiAvailabilityAttributes(productTitle, courseId, "SelectVelviRa", isEMI.toString())
        Analytics.trackEvent(
            EmiAvailabilityCheckedEvent(eventAttributes),
            context
        )
    }

    /**
     * The function `updateOfferTimer` is used to update the offer timer based on the offer end time
     * and current time.
     */
    private fun updateOfferTimer(product: Product) {
        val watchIv =
            view?.findViewById<View>(R.id.buy_course_include)!!
                .findViewById<ImageView>(com.dornerio.tbapp.payment.R.id.watch_iv)
        val offerTimeTv =
            view?.findViewById<View>(R.id.buy_course_include)!!
                .findViewById<TextView>(R.id.offer_time_tv)
        var offerStartTime: Date?
        var currentTime: Date?
        var offerEndTime: Date?

        val offer = velviRaViewModel.getVelviRaResponse()?.courseResponse?.data?.offers
        val strCurTime = velviRaViewModel.getVelviRaResponse()?.courseResponse?.curTime
        currentTime = LibsCommon.parseDate(strCurTime)
        offerStartTime = LibsCommon.parseDate(offer?.offerStartTime)
        // The timer shows only for an offer with an id whose start time lies before the current
        // server time; missing dates hide it.
        if (offer != null && !TextUtils.isEmpty(offer.id) && currentTime != null && offerStartTime != null && currentTime > offerStartTime) {
            watchIv!!.visibility = View.VISIBLE
            offerTimeTv!!.visibility = View.VISIBLE
            view?.findViewById<View>(R.id.buy_course_include)
                ?.findViewById<View>(R.id.buy_course_info_hat_include)?.visibility =
                View.VISIBLE

            offerEndTime = LibsCommon.parseDate(offer.offerEndTime)
            // Counts down from server time to the offer end, once per fragment instance.
            if (offerEndTime != null && !offerTimerStarted) {
                offerTimerStarted = true
                RepoUtil.startCountdownUntil(
                    offerTimeTv,
                    offerEndTime,
                    currentTime
                )
            }
        } else {
            watchIv!!.visibility = View.GONE
            offerTimeTv!!.visibility = View.GONE
            view?.findViewById<View>(R.id.buy_course_include)
                ?.findViewById<View>(R.id.buy_course_info_hat_include)?.visibility = View.GONE
        }
    }

    private fun initViewModel() {
        couponSharedViewModel =
            ViewModelProvider(requireActivity())[CouponSharedViewModel::class.java]
    }

    lateinit var appliedCoupon: String

    lateinit var screenName: String

    // The screen attribute is built from the product title; screenName is not used here.
    fun postFeatureImagesEvent(viewCount: String, position: String, screenName: String = "SelectCourse") {
        if (product == null) return
        val attr = VelviRaFeatureImagesAttributes()
        attr.screen = buildCourseTitle(product!!.titles)
        attr.productID = product!!.id
        attr.productName = product!!.titles
        attr.position = position
        attr.target = product!!.targetTitleString
        attr.targetId = product!!.targetIDString
        attr.targetGroup = product!!.targetGroupTitleString
        attr.targetGroupID = product!!.targetGroupIDString
        attr.superGroup = product!!.superGroupTitleString
        attr.superGroupID = product!!.superGroupIDString
        attr.productType = getEnrollSource()
        attr.viewCount = viewCount
        Analytics.trackEvent(VelviRaFeaturesEvent(attr), context)

    }

    /**
     * Example: oldCost 5000 and cost 3500 give 30.0, shown as '30% OFF'; 33.3 shows as 33. With
     * oldCost 0 the division gives NaN or -Infinity, whose toInt() is 0 or Int.MIN_VALUE, so the
     * label stays hidden.
     */
    fun updateDiscountPercent(product: Product) {
        val percentOff =
            1.0 * ((product.getOldCost()) - product.cost.toInt()) / product.oldCost * 100
        view?.findViewById<View>(R.id.buy_course_include)?.findViewById<TextView>(R.id.percent_of_tv)?.apply {
            if (percentOff.toInt() > 0) {
                visibility = View.VISIBLE
                text = "${percentOff.toInt()}% OFF"
            } else {
                visibility = View.GONE
            }
        }
    }

    /**
     * FAQ clicks from the list scroll to that position and are reported.
     */
    fun onEventMainThread(faqClickEvent: FaqClickEvent) {
        expandListWhenFaqClicked(faqClickEvent.position)
    }

    /**
     * Opens the call-back sheet for non-skill courses only.
     */
    fun onEventMainThread(counsellingClickEvent: CounsellingClickEvent) {
        if (!isSkillCourse) callExpertAddDialog()
    }

    /**
     * Skill courses turn each posted activity into a lead with that module name.
     */
    fun onEventMainThread(attr: SkillIndividualCourseActivityEventAttributes) {
        if (isSkillCourse) postCalveDexLead(attr.module)
    }

    fun onEventMainThread(_couponDetailsEvent: CouponDetailsEvent) {
        trackCouponUsed(_couponDetailsEvent)
    }

    /**
     * Plays the tutor's video in a dialog when videoId is set; the CTA click is reported even
     * without one. The host context must be an AppCompatActivity for the cast.
     */
    fun onEventMainThread(event: Instructor) {
        val screenCategory = if (Analytics.getCurrentScreenName() == "Specific Select Course - {courseName}") {
            "SelectCourse"
        } else {
            "LearnCourse"
        }
        trackCtaClickBasedOnVideoType(screenCategory)

        val courseVideoScreenAttr = CourseVideoScreenAttributes(
            this.courseId,
            this.courseName,
            category,
            Analytics.getCurrentScreenName(),
            courseName,
            "",
            "",
            ""
        )

        val videoId = event.videoId
        val lessonId =
            velviRaResponse.courseResponse!!.data.product.promoEntityLessonId
        if (!videoId.isNullOrBlank()) {
            val simpleExoBundle = SimpleExoBundle(
                this.courseId,
                "promotionalEntity",
                lessonId,
                videoId, courseVideoScreenAttr, true, false, true
            )
            val bundle = Bundle()


            bundle.putParcelable("video_player_bundle_new", simpleExoBundle)
            exoPlayerFragment?.player?.resume()
            ExoPlayerDialogFragment.Companion().newInstance(bundle).show((context as AppCompatActivity).supportFragmentManager, "ExoPlayerDialogFragment")
            trackSkillActivity("KnowYourTutor")

        }

    }

    fun onEventMainThread(buyCourseEvent: BuyCourseEvent) {
        startPayment(velviRaResponse.courseResponse)
    }

    /**
     * Blue buttons open the subject curriculum and report it; subject filters are only reported.
     */
    fun onEventMainThread(viewClickedEvent: ViewClickedEvent) {
        when (val button = viewClickedEvent.any) {
            is BlueButtonViewType -> {
                openSubjectCurriculum(button)
                sendCurriculumClickedEvent(button.getCta(requireContext()).orEmpty(), "CurriculumOpened")
            }
            is SubjectFilter -> {
                sendCurriculumClickedEvent(button.name.orEmpty(), "CurriculumOpened")
            }
        }
    }

    /**
     * Stores the clicked curriculum and course name, then either asks for a call-back (unverified
     * mobile and no earlier success dialog) or requests the PDF download.
     */
    fun onEventMainThread(curriculumDownloadClickEvent: CurriculumDownloadClickEvent) {
        trackSkillActivity(curriculumDownloadClickEvent.category)
        curriculum = curriculumDownloadClickEvent.curriculum
        courseName = curriculumDownloadClickEvent.courseName
        pdfDownloadAttributes = getPdfDownloadedEventAttributes(velviRaResponse)
        if (!AppPreferences.isMobileVerified() && !isCallBackShown) {
            if (requestCallFragment == null) {
                requestCallFragment = RequestACallBack2Fragment.newInstance(
                    curriculum,
                    courseId,
                    courseName,
                    isSkillCourse
                )

            }
            requestCallFragment?.let {
                if (!it.isAdded) {
                    it.show(childFragmentManager, "RequestACallBack2DialogFragment")
                }
            }
        } else {
            openPdf(curriculumDownloadClickEvent.pdfType)
        }
    }

      fun onEventMainThread(feature: FeaturesImageViewedModel) {
        postFeatureImagesEvent(feature.viewCount.toString(), feature.position.toString())
    }

    /**
     * These lateinit fields are written by trackFreeDemoEvent, the demo trackers and the batch and
     * FAQ events; reading one before those run throws.
     */
    lateinit var productCategory: String

    private var courseComponentsViewModel: CourseDemoViewModel? = null

    lateinit var target: String

    lateinit var targetID: String

    lateinit var targetGroup: String

    lateinit var targetGroupID: String

    lateinit var superGroup: String

    lateinit var superGroupID: String

    /**
     * Scoped to this fragment, unlike velviRaViewModel, so EMI access state is lost when the
     * fragment is destroyed.
     */
    val emiAccessViewModel: EmiAccessSharedViewModel by viewModels()

    // Scrolls the list to the section that belongs to the chosen tab
    fun setupTabSelectionListener() {
        // onTabSelected scrolls to every matching item in list order and sends the tab's skill
        // activity event for each. onTabReselected scrolls the same way without events. Titles are
        // matched by when-branch equality against new title objects.
        binding.calveDexTabs?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> {
                        // A tab tap before velviRaResponse is assigned throws, since this
                        // lateinit is read without an isInitialized check.
                        velviRaResponse.itemList.forEachIndexed { index, any ->
                            when(any) {
                                is CalveDexCourseTitleInfo, is VelviRaInfo -> {
                                    view?.findViewById<RecyclerView>(com.dornerio.tbapp.ui.R.id.course_selling_rv)?.let {
                                        scrollToPosition(it, index)
                                    }
                                    trackSkillActivity("OverviewClicked")
                                }
                            }

                        }
                    }
                    1 -> {
                        velviRaResponse.itemList.forEachIndexed { index, any ->
                            when(any) {
                                VelviRaPageComponentTitleInfo(com.dornerio.tbapp.select.R.string.syllabus_and_about_program),
                                VelviRaPageComponentTitleInfo(com.dornerio.tbapp.select.R.string.free_demo_modules, true),
                                VelviRaPageComponentTitleInfo(com.dornerio.tbapp.select.R.string.syllabus, true) -> {
                                    view?.findViewById<RecyclerView>(com.dornerio.tbapp.ui.R.id.course_selling_rv)?.let {
                                        scrollToPosition(it, index)
                                    }
                                    trackSkillActivity("SyllabusClicked")
                                }
                            }

                        }
                    }
                    2 -> {
                        velviRaResponse.itemList.forEachIndexed { index, any ->
                            when(any) {
                                VelviRaPageComponentTitleInfo(com.dornerio.tbapp.select.R.string.syllabus_and_about_program, true),
                                VelviRaPageComponentTitleInfo(com.dornerio.tbapp.select.R.string.syllabus_course_selling, true),
                                VelviRaPageComponentTitleInfo(com.dornerio.tbapp.resource_module.R.string.placement_support),
                                VelviRaPageComponentTitleInfo(com.dornerio.tbapp.resource_module.R.string.become_certified)-> {
                                    view?.findViewById<RecyclerView>(com.dornerio.tbapp.ui.R.id.course_selling_rv)?.let {
                                        scrollToPosition(it, index)
                                    }
                                    trackSkillActivity("PerksClicked")
                                }
                            }

                        }
                    }
                    3 -> {
                        velviRaResponse.itemList.forEachIndexed { index, any ->
                            when(any) {
                                VelviRaPageComponentTitleInfo(com.dornerio.tbapp.select.R.string.pricing_faq),
                                VelviRaPageComponentTitleInfo(com.dornerio.tbapp.select.R.string.pricing_faq, false, isCounsellingEnabled())-> {
                                    view?.findViewById<RecyclerView>(com.dornerio.tbapp.ui.R.id.course_selling_rv)?.let {
                                        scrollToPosition(it, index)
                                    }
                                    trackSkillActivity("PricingClicked")
                                }
                            }

                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> {
                        velviRaResponse.itemList.forEachIndexed { index, any ->
                            when(any) {
                                is CalveDexCourseTitleInfo, is VelviRaInfo -> {
                                    view?.findViewById<RecyclerView>(com.dornerio.tbapp.ui.R.id.course_selling_rv)?.let {
                                        scrollToPosition(it, index)
                                    }
                                }
                            }

                        }
                    }
                    1 -> {
                        velviRaResponse.itemList.forEachIndexed { index, any ->
                            when(any) {
                                VelviRaPageComponentTitleInfo(com.dornerio.tbapp.select.R.string.syllabus_and_about_program),
                                VelviRaPageComponentTitleInfo(com.dornerio.tbapp.select.R.string.free_demo_modules, true),
                                VelviRaPageComponentTitleInfo(com.dornerio.tbapp.select.R.string.syllabus, true) -> {
                                    view?.findViewById<RecyclerView>(com.dornerio.tbapp.ui.R.id.course_selling_rv)?.let {
                                        scrollToPosition(it, index)
                                    }
                                }
                            }

                        }
                    }
                    2 -> {
                        velviRaResponse.itemList.forEachIndexed { index, any ->
                            when(any) {
                                VelviRaPageComponentTitleInfo(com.dornerio.tbapp.select.R.string.syllabus_and_about_program, true),
                                VelviRaPageComponentTitleInfo(com.dornerio.tbapp.select.R.string.syllabus_course_selling, true),
                                VelviRaPageComponentTitleInfo(com.dornerio.tbapp.resource_module.R.string.placement_support),
                                VelviRaPageComponentTitleInfo(com.dornerio.tbapp.resource_module.R.string.become_certified)-> {
                                    view?.findViewById<RecyclerView>(com.dornerio.tbapp.ui.R.id.course_selling_rv)?.let {
                                        scrollToPosition(it, index)
                                    }
                                }
                            }

                        }
                    }
                    3 -> {
                        velviRaResponse.itemList.forEachIndexed { index, any ->
                            when(any) {
                                VelviRaPageComponentTitleInfo(com.dornerio.tbapp.select.R.string.pricing_faq),
                                VelviRaPageComponentTitleInfo(com.dornerio.tbapp.select.R.string.pricing_faq, false, isCounsellingEnabled())-> {
                                    view?.findViewById<RecyclerView>(com.dornerio.tbapp.ui.R.id.course_selling_rv)?.let {
                                        scrollToPosition(it, index)
                                    }
                                }
                            }

                        }
                    }
                }
            }
        })
    }

    fun hideOverlay() {
        binding.lockedForEmiComposeView?.visibility = View.GONE
    }

    /**
     * False until the response is loaded, and also when the flag is null.
     */
    fun isCareerProgram(): Boolean {
        return if (::velviRaResponse.isInitialized) {
            velviRaResponse.courseResponse!!.data?.product?.isCareerProgram ?: false
        } else false
    }

    fun retry() {
        loadVelviRa()
    }

    fun showErrorToast(error: Throwable) {
        ToastUtil.showToast(requireContext(), error.localizedMessage)
    }

    fun onActionSuccess() {
    }

    fun onActionComplete() {
    }

    fun onActionError(error: Throwable) {
    }

    override fun onInitializationFailure(
        provider: com.google.android.youtube.player.YouTubePlayer.Provider?,
        result: YouTubeInitializationResult?
    ) {
    }

    fun displayLoading() {
        showLoading()
    }

    /**
     * False until the response is loaded.
     */
    fun isPurchased(): Boolean {
        if (::velviRaResponse.isInitialized) {
            return velviRaResponse.courseResponse?.data?.isPurchased ?: false
        }
        return false
    }

    /**
     * Asks the view model to register the download for this type; the file itself is fetched in
     * onDownloadCurriculumSuccess.
     */
    fun openPdf(pdfType: String) {
        velviRaViewModel.postDownloadCurriculumEvent(courseId, pdfType)
    }

    fun showSharingFailed() {
        ToastUtil.showToast(context, "Sharing Failed")
    }

    // Loading states of the coupon and share requests show nothing of their own (as in PDFViewerActivity's coupon flow).
    private fun onCouponLoading() {
    }

    private fun showSharingLoading() {
    }

    fun getCourseData(): Data {
        // Unlike the two checks above, this reads velviRaResponse with no isInitialized
        // guard, so it must only be called after the response has been assigned.
        return velviRaResponse.courseResponse!!.data
    }

    /**
     * The result arrives through the observer on getVelviRaResultLiveData.
     */
    fun loadVelviRa() {
        velviRaViewModel.getVelviRaResponse(courseId)
    }

    /**
     * Its result lands in the courseViewModel.course observer.
     */
    fun requestCourseData() {
        courseViewModel.fetchCourse(courseId)
    }

    /**
     * Seconds to milliseconds: 300 becomes 300000 ms.
     */
    fun startCountDown(timeToExpire: Long) {
        countDownTimer = ExpiryCountDownTimer(timeToExpire.times(1000L), this, timeToExpire)
    }

    fun getEnrollSource(): String {
        return if (isSkillCourse) {
            "SelectSkillCourse"
        } else {
            "SelectCourse"
        }
    }

    fun onGetModuleListLoading() {
        showLoading()
    }

    /**
     * Null responses are ignored.
     */
    fun onGetCouponCodeResponse(response: CouponCodeResponse?) {
        if (response != null) {
            couponSharedViewModel!!.applyCourseCoupon(courseId, response)
        }
    }

    fun onEventMainThread(enrollNowEvent: EnrollNowEvent) {
    }
    /**
     * Example: ('p1', 'Java', 'SelectCourseInternal', 'ZendaVo') gives label
     * 'SelectCourseInternal~p1', clickedItemId 'p1' and path 'Java'.
     */
    fun getSelectScreenClickEventAttributes(productId: String, courseName: String, screen: String, clickText: String): SelectScreenClickEventAttributes {
        return SelectScreenClickEventAttributes().apply {
            this.screen = screen
            this.clickText = clickText
            label = "$screen~$productId"
            clickedItemId = productId
            clickedItemPath = courseName
        }
    }

    /**
     * A blank URL does nothing. Otherwise the download is registered with the server, and the file
     * is saved once that request succeeds.
     */
    fun downloadCurriculum(url: String?, button: View?) {
        if (url.isNullOrBlank()) return
        pdfDownloadAttributes = getPdfDownloadedEventAttributes(velviRaResponse)
        velviRaViewModel.postDownloadCurriculumEvent(courseId)
    }

    /**
     * Creates the call-back sheet only once curriculum is known, and shows it if it is not already
     * added.
     */
    fun callExpertAddDialog() {
        if (requestCallFragment == null && ::curriculum.isInitialized) {
            requestCallFragment = RequestACallBack2Fragment.newInstance(curriculum, courseId, courseName, isSkillCourse)
        }
        requestCallFragment?.let {
            if (!it.isAdded) it.show(childFragmentManager, "RequestACallBack2DialogFragment")
        }
    }

    /**
     * Rebinds the buy bar after EMI changes.
     */
    fun updateAllEmiViews() {
        velviRaViewModel.getVelviRaResponse()?.courseResponse?.data?.let { data ->
            bindProductViews(data.product, data.referInformationItem)
        }
    }

    fun hideAllEmiViews() {
        view?.findViewById<View>(R.id.buy_course_include)?.findViewById<View>(R.id.emi_available_status_tv)?.visibility = View.GONE
        hideOverlay()
    }

    /**
     * Used by the expired view: turns the enroll dialog flag off and closes the dialog.
     */
    fun setupExpiredCourseViews() {
        velviRaViewModel.setEnrollDialogVisibility(false)
        enrollDialog?.dismiss()
    }

    fun removeDynamicOfferIfApplied() {
        velviRaViewModel.clearCouponCode()
    }

    /**
     * The FAQ position is used directly as the list position to scroll to.
     */
    fun expandListWhenFaqClicked(position: Int) {
        sendFaqClickedEvent(position)
        view?.findViewById<RecyclerView>(com.dornerio.tbapp.ui.R.id.course_selling_rv)?.let { scrollToPosition(it, position) }
    }

    /**
     * Sends the click with the given category as its source and the current screen name.
     */
    fun trackCtaClickBasedOnVideoType(category: String) {
        velviRaViewModel.getVelviRaResponse()?.courseResponse?.data?.product?.let {
            sendSelectScreenClickEvent(it, category, Analytics.getCurrentScreenName())
        }
    }
}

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
import f40.ViewModelInitializer
import gh0.CouponCodeApplyViewModel
import app.velvira.adapter.VelviRaAdapter
import app.course.unpurchased.CourseViewModel
import java.util.ArrayList
import app.config.AppPreferences
import app.emi.access.EmiAccessSharedViewModel
import app.channels.SelectModule
import app.databinding7.CourseDetailBaseBinding
import analytics.init.AnalyticsInitializer

open class VelviRaFragment : BaseFragment(), com.google.android.youtube.player.a_2.a_3 {
    private val velviRaViewModel by activityViewModels<VelviRaViewModel>()

    private lateinit var velviRaResponse: VelviRaResponse
    var responseLoaded = false
    var pdfDownloadAttributes: SelectionPdfDownloadedEventAttributes? = null

    private lateinit var videoPlayer: YouTubePlayer
    private lateinit var configuration: VelviRaConfiguration
    private var exoPlayerFragment: ExoPlayerFragment? = null
    private var listReady: Boolean = false
    private lateinit var requestCallFragment: RequestACallBack2Fragment
    private var isCallBackShown: Boolean = false
    private var isCallDialogShown: Boolean = false
    private var offerTimerStarted: Boolean = false
    private var enrollDialog: VelviRaEnrollDialogFragment? = null
    private lateinit var curriculum: Curriculum
    private var lastCurriculum: Curriculum? = null
    private var isSkillCourse: Boolean = false
    private lateinit var courseResponse: CourseResponse
    private var couponCode: String? = null
    private lateinit var couponCodeApplyViewModel: CouponCodeApplyViewModel
    private lateinit var courseViewModel: CourseViewModel
    private lateinit var courseDemoViewModel: CourseDemoViewModel
    private var product: Product? = null
    private var couponSharedViewModel: CouponSharedViewModel? = null
    private var productTitle: String? = null
    private var selectedSection: String? = null
    private var priceLabel: String? = null
    private var couponCode2: String? = null
    private var entrySource: String? = null
    private var entryLabel: String? = null
    private var entryTag: String? = null
    private var callRequested: Boolean = false
    private lateinit var countDownTimer: CountDownTimer
    private var isLoading: Boolean = false
    private var isEmiLocked: Boolean = false
    private lateinit var binding: CourseDetailBaseBinding
    private lateinit var couponBottomSheet: DraveToBottomSheet
    private var hasPurchaseAccess: Boolean = false
    private lateinit var adapter: VelviRaAdapter
    private var items = ArrayList<Any>()
    private val isFeatureEnabled = AnalyticsInitializer.isReady()
    private val isFeatureTwoEnabled = SelectModule.isInitialized()
    private var duration: Long? = RemoteConfigManager2.getInstance().sel_page_long_denom

    private val analyticsTracker by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelInitializer(EmiAccessSharedViewModel::class) { EmiAccessSharedViewModel() }
        ).get(EmiAccessSharedViewModel::class.java)
    }

    private var courseId: String = ""
    private var fromScreen: String = ""
    private var isCouponApplied: Boolean = true
    private var courseName: String = ""
    private var category: String = ""

    /**
     * This does nothing when there is no product. It overwrites the product's cost and emis with
     * the view model's selected installment index and EMI list, when those are set, and only then
     * picks the upfront or EMI price display.
     */
    private fun setupProductPricing(product: Product?, selectedEmi: ReferInformationItem?) {
        product ?: return
        getVelviRaViewModel().getSelectedInstallmentIndex()?.let {
            product.cost = it
        }

        getVelviRaViewModel().getEmiList()?.let {
            product.emis = it
        }

        if (product.costUpfront) showUpfrontPrice(
            product,
            selectedEmi
        ) else showEmiPrice(product)

        // A pending coupon is handled at most once per pricing pass. An upfront price applies it
        // now and clears it, so a later pricing call does not apply it again. An EMI price sends
        // the user to the enroll flow and keeps the coupon.
        if (!couponCode.isNullOrEmpty()) {
            if (!product.costUpfront) onEnrollNowClick(getEnrollButtonText())
            else {
                getCouponCodeApplyViewModel()
                    .applyCoupon(couponCode!!, courseId, "", "course", "")
                couponCode = null
            }
        }
    }

    private fun showReferralStrip(selectedEmi: ReferInformationItem?) {
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.referralStripLayout)?.visibility = View.VISIBLE
        // Both placeholders are filled with toString() on a nullable value. A missing name or
        // discount therefore shows up in the text as "null", not as an empty string.
        val message = resources.getString(com.dornerio.tbapp.resource_module.R.string.hurray_referral_message)
            .replace("{name}", selectedEmi?.name.toString())
            .replace("{discount}", selectedEmi?.discount.toString())
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.referralStripLayout)
            ?.findViewById<TextView>(com.dornerio.tbapp.payment.R.id.information_tv)
            ?.text = message
    }

    private fun postInterestedInLearnCourseEvent(velviRaResponse: VelviRaResponse) {
        val product = velviRaResponse.courseResponse.data.product
        Analytics.trackScreen(
            ScreenViewEvent(getScreenName(product.titles)),
            context
        )

        val interestedInLearnCourseEventAttributes = InterestedInLearnCourseEventAttributes()
        interestedInLearnCourseEventAttributes.courseName = product.titles
        interestedInLearnCourseEventAttributes.courseCode = product.id
        interestedInLearnCourseEventAttributes.courseId = product.cost
        interestedInLearnCourseEventAttributes.teacherName = "SelectCourse"
        interestedInLearnCourseEventAttributes.batchId = product.oldCost
        // The course is reported as live exactly when its cost is 0.
        interestedInLearnCourseEventAttributes.isLive = product.cost == 0
        interestedInLearnCourseEventAttributes.startDate = LibsCommon.parseServerTime(product.classProperties.classType.classFrom)
        interestedInLearnCourseEventAttributes.endDate = LibsCommon.parseServerTime(product.classProperties.classType.classTill)
        interestedInLearnCourseEventAttributes.language = Analytics.getCurrentScreenName().replace(
            "{courseName}",
            product.titles
        )
        val courseDuration = velviRaResponse.courseResponse.data.product.classProperties.classType.courseDuration
        var duration = 0
        if (courseDuration != null) {
            // nanoseconds to days
            duration = (courseDuration / 1000000000 / 86400).toInt()
        }
        // A missing duration, or one under a day, leaves the value at 0. In that case the day
        // count is taken from the parsed class end and start times.
        interestedInLearnCourseEventAttributes.duration =
            if (duration <= 0) DateUtil.getDaysBetween(
                interestedInLearnCourseEventAttributes.endDate,
                interestedInLearnCourseEventAttributes.startDate
            ) else duration
        interestedInLearnCourseEventAttributes.subject = "Buy Now"
        interestedInLearnCourseEventAttributes.examName = "MainCTA"
        interestedInLearnCourseEventAttributes.isFree = true

        if (product.targets != null) {
            interestedInLearnCourseEventAttributes.planName = product.targetIDString
            interestedInLearnCourseEventAttributes.batchName = product.targetTitleString
        } else {
            interestedInLearnCourseEventAttributes.planName = ""
            interestedInLearnCourseEventAttributes.batchName = ""
        }

        if (product.targetGroups != null) {
            interestedInLearnCourseEventAttributes.examType = product.targetGroupIDString
            interestedInLearnCourseEventAttributes.mode = product.targetGroupTitleString
        } else {
            interestedInLearnCourseEventAttributes.examType = ""
            interestedInLearnCourseEventAttributes.mode = ""
        }

        if (product.superGroups != null) {
            interestedInLearnCourseEventAttributes.stream = product.superGroupIDString
            interestedInLearnCourseEventAttributes.category = product.superGroupTitleString
        } else {
            interestedInLearnCourseEventAttributes.stream = ""
            interestedInLearnCourseEventAttributes.category = ""
        }

        Analytics.trackEvent(InterestedInLearnCourseEvent(interestedInLearnCourseEventAttributes), context)
    }

    /**
     * This returns early when product is null, so the later getProduct() calls only run once a
     * product has been set. productName is written twice, and the product title replaces
     * courseName. The source argument is not used in the event.
     */
    fun postDemoDownloadCurriculumEvent(source: String, clickText: String?) {
        product ?: return
        val selectDemoDownloadCurriculumEventAttributes = SelectDemoDownloadCurriculumEventAttributes()
        selectDemoDownloadCurriculumEventAttributes.productID = getProduct().id ?: ""
        selectDemoDownloadCurriculumEventAttributes.productName = courseName
        selectDemoDownloadCurriculumEventAttributes.target = getProduct().targetIDString

        selectDemoDownloadCurriculumEventAttributes.screen = Analytics.getCurrentScreenName().replace(
            "{courseName}",
            getProduct().titles
        )
        selectDemoDownloadCurriculumEventAttributes.clickText = clickText ?: ""
        selectDemoDownloadCurriculumEventAttributes.productName = getProduct().titles

        Analytics.trackEvent(SelectDemoDownloadCurriculumEvent(selectDemoDownloadCurriculumEventAttributes), context)
    }

    /**
     * Each flag is updated only when its stored set exists. A null set leaves the previous value
     * of callRequested or isCallBackShown unchanged.
     */
    private fun updateCallbackStatus() {
        val set = AppPreferences.getCallRequestedCourseIds()
        set?.let {
            callRequested = set.contains(courseId)
        }
        val set1 = AppPreferences.getCallBackShownCourseIds()
        set1?.let {
            isCallBackShown = set1.contains(courseId)
        }
    }

    companion object Factory {
        fun newInstance(bundle: Bundle) = VelviRaFragment().apply {
            arguments = bundle
        }

        /**
         * Order matters here. The interest event and the buy call read the current course selling
         * response before payment starts. The CTA event takes its label from the button's text at
         * click time.
         */
        fun onPrimaryBuyClick(fragment: VelviRaFragment, product: Product, subscribeButton: TextView, root: View) {
            fragment.postInterestedInLearnCourseEvent(fragment.getVelviRaResponse())

            fragment.onBuyCourse(fragment.getVelviRaResponse().courseResponse)
            fragment.startPayment()

            fragment.postCtaClickEvent(product, "SelectVelviRa", subscribeButton.text.toString())
        }

        /**
         * This exits without showing the sheet or logging anything when the response, course,
         * product or its EMI list is null. The whole course response is passed to the bottom sheet
         * under the "courseResponse" key.
         */
        fun onEmiOptionsClick(fragment: VelviRaFragment, product: Product, subscribeButton: TextView, root: View) {
            fragment.getVelviRaViewModel().getVelviRaResponse()
                ?.courseResponse?.data?.product?.emis ?: return

            Bundle().also {
                it.putParcelable(
                    "courseResponse",
                    fragment.getVelviRaViewModel().getVelviRaResponse()?.courseResponse
                )
                val bottomSheet: BaseBottomSheetDialogFragment = EmiOptionsBottomSheetFragment.newInstance(it)
                bottomSheet.show(fragment.childFragmentManager, "EmiOptions")
            }

            fragment.postCtaClickEvent(product, "SelectVelviRa", subscribeButton.text.toString())
            fragment.postEmiClickEvent(product)
        }

        /**
         * The enroll sheet is shown when three things hold: the remote config flag is not
         * explicitly false, the product is a career program or does not say, and the course form
         * page-visited value is not 1. In that case the normal enroll flow is skipped and any
         * running video is paused. Otherwise enrollment goes on through onEnrollNowClick.
         */
        fun onEnrollClick(product: Product, fragment: VelviRaFragment, text: String, v: View?) {
            if (RemoteConfigManager2.getInstance()
                    .shouldShowSkillQuestionnaireForm() != false && (product.isCareerProgram == null || product.isCareerProgram) && AppPreferences.getCourseFormPageVisited() != 1
            ) {
                val bottomSheet: BaseBottomSheetDialogFragment = EnrollNowBottomSheet.newInstance(product.id, product.titles)
                bottomSheet.show(fragment.parentFragmentManager, EnrollNowBottomSheet.TAG)
                fragment.postCtaClickEvent(product, "SelectVelviRa", text)
                // videoPlayer is lateinit and only set once a player is ready. Reading it before
                // then would throw, so this check is required.
                if (fragment::videoPlayer.isInitialized) {
                    fragment.videoPlayer.pause()
                }
                return
            }

            fragment.onEnrollNowClick(text)
            fragment.logCtaClick("learn_course_enroll_now")
        }

        fun onGoToCourseClick(fragment: VelviRaFragment, product: Product, root: View) {
            fragment.goToCourse()
            fragment.postCtaClickEvent(
                product,
                "SelectCourseInternal",
                fragment.view?.findViewById<MaterialButton>(com.dornerio.tbapp.ui.R.id.go_to_course_btn)?.text.toString()
            )
        }

        /**
         * Navigation happens only when courseId is non-blank. The isBlank check on its own already
         * covers the empty case.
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
         * The listener is added before setupVideoPlayer, so the fragment is wired to player
         * callbacks first.
         */
        fun onPlayerReady(fragment: VelviRaFragment, id: String, player: YouTubePlayer) {
            player.addListener(YouTubePlayerReadyListener(fragment, player, id))
            fragment.setupVideoPlayer(player)
        }

        fun onCurriculumButtonClick(forUseApply: Boolean, block: Curriculum?, fragment: VelviRaFragment, button: Button, curriculumDownloadButton: View) {

            // With forUseApply set, block must be non-null because of the assertion below.
            if (forUseApply) {
                fragment.onEventMainThread(
                    CurriculumDownloadClickEvent(block!!, fragment.courseId, fragment.courseName, "CurriculumDownloaded - Bottom")
                )
                val toUseApply = button.text.toString()

                fragment.postDemoDownloadCurriculumEvent("SelectCourse", toUseApply)

            } else {
                // Non-skill courses open the curriculum screen at section 0 and pass along any
                // pending coupon code. Skill courses instead get either the questionnaire sheet or
                // a callback request.
                if (!fragment.isSkillCourse) {
                    val toUseApply = button.text.toString()
                    fragment.postDemoDownloadCurriculumEvent("SkillCourse", toUseApply)
                    fragment.postSkillCourseActivityEvent("StartFreeDemoClicked")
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
                    // This uses the same gate as onEnrollClick, with "talk_to_expert" given as the
                    // track text.
                    if (RemoteConfigManager2.getInstance()
                            .shouldShowSkillQuestionnaireForm() != false && (fragment.getProduct().isCareerProgram == null || fragment.getProduct().isCareerProgram) && AppPreferences.getCourseFormPageVisited() != 1) {

                        val bottomSheet: BaseBottomSheetDialogFragment = EnrollNowBottomSheet.newInstance(fragment.getProduct().id, fragment.getProduct().titles, trackText = "talk_to_expert")
                        bottomSheet.show(fragment.parentFragmentManager, EnrollNowBottomSheet.TAG)
                        if (fragment::videoPlayer.isInitialized) {
                            fragment.videoPlayer.pause()
                        }
                    } else {

                        val bottomSheet: BaseBottomSheetDialogFragment =
                            RequestACallBack2Fragment.newInstance(block, fragment.courseId, fragment.courseName, fragment.isSkillCourse)
                        // fragmentManager can be null when the fragment is detached. In that case
                        // the callback sheet is simply not shown, but the events below are still
                        // posted.
                        fragment.fragmentManager?.let { fm ->
                            bottomSheet.show(fm, "RequestACallBack2DialogFragment")
                        }

                        EventBus.getDefault().post(SkillIndividualCourseActivityEventAttributes(eventTitle = "BookNowClicked"))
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
}

package com.dornerio.tbapp.select.velviRa

import app.velvira.adapter.VelviRaAdapter
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.basecourse.FaqClickEvent
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.VelviRaFeatureImagesAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.CourseVideoScreenAttributes
import com.dornerio.tbapp.analytics.analytics_events.skill.attributes.SkillIndividualCourseActivityEventAttributes
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.models.BlueButtonViewType
import com.dornerio.tbapp.models.ViewClickedEvent
import com.dornerio.tbapp.models.coupon.CouponDetailsEvent
import com.dornerio.tbapp.models.course.CourseResponse
import com.dornerio.tbapp.models.course.FeaturesImageViewedModel
import com.dornerio.tbapp.models.course.Instructor
import com.dornerio.tbapp.model.course.Product
import com.dornerio.tbapp.models.velviRa.BuyCourseEvent
import com.dornerio.tbapp.models.velviRa.CounsellingClickEvent
import com.dornerio.tbapp.models.velviRa.Curriculum
import com.dornerio.tbapp.models.velviRa.CurriculumDownloadClickEvent
import com.dornerio.tbapp.android.selvoLia.subjectFilter.SubjectFilter
import com.dornerio.tbapp.select.velviRa.viewHolders.RequestACallBack2Fragment
import com.dornerio.tbapp.ui.R
import com.dornerio.video_module.ExoPlayerDialogFragment
import com.dornerio.video_module.ExoPlayerFragment
import com.dornerio.video_module.videoPlayer.SimpleExoBundle
import app.config.AppPreferences
import app.analytics.events.VelviRaFeaturesEvent
import analytics.init.AnalyticsInitializer

open class VelviRaFragment : BaseFragment(), com.google.android.youtube.player.a_2.a_3 {

    private var exoPlayerFragment: ExoPlayerFragment? = null
    private var requestCallFragment: RequestACallBack2Fragment? = null
    private lateinit var curriculum: Curriculum
    private var isSkillCourse = false
    private var courseResponse: CourseResponse? = null
    lateinit var product: Product
    lateinit var productTitle: String
    lateinit var selectedSection: String
    lateinit var priceLabel: String
    lateinit var couponCode2: String
    lateinit var appliedCoupon: String
    private var isCallBackShown: Boolean = false
    lateinit var screenName: String
    private var adapter: VelviRaAdapter? = null
    val isFeatureEnabled = AnalyticsInitializer.isEnabled()
    private var courseId: String? = null
    private var courseName: String? = null

    companion object {
        /**
         * Creates an instance of VelviRaFragment with the given arguments.
         */
        fun newInstance(bundle: Bundle): VelviRaFragment {
            // The arguments are passed through the Bundle so the system can restore them when it
            // recreates the fragment.
            val velviRaFragment = VelviRaFragment()
            velviRaFragment.arguments = bundle
            return velviRaFragment
        }
    }

    // The screen attribute is built from the product title; screenName is not used here.
    fun postFeatureImagesEvent(viewCount: String, position: String, screenName: String = "SelectCourse") {
        // product is lateinit, so this returns silently when a feature image is viewed before
        // product has been assigned, rather than throwing.
        if (!this::product.isInitialized) return
        val attr = VelviRaFeatureImagesAttributes()
        attr.screen = buildCourseTitle(product.titles)
        attr.productID = product.id
        attr.productName = product.titles
        attr.position = position
        attr.target = product.targetTitleString
        attr.targetId = product.targetIDString
        attr.targetGroup = product.targetGroupTitleString
        attr.targetGroupID = product.targetGroupIDString
        attr.superGroup = product.superGroupTitleString
        attr.superGroupID = product.superGroupIDString
        attr.productType = enrollSource
        attr.viewCount = viewCount
        Analytics.trackEvent(VelviRaFeaturesEvent(attr), context)

    }

    fun updateDiscountPercent(product: Product) {
        // With oldCost 1000 and cost 750 this gives (1000 - 750) / 1000 * 100 = 25.0, shown as
        // "25% OFF". cost is truncated with toInt before subtracting, and the 1.0 factor keeps the
        // division in floating point.
        val percentOff =
            1.0 * ((product.getOldCost()) - product.cost.toInt()) / product.oldCost * 100
        view?.findViewById<View>(R.id.buy_course_include)?.findViewById<TextView>(R.id.percent_of_tv)?.apply {
            // A zero or negative discount hides the label instead of showing "0% OFF". toInt also
            // truncates, so 0.9% counts as zero.
            if (percentOff.toInt() > 0) {
                visibility = View.VISIBLE
                text = "${percentOff.toInt()}% OFF"
            } else {
                visibility = View.GONE
            }
        }
    }

    fun onEventMainThread(faqClickEvent: FaqClickEvent) {
        expandListWhenFaqClicked(faqClickEvent.position)
    }

    fun onEventMainThread(counsellingClickEvent: CounsellingClickEvent) {
        // Counselling clicks apply only to non-skill courses. Skill courses go through the
        // SkillIndividualCourseActivityEventAttributes handler below instead.
        if (!isSkillCourse) requestACallClicked(counsellingClickEvent.msg)
    }
    fun onEventMainThread(attr: SkillIndividualCourseActivityEventAttributes) {
        if (isSkillCourse) requestSkillCallBack(attr.getMessage())
    }

    fun onEventMainThread(_couponDetailsEvent: CouponDetailsEvent) {
        showCouponDetailsPopUp(_couponDetailsEvent)
    }


    fun onEventMainThread(event: Instructor) {
        // The current screen name is compared against this exact literal text, braces included.
        // Any other name is classed as LearnCourse.
        val screenCategory = if (Analytics.getCurrentScreenName() == "Specific Select Course - {courseName}") {
            "SelectCourse"
        } else {
            "LearnCourse"
        }
        trackCtaClickBasedOnVideoType(screenCategory)

        val courseVideoScreenAttr = CourseVideoScreenAttributes(
            this.courseId,
            this.courseName,
            courseCategory ?: "",
            Analytics.getCurrentScreenName(),
            courseName,
            "",
            "",
            ""
        )

        val videoId = event.videoId
        val lessonId =
            velviRaResponse.courseResponse.data.product.promoEntityLessonId
        // When the video id is null or blank, no player opens and the KnowYourTutor tab is not
        // tracked. The CTA event above has already been sent by then.
        if (!videoId.isNullOrBlank()) {
            val simpleExoBundle = SimpleExoBundle(
                this.courseId,
                "promotionalEntity",
                lessonId,
                videoId, courseVideoScreenAttr, true, false, true
            )
            val bundle = Bundle()


            bundle.putParcelable("video_player_bundle_new", simpleExoBundle)
            exoPlayerFragment?.getVideoPlayer()?.resume()
            // This cast requires the fragment to be hosted in an AppCompatActivity and attached,
            // or it throws.
            ExoPlayerDialogFragment.newInstance(bundle).show((context as AppCompatActivity).supportFragmentManager, "ExoPlayerDialogFragment")
            trackTabClicked("KnowYourTutor")

        }

    }

    fun onEventMainThread(buyCourseEvent: BuyCourseEvent) {
        buyingCourse()
    }

    fun onEventMainThread(viewClickedEvent: ViewClickedEvent) {
        // Click events carrying any other type are ignored.
        when (val button = viewClickedEvent.any) {
            is BlueButtonViewType -> {
                handleProductCardClick(button)
                trackCurriculumEventBasedOnSubject("CurriculumOpened", button.getCta(requireContext()))
            }
            is SubjectFilter -> {
                trackCurriculumEventBasedOnSubject("CurriculumOpened", button.name)
            }
        }
    }

    fun onEventMainThread(curriculumDownloadClickEvent: CurriculumDownloadClickEvent) {
        trackTabClicked(curriculumDownloadClickEvent.getCategory())
        // These fields are assigned before prepareCurriculumDownload and before the dialog is
        // created, because both read them.
        curriculum = curriculumDownloadClickEvent.getCurriculum()
        courseName = curriculumDownloadClickEvent.getCourseName()
        prepareCurriculumDownload()
        // The dialog is shown only while the mobile number is unverified and isCallBackShown is
        // false. Otherwise the PDF downloads directly.
        if (!AppPreferences.isMobileVerified() && !isCallBackShown) {
            // The dialog is built only once. Later download events reuse it with the curriculum,
            // courseId and courseName it was created with, even though these fields are
            // overwritten on each event.
            if (requestCallFragment == null) {
                requestCallFragment = RequestACallBack2Fragment.newInstance(
                    curriculum,
                    courseId,
                    courseName,
                    isSkillCourse
                )

            }
            requestCallFragment?.let {
                // This check keeps a repeated click from showing a dialog that is already
                // attached.
                if (!it.isAdded) {
                    it.show(childFragmentManager, "RequestACallBack2DialogFragment")
                }
            }
        } else {
            downloadPdf(curriculumDownloadClickEvent.getPdfType())
        }
    }


      fun onEventMainThread(feature: FeaturesImageViewedModel) {
        // Counts and positions are converted to strings because the analytics attributes store
        // text.
        postFeatureImagesEvent(feature.viewCount.toString(), feature.position.toString())
    }
}

package com.dornerio.tbapp.select.velviRa

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.events.CustomScreenVisitEvent
import app.analytics.events.ViewCartEvent
import app.analytics.events.ViewContentEvent
import app.basecourse.BaseCourseModule
import analytics.init.AnalyticsInitializer
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.analytics.analytics_events.attributes.CustomScreenVisitEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ViewCartEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ViewContentEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.skill.attributes.SkillIndividualCourseActivityEventAttributes
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base_course.courseDemo.CourseDemoViewModel
import com.dornerio.tbapp.models.coupon.CouponData
import com.dornerio.tbapp.models.course.VelviRaPageComponentTitleInfo
import com.dornerio.tbapp.model.course.Product
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoNewBundle
import com.dornerio.tbapp.models.velviRa.VelviRaInfo
import com.dornerio.tbapp.models.velviRa.VelviRaResponse
import com.dornerio.tbapp.models.velviRa.remoteConfig.VelviRaConfiguration
import com.dornerio.tbapp.models.calveDex.CalveDexCourseTitleInfo
import com.dornerio.tbapp.models.unpurchasedModuleList.UnpurchasedCourseModuleListBundle
import com.dornerio.tbapp.payment.applyCoupon.CouponSharedViewModel
import com.dornerio.tbapp.select.R
import com.dornerio.tbapp.ui.R.id as UiIds

class VelviRaFragment : BaseFragment(), com.google.android.youtube.player.a_2.a_3 {
    lateinit var velviRaResponse: VelviRaResponse
    private var configuration: VelviRaConfiguration? = null
    private var enrollDialog: VelviRaEnrollDialogFragment? = null
    private var isSkillCourse = false

    private var courseId: String? = null

    /*view model*/
    private val velviRaViewModel by activityViewModels<VelviRaViewModel>()

    private lateinit var courseDemoViewModel: CourseDemoViewModel

    lateinit var product: Product

    private var isCallDialogShown = false

    private lateinit var couponSharedViewModel: CouponSharedViewModel

    private val isFeatureEnabled = AnalyticsInitializer.isReady()

    private var hasPurchaseAccess = false

    companion object {
        fun newInstance(bundle: Bundle): VelviRaFragment {
            val instance = VelviRaFragment()
            instance.arguments = bundle
            return instance
        }
    }

    private fun updateWhatsappVisibility(response: VelviRaResponse) {
        configuration = response.velviRaConfiguration

        val showWhatsappSupport = response.courseResponse.data.product.isCareerProgram ?: false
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
        view?.findViewById<RecyclerView>(UiIds.course_selling_rv)?.n(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager =
                    view?.findViewById<RecyclerView>(UiIds.course_selling_rv)?.layoutManager as LinearLayoutManager
                val firstVisiblePosition = layoutManager.h2()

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
                        isVisible = isCounsellingEnabled()
                    )
                    if (item == aboutProgramTitle || item == demoModulesTitle) {
                        if (firstVisiblePosition == position) binding.inc?.tabLayout?.setScrollPosition(1, 0f, true)
                    }
                    if (item == faqTitle || item == counsellingOVC) {
                        if (firstVisiblePosition == position) binding.inc?.tabLayout?.setScrollPosition(3, 0f, true)
                    }
                    if (item == syllabusTitle || item == howItWorksTitle || item == becomeCertifiedTitle) {
                        if (firstVisiblePosition == position) binding.inc?.tabLayout?.setScrollPosition(2, 0f, true)
                    }
                    if (item is CalveDexCourseTitleInfo || item is VelviRaInfo) {
                        if (firstVisiblePosition == position) binding.inc?.tabLayout?.setScrollPosition(0, 0f, true)
                    }
                }
            }
        })
    }

    private fun openModuleAndTrack(bundle: UnpurchasedCourseModuleListBundle) {
        val courseId = bundle.courseId
        val moduleId = bundle.moduleId
        val nextScreenName = "demo_free_section"
        val sectionName = "Free Demo"
        val titles = velviRaViewModel.getVelviRaResponse()?.courseResponse?.data?.product?.titles ?: ""

        if (courseId != null && moduleId != null) {
            val bundle = CytaNoNewBundle(
                courseId,
                moduleId,
                nextScreenName,
                sectionName,
                titles,
                bundle.isModuleAvailable,
                courseId = bundle.courseId,
                velviRa = true
            )
            val launchPair =
                Pair(requireContext(), bundle)
            BaseCourseModule.sendChannelData(launchPair)
        }

        // For Analytics Purpose
        val screenVisitEventAttributes = CustomScreenVisitEventAttributes()
        screenVisitEventAttributes.setScreenName(if (isSkillCourse) "SkillCourseEntity" else "SelectCourseEntity")
        val screenType: String =
            (if (isSkillCourse) "SkillCourseEntity~" else "SelectCourseEntity~") +
                courseDemoViewModel.getModuleListBundle().courseId!! +
                "" + moduleId
        screenVisitEventAttributes.setScreenType(screenType)
        Analytics.trackEvent(CustomScreenVisitEvent(screenVisitEventAttributes), context)
    }

    private fun trackSkillActivity(activity: String) {
        val skillCourseActivityEventAttributes = SkillIndividualCourseActivityEventAttributes()
        skillCourseActivityEventAttributes.setActivity(activity)
        skillCourseActivityEventAttributes.setTargetTitle(product.targetTitleString)
        skillCourseActivityEventAttributes.setTargetId(product.targetIDString)
        skillCourseActivityEventAttributes.setTargetGroupTitle(product.targetGroupTitleString)
        skillCourseActivityEventAttributes.setTargetGroupId(product.targetGroupIDString)
        skillCourseActivityEventAttributes.setSuperGroupTitle(product.superGroupTitleString)
        skillCourseActivityEventAttributes.setSuperGroupId(product.superGroupIDString)
        skillCourseActivityEventAttributes.setProductType("CalveDex")
        trackSkillIndividualVisit(activity, skillCourseActivityEventAttributes)
    }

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

    private fun hideEnrollViews() {
        view?.findViewById<View>(UiIds.buy_course_include)?.setVisibility(View.GONE)
        view?.findViewById<View>(UiIds.enroll_course_include)?.setVisibility(View.GONE)
        enrollDialog?.dismiss()
        if (::product.isInitialized) {
            setupGoToCourseButton(product)
        }
    }

    private fun trackViewCart(response: VelviRaResponse) {
        ViewCartEventAttributes().let { viewContentEventAttributes ->
            val product = response.courseResponse.data.product
            viewContentEventAttributes.setProductId(product.id)
            viewContentEventAttributes.setProductName(product.titles)
            viewContentEventAttributes.setProductType("SelectCourse")
            viewContentEventAttributes.setScreen(Analytics.getCurrentScreenName())
            viewContentEventAttributes.setQuantity(1)
            viewContentEventAttributes.setOldCost(product.oldCost.toInt())
            viewContentEventAttributes.setCost(product.cost.toInt())
            viewContentEventAttributes.setCoupon("")
            Analytics.trackEvent(ViewCartEvent(viewContentEventAttributes), context)
        }
    }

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

    private fun isCoursePurchased(): Boolean {
        val response = velviRaViewModel.getVelviRaResponse()
        val isPurchased = response?.courseResponse?.data?.isPurchased
        return isPurchased != null && isPurchased == true && hasPurchaseAccess
    }

    fun selectEmi(emiId: String) {
        velviRaViewModel.getVelviRaResponse()?.let { response ->
            response.courseResponse?.data?.product?.emis?.forEach { item ->
                item.selected = item.emiId == emiId
            }
        }
    }

    private fun trackViewContent(it: VelviRaResponse) {
        ViewContentEventAttributes().also { viewContentEventAttributes ->
            val product = it.courseResponse.data.product
            viewContentEventAttributes.setProductId(product.id)
            viewContentEventAttributes.setItems(arrayListOf<Any>(it))
            val productTarget = product.targets
            val productSubscription = product.superGroups
            val superGroupId = if (productSubscription != null) product.superGroupIDString else ""
            val superGroupTitle =
                if (productSubscription != null) product.superGroupTitleString else ""
            val targetTitle = if (productTarget != null) product.targetTitleString else ""

            viewContentEventAttributes.setSuperGroupId(superGroupId)
            viewContentEventAttributes.setTarget(targetTitle)
            viewContentEventAttributes.setProductName(product.titles)
            viewContentEventAttributes.setContentType("product")
            viewContentEventAttributes.setSuperGroupName(superGroupTitle)
            viewContentEventAttributes.setCoupon("")
            viewContentEventAttributes.setCost(product.cost.toInt())
            Analytics.trackEvent(ViewContentEvent(viewContentEventAttributes), requireView().context)
        }
    }

    private fun showCouponApplied(couponData: CouponData) {
        view?.findViewById<TextView>(UiIds.more_offer_tv)?.setVisibility(View.VISIBLE)
        view?.findViewById<TextView>(UiIds.more_offer_tv)?.text =
            RemoteConfigManager2.getInstance().draveToMoreOffersCta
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
}

package com.dornerio.tbapp.select.velviRa

import app.velvira.adapter.VelviRaAdapter
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.channels.SelectModule
import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayerView
import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.YouTubePlayerFullScreenListener
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectIndividualPageActivityEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectLiveCoachingVisitedAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectPageLongDurationVisitEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SkillCourseVisitedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.skill.attributes.SkillIndividualCourseActivityEventAttributes
import com.dornerio.tbapp.base.AspectRatioImageView
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.models.coupon.CouponData
import com.dornerio.tbapp.models.course.CourseResponse
import com.dornerio.tbapp.model.course.Product
import com.dornerio.tbapp.models.velviRa.VelviRaResponse
import com.dornerio.tbapp.models.velviRa.FreeDemoTitle
import com.dornerio.tbapp.models.masterclassmodule.mcLessons.LessonsModel
import com.dornerio.tbapp.models.params.DalteViaActivityParams
import com.dornerio.tbapp.models.selvoLia.subjectFilter.SelectDemoModules
import com.dornerio.tbapp.models.select.demo.SelectDemoViewAll
import com.dornerio.tbapp.models.viewType.TBSelectCourseCategoryTitle
import com.dornerio.tbapp.payment.CouponAppliedSuccessfulDialog
import com.dornerio.tbapp.resource_module.R
import coupons.CouponApplyHelper
import app.analytics.events.ScreenViewEvent
import app.analytics.events.SelectLiveCoachingVisitedEvent
import app.analytics.events.SelectPageLongDurationVisitEvent
import events.SkillCourseVisitedEvent
import app.baseui.FullScreenHelper
import masterclass.data2.HeaderItem
import app.ui.dimens.AppViewUtils
import ws.SkillIndividualCourseActivityEvent

open class VelviRaFragment : BaseFragment(),
    com.google.android.youtube.player.a_2.a_3 {
    private var velviRaResponse: VelviRaResponse? = null
    var isSkillCourse = false
    private var courseResponse: CourseResponse? = null

    private lateinit var adapter: VelviRaAdapter
    private var items = ArrayList<Any>()

    private var courseId: String? = null

    private var fromScreen: String? = null
    private var courseName: String? = null

    companion object Factory {
        /**
         * The given bundle is used as the arguments as is, without copying.
         */
        fun newInstance(bundle: Bundle): VelviRaFragment {
            val velviRaFragment = VelviRaFragment()
            val args = bundle
            velviRaFragment.arguments = args
            return velviRaFragment
        }
    }

    fun trackSelectCourseVisit(obj: VelviRaResponse) {
        val product = obj.courseResponse.data.product
        val name = product.titles
        val id = product.id
        val value = product.cost
        // Skill courses are reported under a separate product type so the two can be told apart in
        // analytics.
        val config_productType: String = if (isSkillCourse)
            "SelectSkillCourse"
        else
            "SelectCourse"
        // The screen name template has its courseName placeholder filled with the product title.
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
            // Upfront cost is sent as the string 1 or 0.
            this.costAvailable = if (product.costUpfront) "1" else "0"
        }
        Analytics.trackEvent(
            SelectLiveCoachingVisitedEvent(
                attribute
            ), context
        )

    }

    fun updateDemoModules() {
        // An empty items list leaves the demo modules and their header untouched.
        if (items.size > 0) {
            if (velviRaResponse != null) {
                velviRaResponse?.let { response ->
                    getVelviRaResponse()?.run {
                        for (demoModules in itemList) {
                            if (demoModules is SelectDemoModules) {
                                // The demo section is assumed never to be first in itemList; at
                                // index 0 the lookup of actualModulesIndex - 1 would throw.
                                val actualModulesIndex = itemList.indexOf(demoModules)
                                val isFreeDemoTitleAdded =
                                    if (itemList[actualModulesIndex - 1] is TBSelectCourseCategoryTitle) {
                                        (itemList[actualModulesIndex - 1] as TBSelectCourseCategoryTitle).title == R.string.free_demo
                                    } else {
                                        false
                                    }

                                // A title already sitting just above the modules counts as added,
                                // so repeated calls do not stack headers.
                                if (!isFreeDemoTitleAdded) {
                                    val largeBanner =
                                        if (items.size > 1){
                                            true
                                        } else{
                                            false
                                        }
                                    val bannerTitle =
                                        FreeDemoTitle(R.string.free_demo, true, true, largeBanner)

                                    // The contains check relies on FreeDemoTitle equality, so an
                                    // equal title elsewhere in the list also blocks the insert.
                                    if (!itemList.contains(bannerTitle)) {
                                        itemList.add(actualModulesIndex, bannerTitle)
                                    }
                                }

                                // The list is rebuilt from scratch on each call. At most eight
                                // items are copied; a ninth item triggers a SelectDemoViewAll
                                // entry instead, so twelve items give eight lessons plus one
                                // view-all tile.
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
        // These run even when items or the response are empty, so the tabs, scroll listener and
        // adapter are always refreshed.
        setupTabSelectionListener()


        addScrollListener()
        updateAdapterList()
    }

    fun buildDemoHeader(): HeaderItem {
        return HeaderItem(
            R.string.free_title,
            R.string.live_classes_title,
            R.string.view_all,
            this.isSkillCourse,
            { }
        )
    }

    fun trackPageDuration(timeSpent: Long) {
        val attribute = SelectPageLongDurationVisitEventAttributes()
        // Nothing is tracked before the response has loaded; missing id or title fall back to
        // empty strings.
        if (velviRaResponse != null) {
            attribute.courseId = getVelviRaResponse()?.courseResponse?.data?.product?.id ?: ""
            attribute.courseName =
                getVelviRaResponse()?.courseResponse?.data?.product?.titles ?: ""

            attribute.duration = timeSpent

            Analytics.trackScreen(
                ScreenViewEvent(
                    buildCourseTitle(attribute.courseName)
                ), context
            )
            Analytics.trackEvent(
                SelectPageLongDurationVisitEvent(
                    attribute
                ), context
            )


        }
    }

    fun initYouTubePlayer(youTubePlayer: YouTubePlayer?) {
        // The helper is bound to the current activity, so the listener must not outlive it.
        var fullScreenHelper = FullScreenHelper(requireActivity())

        val mPlayerView = view?.findViewById<YouTubePlayerView>(com.dornerio.tbapp.ui.R.id.youTubePlayerView)


        // Entering full screen forces landscape and leaving forces portrait, so any previous
        // orientation setting is not restored.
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
     * The product's target and group strings are placed into the batch, chapter, lesson and status
     * fields of this event.
     */
    fun trackIndividualPageVisit(sessionid : String?) {
        val individualPage = SelectIndividualPageActivityEventAttributes()
        individualPage.sessionId = sessionid
        individualPage.batchId = getProduct().targetTitleString
        individualPage.chapterName = getProduct().targetIDString
        individualPage.lessonId = getProduct().targetGroupTitleString
        individualPage.activityType = getProduct().targetGroupIDString
        individualPage.lessonName = getProduct().superGroupTitleString
        individualPage.status = getProduct().superGroupIDString
        individualPage.userType = getEnrollSource()
        sendIndividualPageEvent(sessionid,individualPage)
    }

    fun setupTabTitles() {
        view?.findViewById<ImageView>(com.dornerio.tbapp.ui.R.id.toolbar_navigation_iv)?.setImageResource(R.drawable.ic_menu_back)
        if (isSkillCourse) {
            binding.tabsBinding?.rootLayout?.visibility = View.VISIBLE
            binding.toolbarImage?.visibility = View.VISIBLE

            // Only an explicit true for isCareerProgram shows the placement tab; null or false
            // both show certificate.
            if (!(getVelviRaResponse()?.courseResponse?.data?.product?.isCareerProgram != null && getVelviRaResponse()?.courseResponse?.data?.product?.isCareerProgram == true)) {
                binding.tabsBinding?.tabLayout?.getTabAt(2)?.text = context?.getString(R.string.certificate)
            } else {
                binding.tabsBinding?.tabLayout?.getTabAt(2)?.text = context?.getString(R.string.placement)
            }

        } else {
            binding.tabsBinding?.rootLayout?.visibility = View.VISIBLE
            // The non-skill tab texts are fixed strings rather than resources, so they are not
            // translated.
            binding.tabsBinding?.tabLayout?.getTabAt(1)?.text = "Demo"
            binding.tabsBinding?.tabLayout?.getTabAt(2)?.text = "Syllabus"
            view?.findViewById<TextView>(com.dornerio.tbapp.ui.R.id.toolbar_title_tv)?.text = getVelviRaResponse()?.courseResponse?.data?.product?.titles
        }
    }

    // Puts a demo header right before the first lesson, replacing an existing one
    fun insertDemoHeader(demo: MutableList<Any>): List<Any> {

        // The index is tracked by hand because the iterator gives no position. Mutating demo ends
        // the loop at once through break, before the iterator is advanced again.
        demo.iterator().run {
            var index = 0
            while (hasNext()) {
                val item = next()
                if (item is LessonsModel.Data) {
                    // A lesson at position 0 would make this lookup throw, so callers must place
                    // something before the first lesson. An existing HeaderItem is replaced rather
                    // than duplicated.
                    if (demo[index - 1] !is HeaderItem) {
                        demo.add(index, buildDemoHeader())
                    } else {
                        demo[index - 1] = buildDemoHeader()
                    }
                    break
                }
                index++
            }
        }
        return demo
    }
    fun handleAlnoLia(product: Product?) {
        product ?: return
        val purchaseInfo = product.purchaseInfo ?: return
        // A null or empty purchase list returns without touching the activity.
        if (purchaseInfo.isEmpty()) return
        for (purchase in purchaseInfo) {
            activity.let{
                // The first goalSubs purchase with an id opens the select channel and finishes the
                // activity; later matches in the loop can still fire again on the finishing
                // activity.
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

    fun trackSkillCourseVisit(obj: VelviRaResponse) {
        val product = obj.courseResponse.data.product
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
            this.costAvailable = if (product.costUpfront) "1" else "0"
        }
        Analytics.trackEvent(
            SkillCourseVisitedEvent(
                attribute
            ), context
        )
    }

    fun loadThumbnail(thumbnail: String?) {
        view?.findViewById<AspectRatioImageView>(com.dornerio.tbapp.ui.R.id.video_thumbnail_iv)?.visibility = View.VISIBLE
        // The thumbnail view is shown even when no URL is given; the URL is forced to https before
        // loading.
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
    fun applyCouponTracking() {
        // Career programs never get a coupon applied here. Only the first coupon in the response
        // is used, and a missing one returns silently.
        if (isSkillCourse && getVelviRaResponse()?.courseResponse?.data?.product?.isCareerProgram != true) {
            val couponCode =
                getVelviRaResponse()?.coupons?.data?.coupons?.getOrNull(0)?.code ?: return
            CouponApplyHelper.applyCoupon(
                getCouponCodeApplyViewModel(),
                couponCode,
                courseId,
                "",
                "course",
                autoApply = false
            )
        }
    }

    fun updateBuyButton(data: CouponData) {
        // Coupon marks are set on the item list first so the full refresh below shows them.
        markAppliedCoupons(getVelviRaResponse()?.itemList as ArrayList<*>)
        adapter.notifyDataSetChanged()

        getVelviRaViewModel().getVelviRaResponse()?.apply {
            val default = this.courseResponse.data.product.oldCost
            val discountedCost = data.cost
            val button = view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.buy_course_include)?.findViewById<TextView>(com.dornerio.tbapp.ui.R.id.buy_course_tv)
            // A discounted cost of exactly zero turns the purchase into a free enrolment label.
            if (discountedCost == 0)
                button?.text = getString(R.string.enroll_for_free)
            else
                button?.text = getString(R.string.buy_course)

            // The dialog needs an attached context, so it is skipped once the fragment is
            // detached.
            if (context != null) {
                // The saving shown is the old cost minus the discounted cost; for example 999 and
                // 499 give 500.
                CouponAppliedSuccessfulDialog.showDialog(requireContext(), (default - discountedCost), lifecycleScope)
            }
        }
    }
    fun trackSkillIndividualVisit(sessionId : String?, skillIndividualCourseActivityEventAttributes: SkillIndividualCourseActivityEventAttributes){
        skillIndividualCourseActivityEventAttributes.pageName = sessionId
        skillIndividualCourseActivityEventAttributes.courseName = courseName
        skillIndividualCourseActivityEventAttributes.courseId = courseId
        skillIndividualCourseActivityEventAttributes.courseTitle = buildCourseTitle(getProduct().titles)
        Analytics.trackEvent(SkillIndividualCourseActivityEvent(skillIndividualCourseActivityEventAttributes), context)
    }
}

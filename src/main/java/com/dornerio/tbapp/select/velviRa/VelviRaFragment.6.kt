package com.dornerio.tbapp.select.velviRa

import app.velvira.adapter.VelviRaAdapter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.analytics.analytics_events.attributes.CouponUsedEventAttribute
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectDemoStartedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectionPdfDownloadedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SkillDemoViewedEventAttributes
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base_course.courseDemo.CourseDemoViewModel
import com.dornerio.tbapp.models.coupon.CouponDetailsEvent
import com.dornerio.tbapp.models.course.CourseResponse
import com.dornerio.tbapp.model.course.Product
import com.dornerio.tbapp.models.velviRa.VelviRaResponse
import com.dornerio.tbapp.models.velviRa.Curriculum
import com.dornerio.tbapp.models.velviRa.DraveToList
import com.dornerio.tbapp.models.velviRa.Emi
import com.dornerio.tbapp.models.calveDex.PricingAndEmiDataModel
import com.dornerio.tbapp.models.tb_super.PostLeadBody
import com.dornerio.tbapp.models.unpurchasedModuleList.UnpurchasedCourseModuleListBundle
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.payment.applyCoupon.CouponSharedViewModel
import com.dornerio.tbapp.ui.R
import analytics.events.PaymentTypeSelectedEventAttributes
import app.analytics.events.CouponUsedEvent
import app.analytics.events.DemoModuleViewedEvent
import events.PaymentTypeSelectedEvent
import events.SelectDemoStartedEvent
import app.analytics.events.SkillDemoViewedEvent
import analytics.init.AnalyticsInitializer
import app.lead.LeadGenerator
import leads.LeadJobs

class VelviRaFragment : BaseFragment(), com.google.android.youtube.player.a_2.a_3 {
    var courseResponse: CourseResponse? = null
    lateinit var product: Product
    var isSkillCourse = false
    lateinit var couponSharedViewModel: CouponSharedViewModel

    lateinit var courseDemoViewModel: CourseDemoViewModel
    var isEmiLocked = false
    lateinit var adapter: VelviRaAdapter
    var fromScreen: String? = null
    var courseId: String? = null
    lateinit var courseName: String
    val isFeatureEnabled = AnalyticsInitializer.isInitialized
    lateinit var pdfDownloadAttributes: SelectionPdfDownloadedEventAttributes
    var responseLoaded: Boolean = false
    var listReady: Boolean = false
    lateinit var curriculum: Curriculum
    var lastCurriculum: Curriculum? = null




    companion object Factory {
        fun newInstance(bundle: Bundle): VelviRaFragment {
            val fragment = VelviRaFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    fun trackFreeDemoEvent() {
        var screenName: String
        var selectedTabName: String
        val moduleListBundle: UnpurchasedCourseModuleListBundle = courseDemoViewModel.moduleListBundle
        var courseTitle: String = velviRaResponse.courseResponse.data.product.titles ?: ""
        // The current screen name is compared with the unfilled template, so the match only holds
        // while the placeholder is still unreplaced.
        if (Analytics.getCurrentScreenName() == "Specific Select Course - {courseName}") {
            setProductCategory("SelectCourse")
            screenName = "Specific Select Course - {courseName}".replace("{courseName}", courseTitle)
        } else {
            setProductCategory("LearnCourse")
            screenName = "Specific Course - {courseName}".replace("{courseName}", courseTitle)
        }

        // Each target field pair is filled only when its source list is non-null; otherwise empty
        // strings are set so stale values from an earlier call are overwritten.
        if (courseData.product.targets != null) {
            selectedTabName = courseData.product.targetTitleString
            setSelectedTab(selectedTabName)
            selectedTabName = courseData.product.targetIDString
            setSelectedSection(selectedTabName)
        } else {
            setSelectedTab("")
            setSelectedSection("")
        }

        if (courseData.product.targetGroups != null) {
            selectedTabName = courseData.product.targetGroupTitleString
            setPriceLabel(selectedTabName)
            selectedTabName = courseData.product.targetGroupIDString
            setCouponCode(selectedTabName)
        } else {
            setPriceLabel("")
            setCouponCode("")
        }

        if (courseData.product.superGroups != null) {
            selectedTabName = courseData.product.superGroupTitleString
            setAppliedCoupon(selectedTabName)
            selectedTabName = courseData.product.superGroupIDString
            setScreenNameValue(selectedTabName)
        } else {
            setAppliedCoupon("")
            setScreenNameValue("")
        }


        val demoModuleViewedEvent = DemoModuleViewedEvent(
                moduleListBundle.moduleName,
                moduleListBundle.moduleId,
                moduleListBundle.moduleType,
                courseData.product.titles,
                courseData.product.id,
                productCategory,
                screenName,
                true,
                courseData.product.cost.toInt(),
                courseData.product.oldCost.toInt(),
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


    fun updateAdapterList() {
        // Both flags must be set before the list is built, so whichever of the response and the
        // list becomes ready second triggers the submit.
        if (responseLoaded && listReady) {
            val list = insertDemoHeader(velviRaResponse.itemList)

            hideUnneededTabs(list)

            // The cast throws if the list returned by insertDemoHeader is not an ArrayList.
            adapter.submitList(list as ArrayList<*>)
        }

    }


    fun handleSuccessResult(result: RequestResult.Success<*>) {
        // The enrollment and EMI flags are reset before the purchase check, so they are cleared on
        // both branches.
        courseViewModel.updateCourseState(courseId, false)
        velviRaViewModel.enrollmentFlag = false
        velviRaViewModel.emiFlag = false
        // An already purchased course leaves this screen without reading the response, yet the
        // tracking calls below still read velviRaResponse, which must already hold a value.
        if (isCoursePurchased) {
            finishWithSelvoLia()
        } else {
            hideLoading()
            val successData = result.data
            // A success carrying any other data type skips the field updates, but
            // applyCourseResponse and the tracking still run with the previous response.
            if (successData is VelviRaResponse) {
                responseLoaded = true
                this.isSkillCourse = successData.courseResponse.data.product.isSkillCourse
                velviRaResponse = successData
                if (RemoteConfigManager2.getInstance().shouldNavigateCourseToDalteVia()) {
                    handleAlnoLia(velviRaResponse.courseResponse.data.product)
                }
                this.courseName = velviRaResponse.courseResponse.data.product.titles
                this.curriculum = velviRaResponse.courseResponse.data.product.classProperties.curriculum
                this.lastCurriculum = velviRaResponse.courseResponse.data.product.classProperties.selectionProof
                responseLoaded = true
                loadThumbnail(velviRaResponse.courseResponse.data.product.courseLogo)
                // Missing intro video or lesson ids are passed as empty strings rather than null.
                playExoVideo(velviRaResponse.courseResponse.data.product.classInfo.introVideoEntityId
                        ?: "", velviRaResponse.courseResponse.data.product.promoEntityLessonId
                        ?: "")
                buildSearchClickBody()?.let { courseViewModel.postSearchClick(it) }
            }
            applyCourseResponse()
        }
        // Tab titles and tracking run after both the purchased and the loaded paths.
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
        pdfDownloadAttributes = buildPdfDownloadedAttributes(velviRaResponse)
        // Intercom attributes are sent only when analytics were initialized at the time this
        // fragment was created, since isFeatureEnabled is read once.
        if (isFeatureEnabled) {
            updateIntercomAttributes(velviRaResponse)
        }
        updateWhatsappVisibility(velviRaResponse)
        applyCouponTracking()
    }
    fun trackCouponEvent(course: CourseResponse?, couponCode: String?, tax: Double, cartId: String?) {
        // Nothing is tracked when there is no course.
        course ?: return

        val productName = course.data.product.titles
        val productId = course.data.product.id
        val screen = buildCourseTitle(course.data.product.titles)
        val category = couponCode
        val orderId = course.couponCode
        // The amount is the discount, old cost minus cost, each truncated to Int first; for
        // example 999.9 and 499.5 give 999 - 499 = 500.
        val amount = course.data.product.oldCost.toInt() -course.data.product.cost.toInt()
        val total = amount.toDouble()

        val paymentTypeSelectedAttributes = PaymentTypeSelectedEventAttributes(productName, productId, screen, category, orderId, total, tax, cartId)

        val paymentTypeSelectedEvent = PaymentTypeSelectedEvent(paymentTypeSelectedAttributes)
        Analytics.trackEvent(paymentTypeSelectedEvent, context)
    }
    fun trackCouponUsed(couponDetailsEvent:CouponDetailsEvent) {
        var couponUsedEventAttributes=CouponUsedEventAttribute().apply {
            setSuccess(couponDetailsEvent.isSuccess)
            setCurrency("INR")
            val product = courseData.product
            setAmount(product.cost.toInt())
            // Unlike the amount, only cost is truncated here, so old cost keeps its fraction;
            // 999.9 and 499.5 give 999.9 - 499.
            setDiscount(product.oldCost - product.cost.toInt())
            setCouponCode(couponDetailsEvent.couponCode)
            setOrderId(product.id)
            setCartId(product.titles)
            setScreen(Analytics.getCurrentScreenName())
            setCategory("SelectCourse")
            setTax(product.cost.toInt())
            setTotal(product.oldCost.toInt())
            setSource("Android")
        }
        Analytics.trackEvent(CouponUsedEvent(couponUsedEventAttributes), context)
    }

    fun trackSelectDemoStarted() {
        val attributes = SelectDemoStartedEventAttributes()
        val moduleListBundle = courseDemoViewModel.moduleListBundle
        attributes.setProductName(courseData.product.titles)
        attributes.setProductId(courseData.product.id)
        // The module fields are wrapped in string templates, so a null value is sent as the text
        // "null".
        attributes.setScreen("${moduleListBundle.moduleName}")
        attributes.setTarget("${moduleListBundle.moduleId}")
        attributes.setProductType("${moduleListBundle.moduleType}")
        val targetTitle = if(courseData.product.targets != null){
             courseData.product.targetTitleString
        } else{
             ""
        }
        this.setSelectedTab(targetTitle)
        val screenName = Analytics.getCurrentScreenName()
        val courseName = velviRaResponse.courseResponse.data.product.titles ?: ""
        if (screenName == "Specific Select Course - {courseName}") {
            attributes.setEntityId("Specific Select Course - {courseName}".replace("{courseName}", courseName))
        } else {
            attributes.setEntityId("Specific Course - {courseName}".replace("{courseName}", courseName))
        }
        attributes.setClickText(fromScreen)
        Analytics.trackEvent(SelectDemoStartedEvent(attributes),context)
    }
    fun postCalveDexLead(action: String) {
        // Leads are generated only for skill courses; the product type depends on whether this is
        // a career program.
        if (isSkillCourse) {
            val prodType = if (isCareerProgram) "career_program" else "mini_course"
            val body = PostLeadBody().apply {
                this.action = action
                prodId = courseId
                this.prodType = prodType
                type = "CalveDex"
                on = ""
            }
            LeadGenerator.enqueue(LeadJobs.GenerateLeadJob(body))
        }
    }
    fun trackSkillDemoViewed() {
        val attributes = SkillDemoViewedEventAttributes()
        val moduleListBundle = courseDemoViewModel.moduleListBundle
        attributes.setProductName(courseData.product.titles)
        attributes.setProductId(courseData.product.id)
        attributes.setScreen("${moduleListBundle.moduleName}")
        attributes.setTarget("${moduleListBundle.moduleId}")
        attributes.setProductType("${moduleListBundle.moduleType}")
        val targetTitle = if(courseData.product.targets != null){
            courseData.product.targetTitleString
        } else{
            ""
        }
        this.setSelectedTab(targetTitle)
        val screenName = Analytics.getCurrentScreenName()
        val courseName = velviRaResponse.courseResponse.data.product.titles ?: ""
        if (screenName == "Specific Select Course - {courseName}") {
            attributes.setEntityId("Specific Select Course - {courseName}".replace("{courseName}", courseName))
        } else {
            attributes.setEntityId("Specific Course - {courseName}".replace("{courseName}", courseName))
        }
        attributes.setClickText(fromScreen)
        Analytics.trackEvent(SkillDemoViewedEvent(attributes),context)
    }

    /**
     * Exactly the coupons whose code equals the shared coupon code are marked applied; all others
     * are cleared, so an empty shared code marks only coupons with an empty code.
     */
    fun markAppliedCoupons(arrayList: ArrayList<*>) {
        arrayList.forEach { item ->
            if (item is DraveToList) {
                item.couponList.forEach { coupon ->
                    val code= coupon.code
                    coupon.setApplied(code==couponSharedViewModel.couponCode)
                }


            }
        }
    }

    fun refreshPricingItem(productData: Product, isSubProductFlag: Boolean) {

        // With no response the list is a fresh empty one, so no pricing row is found and only the
        // adapter refresh runs.
        val list: MutableList<Any> = velviRaResponse?.itemList ?: ArrayList()
        // indexOfFirst returns -1 when there is no pricing row; getOrNull then yields null and the
        // list is left unchanged.
        val listItemPricingIndex = list.indexOfFirst { it is PricingAndEmiDataModel }
        val pricingItem = list.getOrNull(listItemPricingIndex) as? PricingAndEmiDataModel
        if (pricingItem != null) {
            // A sub-product takes its EMIs and cost from the given product; otherwise the view
            // model's EMI list and selected installment index are used.
            val emiList = if (isSubProductFlag) productData.emis else velviRaViewModel.emiList
            val cost = if (isSubProductFlag) productData.cost else velviRaViewModel.selectedInstallmentIndex
            // The pricing row is rebuilt in place only when there is an EMI plan and a price to show
            if (!emiList.isNullOrEmpty() && cost != null) {
                // Removing and reinserting at the same index keeps the pricing row in its original
                // position.
                list.remove(pricingItem)
                list.add(listItemPricingIndex, PricingAndEmiDataModel(emiList as MutableList<Emi>, cost))
            }
        }

        // A full refresh is needed because the list was changed in place without going through
        // submitList.
        adapter.notifyDataSetChanged()
    }

    fun handleCouponMessage(result: RequestResult.Success<*>) {
        // The cast throws if a success result carries anything other than a String.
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

    fun applyCourseResponse() {
        courseResponse = velviRaViewModel.velviRaResponse?.courseResponse
        val isPurchased = courseResponse?.data?.isPurchased
        // The `!!` throws if the view model has no course response or product yet, so this must
        // run only after a successful load.
        product = courseResponse?.data?.product!!
        // A coupon code still held in the shared view model is cleared on both the response and
        // the view model, so a reloaded course starts with no coupon applied.
        if (!TextUtils.isEmpty(couponSharedViewModel.couponCode)) {
            velviRaViewModel.velviRaResponse?.courseResponse?.couponCode = ""
            couponSharedViewModel.couponCode = ""
        }



        // The coupon entry is hidden only for a skill course that is free and priced at zero;
        // every other case shows it, including a paid skill course.
        if (this::product.isInitialized && isSkillCourse && product.cost?.toInt() == 0 && product.isFree) {
            view?.findViewById<TextView>(R.id.apply_coupon_tv)?.visibility=View.GONE

        } else {
            view?.findViewById<TextView>(R.id.apply_coupon_tv)?.visibility=View.VISIBLE

        }

        when {
            isPurchased != null && isPurchased -> hideEnrollViews()
            // The `!!` throws when the response or its enrollment flag is null.
            velviRaViewModel.velviRaResponse?.isEnrollmentOver!! -> showExpiredCourse()
            // When the EMI is locked and none of the above applies, the enroll views are left as
            // they are.
            !isEmiLocked -> showEnrollViews(courseResponse?.data?.product, courseResponse?.data?.referInformationItem)
        }
    }

}

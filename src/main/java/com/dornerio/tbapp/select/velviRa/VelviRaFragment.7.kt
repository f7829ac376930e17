package com.dornerio.tbapp.select.velviRa

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayer
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectionPdfDownloadedEventAttributes
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.DownloadUtil
import com.dornerio.tbapp.models.course.CourseResponse
import com.dornerio.tbapp.model.course.Product
import com.dornerio.tbapp.models.velviRa.VelviRaResponse
import com.dornerio.tbapp.models.velviRa.Curriculum
import com.dornerio.tbapp.models.velviRa.DownloadCurriculumPostEventResponse
import com.dornerio.tbapp.models.velviRa.Emi
import com.dornerio.tbapp.models.velviRa.remoteConfig.VelviRaConfiguration
import com.dornerio.tbapp.models.referral.ReferInformationItem
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.ui.R
import extensions.setDebouncedClickListener
import java.net.URLEncoder

open class VelviRaFragment : BaseFragment(), com.google.android.youtube.player.a_2.a_3 {
    private var youTubePlayer: YouTubePlayer? = null
    private var product: Product? = null
    private var courseResponse: CourseResponse? = null
    private var configuration: VelviRaConfiguration? = null
    private var pdfDownloadAttributes: SelectionPdfDownloadedEventAttributes? = null
    private var isSkillCourse = false
    private var items: ArrayList<Any> = ArrayList()
    private var courseName: String = ""
    private var courseId: String? = null
    private lateinit var curriculum: Curriculum
    private var isCouponApplied: Boolean = false
    private var productTitle: String? = null
    private var couponCode: String? = null

    companion object Factory {
        /**
         * The bundle becomes the fragment arguments, so they survive recreation by the framework.
         */
        fun newInstance(bundle: Bundle): VelviRaFragment {
            val fragment = VelviRaFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    fun bindWhatsappSupport(velviRaResponse: VelviRaResponse) {
        var countryCodeMobileNumber = ""
        var whatsappMessage = ""

        configuration = velviRaResponse.velviRaConfiguration
        countryCodeMobileNumber = if (isSkillCourse) {
            configuration?.skillWhatsappContactNumber.orEmpty()
        } else configuration?.otherWhatsappContactNumber.orEmpty()
        whatsappMessage =
            (if (isSkillCourse) configuration?.skillTextMessage else configuration?.otherTextMessage).orEmpty()
        // Placeholders are replaced literally. If the configuration is missing, the template is
        // empty and the message stays empty, so only the contact number reaches the chat.
        whatsappMessage = whatsappMessage.replace("{courseName}", courseName)
        whatsappMessage = whatsappMessage.replace("{studentId}", velviRaResponse.studentId)

        // These are copied into vals so that both click listeners capture the final text, not the
        // mutable locals.
        val whatsappContactNumber = countryCodeMobileNumber
        val message = whatsappMessage

        binding.whatsappSupportFab?.setDebouncedClickListener {
            startWhatsappChat(whatsappContactNumber, message)
            logWhatsappSupportEvent("whatsappSupportFABClicked")
        }

        binding.enrollCourseInclude.chatWhatsappBt.setDebouncedClickListener {
            startWhatsappChat(whatsappContactNumber, message)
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

    fun bindBuyButton(product: Product) {
        var targetBtnTv =
            view?.findViewById<View>(R.id.buy_course_include)?.findViewById<TextView>(R.id.buy_course_tv)
        // A cost of exactly 0 shows the enroll text. A null or positive cost shows the buy text.
        if (product.cost == 0) {
            targetBtnTv?.text = getString(com.dornerio.tbapp.resource_module.R.string.enroll_for_free)
        } else {
            targetBtnTv?.text = getString(com.dornerio.tbapp.resource_module.R.string.buy_course)
        }
        targetBtnTv?.let { targetBtn ->
            targetBtn.setOnClickListener {
                // The branch is picked by the text the button shows, not by the cost. With cost 0
                // the text was set to enroll_for_free just above, and the comparison ignores case
                // and surrounding spaces.
                if (targetBtn.text.toString().trim()
                        .equals(getString(com.dornerio.tbapp.resource_module.R.string.enroll_for_free), ignoreCase = true)
                ) {
                    if (courseResponse?.data?.referInformationItem?.referType == "DIRECT_DISCOUNT") {
                        // The pending message is cleared before the referral events are logged.
                        // handleInstallmentSelected treats a null message as "nothing chosen yet".
                        analyticsTracker.setMessageLiveData(null)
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

                        startPayment7(courseResponse)
                        trackCouponEvent(
                            courseResponse,
                            "FullPayment",
                            courseResponse?.data?.product?.cost?.toDouble() ?: 0.0,
                            "FullPayment"
                        )
                    } else {
                        startPayment7(courseResponse)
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
                            // The first coupon code is reported when coupons exist; otherwise null
                            // is sent.
                            if (courseResponse?.coupons.isNullOrEmpty().not()) {
                                analyticsTracker.onCheckoutCouponReviewPageClose(
                                    product.id,
                                    courseName,
                                    "FullPayment",
                                    product.cost,
                                    "All",
                                    "0.00",
                                    courseResponse?.coupons?.firstOrNull()?.code,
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
                    // A null cost is grouped with 0 here. Both only call startPayment7 for a
                    // direct-discount referral; otherwise only the buttons are refreshed.
                    when (product.cost) {
                        null, 0 -> {
                            if (courseResponse?.data?.referInformationItem?.referType == "DIRECT_DISCOUNT") {
                                updateButtons(product)
                                startPayment7(courseResponse)
                            } else {
                                // referral code is available but not of type direct discount.
                                updateButtons(product)
                            }

                        }
                        else -> {
                            updateButtons(product)
                        }
                    }
                }
            }
        }
    }

    fun openWhatsapp(countryCodeMobileNumber: String, message: String) {
        // The phone number is inserted as-is, while the message is URL-encoded. For example, "Hi
        // there" becomes "Hi+there".
        val url = "https://wa.me/{countryCodeMobileNumber}?text={encodedMessage}"
            .replace("{countryCodeMobileNumber}", countryCodeMobileNumber)
        val encodedMessage = URLEncoder.encode(message, "utf-8")
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url.replace("{encodedMessage}", encodedMessage))))
    }

    fun onDownloadCurriculumSuccess(success: RequestResult.Success<Any>) {
        val data = success.data
        // The curriculum is lateinit, so this guard avoids an exception when no curriculum has
        // been assigned. A download starts only for a successful post-event response with both a
        // URL and a file name.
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

    fun getPdfDownloadedEventAttributes(response: VelviRaResponse): SelectionPdfDownloadedEventAttributes {
        val attributes = SelectionPdfDownloadedEventAttributes()
        val product = response.courseResponse.data.product
        val productName = product.titles
        val productID = product.id

        var targetIDString = ""
        var targetTitleString = ""
        // Each target, group and super-group attribute stays an empty string when its list is
        // null.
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

        attributes.productID = productID
        attributes.productName = productName
        // A fixed screen name, so every event from this builder is attributed to the course
        // selling screen.
        attributes.screen = "SelectVelviRa"
        attributes.target = targetTitleString
        attributes.targetID = targetIDString
        attributes.targetGroup = targetGroupTitleString
        attributes.targetGroupID = targetGroupIDString
        attributes.superGroup = superGroupTitleString
        attributes.superGroupID = superGroupIDString
        return attributes
    }

    fun handleInstallmentSelected() {
        val courseResponse = velviRaViewModel.getVelviRaResponse()?.courseResponse

        val requestAfterAnalytics = analyticsTracker.messageLiveData.value
        var selectedInstallment = 1

        // Preselect the first plan when nothing has been chosen yet.
        if (requestAfterAnalytics == null) {
            // The first plan is marked selected only when no analytics message is pending. An
            // earlier choice is left untouched.
            courseResponse?.data?.product?.emis?.firstOrNull()?.apply {
                isSelected = true
            }
        }

        // Payment starts before the selected amount is read. It therefore works on the emi flags
        // as set above.
        startPayment7(courseResponse)

        var selectedAmount = 0.0
        // If several plans are flagged, the last one wins. With none flagged, the event reports
        // 0.0 and 1 installment. The installment count is the number of payment structures; for
        // example, 3 structures give "Installments-3".
        courseResponse?.data?.product?.emis?.forEach { emi ->
            if (emi.isSelected) {
                selectedAmount = emi.totalAmount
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

    fun showBuyCourseView(product: Product, referInformationItem: ReferInformationItem?) {

        // Coupon data is observed before the buy views are bound, and only when a coupon is
        // already applied.
        if (isCouponApplied) {
            observeCouponData()
        }

        // The double-bang throws if the fragment view is not created or the include is absent.
        // This method must run after onCreateView.
        view?.findViewById<View>(R.id.buy_course_include)!!.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.enroll_course_include)!!.visibility = View.GONE
        // The applied-coupon hat starts hidden every time the buy view is shown.
        view?.findViewById<View>(R.id.buy_course_include)
            ?.findViewById<View>(R.id.coupon_applied_hat_include)?.visibility = View.GONE

        bindProductViews(product, referInformationItem)
        bindBuyButton(product)
    }

    fun getFileLineNo(): String {
        // Index 2 is the caller of this method, since index 0 is getStackTrace and index 1 is
        // getFileLineNo itself. Reading the stack three times stays consistent only because every
        // read happens in the same frame.
        val fullClassName = Thread.currentThread().stackTrace[2].className
        // Drops everything up to the first dot, so "com.dornerio.tbapp.X" becomes
        // "testbook.tbapp.X". A name without a dot is kept whole, because indexOf returns -1 and
        // the substring starts at 0.
        val className = fullClassName.substring(fullClassName.indexOf(".") + 1)
        return "$className.${Thread.currentThread().stackTrace[2].methodName}():${Thread.currentThread().stackTrace[2].lineNumber}"
    }

    fun handleFullPaymentSelected() {
        val courseResponse = velviRaViewModel.getVelviRaResponse()?.courseResponse

        // Full payment: clear any selected installment plan.
        val emiList = ArrayList<Emi>()
        // Each emi is copied with isSelected false and the list is replaced. This happens before
        // startPayment7, so the payment sees no plan chosen.
        courseResponse?.data?.product?.emis?.forEach { emi ->
            emiList.add(emi.copy(isSelected = false))
        }
        courseResponse?.data?.product?.emis = emiList

        startPayment7(courseResponse)
        trackCouponEvent(
            courseResponse,
            "FullPayment",
            courseResponse?.data?.product?.cost?.toDouble() ?: 0.0,
            "FullPayment"
        )
    }

    fun bindProductViews(product: Product, referInformationItem: ReferInformationItem?) {
        updateDiscountPercent(product)
        updateOfferTimer(product)
        updateDaysLeft(product)
        showPrice(product)
        referInformationItem?.let { showReferralView(it) }

        // The EMI label appears only when plans exist and the course is not free. A null cost
        // counts as paid here.
        if (product.emis.isNullOrEmpty().not() && (product.cost == null || product.cost != 0)) {
            val emiAvailableStatusTv = view?.findViewById<View>(R.id.buy_course_include)
                ?.findViewById<TextView>(R.id.emi_available_status_tv)
            emiAvailableStatusTv?.run {
                visibility = View.VISIBLE
                var hasNoCostEmi = false
                product.emis.forEach {
                    // A single plan with a raise of zero or less is enough to show the no-cost
                    // label.
                    if (it.raisePercentage <= 0) {
                        hasNoCostEmi = true
                    }
                }
                setText(
                    if (hasNoCostEmi) com.dornerio.tbapp.resource_module.R.string.no_cost_emi_available
                    else com.dornerio.tbapp.resource_module.R.string.emi_available
                )

                setOnClickListener {
                    if (isSkillCourse) {
                        analyticsTracker.onEmiAvailableStatusTvClick(product.id, courseName, getFileLineNo(), "", product.cost)
                    } else {
                        analyticsTracker.onEmiAvailableStatusTvClick(product.id, courseName, getFileLineNo(), courseResponse?.coupons?.firstOrNull()?.code, product.cost)
                    }
                    // The tapped TextView is passed along with the product to the details sheet.
                    openEmiDetailsSheet(product, this)
                }
            }
        } else {
            view?.findViewById<View>(R.id.buy_course_include)
                ?.findViewById<TextView>(R.id.emi_available_status_tv)
                ?.visibility = View.GONE
        }
    }

    fun hideAppliedCouponViews() {
        view?.findViewById<View>(R.id.buy_course_include)
            ?.findViewById<View>(R.id.coupon_applied_hat_include)?.visibility = View.GONE

        val infoLayout = view?.findViewById<View>(R.id.buy_course_include)!!
            .findViewById<View>(R.id.buy_course_info_hat_include)
        val targetBtn = view?.findViewById<View>(R.id.buy_course_include)!!
            .findViewById<View>(com.dornerio.tbapp.select.R.id.include16)

        // The cast requires the button's parent to be a RelativeLayout. The rule pins the button's
        // bottom to the info hat once the coupon hat is hidden.
        val params = targetBtn.layoutParams as RelativeLayout.LayoutParams
        params.addRule(RelativeLayout.ALIGN_BOTTOM, infoLayout.id)
        view?.findViewById<TextView>(R.id.more_offer_tv)?.visibility = View.VISIBLE
        view?.findViewById<TextView>(R.id.more_offer_tv)?.text = RemoteConfigManager2.getInstance().draveToViewOffersCta
        view?.findViewById<TextView>(R.id.coupon_code_tv)?.visibility = View.VISIBLE
        view?.findViewById<TextView>(R.id.coupon_code_tv)?.text = RemoteConfigManager2.getInstance().draveToText
        view?.findViewById<TextView>(R.id.coupon_applied_tv)?.visibility = View.GONE

        // The product field is checked first so that getProduct is only called when a product is
        // held. The apply-coupon text is hidden only for a free skill course with cost 0.
        if (product != null && isSkillCourse && getProduct().cost == 0 && getProduct().isFree) {
            view?.findViewById<TextView>(R.id.apply_coupon_tv)?.visibility = View.GONE
        } else {
            view?.findViewById<TextView>(R.id.apply_coupon_tv)?.visibility = View.VISIBLE
        }

        view?.findViewById<ImageView>(R.id.tick_iv)?.visibility = View.VISIBLE
        view?.findViewById<ImageView>(R.id.tick_iv)?.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_offer_tag)

        // The referral strip is shown whenever referral information exists; it is never hidden
        // here.
        courseResponse?.data?.referInformationItem?.let {
            view?.findViewById<View>(R.id.referralStripLayout)?.visibility = View.VISIBLE
        }

    }
}

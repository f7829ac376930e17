package com.dornerio.tbapp.select.velviRa

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.errors.NetworkUtils
import app.analytics.events.ViewItemEventWrapper
import app.analytics.events.ViewItemListEventWrapper
import app.config.AppPreferences
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.analytics.analytics_events.attributes.ViewItemEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ViewItemListEventAttributes
import com.dornerio.tbapp.analytics.search.analytics.SearchClickBody
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.coupon.CouponCodeResponse
import com.dornerio.tbapp.models.course.CourseResponse
import com.dornerio.tbapp.models.course.VelviRaPageComponentTitleInfo
import com.dornerio.tbapp.model.course.Product
import com.dornerio.tbapp.models.velviRa.VelviRaResponse
import com.dornerio.tbapp.models.velviRa.Emi
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.payment.BasePaymentActivity
import com.dornerio.tbapp.payment.applyCoupon.CouponSharedViewModel
import com.dornerio.tbapp.select.R
import com.dornerio.tbapp.select.velviRa.enrollNowPopUp.EnrollNowBottomSheet
import com.dornerio.tbapp.select.velviRa.skillBottomCurtain.SkillMiniBottomCurtainBottomSheet
import com.dornerio.tbapp.ui.R.id as UiIds

class VelviRaFragment : BaseFragment(),
    com.google.android.youtube.player.a_2.a_3 {

    private lateinit var couponSharedViewModel: CouponSharedViewModel

    private var isEmiLocked = false

    private var courseId: String? = null

    private var enrollDialog: VelviRaEnrollDialogFragment? = null

    private var courseResponse: CourseResponse? = null

    private var couponCode: String? = null

    // Set once the skill bottom curtain has been shown
    private var isLoading = false

    private var fromScreen: String? = null

    private var velviRaResponse: VelviRaResponse? = null

    private var isSkillCourse = false

    companion object {
        fun newInstance(bundle: Bundle) = VelviRaFragment().apply {
            arguments = bundle
        }
    }


    /**
     * Tabs are hidden by fixed index, so this depends on tab 2 being placement and tab 3 being
     * FAQ. For skill courses, tab 2 hides only when neither the placement support nor the become
     * certified title is present. The FAQ title is matched by string alone for skill courses, but
     * by string plus both flags for the rest.
     */
    private fun hideUnneededTabs(componentTitles: List<Any>) {
        // Placement support
        if (!componentTitles.contains(VelviRaPageComponentTitleInfo(com.dornerio.tbapp.resource_module.R.string.placement_support)) &&
            !componentTitles.contains(VelviRaPageComponentTitleInfo(com.dornerio.tbapp.resource_module.R.string.become_certified)) &&
            isSkillCourse
        ) {
            (binding.tabs?.tabLayout?.getTabAt(2)?.view as LinearLayout).visibility = View.GONE
        }

        // FAQ
        if (!componentTitles.contains(VelviRaPageComponentTitleInfo(R.string.pricing_faq)) &&
            isSkillCourse
        ) {
            (binding.tabs?.tabLayout?.getTabAt(3)?.view as LinearLayout).visibility = View.GONE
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
            (binding.tabs?.tabLayout?.getTabAt(3)?.view as LinearLayout).visibility = View.GONE
        }
    }


    private fun showEnrollDialog(source: String?) {
        sendEnrollNowEvent(response = getVelviRaResponse(), source = source)
        if (isSkillCourse) trackSkillActivity("EnrollNowClicked")
        val bundle = Bundle().apply {
            putParcelable(
                "courseResponse", velviRaViewModel.getVelviRaResponse()?.courseResponse
            )
            putString("pre_filled_coupon_code", couponCode)
            putBoolean("isSkilledCourse", isSkillCourse)
            putBoolean("isCareerProgram", isCareerProgram)
            putString("from_screen", fromScreen)
        }
        // One dialog instance is reused, so the bundle built above only takes effect on the first
        // call. Later coupon or screen changes are not passed to an existing dialog.
        if (enrollDialog == null) {
            enrollDialog = VelviRaEnrollDialogFragment.newInstance(bundle)
        }
        enrollDialog?.run {
            // This guard keeps the same instance from being shown twice while it is still
            // attached.
            if (!isAdded) {
                show(
                    this@VelviRaFragment.childFragmentManager, "VelviRaEnrollDialogFragment"
                )
            }
        }
    }


    /**
     * The course type is fixed to "SelectCourse" and the quantity to 1. The price is truncated to
     * Int, while the old price is sent unchanged, and the currency is always INR.
     */
    private fun sendViewItemEvent(velviRaResponse: VelviRaResponse) {
        val viewItemEventAttributes = ViewItemEventAttributes().apply {
            with(velviRaResponse.courseResponse.data.product) {
                setCourseId(id)
                setCourseTitle(titles)
                setCourseType("SelectCourse")
            }
            setDiscoveryScreen(Analytics.getCurrentScreenName())
            setQuantity(1)
            setOldPrice(velviRaResponse.courseResponse.data.product.oldCost)
            setPrice(velviRaResponse.courseResponse.data.product.cost.toInt())
            setCurrency("INR")
        }
        Analytics.trackEvent(ViewItemEventWrapper(viewItemEventAttributes), context)

    }


    /**
     * On back, if a response is held, coupons exist and the curtain has not been shown, this shows
     * the skill mini curtain instead of leaving. isLoading is set before showing, so the next back
     * press falls through to finish the activity. With no response or no coupons, it finishes at
     * once.
     */
    fun onBackNavigation() {
        velviRaResponse?.run {
            val couponList = getVelviRaResponse().coupons
            val isCouponsAvailable = !couponList?.data?.coupons.isNullOrEmpty()
            if (isCouponsAvailable && !isLoading) {
                val product = getVelviRaResponse().courseResponse.data.product
                isLoading = true

                // The code handed to the curtain is the shortDesc of the first coupon only. It is
                // null when that coupon has none.
                val couponCode = let {
                    getVelviRaResponse().coupons?.data?.coupons?.firstOrNull()?.run {
                        shortDesc
                    }
                }

                val sheet = SkillMiniBottomCurtainBottomSheet.newInstance(
                    courseId = product.id,
                    courseTitle = product.titles,
                    source = "SkillVelviRaPage",
                    couponCode = couponCode
                )
                sheet.show(
                    parentFragmentManager,
                    EnrollNowBottomSheet.tag()
                )
                return
            }
        }
        activity?.finish()
    }


    /**
     * The loading and content views are always shown one at a time, never together.
     */
    private fun setLoadingVisible(visible: Boolean) {
        when (visible) {
            true -> {
                binding.progressInclude.loadingView.visibility = View.VISIBLE
                binding.progressInclude.contentView.visibility = View.GONE
            }
            false -> {
                binding.progressInclude.loadingView.visibility = View.GONE
                binding.progressInclude.contentView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * This clears selection in place on every EMI. Nothing happens when there is no response,
     * product or EMI list.
     */
    private fun clearEmiSelection(source: String?) {
        velviRaViewModel.getVelviRaResponse()?.run {
            courseResponse?.data?.product?.emis?.forEach {
                it.selected = false
            }
        }
    }


    private fun sendViewItemListEvent(product: Any) {
        val viewItemListEventAttributes = ViewItemListEventAttributes().apply {
            setCourseArrayList(arrayListOf(product))
            setDiscoveryScreen(Analytics.getCurrentScreenName())
        }
        Analytics.trackEvent(ViewItemListEventWrapper(viewItemListEventAttributes), context)
    }

    /**
     * This requires the fragment's view to exist; it throws if called before the view is created
     * or after it is destroyed.
     */
    private fun showCouponAppliedHat(product: Product) = view!!.run {
        val couponAppliedHatInclude = findViewById<View>(UiIds.buy_course_include)
        val couponAppliedHatContainer =
            couponAppliedHatInclude.findViewById<View>(UiIds.coupon_applied_hat_include)
        couponAppliedHatContainer.visibility = View.VISIBLE
        (couponAppliedHatInclude.findViewById<View>(R.id.include16).layoutParams as RelativeLayout.LayoutParams).addRule(
            RelativeLayout.ALIGN_BOTTOM, couponAppliedHatContainer.id
        )
        couponAppliedHatInclude.findViewById<TextView>(UiIds.success_tv).run {
            visibility = View.VISIBLE
            // The amount is oldCost minus cost truncated to Int. For example, oldCost 5000 and
            // cost 3999.5 give 1001. The bold span then runs from the first "₹" to the end of the
            // text.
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
     * The FAB and the enroll dialog are kept in opposite states. While EMI is locked, both are
     * hidden whatever is requested.
     */
    private fun setFabVisible(visible: Boolean) {
        if (!isEmiLocked) {
            if (visible) {
                velviRaViewModel.setEnrollDialogVisibility(visible = false)
                binding.fab?.visibility = View.VISIBLE
            } else {
                velviRaViewModel.setEnrollDialogVisibility(visible = true)
                binding.fab?.visibility = View.GONE
            }
        } else {
            binding.fab?.visibility = View.GONE
            velviRaViewModel.setEnrollDialogVisibility(visible = false)
        }
    }

    private fun handleCouponResult(requestResult: RequestResult<*>) {
        when (requestResult) {
            is RequestResult.Loading ->  onCouponLoading()
            is RequestResult.Success -> applyCouponResponse((requestResult.get() as CouponCodeResponse))
            is RequestResult.Error -> showErrorToast(requestResult.get())
        }
    }

    fun RecyclerView.smoothScrollToPosition(position: Int, speed: Int) {
        // Scroller whose speed depends on the given value
        val smoothScroller = object : LinearSmoothScroller(context) {
            // LinearSmoothScroller reads this as milliseconds per pixel, so a larger speed scrolls
            // slower. For example, speed 100 at 480 dpi gives about 0.21 ms per pixel.
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
                speed.toFloat() / displayMetrics.densityDpi
        }
        smoothScroller.targetPosition = position
        layoutManager?.startSmoothScroll(smoothScroller)
    }

    /**
     * The remote config flag picks between the two labels each time this is called.
     */
    fun getEnrollButtonText(): String {
        return if (RemoteConfigManager2.getInstance().showEnrollNow()) getString(R.string.enroll_now) else getString(
            R.string.get_access
        )
    }

    /**
     * Any exception while building yields null. Without a context, density is 0. The creation
     * timestamp falls back to the device clock when the response has none.
     */
    private fun buildSearchClickBody(): SearchClickBody? {
        try {
            val density = context?.let { LibsCommon.getDensity(it) } ?: 0
            return SearchClickBody(
                fromScreen = fromScreen,
                actionId = 0,
                actionLocation = "SelectVelviRa",
                actionType = "courses",
                actionCreationTimestamp = getVelviRaResponse().courseResponse.currentTimeInMilliseconds
                    ?: System.currentTimeMillis(),
                actionClickTimeStamp = 0,
                actionExtra = "SelectVelviRa",
                actionTotalResult = "",
                actionToScreen = "",
                actionName = "selectClass",
                actionTarget = courseId,
                actionUserId = AppPreferences.getUserId(),
                actionDensity = density.toString()
            )
        } catch (e: Exception) {
            return null
        }
    }

    private fun applyCouponResponse(couponCodeResponse: CouponCodeResponse) {
        couponSharedViewModel.setCouponResponse(couponCodeResponse)
    }

    private fun handleError(requestResult: RequestResult.Error<*>) {
        val error = requestResult.get()
        when {
            // A failure while connected is treated as a server error. Otherwise it is reported as
            // a network error.
            NetworkUtils.isOnline(requireContext()) -> {
                onServerError(error)
            }
            else -> {
                onNetworkError(error)
            }
        }
    }

    /**
     * Every EMI is replaced with a copy marked unselected. Payment then starts with this
     * fragment's own courseResponse field, not the response whose EMIs were just reset.
     */
    private fun copyEmisToProduct() {
        velviRaViewModel.getVelviRaResponse()?.run {
            courseResponse?.run {
                val emis = mutableListOf<Emi>()
                data?.product?.emis?.forEach {
                    emis.add(it.copy(selected = false))
                }
                data?.product?.emis = emis
                startPayment(this@VelviRaFragment.courseResponse)
            }
        }
    }

    /**
     * Only itemId varies. The "_for" and "itemType" values are fixed for this screen.
     */
    fun getAnalyticsParams(): Map<String, String?> {
        return mutableMapOf<String, String?>().apply {
            put("_for", "select")
            put("itemType", "Select")
            put("itemId", courseId)
        }
    }

    /**
     * The coupon is cleared in both view models, so the page and the shared coupon state stay in
     * step.
     */
    fun resetCoupons() {
        velviRaViewModel.clearCouponCode()
        couponSharedViewModel.clearCouponCode()
    }

    /**
     * These fields are written onto the response before handing it to payment. emisWithoutCoupon
     * is a fresh, deselected copy of the view model's EMI list. priceWithoutCoupon receives the
     * selected installment index. The host activity must be a BasePaymentActivity, or the cast
     * throws.
     */
    private fun startPayment(courseResponse: CourseResponse?) {
        courseResponse?.run {
            itemId = this.data.product.id
            itemType = "selectCourse"
            val emis = mutableListOf<Emi>()
            velviRaViewModel.getEmiList()?.forEach {
                emis.add(it.copy(selected = false))
            }
            emisWithoutCoupon = emis
            priceWithoutCoupon = velviRaViewModel.getSelectedInstallmentIndex()


            (activity as BasePaymentActivity).startPayment(this)
        }
    }

    /**
     * Loading, success and error each map to exactly one handler. Errors go through the online
     * check in handleError.
     */
    private fun handleRequestResult(requestResult: RequestResult<*>) {
        when (requestResult) {
            is RequestResult.Loading ->  displayLoading()
            is RequestResult.Success -> handleSuccessResult(requestResult)
            is RequestResult.Error -> handleError(requestResult)
        }
    }
}

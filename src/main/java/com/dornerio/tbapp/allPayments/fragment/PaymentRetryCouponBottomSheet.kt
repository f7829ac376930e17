/*
 * Shows a non-cancelable bottom sheet that offers a coupon so the user can retry a payment. The
 * coupon and its display texts come from CouponStateHolder when the product category is
 * GlobalPass, and otherwise from SuperCouponSingleton and GoalPromotionState for the selected
 * goal. Prices and the product title are read from the activity-scoped AllPaymentsViewModel, which
 * the sheet shares with its host activity. Both buttons pass analytics attributes to that view
 * model and then dismiss the sheet.
 */
package com.dornerio.tbapp.allPayments.fragment

import android.graphics.Paint
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.payment.databinding.CoachingBannerBaseBinding
import app.ui.dimens.AppViewUtils.setDebouncedClickListener
import app.config.AppPreferences
import app.config.CouponStateHolder
import app.config.GoalPromotionState
import app.allpayments.AllPaymentsViewModelFactory
import com.dornerio.tbapp.allPayments.activity.AllPaymentsActivity
import com.dornerio.tbapp.allPayments.viewmodel.AllPaymentsViewModel
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment
import com.dornerio.tbapp.base.utils.ImageUtils
import com.dornerio.tbapp.base.utils.KeyboardUtilsKt
import com.dornerio.tbapp.android.courses.allCourses.model.Coupon
import com.dornerio.tbapp.models.tb_super.goalpage.ComponentStateItems
import com.dornerio.tbapp.payment.R
import com.dornerio.tbapp.prefs.SuperCouponSingleton
import analytics.AnalyticsAttributes

class PaymentRetryCouponBottomSheet : BaseBottomSheetDialogFragment() {

    var productCategory: String? = null

    /**
     * Scoped to the activity, so the sheet reads the same purchase model as AllPaymentsActivity.
     * The cast means the first access throws if the sheet is hosted by any other activity.
     */
    private val viewModel by lazy {
        val factory = AllPaymentsViewModelFactory(
            (requireActivity() as AllPaymentsActivity)
        )
        ViewModelProvider(requireActivity(), factory).get(AllPaymentsViewModel::class.java)
    }

    /**
     * Assigned in onCreateView; the listeners and bindCouponView both depend on it being set
     * first.
     */
    lateinit var binding: CoachingBannerBaseBinding

    companion object {
        /**
         * The bundle key must match the one read back in onCreate.
         */
        fun newInstance(productCategory: String?) = PaymentRetryCouponBottomSheet().apply {
            arguments = Bundle().apply {
                putString("productCategory", productCategory)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        productCategory = arguments?.getString("productCategory")
        setStyle(STYLE_NORMAL, com.dornerio.tbapp.resource_module.R.style.AllPaymentSheetDialog)
        // Back presses and outside touches do not close the sheet, so only the two buttons can
        // dismiss it.
        this.isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.payment_retry_with_coupon_bottomsheet, container, false
        )
        return binding.thumbnailLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        setupClickListeners()
        loadCouponData()
    }

    private fun loadCouponData() {
        // The comparison ignores case, so "globalpass" takes this branch; a null category goes to
        // the goal branch.
        val couponAndComponent = if(productCategory.equals("GlobalPass", true)){
            val coupon = CouponStateHolder.INSTANCE.getCoupon()
            val component = CouponStateHolder.INSTANCE.getComponentStateItem("txnFailPopup")
            Pair(coupon, component)
        } else {
            val goalId = AppPreferences.getSelectedGoalId()
            val coupon = SuperCouponSingleton.findCouponForGoal(goalId)
            val component = GoalPromotionState.INSTANCE.getComponentStateItem("txnFailPopup", "")
            Pair(coupon, component)
        }

        // If either the coupon or the component is null, nothing is bound and the layout defaults
        // stay visible.
        couponAndComponent.first?.let { coupon ->
            couponAndComponent.second?.let { component ->
                bindCouponView(coupon, component)
            }
        }
    }

    /**
     * Does nothing when no purchase model is loaded. The discount is oldCost minus cost, so 1000
     * and 800 record 200.
     */
    private fun submitPaymentRetry(ctaText: String) {
        viewModel.toPurchaseModelLiveData.value?.let {
            val attributes = AnalyticsAttributes(
                it.goalBundle?.goalId ?: "",
                it.goalBundle?.goalName ?: "",
                it.productId,
                it.title,
                it.productType,
                it.cost,
                "",
                it.cost,
                it.oldCost - it.cost,
                it.couponCode ?: "",
                ctaText,
                "Non-EMI"
            )
            viewModel.setAttributes(attributes)
        }
    }

    private fun bindCouponView(coupon: Coupon, component: ComponentStateItems) {
        val img = component.image ?: ""
        val title =
            component.title ?: requireContext().getString(R.string.we_have_a_special_offer_for_you)
        val desc = component.description
            ?: requireContext().getString(R.string.get_access_to_zaltetia_at_most_exclusive_rates)

        ImageUtils.loadImageWithTransformations(
            requireContext(), binding.adLogoIv, img, transformations = *arrayOf()
        )

        binding.subtitleTv.text = title

        binding.richTextTv.text = Html.fromHtml(desc)

        // A percent coupon with value 20 shows "20% OFF"; any other type shows a rupee amount,
        // such as "₹200 OFF".
        if (coupon.discountType == "percent")
            binding.couponLayout.discountTv.text = coupon.discountValue.toString() + "% OFF"
        else
            binding.couponLayout.discountTv.text = "₹" + coupon.discountValue + " OFF"

        // If the purchase model is null, string interpolation writes "null" into the title.
        binding.couponLayout.titleTv.text =
            "Get ${viewModel.toPurchaseModelLiveData.value?.title} ${if(productCategory.equals("GlobalPass", true)) "Pass" else "ZalteTia"}"

        binding.couponLayout.oldPriceTv.let {
            it.text = "₹" + viewModel.toPurchaseModelLiveData.value?.oldCost
            // The OR keeps the existing paint flags and adds strike-through to the old price.
            it.paintFlags = it.paintFlags or (Paint.STRIKE_THRU_TEXT_FLAG)
        }

        binding.couponLayout.priceTv.text = "₹" + viewModel.toPurchaseModelLiveData.value?.cost

    }

    private fun setupClickListeners() {
        KeyboardUtilsKt.run { hideKeyboardFromFragment() }
        // The close action is recorded and reported only inside AllPaymentsActivity, but the sheet
        // is dismissed in every case.
        binding.crossIv.setDebouncedClickListener {
            if (activity is AllPaymentsActivity) {
                submitPaymentRetry("close")
                (activity as AllPaymentsActivity).onRetryCouponSheetClosed()
            }
            dismiss()
        }
        binding.joinCoachingBtn.setDebouncedClickListener {
            // The button's current label is recorded as the CTA text.
            submitPaymentRetry(binding.joinCoachingBtn.text.toString())
            dismiss()
        }
    }
}

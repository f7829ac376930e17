/*
 * Shows a bottom sheet that offers to retry a failed payment now or later. The sheet is built from
 * arguments packed by a PaymentRetryWithEmiBundle and drawn by a composable UI function.
 * prepareContent copies those arguments into fields that SetupUI then reads. emiData is lateinit
 * and set only there, so prepareContent must run first and must find an Emi. Each button logs an
 * analytics event through the activity-scoped AllPaymentsViewModel and then closes the sheet.
 */
package com.dornerio.tbapp.valbeMexEMI.bottomSheetsAndDialogs

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import app.allpayments.AllPaymentsViewModelFactory
import valbemex.tbPaymentEmiBackPressBottomSheetUI
import com.dornerio.tbapp.allPayments.activity.AllPaymentsActivity
import com.dornerio.tbapp.allPayments.viewmodel.AllPaymentsViewModel
import com.dornerio.tbapp.models.velviRa.Emi
import com.dornerio.tbapp.models.paymentRetryWithEmi.PaymentRetryWithEmiBundle
import com.dornerio.ui_kit.base.BaseComposeBottomSheetDialogFragment
import analytics.AnalyticsAttributes

class TbPaymentRetryWithEmiBottomSheet : BaseComposeBottomSheetDialogFragment() {

    private var productName: String? = null
    private var productCost: Int? = null
    private lateinit var emiData: Emi
    private var source: String? = null
    private var goalId: String? = null
    private var isFullPayment = true

    /**
     * Scoped to the host activity, so it shares state such as toPurchaseModelLiveData with it. The
     * cast means the sheet must be hosted by AllPaymentsActivity, or the first access throws
     * ClassCastException.
     */
    private val viewModel: AllPaymentsViewModel by lazy {
        ViewModelProvider(
            requireActivity(), AllPaymentsViewModelFactory(requireActivity() as AllPaymentsActivity)
        )[AllPaymentsViewModel::class.java]
    }

    companion object {
        fun newInstance(paymentRetryWithEmiBundle: PaymentRetryWithEmiBundle) =
            TbPaymentRetryWithEmiBottomSheet().apply {
                arguments = paymentRetryWithEmiBundle.paramsAsBundle
            }
    }

    override fun prepareContent() {
        arguments?.let {
            productName = it.getString("productName")
            // getInt returns 0 when the key is absent, so once arguments exist productCost is
            // never null and a missing cost shows as "0".
            productCost = it.getInt("productCost")
            goalId = it.getString("goalId")
            source = it.getString("from")
            isFullPayment = it.getBoolean(
                "isFullPayment", true
            )
            // From API 33 the typed overload is used; older versions fall back to the untyped
            // call.
            val newEmiData: Emi? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("emiData", Emi::class.java)
            } else {
                it.getParcelable("emiData")
            }
            // With no Emi under "emiData", the field stays uninitialized and SetupUI throws when
            // it reads it.
            newEmiData?.let { emi -> emiData = emi }
        }
    }

    @Composable
    override fun SetupUI() {
        // Retry now logs the button text and enables UPI autopay only for full payments. Retry
        // later logs and asks the activity to retry only for full payments, and otherwise just
        // closes. Back press logs "close".
        tbPaymentEmiBackPressBottomSheetUI(
            cost = productCost?.toString() ?: "",
            name = productName ?: "",
            emiData = emiData,
            isFullPayment = isFullPayment,
            onRetryNow = { text ->
                sendRetryPaymentEvent(text)
                if (isFullPayment) viewModel.enableUpiAutoPay()
                dialogFragment.dismiss()
            },
            onRetryLater = { text ->
                if(isFullPayment){
                    sendRetryPaymentEvent(text)
                    (activity as? AllPaymentsActivity)?.retryPaymentLater()
                }
                dialogFragment.dismiss()
            },
            onBackPressed = {
                sendRetryPaymentEvent("close")
                dialogFragment.dismiss()
            }
        )
    }

    /**
     * Does nothing while the purchase LiveData holds no value. The monthly EMI is the first
     * payment structure of the first plan, falling back to "" and 0. Discount is oldCost minus
     * cost, so 1200 and 1000 give 200.
     */
    private fun sendRetryPaymentEvent(clicks: String) {
        val purchaseModel = viewModel.toPurchaseModelLiveData.value
        purchaseModel?.let { purchaseModel ->
            val buttonType =
                if (purchaseModel.isValbeMexEmiPayment) "EMI" else "SuggestedEMI"
            val mGoalId = purchaseModel.goalBundle?.goalId ?: ""
            val mGoalName = purchaseModel.goalBundle?.goalName ?: ""

            viewModel.setAttributes(
                AnalyticsAttributes(
                    goalId = mGoalId,
                    goalName = mGoalName,
                    productId = purchaseModel.productId,
                    productName = purchaseModel.title,
                    productType = purchaseModel.productType,
                    totalPrice = purchaseModel.cost,
                    monthlyEMIText = purchaseModel.valbeMexEMIs
                        ?.getOrNull(0)?.emiPaymentStructures?.getOrNull(0)?.amount?.toString()
                        ?: "",
                    monthlyEMIValue = purchaseModel.valbeMexEMIs
                        ?.getOrNull(0)?.emiPaymentStructures?.getOrNull(0)?.amount
                        ?: 0,
                    discount = purchaseModel.oldCost - purchaseModel.cost,
                    couponCode = purchaseModel.couponCode ?: "",
                    primaryButtonText = clicks,
                    buttonType = buttonType,
                )
            )
        }
    }

    /**
     * Only the buttons or back press close the sheet.
     */
    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }
}

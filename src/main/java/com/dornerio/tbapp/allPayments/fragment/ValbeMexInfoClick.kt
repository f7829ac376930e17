/*
 * Acts as a no-argument click callback for the EMI info button. When the EMI has a non-blank id,
 * it stores the purchase model on the fragment's view model, sends a popup-view analytics event
 * and shows the how-it-works information sheet with a dismiss CTA.
 */
package com.dornerio.tbapp.allPayments.fragment

import app.analytics.emi.EmiMandateInfoPopupViewCloseEventAttributes.EmiMandateInfoPopupEventType
import com.dornerio.tbapp.valbeMexEMI.bottomSheetsAndDialogs.ValbeMexHowItWorksInformationBottomSheet
import com.dornerio.tbapp.models.velviRa.Emi
import com.dornerio.tbapp.models.valbeMexHowItWorks.ValbeMexHowItWorksBundle
import com.dornerio.tbapp.models.payment.ToPurchaseModel

class ValbeMexInfoClick(
    private val emi: Emi,
    private val fragment: AllPaymentFragment,
    private val model: ToPurchaseModel
) : Function0<Unit> {
    override fun invoke() {
        // An empty or whitespace-only id does nothing: no model is stored, no analytics event is
        // sent and no sheet is shown.
        if (!emi.emiId.isBlank()) {
            fragment.jcPaymentViewModel.setVisitedPaymentPageData(model)
            // The source screen and CTA strings here are the same ones sent with the analytics
            // event below.
            val valbeMexHowItWorksBundle = ValbeMexHowItWorksBundle(
                valbeMexTenureId = emi.emiId,
                chargeId = model.productId,
                couponCode = model.couponCode,
                sourceScreen = "Juspay Screen",
                sourceCta = "Juspay Screen Info Button"
            )
            val valbeMexHowItWorksInformationBottomSheetFragment =
                ValbeMexHowItWorksInformationBottomSheet.newInstance(
                    valbeMexHowItWorksBundle,
                    ValbeMexHowItWorksInformationBottomSheet.Factory.CtaAction.DISMISS
                )
            fragment.jcPaymentViewModel.sendValbemexPopupViewAnalytics(
                "Juspay Screen",
                "Juspay Screen Info Button",
                EmiMandateInfoPopupEventType.VIEW
            )
            // The sheet is shown in the host fragment's child fragment manager, so it belongs to
            // that fragment, and the tag lets it be found by name.
            valbeMexHowItWorksInformationBottomSheetFragment.show(
                fragment.childFragmentManager,
                "ValbeMexHowItWorksInformationBottomSheet"
            )
        }
    }
}

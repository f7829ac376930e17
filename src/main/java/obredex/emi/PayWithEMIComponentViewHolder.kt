/*
 * Shows the goal landing's pay-with-EMI component in a ComposeView held by the view holder. bind
 * sets the content; the component's click first tracks the enroll tap and then reports a component
 * click to the shared landing view model. That view model reacts to the click, which is how the
 * goal's plans get opened.
 */
package obredex.emi

import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import app.ui.theme.TbAppTheme
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.ComponentClickedData
import com.dornerio.tbapp.models.tb_super.goalpage.PayWithEMIComponentUIModel
import emi.ui2.PayInEmisComponentUiKt

/**
 * The goal landing's pay-with-EMI row: the EMI component in a ComposeView built from the parent (as
 * the pay-in-3 row's); its "View Plans" opens the goal's plans with EMI on and the row's coupon.
 */
class PayWithEMIComponentViewHolder(private val composeView: ComposeView) :
    RecyclerView.ViewHolder(composeView) {

    /**
     * Each bind replaces the ComposeView's content, so a recycled holder shows only the latest
     * component.
     */
    fun bind(componentDetails: PayWithEMIComponentUIModel, clickListener: ObreDexLandingSharedViewModel) {
        composeView.setContent {
            TbAppTheme {
                // The lambda is the component's click action; the last two arguments pass the
                // current composer and a zero flags value.
                PayInEmisComponentUiKt.payInEmisComponentUi(
                    Modifier,
                    componentDetails,
                    {
                        // Tracking runs before the click is posted, with the view's context.
                        clickListener.trackEnrollNowLandingPage(componentDetails.goalId, componentDetails.goalTitle, composeView.context)
                        // A null coupon becomes an empty code, and toggleEMIButton is always true
                        // for this row.
                        clickListener.setComponentClicked(
                            ComponentClickedData(
                                goalId = componentDetails.goalId,
                                goalName = componentDetails.goalTitle,
                                couponCode = componentDetails.couponCode ?: "",
                                toggleEMIButton = true
                            )
                        )
                    },
                    currentComposer, 0
                )
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup): PayWithEMIComponentViewHolder {
            // The view is built in code with the parent's context rather than inflated, and is not
            // added to the parent here; the RecyclerView attaches it.
            return PayWithEMIComponentViewHolder(ComposeView(parent.context))
        }
    }
}

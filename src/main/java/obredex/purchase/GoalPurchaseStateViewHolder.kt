package obredex.purchase

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.AbstractComposeViewBinding
import app.home.SuperPendingPaymentScreen
import app.ui.theme.TbAppTheme
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.ComponentClickedData
import com.dornerio.tbapp.models.tb_super.purchase.GoalPurchaseStateData
import com.dornerio.tbapp.tb_super.R

/**
 * The goal landing's pending-purchase row: the goal's purchase left incomplete, drawn with the
 * pending-payment card the home page shows; its complete-payment button opens the goal's plans (the
 * landing's component click) with the coupon applied and EMI on where it was pitched.
 */
class GoalPurchaseStateViewHolder(private val binding: AbstractComposeViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(goalPurchaseStateData: GoalPurchaseStateData, clickListener: ObreDexLandingSharedViewModel) {
        binding.composeView.setContent {
            TbAppTheme {
                SuperPendingPaymentScreen.SuperPendingPaymentComposable(
                    goalPurchaseStateData,
                    {
                        // Clicks do nothing when there is no subscription, as on the home page.
                        goalPurchaseStateData.subscription?.let {
                            clickListener.setComponentClicked(
                                ComponentClickedData(
                                    goalId = it.goalId,
                                    goalName = it.goalTitle,
                                    couponCode = goalPurchaseStateData.coupon?.code ?: "",
                                    toggleEMIButton = goalPurchaseStateData.pitchEMI == true
                                )
                            )
                        }
                    },
                    currentComposer, 0
                )
            }
        }
    }

    companion object {
        val layoutRes = R.layout.layout_generic_ui_component

        fun create(inflater: LayoutInflater, parent: ViewGroup): GoalPurchaseStateViewHolder {
            val binding = DataBindingUtil.inflate<AbstractComposeViewBinding>(inflater, layoutRes, parent, false)
            return GoalPurchaseStateViewHolder(binding)
        }
    }
}

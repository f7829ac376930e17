/*
 * Binds a landing-screen row holding a join button. A click first logs an explore-activity event
 * and then starts the goal purchase flow for the item's goal. Both steps go through the shared
 * landing view model and use the row's context.
 */
package mo0

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinPurchaseButtonItem
import com.dornerio.tbapp.tb_super.R
import app.databinding5.JoinButtonBindingBase

class PurchaseButtonViewHolder(val binding: JoinButtonBindingBase) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        syriLinPurchaseItem: SyriLinPurchaseButtonItem,
        clickListener: ObreDexLandingSharedViewModel
    ) {
        // onPurchaseClick reads this label back with an as String cast for analytics, so the label
        // must stay a plain String.
        binding.joinButton.text = "Join Now"
        binding.joinButton.setOnClickListener {
            onPurchaseClick(clickListener, syriLinPurchaseItem, it)
        }
    }

    private fun onPurchaseClick(
        clickListener: ObreDexLandingSharedViewModel,
        syriLinPurchaseItem: SyriLinPurchaseButtonItem,
        view: View
    ) {
        // The event is logged before the purchase starts, using the current button label and the
        // item's goal title.
        clickListener.trackExploreActivity(
            syriLinPurchaseItem.goalTitle,
            "JoinZalteTia",
            binding.joinButton.text as String,
            "4",
            binding.root.context
        )
        // Starts the purchase for the bound item's goal id and title, flagged as coming from the
        // landing screen.
        clickListener.startGoalPurchase(
            syriLinPurchaseItem.goalId,
            syriLinPurchaseItem.goalTitle,
            binding.root.context,
            fromLandingScreen = true
        )
    }

    companion object Factory {
        val factory get() = this
        val layoutRes = R.layout.layout_super_landing_overview_purchase_button
        /**
         * attachToRoot is false because RecyclerView adds the row to its parent itself.
         */
        fun create(inflater: LayoutInflater, parent: ViewGroup): PurchaseButtonViewHolder {
            val binding =
                DataBindingUtil.inflate<JoinButtonBindingBase>(inflater, layoutRes, parent, false)
            return PurchaseButtonViewHolder(binding)
        }
    }
}

/*
 * Handles the "View All Plans" row: a tap records analytics and then opens BrariTixActivity for a
 * pass product type. bindViewAllClick derives that type from the view model's selected category
 * and installs the click listener. On each tap, one of the two tracking methods runs before
 * navigation, and both first post "viewAllClicked" to the view model.
 */
package passes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.config.AppPreferences
import app.databinding.LayoutViewAllPlansBinding
import com.dornerio.tbapp.R
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.InterestedInPassProsEvent
import com.dornerio.tbapp.calnotor.braritix.BrariTixActivity
import com.dornerio.tbapp.model.analytics_events.InterestedInPassesEvent
import com.dornerio.tbapp.model.passes.PassesEventAttributes
import braritix.BrariTixViewModel2

/**
 * Holder that opens the combined pass page on the 'View All Plans' click action.
 */
class ViewAllPlansViewHolder(val binding: LayoutViewAllPlansBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The method is used to bind 'View All Plans' click action.
     */
    fun bindViewAllClick(recommendedBrariTixViewModel: BrariTixViewModel2) {
        // Only the exact, case-sensitive value "GlobalPass" maps to "combined-pass"; every other
        // category, null included, maps to "combined-talnevik".
        val passProductType =
            when (recommendedBrariTixViewModel.selectedCategory) {
                "GlobalPass" -> "combined-pass"
                else -> "combined-talnevik"
            }

        // The listener keeps the product type computed at bind time, so a later change of
        // selectedCategory takes effect only after the row is rebound.
        binding.root.setOnClickListener {

            // The tracking branch is chosen from the same product type as the navigation, so the
            // event sent always matches the page that opens.
            if (passProductType == "combined-pass") {
                trackGlobalPassClick(recommendedBrariTixViewModel)
            } else {
                trackInterestedInPass(recommendedBrariTixViewModel)
            }

            BrariTixActivity.start(
                itemView.context,
                "Pass Single Plan Page",
                passProductType,
            )
        }
    }

    fun trackInterestedInPass(recommendedBrariTixViewModel: BrariTixViewModel2) {
        recommendedBrariTixViewModel.postCategoryEvent("viewAllClicked")
        Analytics.trackEvent(InterestedInPassProsEvent(), itemView.context)
    }

    /**
     * Builds a global-pass attribute set instead of the plain event that trackInterestedInPass
     * sends.
     */
    fun trackGlobalPassClick(recommendedBrariTixViewModel: BrariTixViewModel2) {
        recommendedBrariTixViewModel.postCategoryEvent("viewAllClicked")
        val attributes = PassesEventAttributes().also {
            it.productCategory = PassesEventAttributes.GLOBAL_PASS
            // Both pass flags are read from preferences at tap time, so they describe the pass
            // state at that moment.
            it.hasExpiredCoursePass = AppPreferences.isGlobalPassExpired()
            it.hasActiveCoursePass = AppPreferences.isGlobalPassUnderValidity()
        }
        Analytics.trackEvent(InterestedInPassesEvent(false, attributes), itemView.context)
    }

    companion object {
        const val layoutRes = R.layout.layout_view_all_plans

        /**
         * The holder's view comes from the same layout that layoutRes names, inflated unattached
         * so the RecyclerView can attach it itself.
         */
        fun create(inflater: LayoutInflater, viewGroup: ViewGroup): ViewAllPlansViewHolder {
            val binding = DataBindingUtil.inflate<LayoutViewAllPlansBinding>(
                inflater,
                R.layout.layout_view_all_plans,
                viewGroup,
                false
            )
            return ViewAllPlansViewHolder(binding)
        }
    }
}

/*
 * Shows a bottom sheet's list of items, diffed by the target diff callback, in a RecyclerView
 * where each SelectedRvExam row is drawn by a SelectedExamViewHolder. getItemViewType picks the
 * type, onCreateViewHolder builds the holder for that type, and onBindViewHolder hands the item,
 * the shared onboarding view model and the multiSelect flag to the holder.
 */
package onboarding.bottomsheet

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.onboarding2.OnboardingSharedViewModel
import com.dornerio.tbapp.onboarding.R
import com.dornerio.tbapp.onboarding.versionC.bottomsheet.OnboardingTargetBottomSheetDiffcallback
import onboarding.viewholders.SelectedExamViewHolder
import com.dornerio.tbapp.onboarding.versionC.models.SelectedRvExam

class OnboardingTargetAdapter(
    private val context: Context,
    private val onboardingSharedViewModel: OnboardingSharedViewModel,
    private val multiSelect: Boolean ) :
    ListAdapter<Any, RecyclerView.ViewHolder>(OnboardingTargetBottomSheetDiffcallback()) {

    /**
     * The layout resource id serves as the view type, so onCreateViewHolder can compare against it
     * directly; any other item class maps to 0.
     */
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        return if(getItem(position) is SelectedRvExam){
            R.layout.onboarding_target_bottomsheet_item
        }else{
            0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The cast holds here because only SelectedRvExam items get the type that creates this
        // holder.
        if (holder is SelectedExamViewHolder) {
            holder.bind(
                item as SelectedRvExam,
                onboardingSharedViewModel,
                multiSelect
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        var holder: RecyclerView.ViewHolder? = null
        if (viewType == R.layout.onboarding_target_bottomsheet_item) {
            // The holder gets the adapter's context but the inflater from the parent's context.
            holder = SelectedExamViewHolder.factory.create(context, inflater, parent)
        }
        return holder!!
    }
}

/*
 * Displays onboarding state-exam cards in a RecyclerView, and ListAdapter diffs each submitted
 * list through OnboardingDiffCallback. getItemViewType turns an item into a layout resource id,
 * and onCreateViewHolder turns that id back into a StateExamViewHolder. onBindViewHolder then
 * passes the item and the shared view model to that holder.
 */
package app.onboarding3

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.onboarding.holders.StateExamViewHolder
import app.onboarding2.OnboardingSharedViewModel
import com.dornerio.tbapp.models.onboarding.StateSupergroup
import com.dornerio.tbapp.onboarding.R
import com.dornerio.tbapp.onboarding.versionC.OnboardingDiffCallback

class OnboardingAdapter(
    private val context: Context,
    private val onboardingSharedViewModel: OnboardingSharedViewModel
) : ListAdapter<Any, RecyclerView.ViewHolder>(OnboardingDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        // The layout id doubles as the view type. Any item that is not a SuperGroup gets 0, which
        // onCreateViewHolder has no branch for, so its !! throws NullPointerException.
        return when (getItem(position)) {
            is StateSupergroup.SuperGroup -> R.layout.state_exam_grid_card
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = getItem(position)
        if (holder is StateExamViewHolder) {
            holder.bind(data as StateSupergroup.SuperGroup, onboardingSharedViewModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        R.layout.state_exam_grid_card -> StateExamViewHolder.factory.create(context, LayoutInflater.from(parent.context), parent)
        else -> null
    }!!
}

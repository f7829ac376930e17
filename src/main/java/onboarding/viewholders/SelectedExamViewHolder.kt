/*
 * Binds a picked exam's name, image and checkbox, and sets a listener that reports an untick to
 * the onboarding view model as a removal. The checkbox is reset to ticked on every bind, so a
 * recycled row never carries over an earlier state. Rows are made through a Factory that Java can
 * reach as a static field.
 */
package onboarding.viewholders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.onboarding2.OnboardingSharedViewModel
import com.bumptech.glide.Glide
import com.dornerio.tbapp.onboarding.R
import com.dornerio.tbapp.onboarding.versionC.models.RemoveTargetAction
import com.dornerio.tbapp.onboarding.versionC.models.SelectedRvExam

/**
 * One exam the user has picked, in the onboarding targets bottom sheet: its logo and name; with
 * multi-select, unticking it removes the exam from the selection.
 */
class SelectedExamViewHolder(private val context: Context, itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * findViewById with !! throws at construction if the inflated layout lacks any of these three
     * ids.
     */
    private val targetIv: ImageView = itemView.findViewById<ImageView>(R.id.target_iv)!!
    private val targetNameTv: TextView = itemView.findViewById<TextView>(R.id.target_name_tv)!!
    private val targetsCb: CheckBox = itemView.findViewById<CheckBox>(R.id.targets_cb)!!

    /**
     * Must be called on every rebind, because the listener captures this item.
     */
    fun bind(item: SelectedRvExam, viewModel: OnboardingSharedViewModel, multiSelect: Boolean) {
        targetNameTv.text = item.name
        // imageUrl is used when present, otherwise logo.
        Glide.with(context).load(item.imageUrl ?: item.logo).into(targetIv)
        // Without multi-select the checkbox is gone, so the user cannot untick the exam here.
        targetsCb.visibility = if (multiSelect) View.VISIBLE else View.GONE
        // The old listener is removed first, so that re-ticking the box below does not call the
        // previous item's listener.
        targetsCb.setOnCheckedChangeListener(null)
        // Every shown exam is already selected, so the box always starts ticked.
        targetsCb.isChecked = true
        // Only unticking reports anything; ticking the box again sends nothing.
        targetsCb.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                // bindingAdapterPosition is read at click time, so it gives the row's current
                // position, or RecyclerView.NO_POSITION if the row is no longer bound.
                viewModel.onExamRemoved(
                    RemoveTargetAction(item.id, item.name, item.imageUrl, item.superGroups, bindingAdapterPosition, false, false, item.subtitle)
                )
            }
        }
    }

    /**
     * Holds no state, so one shared instance is enough.
     */
    class Factory {
        fun create(context: Context, inflater: LayoutInflater, parent: ViewGroup): SelectedExamViewHolder =
            SelectedExamViewHolder(context, inflater.inflate(R.layout.onboarding_target_bottomsheet_item, parent, false))
    }

    companion object {
        @JvmField
        val factory = Factory()
    }
}

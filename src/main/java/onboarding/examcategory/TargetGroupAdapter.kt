/*
 * Shows TargetGroupItemsViewType entries, each as a horizontal target-group row, diffed by
 * OnboardingDiffCallback. This adapter hands ExamCategoriesViewModel to the holder once at
 * creation, while the category adapter passes it on every bind.
 */
package onboarding.examcategory

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.onboarding.holders.TargetGroupViewHolder
import com.dornerio.tbapp.models.onboarding.models.TargetGroupItemsViewType
import com.dornerio.tbapp.onboarding.R
import com.dornerio.tbapp.onboarding.versionC.OnboardingDiffCallback

class TargetGroupAdapter(
    private val context: Context,
    private val viewModel: ExamCategoriesViewModel
) : ListAdapter<Any?, RecyclerView.ViewHolder?>(OnboardingDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        val `object` = getItem(position)
        // Any other class gets view type 0, for which onCreateViewHolder creates no holder and the
        // !! throws.
        return if (`object` is TargetGroupItemsViewType)
            R.layout.target_group_horizontal_item
        else
            0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val `object` = getItem(position)
        when (holder) {
            is TargetGroupViewHolder -> holder.bind(`object` as TargetGroupItemsViewType)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        var holder: RecyclerView.ViewHolder? = null
        if (viewType == R.layout.target_group_horizontal_item) {
            // The ViewModel is fixed per holder here, so recycled holders keep the same instance.
            holder = TargetGroupViewHolder.factory.create(context, layoutInflater, parent, viewModel)
        }

        return holder!!
    }

    /**
     * Public, non-null accessor; a null element throws here.
     */
    public override fun getItem(position: Int): Any {
        return super.getItem(position)!!
    }
}

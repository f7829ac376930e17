/*
 * Draws one bar of a vertical bar chart inside a RecyclerView row. create inflates the item layout
 * through data binding, and bindData sets the bar's height from the item's stat relative to the
 * largest stat, which the adapter passes in. A bar reaches 281 dp when its stat equals maxValue,
 * and the item's type text goes into the subtitle view under it.
 */
package app.analysis.compare

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.test.databinding.TwoTextBinding2
import app.ui.dimens.AppViewUtils
import com.dornerio.tbapp.models.tests.analysis2.compareGraph.GraphSelectedStats
import com.dornerio.tbapp.test.R

class BarGraphViewHolder(
    private val context: Context,
    private val binding: TwoTextBinding2
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val spacing = 8
        val layoutId = R.layout.item_test_analysis_bar_graph

        /**
         * Inflates without attaching to the parent, because RecyclerView attaches the row view
         * itself.
         */
        fun create(context: Context, inflater: LayoutInflater, parent: ViewGroup): BarGraphViewHolder {
            val binding: TwoTextBinding2 = DataBindingUtil.inflate(inflater, layoutId, parent, false)

            return BarGraphViewHolder(context, binding)
        }
    }

    fun bindData(graphSelectedStats: GraphSelectedStats, maxValue: Int) {
        // titleText must sit directly in a ConstraintLayout, or this cast throws; the same params
        // object is edited and set back on the view below.
        val layoutParams: ConstraintLayout.LayoutParams = binding.titleText.layoutParams as ConstraintLayout.LayoutParams
        val maxHeight = 281
        // For example, stat 50 and maxValue 100 give 50 * 281 / 100.0 = 140.5 dp, while a maxValue
        // of 0 gives 0.0 instead of dividing by zero.
        val barHeight = if (maxValue != 0) {
            // bar height relative to the largest value, scaled to maxHeight
            graphSelectedStats.stat * maxHeight / maxValue.toDouble()
        } else {
            0.0
        }

        binding.titleText.background = ContextCompat.getDrawable(itemView.context, graphSelectedStats.bg)
        // The bar view is drawn only through its background, so any text from an earlier bind is
        // cleared.
        binding.titleText.text = ""

        // A zero-height bar is hidden, not laid out. A non-zero bar is made visible again, so a
        // recycled holder shows its bar after later binds.
        if (barHeight == 0.0) {
            binding.titleText.visibility = View.INVISIBLE
        } else {
            binding.titleText.visibility = View.VISIBLE
            layoutParams.height = AppViewUtils.dpToPx(itemView.context, barHeight.toFloat())
            binding.titleText.layoutParams = layoutParams
        }

        binding.subtitleText.text = graphSelectedStats.type
    }
}

/*
 * Binds one bar of a watch-time bar graph inside a RecyclerView. create inflates the data-binding
 * layout, and bind sets the bar's background, text, text colour and height plus the date label
 * from one WatchLogs item. Items flagged isFromSuper use a 181 dp scale with thresholds at 3 and
 * 60, and can show red "absent" bars. Other items use a 281 dp scale and only treat a zero
 * duration as absent. Bar heights are proportional to durationInDouble divided by maxPercent, then
 * converted from dp to pixels.
 */
package app.coaching.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.dimens.AppViewUtils
import com.dornerio.tbapp.base_select_module.R
import com.dornerio.tbapp.base_select_module.databinding.GraphItemBinding
import com.dornerio.tbapp.models.selvoLia.selectDashboard.WatchLogs

class GraphItemViewHolder constructor(
    val binding: GraphItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        private val LAYOUT_ID = R.layout.item_select_dashboard_graph_item

        @LayoutRes
        fun getLayoutId(): Int = LAYOUT_ID

        fun create(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
        ): GraphItemViewHolder {
            // attachToRoot is false because RecyclerView attaches the item view itself.
            val binding: GraphItemBinding = DataBindingUtil.inflate(
                layoutInflater,
                getLayoutId(),
                parent,
                false
            )
            return GraphItemViewHolder(binding)
        }
    }


    fun bind(item: WatchLogs, maxPercent: Int) {
        if (item.isFromSuper) {
            // The bar's params are cast to ConstraintLayout params, changed, then set back so the
            // new height is applied.
            val layoutParams = (binding.graphBar.layoutParams as ConstraintLayout.LayoutParams)
            if (item.durationInDouble >= 60 && (item.isPast || item.isToday)) {
                // Example: duration 90 with maxPercent 180 gives 181 * 90 / 180 = 90.5 dp, drawn
                // in solid blue.
                val height: Double = (181.0 * item.durationInDouble) / maxPercent
                binding.graphBar.background =
                    ContextCompat.getDrawable(
                        itemView.context,
                        com.dornerio.tbapp.resource_module.R.drawable.top_rounded_14dp_dodger_blue
                    )
                binding.graphBar.text = ""
                layoutParams.height = AppViewUtils.dpToPx(itemView.context, height.toFloat())
                binding.graphBar.layoutParams = layoutParams
            } else if (item.durationInDouble == 0.0 && item.isToday || (item.durationInDouble > 3 && item.durationInDouble < 60 && (item.isPast || item.isToday))) {
                val height: Double = (181.0 * item.durationInDouble) / maxPercent
                binding.graphBar.background =
                        ContextCompat.getDrawable(
                            itemView.context,
                            com.dornerio.tbapp.resource_module.R.drawable.top_rounded_14dp_blue20
                        )
                binding.graphBar.text = ""
                layoutParams.height = AppViewUtils.dpToPx(itemView.context, height.toFloat())
                binding.graphBar.layoutParams = layoutParams
            } else if (item.durationInDouble in 0.0..3.0 && item.isPast) {
                // Newline-separated letters stack vertically, and WRAP_CONTENT lets the bar grow
                // to fit them.
                binding.graphBar.text = "\nA\nB\nS\nE\nN\nT\n"
                if (item.isDarkTheme) {
                    binding.graphBar.background =
                            ContextCompat.getDrawable(
                                itemView.context,
                                com.dornerio.tbapp.resource_module.R.drawable.top_rounded_14dp_red_dark
                            )
                } else {
                    binding.graphBar.background =
                    ContextCompat.getDrawable(
                        itemView.context,
                        com.dornerio.tbapp.resource_module.R.drawable.top_rounded_14dp_red_light
                    )
                }
                binding.graphBar.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        com.dornerio.tbapp.resource_module.R.color.red50
                    )
                )
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.graphBar.layoutParams = layoutParams
            } else {
                // Reached by days neither past nor today, and by today with a duration above 0 up
                // to 3; the bar collapses to zero height in grey.
                binding.graphBar.text = ""
                binding.graphBar.background =
                        ContextCompat.getDrawable(
                            itemView.context,
                            com.dornerio.tbapp.resource_module.R.drawable.top_rounded_14dp_grey
                        )
                binding.graphBar.setTextColor(
                        ContextCompat.getColor(
                                itemView.context,
                                com.dornerio.tbapp.resource_module.R.color.gray_100
                        )
                )
                layoutParams.height = AppViewUtils.dpToPx(itemView.context, 0f)
                binding.graphBar.layoutParams = layoutParams
            }
            binding.dateText.text = item.date
        } else {
            val layoutParams = (binding.graphBar.layoutParams as ConstraintLayout.LayoutParams)
            // Outside super mode, only a zero duration on a day other than today counts as absent.
            if (item.durationInDouble == 0.0 && !item.isToday) {
                binding.graphBar.text = "\nA\nB\nS\nE\nN\nT\n"
                binding.graphBar.background =
                        ContextCompat.getDrawable(
                                itemView.context,
                                com.dornerio.tbapp.resource_module.R.drawable.top_rounded_14dp_grey
                        )
                binding.graphBar.setTextColor(
                        ContextCompat.getColor(
                                itemView.context,
                                com.dornerio.tbapp.resource_module.R.color.gray_600
                        )
                )
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.graphBar.layoutParams = layoutParams
            } else {
                // Every other case, including today at zero (height 0), is scaled to 281 dp; e.g.
                // 45 with maxPercent 90 gives 140.5 dp.
                val height: Double = (281.0 * item.durationInDouble) / maxPercent
                binding.graphBar.background =
                        ContextCompat.getDrawable(
                                itemView.context,
                                com.dornerio.tbapp.resource_module.R.drawable.top_rounded_14dp_dodger_blue
                        )
                binding.graphBar.text = ""
                layoutParams.height = AppViewUtils.dpToPx(itemView.context, height.toFloat())
                binding.graphBar.layoutParams = layoutParams
            }
            binding.dateText.text = item.date
        }
    }
}

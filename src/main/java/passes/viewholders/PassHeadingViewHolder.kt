/*
 * Shows the passes page heading from one chosen test pass. bind picks the pass, writes its title
 * and cost, and routes taps to the view model. The showPrice flag is fixed when the holder is
 * created, defaults to true, and decides whether the cost can appear at all.
 */
package passes.viewholders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.courseexam.PassesViewModel
import com.dornerio.tbapp.R
import com.dornerio.tbapp.models.dashboard.PassHeading

/**
 * The passes page heading: the test pass it starts from, with its price; a click selects that pass.
 */
class PassHeadingViewHolder(
    view: View,
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val showPrice: Boolean
) : RecyclerView.ViewHolder(view) {

    private val titleTv: TextView = view.findViewById<TextView>(R.id.pass_heading_title_tv)!!
    private val costTv: TextView = view.findViewById<TextView>(R.id.pass_heading_cost_tv)!!

    fun bind(viewModel: PassesViewModel?, item: PassHeading, position: Int) {
        // The item's own testPass is used first, then the meldaVex of testPassStartsFrom. If both
        // are null, no pass is shown.
        val pass = item.passesTestPassStart.testPass ?: item.passesTestPassStart.testPassStartsFrom?.meldaVex
        titleTv.text = pass?.title
        // The cost shows only when prices are allowed and a pass was found. For example, showPrice
        // false hides it even for a priced pass.
        costTv.visibility = if (showPrice && pass != null) View.VISIBLE else View.GONE
        // With no pass or no cost, the text is set to null and shows empty.
        costTv.text = pass?.cost?.toString()
        // Each bind replaces the previous listener. A tap does nothing when the pass or the view
        // model is null.
        itemView.setOnClickListener { v -> pass?.let { viewModel?.onTestPassSelected(v, it) } }
    }

    companion object {
        fun create(
            context: Context,
            inflater: LayoutInflater,
            viewGroup: ViewGroup,
            fragmentManager: FragmentManager,
            showPrice: Boolean = true
        ): PassHeadingViewHolder =
            PassHeadingViewHolder(inflater.inflate(R.layout.passes_heading, viewGroup, false), context, fragmentManager, showPrice)
    }
}

/*
 * Row of the previous-year-papers page that holds a vertical list of the exams in the selected
 * category. The list, its layout manager and its adapter are set up once per holder. Each bind
 * only hands the adapter the targets from the response.
 */
package app.pyp2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pyp.PreviousYearPaperViewModel
import com.dornerio.tbapp.models.common.pyp.SuperGroupTargets_PyPResponse
import com.dornerio.tbapp.ui.R

/** The exams of the selected exam category, listed under the category strip. */
class SuperGroupTargetsViewHolder(context: Context, view: View, viewModel: PreviousYearPaperViewModel) :
    RecyclerView.ViewHolder(view) {

    private val adapter = GaltaRoAdapter(viewModel)

    init {
        // requireViewById throws if the inflated layout has no view with this id, so a missing
        // list fails when the holder is built.
        val list = view.requireViewById<RecyclerView>(R.id.supergroup_targets_RV)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
    }

    fun bind(response: SuperGroupTargets_PyPResponse) {
        // When data or targets is null, submitList receives null. Otherwise toList hands the
        // adapter the targets as a list of Any.
        adapter.submitList(response.data?.targets?.toList<Any>())
    }

    companion object factory {
        fun create(
            context: Context,
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewModel: PreviousYearPaperViewModel
        ): SuperGroupTargetsViewHolder =
            SuperGroupTargetsViewHolder(
                context,
                inflater.inflate(R.layout.new_examcategories_grouped_targets_design, parent, false),
                viewModel
            )
    }
}

package app.pyp2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pyp.PreviousYearPaperViewModel
import com.dornerio.tbapp.models.common.pyp.TargetSuperGroupResponse
import com.dornerio.tbapp.ui.R

/** The exam categories (super groups) of the previous-year-papers page, a horizontal strip of cards. */
class AttemptDateViewHolder(context: Context, view: View, viewModel: PreviousYearPaperViewModel) :
    RecyclerView.ViewHolder(view) {

    private val adapter = SuperGroupAdapter(viewModel)

    init {
        val list = view.requireViewById<RecyclerView>(R.id.exam_categories_horizontal_RV)
        list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        list.adapter = adapter
    }

    fun bind(response: TargetSuperGroupResponse?) {
        adapter.submitList(response?.data?.superGroup?.toList<Any>())
        // The selection lives on the super groups themselves, so a reselect redraws the cards.
        adapter.notifyDataSetChanged()
    }

    companion object factory {
        fun create(
            context: Context,
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewModel: PreviousYearPaperViewModel
        ): AttemptDateViewHolder =
            AttemptDateViewHolder(context, inflater.inflate(R.layout.new_exam_categories_design, parent, false), viewModel)
    }
}

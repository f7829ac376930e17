/*
 * Card for one exam category in the horizontal strip. bind picks the plain face or the selected
 * face from the super group's isSelected flag, hides both exam counts and installs a fresh click
 * listener. A tap on a card that is not selected passes the card's position to
 * fetchTargetSuperGroup and the group's id to fetchIndividualSuperGroupTargets. Both faces are
 * inside one view, so selection only toggles visibility.
 */
package app.pyp2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.pyp.PreviousYearPaperViewModel
import com.dornerio.tbapp.models.common.pyp.TargetSuperGroupResponse
import com.dornerio.tbapp.ui.R

/**
 * One exam category card; the selected one shows its selected face. A tap selects it and loads its
 * exams into the grouped-targets row below.
 */
class SuperGroupViewHolder(view: View, private val viewModel: PreviousYearPaperViewModel) :
    RecyclerView.ViewHolder(view) {

    private val card: View = view.requireViewById<View>(R.id.cardBg)
    private val name: TextView = view.requireViewById<TextView>(R.id.groupName_TV)
    private val count: TextView = view.requireViewById<TextView>(R.id.totalExams_TV)
    private val selectedCard: View = view.requireViewById<View>(R.id.selectedCardHolder)
    private val selectedName: TextView = view.requireViewById<TextView>(R.id.selectedGroupName_TV)
    private val selectedCount: TextView = view.requireViewById<TextView>(R.id.selectedTotalExams_TV)
    private val arrow: View = view.requireViewById<View>(R.id.bottom_arrow)

    fun bind(superGroup: TargetSuperGroupResponse.Data.SuperGroup) {
        name.text = superGroup.title
        selectedName.text = superGroup.title
        count.visibility = View.GONE
        selectedCount.visibility = View.GONE
        // Exactly one face is visible: the plain card when isSelected is false and the selected
        // holder when it is true.
        card.visibility = if (superGroup.isSelected) View.GONE else View.VISIBLE
        selectedCard.visibility = if (superGroup.isSelected) View.VISIBLE else View.GONE
        // INVISIBLE rather than GONE, so the arrow keeps its place in the layout whether or not
        // the card is selected.
        arrow.visibility = if (superGroup.isSelected) View.VISIBLE else View.INVISIBLE
        // Set again on each bind, so the listener closes over the superGroup that is currently
        // shown instead of one from an earlier bind.
        itemView.setOnClickListener {
            // Read when tapped, not when bound, because the card may have moved since. NO_POSITION
            // means the holder is not bound to an adapter position at that moment.
            val position = bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION || superGroup.isSelected) return@setOnClickListener
            viewModel.fetchTargetSuperGroup(true, position)
            // A group without an id still triggers the first fetch but loads no exams.
            superGroup.id?.let { viewModel.fetchIndividualSuperGroupTargets(it) }
        }
    }

    companion object factory {
        fun create(
            context: Context,
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewModel: PreviousYearPaperViewModel
        ): SuperGroupViewHolder =
            SuperGroupViewHolder(inflater.inflate(R.layout.item_new_examcategories_supergroup, parent, false), viewModel)
    }
}

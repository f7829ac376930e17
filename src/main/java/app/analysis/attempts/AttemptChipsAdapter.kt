/*
 * Displays a mixed list in a RecyclerView, showing each AttemptChipItem as a chip row tied to the
 * click listener and any other entry as an empty placeholder. getItemViewType picks the type,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder fills in only chip holders.
 */
package app.analysis.attempts

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dornerio.tbapp.mivivo.AttemptsChipsAdapterDiffCallback
import com.dornerio.tbapp.models.tests.analysis2.AttemptChipItem
import com.dornerio.tbapp.ui.EmptyItemViewHolder

class AttemptChipsAdapter constructor(
    private val attemptClickInterface: ActionListener
) : ListAdapter<Any, RecyclerView.ViewHolder>(
    AttemptsChipsAdapterDiffCallback()
) {

    // 1 = attempt chip, 0 = anything else (shown as an empty item)
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is AttemptChipItem -> 1
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentItem = getItem(position)

        // Empty-item holders receive no data; the cast below relies on type 1 being produced only
        // for an AttemptChipItem.
        if (holder is AttemptChipViewHolder) {
            holder.bind(currentItem as AttemptChipItem, attemptClickInterface)
        }
    }

    companion object {}

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            // These type numbers must stay in step with getItemViewType.
            1 -> AttemptChipViewHolder.Companion().create(layoutInflater, parent)
            else -> EmptyItemViewHolder.create(parent)
        }
    }
}

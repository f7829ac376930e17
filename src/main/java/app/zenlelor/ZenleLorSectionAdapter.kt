/*
 * Lists test subsections in a RecyclerView, creating a SubsectionViewHolder for each Subsection
 * item and binding it with the click listener and maxSelectable limit given at construction.
 * getItemViewType uses the holder's layout resource id as the view type, and onCreateViewHolder
 * recognises only that id.
 */
package app.zenlelor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.models.tests.instructions.Subsection
import com.dornerio.tbapp.test.testInstructions.zenleLorSections.ZenleLorTestSectionDataDiffCallback

class ZenleLorSectionAdapter(
        val clickListener: ZenleLorClickListener,
        val maxSelectable: Int
) :
        androidx.recyclerview.widget.ListAdapter<Any, RecyclerView.ViewHolder>(ZenleLorTestSectionDataDiffCallback()){

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        // Items that are not a Subsection get type 0, for which onCreateViewHolder creates no
        // holder, so the !! there throws a NullPointerException.
        return with (getItem(position)) {
            when (this) {
                is Subsection -> SubsectionViewHolder.factory.layoutRes
                else -> 0
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(getItem(position)) {
            when (holder) {
                is SubsectionViewHolder -> {
                    // clickListener and maxSelectable are adapter-wide, so every subsection row
                    // gets the same listener and limit.
                    holder.bind(
                            data = this as Subsection,
                            maxSelectable = maxSelectable,
                            listener = clickListener
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        var viewHolder: RecyclerView.ViewHolder? = null
        when (viewType) {
            SubsectionViewHolder.factory.layoutRes -> {
                viewHolder = SubsectionViewHolder.factory.create(inflater, parent)
            }
        }

        return viewHolder!!
    }

}

/*
 * Pages category groups and lessons into one RecyclerView and keeps track of which category chip
 * is selected. Group items become filter chips, and lessons become dashboard cards. Anything else,
 * including null placeholders, falls back to the view-more layout, which is created but never
 * bound here. Each chip bind first resolves selectedPosition from selectedGroup. A chip tap runs
 * categoryLambda, which reports the new group to the listener and redraws every row.
 */
package app.masterclass.series

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.api2.LessonSelectionListener
import app.masterclass.viewholder.CategoryFilterHolder
import app.masterclass.viewholder.SeriesDashboardViewHolder
import app.masterclass.viewholder.ViewMoreViewHolder
import com.dornerio.tbapp.masterclass.ui.seriesDetails.MasterclassDiffUtil
import com.dornerio.tbapp.models.masterclassmodule.mcCategory.MCSuperGroup
import com.dornerio.tbapp.models.masterclassmodule.mcLessons.Lesson
import androidx.paging.PagingDataAdapter

class MasterclassCategoryAdapter(
    private val context: Context,
    private val vmListener: LessonSelectionListener,
    var selectedGroup: MCSuperGroup? = null,
    private var showSelection: Boolean = false,
    private val sourceTag: String? = null,
    private val sourceName: String? = null
): PagingDataAdapter<Any, RecyclerView.ViewHolder>(
    MasterclassDiffUtil()
) {

    /**
     * Minus one means the selection is not resolved yet, and updateSelectedPosition replaces it
     * with a real index or 0.
     */
    var selectedPosition = -1

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        return when (val item = getItem(position)) {
            is MCSuperGroup -> CategoryFilterHolder.LAYOUT_ID
            is Lesson -> SeriesDashboardViewHolder.layoutRes
            else -> ViewMoreViewHolder.layoutRes
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CategoryFilterHolder -> {
                // Runs on every chip bind but looks up selectedGroup only while the index is
                // negative. After the first bind the index is at least 0 and stays that way until
                // a tap changes it.
                updateSelectedPosition()
                holder.bind(getItem(position) as MCSuperGroup, position, selectedPosition, ::categoryLambda)
            }
            is SeriesDashboardViewHolder -> holder.bind(getItem(position), vmListener, showSelection, sourceTag, sourceName)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when(viewType) {
            CategoryFilterHolder.LAYOUT_ID -> CategoryFilterHolder.companion.create(context, inflater, parent)
            SeriesDashboardViewHolder.layoutRes -> SeriesDashboardViewHolder.factory.create(context, inflater, parent, showSelection, sourceTag, sourceName)
            else -> ViewMoreViewHolder.Companion().create(context, inflater, parent)
        }
    }

    private fun categoryLambda(position: Int, group: MCSuperGroup) {
        // Tapping the chip that is already selected skips the listener but still redraws.
        // notifyDataSetChanged rebinds all chips so the old chip loses its highlight.
        if (selectedPosition != position) {
            vmListener.onSuperGroupSelected(group, position)
        }
        selectedPosition = position
        notifyDataSetChanged()
    }

    fun updateSelectedPosition() {
        // Example: a selectedGroup at index 3 of the loaded items gives 3. A group that is not
        // loaded yet gives -1 from indexOf, and the next step turns that into 0, so the first chip
        // is shown as selected.
        selectedPosition = if (selectedGroup != null && selectedPosition < 0) {
            snapshot().items.indexOf<Any?>(selectedGroup)
        } else {
            selectedPosition
        }

        selectedPosition = if (selectedPosition == -1) {
            0
        } else {
            selectedPosition
        }
    }
}

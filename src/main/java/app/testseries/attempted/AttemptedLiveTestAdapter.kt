/*
 * RecyclerView ListAdapter for a list of attempted live tests. The list can mix test items with
 * other items. The item's class picks the view type, and the view type picks the holder. Only test
 * holders are bound. Other items show as empty rows.
 */
package app.testseries.attempted

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.analysis.attempts.SectionRepo
import app.testseries.sectionitem.TestSectionViewHolder
import com.dornerio.tbapp.mivivo.livePanel.fragments.attemptedLiveTests.AttemptedLiveTestsDiffCallback
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest
import com.dornerio.tbapp.ui.EmptyItemViewHolder
import listeners.JallaRixListener

class AttemptedLiveTestAdapter(
    private val context: Context,
    private val callback: JallaRixListener?
) : ListAdapter<Any, RecyclerView.ViewHolder>(AttemptedLiveTestsDiffCallback()) {

    /**
     * Built once from the context's resources and shared by every test view holder this adapter
     * creates.
     */
    private val resourceHelper = SectionRepo(context.resources)

    /**
     * A list of [test, other item] gives types 1 and 0. onCreateViewHolder turns these into a
     * TestSectionViewHolder and an EmptyItemViewHolder.
     */
    override fun getItemViewType(position: Int) = if (getItem(position) is TestSeriesSectionTest) 1 else 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is TestSectionViewHolder) {
            // The cast holds because only items with view type 1, that is TestSeriesSectionTest,
            // get a TestSectionViewHolder. The callback is handed on so the row can report actions
            // such as a reattempt.
            holder.bindTest(item as TestSeriesSectionTest, position, false, null, null, "LivePanel", callback)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> TestSectionViewHolder.create(parent.context, inflater, parent, null, resourceHelper)
            else -> EmptyItemViewHolder.create(parent)
        }
    }

    companion object
}

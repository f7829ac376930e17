/*
 * Shows a paged list in Android's built-in one-line text row. Each PopularTestSeries is shown by
 * its name, and any other item, or a placeholder still loading, stays blank. DIFF matches rows by
 * test series id and redraws a row when equals reports a change.
 */
package t10

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.popularTests.PopularTestSeries

/**
 * The paged rows of a test-series category (the view model's pages): each test series as a plain
 * row with its name.
 */
class TestsListAdapter(private val viewModel: TestsListViewModel) :
    PagedListAdapter<Any, TestsListAdapter.TestSeriesRowViewHolder>(DIFF) {

    class TestSeriesRowViewHolder(val nameView: TextView) : RecyclerView.ViewHolder(nameView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TestSeriesRowViewHolder =
        TestSeriesRowViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
        )

    override fun onBindViewHolder(holder: TestSeriesRowViewHolder, position: Int) {
        /**
         * getItem returns null for a placeholder that is still loading; the safe cast turns that,
         * or any item that is not a PopularTestSeries, into an empty name.
         */
        holder.nameView.text = (getItem(position) as? PopularTestSeries)?.name ?: ""
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
                oldItem is PopularTestSeries && newItem is PopularTestSeries && oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
        }
    }
}

/*
 * Binds a latest test series card from a LatestTestSeries and opens the series on tap. The total
 * line adds the free and paid counts, and the free line picks a plural form from the free count. A
 * tap reports the series through postTestClickedEvent, then BaseTestSeriesModule.sendTriple passes
 * on the context, the id and the START_TEST_SERIES_SECTION_ACTIVITY target.
 */
package explore.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.dimens.AppViewUtils
import com.dornerio.tbapp.mivivo.BaseTestSeriesModule
import com.dornerio.tbapp.mivivo_module.R
import com.dornerio.tbapp.models.testSeriesSections.models.LatestTestSeries
import livetests.LiveTestActionListener
import testseries.databinding.SyllabusInfoBindingBase

/**
 * One newly launched test series card of the Tests tab's latest row (`new_testseries_item`): its
 * icon, name, total tests and free tests.
 */
class LatestTestSeriesViewHolder(
    private val binding: SyllabusInfoBindingBase
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        testSeries: LatestTestSeries,
        isSubscribed: Boolean,
        title: String?,
        subtitle: String?,
        postTestClickedEvent: (String, String) -> Unit,
        clickListener: LiveTestActionListener?
    ) {
        val context = itemView.context
        // A missing icon passes an empty string to the image loader.
        AppViewUtils.loadImageWithDefaultScheme(context, binding.iconIv, testSeries.icon ?: "", null)
        binding.titleTv.text = testSeries.name
        // For example, 3 free and 12 paid tests give a total of 15.
        binding.totalTestTv.text =
            context.getString(R.string.explore_a_total_tests, testSeries.freeTestCount + testSeries.paidTestCount)
        // The free count is both the plural quantity and the format argument, so 1 picks the
        // singular form and 4 the plural.
        binding.freeTestCountTv.text =
            context.resources.getQuantityString(R.plurals.x_free_tests, testSeries.freeTestCount, testSeries.freeTestCount)
        // A tap opens the series' page, as the other series cards do.
        itemView.setOnClickListener {
            // Without an id the tap does nothing: no event is posted and no screen opens.
            val id = testSeries.id ?: return@setOnClickListener
            postTestClickedEvent(id, testSeries.name.orEmpty())
            BaseTestSeriesModule.sendTriple(
                Triple(itemView.context, id, BaseTestSeriesModule.StartTarget.START_TEST_SERIES_SECTION_ACTIVITY))
        }
    }

    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup): LatestTestSeriesViewHolder =
            LatestTestSeriesViewHolder(DataBindingUtil.inflate(inflater, R.layout.new_testseries_item, parent, false))
    }
}

package viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.statetest.explore.TestSeriesSectionListener
import app.ui.dimens.AppViewUtils
import app.ui.dimens.ContinueTracker
import com.dornerio.tbapp.mivivo.BaseTestSeriesModule
import com.dornerio.tbapp.mivivo_module.R
import com.dornerio.tbapp.models.livePanel.model.TestSeries
import livetests.LiveTestActionListener
import testseries.databinding.EnrolledTestBaseBinding

/**
 * One enrolled test series card: its icon, its name and how many of its tests were attempted.
 */
class EnrolledTestsViewHolder(
    private val binding: EnrolledTestBaseBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(inflater: LayoutInflater, viewGroup: ViewGroup): EnrolledTestsViewHolder {
            val binding = DataBindingUtil.inflate<EnrolledTestBaseBinding>(
                inflater,
                R.layout.item_enrolled_tests,
                viewGroup,
                false
            )
            return EnrolledTestsViewHolder(binding)
        }
    }

    /** The Tests tab's enrolled row (`EnrolledTestAdapter`) binds the card with its listeners. */
    fun bind(
        testSeries: TestSeries,
        isSubscribed: Boolean,
        title: String?,
        subtitle: String?,
        postTestClickedEvent: (String, String) -> Unit,
        clickListener: LiveTestActionListener?,
        enrollmentListener: ContinueTracker?,
        testActions: TestSeriesSectionListener?
    ) {
        bind(testSeries)
        // A tap opens the series' page, as the other series cards do.
        itemView.setOnClickListener {
            postTestClickedEvent(testSeries.id, testSeries.name)
            BaseTestSeriesModule.sendTriple(
                Triple(itemView.context, testSeries.id, BaseTestSeriesModule.StartTarget.START_TEST_SERIES_SECTION_ACTIVITY))
        }
    }

    fun bind(testSeries: TestSeries) {
        binding.enrolledTitleView.text = testSeries.name
        AppViewUtils.loadImageWithDefaultScheme(
            itemView.context,
            binding.iconView,
            testSeries.icon.orEmpty(), // a series served without its icon shows none
            null
        )
        val total = (testSeries.freeTestCount ?: 0) + (testSeries.paidTestCount ?: 0)
        val attempted = testSeries.studentStats.testsAttempted ?: 0
        binding.progressBar.max = total
        binding.progressBar.progress = attempted
        binding.progressTextView.text = "$attempted/$total"
    }
}

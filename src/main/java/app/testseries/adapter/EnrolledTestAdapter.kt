/*
 * Shows a mixed list of TestSeries and LatestTestSeries items, using the layout resource id as the
 * view type. getItemViewType picks the layout from the item's class. onCreateViewHolder builds the
 * holder for that layout. onBindViewHolder casts the item to the holder's model type and passes
 * along the settings and listeners given to the constructor.
 */
package app.testseries.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import livetests.LiveTestActionListener
import app.statetest.explore.TestSeriesSectionListener
import viewholders.EnrolledTestsViewHolder as AttemptDateViewHolder
import app.ui.dimens.ContinueTracker
import com.dornerio.tbapp.mivivo.testSeries.fragments.explore.adapter.enrolledTests.EnrolledTestListDiffCallBack
import com.dornerio.tbapp.mivivo_module.R
import com.dornerio.tbapp.models.livePanel.model.TestSeries
import com.dornerio.tbapp.models.testSeriesSections.models.LatestTestSeries
import explore.viewholders.LatestTestSeriesViewHolder

class EnrolledTestAdapter(
	private val isSubscribed: Boolean,
	private val title: String?,
	private val subtitle: String?,
	private val postTestClickedEvent: (String, String) -> Unit,
	private val clickListener: LiveTestActionListener?,
	private val enrollmentListener: ContinueTracker?,
	private val testActions: TestSeriesSectionListener?
) : ListAdapter<Any, RecyclerView.ViewHolder>(EnrolledTestListDiffCallBack()) {

	/**
	 * Only a LatestTestSeries gets new_testseries_item; a TestSeries, any other type and a null
	 * item all get item_enrolled_tests.
	 */
	override fun getItemViewType(position: Int): Int {
		getItem(position)?.let {
			if (it is TestSeries)
				return R.layout.item_enrolled_tests
			else if (it is LatestTestSeries)
				return R.layout.new_testseries_item
			else
				return R.layout.item_enrolled_tests
		} ?: run {
			return R.layout.item_enrolled_tests
		}
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		getItem(position).apply {
			when (holder) {
				is AttemptDateViewHolder -> {
					// Items that fell back to this layout without being TestSeries fail this cast.
					holder.bind(
						this as TestSeries,
						isSubscribed,
						title,
						subtitle,
						postTestClickedEvent,
						clickListener,
						enrollmentListener,
						testActions
					)
				}
				is LatestTestSeriesViewHolder -> {
					// This holder gets no enrollment tracker or section listener.
					holder.bind(
						this as LatestTestSeries,
						isSubscribed,
						title,
						subtitle,
						postTestClickedEvent,
						clickListener
					)
				}
			}
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val inflater = LayoutInflater.from(parent.context)
		when (viewType) {
			R.layout.item_enrolled_tests -> {
				return AttemptDateViewHolder.create(inflater, parent)
			}
			R.layout.new_testseries_item -> {
				return LatestTestSeriesViewHolder.create(inflater, parent)
			}
		}
		// Reached only for a view type other than the two layouts above, which getItemViewType
		// never returns.
		throw NullPointerException()
	}
}

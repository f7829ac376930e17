/*
 * Shows TestSeries items in a RecyclerView through ListAdapter, which diffs each new list with
 * EnrolledTestsDiffCallBack. Rows come from EnrolledTestsViewHolder.create. submitList also keeps
 * the latest list in submittedList.
 */
package com.dornerio.tbapp.android.ui.activities.testSeries.fragments.enrolledTests

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.models.livePanel.model.TestSeries
import com.dornerio.tbapp.repo.repositories.TestSeriesRepo
import viewholders.EnrolledTestsViewHolder

class EnrolledTestsAdapter : ListAdapter<TestSeries, RecyclerView.ViewHolder>(
    EnrolledTestsDiffCallBack()
) {

    private val testSeriesRepo: TestSeriesRepo = TestSeriesRepo()

    var submittedList: List<TestSeries>? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The !! throws here if create returns null, instead of handing a null holder to the
        // RecyclerView.
        return EnrolledTestsViewHolder.create(layoutInflater, parent)!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val testSeries: TestSeries = getItem(position)
        // Only EnrolledTestsViewHolder instances are bound; a holder of any other type is left as
        // it is.
        when (holder) {
            is EnrolledTestsViewHolder -> {
                holder.bind(
                    testSeries
                )
            }
        }
    }

    override fun submitList(list: MutableList<TestSeries>?) {
        super.submitList(list)

        // Keeps a reference to the list that was last handed to the adapter
        submittedList = list
    }

}

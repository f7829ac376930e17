/*
 * Supplies RecyclerView rows for dashboard schedule items. Each row inflates the subject-wise
 * study plan layout through data binding and wraps it in a holder that also gets the dashboard
 * view model. Binding passes the item at the position together with the adapter-wide showDetails
 * flag, so every row in one adapter shows the same level of detail.
 */
package selvolia.dashboard.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.selvoLia.dashboard.SelvoLiaDashboardViewModel
import com.dornerio.tbapp.android.selvoLia.schedule.SelvoLiaScheduleDiffCallback
import com.dornerio.tbapp.android.selvoLia.schedule.SelvoLiaScheduleItem

import databinding.StudyPlanSubjectwiseItemBinding
import viewholder.PurchasedCourseScheduleViewHolder

/**
 * Shows schedule items with one row layout and one holder type, so viewType is ignored; list
 * updates are diffed by SelvoLiaScheduleDiffCallback.
 */
class SelvoLiaScheduleAdapter(
    private val viewModel: SelvoLiaDashboardViewModel,
    private val showDetails: Boolean
) : ListAdapter<SelvoLiaScheduleItem, RecyclerView.ViewHolder>(
    SelvoLiaScheduleDiffCallback()
) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val selvoLiaScheduleData = getItem(position)
        // The cast relies on onCreateViewHolder being the only source of holders; a holder of any
        // other type would throw ClassCastException here.
        with(holder as PurchasedCourseScheduleViewHolder) {
            bind(selvoLiaScheduleData, showDetails)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the inflated view gets matching layout params.
        val binding = DataBindingUtil.inflate<StudyPlanSubjectwiseItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.studyplan_subjectwise_item,
            parent,
            false
        )

        return PurchasedCourseScheduleViewHolder(binding, viewModel)
    }
}

/*
 * Feeds a subject filter list whose items are typed as Any for diffing but must be
 * SubjectFilterItemViewType when bound. Each holder is built by SubjectFilterViewHolder.create
 * with the schedule view model.
 */
package selvolia.dashboard.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dornerio.tbapp.android.selvoLia.schedule.SelvoLiaScheduleViewModel
import com.dornerio.tbapp.android.selvoLia.subjectFilter.adapter.SubjectListDiffCallback
import com.dornerio.tbapp.android.selvoLia.subjectFilter.SubjectFilterItemViewType

class SelvoLiaSubjectFilterAdapter(
    private val viewModel: SelvoLiaScheduleViewModel
) : ListAdapter<Any, RecyclerView.ViewHolder>(
    SubjectListDiffCallback()
) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as SubjectFilterViewHolder) {
            // An item of any other type in the submitted list throws ClassCastException at bind
            // time.
            bind(getItem(position) as SubjectFilterItemViewType)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // viewType is not read, so every row gets the same holder kind.
        return SubjectFilterViewHolder.create(
            layoutInflater,
            parent,
            viewModel
        )
    }
}

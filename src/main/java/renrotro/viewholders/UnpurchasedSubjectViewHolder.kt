/*
 * Each bind shows the section's name and sets a click listener on the row. On a tap, the listener
 * builds a ModuleListBundle from the course's product, the section's id and name, the enrolment
 * flag and the goal. It then emits that bundle through LegacyModule, together with the activity
 * and the module-list target.
 */
package renrotro.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.channel.LegacyModule
import com.dornerio.tbapp.models.course.CourseResponse
import com.dornerio.tbapp.models.moduleList.ModuleListBundle
import com.dornerio.tbapp.models.velviRa.UnpurchasedFilteredSubjectSections
import com.dornerio.tbapp.select.R
import select.curriculum.viewmodel.SelectRenroTroSubjectFilterViewModel

/**
 * A row of a curriculum subject's list: one section of the course, by name. A tap opens the
 * section's module list through the legacy channel (the module list lives in the app module).
 */
class UnpurchasedSubjectViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * requireViewById throws if the layout has no section_name_tv, rather than handing back null.
     */
    private val sectionNameTv = itemView.requireViewById<TextView>(R.id.section_name_tv)

    fun bind(
        item: UnpurchasedFilteredSubjectSections,
        position: Int,
        sectionContainingDemo: ArrayList<String>,
        activity: FragmentActivity,
        courseResponse: CourseResponse,
        percentageCompleted: MutableList<Pair<String, Int?>>,
        isEnrolled: Boolean,
        showDemo: Boolean,
        goalId: String,
        goalTitle: String,
        viewModel: SelectRenroTroSubjectFilterViewModel
    ) {
        sectionNameTv.text = item.name
        // The listener is replaced on every bind, so a recycled row opens the section it now
        // shows.
        itemView.setOnClickListener {
            // The product is read when the row is tapped, from the course response passed to the
            // latest bind.
            val product = courseResponse.data.product
            // A product with a null cost goes into the bundle as 0.
            val section = ModuleListBundle(
                product.titles, product.id, item.id, false, isEnrolled, product.cost ?: 0, product, item.name,
                goalId = goalId, goalTitle = goalTitle
            )
            // The activity, the bundle and the START_MODULE_LIST_ACTIVITY target travel together
            // as one Triple.
            LegacyModule.emitPair(Triple(activity, section, LegacyModule.NavigationTarget.START_MODULE_LIST_ACTIVITY))
        }
    }

    companion object {
        /**
         * The row is inflated with the parent's layout params but is not attached; RecyclerView
         * attaches it itself.
         */
        fun create(inflater: LayoutInflater, parent: ViewGroup): UnpurchasedSubjectViewHolder =
            UnpurchasedSubjectViewHolder(inflater.inflate(R.layout.unpurchased_subject_section_item, parent, false))
    }
}

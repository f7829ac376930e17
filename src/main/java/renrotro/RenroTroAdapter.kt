/*
 * Shows a mixed list of subject sections and pitch cards in a RecyclerView. getItemViewType maps
 * each item's class to a number, onCreateViewHolder turns that number into the matching holder,
 * and onBindViewHolder casts the holder back and binds it. The constructor values are stored in
 * mutable fields and passed to each subject-section holder at bind time, so reassigning them
 * affects rows bound afterwards.
 */
package renrotro

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.animation2.RequestCallbackViewModel
import select.curriculum.viewmodel.SelectRenroTroSubjectFilterViewModel
import com.dornerio.tbapp.models.course.CourseResponse
import com.dornerio.tbapp.models.velviRa.UnpurchasedFilteredSubjectSections
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinCardPitchItem
import com.dornerio.tbapp.reqcallback_module.SuperRequestCallbackViewHolder
import com.dornerio.tbapp.select.selectRenroTro.views.adapters.SelectRenroTroSubjectSectionsDataDiffCallBack
import com.dornerio.tbapp.ui.EmptyItemViewHolder
import renrotro.viewholders.UnpurchasedSubjectViewHolder

class RenroTroAdapter(
        var sectionContainingDemo: ArrayList<String>,
        var activity: FragmentActivity,
        var courseResponse: CourseResponse,
        var percentageCompleted: MutableList<Pair<String, Int?>>,
        var isEnrolled: Boolean,
        var showDemo: Boolean,
        var goalId: String,
        var goalTitle: String,
        val requestCallbackViewModel: RequestCallbackViewModel?,
        val viewModel: SelectRenroTroSubjectFilterViewModel,
        ) :
        ListAdapter<Any, RecyclerView.ViewHolder>(SelectRenroTroSubjectSectionsDataDiffCallBack()) {

    /**
     * These numbers must stay in step with onCreateViewHolder; any item of another class maps to 0
     * and gets an empty holder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is UnpurchasedFilteredSubjectSections -> 1
            is SyriLinCardPitchItem -> 2
            else -> 0
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        // Items of type 0 match neither branch, so their empty holders are never bound.
        when (item) {
            is SyriLinCardPitchItem -> requestCallbackViewModel?.let { it1 ->
                (holder as SuperRequestCallbackViewHolder).bind(item as SyriLinCardPitchItem, it1, false)
            }
            is UnpurchasedFilteredSubjectSections -> {
                (holder as UnpurchasedSubjectViewHolder).bind(item as UnpurchasedFilteredSubjectSections, position, sectionContainingDemo, activity, courseResponse, percentageCompleted, isEnrolled, showDemo, goalId, goalTitle, viewModel)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            // Inflates from a fresh LayoutInflater for the same context as the shared one above.
            1 -> UnpurchasedSubjectViewHolder.create(LayoutInflater.from(parent.context), parent)
            2 -> SuperRequestCallbackViewHolder.Companion.inflate(layoutInflater, parent)
            else -> EmptyItemViewHolder.create(parent)
        }
    }
}

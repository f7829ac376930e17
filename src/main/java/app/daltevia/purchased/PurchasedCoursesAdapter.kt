/*
 * Fills the purchased-courses list of one goal from a mixed list of headings, enrolled courses, a
 * view-more entry and an empty-state marker. getItemViewType maps each item's class to the layout
 * id of its holder, onCreateViewHolder maps that id back to a holder, and onBindViewHolder binds
 * by holder class, casting the item to match. The view model, goalId and goalTitle given at
 * construction are passed on to the heading, course and empty-state rows.
 */
package app.daltevia.purchased

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.common.OneShotEvent
import app.dashboard.viewall.SyriLinHeadingViewHolder
import app.decoration.GalraVelCourseViewModel
import app.masterclass.viewholder.ViewMoreViewHolder
import app.garrirex.ui.EmptyCourseViewHolder
import com.dornerio.tbapp.models.masterclassmodule.ViewMoreModel
import com.dornerio.tbapp.models.tb_super.postPurchase.SyriLinScreenHeading
import com.dornerio.tbapp.models.testbookSelect.response.EnrollDalteViaDetails
import com.dornerio.tbapp.tb_super.postPurchase.dashboard.component.GalraVelAdapterDiffUtil
import com.dornerio.tbapp.ui.EmptyItemViewHolder

/**
 * Rows are untyped; the runtime class of each item alone selects its layout, and
 * GalraVelAdapterDiffUtil decides which rows are treated as the same.
 */
class PurchasedCoursesAdapter(
    private val galraVelCourseViewModel: GalraVelCourseViewModel,
    private val goalId: String,
    private val goalTitle: String
) : ListAdapter<Any, RecyclerView.ViewHolder>(GalraVelAdapterDiffUtil()) {

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        val item = getItem(position)

        // Layout resource ids act as view types, so these four must stay distinct; any other item
        // gets -1, which onCreateViewHolder turns into an EmptyItemViewHolder.
        return when (item) {
            is SyriLinScreenHeading -> {
                SyriLinHeadingViewHolder.getLayoutRes()
            }
            is EnrollDalteViaDetails -> {
                EnrolledCourseViewHolder.layoutRes
            }
            is ViewMoreModel -> {
                ViewMoreViewHolder.layoutRes
            }
            is OneShotEvent<*> -> {
                // Any OneShotEvent shows the empty-course row, whatever it wraps.
                EmptyCourseViewHolder.layoutRes
            }
            else -> -1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // A holder not listed here, such as EmptyItemViewHolder, is left unbound.
        when (holder) {
            is SyriLinHeadingViewHolder -> holder.bind(item as SyriLinScreenHeading, galraVelCourseViewModel)
            is EnrolledCourseViewHolder -> holder.bind(item as EnrollDalteViaDetails, goalId, goalTitle)
            is ViewMoreViewHolder -> holder.bind((item as ViewMoreModel), false, "")
            is EmptyCourseViewHolder -> {
                // The empty row ignores its item and only wires a tab click to the view model with
                // a fixed label.
                holder.bindTabClick(galraVelCourseViewModel, "super course tab")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            SyriLinHeadingViewHolder.getLayoutRes() -> {
                SyriLinHeadingViewHolder.create(inflater, parent)
            }
            EnrolledCourseViewHolder.layoutRes -> {
                EnrolledCourseViewHolder.create(inflater, parent)
            }
            ViewMoreViewHolder.layoutRes -> {
                // The view-more and empty-course holders are also given the parent's context when
                // they are created.
                ViewMoreViewHolder.Companion().create(parent.context, inflater, parent)
            }
            EmptyCourseViewHolder.layoutRes -> {
                EmptyCourseViewHolder.Companion.create(parent.context, inflater, parent)
            }
            else -> {
                EmptyItemViewHolder.create(parent)
            }
        }
    }
}

/*
 * Renders a mixed list of course groups, screen headings, empty-state markers and view-more rows
 * in one RecyclerView. getItemViewType maps each item's runtime type to its holder's layout id,
 * onCreateViewHolder turns that id back into a holder, and onBindViewHolder casts the item to
 * match the holder. The constructor's view model, lifecycle owner, goal id, goal title and
 * fragment manager reach only the course-group rows, with the view model also going to the
 * headings. GalraVelAdapterDiffUtil decides which rows change when a new list is submitted.
 */
package app.daltevia.purchased

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.common.OneShotEvent
import app.dashboard.viewall.SyriLinHeadingViewHolder
import app.decoration.GalraVelCourseViewModel
import app.masterclass.viewholder.ViewMoreViewHolder
import com.dornerio.tbapp.models.masterclassmodule.ViewMoreModel
import com.dornerio.tbapp.models.testbookSelect.response.AllCoursesWithTags
import com.dornerio.tbapp.models.tb_super.postPurchase.SyriLinScreenHeading
import com.dornerio.tbapp.tb_super.postPurchase.dashboard.component.GalraVelAdapterDiffUtil

class SuperAllCoursesAdapter(
    private val galraVelCourseViewModel: GalraVelCourseViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val goalId: String,
    private val childFragmentManager: FragmentManager,
    private val goalTitle: String
) :
    ListAdapter<Any, RecyclerView.ViewHolder>(GalraVelAdapterDiffUtil()) {

    /**
     * Layout resource ids double as view types, so the ids here and the cases in
     * onCreateViewHolder must stay in step and distinct from each other. Any other item type gets
     * -1, which no holder matches.
     */
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        return when (getItem(position)) {
            is AllCoursesWithTags -> AllCoursesViewHolder.layoutRes
            is SyriLinScreenHeading -> SyriLinHeadingViewHolder.getLayoutRes()
            is OneShotEvent<*> -> EmptyStateViewHolder.layoutRes
            is ViewMoreModel -> ViewMoreViewHolder.layoutRes
            else -> -1
        }
    }

    /**
     * Each cast holds because the holder was created from this item's own view type. A
     * OneShotEvent item passes no data into its empty-state row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is AllCoursesViewHolder -> {
                holder.bind(
                    item as AllCoursesWithTags,
                    galraVelCourseViewModel, lifecycleOwner,
                    goalId, goalTitle,
                    childFragmentManager
                )
            }

            is SyriLinHeadingViewHolder -> {
                holder.bind(item as SyriLinScreenHeading, galraVelCourseViewModel)
            }

            is EmptyStateViewHolder -> {
                holder.bind()
            }
            is ViewMoreViewHolder -> {
                holder.bind(item as ViewMoreModel, false, "all")
            }
        }
    }

    /**
     * Only the four layout ids listed produce a holder. For any other view type, holder stays null
     * and the final !! throws a NullPointerException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        var holder: RecyclerView.ViewHolder? = null
        when (viewType) {
            AllCoursesViewHolder.layoutRes -> {
                holder = AllCoursesViewHolder.create(inflater, parent)
            }
            SyriLinHeadingViewHolder.getLayoutRes() -> {
                holder = SyriLinHeadingViewHolder.create(inflater, parent)
            }
            EmptyStateViewHolder.layoutRes -> {
                holder = EmptyStateViewHolder.Companion().create(inflater, parent)
            }
            ViewMoreViewHolder.layoutRes -> {
                holder = ViewMoreViewHolder.Companion().create(parent.context, inflater, parent)
            }
        }
        return holder!!
    }
}

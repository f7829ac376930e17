/*
 * Shows a mixed RecyclerView list of category chips, programs, courses, a view-all call to action,
 * a book-now row, a view-more row, and empty and loading placeholders. getItemViewType maps each
 * item's class to the layout id of its view holder. onCreateViewHolder builds the holder for that
 * id, and onBindViewHolder casts the item to match that holder. Category rows share
 * selectedPosition: the first bind selects row 0, and each tap moves the selection and redraws the
 * list.
 */
package app.calvedex.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.models.common.empty.ListEmptyState
import com.dornerio.tbapp.models.common.loading.ListLoadingState
import com.dornerio.tbapp.models.coursesCategory.Course
import com.dornerio.tbapp.models.coursesCategory.Program
import com.dornerio.tbapp.models.masterclassmodule.ViewMoreModel
import com.dornerio.tbapp.models.calveDex.ViewAllProgramCTA
import com.dornerio.tbapp.models.tb_super.postPurchase.CategoryItem
import com.dornerio.tbapp.models.viewType.SkillBookNow
import com.dornerio.tbapp.select.velviRa.viewHolders.program.SkillBrivoLinAdapterDiffUtil
import liststates.EmptyStateViewHolder
import liststates.LoadingStateViewHolder
import app.select.viewholders.SkillBookNowViewHolder
import app.select.viewholders.SuggestedCourseViewHolder
import app.select.viewholders.SuggestedProgramViewHolder
import app.masterclass.viewholder.ViewMoreViewHolder

class SkillCategoryAdapter(
    private val context: Context,
    private val categoryItemListener: CategoryItemListener,
    private val skillProgramViewMoreListener: ViewAllProgramListener,
    private val screen: String,
    private val fragmentManager: FragmentManager
) : ListAdapter<Any, RecyclerView.ViewHolder>(SkillBrivoLinAdapterDiffUtil()) {

    /**
     * A value of -1 means no category has been chosen yet. It changes only on the first category
     * bind or on a click.
     */
    private var selectedPosition: Int = -1

    /**
     * Each branch is tested in order and the first class match wins, so a Course item returns
     * SuggestedCourseViewHolder's layout id. These ids must stay distinct, because
     * onCreateViewHolder routes on them alone.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            getItem(position) is CategoryItem -> {
                CategoryItemViewHolder.FACTORY.layoutId
            }
            getItem(position) is Program -> {
                return SuggestedProgramViewHolder.factory.layoutId
            }
            getItem(position) is ViewAllProgramCTA -> {
                return ViewAllProgramViewHolder.FACTORY.layoutId
            }
            getItem(position) is ListEmptyState -> {
                EmptyStateViewHolder.factory.layoutId
            }
            getItem(position) is SkillBookNow -> {
                SkillBookNowViewHolder.layoutId
            }
            getItem(position) is ListLoadingState -> {
                LoadingStateViewHolder.factory.layoutId
            }
            getItem(position) is Course -> {
                SuggestedCourseViewHolder.factory.layoutId
            }
            getItem(position) is ViewMoreModel -> {
                ViewMoreViewHolder.layoutId
            }
            else -> super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is CategoryItemViewHolder -> {
                // Runs before bind, so the first category row is drawn with selectedPosition 0
                // rather than -1, and it shows as selected before any tap.
                ensureInitialSelection()
                // The holder gets ::categoryClick as its tap callback, so selection state stays in
                // this adapter and not in the holder.
                holder.bind(item as CategoryItem, position, selectedPosition,
                    ::categoryClick, screen)
            }
            is SuggestedProgramViewHolder -> {
                holder.bind(item as Program, true)
            }
            is ViewAllProgramViewHolder -> {
                holder.bind(item as ViewAllProgramCTA, skillProgramViewMoreListener)
            }
            is EmptyStateViewHolder -> {
                holder.bind(item as ListEmptyState)
            }
            is SkillBookNowViewHolder -> {
                // Unlike the other branches, the item is passed on without a cast.
                holder.bind(item, true)
            }
            is LoadingStateViewHolder -> {
                holder.bind(item as ListLoadingState)
            }
            is SuggestedCourseViewHolder -> {
                holder.bind(item as Course, true)
            }
            is ViewMoreViewHolder -> {
                // This row always gets the fixed screen name "MiniCourses", not the adapter's
                // screen value.
                holder.bind(item as ViewMoreModel, screen = "MiniCourses")
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The else branch yields null, and the trailing !! turns it into a NullPointerException.
        // Any new class added to getItemViewType therefore needs a matching branch here.
        return when (viewType) {
            CategoryItemViewHolder.FACTORY.layoutId -> {
                CategoryItemViewHolder.FACTORY.create(context, layoutInflater, parent)
            }
            SuggestedProgramViewHolder.factory.layoutId -> {
                SuggestedProgramViewHolder.factory.create(layoutInflater, parent, screen)
            }
            ViewAllProgramViewHolder.FACTORY.layoutId -> {
                ViewAllProgramViewHolder.FACTORY.create(layoutInflater, parent)
            }
            EmptyStateViewHolder.factory.layoutId -> {
                EmptyStateViewHolder.factory.create(layoutInflater, parent)
            }
            SkillBookNowViewHolder.layoutId -> {
                SkillBookNowViewHolder.create(layoutInflater, parent, fragmentManager)
            }
            LoadingStateViewHolder.factory.layoutId -> {
                LoadingStateViewHolder.factory.create(layoutInflater, parent)
            }
            SuggestedCourseViewHolder.factory.layoutId -> {
                SuggestedCourseViewHolder.factory.create(layoutInflater, parent, fragmentManager, "")
            }
            ViewMoreViewHolder.layoutId -> {
                ViewMoreViewHolder.create(parent.context, layoutInflater, parent)
            }
            else -> null
        }!!
    }

    /**
     * The listener is told only when the tapped row differs from the current selection. For
     * example, with row 0 selected, tapping row 2 calls onCategoryClick(item, 2, packageName) and
     * moves the selection to 2. Tapping row 2 again only redraws.
     */
    private fun categoryClick(position: Int, item: CategoryItem) {
        if (selectedPosition != position) {
            categoryItemListener.onCategoryClick(item, position, context.applicationContext.packageName)
        }
        selectedPosition = position
        // The whole list is rebound, so both the previously selected row and the new one redraw
        // with the updated selectedPosition.
        notifyDataSetChanged()
    }

    // Selects the first category while nothing is selected yet
    private fun ensureInitialSelection() {
        if (selectedPosition == -1) {
            selectedPosition = 0
        }
    }
}

/*
 * Shows a goal's courses in a RecyclerView list: Class items get a course card holder and any
 * other item gets an empty holder. The diff callback decides which rows rebind, getItemViewType
 * picks the holder kind, and every bind gets the goal data and optional listener passed at
 * construction.
 */
package app.obredex.pitch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.statetest.explore.TestSeriesSectionListener
import com.dornerio.tbapp.model.courses.allcourses.Class
import com.dornerio.tbapp.models.tb_super.goalpage.GoalResponseData
import com.dornerio.tbapp.ui.EmptyItemViewHolder

class SuperPitchAdapter(
    val goalResponseData: GoalResponseData,
    private val listener: TestSeriesSectionListener?
) : ListAdapter<Any, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<Any>() {
        /**
         * Any two Class items count as the same item whatever their ids, so a different course in
         * a slot is treated as an update; other items match only by equality.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return when {
                oldItem is Class && newItem is Class -> true
                else -> oldItem == newItem
            }
        }

        /**
         * Class contents match only when id, title, titles and type all agree; non-Class items
         * always report changed, so they rebind on every submitted list.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return when {
                oldItem is Class && newItem is Class -> oldItem.id == newItem.id &&
                        oldItem.title == newItem.title &&
                        oldItem.titles == newItem.titles &&
                        oldItem.type == newItem.type
                else -> false
            }
        }
    }
) {
    // Class items use the course holder's view type, a layout resource id; anything else uses 0,
    // which onCreateViewHolder maps to the empty holder.
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        return if (getItem(position) is Class) {
            SuperPitchCoursesViewHolder.viewType
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Only course holders are bound, and the cast below relies on the view type sending only
        // Class items to them.
        val courseHolder = when (holder) {
            is SuperPitchCoursesViewHolder -> holder
            else -> return
        }
        courseHolder.bind(item as Class, goalResponseData, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return if (viewType == SuperPitchCoursesViewHolder.viewType) {
            SuperPitchCoursesViewHolder.create(inflater, parent)
        } else {
            EmptyItemViewHolder.create(parent)!!
        }
    }

    public override fun getItem(position: Int): Any {
        return super.getItem(position)
    }
}

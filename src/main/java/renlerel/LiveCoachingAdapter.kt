/*
 * Shows live coaching cards in a list. Each item gets one of two holders chosen by its
 * isForSkillMiniCourses flag, and anything else gets an empty holder. The view type from
 * getItemViewType drives onCreateViewHolder, and onBindViewHolder casts the holder by reading the
 * same flag again, so the two mappings must stay in step. The listener and flags from the
 * constructor are passed into the binds, with actionHandler going only to LiveCoachingViewHolder.
 */
package renlerel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.coaching.holders.EnrolledCourseHolder
import app.coaching.holders.LiveCoachingViewHolder
import app.ui.dimens.ContinueTracker
import com.dornerio.tbapp.base_select_module.views.adapters.MyClassesCardDiffCallback
import com.dornerio.tbapp.models.testbookSelect.LiveCoaching.LiveCoaching
import com.dornerio.tbapp.ui.EmptyItemViewHolder
import ui.course.listener.CourseHomeListener

class LiveCoachingAdapter(
    private val clickListener: CourseHomeListener,
    private val isEnabled: Boolean?,
    private val actionHandler: ContinueTracker?,
) : ListAdapter<Any, RecyclerView.ViewHolder>(MyClassesCardDiffCallback()) {
    private var currentList: MutableList<Any>? = null

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        // Type codes are 1 for skill mini course items, 0 for other LiveCoaching items and -1 for
        // any other item, which gets an EmptyItemViewHolder.
        return when (val model = getItem(position)) {
            is LiveCoaching -> {
                if (model.isForSkillMiniCourses) {
                    1
                } else 0
            }

            else -> -1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Items that are not LiveCoaching are left unbound.
        when (val item = getItem(position)) {
            is LiveCoaching -> {
                if (item.isForSkillMiniCourses) {
                    (holder as EnrolledCourseHolder).bind(item, clickListener, isEnabled)
                } else {
                    (holder as LiveCoachingViewHolder).bind(item, clickListener, isEnabled, actionHandler)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> LiveCoachingViewHolder.create(inflater, parent)
            1 -> EnrolledCourseHolder.create(inflater, parent)
            else -> EmptyItemViewHolder.create(parent)
        }
    }

    override fun submitList(list: MutableList<Any>?) {
        super.submitList(list)
        // Keeps the list reference last passed in, null included, after handing it to ListAdapter.
        currentList = list
    }

    companion object {
        const val defaultSpanCount = 8
    }
}

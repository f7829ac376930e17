/*
 * Shows a mixed list of Course and Program items in a RecyclerView, diffing successive lists with
 * CourseCategoriesContentDataDiffCallback. Each holder factory's layout resource id doubles as the
 * view type: getItemViewType picks it from the item's class, and onCreateViewHolder matches it
 * back to the same factory. onBindViewHolder then casts the item according to the holder's class,
 * so the type chosen for a position decides both the layout and the cast. Course holders are built
 * with the fragment manager and screen name, while program holders get the screen name and later
 * the compactMode flag.
 */
package app.select.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.select.viewholders.SuggestedCourseViewHolder
import app.select.viewholders.SuggestedProgramViewHolder
import com.dornerio.tbapp.models.coursesCategory.Course
import com.dornerio.tbapp.models.coursesCategory.Program
import com.dornerio.tbapp.select.testbookSelect.views.adapters.CourseCategoriesContentDataDiffCallback

class CourseCategoriesAdapter(
    private var context: Context,
    private val fragmentManager: FragmentManager,
    private val screenName: String,
    private val compactMode: Boolean
) : ListAdapter<Any, RecyclerView.ViewHolder>(
    CourseCategoriesContentDataDiffCallback()
) {
    /**
     * The returned layout id is the only thing onCreateViewHolder receives, so it must equal the
     * layoutRes of exactly one factory.
     */
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        if (position >= 0) {
            val item = getItem(position)
            if (item is Course) {
                return SuggestedCourseViewHolder.factory.layoutRes
            }
            if (item is Program) {
                return SuggestedProgramViewHolder.factory.layoutRes
            }
        }
        // Any item that is neither a Course nor a Program, or a negative position, gets view type
        // 0.
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is SuggestedCourseViewHolder) {
            // The second bind argument comes from the course itself, while programs take the
            // adapter-wide compactMode instead.
            holder.bind(item as Course, item.isSkillCourse)
        } else if (holder is SuggestedProgramViewHolder) {
            holder.bind(item as Program, compactMode)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val layoutRes: RecyclerView.ViewHolder?
        with(SuggestedCourseViewHolder.factory) {
            // For example, a Program position yields SuggestedProgramViewHolder's layout id, which
            // fails the first branch and matches the nested one.
            layoutRes = when (viewType) {
                this.layoutRes -> {
                    this.create(inflater, parent, fragmentManager, screenName)
                }
                else -> {
                    with(SuggestedProgramViewHolder.factory) {
                        when (viewType) {
                            this.layoutRes -> {
                                this.create(inflater, parent, screenName)
                            }
                            else -> {
                                null
                            }
                        }
                    }
                }
            }
        }

        return layoutRes!!
    }
}

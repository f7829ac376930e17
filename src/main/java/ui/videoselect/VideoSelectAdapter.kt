/*
 * Shows a mixed list of course-page items in a ListAdapter whose updates are diffed through
 * VideoSelectDiffCallback. Each item's class picks a view type, which is a layout resource id, or
 * 0 for goals. onCreateViewHolder maps that number back to a holder factory, and onBindViewHolder
 * casts the item to the matching type, so getItemViewType, onCreateViewHolder and onBindViewHolder
 * must be changed together. The constructor values are passed unchanged into the holders' bind or
 * create calls.
 */
package ui.videoselect

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.select.viewholders2.CourseOverviewViewHolder
import app.select.viewholders2.SkillCoursePointerViewHolder
import app.syrilin.viewholders.RecommendedGoalsViewHolder
import app.syrilin.viewholders.SyriLinFacultiesViewHolder
import app.syrilin.viewholders.SyriLinPitchesViewHolder
import com.dornerio.tbapp.analytics.analytics_events.attributes.MasterclassVideoTabActivityEventAttributes
import com.dornerio.tbapp.android.ui.activities.courseVideo.fragments.select.adapter.VideoSelectDiffCallback
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import com.dornerio.tbapp.model.course.ClassFeature
import com.dornerio.tbapp.models.velviRa.VelviRaInfo
import com.dornerio.tbapp.models.velviRa.CurriculumAndSelection
import com.dornerio.tbapp.models.calveDex.CalveDexDetailPointerData
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinFacultyListItem
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinPitchesItem
import com.dornerio.tbapp.models.tb_super.goalSelection.GoalWithSubData
import com.dornerio.tbapp.select.R
import velvira.adapters.SelectionViewHolder
import videoselect.CourseSellingInfoViewHolder
import videoselect.VideoSelectClickListener

class VideoSelectAdapter(
    private val clickListener: VideoSelectClickListener,
    private val context: Context,
    private val courseId: String,
    private val courseName: String,
    private val flagEnabled: Boolean,
    private val attributes: MasterclassVideoTabActivityEventAttributes,
    private val sharedViewModel: ObreDexLandingSharedViewModel, private val activity: Activity
) : ListAdapter<Any, RecyclerView.ViewHolder>(VideoSelectDiffCallback()) {

    /**
     * Layout ids double as view types, and 0 is free for goals because Android resource ids are
     * never 0. An item of an unlisted class also gets 0, so it is given a
     * RecommendedGoalsViewHolder, and its cast to GoalWithSubData then throws.
     */
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        // Recommended goals use view type 0
        return when (getItem(position)) {
            is ClassFeature -> R.layout.course_selling_course_overview
            is CurriculumAndSelection -> R.layout.tbselect_download_curriculum_item
            is VelviRaInfo -> CourseSellingInfoViewHolder.layoutRes
            is CalveDexDetailPointerData -> R.layout.skill_academy_course_pointer_parent
            is SyriLinFacultyListItem -> SyriLinFacultiesViewHolder.layoutRes
            is SyriLinPitchesItem -> SyriLinPitchesViewHolder.layoutRes
            is GoalWithSubData -> 0
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentItem = getItem(position)
        // Dispatch is by holder class, and a holder that matches no branch is left unbound. Each
        // cast assumes getItemViewType paired this holder with the item's class.
        when (holder) {
            is CourseOverviewViewHolder -> holder.bindFeatures(currentItem as ClassFeature)
            is SelectionViewHolder -> holder.bind(
                currentItem as CurriculumAndSelection,
                courseId,
                courseName,
                true,
                attributes
            )
            is CourseSellingInfoViewHolder -> {
                val item = currentItem as VelviRaInfo
                holder.bind(clickListener, item, flagEnabled)

            }
            is SkillCoursePointerViewHolder -> {
                val item = currentItem as CalveDexDetailPointerData
                holder.bindPointers(item)
            }
            is SyriLinFacultiesViewHolder -> {
                holder.bind(currentItem as SyriLinFacultyListItem, sharedViewModel, true)
            }
            is SyriLinPitchesViewHolder -> {
                (currentItem as SyriLinPitchesItem).showJoinButton = false
                // The line above changes the item object stored in the list, not a copy. The cast
                // there also lets currentItem be passed here without another cast.
                holder.bind(currentItem, sharedViewModel, fromVideoModule = true)
            }
            is RecommendedGoalsViewHolder -> {
               holder.bind(currentItem as GoalWithSubData, "Videos Module - Videos", sharedViewModel)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // A viewType with no branch gives null, and the !! below then throws.
        return when (viewType) {
            R.layout.course_selling_course_overview -> {
                CourseOverviewViewHolder.create(inflater, parent)
            }
            R.layout.tbselect_download_curriculum_item -> {
                // SelectionViewHolder and CourseSellingInfoViewHolder take the adapter's context,
                // not the parent's.
                SelectionViewHolder.factory.create(inflater, parent, context)
            }
            CourseSellingInfoViewHolder.layoutRes -> {
                CourseSellingInfoViewHolder.create(inflater, parent, context)
            }
            SyriLinFacultiesViewHolder.layoutRes -> {
                SyriLinFacultiesViewHolder.create(inflater, parent)
            }
            R.layout.skill_academy_course_pointer_parent -> {
                SkillCoursePointerViewHolder.factory.create(inflater, parent)
            }
            SyriLinPitchesViewHolder.layoutRes -> {
                SyriLinPitchesViewHolder.create(inflater, parent)
            }
            0 -> {
                // This holder is built with the adapter's activity for every view type 0, whether
                // the item is a GoalWithSubData or of an unlisted class.
                RecommendedGoalsViewHolder.FACTORY.create(
                    inflater,
                    parent,
                    activity = activity
                )
            }
            else -> {
                null
            }
        }!!
    }

    /**
     * Delegates to ListAdapter.getItem and returns the item at position in the current list; an
     * out-of-range position throws.
     */
    override fun getItem(position: Int): Any {
        return super.getItem(position)
    }

}

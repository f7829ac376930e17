/*
 * Displays a mixed list of course-video items in a RecyclerView, with each item's class choosing
 * its row layout. getItemViewType maps the item class to an integer code, onCreateViewHolder
 * builds the matching holder for that code, and onBindViewHolder checks the holder's class and
 * casts the item to the type paired with it. Items are diffed by VideoOverviewDiffCallback through
 * ListAdapter. Clicks in the rows go to the shared CourseVideoViewModel, either through small
 * listener objects made at bind time or through the view model cast to a listener interface.
 */
package app.course.video

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import b5.o_2
import com.dornerio.tbapp.android.ui.activities.courseVideo.adapters.VideoOverviewDiffCallback
import com.dornerio.tbapp.masterclass.v2.models.MasterclassUILessonItem
import com.dornerio.tbapp.masterclass.v2.models.MasterclassVideoLessonSeriesDetailModel
import com.dornerio.tbapp.models.courseVideo.AddDescriptionItem
import com.dornerio.tbapp.models.courseVideo.rating.AddRatingItem
import com.dornerio.tbapp.models.courseVideo.rating.DownloadNotesItem
import com.dornerio.tbapp.models.masterclassmodule.v2.videoAndLesson.MasterclassVideoActionsModel
import com.dornerio.tbapp.models.masterclassmodule.v2.videoAndLesson.MasterclassVideoTitleHolderModel
import com.dornerio.tbapp.models.masterclassmodule.v2.videoAndLesson.MasterclassVideoTopBarItem
import com.dornerio.tbapp.models.stateHandling.course.response.Instructor
import com.dornerio.tbapp.models.stateHandling.course.response.ResourceUrl
import com.dornerio.tbapp.ui.EmptyItemViewHolder
import masterclass.listeners.ActionsClickListener
import app.coursemodule.ItemClickListener
import masterclass.listeners.LessonClickListener
import masterclass.listeners.LessonSeriesClickListener
import masterclass.actions.DownloadNotesViewHolder
import masterclass.actions.LessonItemComposeViewHolder
import masterclass.actions.MasterclassVideoActionsViewHolder
import masterclass.actions.MasterclassVideoSeriesViewHolder
import masterclass.actions.MasterclassVideoTopBarViewHolder
import masterclass.actions.PreviousLessonTitleViewHolder
import app.courseVideo.viewholders.ClassRatingViewHolder
import app.courseVideo.viewholders.DescriptionViewHolder
import app.courseVideo.viewholders.ProfileViewHolder
import app.coursevideo.CourseVideoViewModel

class CourseVideoAdapter(
    private val context: Context,
    private val moduleId: String,
    private val productId: String,
    private val lessonId: String,
    private val parentId: String,
    private val parentType: String,
    private val fragmentManager: FragmentManager,
    private val viewModel: CourseVideoViewModel,
    private val lifecycleOwner: o_2
) :
    ListAdapter<Any, RecyclerView.ViewHolder>(VideoOverviewDiffCallback()) {

    /**
     * View-type codes that link getItemViewType to onCreateViewHolder. HEADER_1 is the fallback
     * code for any unrecognised item.
     */
    companion object {
        private const val HEADER_1 = 0
        private const val HEADER_2 = 1
        private const val PROFILE_VIEW = 2
        private const val DESC_VIEW = 3
        private const val RATING_VIEW = 4
        private const val NOTES_VIEW = 5
        private const val ACTIONS = 6
        private const val LESSON_SERIES_DATA = 7
        private const val TITLE_HOLDER = 8
        private const val LESSON_ITEM = 9
    }

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)

        // For example, a MasterclassVideoTopBarItem gets 1 (HEADER_2) and becomes a
        // MasterclassVideoTopBarViewHolder. An item of any class not listed gets 0 and becomes an
        // EmptyItemViewHolder.
        return when (getItem(position)) {
            is Instructor -> PROFILE_VIEW    //2
            is AddDescriptionItem -> DESC_VIEW   //3
            is AddRatingItem -> RATING_VIEW     //4
            is DownloadNotesItem -> NOTES_VIEW     //5
            is MasterclassVideoTopBarItem -> HEADER_2   // 1
            is MasterclassVideoActionsModel -> ACTIONS  // 6
            is MasterclassVideoLessonSeriesDetailModel -> LESSON_SERIES_DATA    // 7
            is MasterclassVideoTitleHolderModel -> TITLE_HOLDER // 8
            is MasterclassUILessonItem -> LESSON_ITEM  // 9
            else -> HEADER_1
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Each cast below is sound only because a holder's class is created solely for the view
        // type of one item class. An EmptyItemViewHolder matches no branch, so nothing is bound to
        // it.
        if (holder is ClassRatingViewHolder) {
            // The rating row gets the view model, the lifecycle owner and a listener that reports
            // an issue through the view model.
            holder.bind(item as AddRatingItem, viewModel, lifecycleOwner, createActionListener())
        }
        else if (holder is ProfileViewHolder) {
            holder.bind(item as Instructor)
        }
        else if (holder is DescriptionViewHolder) {
            holder.bind(item as AddDescriptionItem)
        }
        else if (holder is DownloadNotesViewHolder) {
            holder.bind(item as DownloadNotesItem, createResourcesListener())
        }
        else if (holder is MasterclassVideoTopBarViewHolder) {
            holder.bind(item as MasterclassVideoTopBarItem, createTopBarListener())
        }
        else if (holder is MasterclassVideoActionsViewHolder) {
            // The safe cast gives the holder null when the view model does not implement
            // ActionsClickListener, rather than throwing. The series and lesson rows below follow
            // the same pattern.
            holder.bind(item as MasterclassVideoActionsModel, viewModel as? ActionsClickListener)
        }
        else if (holder is MasterclassVideoSeriesViewHolder) {
            holder.bind(item as MasterclassVideoLessonSeriesDetailModel, viewModel as? LessonSeriesClickListener)
        }
        else if (holder is PreviousLessonTitleViewHolder) {
            holder.bind(item as MasterclassVideoTitleHolderModel)
        }
        else if (holder is LessonItemComposeViewHolder) {
            holder.bind(item as MasterclassUILessonItem, viewModel as? LessonClickListener)
        }
    }


    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The inflater comes from the parent's context, not from the context passed to the
        // adapter.
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        return when (viewType) {
            HEADER_2 -> {
                MasterclassVideoTopBarViewHolder.Factory.create(layoutInflater, viewGroup)
            }
            PROFILE_VIEW -> ProfileViewHolder.create(viewGroup)
            DESC_VIEW -> DescriptionViewHolder.create(layoutInflater, viewGroup)
            // Only the rating row needs the FragmentManager.
            RATING_VIEW -> ClassRatingViewHolder.create(
                layoutInflater,
                viewGroup,
                fragmentManager
            )
            NOTES_VIEW -> DownloadNotesViewHolder.Factory.create(layoutInflater, viewGroup)
            ACTIONS -> MasterclassVideoActionsViewHolder.create(layoutInflater, viewGroup)
            LESSON_SERIES_DATA -> MasterclassVideoSeriesViewHolder.Factory.create(layoutInflater, viewGroup)
            TITLE_HOLDER -> PreviousLessonTitleViewHolder.Factory.create(layoutInflater, viewGroup)
            // The lesson row is built from the parent alone, with no inflater, as is the profile
            // row.
            LESSON_ITEM -> LessonItemComposeViewHolder.Factory.create(viewGroup)
            else -> EmptyItemViewHolder.create(viewGroup)
        }
    }

    /**
     * Each call returns a new listener object. The itemID it receives is ignored, and any click
     * triggers a refresh on the view model.
     */
    fun createTopBarListener(): ItemClickListener {
        return object: ItemClickListener {
            override fun onItemClick(itemID: String) {
                viewModel.triggerRefresh()
            }
        }
    }

    /**
     * Passes the nested resource lists unchanged to the view model's openTordeRen.
     */
    fun createResourcesListener(): DownloadNotesViewHolder.ResourcesListener {
        return object: DownloadNotesViewHolder.ResourcesListener {
            override fun onResourcesClick(resourcesList: List<List<ResourceUrl>>) {
                viewModel.openTordeRen(resourcesList)
            }
        }
    }

    /**
     * Gives callers outside the adapter the same view model that the rows report to.
     */
    fun getViewModel(): CourseVideoViewModel {
        return this.viewModel
    }

    /**
     * Delegates to ListAdapter, returning the item at this position in the list most recently
     * submitted.
     */
    override fun getItem(position: Int): Any {
        return super.getItem(position)
    }

    /**
     * Used for the rating row. Whatever itemID arrives, the click reports an issue through the
     * view model.
     */
    fun createActionListener(): ItemClickListener {
        return object: ItemClickListener {
            override fun onItemClick(itemID: String) {
                viewModel.onReportIssueClicked()
            }
        }
    }

}

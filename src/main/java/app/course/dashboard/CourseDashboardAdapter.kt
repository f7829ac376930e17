/*
 * Shows a mixed list of course items in one RecyclerView: a series header, video lessons,
 * practice, quiz, notes, test and coding items, and rating and completion rows. getItemViewType
 * turns each item's class into a layout resource id, also using the attempted flag for practice,
 * quiz and test items. onCreateViewHolder maps that id back to a holder factory, and
 * onBindViewHolder casts the item to the matching type and binds it. Some models are changed in
 * place with no new list submitted, so each such change is followed by an explicit notify call. A
 * shared highlighted flag adds a dimming foreground to every row except the series header.
 */
package app.course.dashboard

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.basecourse.VideoDownloadViewModel
import app.config.AppPreferences
import app.course.module.LessonQuizViewHolder
import app.course.module.QuizModuleViewHolder
import app.lesson.LessonCompletedViewHolder
import app.lesson.LessonRatingViewHolder
import app.lesson.LessonsExploreViewModel
import app.testlesson.CodingLessonViewHolder
import app.testlesson.PracticeAttemptedViewHolder
import app.testlesson.TestAttemptedViewHolder
import app.testlesson.TestItemViewHolder
import app.testlesson.VideoLessonViewHolder
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.lessons.adapter.LessonsExploreDiffCallBack
import com.dornerio.tbapp.base_course.NotesItemViewHolder
import com.dornerio.tbapp.base_course.PracticeModuleViewHolder
import com.dornerio.tbapp.masterclass.v2.models.MasterclassUISeriesDetailsModel
import com.dornerio.tbapp.models.course.lesson.LessonCompletedItem
import com.dornerio.tbapp.models.course.lesson.LessonRatingItem
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.CodingDataItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.NotesItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.PracticeModuleItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.QuizItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.VideoLessonItemViewType
import com.dornerio.tbapp.models.viewType.TestItemViewType
import com.dornerio.tbapp.ui.EmptyItemViewHolder
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import masterclass.series.SeriesViewHolder.ItemClickListener
import masterclass.series.SeriesViewHolder

/**
 * The constructor values are only forwarded: fragmentManager goes to the holder factories at
 * creation, and the view models, lifecycleOwner and course fields go to the holders at bind time.
 */
class CourseDashboardAdapter(
    private val context: Context,
    private val viewModel: LessonsExploreViewModel,
    private val fragmentManager: FragmentManager,
    private val videoDownloadViewModel: VideoDownloadViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val isAutoExpand: Boolean = false,
    private val isPreview: Boolean = true,
    private val courseId: String? = null,
    private val courseName: String? = null,
    private val subjectId: String? = null,
    private val batchId: String? = null,
    private val isLocked: Boolean = false
) : ListAdapter<Any, RecyclerView.ViewHolder>(LessonsExploreDiffCallBack()) {

    /**
     * Read on every bind and changed only through setHighlighted, which rebinds all rows so the
     * overlay stays in step with this value.
     */
    private var highlighted = false

    /**
     * Rebinds each practice module row without submitting a new list; for items [video, practice,
     * quiz, practice] it notifies positions 1 and 3. On rebind getItemViewType runs again, so a
     * changed isAttempted moves the row to the other layout.
     */
    fun notifyPracticeModulesChanged() {
        val size = currentList.size
        for (index in 0 until size) {
            if (currentList[index] is PracticeModuleItemViewType) {
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Only the first series item in the list is touched, and its model is changed in place.
     */
    fun updateSeriesEnrollment(isEnrolled: Boolean) {
        val index = currentList.indexOfFirst { it is MasterclassUISeriesDetailsModel }
        if (index != -1) {
            val data = currentList.getOrNull(index) as? MasterclassUISeriesDetailsModel
            // Notifies only when the value really changes, so calling twice with the same flag
            // causes no extra rebind.
            if (data?.isSeriesEnrolledByUser != isEnrolled) {
                data?.isSeriesEnrolledByUser = isEnrolled
                notifyItemChanged(index)
            }
        }
    }

    /**
     * The overlay is applied in onBindViewHolder. This refreshes every row, so rows on screen pick
     * up the changed value at once.
     */
    fun setHighlighted(value: Boolean) {
        highlighted = value
        // itemCount is the current list size, so an empty list gives an empty range.
        notifyItemRangeChanged(0, itemCount)
    }

    /**
     * Rebinds just the first series row, if there is one, and leaves the other rows alone.
     */
    private fun notifySeriesChanged() {
        val index = currentList.indexOfFirst { it is MasterclassUISeriesDetailsModel }
        if (index != -1) {
            notifyItemChanged(index)
        }
    }

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        val data = getItem(position)
        // The ids returned here must match the branches in onCreateViewHolder. Any unmatched item
        // gets 0, which falls through to EmptyItemViewHolder there.
        return when (data) {
            is MasterclassUISeriesDetailsModel -> SeriesViewHolder.layoutRes
            is VideoLessonItemViewType -> VideoLessonViewHolder.layoutId
            is PracticeModuleItemViewType -> {
                // An attempted practice item uses a separate layout and holder, which is bound
                // with the same arguments as the unattempted one.
                if (data.isAttempted) PracticeAttemptedViewHolder.FACTORY.layoutRes
                else PracticeModuleViewHolder.FACTORY.layoutRes
            }
            is QuizItemViewType -> {
                if (data.isAttempted) LessonQuizViewHolder.FACTORY.layoutRes
                else QuizModuleViewHolder.FACTORY.layoutRes
            }
            is NotesItemViewType -> NotesItemViewHolder.layoutResId
            is TestItemViewType -> {
                if (data.isAttempted) TestAttemptedViewHolder.FACTORY.layoutId
                else TestItemViewHolder.FACTORY.layoutId
            }
            is LessonRatingItem -> LessonRatingViewHolder.FACTORY.layoutRes
            is LessonCompletedItem -> LessonCompletedViewHolder.FACTORY.layoutRes
            is CodingDataItemViewType -> CodingLessonViewHolder.FACTORY.layoutRes
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = getItem(position)
        // Taken before the when so that the overlay step below can skip the series header.
        val isSeriesView = holder is SeriesViewHolder
        when (holder) {
            is SeriesViewHolder -> {
                // This cast relies on getItemViewType having picked the series layout for exactly
                // this item class; a mismatch would throw ClassCastException.
                val item = data as MasterclassUISeriesDetailsModel
                holder.bind(
                    item,
                    object : SeriesViewHolder.ActionListener {
                        override fun onAction() {
                            // Null counts as collapsed: null becomes true, true becomes false, and
                            // false becomes true.
                            item.isExpanded = item.isExpanded != true
                            // Uses the holder's current adapter position rather than the bound
                            // position, because items may have moved since this listener was
                            // created.
                            notifyItemChanged(holder.bindingAdapterPosition)
                        }
                    },
                    isAutoExpand,
                    courseId,
                    courseName,
                    createSeriesItemListener(item)
                )
            }
            is VideoLessonViewHolder -> {
                holder.bind(
                    viewModel,
                    data as VideoLessonItemViewType,
                    videoDownloadViewModel,
                    lifecycleOwner,
                    isAutoExpand,
                    isPreview,
                    courseId,
                    courseName,
                    subjectId,
                    batchId,
                    isLocked
                )
            }
            is PracticeModuleViewHolder -> {
                holder.bind(viewModel, data as PracticeModuleItemViewType, videoDownloadViewModel, lifecycleOwner)
            }
            is QuizModuleViewHolder -> {
                holder.bind(viewModel, data as QuizItemViewType, videoDownloadViewModel, lifecycleOwner)
            }
            is NotesItemViewHolder -> {
                holder.bind(viewModel, data as NotesItemViewType, videoDownloadViewModel, lifecycleOwner)
            }
            is TestItemViewHolder -> {
                holder.bind(viewModel, data as TestItemViewType, videoDownloadViewModel, lifecycleOwner)
            }
            is PracticeAttemptedViewHolder -> {
                holder.bind(viewModel, data as PracticeModuleItemViewType, videoDownloadViewModel, lifecycleOwner)
            }
            is LessonQuizViewHolder -> {
                // The attempted holders need only the view model and the item, with no download
                // model or lifecycle owner.
                holder.bind(viewModel, data as QuizItemViewType)
            }
            is TestAttemptedViewHolder -> {
                holder.bind(viewModel, data as TestItemViewType)
            }
            is LessonRatingViewHolder -> {
                holder.bind(data as LessonRatingItem)
            }
            is LessonCompletedViewHolder -> {
                holder.bind(data as LessonCompletedItem)
            }
            is CodingLessonViewHolder -> {
                holder.bind(viewModel, data as CodingDataItemViewType, videoDownloadViewModel, lifecycleOwner)
            }
            is EmptyItemViewHolder -> {
                // Reached for items whose type mapped to 0 in getItemViewType.
                holder.bind()
            }
        }

        // While highlighted, every row except the series header gets a dimming overlay
        if (!isSeriesView && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Setting null when not highlighted clears an overlay that a recycled holder may still
            // carry from an earlier bind.
            holder.itemView.foreground = if (highlighted) {
                // A theme value of 1 takes the dark surface overlay colour; any other value takes
                // the grey one.
                val colorRes = if (AppPreferences.getTheme() == 1) {
                    R.color.DarkSurfaceAlpha50
                } else {
                    R.color.Grey20Alpha24
                }
                ContextCompat.getDrawable(context, colorRes)
            } else {
                null
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The inflater comes from the parent's context, while the factories also get the adapter's
        // own context.
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // The branch labels are runtime values checked in order, so the first matching layout
            // id wins.
            SeriesViewHolder.layoutRes -> SeriesViewHolder.create(context, inflater, parent)
            VideoLessonViewHolder.layoutId -> {
                VideoLessonViewHolder.Companion.create(context, inflater, parent, fragmentManager)
            }
            PracticeModuleViewHolder.FACTORY.layoutRes -> {
                PracticeModuleViewHolder.FACTORY.create(context, inflater, parent, fragmentManager)
            }
            QuizModuleViewHolder.FACTORY.layoutRes -> {
                QuizModuleViewHolder.FACTORY.create(context, inflater, parent, fragmentManager)
            }
            NotesItemViewHolder.layoutResId -> {
                NotesItemViewHolder.create(context, inflater, parent, fragmentManager)
            }
            TestItemViewHolder.FACTORY.layoutId -> {
                TestItemViewHolder.FACTORY.create(context, inflater, parent, fragmentManager)
            }
            TestAttemptedViewHolder.FACTORY.layoutId -> {
                TestAttemptedViewHolder.FACTORY.create(context, inflater, parent)
            }
            PracticeAttemptedViewHolder.FACTORY.layoutRes -> {
                PracticeAttemptedViewHolder.FACTORY.create(context, inflater, parent)
            }
            LessonQuizViewHolder.FACTORY.layoutRes -> {
                LessonQuizViewHolder.FACTORY.create(context, inflater, parent)
            }
            LessonRatingViewHolder.FACTORY.layoutRes -> {
                LessonRatingViewHolder.FACTORY.create(context, inflater, parent, fragmentManager)
            }
            LessonCompletedViewHolder.FACTORY.layoutRes -> {
                LessonCompletedViewHolder.FACTORY.create(context, inflater, parent)
            }
            CodingLessonViewHolder.FACTORY.layoutRes -> {
                CodingLessonViewHolder.FACTORY.create(context, inflater, parent, fragmentManager)
            }
            else -> {
                // Fallback for view type 0 or any id not listed above.
                EmptyItemViewHolder.create(parent)
            }
        }
    }

    /**
     * Only delegates, but the override makes ListAdapter's protected getItem public and typed as
     * Any.
     */
    override fun getItem(position: Int): Any {
        return super.getItem(position)
    }

    /**
     * A new listener is built on each bind and captures that bind's series model.
     */
    private fun createSeriesItemListener(series: MasterclassUISeriesDetailsModel) =
        object : ItemClickListener {
            override fun onItemClick(itemID: String) {
                // Resets expansion to null, which the toggle above treats as collapsed, so the
                // next action expands the series.
                series.isExpanded = null
                // A null series name is sent as an empty string. No row is rebound here.
                viewModel.postMasterclassJoinState(series.seriesName.orEmpty(), itemID, false)
            }
        }
}

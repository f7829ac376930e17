/*
 * Feeds a RecyclerView with a list of mixed item objects, turning each item's class, and for six
 * kinds its isActive flag, into a layout resource id that doubles as the view type.
 * onCreateViewHolder inflates that layout and wraps the binding in a holder class chosen for that
 * id. onBindViewHolder then casts the holder back to the class built for the item's kind and
 * state, and binds it with the click listener. The three methods share one mapping, so a new item
 * kind needs matching entries in all three. Binding also writes a demo-viewed flag to
 * AppPreferences.
 */
package app.course.unpurchased

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.animation2.RequestCallbackViewModel
import app.config.AppPreferences
import app.course.binding.AbstractClassModuleBinding
import app.course.binding.AbstractQuizItemBinding
import app.course.binding.AbstractUnpurchasedModuleItemBinding
import app.course.binding.LessonNameBinding
import app.course.binding.UnpurchasedAssignmentItemBaseBinding
import app.course.binding.UnpurchasedModuleBinding
import app.course.binding.UnpurchasedModuleCardBinding
import app.course.binding.UnpurchasedModuleItemBinding
import app.course.binding.UnpurchasedModuleItemBinding2
import app.course.binding.UnpurchasedModuleItemBinding3
import app.course.binding.UnpurchasedModuleItemBinding5
import app.course.binding.UnpurchasedModuleBindingBase
import app.course.binding.UnpurchasedModuleListBindingBase
import app.course.binding.UnpurchasedTestItemBindingBase
import app.course.binding.UnpurchasedVideoItemBaseBinding
import app.course.binding.UnpurchasedVideoModuleBinding
import app.coursemodule.DoubtClassTagViewHolder
import app.coursemodule.DoubtClassViewHolder
import app.coursemodule.LessonViewHolder
import app.coursemodule.LiveClassViewHolder2
import app.coursemodule.LiveClassViewHolder
import app.coursemodule.ModuleClickListener
import app.coursemodule.NotesViewHolder
import app.coursemodule.PracticeModuleViewHolder
import app.coursemodule.QuizViewHolder
import app.coursemodule.UnavailablePracticeModuleViewHolder
import app.coursemodule.UnavailableQuizViewHolder
import app.coursemodule.UnavailableTestViewHolder
import app.coursemodule.ActiveTestViewHolder
import app.coursemodule.UnpurchasedAssignmentViewHolder
import app.coursemodule.UnpurchasedPostNoteViewHolder
import app.coursemodule.UnpurchasedVideoLessonViewHolder
import app.coursemodule.UnpurchasedVideoViewHolder
import com.dornerio.tbapp.base_course.ModuleListDiffCallback
import com.dornerio.tbapp.base_course.R
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinCardPitchItem
import com.dornerio.tbapp.models.viewType.CourseDemoHeaderItemViewType
import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedAssignmentModuleItemViewType
import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedCourseSchedulePostNoteItem
import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedDoubtClassItemViewType
import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedLessonItemViewType
import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedLiveClassItemViewType
import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedModuleItemViewType
import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedNotesItemViewType
import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedPracticeModuleItemViewType
import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedQuizItemViewType
import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedTestItemViewType
import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedVideoLessonItemViewType
import com.dornerio.tbapp.reqcallback_module.SuperRequestCallbackViewHolder

/**
 * ListAdapter diffs each submitted list with ModuleListDiffCallback. getItem reads from the
 * current list, so items reach this adapter only through submitList. isLocked is passed only to
 * the holders of inactive items. listener is optional; when it is null, pitch card items are never
 * bound.
 */
class UnpurchasedCourseAdapter(
    var context: Context,
    var viewModel: ModuleClickListener,
    var isLocked: Boolean,
    val listener: RequestCallbackViewModel? = null
) : ListAdapter<Any, RecyclerView.ViewHolder>(
    ModuleListDiffCallback()
) {

    /**
     * The returned value is both the view type and, except for the pitch card, the layout id that
     * onCreateViewHolder inflates. This saves a separate table of view type constants.
     */
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        // The item is typed as Any, so the when below dispatches only on its runtime class.
        val listItem = getItem(position)
        // Order matters only if an item matches more than one branch, since the first matching
        // branch wins. The pitch card uses the literal 111 rather than a layout id, and
        // onCreateViewHolder must use the same literal. Any other class gets 0, which no branch in
        // onCreateViewHolder accepts.
        return when (listItem) {
            is UnpurchasedNotesItemViewType -> R.layout.unpurchased_course_item_notes_active
            is UnpurchasedQuizItemViewType -> if (listItem.isActive)
                // For example, a quiz item with isActive = true gets the active quiz layout and
                // later a QuizViewHolder. The same item with isActive = false gets the inactive
                // layout and an UnavailableQuizViewHolder.
                R.layout.unpurchased_course_item_quiz_active
            else
                R.layout.unpurchased_course_item_quiz_inactive
            is UnpurchasedTestItemViewType -> if (listItem.isActive)
                R.layout.unpurchased_course_item_test_active
            else R.layout.unpurchased_course_item_test_inactive
            is UnpurchasedLiveClassItemViewType -> if (listItem.isActive)
                R.layout.unpurchased_course_item_live_course_active
            else R.layout.unpurchased_course_item_live_course_inactive
            is UnpurchasedDoubtClassItemViewType -> if (listItem.isActive)
                R.layout.unpurchased_course_item_doubt_class_active
            else R.layout.unpurchased_course_item_doubt_class_inactive
            is UnpurchasedVideoLessonItemViewType -> if (listItem.isActive)
                R.layout.unpurchased_course_item_video_lesson_active
            else
                R.layout.unpurchased_course_item_video_lesson_inactive
            is UnpurchasedCourseSchedulePostNoteItem -> R.layout.unpurchased_course_schedule_postnote_item
            is CourseDemoHeaderItemViewType -> R.layout.item_demo_introduction_header
            is UnpurchasedPracticeModuleItemViewType -> if (listItem.isActive)
                R.layout.unpurchased_course_item_practice_module_active
            else
                R.layout.unpurchased_course_item_practice_module_inactive
            is UnpurchasedLessonItemViewType -> R.layout.unpurchased_course_lesson_item
            is UnpurchasedAssignmentModuleItemViewType -> R.layout.unpurchased_assignment_module_item
            is SyriLinCardPitchItem -> 111
            else -> 0
        }
    }

    /**
     * The holder was created from the view type computed for this same position. Each cast below
     * therefore holds only while getItemViewType and onCreateViewHolder pair the same class and
     * isActive state with the same holder class. A mismatch throws ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // This check runs before the kind dispatch, so it applies to every
        // UnpurchasedModuleItemViewType item, whatever its concrete kind.
        if(item is UnpurchasedModuleItemViewType){
            // The flag is written only while it is still false. Once any bound item with isSeen =
            // true saves it, later bindings leave it alone. Items with isSeen = false keep it
            // false and allow later items to set it.
            if(!AppPreferences.hasViewedDemo()){
                AppPreferences.saveHasViewedDemo(item.isSeen)
            }

        }
        // Items with no branch here, such as the demo header, are left unbound. Their holder shows
        // the inflated layout as it is.
        when (item) {
            is SyriLinCardPitchItem -> {
                // When listener is null, the pitch card holder is created but never bound, so it
                // keeps its inflated defaults.
                listener?.let {
                    val superPitchViewHolder = holder as SuperRequestCallbackViewHolder
                    // The false argument is fixed for every pitch card this adapter binds.
                    superPitchViewHolder.bind(item, listener,false)
                }
            }

            is UnpurchasedNotesItemViewType -> {
                val notesItemViewHolder = holder as NotesViewHolder
                notesItemViewHolder.bind(viewModel, item)
            }
            is UnpurchasedQuizItemViewType -> {
                // isActive is read again here. It matches the view type only because
                // getItemViewType read the same field of the same item.
                if (item.isActive) {
                    val quizItemViewHolder = holder as QuizViewHolder
                    quizItemViewHolder.bind(viewModel, item)
                } else {
                    val quizItemViewHolder = holder as UnavailableQuizViewHolder
                    // Only the inactive holders receive isLocked, so changing it reaches them
                    // through later bindings, not the active ones.
                    quizItemViewHolder.bind(viewModel, item,isLocked)
                }
            }
            is UnpurchasedTestItemViewType -> {
                if (item.isActive) {
                    val testItemViewHolder = holder as ActiveTestViewHolder
                    testItemViewHolder.bind(viewModel, item)
                } else {
                    val testItemViewHolder = holder as UnavailableTestViewHolder
                    testItemViewHolder.bind(viewModel, item,isLocked)
                }
            }
            is UnpurchasedLiveClassItemViewType -> {

                // The active live class uses LiveClassViewHolder and the inactive one uses
                // LiveClassViewHolder2, matching the two layouts in onCreateViewHolder.
                if (item.isActive) {
                    val liveClassViewHolder = holder as LiveClassViewHolder
                    liveClassViewHolder.bind(viewModel, item)
                } else {
                    val liveClassViewHolder = holder as LiveClassViewHolder2
                    liveClassViewHolder.bind(viewModel, item,isLocked)
                }

            }

            is UnpurchasedDoubtClassItemViewType -> {

                // The active doubt class uses DoubtClassTagViewHolder and the inactive one uses
                // DoubtClassViewHolder, the same pairing as in onCreateViewHolder.
                if (item.isActive) {
                    val doubtClassTagViewHolder = holder as DoubtClassTagViewHolder
                    doubtClassTagViewHolder.bind(viewModel, item)
                } else {
                    val doubtClassViewHolder = holder as DoubtClassViewHolder
                    doubtClassViewHolder.bind(viewModel, item,isLocked)
                }

            }

            is UnpurchasedVideoLessonItemViewType -> {
                if (item.isActive) {
                    val videoLessonItemViewHolder = holder as UnpurchasedVideoViewHolder
                    videoLessonItemViewHolder.bind(viewModel, item)
                } else {
                    val videoLessonItemViewHolder = holder as UnpurchasedVideoLessonViewHolder
                    videoLessonItemViewHolder.bind(viewModel, item,isLocked)
                }
            }
            is UnpurchasedCourseSchedulePostNoteItem -> {
                // The post note holder gets only the item, without the click listener.
                val postNoteViewHolder = holder as UnpurchasedPostNoteViewHolder
                postNoteViewHolder.bind(item)
            }
            is UnpurchasedPracticeModuleItemViewType -> {
                if (item.isActive) {
                    val practiceModuleViewHolder = holder as PracticeModuleViewHolder
                    practiceModuleViewHolder.bind(viewModel, item)
                } else {
                    val unavailableViewHolder = holder as UnavailablePracticeModuleViewHolder
                    unavailableViewHolder.bind(viewModel, item,isLocked)
                }
            }
            is UnpurchasedLessonItemViewType -> {
                // Lesson and assignment items have a single layout each, so no isActive check is
                // needed.
                val lessonViewHolder = holder as LessonViewHolder
                lessonViewHolder.bind(viewModel, item)
            }
            is UnpurchasedAssignmentModuleItemViewType -> {
                val assignmentViewHolder = holder as UnpurchasedAssignmentViewHolder
                assignmentViewHolder.bind(viewModel, item)
            }
        }
    }


    /**
     * viewType is whatever getItemViewType returned, so each branch must name a value that method
     * can produce.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The inflater comes from the parent's context, not from the stored context field.
        val inflater = LayoutInflater.from(parent.context)
        // The whole when is followed by a non-null assertion. A view type with no branch, such as
        // the 0 that getItemViewType returns for an unknown class, therefore reaches the else null
        // and throws NullPointerException.
        return when (viewType) {

            // This branch pairs with the 111 that getItemViewType returns for pitch cards. It
            // builds the holder through that holder's own inflate helper rather than through
            // DataBindingUtil here.
            111 -> SuperRequestCallbackViewHolder.Companion.inflate(inflater, parent)

            R.layout.unpurchased_course_item_notes_active -> {
                // DataBindingUtil.inflate returns the generated binding for the layout id. The
                // declared type must be that layout's binding class, or the assignment fails at
                // runtime. attachToRoot is false because RecyclerView attaches item views itself.
                val binding: UnpurchasedModuleListBindingBase =
                    DataBindingUtil.inflate(inflater, viewType, parent, false)
                NotesViewHolder(binding)
            }
            R.layout.unpurchased_course_item_quiz_active -> {
                val binding: UnpurchasedModuleCardBinding =
                    DataBindingUtil.inflate(inflater, viewType, parent, false)
                QuizViewHolder(binding)
            }
            R.layout.unpurchased_course_item_quiz_inactive -> {
                val binding: AbstractQuizItemBinding =
                    DataBindingUtil.inflate(inflater, viewType, parent, false)
                UnavailableQuizViewHolder(binding)
            }
            R.layout.unpurchased_course_item_test_active -> {
                val binding: UnpurchasedTestItemBindingBase =
                    DataBindingUtil.inflate(inflater, viewType, parent, false)
                ActiveTestViewHolder(binding)
            }
            R.layout.unpurchased_course_item_test_inactive -> {
                val binding: UnpurchasedModuleItemBinding =
                    DataBindingUtil.inflate(inflater, viewType, parent, false)
                UnavailableTestViewHolder(binding)
            }
            R.layout.unpurchased_course_item_live_course_active -> {
                val binding: AbstractClassModuleBinding =
                    DataBindingUtil.inflate(inflater, viewType, parent, false)
                LiveClassViewHolder(binding)
            }
            R.layout.unpurchased_course_item_live_course_inactive -> {
                val binding: UnpurchasedModuleBindingBase =
                    DataBindingUtil.inflate(inflater, viewType, parent, false)
                LiveClassViewHolder2(binding)
            }
            R.layout.unpurchased_course_item_doubt_class_active -> {
                val binding: UnpurchasedAssignmentItemBaseBinding =
                    DataBindingUtil.inflate(inflater, viewType, parent, false)
                DoubtClassTagViewHolder(binding)
            }
            R.layout.unpurchased_course_item_doubt_class_inactive -> {
                val binding: UnpurchasedModuleItemBinding3 =
                    DataBindingUtil.inflate(inflater, viewType, parent, false)
                DoubtClassViewHolder(binding)
            }
            R.layout.unpurchased_course_item_video_lesson_active -> {
                val binding: UnpurchasedVideoModuleBinding =
                    DataBindingUtil.inflate(inflater, viewType, parent, false)
                UnpurchasedVideoViewHolder(binding)
            }
            R.layout.unpurchased_course_item_video_lesson_inactive -> {
                val binding: UnpurchasedModuleItemBinding2 =
                    DataBindingUtil.inflate(inflater, viewType, parent, false)
                UnpurchasedVideoLessonViewHolder(binding)
            }
            R.layout.unpurchased_course_item_practice_module_active -> {
                val binding: AbstractUnpurchasedModuleItemBinding =
                    DataBindingUtil.inflate(inflater, viewType, parent, false)
                PracticeModuleViewHolder(binding)
            }
            R.layout.unpurchased_course_item_practice_module_inactive -> {
                val binding: UnpurchasedModuleItemBinding5 =
                    DataBindingUtil.inflate(inflater, viewType, parent, false)
                UnavailablePracticeModuleViewHolder(binding)
            }
            R.layout.unpurchased_course_schedule_postnote_item -> {
                val binding: LessonNameBinding =
                    DataBindingUtil.inflate(inflater, viewType, parent, false)
                UnpurchasedPostNoteViewHolder(binding)
            }
            R.layout.item_demo_introduction_header -> {
                // The demo header is inflated as a plain View without data binding, since
                // onBindViewHolder never binds it.
                val view: View = inflater.inflate(viewType, parent, false)
                DemoHeaderViewHolder(view)
            }
            R.layout.unpurchased_course_lesson_item -> {
                val binding: UnpurchasedVideoItemBaseBinding =
                    DataBindingUtil.inflate(inflater, viewType, parent, false)
                LessonViewHolder(binding)
            }
            R.layout.unpurchased_assignment_module_item -> {
                // Each layout id here appears exactly once. Reusing an id for two holders would
                // make the second branch unreachable.
                val binding: UnpurchasedModuleBinding =
                    DataBindingUtil.inflate(inflater, viewType, parent, false)
                UnpurchasedAssignmentViewHolder(binding)
            }
            else -> null
        }!!
    }
}

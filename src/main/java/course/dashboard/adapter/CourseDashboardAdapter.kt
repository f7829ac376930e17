/*
 * Adapts a mixed list of course dashboard items to RecyclerView rows, each kind of item getting
 * its own view holder. getItemViewType turns each item's runtime class, or a StyleableViewModel's
 * view field, into a layout id that serves as the view type. onCreateViewHolder maps that id back
 * to a holder factory, and onBindViewHolder dispatches on the holder's class and casts the item at
 * that position to match. All three mappings must change together: a new item kind needs a branch
 * in each, or it fails at creation or at the cast.
 */
package course.dashboard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.lessons.LessonsExploreSharedViewModel
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.lessons.entitiesSkipped.adapter.EntitiesSkippedDiffCallback
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import com.dornerio.tbapp.models.course.lesson.LessonIncompletedEntityViewMoreItemViewType
import com.dornerio.tbapp.models.velviRa.CourseStudentReviews
import com.dornerio.tbapp.models.masterclassmodule.ButtonModel
import com.dornerio.tbapp.models.masterclassmodule.CalveDexIVModel
import com.dornerio.tbapp.models.masterclassmodule.StyleableViewModel
import com.dornerio.tbapp.models.masterclassmodule.UiType
import com.dornerio.tbapp.models.masterclassmodule.mcLessons.LessonCompleted
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.NotesItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.PracticeModuleItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.QuizItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.VideoLessonItemViewType
import com.dornerio.tbapp.models.calveDex.CalveDexCourseTitleInfo
import com.dornerio.tbapp.models.calveDex.CalveDexCurriculumData
import com.dornerio.tbapp.models.calveDex.CalveDexDetailPointerData
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SuperCurriculumItem
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinFacultyListItem
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinPitchesItem
import com.dornerio.tbapp.models.viewType.TestItemViewType
import com.dornerio.tbapp.select.R

import app.dashboard.items.ExploreButtonViewHolder
import app.dashboard.items.SkillImageViewHolder
import app.select.viewholders2.CalveDexHeaderViewHolder
import app.select.viewholders2.SkillCoursePointerViewHolder
import app.select.viewholders2.StudentReviewsViewHolder
import velvira.adapters.CalveDexCurriculumViewHolder
import pelvolin.CompletedLessonHolder
import pelvolin.NotesLessonHolder
import pelvolin.PracticeModuleViewHolder
import pelvolin.QuizViewHolder
import pelvolin.StyledButtonHolder
import pelvolin.StyledButtonHolder2
import pelvolin.StyledImageHolder
import pelvolin.StyledTextHolder
import pelvolin.TestViewHolder
import pelvolin.VideoLessonViewHolder
import pelvolin.ViewMoreHolder
import ui.course.listener.CourseHomeListener
import app.syrilin.viewholders.SyriLinDownloadCurriculumViewHolder
import app.syrilin.viewholders.SyriLinFacultiesViewHolder
import app.syrilin.viewholders.SyriLinPitchesViewHolder

/**
 * viewModel is handed to lesson holders at bind time and is the click target of ViewMoreHolder.
 * lessonsExploreViewModel goes to the four styled holders when they are created and may be null
 * there. courseId is passed only to the curriculum holder.
 */
class CourseDashboardAdapter(val context: Context,
                             var viewModel: CourseHomeListener,
                             var lessonsExploreViewModel: LessonsExploreSharedViewModel? = null,
                             val syriLinViewModel: ObreDexLandingSharedViewModel? = null,
                             private val courseId: String) :

    ListAdapter<Any, RecyclerView.ViewHolder>(EntitiesSkippedDiffCallback()) {


    /**
     * The returned layout id doubles as the view type. If two factories reported the same id,
     * onCreateViewHolder would always take whichever branch comes first, so ids must stay distinct
     * across holders.
     */
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)

        // Type checks run top to bottom, so an item that is an instance of more than one listed
        // class takes the first matching branch.
        return when(val item = getItem(position) ) {

            is ButtonModel -> {
                ExploreButtonViewHolder.Factory.layoutId
            }
            is CalveDexIVModel ->{
                SkillImageViewHolder.Factory.layoutId
            }
            is CalveDexCourseTitleInfo -> {
                // These three kinds use raw layout resources rather than a factory's layoutId, so
                // onCreateViewHolder must compare against the very same R.layout constants.
                R.layout.skill_academy_header_component
            }
            is CalveDexDetailPointerData -> {
                R.layout.skill_academy_course_pointer_parent
            }
            is CalveDexCurriculumData -> {
                R.layout.skill_academy_download_curiculum
            }
            is VideoLessonItemViewType -> VideoLessonViewHolder.factory.layoutId
            is PracticeModuleItemViewType -> PracticeModuleViewHolder.factory.layoutId
            is QuizItemViewType -> QuizViewHolder.factory.layoutId
            is NotesItemViewType -> NotesLessonHolder.FACTORY.layoutId
            is TestItemViewType -> TestViewHolder.factory.layoutId
            is LessonIncompletedEntityViewMoreItemViewType ->
                return ViewMoreHolder.FACTORY.layoutId
            is StyleableViewModel -> {
                // Only four UiType values have a holder. For example, an item with view =
                // UiType.CARD_VIEW gets StyledButtonHolder's id, while MATERIAL_BUTTON goes to
                // StyledButtonHolder2.
                when (item.view) {
                    UiType.TEXT_VIEW -> {
                        StyledTextHolder.FACTORY.layoutId
                    }
                    UiType.MATERIAL_BUTTON -> {
                        StyledButtonHolder2.FACTORY.layoutId
                    }
                    UiType.CARD_VIEW -> {
                        StyledButtonHolder.FACTORY.layoutId
                    }
                    UiType.IMAGE_VIEW -> {
                        StyledImageHolder.FACTORY.layoutId
                    }
                    else -> {
                        // Any other UiType returns 0 from the whole function at once, and
                        // onCreateViewHolder has no branch for 0.
                        return 0
                    }
                }
            }
            is LessonCompleted -> {
                CompletedLessonHolder.FACTORY.layoutId
            }
            is CourseStudentReviews -> StudentReviewsViewHolder.layoutId
            is SyriLinFacultyListItem -> {
                SyriLinFacultiesViewHolder.layoutId
            }
            is SyriLinPitchesItem -> {
                SyriLinPitchesViewHolder.layoutId
            }
            is SuperCurriculumItem -> {
                SyriLinDownloadCurriculumViewHolder.layoutId
            }
            else -> {
                // An unrecognised item class also yields 0, which has no matching holder in
                // onCreateViewHolder.
                0
            }
        }
    }

    /**
     * The branch is chosen by the holder's class, not the item's. Each cast relies on
     * getItemViewType having produced this holder for the same position, and a mismatch throws
     * ClassCastException. Holders with no branch here, such as SkillImageViewHolder, receive no
     * item data from this method.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when(holder){
            is ExploreButtonViewHolder -> holder.bind(item as ButtonModel)
            is CalveDexHeaderViewHolder -> holder.bind(item as CalveDexCourseTitleInfo)
            is SkillCoursePointerViewHolder -> {
                // The pointer holder uses bindPointers rather than bind, so it is dispatched in
                // its own branch.
                holder.bindPointers(item as CalveDexDetailPointerData)
            }
            is CalveDexCurriculumViewHolder -> holder.bind(item as CalveDexCurriculumData, courseId,"",true)
            is VideoLessonViewHolder -> holder.bind(viewModel, item as VideoLessonItemViewType)
            is PracticeModuleViewHolder -> holder.bind(viewModel, item as PracticeModuleItemViewType)
            is QuizViewHolder -> holder.bind(viewModel, item as QuizItemViewType)
            is NotesLessonHolder -> holder.bind(viewModel, item as NotesItemViewType)
            is TestViewHolder -> holder.bind(viewModel, item as TestItemViewType)
            is ViewMoreHolder -> holder.bindClickListener(viewModel)
            is StyledTextHolder -> {
                holder.bind(item as StyleableViewModel)
            }
            is StyledButtonHolder2 -> {
                holder.bind(item as StyleableViewModel)
            }
            is StudentReviewsViewHolder -> {
                // Unlike the other branches, a mismatched item here is skipped with an is-check
                // rather than cast. The holder then stays as it was last bound.
                if (item is CourseStudentReviews) {
                    holder.bindReviews(item.reviews as ArrayList<Any>)
                }
            }
            is SyriLinPitchesViewHolder -> {
                (item as SyriLinPitchesItem).showJoinButton=false
                // showJoinButton was set to false on the item object itself just before this call.
                // The change therefore stays on that object in the submitted list, and every
                // pitches row bound here gets false.
                holder.bind(item,syriLinViewModel!!)
            }
            is SyriLinFacultiesViewHolder -> {
                // syriLinViewModel is nullable in the constructor, but any super-landing item
                // in the list needs it set. Otherwise the !! throws at bind time.
                holder.bind(item as SyriLinFacultyListItem,syriLinViewModel!!,true)
            }
            is SyriLinDownloadCurriculumViewHolder -> {
                // The curriculum row needs syriLinViewModel in the same way as the faculty row
                // above.
                holder.bind(item as SuperCurriculumItem,syriLinViewModel!!)
            }
            is StyledButtonHolder -> {
                holder.bind(item as StyleableViewModel)
            }
            is StyledImageHolder -> {
                holder.bind(item as StyleableViewModel)
            }
            is CompletedLessonHolder -> {
                holder.bind(item as LessonCompleted)
            }
        }


    }

    /**
     * viewType is always a value returned by getItemViewType, so each id it can return needs a
     * branch here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // The inflater comes from the parent's context, while several factories also receive the
        // constructor's context.
        val inflater = LayoutInflater.from(parent.context)
        return when(viewType){
            ExploreButtonViewHolder.Factory.layoutId -> {
                ExploreButtonViewHolder.Factory.create(inflater, parent)
            }
            SkillImageViewHolder.Factory.layoutId -> {
                SkillImageViewHolder.Factory.create(inflater, parent)
            }
            R.layout.skill_academy_header_component -> {
                CalveDexHeaderViewHolder.create(inflater, parent)
            }
            R.layout.skill_academy_course_pointer_parent -> {
                SkillCoursePointerViewHolder.Factory.create(inflater, parent)
            }
            R.layout.skill_academy_download_curiculum -> {
                CalveDexCurriculumViewHolder.create(inflater, parent)
            }
            // The lesson holders get only context at creation; the listener reaches them later
            // through bind in onBindViewHolder.
            VideoLessonViewHolder.factory.layoutId -> VideoLessonViewHolder.factory.create(context, inflater, parent)
            PracticeModuleViewHolder.factory.layoutId -> PracticeModuleViewHolder.factory.create(context, inflater, parent)
            QuizViewHolder.factory.layoutId -> QuizViewHolder.factory.create(context, inflater, parent)
            NotesLessonHolder.FACTORY.layoutId -> NotesLessonHolder.FACTORY.create(context, inflater, parent)
            TestViewHolder.factory.layoutId -> TestViewHolder.factory.create(context, inflater, parent)
            ViewMoreHolder.FACTORY.layoutId -> ViewMoreHolder.FACTORY.create(context, inflater, parent)
            // The four styled holders all receive lessonsExploreViewModel at creation, possibly
            // null, rather than at bind time.
            StyledTextHolder.FACTORY.layoutId -> {
                StyledTextHolder.FACTORY.create(context, inflater, parent, lessonsExploreViewModel)
            }
            StyledButtonHolder2.FACTORY.layoutId -> {
                StyledButtonHolder2.FACTORY.create(context, inflater, parent, lessonsExploreViewModel)
            }
            StudentReviewsViewHolder.layoutId -> StudentReviewsViewHolder.create(context, inflater,parent,"")
            StyledButtonHolder.FACTORY.layoutId -> {
                StyledButtonHolder.FACTORY.create(context, inflater, parent, lessonsExploreViewModel)
            }
            StyledImageHolder.FACTORY.layoutId -> {
                StyledImageHolder.FACTORY.create(context, inflater, parent, lessonsExploreViewModel)
            }
            CompletedLessonHolder.FACTORY.layoutId -> CompletedLessonHolder.FACTORY.create(context, inflater, parent)
            // The super-landing holders are built from the inflater and parent alone; their view
            // model arrives at bind time.
            SyriLinPitchesViewHolder.layoutId-> SyriLinPitchesViewHolder.create(inflater, parent)
            SyriLinFacultiesViewHolder.layoutId -> SyriLinFacultiesViewHolder.create(inflater, parent)
            SyriLinDownloadCurriculumViewHolder.layoutId -> SyriLinDownloadCurriculumViewHolder.create(inflater, parent)
            else -> {
                // Any unmatched view type, including the 0 used for unknown items, ends here.
                // null!! throws a NullPointerException while the row is being created.
                null!!
            }
        }
    }

    /**
     * Delegates to ListAdapter, which reads from the list most recently submitted and diffed with
     * EntitiesSkippedDiffCallback. The element type is Any, which is why every bind branch casts.
     */
    override fun getItem(position: Int): Any {
        return super.getItem(position)
    }
}

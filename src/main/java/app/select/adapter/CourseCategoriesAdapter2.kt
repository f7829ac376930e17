/*
 * Feeds a RecyclerView with a mixed list of course-category content by mapping each item's runtime
 * class to a layout resource id that doubles as the view type. getItemViewType picks that id,
 * onCreateViewHolder builds the holder whose constant matches it, and onBindViewHolder casts the
 * item back to the type that holder expects, so all three mappings must be changed together.
 * ListAdapter diffs each submitted list with CourseCategoriesContentDataDiffCallback. Masterclass
 * holders are tracked from bind until recycle so the view model can push lesson updates into them
 * through bindLesson.
 */
package app.select.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import databinding.AppBarBinding
import app.coaching.holders.TitleHolder
import com.dornerio.tbapp.models.coursesCategory.Course
import com.dornerio.tbapp.models.coursesCategory.Program
import com.dornerio.tbapp.models.coursesCategory.ProgramCardParent
import com.dornerio.tbapp.models.customGroups.Classe
import com.dornerio.tbapp.models.customGroups.ClassesList
import com.dornerio.tbapp.models.masterclassmodule.mcLessons.Lesson
import com.dornerio.tbapp.models.masterclassmodule.mcLessons.LessonsModel
import com.dornerio.tbapp.models.scholarshipTest.ScholarshipTest
import com.dornerio.tbapp.models.scholarshipTest.TbSelectScholarshipTestHeading
import com.dornerio.tbapp.models.supergroup.bannerDetails.TargetSuperGroup
import com.dornerio.tbapp.models.supergroup.superGroupCategoryPageDetails.EducatorsInfoList
import com.dornerio.tbapp.models.supergroup.superGroupCategoryPageDetails.StudentTestimonialsList
import com.dornerio.tbapp.models.testbookSelect.ourSuccessfulBatch.OurSuccessfulBatchResponse
import com.dornerio.tbapp.models.viewType.OurPreviousSuccessfulBatchesTitleView
import com.dornerio.tbapp.models.viewType.TBSelectCourseCategoryTitle
import com.dornerio.tbapp.models.viewType.ViewAllSuggestedCourses
import com.dornerio.tbapp.select.R
import com.dornerio.tbapp.select.testbookSelect.views.adapters.CourseCategoriesContentDataDiffCallback
import com.dornerio.tbapp.select.testbookSelect.views.viewHolders.SuperGroupLoopingViewHolder
import app.masterclass.viewholder.LiveViewAllViewHolder
import app.masterclass.viewholder.MasterclassHorizontalViewHolder
import masterclassdata.SectionLabelName
import app.scholarship.detail.ScholarshipTestHeadingSelectViewHolder
import app.scholarship.detail.ScholarshipTestParentViewHolder
import app.select.viewholders.CustomGroupsListViewHolder
import app.select.viewholders.PreviousBatchViewHolder
import app.select.viewholders.ProgramParentViewHolder
import app.select.viewholders.SuccessfulBatchesTitleViewHolder
import app.select.viewholders.SuggestedCourseViewHolder
import app.select.viewholders.SuggestedProgramViewHolder
import app.select.viewholders.TestimonialListViewHolder
import app.select.viewholders.TopEducatorsListViewHolder
import app.select.viewholders.ViewAllSuggestedCoursesViewHolder
import app.coursecategories.viewmodel.CourseCategoriesContentViewModel

/**
 * Of the constructor values, compact reaches only SuggestedProgramViewHolder.bind, and fromScreen
 * goes to several holders at creation or bind time. The listener is nullable, but a masterclass
 * row cannot be created without it.
 */
class CourseCategoriesAdapter2(
    private var context: Context,
    private val fragmentManager: FragmentManager,
    private val lifecycle: Lifecycle,
    private val fromScreen: String,
    val listener: CourseCategoriesContentViewModel?,
    private val compact: Boolean
) :
    ListAdapter<Any, RecyclerView.ViewHolder>(
        CourseCategoriesContentDataDiffCallback()
    ) {

    // Last bound masterclass holder
    private var attachedHolder: MasterclassHorizontalViewHolder? = null
    // Masterclass holders currently bound, so lesson updates can be pushed to all of them
    private val attachedHolders = mutableSetOf<MasterclassHorizontalViewHolder>()
    /**
     * Pushes a lesson to every currently bound masterclass holder; if none is bound, this does
     * nothing. A null lesson with a bound holder throws.
     */
    fun bindLesson(lesson: Lesson?) {
        attachedHolders.forEach { it.updateLesson(lesson!!) }
    }

    /**
     * Dropping the holder from the set stops bindLesson from updating a view that RecyclerView may
     * now reuse for another row. The single attachedHolder reference is cleared only when it is
     * this same instance, compared by identity.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is MasterclassHorizontalViewHolder) {
            attachedHolders.remove(holder)
            if (attachedHolder === holder) attachedHolder = null
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The base result is discarded; the value returned below is the only one used.
        super.getItemViewType(position)

        // A negative position, such as RecyclerView.NO_POSITION (-1), skips the lookup and falls
        // through to 0.
        if (position >= 0) {

            getItem(position).let {
                // Two pairs of item types share a view type. A String and a
                // TBSelectCourseCategoryTitle both yield TitleHolder.layoutId, and AppBarBinding
                // and LessonsModel.Data both yield the masterclass layout, so each pair shares one
                // holder pool. Any unmatched class yields 0, which onCreateViewHolder has no
                // branch for.
                return when (it) {
                    is Course -> SuggestedCourseViewHolder.factory.layoutRes
                    is Program -> SuggestedProgramViewHolder.factory.layoutRes
                    is ProgramCardParent -> ProgramParentViewHolder.FACTORY.layoutId
                    is OurPreviousSuccessfulBatchesTitleView -> SuccessfulBatchesTitleViewHolder.LAYOUT_ID
                    is OurSuccessfulBatchResponse -> PreviousBatchViewHolder.LAYOUT_ID
                    is TBSelectCourseCategoryTitle -> TitleHolder.layoutId
                    is TargetSuperGroup -> SuperGroupLoopingViewHolder.layoutId
                    is AppBarBinding,is LessonsModel.Data -> MasterclassHorizontalViewHolder.factory.itemLayoutRes
                    is SectionLabelName -> LiveViewAllViewHolder.layoutRes
                    is StudentTestimonialsList -> TestimonialListViewHolder.layoutRes
                    is EducatorsInfoList -> TopEducatorsListViewHolder.layoutRes
                    is ViewAllSuggestedCourses -> ViewAllSuggestedCoursesViewHolder.LAYOUT_RES
                    is ClassesList -> CustomGroupsListViewHolder.factory.layoutRes
                    is String -> TitleHolder.layoutId
                    is ScholarshipTest -> R.layout.tb_select_scholarship_test_parent
                    is TbSelectScholarshipTestHeading -> R.layout.tb_select_scholarship_test_heading
                    else -> 0
                }
            }

        }

        // Reached only for negative positions.
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each branch casts the item to the type that getItemViewType paired with this holder. If
        // the two mappings drift apart, the cast throws ClassCastException at bind time.
        getItem(position).let { item ->
            when (holder) {
                is SuccessfulBatchesTitleViewHolder -> {
                    holder.bind(item as OurPreviousSuccessfulBatchesTitleView)
                }
                is PreviousBatchViewHolder -> {
                    holder.bind(item as OurSuccessfulBatchResponse)
                }
                is SuggestedCourseViewHolder -> {
                    holder.bind(item as Course)
                }
                is SuggestedProgramViewHolder -> {
                    holder.bind(item as Program, compact)
                }
                is ProgramParentViewHolder -> {
                    holder.bind(item as ProgramCardParent, fromScreen)
                }
                is TitleHolder -> {
                    // TitleHolder serves both title items and plain strings, so the item's type
                    // picks the bind method. For example, a String "Popular" goes to bindString.
                    if (item is TBSelectCourseCategoryTitle) {
                        holder.bind(item)
                    } else {
                        holder.bindString(item as String)
                    }
                }
                is SuperGroupLoopingViewHolder -> {
                    val targetGroup = item as TargetSuperGroup
                    // The holder reports a start and count back, tagged with this banner group.
                    // With a null listener, the report is dropped.
                    holder.bind(targetGroup) { start, count ->listener?.setBannerPosition(targetGroup, start, count)
                    }
                }
                is MasterclassHorizontalViewHolder -> {
                    // Every bound masterclass row is tracked until recycled, so bindLesson reaches
                    // all of them.
                    attachedHolder = holder
                    // Being a set, a holder rebound to another position is stored only once.
                    attachedHolders.add(holder)
                    // The item is passed uncast, so the holder receives whichever of AppBarBinding
                    // or LessonsModel.Data mapped to this type.
                    holder.bindItems(item,true)
                }
                is LiveViewAllViewHolder -> {
                    holder.bindItem(item as SectionLabelName)
                }
                is TestimonialListViewHolder -> {
                    // When the item is not a StudentTestimonialsList, bind is skipped and the
                    // recycled holder keeps its previous content. The list must be an ArrayList at
                    // runtime, or the cast throws.
                    if (item is StudentTestimonialsList)
                        holder.bind(item.studentTestimonials as ArrayList<Any>)
                }
                is TopEducatorsListViewHolder -> {
                    if (item is EducatorsInfoList){
                        // Same rule as the testimonials row: bind only for EducatorsInfoList, and
                        // the list must be an ArrayList at runtime.
                        holder.bindEducators(item.educatorsInfo as ArrayList<Any>)
                    }
                }
                is ViewAllSuggestedCoursesViewHolder -> {
                    // Without a listener, this row is left unbound.
                    listener?.let { holder.bind(it,item as ViewAllSuggestedCourses) }
                }
                is CustomGroupsListViewHolder -> {
                    if (item is ClassesList){
                        // Bound only for a ClassesList, whose list must be an ArrayList at runtime
                        // for the cast to succeed.
                        holder.bindCourses(item.classesList as ArrayList<Classe>)
                    }
                }
                is ScholarshipTestParentViewHolder -> {
                    holder.bind(item as ScholarshipTest)
                }
                is ScholarshipTestHeadingSelectViewHolder -> {
                    holder.bind(item as TbSelectScholarshipTestHeading)
                }
            }
        }
    }




    /**
     * The incoming viewType is one of the layout ids from getItemViewType. Branches are compared
     * top to bottom, and the first equal value wins.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // A view type with no branch, including the 0 returned for unknown items, yields null, and
        // the trailing !! then throws NullPointerException.
        return when (viewType) {

            // The view is inflated with attachToParent false because RecyclerView attaches holder
            // views itself.
            SuccessfulBatchesTitleViewHolder.LAYOUT_ID -> SuccessfulBatchesTitleViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_our_previous_successful_batches_title_section,
                    parent,
                    false
                )
            )
            PreviousBatchViewHolder.LAYOUT_ID -> PreviousBatchViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_our_previous_successful_batches,
                    parent,
                    false
                ),fromScreen
            )
            // The type key comes from the factory, but the view is inflated here directly from
            // item_suggested_course, so that key and this layout must stay consistent.
            SuggestedCourseViewHolder.factory.layoutRes -> SuggestedCourseViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_suggested_course,
                    parent,
                    false
                ),fragmentManager,fromScreen
            )

            SuggestedProgramViewHolder.factory.layoutRes -> {
                SuggestedProgramViewHolder.factory.create(inflater, parent, fromScreen)
            }

            ProgramParentViewHolder.FACTORY.layoutId -> {
                ProgramParentViewHolder.FACTORY.create(inflater, parent,fragmentManager,fromScreen)
            }

            TitleHolder.layoutId -> {
                TitleHolder(
                    DataBindingUtil.inflate(
                        inflater, R.layout.tb_select_course_category_title, parent, false
                    )
                )
            }

            SuperGroupLoopingViewHolder.layoutId -> {
                SuperGroupLoopingViewHolder.create(inflater, parent)
            }

            MasterclassHorizontalViewHolder.factory.itemLayoutRes->{
                // The listener is force-unwrapped, so a masterclass row throws if the adapter was
                // built with a null listener. The adapter's lifecycle is handed to each holder.
                MasterclassHorizontalViewHolder.factory.create(context,inflater,parent,listener!!,null,lifecycle)
            }

            LiveViewAllViewHolder.layoutRes -> {
                LiveViewAllViewHolder.create(context,inflater,parent)
            }
            TestimonialListViewHolder.layoutRes -> {
                TestimonialListViewHolder.create(context, inflater, parent)
            }
            TopEducatorsListViewHolder.layoutRes -> {
                TopEducatorsListViewHolder.create(context, inflater, parent)
            }
            ViewAllSuggestedCoursesViewHolder.LAYOUT_RES -> {
                ViewAllSuggestedCoursesViewHolder.create(inflater, parent)
            }
            R.layout.tb_select_scholarship_test_parent -> {
                ScholarshipTestParentViewHolder.create(inflater, parent)
            }
            R.layout.tb_select_scholarship_test_heading -> {
                ScholarshipTestHeadingSelectViewHolder.create(inflater, parent)
            }
            CustomGroupsListViewHolder.factory.layoutRes ->{
                CustomGroupsListViewHolder.factory.create(context,inflater,parent,fromScreen)
            }

            else -> null
        }!!
    }
}

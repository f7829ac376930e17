/*
 * Turns a mixed list of course-page items into RecyclerView rows, with ListAdapter diffing each
 * submitted list through ClassesDiffUtil1. For every position, getItemViewType maps the item's
 * class to an int. onCreateViewHolder turns that int into a holder, and onBindViewHolder picks a
 * branch by the holder's class and casts the item back to the type that holder expects. Binding
 * keeps state: the course info and skill title rows write a course title that later curriculum,
 * selection, proof and placement rows read, and the last bound masterclass row is kept so
 * playLesson can reach it. View models, fragment managers and the screen name come in through the
 * constructor and are handed to holders either when they are created or each time they are bound.
 */
package app.velvira.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.course.binding.RichTextBindingBase
import com.dornerio.tbapp.models.masterclassmodule.mcCategory.MCSuperGroupModel
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectionPdfDownloadedEventAttributes
import com.dornerio.tbapp.base_course.BlueButtonViewHolder
import com.dornerio.tbapp.base_course.CourseFaqViewHolder
import com.dornerio.tbapp.base_course.CourseOverviewSectionTitleViewHolder
import com.dornerio.tbapp.base_course.courseDemo.CourseDemoViewModel
import com.dornerio.tbapp.models.BlueButtonViewType
import com.dornerio.tbapp.model.course.ClassFeature
import com.dornerio.tbapp.models.course.VelviRaPageComponentTitleInfo
import com.dornerio.tbapp.models.course.ProgramFeatures
import com.dornerio.tbapp.models.course.ProjectsTaught
import com.dornerio.tbapp.models.course.TechnologiesTaught
import com.dornerio.tbapp.models.course.instructorAndGuestSpeakers.InstructorAndGuestSpeakerList
import com.dornerio.tbapp.models.course.overview.CourseFaqItem
import com.dornerio.tbapp.models.course.overview.CourseOverviewSectionTitle
import com.dornerio.tbapp.model.course.overview.WebViewItem
import com.dornerio.tbapp.models.velviRa.BuyCourseItem
import com.dornerio.tbapp.models.velviRa.CourseDetailPointerData
import com.dornerio.tbapp.models.velviRa.VelviRaInfo
import com.dornerio.tbapp.models.velviRa.CourseStudentReviews
import com.dornerio.tbapp.models.velviRa.CourseStudentsReviewsTitleItem
import com.dornerio.tbapp.models.velviRa.CourseWhatIsCoveredTitleItem
import com.dornerio.tbapp.models.velviRa.Curriculum
import com.dornerio.tbapp.models.velviRa.CurriculumAndSelection
import com.dornerio.tbapp.models.velviRa.DraveToList
import com.dornerio.tbapp.models.velviRa.EnrollCourseItem
import com.dornerio.tbapp.models.velviRa.FeatureImages
import com.dornerio.tbapp.models.velviRa.FreeDemoTitle
import com.dornerio.tbapp.models.velviRa.ImageTextSingleRow
import com.dornerio.tbapp.models.velviRa.InstructorList
import com.dornerio.tbapp.models.velviRa.KnowYourTeachersList
import com.dornerio.tbapp.models.velviRa.RequestACallAlreadyRegisterd
import com.dornerio.tbapp.models.velviRa.SelectionProof
import com.dornerio.tbapp.models.velviRa.ShortDescriptionItem
import com.dornerio.tbapp.models.velviRa.SkillCourseTitleInfo
import com.dornerio.tbapp.models.velviRa.SupportImageItem
import com.dornerio.tbapp.models.velviRa.WhatWillYouGetData
import com.dornerio.tbapp.models.velviRa.WhatWillYouGetTitleItem
import com.dornerio.tbapp.models.masterclassmodule.GenericModel
import com.dornerio.tbapp.models.masterclassmodule.mcLessons.Lesson
import com.dornerio.tbapp.models.masterclassmodule.mcLessons.LessonsModel
import com.dornerio.tbapp.models.passes.models.PassFAQs
import com.dornerio.tbapp.models.selvoLia.skillCourses.SkillCoursesBanner
import com.dornerio.tbapp.models.selvoLia.subjectFilter.SelectDemoModules
import com.dornerio.tbapp.android.selvoLia.subjectFilter.SubjectFilter
import com.dornerio.tbapp.models.scholarshipTest.courseReward.SelectRewardItem
import com.dornerio.tbapp.models.calveDex.VelviRaFinancialAidTitleInfo
import com.dornerio.tbapp.models.calveDex.PlacementGuideDownloadDataModel
import com.dornerio.tbapp.models.calveDex.PlacementSupportDataModel
import com.dornerio.tbapp.models.calveDex.PricingAndEmiDataModel
import com.dornerio.tbapp.models.calveDex.CalveDexCourseCertificateData
import com.dornerio.tbapp.models.calveDex.CalveDexCourseProgramFeaturesTitleInfo
import com.dornerio.tbapp.models.calveDex.CalveDexCourseProjectTitleInfo
import com.dornerio.tbapp.models.calveDex.CalveDexCourseTitleInfo
import com.dornerio.tbapp.models.calveDex.CalveDexCurriculumData
import com.dornerio.tbapp.models.calveDex.CalveDexDetailPointerData
import com.dornerio.tbapp.models.calveDex.CalveDexFinancialAidData
import com.dornerio.tbapp.models.calveDex.CalveDexTechnologiesTaughtTitleItemData
import com.dornerio.tbapp.models.calveDex.CalveDexTopRecruitersInfo
import com.dornerio.tbapp.models.testbookSelect.uniqueFeature.TBSelectUniqueFeatures
import com.dornerio.tbapp.models.viewType.RequestACall
import com.dornerio.tbapp.models.viewType.TBSelectCourseCategoryTitle
import com.dornerio.tbapp.payment.applyCoupon.CouponSharedViewModel
import com.dornerio.tbapp.select.R
import couponcode.CouponCodeApplyViewModel
import app.select.viewholders2.DraveToListViewHolder
import app.select.viewholders.CoveredTitleViewHolder
import app.select.viewholders.FreeDemoTitleViewHolder
import app.select.viewholders.PersonalMentorViewHolder
import app.select.viewholders.RequestCallViewHolder
import app.select.viewholders.SupportImageViewHolder
import velvira.adapters.CurriculumDownloadViewHolder
import velvira.adapters.SelectionProofViewHolder
import velvira.adapters.SelectionViewHolder
import curriculum.SkillAcademyCurriculumViewHolder
import app.emi.access.EmiAccessSharedViewModel
import instructors.InstructorAndGuestSpeakersViewHolder
import masterclass.data2.HeaderItem
import app.masterclass.viewholder.LiveViewAllViewHolder
import app.masterclass.viewholder.MasterclassHorizontalViewHolder
import app.basecourse.RichTextViewHolder
import app.basecourse.SectionTitleViewHolder
import app.select.viewholders2.BuyCourseViewHolder
import app.select.viewholders2.CallRequestViewHolder
import app.select.viewholders2.CourseDetailPointerViewHolder2
import app.select.viewholders2.CourseOverviewViewHolder
import app.select.viewholders2.VelviRaDemoViewHolder
import app.select.viewholders2.VelviRaInfoViewHolder
import app.select.viewholders2.CourseStudentsReviewsTitleViewHolder
import app.select.viewholders2.CuttingEdgeTechViewHolder
import sellingholders.DraveToParentViewHolder
import app.select.viewholders2.EnrollNowViewHolder
import sellingholders.FeatureImagesViewHolder
import app.select.viewholders2.FinancialAidViewHolder
import app.select.viewholders2.FinancialHeaderViewHolder
import app.select.viewholders2.ImageTextRowViewHolder
import app.select.viewholders2.KnowYourTeachersViewHolder
import app.select.viewholders2.PageHeaderViewHolder
import app.select.viewholders2.PlacementGuideViewHolder
import app.select.viewholders2.PlacementSupportDescriptionViewHolder
import app.select.viewholders2.PricingEmiViewHolder
import app.select.viewholders2.ProgramFeatureViewHolder
import app.select.viewholders2.RewardViewHolder
import app.select.viewholders2.ShortDescriptionViewHolder
import app.select.viewholders2.CalveDexCertificateViewHolder
import app.select.viewholders2.SkillCoursePointerViewHolder
import app.select.viewholders2.CalveDexHeaderViewHolder
import app.select.viewholders2.CalveDexProgramFeaturesTitleViewHolder
import sellingholders.CalveDexProjectTitleViewHolder
import app.select.viewholders2.CalveDexProjectViewHolder
import app.select.viewholders2.TechnologiesTaughtTitleViewHolder
import app.select.viewholders2.SkillCourseTitleViewHolder
import app.select.viewholders2.SkillCoursesBannerViewHolder2
import app.select.viewholders2.StudentReviewsViewHolder
import app.select.viewholders2.SubjectFilterViewHolder
import app.select.viewholders2.TeachersViewHolder
import app.select.viewholders2.TopRecruitersViewHolder
import app.select.viewholders2.WhatWillYouGetTitleViewHolder
import app.select.viewholders2.WhatWillYouGetViewHolder2
import app.coaching.holders.TitleHolder
import com.dornerio.tbapp.masterclass.ui.seriesDetails.ClassesDiffUtil1

/**
 * Adapter for the course selling page. Items are untyped (Any), so each row's type is worked out
 * at runtime in getItemViewType, and the holder is then built and bound from that type. When
 * adding a row type, update all three methods together, or the row is created as the wrong holder
 * or skipped when bound.
 */
class VelviRaAdapter(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val courseDemoViewModel: CourseDemoViewModel,
    private val fromScreen: String,
    private val couponCodeApplyViewModel: CouponCodeApplyViewModel,
    private val couponSharedViewModel: CouponSharedViewModel?,
    private val lifecycle: Lifecycle?,
    private val pdfDownloadedEventAttributes: SelectionPdfDownloadedEventAttributes?,
    private val parentFragmentManager: FragmentManager,
    private val isEnrolled: Boolean,
    private val viewModel: EmiAccessSharedViewModel,
    private val _courseId: String,
    private val _courseName: String,
) : ListAdapter<Any, RecyclerView.ViewHolder>(ClassesDiffUtil1()) {

    companion object

    /**
     * Does nothing while no masterclass row has been bound. Once one has, a null lesson throws on
     * the non-null assertion.
     */
    fun playLesson(lesson: Lesson?) {
        // Only the holder stored by the latest masterclass bind is told about the lesson. The call
        // does not go through the list and does not notify the adapter, so no row is re-bound by
        // it.
        demoHolder?.updateLesson(lesson!!)
    }

    /**
     * The id starts as the adapter's course id. The title is filled in as a side effect of binding
     * the course info and skill title rows. Rows bound before that see an empty title, so the order
     * of items in the list decides what title the curriculum, selection and placement rows receive.
     */
    private var selectedCourseId = _courseId
    /**
     * Read by the skill curriculum, selection, curriculum download, selection proof and placement
     * guide rows, and changed only inside onBindViewHolder. For example, with items ordered
     * [SkillCourseTitleInfo titled T, Curriculum], the curriculum row binds with T. With the order
     * reversed, it first binds with an empty title and shows T only if it is bound again after the
     * title row.
     */
    private var selectedCourseTitle = ""
    /**
     * Synthetic view types are small literals (-1 here, -2 below, 1 for coupon lists). Generated
     * layout resource ids are large positive ints, so these literals cannot match any layout-based
     * type used in the same switch.
     */
    private val selectDemoModulesViewType = -1
    /**
     * Kept apart from -1 so feature image rows get their own holder and do not fall into the
     * demo-modules branch of onCreateViewHolder.
     */
    private val featureImagesViewType = -2
    /**
     * Holds the most recently bound masterclass holder, so playLesson reaches only that one row.
     * It is null until such a row has been bound.
     */
    private var demoHolder: MasterclassHorizontalViewHolder? = null

    /**
     * Maps each item's class to a view type, mostly its layout id. The value returned here must
     * match a branch in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        // The base result is discarded; the type comes only from the when below.
        super.getItemViewType(position)
        // Branches are tested top to bottom and the first is-check that matches wins, so an item
        // whose class satisfies two checks, such as a subclass of another listed type, gets the
        // earlier type. Only the item's class is tested; none of its contents affect the result.
        // As a trace, a DraveToList item gets 1, which onCreateViewHolder matches in its 1 branch
        // to build a DraveToListViewHolder, and onBindViewHolder binds it only when
        // couponSharedViewModel is non-null.
        return when (val item = getItem(position)) {
            is CalveDexCourseTitleInfo -> { R.layout.skill_academy_header_component }
            is CalveDexDetailPointerData -> { R.layout.skill_academy_course_pointer_parent }
            is CalveDexCurriculumData -> { R.layout.skill_academy_download_curiculum }
            is CalveDexCourseProjectTitleInfo -> { R.layout.skill_academy_course_project_title_item }
            is ProjectsTaught -> { R.layout.skill_academy_course_project }
            is CalveDexCourseCertificateData -> { R.layout.skill_academy_certificate_header_layout }
            is CalveDexTechnologiesTaughtTitleItemData -> { R.layout.skill_academy_tech_taught_title_item }
            is TechnologiesTaught -> { R.layout.skill_academy_cutting_edge_tech_layout }
            is CalveDexCourseProgramFeaturesTitleInfo -> { R.layout.skill_academy_program_features_title }
            is ProgramFeatures -> { R.layout.skill_academy_program_feature_item }
            is VelviRaPageComponentTitleInfo -> { R.layout.course_selling_page_header_bg_layout }
            is VelviRaFinancialAidTitleInfo -> { R.layout.financial_header_layout }
            is CalveDexFinancialAidData -> { R.layout.skill_academy_financial_aid_container_layout }
            is PricingAndEmiDataModel-> { R.layout.pricing_and_emi }
            is CalveDexTopRecruitersInfo -> { R.layout.top_recruiting_companies_layout }
            is CourseOverviewSectionTitle -> { CourseOverviewSectionTitleViewHolder.getLayoutId() }
            is VelviRaInfo -> { R.layout.course_selling_course_info }
            is CurriculumAndSelection -> {
                // CurriculumAndSelection and Curriculum are separate branches. The first becomes a
                // SelectionViewHolder and the second a CurriculumDownloadViewHolder, and the two
                // bind with different argument lists.
                R.layout.tbselect_download_curriculum_item
            }
            is SelectionProof -> {
                // Types read from holder constants (layoutRes, LAYOUT_RES, getLayoutId()) stay in
                // step with onCreateViewHolder only because the same constant is used as the
                // branch value there.
                SelectionProofViewHolder.layoutRes
            }
            is Curriculum -> {
                CurriculumDownloadViewHolder.layoutRes
            }
            is WebViewItem -> {
                // This layout id comes from the base_course module's R class, not this module's,
                // so onCreateViewHolder has to name the same fully qualified id.
                com.dornerio.tbapp.base_course.R.layout.item_rich_text_layout
            }
            is TBSelectUniqueFeatures -> {
                R.layout.personal_mentor
            }
            is BuyCourseItem -> {
                // Buy and enroll rows use layouts from the ui module's R class.
                com.dornerio.tbapp.ui.R.layout.course_selling_buy_course_item
            }
            is EnrollCourseItem -> {
                // isEnrolled is not consulted here, so the same enroll row type is returned
                // whatever the enrolment state is.
                com.dornerio.tbapp.ui.R.layout.course_selling_enroll_now_item
            }
            is PassFAQs -> {
                com.dornerio.tbapp.base_course.R.layout.passes_faq
            }
            is CourseFaqItem -> {
                CourseFaqViewHolder.getLayoutId()
            }
            is KnowYourTeachersList -> {
                KnowYourTeachersViewHolder.getLayoutId()
            }
            is InstructorList -> {
                // KnowYourTeachersList and InstructorList are separate types with separate
                // holders, though both bind their instructor list cast to ArrayList<Any>.
                TeachersViewHolder.LAYOUT_RES
            }
            is RequestACall -> {
                RequestCallViewHolder.LAYOUT_RES
            }
            is CourseStudentReviews -> {
                StudentReviewsViewHolder.layoutRes
            }
            is ImageTextSingleRow -> {
                R.layout.course_selling_content_included_single_row
            }
            is ClassFeature -> {
                R.layout.course_selling_course_overview
            }
            is TBSelectCourseCategoryTitle-> {
                TitleHolder.layoutRes
            }
            is SubjectFilter -> {
                SubjectFilterViewHolder.LAYOUT_RES
            }
            is SelectDemoModules -> {
                // Shares its value with the else branch below, so once returned the two cases
                // cannot be told apart.
                selectDemoModulesViewType
            }
            is BlueButtonViewType -> {
                BlueButtonViewHolder.getLayoutId()
            }
            is RequestACallAlreadyRegisterd -> {
                // RequestACallAlreadyRegisterd and RequestACall map to different holders. This one
                // binds only a mobile number; the other wires up the request-call click with
                // course details.
                CallRequestViewHolder.LAYOUT_ID
            }
            is ShortDescriptionItem -> {
                ShortDescriptionViewHolder.LAYOUT_ID
            }
            is WhatWillYouGetTitleItem -> {
                WhatWillYouGetTitleViewHolder.LAYOUT_ID
            }
            is WhatWillYouGetData -> {
                WhatWillYouGetViewHolder2.getLayoutRes()
            }
            is CourseStudentsReviewsTitleItem -> {
                CourseStudentsReviewsTitleViewHolder.layoutRes
            }
            is CourseDetailPointerData -> {
                // CourseDetailPointerData here and CalveDexDetailPointerData at the top are
                // different classes, with different layouts and holders.
                CourseDetailPointerViewHolder2.getLayoutResId()
            }
            is SkillCourseTitleInfo -> {
                SkillCourseTitleViewHolder.LAYOUT_RES
            }
            is CourseWhatIsCoveredTitleItem -> {
                CoveredTitleViewHolder.getLayoutId()
            }
            is FreeDemoTitle -> {
                FreeDemoTitleViewHolder.getLayoutId()
            }
            is SkillCoursesBanner -> {
                SkillCoursesBannerViewHolder2.LAYOUT_RES
            }
            is SelectRewardItem -> {
                R.layout.scholarship_test_won_card
            }
            is DraveToList -> {
                // Dynamic coupon lists use view type 1
                1
            }
            is MCSuperGroupModel.Data,
            is LessonsModel.Data,
            is GenericModel<*>,
            -> {
                // All three masterclass model shapes share one layout and one holder. GenericModel
                // is matched with a star projection because its type argument is erased at runtime
                // and cannot be checked.
                MasterclassHorizontalViewHolder.itemLayoutRes
            }
            is HeaderItem -> {
                LiveViewAllViewHolder.layoutRes
            }
            is FeatureImages -> {
                featureImagesViewType
            }
            is PlacementSupportDataModel -> {
                PlacementSupportDescriptionViewHolder.layoutRes
            }
            is PlacementGuideDownloadDataModel -> {
                // When bound, the placement guide row takes _courseId directly and
                // selectedCourseTitle as its course name. It therefore has the same dependence on
                // title-row order as the curriculum rows.
                PlacementGuideViewHolder.getLayoutId()
            }
            is SupportImageItem -> {
                SupportImageViewHolder.getLayoutId()
            }
            is InstructorAndGuestSpeakerList -> {
                InstructorAndGuestSpeakersViewHolder.getLayoutRes()
            }
            else -> {
                -1
            }
        }
    }

    /**
     * Dispatch is by holder class, not by item class, and most branches cast the item. This relies
     * on getItemViewType and onCreateViewHolder pairing each item with its holder. A mismatch
     * surfaces here as a ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Reads from the list ListAdapter currently displays, through the public getItem override
        // below.
        val item = getItem(position)
        // Holder is-checks run in order and the first match wins. A holder matching no branch
        // reaches the empty else and keeps its previous content. Most casts use as and throw on a
        // mismatch, while the selection proof row uses as? and receives null instead. Several rows
        // get extra arguments at bind time: the skill curriculum row gets _courseId, the current
        // title, isEnrolled and parentFragmentManager, and the pricing row gets the EMI access
        // view model and context.
        when (holder) {
            is CalveDexHeaderViewHolder -> holder.bind(item as CalveDexCourseTitleInfo)
            is SkillCoursePointerViewHolder -> holder.bindPointers(item as CalveDexDetailPointerData)
            is SkillAcademyCurriculumViewHolder -> holder.bind(
                item as CalveDexCurriculumData,
                _courseId,
                selectedCourseTitle,
                isEnrolled, this.parentFragmentManager
            )
            is CalveDexProjectTitleViewHolder -> holder.bind(item as CalveDexCourseProjectTitleInfo)
            is CalveDexProjectViewHolder -> holder.bindProject(item as ProjectsTaught)
            is CalveDexCertificateViewHolder -> holder.bind(
                item as CalveDexCourseCertificateData
            )
            is TechnologiesTaughtTitleViewHolder -> holder.bind(
                item as CalveDexTechnologiesTaughtTitleItemData
            )
            is CuttingEdgeTechViewHolder -> holder.bindTechnologies(item as TechnologiesTaught)
            is CalveDexProgramFeaturesTitleViewHolder -> holder.bind(
                item as CalveDexCourseProgramFeaturesTitleInfo
            )
            is ProgramFeatureViewHolder -> holder.bindFeatures(item as ProgramFeatures)
            is PageHeaderViewHolder -> holder.bind(item as VelviRaPageComponentTitleInfo)
            is FinancialHeaderViewHolder -> holder.bind(item as VelviRaFinancialAidTitleInfo)
            is PricingEmiViewHolder -> holder.bind(item as PricingAndEmiDataModel, viewModel, context)
            is FinancialAidViewHolder -> holder.bind(item as CalveDexFinancialAidData)
            is TopRecruitersViewHolder -> holder.bind(item as CalveDexTopRecruitersInfo)
            is VelviRaInfoViewHolder -> {
                // Records the course id (the adapter's own; VelviRaInfo carries none) and title for
                // rows bound later. The !! means a course info item with a null title throws.
                if (item is VelviRaInfo) {
                    selectedCourseId = _courseId
                    selectedCourseTitle = item.title!!
                }
                // The title assignment above runs only when the is-check passes. For any other
                // item, this cast throws before bind and the recorded title stays as it was.
                holder.bind(item as VelviRaInfo)
            }
            is SkillCourseTitleViewHolder -> {
                // Only the title is updated here; selectedCourseId keeps its earlier value, the
                // adapter's course id.
                if (item is SkillCourseTitleInfo) {
                    selectedCourseTitle = item.title
                }
                holder.bind(item as SkillCourseTitleInfo)
            }
            is SelectionViewHolder -> {
                // selectedCourseId passed here always equals _courseId, since it starts as
                // _courseId and its one later assignment writes _courseId again. The title is
                // whatever the last bound course info or skill title row set, or empty if neither
                // has been bound yet. The two false flags and the null are the same for every
                // selection row on this page.
                holder.bind(
                    item as CurriculumAndSelection,
                    selectedCourseId, selectedCourseTitle,
                    false, null, pdfDownloadedEventAttributes, false
                )
            }
            is CurriculumDownloadViewHolder -> holder.bind(
                item as Curriculum,
                selectedCourseId, selectedCourseTitle
            )
            is RichTextViewHolder -> {
                holder.bind(item as WebViewItem)
            }
            is PersonalMentorViewHolder -> {
                holder.bind(item as TBSelectUniqueFeatures)
            }
            is BuyCourseViewHolder -> {
                // Buy and enroll rows receive only their item. Enrolment state and coupon view
                // models are not passed to them from here.
                holder.bind(item as BuyCourseItem)
            }
            is EnrollNowViewHolder -> {
                holder.bind(item as EnrollCourseItem)
            }
            is KnowYourTeachersViewHolder -> {
                // When the item is not a KnowYourTeachersList, nothing is bound and the holder
                // keeps whatever it showed before.
                if (item is KnowYourTeachersList) {
                    // The instructor list is cast to ArrayList<Any>, so it must be an ArrayList at
                    // runtime, not just any List.
                    holder.bindInstructors(item.instructorList as ArrayList<Any>)
                }
            }
            is TeachersViewHolder -> {
                if (item is InstructorList) {
                    // Same ArrayList requirement as the teachers row above. Any other item type
                    // leaves this row unbound.
                    holder.bind(item.instructorList as ArrayList<Any>)
                }
            }
            is SubjectFilterViewHolder -> {
                // isEnrolled is passed to four rows in all: this one, the skill curriculum row,
                // the request-call row and the placement guide row.
                holder.bind(item as SubjectFilter,isEnrolled)
            }
            is VelviRaDemoViewHolder -> {
                holder.bindModules(item as SelectDemoModules)
            }
            is RequestCallViewHolder -> {
                if (item is RequestACall) {
                    // The course id and name come from the RequestACall item itself, not from the
                    // selected-course fields.
                    holder.onRequestClick(
                        item.curriculum,
                        item.courseId,
                        item.courseName,
                        "IndividualCourse",
                        isEnrolled
                    )
                }
            }
            is StudentReviewsViewHolder -> {
                if (item is CourseStudentReviews) {
                    // The reviews list is cast to ArrayList<Any> like the teacher lists, and the
                    // true flag is the same for every review row bound here.
                    holder.bindReviews(item.reviews as ArrayList<Any>, true)
                }
            }
            is TitleHolder -> {
                holder.bind(item as TBSelectCourseCategoryTitle)
            }
            is ImageTextRowViewHolder -> {
                holder.bind(item as ImageTextSingleRow)
            }
            is CourseOverviewViewHolder -> {
                holder.bindFeatures(item as ClassFeature)
            }
            is CourseFaqViewHolder -> {
                holder.bind(item as CourseFaqItem)
            }
            is CourseOverviewSectionTitleViewHolder -> {
                holder.bind(item as CourseOverviewSectionTitle)
            }
            is BlueButtonViewHolder -> {
                holder.bind(item as BlueButtonViewType)
            }
            is CallRequestViewHolder -> {
                if (item is RequestACallAlreadyRegisterd) {
                    // Only the mobile number is passed on; no other field of the item is read
                    // here.
                    holder.bindMobileNumber(item.mobileNo)
                }
            }
            is ShortDescriptionViewHolder -> {
                holder.bind(item as ShortDescriptionItem)
            }
            is WhatWillYouGetTitleViewHolder -> {
                holder.bind(item as WhatWillYouGetTitleItem)
            }
            is WhatWillYouGetViewHolder2 -> {
                holder.bind(item as WhatWillYouGetData)
            }
            is CourseStudentsReviewsTitleViewHolder -> {
                holder.bind(item as CourseStudentsReviewsTitleItem)
            }
            is CourseDetailPointerViewHolder2 -> {
                holder.bindPointers(item as CourseDetailPointerData)
            }
            is CoveredTitleViewHolder -> {
                holder.bind(item as CourseWhatIsCoveredTitleItem)
            }
            is FreeDemoTitleViewHolder -> {
                holder.bind(item as FreeDemoTitle)
            }
            is SkillCoursesBannerViewHolder2 -> {
                holder.bind(item as SkillCoursesBanner)
            }
            is RewardViewHolder -> {
                holder.bind(item as SelectRewardItem)
            }
            is DraveToListViewHolder -> {
                // With no coupon shared view model, the coupon row is left unbound and shows
                // whatever its holder last displayed.
                couponSharedViewModel?.let {
                    // The adapter's _courseId is passed along with couponCodeApplyViewModel and
                    // the non-null shared coupon view model, captured as it.
                    holder.bind(item as DraveToList, _courseId, couponCodeApplyViewModel, it)
                }
            }
            is MasterclassHorizontalViewHolder -> {
                // Remembered so playLesson can update this row later. If several masterclass rows
                // are bound, the last one bound wins.
                demoHolder = holder
                // The item is passed as Any without a cast, because three different masterclass
                // model types reach this holder. submitItem receives whichever of them the row
                // holds.
                holder.submitItem(item, true)
            }
            is LiveViewAllViewHolder -> {
                holder.bindItem(item as HeaderItem)
            }
            is FeatureImagesViewHolder -> {
                holder.bind(item as FeatureImages)
            }
            is SelectionProofViewHolder -> holder.bind(
                item as? SelectionProof,
                selectedCourseId, selectedCourseTitle
            )
            is PlacementSupportDescriptionViewHolder -> holder.bind(item as PlacementSupportDataModel)
            is PlacementGuideViewHolder -> holder.bind(
                item as PlacementGuideDownloadDataModel,
                courseId = _courseId,
                courseName = selectedCourseTitle,
                isEnrolled = isEnrolled,
                fromScreen = fromScreen
            )
            is SupportImageViewHolder -> {
                holder.bind(item as SupportImageItem)
            }
            is InstructorAndGuestSpeakersViewHolder -> holder.bind(item as InstructorAndGuestSpeakerList,"course_landing_page")
            else -> {}
        }
    }

    /**
     * Builds a holder for each view type. A type with no branch falls to null, and the trailing !!
     * then throws, so every value getItemViewType can return needs a branch here.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Built from the parent's context, so inflated rows take the parent's theme. Holders that
        // also take a context receive the adapter's constructor context instead, which may be a
        // different object.
        val inflater = LayoutInflater.from(viewGroup.context)
        // Branch values are mostly function calls and properties, not constants, so they are
        // compared top to bottom and the first equal value wins. If two expressions resolve to the
        // same id, only the earlier holder can ever be built for it.
        return when (viewType) {
            R.layout.skill_academy_header_component -> {
                // Most holders come from a create or factory.create call that inflates their own
                // layout. A few below are built here by inflating with DataBindingUtil and passing
                // the binding to the holder's constructor.
                CalveDexHeaderViewHolder.create(inflater, viewGroup)
            }
            R.layout.skill_academy_course_pointer_parent -> {
                SkillCoursePointerViewHolder.create(inflater, viewGroup)
            }
            R.layout.skill_academy_download_curiculum -> {
                // This holder gets nothing from the adapter at creation. Its course id, title,
                // enrolment flag and fragment manager all arrive at bind time.
                SkillAcademyCurriculumViewHolder.create(
                    inflater,
                    viewGroup
                )
            }
            R.layout.skill_academy_course_project_title_item -> {
                CalveDexProjectTitleViewHolder.create(inflater, viewGroup)
            }
            R.layout.skill_academy_tech_taught_title_item -> {
                // attachToParent is false because RecyclerView attaches the row itself during
                // layout. The layout inflated is the holder's layoutRes, not the id this branch
                // matched, so the two have to refer to the same layout.
                TechnologiesTaughtTitleViewHolder(
                    DataBindingUtil.inflate(inflater, TechnologiesTaughtTitleViewHolder.layoutRes, viewGroup, false)
                )
            }
            R.layout.skill_academy_cutting_edge_tech_layout -> {
                CuttingEdgeTechViewHolder.create(inflater, viewGroup)
            }
            R.layout.skill_academy_course_project -> {
                CalveDexProjectViewHolder.create(inflater, viewGroup)
            }
            R.layout.skill_academy_certificate_header_layout -> {
                CalveDexCertificateViewHolder.create(inflater, viewGroup)
            }
            R.layout.skill_academy_program_features_title -> {
                CalveDexProgramFeaturesTitleViewHolder(
                    DataBindingUtil.inflate(inflater, CalveDexProgramFeaturesTitleViewHolder.layoutRes, viewGroup, false)
                )
            }
            R.layout.skill_academy_program_feature_item -> {
                ProgramFeatureViewHolder.create(inflater, viewGroup)
            }
            R.layout.course_selling_page_header_bg_layout -> {
                PageHeaderViewHolder.factory.create(inflater, viewGroup)
            }
            R.layout.financial_header_layout -> {
                FinancialHeaderViewHolder.factory.create(inflater, viewGroup)
            }
            R.layout.pricing_and_emi -> {
                // The pricing row is given parentFragmentManager and the adapter context at
                // creation. The EMI access view model follows at bind time.
                PricingEmiViewHolder.create(inflater, viewGroup,parentFragmentManager,context)
            }
            R.layout.skill_academy_financial_aid_container_layout -> {
                // Financial aid uses parentFragmentManager, while the personal mentor and
                // request-call rows below use fragmentManager. These are separate constructor
                // arguments, so swapping them changes which manager those rows work against.
                FinancialAidViewHolder.factory.create(inflater, viewGroup,parentFragmentManager)
            }
            R.layout.top_recruiting_companies_layout -> {
                TopRecruitersViewHolder.Companion().create(inflater, viewGroup)
            }
            R.layout.course_selling_course_info -> {
                // The inflated layout is named directly here and is the same id this branch
                // matched, unlike rows that inflate their holder's layoutRes.
                VelviRaInfoViewHolder(
                    DataBindingUtil.inflate(inflater, R.layout.course_selling_course_info, viewGroup, false)
                )
            }
            R.layout.tbselect_download_curriculum_item -> {
                // Selection and curriculum download holders take the adapter context at creation.
                // Their course id and title arrive later, at bind time, from the selected-course
                // fields.
                SelectionViewHolder.factory.create(inflater, viewGroup, context)
            }
            CurriculumDownloadViewHolder.layoutRes -> {
                CurriculumDownloadViewHolder.factory.create(
                    inflater,
                    viewGroup,
                    context
                )
            }
            com.dornerio.tbapp.base_course.R.layout.item_rich_text_layout -> {
                // The rich text row is inflated through data binding directly, not through a
                // holder factory.
                DataBindingUtil.inflate<RichTextBindingBase>(
                    LayoutInflater.from(viewGroup.context),
                    com.dornerio.tbapp.base_course.R.layout.item_rich_text_layout,
                    viewGroup,
                    false
                )
                    .run {
                        RichTextViewHolder(this)
                    }
            }
            R.layout.personal_mentor -> {
                PersonalMentorViewHolder.Companion().create(inflater, viewGroup, fragmentManager)
            }
            com.dornerio.tbapp.ui.R.layout.course_selling_buy_course_item -> {
                BuyCourseViewHolder.factory.create(inflater, viewGroup)
            }
            com.dornerio.tbapp.ui.R.layout.course_selling_enroll_now_item -> {
                EnrollNowViewHolder.Companion().create(inflater, viewGroup)
            }
            KnowYourTeachersViewHolder.getLayoutId() -> {
                KnowYourTeachersViewHolder.create(context, inflater, viewGroup)
            }
            TeachersViewHolder.LAYOUT_RES -> {
                TeachersViewHolder.Companion().create(context, inflater, viewGroup)
            }
            RequestCallViewHolder.LAYOUT_RES -> {
                RequestCallViewHolder.factory.create(inflater, viewGroup, fragmentManager)
            }
            StudentReviewsViewHolder.layoutRes -> {
                // Reviews are the only row created with fromScreen. The placement guide row
                // receives fromScreen, but only at bind time.
                StudentReviewsViewHolder(
                    context,
                    DataBindingUtil.inflate(inflater, StudentReviewsViewHolder.layoutRes, viewGroup, false),
                    fromScreen
                )
            }
            CourseFaqViewHolder.getLayoutId() -> {
                CourseFaqViewHolder.Companion().create(inflater, viewGroup)
            }
            CourseOverviewSectionTitleViewHolder.getLayoutId() -> {
                CourseOverviewSectionTitleViewHolder.Companion().create(inflater, viewGroup)
            }
            TitleHolder.layoutRes -> {
                TitleHolder.create(
                    inflater,
                    viewGroup
                )
            }
            // No branch in getItemViewType returns this layout, so this holder is created only if
            // that layout id matches one of the other types.
            SectionTitleViewHolder.layoutId -> {
                SectionTitleViewHolder.factory.create(context, inflater, viewGroup)
            }
            SubjectFilterViewHolder.LAYOUT_RES -> {
                SubjectFilterViewHolder.Companion().create(context, inflater, viewGroup)
            }
            // This branch also receives the -1 that getItemViewType returns for unknown items.
            selectDemoModulesViewType -> {
                // courseDemoViewModel is the same instance given to the free demo title and
                // masterclass holders, so state set through it by one of these rows is visible to
                // the others.
                VelviRaDemoViewHolder.create(context, inflater, viewGroup, courseDemoViewModel)
            }
            R.layout.course_selling_content_included_single_row -> {
                ImageTextRowViewHolder.create(inflater, viewGroup)
            }
            R.layout.course_selling_course_overview -> {
                CourseOverviewViewHolder.Companion().create(inflater, viewGroup)
            }
            BlueButtonViewHolder.getLayoutId() -> {
                BlueButtonViewHolder.Companion().create(context, inflater, viewGroup)
            }
            CallRequestViewHolder.LAYOUT_ID -> {
                CallRequestViewHolder.Companion().create(inflater, viewGroup, context)
            }
            ShortDescriptionViewHolder.LAYOUT_ID -> {
                ShortDescriptionViewHolder.Companion().create(inflater, viewGroup)
            }
            WhatWillYouGetTitleViewHolder.LAYOUT_ID -> {
                WhatWillYouGetTitleViewHolder.Companion().create(inflater, viewGroup)
            }
            WhatWillYouGetViewHolder2.getLayoutRes() -> {
                WhatWillYouGetViewHolder2.create(inflater, viewGroup)
            }
            CourseStudentsReviewsTitleViewHolder.layoutRes -> {
                CourseStudentsReviewsTitleViewHolder(
                    DataBindingUtil.inflate(inflater, CourseStudentsReviewsTitleViewHolder.layoutRes, viewGroup, false)
                )
            }
            CourseDetailPointerViewHolder2.getLayoutResId() -> {
                CourseDetailPointerViewHolder2.create(inflater, viewGroup)
            }
            SkillCourseTitleViewHolder.LAYOUT_RES -> {
                // The false argument is the same for every skill course title row created here.
                SkillCourseTitleViewHolder.Companion().create(inflater, viewGroup, context, false)
            }
            CoveredTitleViewHolder.getLayoutId() -> {
                CoveredTitleViewHolder.create(inflater, viewGroup)
            }
            FreeDemoTitleViewHolder.getLayoutId() -> {
                FreeDemoTitleViewHolder.Companion().create(inflater, viewGroup, courseDemoViewModel)
            }
            SkillCoursesBannerViewHolder2.LAYOUT_RES -> {
                SkillCoursesBannerViewHolder2.Companion().create(inflater, viewGroup)
            }
            R.layout.scholarship_test_won_card -> {
                RewardViewHolder.create(inflater, viewGroup)
            }
            // getItemViewType never returns this layout id; dynamic coupon items use type 1,
            // handled below.
            R.layout.dynamic_coupon_parent -> {
                DraveToParentViewHolder.create(
                    inflater,
                    viewGroup
                )
            }
            // lifecycle is optional in the constructor, but creating this row asserts it is
            // non-null and throws when it is missing.
            MasterclassHorizontalViewHolder.itemLayoutRes -> {
                MasterclassHorizontalViewHolder.create(
                    context,
                    inflater,
                    viewGroup,
                    courseDemoViewModel,
                    lifecycle1 = lifecycle!!,
                )
            }
            LiveViewAllViewHolder.layoutRes -> {
                LiveViewAllViewHolder.factory.create(context, inflater, viewGroup)
            }
            featureImagesViewType -> {
                // Reached only through the synthetic -2 type, which getItemViewType returns for
                // FeatureImages items.
                FeatureImagesViewHolder.create(inflater, viewGroup)
            }
            SelectionProofViewHolder.layoutRes -> {
                SelectionProofViewHolder.factory.create(inflater, viewGroup, context)
            }
            PlacementSupportDescriptionViewHolder.layoutRes -> {
                // Inflated directly with data binding from the holder's own layoutRes, the same
                // value getItemViewType returned for PlacementSupportDataModel.
                PlacementSupportDescriptionViewHolder(
                    DataBindingUtil.inflate(inflater, PlacementSupportDescriptionViewHolder.layoutRes, viewGroup, false)
                )
            }
            PlacementGuideViewHolder.getLayoutId() -> {
                PlacementGuideViewHolder.create(inflater, viewGroup, context)
            }
            SupportImageViewHolder.getLayoutId() -> {
                SupportImageViewHolder.Companion().create(inflater, viewGroup)
            }
            InstructorAndGuestSpeakersViewHolder.getLayoutRes() -> {
                InstructorAndGuestSpeakersViewHolder.create(inflater, viewGroup)
            }
            // Paired with the literal 1 returned for DraveToList in getItemViewType; both
            // values must change together.
            1 -> {
                DraveToListViewHolder.Companion().create(inflater, viewGroup)
            }
            else -> null
        }!!
    }

    /**
     * Overridden only to widen visibility to public, so callers outside the adapter can read items
     * by position.
     */
    public override fun getItem(position: Int): Any {
        // Reads from ListAdapter's current list, so a position outside that list throws
        // IndexOutOfBoundsException rather than returning null.
        return super.getItem(position)
    }
}

/*
 * Feeds a RecyclerView on a practice analysis screen with a mixed list. The list holds analysis
 * rows (header, your answers, question stats), section titles, a rating row, demo modules, and
 * purchased course modules such as notes, quizzes, tests, live and doubt classes, video lessons
 * and practice modules. getItemViewType turns each item's class into a layout resource id, and for
 * module items it also uses the isActive flag. onCreateViewHolder inflates that same id and builds
 * the matching holder, then onBindViewHolder casts holder and item back to the pair the id
 * implied. All three methods must agree on every id, because binding relies on unchecked casts.
 * The shared viewModel is handed to most holders when they bind.
 */
package app.course.practice

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.analysis.model.AnalysisItem
import app.basecourse.DoubtClassViewHolder
import app.basecourse.DoubtClassViewHolder2
import app.basecourse.SectionTitleViewHolder as ExamSectionTitleViewHolder
import app.basecourse.LiveClassViewHolder2
import app.basecourse.LiveClassViewHolder3
import app.basecourse.NotesViewHolder
import app.basecourse.PracticeModuleInactiveViewHolder
import app.basecourse.PracticeModuleViewHolder
import app.basecourse.QuizItemViewHolder
import app.basecourse.QuizItemWithStatusViewHolder
import app.basecourse.TestActiveViewHolder
import app.basecourse.TestItemViewHolder
import app.basecourse.VideoLessonViewHolder2
import app.basecourse.VideoLessonViewHolder3
import app.course.binding.AbstractPracticeModuleBinding
import app.course.binding.AbstractPurchasedModuleItemBinding
import app.course.binding.DoubtClassItemBindingBase
import app.course.binding.DoubtClassModuleBinding
import app.course.binding.ModuleActionBinding
import app.course.binding.PurchasedModuleBindingBase
import app.course.binding.PurchasedModuleItemBaseBinding
import app.course.binding.PurchasedModuleItemBinding
import app.course.binding.AbstractLiveClassItemBinding
import app.course.binding.PurchasedModuleItemBinding4
import app.course.binding.PurchasedModuleListBindingBase
import app.course.binding.PurchasedModuleRowBinding
import app.course.binding.VideoClassItemBindingBase
import app.course.practice.viewholders.CytaNoAnalysisHeaderViewHolder
import app.course.practice.viewholders.CytaNoAnalysisStatsViewHolder
import app.course.practice.viewholders.CytaNoAnalysisYourAnswersViewHolder
import app.databinding2.CourseSectionBinding
import app.databinding2.HeaderLineBinding
import app.databinding2.ItemDetailBinding
import app.databinding2.PracticeQuestionsStatsBinding
import app.databinding2.RecyclerTextBinding
import app.databinding2.TextBinding2
import app.section.SectionTitleViewHolder
import app.select.viewholders2.VelviRaViewHolder
import app.test.databinding.RatingBaseBinding
import app.cytano.viewmodel2.CytaNoSharedViewModel
import com.dornerio.tbapp.android.selvoLia.schedule.viewholders.SelvoLiaScheduleActiveViewHolder
import com.dornerio.tbapp.android.selvoLia.schedule.viewholders.SelvoLiaSchedulePostNoteViewHolder
import com.dornerio.tbapp.base.xScreen.XDiffCallback
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoResponses
import com.dornerio.tbapp.models.course.practice.viewTypes.CytaNoAnalysisHeaderViewType
import com.dornerio.tbapp.models.course.practice.viewTypes.CytaNoAnalysisStatsViewType
import com.dornerio.tbapp.models.course.practice.viewTypes.CytaNoAnalysisYourAnswersViewType
import com.dornerio.tbapp.models.velviRa.VelviRaResponse
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.DoubtClassItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.LiveClassItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.NotesItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.PracticeModuleItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.QuizItemViewType
import com.dornerio.tbapp.android.selvoLia.dashboard.itemViewTypes.SectionItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.VideoLessonItemViewType
import com.dornerio.tbapp.android.selvoLia.schedule.SelvoLiaScheduleItem
import com.dornerio.tbapp.android.selvoLia.schedule.SelvoLiaSchedulePostNoteItem
import com.dornerio.tbapp.models.selvoLia.schedule.SelvoLiaSectionBundle
import com.dornerio.tbapp.models.viewType.SectionTitleViewType
import com.dornerio.tbapp.models.viewType.SectionTitleViewType2
import com.dornerio.tbapp.models.viewType.TestItemViewType
import com.dornerio.tbapp.test.analysis.analysis.TestAnalysisHelper
import com.dornerio.tbapp.ui.R
import courses.CourseItem
import testanalysis.ui.TestAnalysisRatingViewHolder

/**
 * Items are typed Any, so equality checks go to XDiffCallback and each item's kind is found with
 * is-checks. context is handed to the analysis holders, the section title holders and the exam
 * title factory that this adapter creates. viewModel is the object passed into the bind calls.
 * ratingItemClickListener reaches only the rating row.
 */
class CytaNoAnalysisAdapter(
    val context: Context,
    val viewModel: CytaNoAnalysisViewModel,
    val itemListener: CytaNoSharedViewModel?,
    val cytaNoResponses: CytaNoResponses,
    val ratingItemClickListener: TestAnalysisHelper.IntListener
) : ListAdapter<Any, RecyclerView.ViewHolder>(XDiffCallback()) {
    companion object {
        const val VIEW_TYPE_BASE = 8
    }

    /**
     * Returns a layout resource id for almost every item, so onCreateViewHolder can pass the view
     * type straight to the inflater. The branches are tested in order and the first matching type
     * wins. For module items the id also encodes isActive. For example, an active QuizItemViewType
     * gives purchased_course_item_quiz_active, while an inactive one gives
     * purchased_course_item_quiz_inactive, and these lead to different holder classes. An item
     * that matches no branch keeps the x_item_one default.
     */
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)

        var viewType = R.layout.x_item_one

        // getItem reads from the list last handed to ListAdapter, so the view types follow the
        // current list after each submitList.
        val item = getItem(position)
        if (item is CytaNoAnalysisHeaderViewType) {
            viewType = com.dornerio.tbapp.R.layout.course_practice_analysis_item_header
        } else if (item is CytaNoAnalysisYourAnswersViewType) {
            viewType = com.dornerio.tbapp.R.layout.course_practice_analysis_item_your_answers
        } else if (item is CytaNoAnalysisStatsViewType) {
            viewType = com.dornerio.tbapp.R.layout.course_practice_analysis_item_question_stats
        } else if (item is SectionTitleViewType) {
            // This title id comes from the app module's R, while the SectionTitleViewType2 branch
            // below uses the ui module's exam_item_section_title. The two kinds of title therefore
            // get different holder classes.
            viewType = com.dornerio.tbapp.R.layout.item_section_title
        } else if (item is NotesItemViewType) {
            viewType = com.dornerio.tbapp.base_course.R.layout.purchased_course_item_notes
        } else if (item is QuizItemViewType) {
            // onBindViewHolder reads isActive again to choose its cast. The active and inactive
            // ids picked here must therefore lead to exactly the holder classes that the cast
            // expects.
            viewType = if (item.isActive) {
                com.dornerio.tbapp.base_course.R.layout.purchased_course_item_quiz_active
            } else {
                com.dornerio.tbapp.base_course.R.layout.purchased_course_item_quiz_inactive
            }
        } else if (item is TestItemViewType) {
            viewType = if (item.isActive) {
                com.dornerio.tbapp.base_course.R.layout.purchased_course_item_test_active
            } else {
                com.dornerio.tbapp.base_course.R.layout.purchased_course_item_test_inactive
            }
        } else if (item is LiveClassItemViewType) {
            viewType = if (item.isActive) {
                com.dornerio.tbapp.base_course.R.layout.purchased_course_item_live_course_active
            } else {
                com.dornerio.tbapp.base_course.R.layout.purchased_course_item_live_course_inactive
            }
        } else if (item is DoubtClassItemViewType) {
            viewType = if (item.isActive) {
                com.dornerio.tbapp.base_course.R.layout.purchased_course_item_doubt_class_active
            } else {
                com.dornerio.tbapp.base_course.R.layout.purchased_course_item_doubt_class_inactive
            }
        } else if (item is VideoLessonItemViewType) {
            viewType = if (item.isActive) {
                com.dornerio.tbapp.base_course.R.layout.purchased_course_item_video_lesson_active
            } else {
                com.dornerio.tbapp.base_course.R.layout.purchased_course_item_video_lesson_inactive
            }
        } else if (item is SectionItemViewType) {
            // SectionItemViewType rows use the schedule active layout. onBindViewHolder casts
            // these items to SelvoLiaScheduleItem, so items of this kind in the list must also be
            // of that type.
            viewType = com.dornerio.tbapp.R.layout.purchased_course_schedule_active_item
        } else if (item is SelvoLiaSchedulePostNoteItem) {
            viewType = com.dornerio.tbapp.R.layout.purchased_course_schedule_postnote_item
        } else if (item is PracticeModuleItemViewType) {
            viewType = if (item.isActive) {
                com.dornerio.tbapp.base_course.R.layout.purchased_course_item_practice_module_active
            } else {
                com.dornerio.tbapp.base_course.R.layout.purchased_course_item_practice_module_inactive
            }
        } else if (item is AnalysisItem) {
            // AnalysisItem gets the plain number 1 instead of a layout id, and onCreateViewHolder
            // treats 1 as the rating row. Android resource ids carry a nonzero package byte in
            // their high bits, so 1 cannot equal any of the layout ids returned here.
            viewType = 1
        } else if (item is SectionTitleViewType2) {
            viewType = R.layout.exam_item_section_title
        } else if (item is VelviRaResponse) {
            // Demo module items use a layout from the select module's R. That id is the one
            // onCreateViewHolder matches when it calls the VelviRaViewHolder factory.
            viewType = com.dornerio.tbapp.select.R.layout.item_demo_module

        }

        return viewType

    }

    /**
     * Binding runs in two passes over one holder. The first when picks by holder class and covers
     * the analysis, title, rating and demo rows. The second picks by item class and covers the
     * schedule and module rows. The casts in both passes hold only because onCreateViewHolder
     * built this holder for the view type that getItemViewType chose at this same position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        when (holder) {
            is CytaNoAnalysisHeaderViewHolder -> {
                // Analysis holders take the shared viewModel along with their typed item. This
                // cast matches because only CytaNoAnalysisHeaderViewType items get the header
                // layout, and only that layout creates this holder.
                holder.bind(viewModel, item as CytaNoAnalysisHeaderViewType)
            }
            is CytaNoAnalysisYourAnswersViewHolder -> {
                holder.bind(viewModel, item as CytaNoAnalysisYourAnswersViewType)
            }
            is CytaNoAnalysisStatsViewHolder -> {
                holder.bind(viewModel, item as CytaNoAnalysisStatsViewType)
            }
            is SectionTitleViewHolder -> {
                holder.bind(item as SectionTitleViewType)
            }
            is TestAnalysisRatingViewHolder -> {
                // The rating row is bound from adapter state rather than from its item. The
                // AnalysisItem at this position is never passed; the holder receives only the
                // click listener and the practice_rating string resource id.
                holder.bind(ratingItemClickListener, com.dornerio.tbapp.resource_module.R.string.practice_rating)
            }
            is ExamSectionTitleViewHolder -> {
                holder.bind(item as SectionTitleViewType2)
            }
            is VelviRaViewHolder -> {
                holder.bind(item as VelviRaResponse)
            }
        }

        // The active and inactive holders for each module kind are different classes with
        // different bind signatures. The trailing null and false arguments are passed as constants
        // here.
        when (item) {
            is NotesItemViewType -> (holder as NotesViewHolder).bind(viewModel, item)
            is QuizItemViewType -> {
                // This branch must test isActive the same way getItemViewType did. An active quiz
                // was given QuizItemWithStatusViewHolder and an inactive one QuizItemViewHolder,
                // so any other pairing fails with a ClassCastException.
                if (item.isActive) {
                    (holder as QuizItemWithStatusViewHolder).bind(viewModel, item)
                } else {
                    (holder as QuizItemViewHolder).bind( viewModel, item)
                }
            }
            is TestItemViewType -> {
                if (item.isActive) {
                    (holder as TestActiveViewHolder).bind(viewModel, item)
                } else {
                    (holder as TestItemViewHolder).bind(viewModel, item)
                }
            }
            is LiveClassItemViewType -> {
                // Active live classes use LiveClassViewHolder3, whose bind takes an extra argument
                // that is passed as null. Inactive ones use LiveClassViewHolder2 with a
                // three-argument bind.
                if (item.isActive) {
                    (holder as LiveClassViewHolder3).bind(viewModel, item,null, false)
                } else {
                    (holder as LiveClassViewHolder2).bind(viewModel, item, false)
                }
            }
            is DoubtClassItemViewType -> {
                if (item.isActive) {
                    (holder as DoubtClassViewHolder2).bind(viewModel, item,null)
                } else {
                    (holder as DoubtClassViewHolder).bind(viewModel, item, false)
                }
            }
            is VideoLessonItemViewType -> {
                if (item.isActive) {
                    (holder as VideoLessonViewHolder3).bind(viewModel, item,null)
                } else {
                    (holder as VideoLessonViewHolder2).bind(viewModel, item)
                }
            }
            is SectionItemViewType -> {
                (holder as SelvoLiaScheduleActiveViewHolder).bind(item as SelvoLiaScheduleItem, "")
            }
            is SelvoLiaSchedulePostNoteItem -> {
                (holder as SelvoLiaSchedulePostNoteViewHolder).bind(item as SelvoLiaSchedulePostNoteItem)
            }
            is PracticeModuleItemViewType -> {
                // As with the other module kinds, the holder classes here are fixed by the
                // practice_module_active and practice_module_inactive layouts chosen in
                // getItemViewType.
                if (item.isActive) {
                    (holder as PracticeModuleViewHolder).bind(viewModel, item)
                } else {
                    (holder as PracticeModuleInactiveViewHolder).bind(viewModel, item)
                }
            }
        }
    }

    /**
     * Mirrors getItemViewType. Each branch inflates the layout whose id is viewType and wraps the
     * binding in the holder class that onBindViewHolder casts to. The work is split into two when
     * blocks: analysis, title, rating and demo rows first, course modules second. The ids in the
     * two blocks are distinct, so at most one branch assigns holder. The final holder!! throws a
     * NullPointerException when viewType matched no branch in either block.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        var holder: RecyclerView.ViewHolder? = null

        when (viewType) {
            com.dornerio.tbapp.R.layout.course_practice_analysis_item_header -> {
                // attachToParent is false because RecyclerView adds the item view to its parent
                // itself. Passing the generated binding type to DataBindingUtil.inflate returns
                // the view already wrapped in that binding.
                val itemBinding = DataBindingUtil.inflate<ItemDetailBinding>(
                    inflater, viewType, parent, false
                )
                // The analysis holders get the adapter's context as well as their binding. The
                // analysis holders and the app.section title holder are the only ones built with
                // it directly.
                holder = CytaNoAnalysisHeaderViewHolder(context, itemBinding)
            }
            com.dornerio.tbapp.R.layout.course_practice_analysis_item_your_answers -> {
                val itemBinding = DataBindingUtil.inflate<RecyclerTextBinding>(
                    inflater, viewType, parent, false
                )
                holder = CytaNoAnalysisYourAnswersViewHolder(context, itemBinding)
            }
            com.dornerio.tbapp.R.layout.course_practice_analysis_item_question_stats -> {
                val itemBinding = DataBindingUtil.inflate<PracticeQuestionsStatsBinding>(
                    inflater, viewType, parent, false
                )
                holder = CytaNoAnalysisStatsViewHolder(context, itemBinding)
            }
            com.dornerio.tbapp.R.layout.item_section_title -> {
                val itemBinding = DataBindingUtil.inflate<HeaderLineBinding>(
                    inflater, viewType, parent, false
                )
                holder = SectionTitleViewHolder(context, itemBinding)
            }
            // Case 1 is the value getItemViewType returns for AnalysisItem, not a layout id. For
            // that reason the rating layout is inflated through RatingBaseBinding.inflate rather
            // than by viewType.
            1 -> {
                val itemBinding = RatingBaseBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                holder = TestAnalysisRatingViewHolder(itemBinding)
            }
            // The demo module holder is built by its own factory from the inflater and parent. The
            // fixed string is passed to the factory as given.
            com.dornerio.tbapp.select.R.layout.item_demo_module -> {
                holder =
                    VelviRaViewHolder.Factory.create(inflater, parent,"Practice-Analysis")
            }
        }

        when (viewType) {
            // Module layouts come from the base_course module's R. Each branch inflates with the
            // binding class that its holder's constructor expects.
            com.dornerio.tbapp.base_course.R.layout.purchased_course_item_notes -> {
                val binding = DataBindingUtil.inflate<PurchasedModuleItemBaseBinding>(
                    inflater, viewType, parent, false
                )
                holder = NotesViewHolder(binding)
            }
            com.dornerio.tbapp.base_course.R.layout.purchased_course_item_quiz_active -> {
                val binding = DataBindingUtil.inflate<PurchasedModuleBindingBase>(
                    inflater, viewType, parent, false
                )
                holder = QuizItemWithStatusViewHolder(binding)
            }
            com.dornerio.tbapp.base_course.R.layout.purchased_course_item_quiz_inactive -> {
                val binding = DataBindingUtil.inflate<PurchasedModuleListBindingBase>(
                    inflater, viewType, parent, false
                )
                holder = QuizItemViewHolder(binding)
            }
            com.dornerio.tbapp.base_course.R.layout.purchased_course_item_test_active -> {
                val binding = DataBindingUtil.inflate<AbstractPurchasedModuleItemBinding>(
                    inflater, viewType, parent, false
                )
                holder = TestActiveViewHolder(binding)
            }
            com.dornerio.tbapp.base_course.R.layout.purchased_course_item_test_inactive -> {
                val binding = DataBindingUtil.inflate<PurchasedModuleItemBinding4>(
                    inflater, viewType, parent, false
                )
                holder = TestItemViewHolder(binding)
            }
            com.dornerio.tbapp.base_course.R.layout.purchased_course_item_live_course_active -> {
                val binding = DataBindingUtil.inflate<PurchasedModuleItemBinding>(
                    inflater, viewType, parent, false
                )
                holder = LiveClassViewHolder3(binding)
            }
            com.dornerio.tbapp.base_course.R.layout.purchased_course_item_live_course_inactive -> {
                val binding = DataBindingUtil.inflate<PurchasedModuleRowBinding>(
                    inflater, viewType, parent, false
                )
                holder = LiveClassViewHolder2(binding)
            }
            com.dornerio.tbapp.base_course.R.layout.purchased_course_item_doubt_class_active -> {
                val binding = DataBindingUtil.inflate<DoubtClassItemBindingBase>(
                    inflater, viewType, parent, false
                )
                holder = DoubtClassViewHolder2(binding)
            }
            com.dornerio.tbapp.base_course.R.layout.purchased_course_item_doubt_class_inactive -> {
                val binding = DataBindingUtil.inflate<DoubtClassModuleBinding>(
                    inflater, viewType, parent, false
                )
                holder = DoubtClassViewHolder(binding)
            }
            com.dornerio.tbapp.base_course.R.layout.purchased_course_item_video_lesson_active -> {
                val binding = DataBindingUtil.inflate<ModuleActionBinding>(
                    inflater, viewType, parent, false
                )
                // The active video lesson holder takes a second constructor argument, passed here
                // as false. The inactive one below takes only its binding.
                holder = VideoLessonViewHolder3(binding, false)
            }
            com.dornerio.tbapp.base_course.R.layout.purchased_course_item_video_lesson_inactive -> {
                val binding = DataBindingUtil.inflate<VideoClassItemBindingBase>(
                    inflater, viewType, parent, false
                )
                holder = VideoLessonViewHolder2(binding)
            }
            com.dornerio.tbapp.R.layout.purchased_course_schedule_postnote_item -> {
                val binding = DataBindingUtil.inflate<TextBinding2>(
                    inflater, viewType, parent, false
                )
                holder = SelvoLiaSchedulePostNoteViewHolder(binding)
            }
            // The schedule layout comes from the app module's R, even though its holder lives in
            // the schedule package. The same id is returned for SectionItemViewType in
            // getItemViewType.
            com.dornerio.tbapp.R.layout.purchased_course_schedule_active_item -> {
                val binding = DataBindingUtil.inflate<CourseSectionBinding>(
                    inflater, viewType, parent, false
                )
                // This screen opens no section, so a tap on the row does nothing.
                holder = SelvoLiaScheduleActiveViewHolder(binding, object : CourseItem {
                    override fun onSectionClicked(selvoLiaSectionBundle: SelvoLiaSectionBundle, position: Int) {}
                })
            }
            com.dornerio.tbapp.base_course.R.layout.purchased_course_item_practice_module_active -> {
                val binding = DataBindingUtil.inflate<AbstractPracticeModuleBinding>(
                    inflater, viewType, parent, false
                )
                holder = PracticeModuleViewHolder(binding)
            }
            com.dornerio.tbapp.base_course.R.layout.purchased_course_item_practice_module_inactive -> {
                val binding = DataBindingUtil.inflate<AbstractLiveClassItemBinding>(
                    inflater, viewType, parent, false
                )
                holder = PracticeModuleInactiveViewHolder(binding)
            }
            // This id comes from the ui module's R. ExamSectionTitleViewHolder is the import alias
            // for app.basecourse.SectionTitleViewHolder, which is a different class from the
            // app.section holder used for item_section_title. It is built through its factory with
            // context, inflater and parent.
            R.layout.exam_item_section_title -> {
                holder = ExamSectionTitleViewHolder.factory.create(
                    context,
                    inflater,
                    parent
                )

            }
        }

        // holder is null only when viewType matched no branch above.
        return holder!!
    }
}

/*
 * Feeds a RecyclerView with a mixed list of heading, card, carousel and course-module rows held as
 * Any. getItemViewType maps each item's class, and for module items its isActive flag, to a layout
 * resource ID that also serves as the view type. onCreateViewHolder matches that same ID to
 * inflate the layout and build the holder, and onBindViewHolder casts the holder back and binds
 * the item. The three methods must stay in step: an item type added to one but not the others
 * either shows as an empty holder or is never bound. List updates go through ListAdapter's
 * submitList and are diffed by CareerProgramAdapterDiffUtil.
 */
package app.select.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.base_course.R
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.DoubtClassItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.LessonItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.LiveClassItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.NotesItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.PracticeModuleItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.QuizItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.VideoLessonItemViewType
import com.dornerio.tbapp.models.calveDex.NewProgramCardList
import com.dornerio.tbapp.models.calveDex.SkillLandingScreenTitle
import com.dornerio.tbapp.models.testbookSelect.LiveCoaching.LiveCoachingCardData
import com.dornerio.tbapp.models.testbookSelect.uniqueFeature.TBSelectUniqueFeaturesData
import com.dornerio.tbapp.models.viewType.ModuleItemViewType
import com.dornerio.tbapp.models.viewType.CalveDexHeading
import com.dornerio.tbapp.models.viewType.TestItemViewType
import com.dornerio.tbapp.models.viewType.WhyCalveDexTitle
import com.dornerio.tbapp.select.testbookSelect.views.adapters.CareerProgramAdapterDiffUtil
import com.dornerio.tbapp.ui.EmptyItemViewHolder
import app.coursecategories.viewmodel.TestBookSelectViewModel
import app.basecourse.DownloadActionListener
import app.basecourse.DoubtClassViewHolder
import app.basecourse.DoubtClassViewHolder2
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
import app.coaching.holders.LiveCoachingCarouselHolder
import app.coaching.holders.WhyCalveDexTitleViewHolder
import app.calvedex.viewholders.SkillLandingTitleViewHolder
import app.select.viewholders.NewProgramCardViewHolder
import app.select.viewholders.CalveDexHeadingViewHolder
import app.select.viewholders.UniqueFeatureViewHolder
import app.coursemodule.LessonModuleViewHolder
import app.course.binding.AbstractPracticeModuleBinding
import app.course.binding.AbstractPurchasedModuleItemBinding
import app.course.binding.AtmCardLayoutBinding
import app.course.binding.DoubtClassItemBindingBase
import app.course.binding.DoubtClassModuleBinding
import app.course.binding.ModuleActionBinding
import app.course.binding.ModuleItemBinding
import app.course.binding.PurchasedModuleBindingBase
import app.course.binding.PurchasedModuleItemBinding
import app.course.binding.PurchasedModuleItemBinding2
import app.course.binding.PurchasedModuleItemBinding4
import app.course.binding.PurchasedModuleListBindingBase
import app.course.binding.PurchasedModuleRowBinding
import app.course.binding.VideoClassItemBindingBase

/**
 * The view model is given to module holders on bind and to the coaching carousel holder on
 * creation. fragmentManager is used only to create the unique-feature holder.
 * videoDownloadListener goes only to the active live class, doubt class and video lesson holders.
 */
class SelvoLiaAdapter(private val viewModel: TestBookSelectViewModel,
                             val fragmentManager: FragmentManager,
                             private val videoDownloadListener: DownloadActionListener
)  : ListAdapter<Any, RecyclerView.ViewHolder>(CareerProgramAdapterDiffUtil())
{
  /**
   * The view type is a layout resource ID, so onCreateViewHolder can switch on the same constants
   * and inflate that layout directly. For module items, isActive picks between two layouts: an
   * active QuizItemViewType yields purchased_course_item_quiz_active and an inactive one yields
   * purchased_course_item_quiz_inactive. Any other item returns 0, which matches no layout branch
   * and gets an EmptyItemViewHolder.
   */
  override fun getItemViewType(position: Int): Int {
    super.getItemViewType(position)
    // Branches are tested in order, so an item matching more than one check takes the first. The
    // cast to ModuleItemViewType exposes isActive and requires these module item classes to be
    // subtypes of it.
    return when (val item: Any? = getItem(position)) {
      is WhyCalveDexTitle -> WhyCalveDexTitleViewHolder.factory.layoutId()
      is SkillLandingScreenTitle -> SkillLandingTitleViewHolder.factory.layoutId()
      is NewProgramCardList -> NewProgramCardViewHolder.layoutId
      is LiveCoachingCardData -> LiveCoachingCarouselHolder.LAYOUT_RES
      is TBSelectUniqueFeaturesData -> UniqueFeatureViewHolder.factory.layoutResId
      is CalveDexHeading -> CalveDexHeadingViewHolder.layoutId
      is NotesItemViewType -> R.layout.purchased_course_item_notes
      is QuizItemViewType -> if ((item as ModuleItemViewType).isActive) R.layout.purchased_course_item_quiz_active else R.layout.purchased_course_item_quiz_inactive
      is TestItemViewType -> if ((item as ModuleItemViewType).isActive) R.layout.purchased_course_item_test_active else R.layout.purchased_course_item_test_inactive
      is LiveClassItemViewType -> if ((item as ModuleItemViewType).isActive) R.layout.purchased_course_item_live_course_active else R.layout.purchased_course_item_live_course_inactive
      is DoubtClassItemViewType -> if ((item as ModuleItemViewType).isActive) R.layout.purchased_course_item_doubt_class_active else R.layout.purchased_course_item_doubt_class_inactive
      is VideoLessonItemViewType -> if ((item as ModuleItemViewType).isActive) R.layout.purchased_course_item_video_lesson_active else R.layout.purchased_course_item_video_lesson_inactive
      is PracticeModuleItemViewType -> if ((item as ModuleItemViewType).isActive) R.layout.purchased_course_item_practice_module_active else R.layout.purchased_course_item_practice_module_inactive
      is LessonItemViewType -> R.layout.purchased_course_lessons_item
      else -> 0
    }
  }

  /**
   * Binding runs in two passes. The first matches on holder class for title, card, carousel and
   * heading rows, and the second matches on item class for course-module rows. Each module branch
   * re-reads isActive to pick the holder cast, so isActive must not change between getItemViewType
   * and bind for the same item. A mismatch throws ClassCastException.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val item = getItem(position)
    // Holders not listed here, including module holders and EmptyItemViewHolder, pass through with
    // no action. CalveDexHeadingViewHolder is the one holder handed the item uncast.
    when (holder) {
      is WhyCalveDexTitleViewHolder -> holder.bind(item as WhyCalveDexTitle, true)
      is SkillLandingTitleViewHolder -> holder.bind(item as SkillLandingScreenTitle)
      is NewProgramCardViewHolder -> holder.bind(item as NewProgramCardList, true, "Career Program")
      is LiveCoachingCarouselHolder -> holder.bindData(item as LiveCoachingCardData)
      is UniqueFeatureViewHolder -> holder.bind(cardData = item as TBSelectUniqueFeaturesData, isCurrentScreen = true)
      is CalveDexHeadingViewHolder -> holder.bind(item, true)
    }

    // Items of any other class are skipped. Each holder cast below both checks the holder class
    // and smart-casts it for the bind call on the next line.
    when (item) {
      is NotesItemViewType -> {
        holder as NotesViewHolder
        holder.bind(viewModel, item)
      }
      is QuizItemViewType -> {
        // Trace for an active quiz: the view type is purchased_course_item_quiz_active, which
        // creates QuizItemWithStatusViewHolder, so this branch's cast matches it.
        if (item.isActive) {
          holder as QuizItemWithStatusViewHolder
          holder.bind(viewModel, item)
        } else {
          holder as QuizItemViewHolder
          holder.bind(viewModel, item)
        }
      }
      is TestItemViewType -> {
        if (item.isActive) {
          holder as TestActiveViewHolder
          holder.bind(viewModel, item)
        } else {
          holder as TestItemViewHolder
          holder.bind(viewModel, item)
        }
      }
      is LiveClassItemViewType -> {
        // Only the active live class, doubt class and video lesson holders receive
        // videoDownloadListener. Their inactive counterparts bind with the view model alone.
        if (item.isActive) {
          holder as LiveClassViewHolder3
          holder.bind(viewModel, item, videoDownloadListener)
        } else {
          holder as LiveClassViewHolder2
          holder.bind(viewModel, item)
        }
      }
      is DoubtClassItemViewType -> {
        if (item.isActive) {
          holder as DoubtClassViewHolder2
          holder.bind(viewModel, item, videoDownloadListener)
        } else {
          holder as DoubtClassViewHolder
          holder.bind(viewModel, item)
        }
      }
      is VideoLessonItemViewType -> {
        if (item.isActive) {
          holder as VideoLessonViewHolder3
          holder.bind(viewModel, item, videoDownloadListener)
        } else {
          holder as VideoLessonViewHolder2
          holder.bind(viewModel, item)
        }
      }
      is PracticeModuleItemViewType -> {
        // Practice modules use two separate holder classes. Both bind with the same view model and
        // item arguments.
        if (item.isActive) {
          holder as PracticeModuleViewHolder
          holder.bind(viewModel, item)
        } else {
          holder as PracticeModuleInactiveViewHolder
          holder.bind(viewModel, item)
        }
      }
      is LessonItemViewType -> {
        // Lesson rows have no active or inactive split and use a single layout and holder.
        holder as LessonModuleViewHolder
        // Lesson rows bind through onVideoClickRelay rather than bind, with the view model passed
        // as both its first and third arguments.
        holder.onVideoClickRelay(viewModel, item, viewModel)
      }
    }
  }

  /**
   * Matches viewType against the layout IDs returned by getItemViewType, and the first equal
   * branch wins. Each data-binding branch inflates with attachToParent false, because RecyclerView
   * attaches the item view itself. The generic binding type must be the class generated for that
   * layout, or the inflate result fails its cast.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // Taking the inflater from the parent's context lets inflated rows use that context's theme.
    val inflater = LayoutInflater.from(parent.context)
    return when (viewType) {
      WhyCalveDexTitleViewHolder.factory.layoutId() -> WhyCalveDexTitleViewHolder.factory.create(inflater, parent)
      SkillLandingTitleViewHolder.factory.layoutId() -> SkillLandingTitleViewHolder.factory.create(inflater, parent)
      NewProgramCardViewHolder.layoutId -> NewProgramCardViewHolder.create(inflater, parent, "")
      // The carousel holder receives the view model at creation rather than at bind time; bindData
      // later supplies only the card data.
      LiveCoachingCarouselHolder.LAYOUT_RES -> LiveCoachingCarouselHolder.create(inflater, parent, viewModel)
      // This is the only holder created with the fragmentManager.
      UniqueFeatureViewHolder.factory.layoutResId -> UniqueFeatureViewHolder.factory.create(inflater, parent, fragmentManager)
      CalveDexHeadingViewHolder.layoutId -> CalveDexHeadingViewHolder.create(inflater, parent)
      R.layout.purchased_course_item_notes -> {
        // viewType is passed as the layout to inflate, so each layout here must stay paired with
        // its binding class.
        val binding = DataBindingUtil.inflate<AtmCardLayoutBinding>(inflater, viewType, parent, false)
        NotesViewHolder(binding)
      }
      // Active and inactive quiz layouts use different binding classes, so their holders cannot be
      // swapped.
      R.layout.purchased_course_item_quiz_active -> {
        val binding = DataBindingUtil.inflate<PurchasedModuleBindingBase>(inflater, viewType, parent, false)
        QuizItemWithStatusViewHolder(binding)
      }
      R.layout.purchased_course_item_quiz_inactive -> {
        val binding = DataBindingUtil.inflate<PurchasedModuleListBindingBase>(inflater, viewType, parent, false)
        QuizItemViewHolder(binding)
      }
      // Active tests get TestActiveViewHolder, and inactive tests get TestItemViewHolder over a
      // separate binding.
      R.layout.purchased_course_item_test_active -> {
        val binding = DataBindingUtil.inflate<AbstractPurchasedModuleItemBinding>(inflater, viewType, parent, false)
        TestActiveViewHolder(binding)
      }
      R.layout.purchased_course_item_test_inactive -> {
        val binding = DataBindingUtil.inflate<PurchasedModuleItemBinding4>(inflater, viewType, parent, false)
        TestItemViewHolder(binding)
      }
      // Active live classes use the holder that later receives videoDownloadListener in
      // onBindViewHolder.
      R.layout.purchased_course_item_live_course_active -> {
        val binding = DataBindingUtil.inflate<PurchasedModuleItemBinding>(inflater, viewType, parent, false)
        LiveClassViewHolder3(binding)
      }
      R.layout.purchased_course_item_live_course_inactive -> {
        val binding = DataBindingUtil.inflate<PurchasedModuleRowBinding>(inflater, viewType, parent, false)
        LiveClassViewHolder2(binding)
      }
      // Active doubt classes map to DoubtClassViewHolder2, which takes the download listener on
      // bind.
      R.layout.purchased_course_item_doubt_class_active -> {
        val binding = DataBindingUtil.inflate<DoubtClassItemBindingBase>(inflater, viewType, parent, false)
        DoubtClassViewHolder2(binding)
      }
      R.layout.purchased_course_item_doubt_class_inactive -> {
        val binding = DataBindingUtil.inflate<DoubtClassModuleBinding>(inflater, viewType, parent, false)
        DoubtClassViewHolder(binding)
      }
      // Active video lessons map to VideoLessonViewHolder3, the other holder bound with the
      // download listener.
      R.layout.purchased_course_item_video_lesson_active -> {
        val binding = DataBindingUtil.inflate<ModuleActionBinding>(inflater, viewType, parent, false)
        VideoLessonViewHolder3(binding)
      }
      R.layout.purchased_course_item_video_lesson_inactive -> {
        val binding = DataBindingUtil.inflate<VideoClassItemBindingBase>(inflater, viewType, parent, false)
        VideoLessonViewHolder2(binding)
      }
      R.layout.purchased_course_item_practice_module_active -> {
        val binding = DataBindingUtil.inflate<PurchasedModuleItemBinding2>(inflater, viewType, parent, false)
        PracticeModuleViewHolder(binding)
      }
      R.layout.purchased_course_item_practice_module_inactive -> {
        val binding = DataBindingUtil.inflate<AbstractPracticeModuleBinding>(inflater, viewType, parent, false)
        PracticeModuleInactiveViewHolder(binding)
      }
      // After the lesson layout, any unmatched view type, including 0 for unknown items, falls to
      // the EmptyItemViewHolder branch, which creates its view from the parent alone.
      R.layout.purchased_course_lessons_item-> {
        val binding = DataBindingUtil.inflate<ModuleItemBinding>(inflater, viewType, parent, false)
        LessonModuleViewHolder(binding)
      }
      else -> EmptyItemViewHolder.create(parent)
    }
  }
}

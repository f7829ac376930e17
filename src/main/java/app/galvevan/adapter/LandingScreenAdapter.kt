/*
 * Renders a mixed landing-screen list in a RecyclerView, where each item's runtime class decides
 * which row it gets. getItemViewType maps each class to a view type, mostly the holder's layout
 * id. onCreateViewHolder turns that same value back into a holder, and onBindViewHolder casts the
 * item to the class that holder expects, so all three must stay in step. ListAdapter diffs
 * submitted lists with GalveVanAdapterDataDiffUtil. The adapter keeps the last-bound masterclass
 * lesson and category holders so setCategory and updateLesson can reach rows already on screen
 * without submitting a new list.
 */
package app.galvevan.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import databinding.AppBarBinding
import app.emi.access.ReattemptSharedViewModel
import app.masterclass.viewholder.LiveViewAllViewHolder
import app.masterclass.viewholder.MasterclassHorizontalViewHolder
import app.studycard.SimpleCardViewHolder
import app.evmevex.ViewPagerGridParentHolder
import app.galvevan.GoToOldPracticeViewHolder
import app.galvevan.LandingHeaderViewHolder
import app.galvevan.LandingSearchViewHolder
import app.galvevan.ui.HorizontalParentViewHolder
import lannevex.LanneVexViewHolder
import com.dornerio.study_module.ui.landingScreen.GalveVanAdapterDataDiffUtil
import com.dornerio.tbapp.base.clickListeners.UnlockWithTalneVikComponentClickListener
import com.dornerio.tbapp.models.masterclassmodule.GenericModel
import com.dornerio.tbapp.models.masterclassmodule.mcCategory.MCSuperGroup
import com.dornerio.tbapp.models.masterclassmodule.mcLessons.Lesson
import com.dornerio.tbapp.models.galveVan.allPracticePage.PracticeGroupPageElitePitchData
import com.dornerio.tbapp.models.galveVan.allPracticePage.PracticeGroupPagePitchComponentData
import com.dornerio.tbapp.models.galveVan.allPracticePage.RecommendedPracticeData
import com.dornerio.tbapp.models.galveVan.allPracticePage.UnlockWithTalneVikComponentDataItem
import com.dornerio.tbapp.models.galveVan.components.LanneVexCard
import com.dornerio.tbapp.models.galveVan.components.GoToOldPracticeTitleWithSubtitle
import com.dornerio.tbapp.models.galveVan.components.HorizontalParent
import com.dornerio.tbapp.models.galveVan.components.LandingScreenHeader
import com.dornerio.tbapp.models.galveVan.components.LandingScreenSearch
import com.dornerio.tbapp.models.galveVan.components.LandingScreenTitle
import com.dornerio.tbapp.models.galveVan.components.SimpleCard
import com.dornerio.tbapp.models.galveVan.components.SimpleCardWithIcon
import com.dornerio.tbapp.models.galveVan.components.StudyNoteCard
import com.dornerio.tbapp.models.galveVan.components.VerticalCTA
import com.dornerio.tbapp.models.galveVan.components.VerticalCard
import com.dornerio.tbapp.models.galveVan.components.subject.ViewPagerGridParentData
import com.dornerio.tbapp.models.galveVan.response.PracticeSummary
import com.dornerio.tbapp.ui.EmptyItemViewHolder
import chapteractions.ChapterActionHandler
import masterclass.data2.HeaderItem
import app.quaveDex.SimpleCardWithIconViewHolder
import garsarel.StudyNoteCardViewHolder
import study.recommendedpractice.RecommendedPracticeParentViewHolder
import practice.analysis.ui.PracticeAnalysisViewHolder
import talnevik.PitchViewHolder
import app.talnevik.UnlockWithTalneVikViewHolder
import landingtitle.LandingScreenTitleViewHolder
import galvevan.card.VerticalCardViewHolder
import verticalcard.VerticalCtaViewHolder

/**
 * Items are typed as Any, so the adapter accepts any object and sorts rows by class at runtime.
 * The optional collaborators are only needed by the rows that use them; lifecycle in particular
 * must be non-null before a masterclass row is created.
 */
class LandingScreenAdapter(
    val context: Context,
    private val fragmentManager: FragmentManager,
    private val listener: GalveVanViewModel?,
    private val activity: Activity,
    private val lifecycle: Lifecycle? = null,
    private val talneVikListener: ChapterActionHandler? = null,
    private val pitchListener: ReattemptSharedViewModel? = null
) : ListAdapter<Any, ViewHolder>(GalveVanAdapterDataDiffUtil()) {

    companion object

    /**
     * Last category given to setCategory; it is passed to each masterclass holder when it is
     * created, so holders made later start with it.
     */
    private var category: MCSuperGroup? = null
    /**
     * Holder most recently bound to an AppBarBinding item; updateLesson forwards to it and does
     * nothing while it is null.
     */
    private var lessonHolder: MasterclassHorizontalViewHolder? = null

    /**
     * Holder most recently bound to a GenericModel item; setCategory updates it in place. Only the
     * latest binding is kept, so an earlier holder is not updated.
     */
    private var categoryHolder: MasterclassHorizontalViewHolder? = null

    @JvmName("updateCategory") // the private property category takes setCategory's JVM name
    fun setCategory(category: MCSuperGroup) {
        // Stored first so that a category holder created after this call also receives the
        // category. If no holder is bound yet, the safe calls below skip and only this field
        // changes.
        this.category = category
        categoryHolder?.superGroup = category
        categoryHolder?.horizontalAdapter?.apply {
            selectedGroup = category
            // The selection is cleared to -1 before updateSelectedPosition runs, so that call
            // starts from no selected position rather than the previous group's.
            selectedPosition = -1
            updateSelectedPosition()
            // Rebinds the whole inner list, because the selected group and position can both
            // change at once.
            notifyDataSetChanged()
        }
    }

    /**
     * The value returned here comes back as viewType in onCreateViewHolder. Reusing layout ids
     * keeps those values distinct without a separate table.
     */
    override fun getItemViewType(position: Int): Int {

        // A negative position cannot be passed to getItem, so it falls back to the default view
        // type.
        if (position < 0) return super.getItemViewType(position)

        val item = getItem(position)

        // Branches are tested in order, so the first matching class wins. An unmatched item gets
        // the default type 0, which has no branch in onCreateViewHolder and so becomes an
        // EmptyItemViewHolder.
        return when {
            item is LandingScreenHeader -> LandingHeaderViewHolder.getLayoutRes()
            item is LandingScreenSearch -> LandingSearchViewHolder.getLayoutRes()
            item is ViewPagerGridParentData -> ViewPagerGridParentHolder.layoutId
            item is LandingScreenTitle -> LandingScreenTitleViewHolder.getLayoutRes()
            item is SimpleCard -> SimpleCardViewHolder.factory.getLayoutId()
            item is SimpleCardWithIcon -> SimpleCardWithIconViewHolder.layoutId()
            item is VerticalCard -> VerticalCardViewHolder.layoutId
            item is HorizontalParent -> HorizontalParentViewHolder.layoutRes
            item is VerticalCTA -> VerticalCtaViewHolder.factory.getLayoutId()
            item is PracticeSummary -> PracticeAnalysisViewHolder.getItemLayoutId()
            item is LanneVexCard -> LanneVexViewHolder.layoutId
            item is StudyNoteCard -> StudyNoteCardViewHolder.layoutId
            // GenericModel and AppBarBinding share one view type and one holder class.
            // onBindViewHolder separates them with the true or false flag passed to bindItems.
            item is GenericModel<*> -> MasterclassHorizontalViewHolder.itemLayoutRes
            item is AppBarBinding -> MasterclassHorizontalViewHolder.itemLayoutRes
            item is HeaderItem -> LiveViewAllViewHolder.factory.getLayoutRes()
            item is GoToOldPracticeTitleWithSubtitle -> GoToOldPracticeViewHolder.getLayoutRes()
            // Practice-page components use fixed view types instead of layout ids
            item is UnlockWithTalneVikComponentDataItem -> 10001
            // This literal must equal the matching branch in onCreateViewHolder; both use 100002.
            item is RecommendedPracticeData -> 100002
            item is PracticeGroupPagePitchComponentData -> 10003
            item is PracticeGroupPageElitePitchData -> 10004
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Each cast relies on the view type pairing, so an item whose class does not match its holder
     * throws ClassCastException. Holders with no branch, such as EmptyItemViewHolder, are left
     * unbound.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is LandingHeaderViewHolder -> holder.bind(item as LandingScreenHeader)
            is LandingSearchViewHolder -> holder.bind(item as LandingScreenSearch)
            is LandingScreenTitleViewHolder -> holder.bind(item as LandingScreenTitle)
            is ViewPagerGridParentHolder -> holder.bind(item as ViewPagerGridParentData, listener = listener)
            is SimpleCardViewHolder -> holder.bind(item as SimpleCard, "", null, null, null, false)
            is SimpleCardWithIconViewHolder -> holder.bind(item as SimpleCardWithIcon)
            is VerticalCardViewHolder -> holder.bind(item as VerticalCard)
            is HorizontalParentViewHolder -> holder.bind(item as HorizontalParent)
            is VerticalCtaViewHolder -> holder.bind(item as VerticalCTA)
            is PracticeAnalysisViewHolder -> holder.bindResult(item as PracticeSummary)
            is LanneVexViewHolder -> holder.bind(item as LanneVexCard, pitchListener, actionHandler = talneVikListener)
            is StudyNoteCardViewHolder -> holder.bind(item as StudyNoteCard)
            is LiveViewAllViewHolder -> holder.bindItem(item as HeaderItem)
            is GoToOldPracticeViewHolder -> holder.bind(item as GoToOldPracticeTitleWithSubtitle)
            is UnlockWithTalneVikViewHolder -> holder.bind(item as UnlockWithTalneVikComponentDataItem, listener as? ChapterActionHandler)
            is PitchViewHolder -> holder.bind(item as PracticeGroupPagePitchComponentData, listener as UnlockWithTalneVikComponentClickListener)
            is RecommendedPracticeParentViewHolder -> holder.bind(item as RecommendedPracticeData, listener, true)
            is PracticeExamElitePitchViewHolder -> holder.bind(item as PracticeGroupPageElitePitchData,listener)
        }
        // Masterclass rows are bound after the when because their holder class has no branch
        // there. Each bind also records the holder so later updates can reach it.
        if (item is AppBarBinding) {
            lessonHolder = holder as MasterclassHorizontalViewHolder
            lessonHolder?.bindItems(item, true)
        } else if (item is GenericModel<*>) {
            categoryHolder = holder as MasterclassHorizontalViewHolder
            categoryHolder?.bindItems(item, false)
        }
    }

    /**
     * viewType is the value from getItemViewType, so each branch here must mirror a branch there.
     * For a LandingScreenTitle item, getItemViewType returns
     * LandingScreenTitleViewHolder.getLayoutRes(), the matching branch below creates that holder,
     * and onBindViewHolder casts the item back to LandingScreenTitle.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            LandingHeaderViewHolder.getLayoutRes() -> LandingHeaderViewHolder.Companion().create(
                layoutInflater,
                parent
            )

            LandingSearchViewHolder.getLayoutRes() -> LandingSearchViewHolder.Companion().create(layoutInflater, parent, activity)
            LandingScreenTitleViewHolder.getLayoutRes() -> LandingScreenTitleViewHolder.create(layoutInflater, parent)
            ViewPagerGridParentHolder.layoutId -> ViewPagerGridParentHolder.create(layoutInflater, parent, fragmentManager)
            SimpleCardViewHolder.factory.getLayoutId() -> SimpleCardViewHolder.factory.create(layoutInflater, parent, fragmentManager)
            SimpleCardWithIconViewHolder.layoutId() -> SimpleCardWithIconViewHolder.Companion().create(layoutInflater, parent, fragmentManager)
            VerticalCardViewHolder.layoutId -> VerticalCardViewHolder.factory.create(layoutInflater, parent, fragmentManager)
            HorizontalParentViewHolder.layoutRes -> HorizontalParentViewHolder.create(layoutInflater, parent, fragmentManager)
            VerticalCtaViewHolder.factory.getLayoutId() -> VerticalCtaViewHolder.factory.create(layoutInflater, parent, fragmentManager)
            PracticeAnalysisViewHolder.getItemLayoutId() -> PracticeAnalysisViewHolder.Companion().create(layoutInflater, parent, fragmentManager)
            LanneVexViewHolder.layoutId -> LanneVexViewHolder.create(layoutInflater, parent, fragmentManager)
            // Both listener and lifecycle are asserted non-null with !!, so creating this row with
            // either one null throws NullPointerException. category may still be null here;
            // setCategory fills it in later.
            MasterclassHorizontalViewHolder.itemLayoutRes -> MasterclassHorizontalViewHolder.create(context, layoutInflater, parent, listener!!, category, lifecycle!!)
            LiveViewAllViewHolder.factory.getLayoutRes() -> LiveViewAllViewHolder.factory.create(context, layoutInflater, parent)
            GoToOldPracticeViewHolder.getLayoutRes() -> GoToOldPracticeViewHolder.Companion().create(layoutInflater, parent)
            StudyNoteCardViewHolder.layoutId -> StudyNoteCardViewHolder.factory.create(layoutInflater, parent, fragmentManager)
            10001 -> UnlockWithTalneVikViewHolder.create(layoutInflater, parent)
            10003 -> PitchViewHolder.create(layoutInflater, parent)
            100002 -> RecommendedPracticeParentViewHolder.create(layoutInflater, parent)
            10004 -> PracticeExamElitePitchViewHolder.factory.create(layoutInflater, parent)
            else -> EmptyItemViewHolder.create(parent)
        }
    }

    /**
     * Gives callers the same nullable view-model that the rows receive.
     */
    fun getListener(): GalveVanViewModel? {
        return listener
    }

    /**
     * Reaches only the holder bound most recently to an AppBarBinding item; if none has been bound
     * yet, the lesson is dropped.
     */
    fun updateLesson(lesson: Lesson) {
        lessonHolder?.updateLesson(lesson)
    }
}

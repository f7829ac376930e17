/*
 * Renders a mixed list of test-screen items in one RecyclerView by mapping each item's class to a
 * layout id, a layout id to a view holder, and a holder's class back to the cast and bind call for
 * that item. The three overrides must stay in step: a new item type needs a branch in
 * getItemViewType, a matching viewType branch in onCreateViewHolder and a holder branch in
 * onBindViewHolder. Items arrive through ListAdapter, which compares old and new lists with
 * ASMTestDataDiffCallback. The event listener and countdown timer view model are shared by every
 * holder that receives them in bind.
 */
package suggested.pager

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dornerio.tbapp.models.tests.asm.ASMTestQuestionHeader
import com.dornerio.tbapp.models.tests.asm.customClasses.ASMFixedComp
import com.dornerio.tbapp.models.tests.asm.customClasses.ASMFixedCompQuestionPlusOptions
import com.dornerio.tbapp.models.tests.asm.customClasses.ASMFixedCompQuestions
import com.dornerio.tbapp.models.tests.asm.customClasses.ASMTestTitle
import com.dornerio.tbapp.models.tests.asm.customClasses.AttemptedSectionData
import com.dornerio.tbapp.models.tests.asm.customClasses.AttemptedSectionsSummaryData
import com.dornerio.tbapp.models.tests.asm.customClasses.CollapsedNavItemData
import com.dornerio.tbapp.models.tests.asm.customClasses.CompTestQuestion
import com.dornerio.tbapp.models.tests.asm.customClasses.ExpandedNavItemData
import com.dornerio.tbapp.models.tests.asm.customClasses.SectionsSummaryTitleData
import com.dornerio.tbapp.models.tests.asm.customClasses.SinglePageCompTestOptionsList
import com.dornerio.tbapp.models.tests.asm.customClasses.SubmitTestData
import com.dornerio.tbapp.models.tests.asm.customClasses.UnattemptedSectionsSummaryData
import com.dornerio.tbapp.test.CountDownTimerViewModel
import com.dornerio.tbapp.test.asm.adapter.ASMTestDataDiffCallback

import analytics.listener.MentorshipEventListener

import asm.viewholders.ASMTestQuestionHeaderViewHolder
import asm.viewholders.ASMTestTitleViewHolder
import asm.viewholders2.CompTestQuestionViewHolder
import asm.viewholders2.SinglePageOptionsViewHolder
import drawer.viewholders.CollapsedNavItemViewHolder
import drawer.viewholders.ExpandedNavItemViewHolder
import testsubmit.SubmitTestViewHolder
import app.attempted.AttemptedSectionSummaryViewHolder
import app.attempted.AttemptedSectionSummaryViewHolder2
import app.attempted.SectionsSummaryTitleViewHolder
import app.attempted.UnattemptedSectionsSummaryViewHolder
import asm.fixedcomp.adapter.FixedCompQuestionViewHolder
import asm.fixedcomp.adapter.FixedCompViewHolder
import asm.fixedcomp.adapter.QuestionOptionsViewHolder

/**
 * Items are typed Any, so nothing at compile time ties an item to its holder; the runtime checks
 * below are the only link.
 */
class AsmTestAdapter(
    private val listener: MentorshipEventListener,
    private val timerViewModel: CountDownTimerViewModel
) : ListAdapter<Any, RecyclerView.ViewHolder>(ASMTestDataDiffCallback()){


    // The view type of each item is the layout id of the holder that shows it.
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)

        val item = getItem(position)

        // The first matching branch wins, so if one of these item classes extends another,
        // whichever is checked earlier decides the layout. Each layout id must also be distinct,
        // since onCreateViewHolder picks a holder only by this number.
        return when {

            item is ASMTestQuestionHeader -> {
                ASMTestQuestionHeaderViewHolder.layoutResId
            }

            item is CompTestQuestion -> {
                CompTestQuestionViewHolder.layoutId
            }

            item is SinglePageCompTestOptionsList -> {
                SinglePageOptionsViewHolder.layoutId
            }

            item is CollapsedNavItemData -> {
                CollapsedNavItemViewHolder.layoutRes
            }

            item is ExpandedNavItemData -> {
                ExpandedNavItemViewHolder.LAYOUT_RES
            }

            item is SubmitTestData -> {
                SubmitTestViewHolder.layoutId
            }

            item is SectionsSummaryTitleData -> {
                SectionsSummaryTitleViewHolder.layoutId
            }

            item is UnattemptedSectionsSummaryData -> {
                UnattemptedSectionsSummaryViewHolder.layoutId
            }

            item is AttemptedSectionsSummaryData -> {
                AttemptedSectionSummaryViewHolder2.layoutId
            }
            item is AttemptedSectionData -> {
                AttemptedSectionSummaryViewHolder.layoutId
            }

            item is ASMFixedCompQuestionPlusOptions -> {
                QuestionOptionsViewHolder.layoutRes
            }

            item is ASMTestTitle -> {
                ASMTestTitleViewHolder.layoutResId
            }

            item is ASMFixedCompQuestions -> {
                FixedCompQuestionViewHolder.layoutRes
            }

            item is ASMFixedComp -> {
                FixedCompViewHolder.layoutRes
            }

            else -> {
                // An item of any other class gets view type 0, which no branch in
                // onCreateViewHolder matches, so creating its holder fails at the non-null
                // assertion there.
                0
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder was created for the view type of this same position, so its class normally
        // tells which item class to expect.
        val item = getItem(position)

        // With no else branch, a holder of a class not listed here is left showing whatever it
        // last displayed.
        when {

            holder is ASMTestQuestionHeaderViewHolder -> {

                // Each cast assumes the item class chosen in getItemViewType; if an item reaches a
                // holder meant for another class, the cast throws ClassCastException.
                holder.bind(item as ASMTestQuestionHeader, listener)

            }

            holder is CompTestQuestionViewHolder -> {

                holder.bind(item as CompTestQuestion)

            }

            holder is SinglePageOptionsViewHolder -> {

                // Only some holders receive the listener: this one, the question header, the
                // sections summary title and the fixed-comp question options.
                holder.bindOptions(item as SinglePageCompTestOptionsList, listener)

            }

            holder is CollapsedNavItemViewHolder -> {

                holder.bind(item as CollapsedNavItemData)

            }

            holder is ExpandedNavItemViewHolder -> {

                holder.bind(item as ExpandedNavItemData)

            }

            holder is SubmitTestViewHolder -> {
                // The timer view model goes only to this holder and the sections summary title
                // holder.
                holder.bind(item as SubmitTestData,timerViewModel)
            }

            holder is UnattemptedSectionsSummaryViewHolder -> {
                holder.bind(item as UnattemptedSectionsSummaryData)
            }

            holder is SectionsSummaryTitleViewHolder -> {
                // This holder is the only one given both the listener and the timer view model.
                holder.bind(item as SectionsSummaryTitleData, listener, timerViewModel)
            }

            // This check comes before AttemptedSectionSummaryViewHolder, the same order used for
            // their items in getItemViewType.
            holder is AttemptedSectionSummaryViewHolder2 -> {
                holder.bind(item as AttemptedSectionsSummaryData)
            }

            holder is AttemptedSectionSummaryViewHolder -> {
                holder.bind(item as AttemptedSectionData)
            }

            holder is ASMTestTitleViewHolder -> {
                holder.bind(item as ASMTestTitle)
            }

            holder is QuestionOptionsViewHolder -> {
                holder.bind(item as ASMFixedCompQuestionPlusOptions,listener)
            }

            holder is FixedCompQuestionViewHolder -> {
                holder.bind(item as ASMFixedCompQuestions)
            }

            holder is FixedCompViewHolder -> {
                holder.bind(item as ASMFixedComp)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // One inflater from the parent's context is shared by every create call below.
        val layoutInflater = LayoutInflater.from(parent.context)

        // Branches compare viewType against the same layout ids returned by getItemViewType; the
        // first equal id selects the holder, so two holders sharing an id would always resolve to
        // the earlier one.
        return when {

            viewType == ASMTestQuestionHeaderViewHolder.layoutResId -> {

                ASMTestQuestionHeaderViewHolder.create(
                    layoutInflater,
                    parent
                )
            }

            viewType == CompTestQuestionViewHolder.layoutId -> {

                CompTestQuestionViewHolder.create(
                    layoutInflater,
                    parent
                )

            }
            viewType == SinglePageOptionsViewHolder.layoutId -> {

                SinglePageOptionsViewHolder.create(
                    layoutInflater,
                    parent
                )

            }


            // Collapsed and expanded nav items use separate holders, so a changed item class
            // between list updates produces a new view type and a fresh holder rather than
            // rebinding the old one.
            viewType == CollapsedNavItemViewHolder.layoutRes -> {
                CollapsedNavItemViewHolder.create(
                    layoutInflater,
                    parent
                )

            }

            viewType == ExpandedNavItemViewHolder.LAYOUT_RES -> {

                ExpandedNavItemViewHolder.create(
                    layoutInflater,
                    parent
                )
            }

            viewType == SubmitTestViewHolder.layoutId -> {

                SubmitTestViewHolder.create(
                    layoutInflater,
                    parent
                )
            }

            viewType == UnattemptedSectionsSummaryViewHolder.layoutId -> {

                UnattemptedSectionsSummaryViewHolder.create(
                    layoutInflater,
                    parent
                )
            }

            viewType == SectionsSummaryTitleViewHolder.layoutId -> {

                SectionsSummaryTitleViewHolder.create(
                    layoutInflater,
                    parent
                )
            }

            viewType == AttemptedSectionSummaryViewHolder2.layoutId -> {

                AttemptedSectionSummaryViewHolder2.create(
                    layoutInflater,
                    parent
                )
            }

            viewType == AttemptedSectionSummaryViewHolder.layoutId -> {
                AttemptedSectionSummaryViewHolder.create(
                    layoutInflater,
                    parent
                )
            }

            // The ASM title, fixed-comp question options, fixed-comp questions and fixed-comp
            // holders are all created with the same two arguments as the others.
            viewType == ASMTestTitleViewHolder.layoutResId -> {
                ASMTestTitleViewHolder.create(layoutInflater,parent)
            }

            viewType == QuestionOptionsViewHolder.layoutRes -> {
                QuestionOptionsViewHolder.create(layoutInflater,parent)
            }

            viewType == FixedCompQuestionViewHolder.layoutRes -> {
                FixedCompQuestionViewHolder.create(layoutInflater,parent)
            }

            // Any viewType left unmatched falls to null, and the trailing non-null assertion turns
            // that into a NullPointerException instead of returning no holder.
            viewType == FixedCompViewHolder.layoutRes -> {
                FixedCompViewHolder.create(layoutInflater,parent)
            }

            else -> null
        }!!
    }
}

/*
 * Tells a RecyclerView DiffUtil how to match and compare the mixed rows of the test screen list:
 * questions, option lists, navigation items, section summaries, titles and submit rows. Both
 * methods act only when the two items are instances of the same one of twelve model classes; a
 * pair of different or unlisted classes is never matched. areItemsTheSame uses each class's full
 * equals for identity. areContentsTheSame, which DiffUtil calls only for pairs already judged the
 * same item, compares a narrower set of fields per type to decide whether a row must be rebound.
 */
package com.dornerio.tbapp.test.asm.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.tests.asm.ASMTestQuestionHeader;
import com.dornerio.tbapp.models.tests.asm.customClasses.ASMFixedCompQuestionPlusOptions;
import com.dornerio.tbapp.models.tests.asm.customClasses.ASMTestTitle;
import com.dornerio.tbapp.models.tests.asm.customClasses.AttemptedSectionData;
import com.dornerio.tbapp.models.tests.asm.customClasses.AttemptedSectionsSummaryData;
import com.dornerio.tbapp.models.tests.asm.customClasses.CollapsedNavItemData;
import com.dornerio.tbapp.models.tests.asm.customClasses.CompTestQuestion;
import com.dornerio.tbapp.models.tests.asm.customClasses.ExpandedNavItemData;
import com.dornerio.tbapp.models.tests.asm.customClasses.SectionsSummaryTitleData;
import com.dornerio.tbapp.models.tests.asm.customClasses.SinglePageCompTestOptionsList;
import com.dornerio.tbapp.models.tests.asm.customClasses.SubmitTestData;
import com.dornerio.tbapp.models.tests.asm.customClasses.UnattemptedSectionsSummaryData;

import kotlin.jvm.internal.Intrinsics;

public final class ASMTestDataDiffCallback extends DiffUtil.ItemCallback<Object> {

    /**
     * Decides identity: true only when both items belong to the same listed class and are equal by
     * that class's equals. A header compared with a title, for example, passes no branch and falls
     * through to false.
     */
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Both arguments must be non-null; checkNotNullParameter throws before any type test runs.
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Every branch tests both items, so a mixed pair skips all branches rather than calling
        // equals across types.
        if (oldItem instanceof ASMTestQuestionHeader &&
            newItem instanceof ASMTestQuestionHeader) {
            return oldItem.equals(newItem);
        } else if (oldItem instanceof CompTestQuestion &&
                   newItem instanceof CompTestQuestion) {
            return oldItem.equals(newItem);
        } else if (oldItem instanceof SinglePageCompTestOptionsList &&
                   newItem instanceof SinglePageCompTestOptionsList) {
            return oldItem.equals(newItem);
        } else if (oldItem instanceof CollapsedNavItemData &&
                   newItem instanceof CollapsedNavItemData) {
            return oldItem.equals(newItem);
        } else if (oldItem instanceof ExpandedNavItemData &&
                   newItem instanceof ExpandedNavItemData) {
            return oldItem.equals(newItem);
        } else if (oldItem instanceof SubmitTestData &&
                   newItem instanceof SubmitTestData) {
            return oldItem.equals(newItem);
        } else if (oldItem instanceof SectionsSummaryTitleData &&
                   newItem instanceof SectionsSummaryTitleData) {
            return oldItem.equals(newItem);
        } else if (oldItem instanceof UnattemptedSectionsSummaryData &&
                   newItem instanceof UnattemptedSectionsSummaryData) {
            return oldItem.equals(newItem);
        } else if (oldItem instanceof AttemptedSectionsSummaryData &&
                   newItem instanceof AttemptedSectionsSummaryData) {
            return oldItem.equals(newItem);
        } else if (oldItem instanceof AttemptedSectionData &&
                   newItem instanceof AttemptedSectionData) {
            return oldItem.equals(newItem);
        } else if (oldItem instanceof ASMTestTitle &&
                   newItem instanceof ASMTestTitle) {
            return oldItem.equals(newItem);
        } else if (oldItem instanceof ASMFixedCompQuestionPlusOptions &&
                   newItem instanceof ASMFixedCompQuestionPlusOptions) {
            return oldItem.equals(newItem);
        }
        // Unlisted classes, and pairs of two different listed classes, count as different items,
        // so DiffUtil treats the change as a removal plus an insertion.
        return false;
    }

    /**
     * DiffUtil reaches this only after areItemsTheSame returned true for the pair; returning false
     * here makes the adapter rebind that row.
     */
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if (oldItem instanceof ASMTestQuestionHeader &&
            newItem instanceof ASMTestQuestionHeader) {
            ASMTestQuestionHeader oldASMTestQuestionHeader = (ASMTestQuestionHeader) oldItem;
            ASMTestQuestionHeader newASMTestQuestionHeader = (ASMTestQuestionHeader) newItem;
            // The negated chain of ORs is true only when question id, marked flag, attempted
            // option and question number all match; Intrinsics.areEqual treats two nulls as equal.
            // Example: same id, option and number, but marked goes from false to true, gives
            // false, so the header is redrawn.
            return !(!Intrinsics.areEqual(oldASMTestQuestionHeader.getQuestionId(),
                                   newASMTestQuestionHeader.getQuestionId())
                     || oldASMTestQuestionHeader.isMarked() !=
                     newASMTestQuestionHeader.isMarked()
                     || !Intrinsics.areEqual(oldASMTestQuestionHeader.getAttemptedOption(),
                                      newASMTestQuestionHeader.getAttemptedOption())
                     || !Intrinsics.areEqual(oldASMTestQuestionHeader.getQuestionNumber(),
                                      newASMTestQuestionHeader.getQuestionNumber()));
        } else if (oldItem instanceof CompTestQuestion &&
                   newItem instanceof CompTestQuestion) {
            CompTestQuestion oldCompTestQuestion = (CompTestQuestion) oldItem;
            CompTestQuestion newCompTestQuestion = (CompTestQuestion) newItem;
            // Comprehension questions are compared only by their question; no other field of the
            // class triggers a rebind.
            return Intrinsics.areEqual(oldCompTestQuestion.getQuestion(),
                                newCompTestQuestion.getQuestion());
        } else if (oldItem instanceof SinglePageCompTestOptionsList &&
                   newItem instanceof SinglePageCompTestOptionsList) {
            SinglePageCompTestOptionsList oldSinglePageCompTestOptionsList = (SinglePageCompTestOptionsList) oldItem;
            SinglePageCompTestOptionsList newSinglePageCompTestOptionsList = (SinglePageCompTestOptionsList) newItem;
            // Same test as the header minus the question number: id, marked flag and attempted
            // option must all match.
            return !(!Intrinsics.areEqual(oldSinglePageCompTestOptionsList.getQuestionId(),
                                   newSinglePageCompTestOptionsList.getQuestionId())
                     || oldSinglePageCompTestOptionsList.isMarked() !=
                     newSinglePageCompTestOptionsList.isMarked()
                     || !Intrinsics.areEqual(oldSinglePageCompTestOptionsList.getAttemptedOption(),
                                      newSinglePageCompTestOptionsList.getAttemptedOption()));
        } else if (oldItem instanceof CollapsedNavItemData &&
                   newItem instanceof CollapsedNavItemData) {
            CollapsedNavItemData oldCollapsedNavItemData = (CollapsedNavItemData) oldItem;
            CollapsedNavItemData newCollapsedNavItemData = (CollapsedNavItemData) newItem;
            // Collapsed and expanded navigation items are compared only by section name.
            return Intrinsics.areEqual(oldCollapsedNavItemData.getSectionName(),
                                newCollapsedNavItemData.getSectionName());
        } else if (oldItem instanceof ExpandedNavItemData &&
                   newItem instanceof ExpandedNavItemData) {
            ExpandedNavItemData oldExpandedNavItemData = (ExpandedNavItemData) oldItem;
            ExpandedNavItemData newExpandedNavItemData = (ExpandedNavItemData) newItem;
            return Intrinsics.areEqual(oldExpandedNavItemData.getSectionName(),
                                newExpandedNavItemData.getSectionName());
        } else if (oldItem instanceof SubmitTestData &&
                   newItem instanceof SubmitTestData) {
            // Submit rows depend only on their item name.
            return ((SubmitTestData) oldItem).getItemName() ==
                   ((SubmitTestData) newItem).getItemName();
        } else if (oldItem instanceof SectionsSummaryTitleData &&
                   newItem instanceof SectionsSummaryTitleData) {
            // The summary title row depends only on whether the test is completed.
            return ((SectionsSummaryTitleData) oldItem).isTestCompleted() ==
                   ((SectionsSummaryTitleData) newItem).isTestCompleted();
        } else if (oldItem instanceof UnattemptedSectionsSummaryData &&
                   newItem instanceof UnattemptedSectionsSummaryData) {
            // Unattempted summaries compare their description, attempted summaries their whole
            // list, and a single attempted section its title value.
            return Intrinsics.areEqual(((UnattemptedSectionsSummaryData) oldItem).getDescription(),
                                ((UnattemptedSectionsSummaryData) newItem).getDescription());
        } else if (oldItem instanceof AttemptedSectionsSummaryData &&
                   newItem instanceof AttemptedSectionsSummaryData) {
            return Intrinsics.areEqual(((AttemptedSectionsSummaryData) oldItem).getList(),
                                ((AttemptedSectionsSummaryData) newItem).getList());
        } else if (oldItem instanceof AttemptedSectionData &&
                   newItem instanceof AttemptedSectionData) {
            return Intrinsics.areEqual(((AttemptedSectionData) oldItem).getTitleValue(),
                                ((AttemptedSectionData) newItem).getTitleValue());
        } else if (oldItem instanceof ASMTestTitle &&
                   newItem instanceof ASMTestTitle) {
            ASMTestTitle oldASMTestTitle = (ASMTestTitle) oldItem;
            ASMTestTitle newASMTestTitle = (ASMTestTitle) newItem;
            // A title row stays unchanged only if title, limit and skip all match; any one
            // difference gives false.
            return !(oldASMTestTitle.getTitle() != newASMTestTitle.getTitle()
                     || oldASMTestTitle.getLimit() != newASMTestTitle.getLimit()
                     || oldASMTestTitle.getSkip() != newASMTestTitle.getSkip());
        } else if (oldItem instanceof ASMFixedCompQuestionPlusOptions &&
                   newItem instanceof ASMFixedCompQuestionPlusOptions) {
            ASMFixedCompQuestionPlusOptions oldASMFixedCompQuestionPlusOptions = (ASMFixedCompQuestionPlusOptions) oldItem;
            ASMFixedCompQuestionPlusOptions newASMFixedCompQuestionPlusOptions = (ASMFixedCompQuestionPlusOptions) newItem;
            // This row is rebound only when its question id or marked flag changes; fields not
            // compared here, such as any attempted option, do not affect the result.
            return !(!Intrinsics.areEqual(oldASMFixedCompQuestionPlusOptions.getQuestionId(),
                                   newASMFixedCompQuestionPlusOptions.getQuestionId())
                     || oldASMFixedCompQuestionPlusOptions.isMarked()
                        != newASMFixedCompQuestionPlusOptions.isMarked());
        }
        // Reached only for pairs that no branch covers; pairs that passed areItemsTheSame always
        // hit a branch, because both methods list the same classes.
        return false;
    }
}

/*
 * Tells a RecyclerView's DiffUtil how to match and compare the mixed item types of the
 * test-attempt screens. DiffUtil calls areItemsTheSame first to pair an old row with a new one,
 * and calls areContentsTheSame only on pairs it accepted, to decide whether that row must be
 * rebound. Each method tests both items against the same list of model classes in the same order,
 * and a pair of different classes never matches. Every equality check goes through Kotlin's
 * null-safe Intrinsics.areEqual, so two null fields count as equal.
 */
package com.dornerio.tbapp.revampedTest.adapters;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.tests.asm.customClasses.SubmitTestData;
import com.dornerio.tbapp.models.tests.attempt.GenericOptionNonNumericalData;
import com.dornerio.tbapp.models.tests.attempt.GenericOptionNumericalData;
import com.dornerio.tbapp.models.tests.attempt.GenericQuestionData;
import com.dornerio.tbapp.models.tests.attempt.TestAttemptGridViewItem;
import com.dornerio.tbapp.models.tests.attempt.TestAttemptListViewItem;
import com.dornerio.tbapp.models.tests.attempt.TestAttemptNavigationData;
import com.dornerio.tbapp.models.tests.attempt.TestAttemptNavigationSectionData;

import kotlin.jvm.internal.Intrinsics;

/**
 * The item type is Object because one adapter shows several unrelated model classes, so every
 * check must first find a class that both items belong to.
 */
public final class TestAttemptDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        // These Kotlin checks throw at once if a caller passes null despite the @NonNull
        // annotations.
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // For question rows the displayed value alone decides whether the row needs rebinding.
        if(oldItem instanceof GenericQuestionData && newItem instanceof GenericQuestionData){
            return Intrinsics.areEqual(((GenericQuestionData) oldItem).getValue(),((GenericQuestionData) newItem).getValue());
        }
        else if(oldItem instanceof GenericOptionNumericalData && newItem instanceof GenericOptionNumericalData){
            // A numerical answer row is unchanged only if both the typed answer and the question
            // it belongs to are equal.
            return Intrinsics.areEqual(((GenericOptionNumericalData) oldItem).getUserAnswer(),((GenericOptionNumericalData) newItem).getUserAnswer()) && Intrinsics.areEqual(((GenericOptionNumericalData) oldItem).getQuestionId(),((GenericOptionNumericalData) newItem).getQuestionId());
        }
        else if(oldItem instanceof GenericOptionNonNumericalData && newItem instanceof GenericOptionNonNumericalData){
            // Three fields must all match: the option list, the marked option and the question id.
            // Marking a different option on the same question therefore rebinds the row.
            return Intrinsics.areEqual(((GenericOptionNonNumericalData) oldItem).getOptions(),((GenericOptionNonNumericalData) newItem).getOptions()) && Intrinsics.areEqual(((GenericOptionNonNumericalData) oldItem).getMarkedOption(),((GenericOptionNonNumericalData) newItem).getMarkedOption()) && Intrinsics.areEqual(((GenericOptionNonNumericalData) oldItem).getQuestionId(),((GenericOptionNonNumericalData) newItem).getQuestionId());
        }
        else if(oldItem instanceof TestAttemptNavigationData && newItem instanceof TestAttemptNavigationData){
            // A navigation item holds a list view and a grid view, and both must be equal for its
            // content to count as unchanged.
            return Intrinsics.areEqual(((TestAttemptNavigationData) oldItem).getListView(),(((TestAttemptNavigationData) newItem).getListView())) && Intrinsics.areEqual(((TestAttemptNavigationData) oldItem).getGridView(),(((TestAttemptNavigationData) newItem).getGridView()));
        }
        else if(oldItem instanceof TestAttemptNavigationSectionData && newItem instanceof TestAttemptNavigationSectionData){
            // A section header is unchanged only when its name, its attempted, unattempted and
            // unseen counts, and its data all match. For example, moving one question from
            // unattempted to attempted changes two counts and rebinds the header.
            return Intrinsics.areEqual(((TestAttemptNavigationSectionData) oldItem).getSectionName(),(((TestAttemptNavigationSectionData) newItem).getSectionName()))
                    &&
                    ((TestAttemptNavigationSectionData) oldItem).getAttemptedCount() == ((TestAttemptNavigationSectionData) newItem).getAttemptedCount()
                    &&
                    ((TestAttemptNavigationSectionData) oldItem).getUnattemptedCount() == ((TestAttemptNavigationSectionData) newItem).getUnattemptedCount()
                    &&
                    ((TestAttemptNavigationSectionData) oldItem).getUnseenCount() == ((TestAttemptNavigationSectionData) newItem).getUnseenCount()
                    &&
                    Intrinsics.areEqual(((TestAttemptNavigationSectionData) oldItem).getData(), ((TestAttemptNavigationSectionData) newItem).getData());
        }
        else if(oldItem instanceof TestAttemptListViewItem && newItem instanceof TestAttemptListViewItem){
                // Question id and question number are compared with equality, and the marked and
                // attempted flags with ==.
                return Intrinsics.areEqual(((TestAttemptListViewItem) oldItem).getQuestionId(),(((TestAttemptListViewItem) newItem).getQuestionId())) &&
                        ((TestAttemptListViewItem) oldItem).isMarked() == ((TestAttemptListViewItem) newItem).isMarked()
                        &&
                        ((TestAttemptListViewItem) oldItem).getQuestionNumber() == ((TestAttemptListViewItem) newItem).getQuestionNumber()
                        && ((TestAttemptListViewItem) oldItem).getQuestionAnswered() && ((TestAttemptListViewItem) newItem).getQuestionAnswered()
                        &&
                        ((TestAttemptListViewItem) oldItem).getQuestionAttempted() == ((TestAttemptListViewItem) newItem).getQuestionAttempted();
        }
        else if(oldItem instanceof SubmitTestData && newItem instanceof SubmitTestData){
            // The resource id is compared as a primitive and the item value with null-safe
            // equality.
            return ((SubmitTestData) oldItem).getItemName() == ((SubmitTestData) newItem).getItemName() &&
                    Intrinsics.areEqual(((SubmitTestData) oldItem).getItemValue(), (((SubmitTestData) newItem).getItemValue())) && ((SubmitTestData) oldItem).getResourceId() == ((SubmitTestData) newItem).getResourceId();
        }
        else if(oldItem instanceof TestAttemptGridViewItem && newItem instanceof TestAttemptGridViewItem){
            // The answered flag and the question id are the fields compared with equality here.
            return ((TestAttemptGridViewItem) oldItem).getQuestionAnswered() == ((TestAttemptGridViewItem) newItem).getQuestionAnswered() && ((TestAttemptGridViewItem) oldItem).isMarkedForReview() && ((TestAttemptGridViewItem) newItem).isMarkedForReview() && Intrinsics.areEqual(((TestAttemptGridViewItem) oldItem).getQuestionId(), ((TestAttemptGridViewItem) newItem).getQuestionId());
        }
        // Reached when the two items are of different classes or of a class not listed above, so
        // such a pair always rebinds.
        return false;

    }

    /**
     * DiffUtil uses this answer to decide whether an old and a new item occupy the same row. Only
     * pairs that get true here reach areContentsTheSame.
     */
    @Override
    public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if(oldItem instanceof GenericQuestionData && newItem instanceof GenericQuestionData){
            // For these model classes the item's identity is its whole equals result, so a pair
            // reaches the contents check only when the objects already compare equal.
            return Intrinsics.areEqual(oldItem, newItem);
        }
        else if(oldItem instanceof GenericOptionNumericalData && newItem instanceof GenericOptionNumericalData){
            return Intrinsics.areEqual(oldItem, newItem);
        }
        else if(oldItem instanceof GenericOptionNonNumericalData && newItem instanceof GenericOptionNonNumericalData){
            return Intrinsics.areEqual(oldItem, newItem);
        }
        else if(oldItem instanceof TestAttemptNavigationData && newItem instanceof TestAttemptNavigationData){
            // Navigation items use the same two fields for identity as for contents, so a matched
            // pair also has equal contents.
            return Intrinsics.areEqual(((TestAttemptNavigationData) oldItem).getListView(),(((TestAttemptNavigationData) newItem).getListView())) && Intrinsics.areEqual(((TestAttemptNavigationData) oldItem).getGridView(),(((TestAttemptNavigationData) newItem).getGridView()));
        }
        else if(oldItem instanceof TestAttemptNavigationSectionData && newItem instanceof TestAttemptNavigationSectionData){
            return Intrinsics.areEqual(oldItem, newItem);
        }
        else if(oldItem instanceof TestAttemptListViewItem && newItem instanceof TestAttemptListViewItem){
            // List rows are identified by question id alone. A change to a row's marked or
            // attempted state therefore updates that row in place instead of removing it and
            // inserting a new one.
            return Intrinsics.areEqual(((TestAttemptListViewItem) oldItem).getQuestionId(),(((TestAttemptListViewItem) newItem).getQuestionId()));
        }
        else if(oldItem instanceof SubmitTestData && newItem instanceof SubmitTestData){
            return Intrinsics.areEqual(oldItem, newItem);
        }
        else if(oldItem instanceof TestAttemptGridViewItem && newItem instanceof TestAttemptGridViewItem){
            // Grid cells are keyed by question id in the same way as list rows.
            return Intrinsics.areEqual(((TestAttemptGridViewItem) oldItem).getQuestionId(),(((TestAttemptGridViewItem) newItem).getQuestionId()));
        }
        // Items of different or unlisted classes are never treated as the same row.
        return false;
    }
}

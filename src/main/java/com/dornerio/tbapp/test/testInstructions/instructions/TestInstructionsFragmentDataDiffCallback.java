/*
 * Tells RecyclerView's DiffUtil how to match and compare list rows of three kinds:
 * TestInstructionTitle, TestInstructionInfo and OptionalSection. Two rows count as the same item
 * only when they are of the same kind and fully equal. Their contents are then compared through a
 * few getters for each kind. DiffUtil calls areContentsTheSame only for pairs that areItemsTheSame
 * accepted.
 */
package com.dornerio.tbapp.test.testInstructions.instructions;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.tests.instructions.OptionalSection;
import com.dornerio.tbapp.models.tests.instructions.TestInstructionInfo;
import com.dornerio.tbapp.models.tests.instructions.TestInstructionTitle;

import kotlin.jvm.internal.Intrinsics;

public final class TestInstructionsFragmentDataDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Rows of different kinds, or of any other kind, never match, so DiffUtil handles them as
        // a removal plus an insertion.
        if (oldItem instanceof TestInstructionTitle && newItem instanceof TestInstructionTitle) {
            return Intrinsics.areEqual(oldItem, newItem);
        } else if (oldItem instanceof TestInstructionInfo && newItem instanceof TestInstructionInfo) {
            return Intrinsics.areEqual(oldItem, newItem);
        } else if (oldItem instanceof OptionalSection && newItem instanceof OptionalSection) {
            return Intrinsics.areEqual(oldItem, newItem);
        } else {
            return false;
        }
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if (oldItem instanceof TestInstructionTitle && newItem instanceof TestInstructionTitle) {
            return Intrinsics.areEqual(((TestInstructionTitle) oldItem).getTestName(), ((TestInstructionTitle) newItem).getTestName());
        } else if (oldItem instanceof TestInstructionInfo && newItem instanceof TestInstructionInfo) {
            return Intrinsics.areEqual(((TestInstructionInfo) oldItem).getInstruction(), ((TestInstructionInfo) newItem).getInstruction());
        } else if (oldItem instanceof OptionalSection && newItem instanceof OptionalSection) {
            // All three values must match for an OptionalSection row to count as unchanged.
            return Intrinsics.areEqual(((OptionalSection) oldItem).getSectionSerialNumber(), ((OptionalSection) newItem).getSectionSerialNumber())
                    && Intrinsics.areEqual(((OptionalSection) oldItem).getSelectedOptionalSectionTitle(), ((OptionalSection) newItem).getSelectedOptionalSectionTitle())
                    && ((OptionalSection) oldItem).getAgreeAndContinueClicked() == ((OptionalSection) newItem).getAgreeAndContinueClicked();
        } else {
            // This branch covers pairs that areItemsTheSame always rejects, and DiffUtil does not
            // ask about contents for those pairs.
            return true;
        }
    }
}

package com.dornerio.tbapp.test.testInstructions.instructions;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.tests.instructions.OptionalSection;
import com.dornerio.tbapp.models.tests.instructions.TestInstructionInfo;
import com.dornerio.tbapp.models.tests.instructions.TestInstructionTitle;

import mz0.r_2;

/**
 * Diff rules for the instructions list, which mixes titles, info rows and optional sections.
 */
public final class TestInstructionsFragmentDataDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        r_2.j(oldItem, "oldItem");
        r_2.j(newItem, "newItem");
        if (oldItem instanceof TestInstructionTitle && newItem instanceof TestInstructionTitle) {
            return r_2.e(oldItem, newItem);
        } else if (oldItem instanceof TestInstructionInfo && newItem instanceof TestInstructionInfo) {
            return r_2.e(oldItem, newItem);
        } else if (oldItem instanceof OptionalSection && newItem instanceof OptionalSection) {
            return r_2.e(oldItem, newItem);
        } else {
            return false;
        }
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        r_2.j(oldItem, "oldItem");
        r_2.j(newItem, "newItem");
        // Contents compare only the fields each row displays; the identity check above already
        // used full equality.
        if (oldItem instanceof TestInstructionTitle && newItem instanceof TestInstructionTitle) {
            return r_2.e(((TestInstructionTitle) oldItem).getTestName(), ((TestInstructionTitle) newItem).getTestName());
        } else if (oldItem instanceof TestInstructionInfo && newItem instanceof TestInstructionInfo) {
            return r_2.e(((TestInstructionInfo) oldItem).getInstruction(), ((TestInstructionInfo) newItem).getInstruction());
        } else if (oldItem instanceof OptionalSection && newItem instanceof OptionalSection) {
            // An optional-section row is redrawn when its serial number, its chosen section title
            // or its agree-and-continue flag changes.
            return r_2.e(((OptionalSection) oldItem).getSectionSerialNumber(), ((OptionalSection) newItem).getSectionSerialNumber())
                    && r_2.e(((OptionalSection) oldItem).getSelectedOptionalSectionTitle(), ((OptionalSection) newItem).getSelectedOptionalSectionTitle())
                    && ((OptionalSection) oldItem).getAgreeAndContinueClicked() == ((OptionalSection) newItem).getAgreeAndContinueClicked();
        } else {
            return true;
        }
    }
}

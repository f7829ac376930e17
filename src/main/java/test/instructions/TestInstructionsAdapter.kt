/*
 * Drives the test instructions list, holding titles, info entries and optional sections in one
 * ListAdapter diffed by TestInstructionsFragmentDataDiffCallback. getItemViewType maps each item's
 * class to a layout id, onCreateViewHolder maps that id back to its holder, and onBindViewHolder
 * casts the item according to the holder's type. allowOptional is a public var read at bind time,
 * so changing it affects only rows bound afterwards.
 */
package test.instructions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.models.tests.instructions.OptionalSection
import com.dornerio.tbapp.models.tests.instructions.TestInstructionInfo
import com.dornerio.tbapp.models.tests.instructions.TestInstructionTitle
import com.dornerio.tbapp.test.testInstructions.instructions.TestInstructionsFragmentDataDiffCallback

class TestInstructionsAdapter(
    var allowOptional: Boolean,
) : ListAdapter<Any, RecyclerView.ViewHolder>(TestInstructionsFragmentDataDiffCallback()) {

    /**
     * Layout ids serve as view types, so the three kinds stay apart only while their layouts
     * differ. Any other item class yields 0.
     */
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        val item = getItem(position)

        return if (item is TestInstructionTitle) {
            TestInstructionTitleViewHolder.getLayoutId()

        } else if (item is TestInstructionInfo) {
            TestInstructionInfoViewHolder.getLayoutId()

        } else if (item is OptionalSection) {
            OptionalSectionHolder.layoutRes
        } else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        // The casts hold because the holder was created from the view type derived from this same
        // item's class. A holder of any other type is left unbound.
        when (holder) {
            is TestInstructionTitleViewHolder -> {
                holder.bind(item as TestInstructionTitle)
            }
            is TestInstructionInfoViewHolder -> {
                holder.bind(item as TestInstructionInfo)
            }
            is OptionalSectionHolder -> {
                holder.bind(item as OptionalSection, allowOptional)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        when (viewType) {
            TestInstructionTitleViewHolder.getLayoutId() -> return TestInstructionTitleViewHolder.inflate(
                inflater,
                parent
            )
            TestInstructionInfoViewHolder.getLayoutId() -> return TestInstructionInfoViewHolder.inflate(
                inflater,
                parent
            )
            OptionalSectionHolder.layoutRes -> return OptionalSectionHolder.create(inflater, parent)
        }
        // Reached for any view type not listed above, such as the 0 returned for an unknown item
        // class.
        throw NullPointerException()
    }
}

/*
 * Renders one optional test section in the instructions list and opens a bottom sheet for choosing
 * its subsection. bind first derives a fallback title from the serial number or custom text.
 * updateTitle then shows either the chosen section's title in bold or that fallback, setupClick
 * wires the tap, and updateBackground picks the border. The title field is kept across binds so
 * that the bottom sheet receives the same fallback text.
 */
package test.instructions

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.config.AppPreferences
import app.test.databinding.IconTextBinding
import app.ui.dimens.AppViewUtils
import com.dornerio.tbapp.models.tests.instructions.OptionalSection
import com.dornerio.tbapp.revampedTest.TestAttemptActivity
import com.dornerio.tbapp.test.R
import com.dornerio.tbapp.test.testInstructions.zenleLorSections.ZenleLorTestSectionBottomSheetFragment

class OptionalSectionHolder(private val binding: IconTextBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Written only in bind, and only when the item has a serial number, then read by updateTitle
     * and by the click handler.
     */
    private var title: String = ""

    /**
     * This is the factory that will create an instance of this holder(view)
     * in the [TestInstructionsAdapter.onCreateViewHolder] method
     */
    companion object Factory {

        fun create(inflater: LayoutInflater, viewGroup: ViewGroup): OptionalSectionHolder {
            val binding =
                (DataBindingUtil.inflate(inflater, layoutRes, viewGroup, false) as IconTextBinding)
            return OptionalSectionHolder(binding)
        }

        val layoutRes: Int = R.layout.item_test_optional_sections
    }

    fun bind(item: OptionalSection, allowOptional: Boolean) {
        val sectionSerialNumber = item.sectionSerialNumber
        if (sectionSerialNumber != null) {
            // The same Int conversion is repeated in onSectionClick for the bottom sheet
            // arguments.
            val serialNumber = sectionSerialNumber.toInt()

            // Without custom text the title is "Your " plus AppViewUtils' ordinal of the serial
            // number plus " Section". Otherwise the custom text is used.
            title = if (item.customText.isNullOrEmpty()) {
                "Your ${AppViewUtils.instance.toOrdinal(serialNumber)} Section"
            } else {
                item.customText.toString()
            }
        }

        // Must run after title is assigned above, because the unselected branch displays it.
        updateTitle(item)

        setupClick(item, allowOptional)
        updateBackground(item)
    }

    private fun setupClick(item: OptionalSection, allowOptional: Boolean) {
        val subSectionList = ArrayList<String>()
        val subsections = item.subsections
        if (subsections != null) {
            for (subsection in subsections) {
                subSectionList.add("${subsection.title}")
            }
        }

        // The listener captures this bind's item and allowOptional, and is replaced on every
        // rebind.
        binding.root.setOnClickListener {
            onSectionClick(item, allowOptional, this, it)
        }
    }

    /**
     * Does nothing when the item has no serial number. Both branches show the same sheet built
     * from the serial number, selectedSubsectionSSSNo and the current title, and both require the
     * row's context to be a TestAttemptActivity.
     */
    private fun onSectionClick(
        item: OptionalSection,
        allowOptional: Boolean,
        holder: RecyclerView.ViewHolder,
        view: View?
    ) {
        val sectionSerialNumber = item.sectionSerialNumber
        if (sectionSerialNumber != null) {
            val sectionSerialNumberAsInt = sectionSerialNumber.toInt()

            if (allowOptional) {
                ZenleLorTestSectionBottomSheetFragment.newInstance(
                    sectionSerialNumberAsInt,
                    item.selectedSubsectionSSSNo,
                    title
                )
                    .show(
                        (this.itemView.context as TestAttemptActivity).supportFragmentManager,
                        "ZenleLorTestSectionBottomSheetFragment"
                    )
            } else {
                ZenleLorTestSectionBottomSheetFragment.newInstance(
                    sectionSerialNumberAsInt,
                    item.selectedSubsectionSSSNo,
                    title
                )
                    .show(
                        (holder.itemView.context as TestAttemptActivity).supportFragmentManager,
                        "ZenleLorTestSectionBottomSheetFragment"
                    )
            }
        }
    }

    /**
     * A red border marks a section that is still unselected after agreeAndContinueClicked is set.
     * Otherwise theme value 0 gets bg_dark_blue and any other value gets bg_white_border.
     */
    private fun updateBackground(item: OptionalSection) {
        if (!item.isSelected && item.agreeAndContinueClicked) {
            binding.contentLayout.setBackgroundResource(com.dornerio.tbapp.resource_module.R.drawable.bg_red_border)
        } else {
            binding.contentLayout.setBackgroundResource(
                if (AppPreferences.theme == 0) com.dornerio.tbapp.resource_module.R.drawable.bg_dark_blue
                else com.dornerio.tbapp.resource_module.R.drawable.bg_white_border
            )
        }
    }

    /**
     * Both branches set the style and text, so a recycled row never keeps the previous item's bold
     * title.
     */
    private fun updateTitle(item: OptionalSection) {
        if (item.isSelected) {
            binding.titleText.setTypeface(binding.titleText.typeface, Typeface.BOLD)
            binding.titleText.text = item.selectedOptionalSectionTitle
        } else {
            binding.titleText.setTypeface(binding.titleText.typeface, Typeface.NORMAL)
            binding.titleText.text = title
        }
    }
}

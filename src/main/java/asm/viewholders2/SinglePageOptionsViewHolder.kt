/*
 * Builds a horizontal RadioGroup of answer choices for one question on every bind and reports
 * option taps to an optional listener. A recycled holder first drops its old group, then makes one
 * button per option. The previously attempted option is found by comparing `attemptedOption` with
 * each `optionId` as a string. Each button gets a click handler that re-tints the group, clears
 * the choice when the attempted option is tapped again, and sends either an empty string or the
 * option id to `trackPageEvent`. This code never changes `item.attemptedOption`, so handlers
 * compare against the value from bind time.
 */
package asm.viewholders2

import android.content.res.ColorStateList
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import analytics.listener.MentorshipEventListener
import app.test.databinding.SingleCompOptionsBinding
import app.ui.dimens.AppViewUtils
import com.dornerio.tbapp.base.utils.ThemeAttributeUtils
import com.dornerio.tbapp.models.tests.asm.customClasses.SinglePageCompTestOptionsList
import com.dornerio.tbapp.test.R

class SinglePageOptionsViewHolder(private val binding: SingleCompOptionsBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bindOptions(item: SinglePageCompTestOptionsList, listener: MentorshipEventListener?) {
        // Holders are reused, so without this each bind would stack another group under the old
        // one.
        binding.optionsLayout.removeAllViews()

        val optionList = item.optionList

        // The array is kept so that each click handler can reach every button in the group.
        val radioButton = arrayOfNulls<RadioButton>(optionList.size)
        val rg = RadioGroup(itemView.context)
        rg.orientation = RadioGroup.HORIZONTAL

        for (i in optionList.indices) {
            radioButton[i] = RadioButton(itemView.context)
            // Two passes of fromHtml: the first decodes escaped markup into text and the second
            // parses that text, so "&lt;b&gt;A&lt;/b&gt;" becomes "<b>A</b>" and then a bold A.
            val option = Html.fromHtml(Html.fromHtml(optionList[i].value).toString())
            radioButton[i]?.text = option
            // RadioGroup tracks the checked button by view id, so options sharing an optionId
            // would clash.
            radioButton[i]?.id = optionList[i].optionId
            radioButton[i]?.setTextColor(ThemeAttributeUtils.getThemeAttributeColor(itemView.context, com.dornerio.tbapp.resource_module.R.attr.color_textPrimary))
            rg.addView(radioButton[i])
            // The button must already be added, because addView is what gives it
            // RadioGroup.LayoutParams. Before that its layoutParams is null and this cast would
            // throw.
            val params = radioButton[i]?.layoutParams as RadioGroup.LayoutParams
            params.bottomMargin = AppViewUtils.dpToPx(16)
            params.marginEnd = AppViewUtils.dpToPx(40)
            radioButton[i]?.layoutParams = params

            // An empty attemptedOption means nothing was answered. Otherwise, for example, "3"
            // matches only the option whose optionId is 3.
            if (item.attemptedOption.isNotEmpty() && item.attemptedOption.equals(optionList[i].optionId.toString())) {
                radioButton[i]?.isChecked = true
                radioButton[i]?.buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(itemView.context, com.dornerio.tbapp.resource_module.R.color.dodger_blue))
            } else {
                radioButton[i]?.isChecked = false
                radioButton[i]?.buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(itemView.context, com.dornerio.tbapp.resource_module.R.color.dark_greyish_blue))
            }

            radioButton[i]?.let {
                AppViewUtils.setOnDebouncedClickListener(it) {
                    // Every button goes back to grey first, so only the tapped one ends up
                    // highlighted.
                    for (button in radioButton) {
                            button?.buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(itemView.context, com.dornerio.tbapp.resource_module.R.color.dark_greyish_blue))
                    }

                    radioButton[i]?.buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(itemView.context, com.dornerio.tbapp.resource_module.R.color.dodger_blue))

                    // Tapping the already attempted option clears the selection
                    if (item.attemptedOption.isNotEmpty() && item.attemptedOption.equals(optionList[i].optionId.toString())) {
                        radioButton[i]?.isChecked = false
                        rg.clearCheck()
                        radioButton[i]?.buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(itemView.context, com.dornerio.tbapp.resource_module.R.color.dark_greyish_blue))
                    }

                    // With attemptedOption "3", tapping option 3 sends "" to clear the answer,
                    // while tapping option 5 sends "5".
                    listener?.trackPageEvent(if (item.attemptedOption.isNotEmpty() && item.attemptedOption.equals(optionList[i].optionId.toString())) "" else optionList[i].optionId.toString() , optionList[i].questionId, optionList[i].formattedCurrentQuestion, item.isMarked, item.sectionNumber)
                }
            }
        }
        // The group is attached only after all its buttons are configured.
        binding.optionsLayout.addView(rg)
    }

    companion object {
        fun create(
            inflater: LayoutInflater,
            viewGroup: ViewGroup,
        ): SinglePageOptionsViewHolder {
            val itemBinding: SingleCompOptionsBinding =
                DataBindingUtil.inflate(inflater, SinglePageOptionsViewHolder.layoutId, viewGroup, false)
            return SinglePageOptionsViewHolder(itemBinding)
        }

        val layoutId = R.layout.item_asm_single_comp_options_linear_layout
    }
}

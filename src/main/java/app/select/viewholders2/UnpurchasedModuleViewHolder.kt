/*
 * Renders a sample-content card for an unpurchased course module, styled by module kind and by
 * whether the module is open. bind first applies the kind's colors, icons and stat rows through
 * bindType. It then splits the date text into a date and a time, fills in the module name and
 * call-to-action text, and finally applies the active or inactive look. The active and inactive
 * branches change the same views in opposite ways. The inactive branch therefore restores colors
 * and layout values captured from the freshly inflated layout; without that, a recycled holder
 * would keep the previous item's active look.
 */
package app.select.viewholders2

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.coursemodule.ModuleClickListener
import app.databinding6.CardGridBinding
import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedModuleItemViewType
import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedPracticeModuleItemViewType
import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedQuizItemViewType
import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedTestItemViewType
import com.dornerio.tbapp.resource_module.R

class UnpurchasedModuleViewHolder(
    private var context: Context,
    private val binding: CardGridBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Captured at construction, before any bind widens the card, so bindInactiveModule can restore
     * the layout's own end constraint and width; this stays null if the card's params are not
     * ConstraintLayout params, and then nothing is restored.
     */
    private val defaultFourthCardParams =
        (binding.fourthCard.layoutParams as? ConstraintLayout.LayoutParams)?.let { it.endToEnd to it.width }
    /**
     * The label's color list as inflated, restored for inactive modules after bindActiveModule has
     * set it to blue or white.
     */
    private val defaultSecondLabelColors = binding.secondLabel.textColors

    companion object {
        private val LAYOUT_ID = com.dornerio.tbapp.select.R.layout.course_selling_demo_generic_item

        fun getLayoutRes() = LAYOUT_ID

        fun create(
            context: Context,
            inflater: LayoutInflater,
            parent: ViewGroup,
        ) = UnpurchasedModuleViewHolder(
            context,
            DataBindingUtil.inflate<CardGridBinding>(
                inflater,
                getLayoutRes(),
                parent,
                false
            )!!
        )
    }

    private fun bindDateAndTime(item: UnpurchasedModuleItemViewType) {
        // item.date must contain '|': the text before the first one becomes the date and the rest
        // the time, e.g. "A | B" gives "A" and "B". Without a '|', indexOf returns -1 and
        // substring(0, -1) throws StringIndexOutOfBoundsException.
        val date = item.date.substring(0, item.date.indexOf('|')).trim()
        val time = item.date.let {
            it.substring(it.indexOf('|') + 1)
        }.trim()
        binding.firstLabel.text = date
        binding.sixthLabel.text = time
    }

    fun bind(item: UnpurchasedModuleItemViewType, clickListener: ModuleClickListener) {
        bindType(item)
        bindDateAndTime(item)
        // Throws NullPointerException when the item has no module bundle; the availability read
        // below does the same.
        binding.seventhLabel.text = item.selvoLiaModuleBundle!!.moduleName
        // A null or empty cta falls back to the start_now string.
        binding.secondLabel.text = item.cta.let {
            if (it.isNullOrEmpty()) itemView.context.getString(R.string.start_now) else it
        }
        // Stores availability on the item itself, so later readers of isActive see the value from
        // the most recent bind.
        item.isActive = item.selvoLiaModuleBundle!!.isModuleAvailable
        if (item.isActive) {
            bindActiveModule(item, clickListener)
        } else {
            bindInactiveModule(item, clickListener)
        }
    }

    private fun bindActiveModule(
        item: UnpurchasedModuleItemViewType,
        clickListener: ModuleClickListener,
    ) {
        // Replaces any listener left from an earlier bind and hands the module bundle to the
        // listener on tap.
        binding.root.setOnClickListener { clickListener.onItemClick(item.selvoLiaModuleBundle!!) }
        // Seen modules get an outlined button with blue text and thirdIcon shown; unseen ones get
        // a filled button with white text and the icon hidden.
        if (item.isSeen) {
            binding.fourthCard.background = ContextCompat.getDrawable(
                itemView.context,
                R.drawable.bg_blue_border_button
            )
            binding.secondLabel.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.dodger_blue
                )
            )
            binding.thirdIcon.visibility = View.VISIBLE
        } else {
            binding.fourthCard.background = ContextCompat.getDrawable(
                itemView.context,
                R.drawable.bg_dodger_blue_7dp
            )
            binding.secondLabel.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.white
                )
            )
            binding.thirdIcon.visibility = View.GONE
        }
        // Hides the rows that the inactive state shows and stretches fourthCard to rootCard's end
        // at full width; assigning layoutParams back makes the view lay out again.
        binding.thirdCard.visibility = View.GONE
        binding.eighthCard.visibility = View.GONE
        binding.fourthCard.layoutParams =
            (binding.fourthCard.layoutParams as ConstraintLayout.LayoutParams)
                .also {
                    it.endToEnd = binding.rootCard.id
                    it.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                }
    }

    private fun bindInactiveModule(
        item: UnpurchasedModuleItemViewType,
        clickListener: ModuleClickListener,
    ) {
        // Inactive modules swallow clicks
        binding.root.setOnClickListener { }
        // Greys out the button and shows the cards the active state hid; secondCard is made
        // visible only on this path.
        binding.fourthCard.background = ContextCompat.getDrawable(
            itemView.context,
            R.drawable.bg_7dp_greyedout
        )
        binding.thirdCard.visibility = View.VISIBLE
        binding.eighthCard.visibility = View.VISIBLE
        binding.secondCard.visibility = View.VISIBLE
        binding.thirdIcon.visibility = View.GONE
        binding.secondLabel.setTextColor(defaultSecondLabelColors)
        // Restores the end constraint and width captured at construction, undoing the full-width
        // stretch of an earlier active bind on this holder.
        defaultFourthCardParams?.let { (endToEnd, width) ->
            binding.fourthCard.layoutParams =
                (binding.fourthCard.layoutParams as ConstraintLayout.LayoutParams)
                    .also {
                        it.endToEnd = endToEnd
                        it.width = width
                    }
        }
    }

    /**
     * Notes cards show no stat rows, so seventhCard and fifthCard are both hidden and their labels
     * are left as they were.
     */
    private fun bindNotesType(item: UnpurchasedModuleItemViewType) {
        binding.firstCard.setBackgroundColor(Color.parseColor("#bfdadd"))
        binding.secondIcon.setImageDrawable(
            ContextCompat.getDrawable(
                itemView.context,
                R.drawable.ic_demo_notes
            )
        )
        binding.ninthCard.background = ContextCompat.getDrawable(
            itemView.context,
            R.drawable.demo_green_border
        )
        binding.fourthLabel.text = itemView.context.getString(R.string.study_notes_title)
        binding.fourthLabel.setTextColor(Color.parseColor("#5aa0aa"))
        binding.fifthIcon.setImageDrawable(
            ContextCompat.getDrawable(
                itemView.context,
                R.drawable.ic_demo_small_notes
            )
        )
        binding.seventhCard.visibility = View.GONE
        binding.fifthCard.visibility = View.GONE
    }

    @SuppressLint("SetTextI18n")
    private fun bindPracticeType(item: UnpurchasedPracticeModuleItemViewType) {
        binding.firstCard.setBackgroundColor(Color.parseColor("#e7d6ce"))
        binding.secondIcon.setImageDrawable(
            ContextCompat.getDrawable(
                itemView.context,
                R.drawable.ic_demo_practice
            )
        )
        binding.ninthCard.background =
            ContextCompat.getDrawable(itemView.context, R.drawable.demo_orange_border)
        binding.fourthLabel.text = itemView.context.getString(R.string.practice)
        binding.fourthLabel.setTextColor(Color.parseColor("#cf8661"))
        binding.fifthIcon.setImageDrawable(
            ContextCompat.getDrawable(
                itemView.context,
                R.drawable.ic_demo_small_practice
            )
        )
        binding.fifthCard.visibility = View.GONE
        // The question row appears only for a positive count, e.g. 25 gives "25" followed by the
        // space_questions string; zero or less hides it. fifthCard is hidden for every practice
        // item.
        if (item.totalQuestions > 0) {
            binding.seventhCard.visibility = View.VISIBLE
            binding.fifthLabel.text =
                "${item.totalQuestions}${itemView.context.getString(R.string.space_questions)}"
            binding.fifthIconView.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.ic_test_default_light_theme
                )
            )
            // SRC_IN keeps the icon's shape but paints all of it in the given color.
            binding.fifthIconView.setColorFilter(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.orange_cf8661
                ), PorterDuff.Mode.SRC_IN
            )
        } else {
            binding.seventhCard.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindQuizType(item: UnpurchasedQuizItemViewType) {

        binding.firstCard.setBackgroundColor(Color.parseColor("#d4bde5"))
        binding.secondIcon.setImageDrawable(
            ContextCompat.getDrawable(
                itemView.context,
                R.drawable.ic_demo_quiz
            )
        )
        binding.ninthCard.background =
            ContextCompat.getDrawable(itemView.context, R.drawable.demo_purple_border)
        binding.fourthLabel.text = itemView.context.getString(R.string.quiz)
        binding.fourthLabel.setTextColor(Color.parseColor("#9762bc"))
        binding.fifthIcon.setImageDrawable(
            ContextCompat.getDrawable(
                itemView.context,
                R.drawable.ic_demo_small_quiz
            )
        )
        // Quiz and test cards show both stat rows: questions and marks in fifthLabel, and minutes
        // in thirdLabel, with both icons tinted in the kind's color.
        binding.seventhCard.visibility = View.VISIBLE
        binding.fifthCard.visibility = View.VISIBLE
        binding.fifthLabel.text =
            "${item.totalQuestions}${itemView.context.getString(R.string.space_questions)}  |  ${item.maxMarks}${itemView.context.getString(R.string.space_marks)}"
        binding.thirdLabel.text =
            "${item.totalTime}${itemView.context.getString(R.string.space_mins)}"
        binding.fifthIconView.setColorFilter(
            ContextCompat.getColor(
                itemView.context,
                R.color.purple_9762bc
            ), PorterDuff.Mode.SRC_IN
        )
        binding.fourthIcon.setImageDrawable(
            ContextCompat.getDrawable(
                itemView.context,
                R.drawable.ic_clock_test
            )
        )
        // The clock icon gets the same tint as the stat icon, so the two rows match.
        binding.fourthIcon.setColorFilter(
            ContextCompat.getColor(
                itemView.context,
                R.color.purple_9762bc
            ), PorterDuff.Mode.SRC_IN
        )
    }

    @SuppressLint("SetTextI18n")
    private fun bindTestType(item: UnpurchasedTestItemViewType) {

        binding.firstCard.setBackgroundColor(Color.parseColor("#c2d7f7"))
        binding.secondIcon.setImageDrawable(
            ContextCompat.getDrawable(
                itemView.context,
                R.drawable.ic_demo_test
            )
        )
        binding.ninthCard.background =
            ContextCompat.getDrawable(itemView.context, R.drawable.demo_blue_border)
        binding.fourthLabel.text = itemView.context.getString(R.string.test)
        binding.fourthLabel.setTextColor(Color.parseColor("#5092f6"))
        binding.fifthIcon.setImageDrawable(
            ContextCompat.getDrawable(
                itemView.context,
                R.drawable.ic_demo_test_small
            )
        )
        binding.seventhCard.visibility = View.VISIBLE
        binding.fifthCard.visibility = View.VISIBLE
        // Same layout as the quiz card, but with single spaces around the '|' separator.
        binding.fifthLabel.text =
            "${item.totalQuestions}${itemView.context.getString(R.string.space_questions)} | ${item.maxMarks}${itemView.context.getString(R.string.space_marks)}"
        binding.thirdLabel.text =
            "${item.totalTime}${itemView.context.getString(R.string.space_mins)}"
        binding.fifthIconView.setColorFilter(
            ContextCompat.getColor(
                itemView.context,
                R.color.blue_5092f6
            ), PorterDuff.Mode.SRC_IN
        )
        binding.fourthIcon.setImageDrawable(
            ContextCompat.getDrawable(
                itemView.context,
                R.drawable.ic_clock_test
            )
        )
        binding.fourthIcon.setColorFilter(
            ContextCompat.getColor(
                itemView.context,
                R.color.blue_5092f6
            ), PorterDuff.Mode.SRC_IN
        )
    }

    private fun bindType(item: UnpurchasedModuleItemViewType) {
        // The type string picks the styling; the practice, quiz and test casts throw
        // ClassCastException if the item is not the matching subclass. Any other type string
        // applies no kind styling, so a recycled holder keeps the previous item's colors and
        // icons.
        when (item.type) {
            "practice" -> bindPracticeType(item as UnpurchasedPracticeModuleItemViewType)
            "quiz" -> bindQuizType(item as UnpurchasedQuizItemViewType)
            "test" -> bindTestType(item as UnpurchasedTestItemViewType)
            "notes" -> bindNotesType(item)
        }
    }

}

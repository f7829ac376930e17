/*
 * Binds one poll answer option into a card with a progress bar, and turns clicks into EventBus
 * events. bindOption maps numeric prompts to letters, shows the rounded share as bar progress and
 * a percentage label, then styles the card one of two ways. A question view outlines the card
 * white when checked and gray otherwise, while a result view tints the bar and outline by
 * isCorrectOption. The click handler posts an Option copy marked checked rather than changing the
 * bound one, so the Option subscribers decide what to redraw.
 */
package app.renritec.adapter

import android.graphics.drawable.LayerDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding4.OptionItemBinding
import com.dornerio.tbapp.models.liveClassPolling.Option
import com.dornerio.tbapp.resource_module.R
import de.greenrobot.event.EventBus
import kotlin.math.roundToInt

class ExamOptionViewHolder(private val binding: OptionItemBinding): RecyclerView.ViewHolder(binding.root){

    private fun onOptionClick(option: Option, view: View){
        // Every click posts a checked question-view copy with a fixed questionType, even when the option
        // is already checked.
        EventBus.getDefault().post(option.copy(isChecked = true, isForQuestionView = true, questionType = "mamcq"))
    }

    fun bindOption(option: Option){
        // Layer index 1 of the progress drawable is the one tinted below; the progress drawable
        // must be a LayerDrawable with at least two layers, or the cast or lookup fails.
        val drawable = (binding.progressBar.progressDrawable as LayerDrawable).getDrawable(1)
        // Prompts "1" to "6" become "A" to "F"; any other value, such as "7" or "B", is shown
        // unchanged.
        val prompt = when(option.prompt){
            "1" -> "A"
            "2" -> "B"
            "3" -> "C"
            "4" -> "D"
            "5" -> "E"
            "6" -> "F"
            else -> option.prompt
        }
        binding.apply {
            tvPrompt.text = prompt
            // roundToInt throws on NaN, so NaN shows as 0; otherwise 42.5 rounds to 43, giving
            // progress 43 and the label "43%".
            val progress = if(option.numOfUsersAttended.isNaN()) 0 else option.numOfUsersAttended.roundToInt()
            progressBar.progress = progress
            tvPercentage.text = "$progress%"
            tvPercentage.visibility = View.GONE
            // In question view the percentage keeps its space but is hidden, so rows stay the same
            // width while results are not shown.
            if(option.isForQuestionView){
                tvPercentage.visibility = View.INVISIBLE
                optionIndicator.visibility = View.INVISIBLE
                if(option.isChecked){
                    cardOption.strokeColor = ContextCompat.getColor(
                        root.context,
                        R.color.white
                    )
                }else{
                    cardOption.strokeColor = ContextCompat.getColor(
                        root.context,
                        R.color.dark_gray
                    )
                }
            }else{
                tvPercentage.visibility = View.VISIBLE
                optionIndicator.visibility = View.GONE
                // isCorrectOption is nullable with three outcomes: true tints green, false tints
                // lipstick, and null gives a faded white bar and outline on a dark gray card.
                when(option.isCorrectOption){
                    true -> {
                        drawable.setTint(ContextCompat.getColor(root.context, R.color.green_25cd71))
                        cardOption.strokeColor = ContextCompat.getColor(
                            root.context,
                            R.color.green_25cd71
                        )
                    }
                    false -> {
                        drawable.setTint(ContextCompat.getColor(root.context,R.color.lipstick))
                        cardOption.strokeColor = ContextCompat.getColor(
                            root.context,
                            R.color.lipstick
                        )
                    }
                    null -> {
                        drawable.setTint(ContextCompat.getColor(root.context, R.color.fade_white))
                        cardOption.setCardBackgroundColor(
                            ContextCompat.getColor(
                                root.context,
                                R.color.dark_gray
                            )
                        )
                        cardOption.strokeColor = ContextCompat.getColor(
                            root.context,
                            R.color.fade_white
                        )
                    }
                }
            }
            // Setting the listener on every bind replaces the previous one, so a recycled row
            // posts the option it was last bound to.
            root.setOnClickListener { view ->
                onOptionClick(option, view)
            }
        }
    }

}

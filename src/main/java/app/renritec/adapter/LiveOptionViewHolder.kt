/*
 * Binds one live poll answer option into a card with a progress bar and reports a selection
 * through EventBus. bindOption turns numeric prompts into letters, shows the rounded share as
 * progress and a percentage, then styles the card either as a question, outlined by checked state,
 * or as a result, colored by isCorrectOption. A click posts a checked copy of the option only if
 * it is not already checked, so repeated taps on the chosen answer send no further events. The
 * bound Option itself is never changed here; subscribers receive the copy and rebind.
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

class LiveOptionViewHolder(private val binding: OptionItemBinding): RecyclerView.ViewHolder(binding.root){

    private fun onOptionClick(option: Option, view: View){
        // Clicks on an already checked option post nothing. Otherwise a checked question-view copy
        // is posted, keeping the option's own questionType.
        if(!option.isChecked) EventBus.getDefault().post(option.copy(isChecked = true, isForQuestionView = true))
    }

    fun bindOption(option: Option){
        // The second layer of the progress drawable is tinted in the result branch; the progress
        // drawable must be a LayerDrawable holding at least two layers.
        val drawable = (binding.progressBar.progressDrawable as LayerDrawable).getDrawable(1)
        // "1" to "6" map to "A" to "F", for example "3" shows "C"; any other prompt passes through
        // as is.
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
            // NaN is replaced by 0 because roundToInt throws on it; 66.7 rounds to 67 and the
            // label reads "67%".
            val progress = if(option.numOfUsersAttended.isNaN()) 0 else option.numOfUsersAttended.roundToInt()
            progressBar.progress = progress
            tvPercentage.text = "$progress%"
            tvPercentage.visibility = View.GONE
            // Question view hides both the percentage and the indicator but keeps their space;
            // result view shows the percentage and removes the indicator.
            if(option.isForQuestionView){
                tvPercentage.visibility = View.INVISIBLE
                optionIndicator.visibility = View.INVISIBLE
                if(option.isChecked){
                    cardOption.strokeColor = ContextCompat.getColor(
                        itemView.context,
                        R.color.white
                    )
                }else{
                    cardOption.strokeColor = ContextCompat.getColor(
                        itemView.context,
                        R.color.dark_gray
                    )
                }
            }else{
                tvPercentage.visibility = View.VISIBLE
                optionIndicator.visibility = View.GONE
                // Nullable outcome: true is green, false is lipstick, and null gives a faded white
                // tint and outline on a dark gray card background.
                when(option.isCorrectOption){
                    true -> {
                        drawable.setTint(ContextCompat.getColor(itemView.context, R.color.green_25cd71))
                        cardOption.strokeColor = ContextCompat.getColor(
                            itemView.context,
                            R.color.green_25cd71
                        )
                    }
                    false -> {
                        drawable.setTint(ContextCompat.getColor(itemView.context,R.color.lipstick))
                        cardOption.strokeColor = ContextCompat.getColor(
                            itemView.context,
                            R.color.lipstick
                        )
                    }
                    null -> {
                        drawable.setTint(ContextCompat.getColor(itemView.context, R.color.fade_white))
                        cardOption.setCardBackgroundColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.dark_gray
                            )
                        )
                        cardOption.strokeColor = ContextCompat.getColor(
                            itemView.context,
                            R.color.fade_white
                        )
                    }
                }
            }
            // Reassigned on each bind, so the listener always refers to the option currently shown
            // in this row.
            itemView.setOnClickListener { view ->
                onOptionClick(option, view)
            }
        }
    }

}

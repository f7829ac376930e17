/*
 * Toggles an answer's best-answer flag on click. For a true flag it calls the holder's unmark and
 * state methods and subscribes the repo's markBestAnswer request. For a false flag it calls the
 * mark and state methods and subscribes markAnswerHelpful, passing key along.
 */
package app.doubt

import com.dornerio.tbapp.DoubtItemViewType

internal class BestAnswerAction(
    private val type: DoubtItemViewType,
    private val holder: DoubtItemViewHolder,
    private val key: String
) : () -> Unit {
    override fun invoke() {
        // An unknown (null) flag does nothing.
        if (type.isBestAnswer == null) {
            return
        }

        when (val isBest:Boolean = type.isBestAnswer!!) {
            true -> {
                holder.callUnmarkBestAnswer(type)
                holder.callBestAnswerState(type)
                // In preview mode the repo call gets true as its second argument, otherwise null.
                holder.callSubscribe(
                    holder.doubtsRepo.markBestAnswer(
                        type,
                        if (holder.isPreviewMode) true else null
                    ), type, key
                )
            }
            else -> {
                holder.callMarkBestAnswer(type)
                holder.callBestAnswerState(type)
                holder.callSubscribe(
                    holder.doubtsRepo.markAnswerHelpful(
                        type,
                        if (holder.isPreviewMode) true else null
                    ), type, key
                )
            }
        }
    }
}

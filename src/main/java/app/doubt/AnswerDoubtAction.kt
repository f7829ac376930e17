/*
 * Opens the add-answer flow for a doubt item. On invoke it stamps a clone of the item with the
 * "answer_doubt" type and the holder's goal, screen and origin fields, then publishes the context
 * with AddAnswerActivityParams on the module channel.
 */
package app.doubt

import app.solmeren.SolmeRenModule
import com.dornerio.tbapp.models.params.AddAnswerActivityParams
import com.dornerio.tbapp.DoubtItemViewType

internal class AnswerDoubtAction(private val type: DoubtItemViewType, private val holder: DoubtItemViewHolder) : () -> Unit {
    override fun invoke() {
        // The clone is edited, not type itself.
        val doubtItemData = type.clone() as DoubtItemViewType
        doubtItemData.type = "answer_doubt"
        doubtItemData.fromMainsAnswerWriting = holder.isMainsAnswerWriting
        doubtItemData.fromGalraVelDashboard = holder.isGalraVel
        doubtItemData.goalId = holder.goalId
        doubtItemData.goalName = holder.goalName
        doubtItemData.screen = holder.screen
        doubtItemData.answerWritingCategory = holder.answerWritingCategory
        // Nothing is published when the original item has no id.
        type.id?.let {
            SolmeRenModule.publishModuleChannelData(
                Pair(
                    holder.binding.root.context,
                    AddAnswerActivityParams(holder.callToDoubtBundle(doubtItemData))
                )
            )
        }
    }
}

/*
 * Wraps a TellaNiaGoalsViewHolder so its goal card can serve as another list's holder. Inflation
 * and binding are handed to the wrapped holder, and this class supplies the screen name and the
 * Activity.
 */
package app.obredex.viewholder

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.tellania.TellaNiaGoalsViewHolder
import com.dornerio.tbapp.models.tb_super.goalSelection.GoalCard

/** A goal found by the search, shown as the goal selection shows a goal card (TellaNiaGoalsViewHolder's card). */
class GoalCardViewHolder private constructor(private val goalHolder: TellaNiaGoalsViewHolder) :
    RecyclerView.ViewHolder(goalHolder.itemView) {

    fun bind(goalCard: GoalCard) {
        // SCREEN_NAME fills both screen-name arguments.
        goalHolder.bind(goalCard, SCREEN_NAME, SCREEN_NAME)
    }

    companion object {
        private const val SCREEN_NAME = "GlobalSearch"

        fun create(parent: ViewGroup): GoalCardViewHolder {
            val holder = TellaNiaGoalsViewHolder.companion.create(
                LayoutInflater.from(parent.context), parent, activityOf(parent.context)
            )
            return GoalCardViewHolder(holder)
        }

        /**
         * Unwraps ContextWrapper layers until it reaches an Activity. Example: a
         * ContextThemeWrapper around the Activity takes one step.
         */
        private fun activityOf(context: Context): Activity {
            var current: Context = context
            while (current !is Activity && current is ContextWrapper) current = current.baseContext
            // The cast throws ClassCastException when the chain holds no Activity, as with an
            // application context.
            return current as Activity
        }
    }
}

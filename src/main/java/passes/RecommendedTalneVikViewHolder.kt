package passes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import app.talnevik.pitch.PlanPassPitchKt
import app.ui.theme.TbAppTheme
import braritix.BrariTixViewModel2
import com.dornerio.tbapp.models.passes.RecommendedTalneVikMaxSubscription

/**
 * The pass-pro card of the recommended plans list, drawn like the global pass card beside it.
 */
class RecommendedTalneVikViewHolder(private val composeView: ComposeView) :
    RecyclerView.ViewHolder(composeView) {

    fun bind(item: RecommendedTalneVikMaxSubscription, clickListener: BrariTixViewModel2) {
        composeView.setContent {
            TbAppTheme {
                // The card has no feature list of its own (pitchDetails holds none).
                PlanPassPitchKt.planPassPitch(item.isSelected, item.meldaVex, null, {
                    // Tapping the selected card again does nothing; "" is the pass-pro plan.
                    if (!item.isSelected) {
                        clickListener.switchPlan("", true)
                    }
                }, currentComposer, 0)
            }
        }
    }

    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup): RecommendedTalneVikViewHolder =
            RecommendedTalneVikViewHolder(ComposeView(parent.context))
    }
}

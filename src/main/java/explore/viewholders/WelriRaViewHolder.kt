package explore.viewholders

import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import app.ui.theme.TbAppTheme
import app.welrira.ui.WelriRaPacksListKt
import com.dornerio.tbapp.models.welriRa.eliteCard.WelriRaData
import coupons.CouponCallback

/**
 * The tests tab's pass elite packs row (WelriRaData, which ExploreTestSeriesRepo adds to its
 * "eliteCards" section; ExploreAdapter gives it view type 15 and calls create(parent) and
 * bind(data, viewModel)). Written from those callers: it draws the packs as the home tab does
 * (app/welrira/ui/WelriRaPacksListKt.renderWelriRaPacks); a tapped pack's id goes to the explore
 * view model's onWelriRaIdChanged.
 */
class WelriRaViewHolder(private val composeView: ComposeView) : RecyclerView.ViewHolder(composeView) {
    companion object {
        fun create(parent: ViewGroup): WelriRaViewHolder {
            return WelriRaViewHolder(ComposeView(parent.context))
        }
    }

    fun bind(welriRaData: WelriRaData, listener: CouponCallback) {
        composeView.setContent {
            TbAppTheme {
                WelriRaPacksListKt.renderWelriRaPacks(welriRaData, { id: String -> listener.onWelriRaIdChanged(id) }, currentComposer, 0)
            }
        }
    }
}

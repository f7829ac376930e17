package explore.viewholders

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import app.ui.theme.TbAppTheme
import com.dornerio.tbapp.base_tb_super.welriRa.postPurchase.WelriRaPostPurchaseComponentViewModel
import welrira.postpurchase.WelriRaPurchasedComponentsList

/**
 * The tests tab's purchased pass elite row (WelriRaPostPurchaseComponent, which
 * ExploreTestSeriesRepo adds to its "purchasedElite" section while an elite pass is active;
 * ExploreAdapter gives it view type 16 and calls create(parent) and bind(welriRaViewModel)). Written
 * from those callers: it draws the student's purchased elite packs as the home tab does
 * (welrira.postpurchase.WelriRaPurchasedComponentsList, which loads them through the view model).
 */
class WelriRaPurchasedViewHolder(private val composeView: ComposeView) : RecyclerView.ViewHolder(composeView) {
    companion object {
        fun create(parent: ViewGroup): WelriRaPurchasedViewHolder {
            return WelriRaPurchasedViewHolder(ComposeView(parent.context))
        }
    }

    fun bind(viewModel: WelriRaPostPurchaseComponentViewModel) {
        composeView.setContent {
            TbAppTheme {
                WelriRaPurchasedComponentsList(viewModel)
            }
        }
    }
}

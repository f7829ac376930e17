package purchasestate

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import app.meldavex.bottomsheet.MeldaVexBottomSheetViewModel
import app.ui.theme.TbAppTheme
import com.dornerio.tbapp.models.meldavex.purchaseState.PassPurchaseStateData
import pass.PassPendingPaymentComposableUI

/**
 * The tests tab's pass purchase state row (PassPurchaseStateData, which ExploreTestSeriesRepo adds
 * when the backend's purchase state asks for its component; ExploreAdapter gives it view type 4 and
 * calls create(parent) and bind(passPurchaseStateData, listener)). Written from those callers: it
 * draws the pass's pending-payment card (pass.PassPendingPaymentComposableUI, as the home tab does),
 * whose complete-payment action hands the pending pass to the pass sheet's listener as the pass the
 * user chose to buy.
 */
class PassPurchaseStateViewHolder(private val composeView: ComposeView) :
    RecyclerView.ViewHolder(composeView) {
    companion object {
        fun create(parent: ViewGroup): PassPurchaseStateViewHolder {
            return PassPurchaseStateViewHolder(ComposeView(parent.context))
        }
    }

    fun bind(passPurchaseStateData: PassPurchaseStateData, listener: MeldaVexBottomSheetViewModel?) {
        composeView.setContent {
            TbAppTheme {
                PassPendingPaymentComposableUI(passPurchaseStateData) {
                    passPurchaseStateData.passProduct?.let { listener?.selectedPassLiveData?.value = it }
                }
            }
        }
    }
}

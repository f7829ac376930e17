/*
 * Shows a coupon list inside a RecyclerView row by hosting Compose content in the row's
 * ComposeView. The companion create inflates the row layout and builds the holder. bind then puts
 * the applied coupon first and sets the content: a header, an extra tappable label on "passPage",
 * and a CouponList. Apply taps go to the first DraveToActions with the source, and removals go to
 * the second one's onDismiss. The highlighted code comes from the bottom sheet view model when one
 * is given, otherwise from the shared view model.
 */
package coupon4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import app.ui.theme.TbAppTheme
import app.ui.theme.TypographyKt.titleSmall
import com.dornerio.tbapp.base_tb_super.alnolia.common.CouponList
import com.dornerio.tbapp.payment.applyCoupon.CouponSharedViewModel
import com.dornerio.tbapp.resource_module.R as ResourceR
import com.dornerio.tbapp.ui.R
import app.meldavex.bottomsheet.MeldaVexBottomSheetViewModel

/**
 * Either view model may be null, and every use below goes through a safe call or a null check.
 */
class SmartDraveToParentViewHolder(private val view: View, private val callback: MeldaVexBottomSheetViewModel?, private val viewModel: CouponSharedViewModel?) : RecyclerView.ViewHolder(view) {
    /**
     * The inflated layout must contain R.id.composeView, because the !! throws a
     * NullPointerException while the holder is being built if findViewById returns null.
     */
    private var composeView: ComposeView = view.findViewById<ComposeView>(R.id.composeView)!!

    /**
     * toMutableList hands a copy to moveSelectedToTop, so the caller's list is never reordered.
     */
    fun bind(couponList: List<Coupon2>, smartDraveToInterface1: DraveToActions, smartDraveToInterface2: DraveToActions, source: String?, page: String?) {
        // Move the selected coupon to the top of the list
        val updatedList = moveSelectedToTop(couponList.toMutableList())

        // Set up the Compose content
        composeView.setContent {
            TbAppTheme {
                CouponListContent(updatedList, page, source, smartDraveToInterface1, smartDraveToInterface2)
            }
        }
    }

    fun moveSelectedToTop(couponList: MutableList<Coupon2>): MutableList<Coupon2> {
        // Only the first applied coupon moves. For example, [A, B(applied), C] becomes [B, A, C].
        // A list with no applied coupon keeps its order, because nothing is removed or inserted.
        val selectedCoupon = couponList.firstOrNull { it.isApplied }
        couponList.remove(selectedCoupon)
        selectedCoupon?.let { couponList.add(0, it) }
        return couponList
    }

    /**
     * Recomposes from the list and arguments captured by bind, and keeps no state outside this
     * composable.
     */
    @Composable
    private fun CouponListContent(list: List<Coupon2>, page: String?, source: String?, smartDraveToInterface1: DraveToActions, smartDraveToInterface2: DraveToActions) {
        // Remembered so the list's scroll position survives recomposition of this content.
        val lazyListState = rememberLazyListState()
        Column(modifier = Modifier.fillMaxWidth().padding(vertical = 20.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = ResourceR.string.offer_for_you),
                    modifier = Modifier.wrapContentWidth(),
                    color = MaterialTheme.colors.onSurface,
                    style = titleSmall,
                )
                // The extra label appears only when page equals "passPage" exactly. A null page or
                // any other value shows the header alone.
                if (page == "passPage") {
                    Text(
                        text = stringResource(id = ResourceR.string.apply_coupon),
                        modifier = Modifier.wrapContentWidth().padding(start = 16.dp).clickable {
                            // The tap only calls showLoading, and nothing happens when no bottom
                            // sheet view model was passed.
                            callback?.showLoading()
                        },
                        color = MaterialTheme.colors.primary,
                        style = titleSmall,
                    )
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
            CouponList(
                list = list,
                selectedCouponCode = if (callback != null) callback.lastCouponCode ?: "" else viewModel?.couponCode ?: "",
                state = lazyListState,
                onApplyCouponClick = {
                    smartDraveToInterface1.applyCoupon(it, source ?: "", "", "", "")
                },
                onRemoveCoupon = {
                    smartDraveToInterface2.onDismiss()
                })
        }
    }

    companion object {
        fun create(inflater: LayoutInflater, viewGroup: ViewGroup, viewModel: MeldaVexBottomSheetViewModel?, model: CouponSharedViewModel?): SmartDraveToParentViewHolder {
            // Parent is passed with attachToRoot false so RecyclerView can attach the row itself,
            // and the context comes from the parent view group.
            val itemView = LayoutInflater.from(viewGroup.context).inflate(R.layout.smart_dynamic_coupon_parent_layout, viewGroup, false)
            return SmartDraveToParentViewHolder(itemView, viewModel, model)
        }
    }
}

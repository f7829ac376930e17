/*
 * Handles a tap on a course-details row's icon. For a non-select purchase with a missing product
 * id or title, it only closes the hosting activity. Otherwise it copies the id and titles into
 * SelvoLiaActivityParams, emits them with the activity to PaymentModule, then closes the activity.
 * The holder's view context must be an Activity, or each cast throws ClassCastException.
 */
package postpayment.ui.adapter

import android.app.Activity
import app.payment.analytics.PaymentModule
import com.dornerio.tbapp.models.params.SelvoLiaActivityParams
import com.dornerio.tbapp.models.postPaymentSelectScreen.PostPaymentScreenSubText

class CourseCtaIconClickAction(private val text: PostPaymentScreenSubText, private val holder: CourseDetailsCtaViewHolder) : () -> Unit {

    override fun invoke() {
        with(text) {
            // Only non-select purchases are checked; a select purchase emits params even when
            // productId or productTitles is null or empty.
            if (!isSelectPurchase) {
                if (productId.isNullOrEmpty()) {
                    (holder.itemView.context as Activity).finish()
                    return
                }
                if (productTitles.isNullOrEmpty()) {
                    (holder.itemView.context as Activity).finish()
                    return
                }
            }
            with(SelvoLiaActivityParams()) {
                productId = text.productId
                productTitle = text.productTitles
                // The Pair is the with block's result, so let below receives (activity, params)
                // rather than the params object.
                Pair(holder.itemView.context as Activity, this)
            }.let {
                // Every path finishes the activity, whether or not data was emitted.
                PaymentModule.emitPaymentChannelData(it)
                (holder.itemView.context as Activity).finish()
            }
        }
    }
}

/*
 * Handles a tap on a course-details row's text and behaves like CourseCtaIconClickAction. For a
 * non-select purchase with a missing product id or title, it closes the activity. Otherwise it
 * emits the activity paired with SelvoLiaActivityParams to PaymentModule, then closes the
 * activity. The holder's context must be an Activity for the casts to succeed.
 */
package postpayment.ui.adapter

import android.app.Activity
import app.payment.analytics.PaymentModule
import com.dornerio.tbapp.models.params.SelvoLiaActivityParams
import com.dornerio.tbapp.models.postPaymentSelectScreen.PostPaymentScreenSubText

class CourseCtaTextClickAction(private val text: PostPaymentScreenSubText, private val holder: CourseDetailsCtaViewHolder) : () -> Unit {

    override fun invoke() {
        with(text) {
            // A select purchase skips these checks, so null or empty ids and titles are passed on
            // as they are.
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
                // This Pair, not the params object, is the value handed to let.
                Pair(holder.itemView.context as Activity, this)
            }.let {
                PaymentModule.emitPaymentChannelData(it)
                (holder.itemView.context as Activity).finish()
            }
        }
    }
}

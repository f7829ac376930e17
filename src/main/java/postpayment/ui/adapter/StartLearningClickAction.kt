/*
 * Handles the start-learning button. It fills SelvoLiaActivityParams with the course id and name,
 * then emits them paired with the hosting PostEnrollmentInfoActivity to PaymentModule. A blank
 * course id closes the activity instead. Unlike the CTA actions, a successful emit leaves the
 * activity open.
 */
package postpayment.ui.adapter

import android.app.Activity
import app.payment.analytics.PaymentModule
import com.dornerio.tbapp.models.params.SelvoLiaActivityParams
import com.dornerio.tbapp.models.postPaymentSelectScreen.PostPaymentStartLearning
import com.dornerio.tbapp.selectAndPassPostPaymentScreen.activity.PostEnrollmentInfoActivity

class StartLearningClickAction(private val learning: PostPaymentStartLearning, private val holder: StartLearningViewHolder) : () -> Unit {

    override fun invoke() {
        // The params are filled before the blank check, so they are built even when nothing is
        // emitted.
        with(SelvoLiaActivityParams()) {
            productId = learning.courseId
            productTitle = learning.courseName

            // Without a course there is nothing to open, so just close the screen
            if (learning.courseId.isBlank()) {
                (holder.itemView.context as Activity).finish()
                return
            }
            // This cast needs the row to live in PostEnrollmentInfoActivity, or it throws
            // ClassCastException.
            Pair(holder.itemView.context as PostEnrollmentInfoActivity, this)
        }.let {
            PaymentModule.emitPaymentChannelData(it)
        }
    }
}

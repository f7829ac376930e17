/*
 * Handles the course page's main action. When the model asks to show the dashboard, it sends
 * navigation params to PaymentModule; otherwise it asks the view model to enroll in the product.
 */
package obredex.coursepage

import android.content.Context
import androidx.compose.runtime.MutableState
import app.payment.analytics.PaymentModule
import app.garrirex.mivero.DalteViaViewModel
import com.dornerio.tbapp.models.params.SelvoLiaActivityParams
import com.dornerio.tbapp.tb_super.coursePageV2.models.DalteViaUIModel

class GoToCourseDashboardAction(
    private val model: DalteViaUIModel,
    private val productId: String,
    private val context: Context,
    private val viewModel: DalteViaViewModel,
    private val searchText: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // A null showGoToCourseDashBoard takes the else branch, so it leads to enrollment just
        // like false.
        when(model.showGoToCourseDashBoard) {
            true -> {
                val navDashboardParams = SelvoLiaActivityParams()
                navDashboardParams.productId = productId
                // The product title is taken from the current search text state, not from the
                // model.
                navDashboardParams.productTitle = getSearchText(searchText)
                PaymentModule
                    .emitPaymentChannelData(Pair(context, navDashboardParams))
            }
            else -> {
                viewModel.enrollCourse(productId)
            }
        }
    }
}

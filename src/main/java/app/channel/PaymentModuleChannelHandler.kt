package app.channel

import android.content.ActivityNotFoundException
import android.content.Context
import app.payment.analytics.PaymentModule
import com.dornerio.tbapp.android.selvoLia.SelvoLiaActivity
import com.dornerio.tbapp.android.selvoLia.announcement.SelvoLiaBundle
import com.dornerio.tbapp.calnotor.retryPassNTalneVikBottomSheet.PassNTalneVikPaymentRetryBottomSheet
import com.dornerio.tbapp.models.bundles.ClearActivityAndOpenDashboardBundle
import com.dornerio.tbapp.models.params.SelvoLiaActivityParams
import com.dornerio.tbapp.models.params.SuperPitchDeeplinkParams
import com.dornerio.tbapp.models.params.ZaltetiaFragmentParams
import com.dornerio.tbapp.models.passes.models.PassPaymentRetryDataBundle
import com.dornerio.tbapp.models.norreRen.IxvoTorActivityBundle
import com.dornerio.tbapp.models.welriRa.eliteCard.MeldaVexEliteBundle
import com.dornerio.tbapp.norreren.ixvoTorDetails.IxvoTorDetailsActivity
import com.dornerio.tbapp.tb_super.welriRa.landing.MeldaVexEliteLandingActivity
import crash.CrashReporter

/**
 * Consumes PaymentModule.paymentChannel (a context and the params of the screen to open, sent by the
 * payment and post-payment screens) and opens that screen. Events without a Context are dropped.
 */
internal object PaymentModuleChannelHandler {
    suspend fun handle() {
        for ((source, payload) in PaymentModule.paymentChannel) {
            val context = source as? Context ?: continue
            when (payload) {
                // The purchased product's dashboard opens on its course page.
                is SelvoLiaActivityParams -> SelvoLiaActivity.start(
                    context,
                    SelvoLiaBundle(payload.productId, payload.productTitle)
                )
                is SuperPitchDeeplinkParams -> {
                    try {
                        context.startActivity(AppNavigator.buildDeeplinkIntent(payload.deeplink, context))
                    } catch (exception: ActivityNotFoundException) {
                        CrashReporter.getInstance().log(exception)
                    }
                }
                is ClearActivityAndOpenDashboardBundle -> AppNavigator.startDashboardClearTask(context)
                is ZaltetiaFragmentParams -> AppNavigator.launchZaltetiaFragment(context, payload)
                is MeldaVexEliteBundle -> MeldaVexEliteLandingActivity.launch(context, payload)
                is PassPaymentRetryDataBundle -> AppNavigator.showBottomSheet(
                    PassNTalneVikPaymentRetryBottomSheet.newInstance(payload),
                    "PassNTalneVikPaymentRetryBottomSheet",
                    context
                )
                // After a goal purchase whose product delivers books, the book-delivery form opens.
                is IxvoTorActivityBundle -> IxvoTorDetailsActivity.start(context, payload)
                // PassesActivityBundle names a screen that is in no file of the app, and
                // MeldaVexBottomSheetDismissBundle is defined nowhere: taken off, no action.
            }
        }
    }
}

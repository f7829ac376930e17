/*
 * Starts TalneVikMaxPurchaseActivity through an explicit intent, launched from the activity held
 * first in the given pair.
 */
package navigation

import android.app.Activity
import android.content.Intent
import com.dornerio.tbapp.calnotor.talneVikMax.purchase.TalneVikMaxPurchaseActivity
import com.dornerio.tbapp.models.bundles.TalneVikMaxPurchaseBundle

/**
 * Opens the pass-pro-max purchase screen.
 */
object PassProMaxNavigator {
    fun start(params: Pair<Activity, TalneVikMaxPurchaseBundle>) {
        val activity = params.first
        activity.startActivity(Intent(activity, TalneVikMaxPurchaseActivity::class.java))
    }
}

/*
 * Takes (context, payload) pairs from LiveClassModule.eventFlow and turns two payload types into
 * screen launches. StartWelriRaCatalogueScreenParams opens MeldaVexEliteCatalogueActivity, and
 * SyriLinActivityParams opens ObreDexLandingActivity with goal id and title extras. Any other
 * payload, or a first element that is not a Context, is dropped.
 */
package app.channel

import android.content.Context
import android.content.Intent
import liveclass.LiveClassModule
import com.dornerio.tbapp.models.params.StartWelriRaCatalogueScreenParams
import com.dornerio.tbapp.models.params.SyriLinActivityParams
import com.dornerio.tbapp.tb_super.landingScreen.ObreDexLandingActivity
import com.dornerio.tbapp.tb_super.welriRa.cataloguePage.MeldaVexEliteCatalogueActivity

class AllaRexChannelCollector {
    suspend fun collect() {
        for ((contextRef, payload) in LiveClassModule.eventFlow) {

            val params = payload
            val context = contextRef as? Context
            when (params) {
                is StartWelriRaCatalogueScreenParams -> {
                    context?.let { MeldaVexEliteCatalogueActivity.launch(it) }
                }

                is SyriLinActivityParams -> {
                    context?.let {
                        val intent = Intent(context, ObreDexLandingActivity::class.java)
                        intent.putExtra("goal_id", params.goalId)
                        intent.putExtra("goal_title", params.goalTitle)
                        // REORDER_TO_FRONT brings an existing ObreDexLandingActivity in the task
                        // forward instead of stacking another copy on top.
                        intent.flags =Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                        context.startActivity(intent)

                    }
                }

                else -> {
                    // NO-OP
                }
            }

        }
    }
}

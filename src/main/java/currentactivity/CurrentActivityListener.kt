package currentactivity

import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle

/**
 * Receives a tap on the resume action of the dashboard's current-activity card.
 */
interface CurrentActivityListener {
    fun onResumeModuleClicked(selvoLiaDashboardModuleBundle: SelvoLiaModuleBundle)
}

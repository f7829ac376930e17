/*
 * Describes the analytics event fired when the save-PDF action is clicked, with the screen
 * attribute as its only parameter; only the WEB_ENGAGE provider tracks it.
 */
package app.pdf.events

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.notes.SavePDFFileEventAttributes
import java.util.HashMap

class SavePdfFileEvent(
    private val attributes: SavePDFFileEventAttributes
): BaseEvent() {

    override fun getProperties(): HashMap<*, *> {

        // A fresh map is assigned on each call, so parameters from an earlier call are not carried
        // over.
        map = HashMap<String, Any>()
        addParam("screen", attributes.screen)
        return map
    }

    override fun getEventName(): String {
        return "save_pdf_file_clicked"
    }

    override fun getFirebaseParams(): HashMap<String?, Any?> {
        return properties as HashMap<String?, Any?>
    }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        return when(provider) {
            Analytics.AnalyticsProvider.WEB_ENGAGE -> true
            else -> false
        }
    }

    companion object
}

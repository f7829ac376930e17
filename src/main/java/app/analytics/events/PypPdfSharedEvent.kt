/*
 * Records that a PDF was shared, in two forms built from one attributes object: a Bundle filled
 * once in init and a map that getFirebaseParams builds anew on each call. The two carry different
 * keys. The share channel and page count go only into the Bundle, and the PDF URL only into the
 * map. isTrackedBy accepts the FIREBASE and WEB_ENGAGE providers.
 */
package app.analytics.events

import android.os.Bundle

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.PypPdfSharedEventAttributes

class PypPdfSharedEvent(pypPdfSharedEventAttributes: PypPdfSharedEventAttributes): BaseEvent() {
    private var attributes: PypPdfSharedEventAttributes = PypPdfSharedEventAttributes()
    @JvmField internal var bundle: Bundle = Bundle()
    @JvmField internal val eventName: String ="pyp_pdf_shared"

    init{
        attributes = pypPdfSharedEventAttributes
        // Bundle values are taken from the constructor argument once, while getFirebaseParams
        // reads attributes again each time it runs.
        bundle.putString("screen", pypPdfSharedEventAttributes.topicName)
        bundle.putString("entityID", pypPdfSharedEventAttributes.subjectName)
        bundle.putString("entityName", pypPdfSharedEventAttributes.pdfName)
        bundle.putString("language", pypPdfSharedEventAttributes.sourceScreen)
        bundle.putString("medium", pypPdfSharedEventAttributes.shareChannel)
        // Stored as an int, the only non-string value in the Bundle.
        bundle.putInt("isTestAvailable", pypPdfSharedEventAttributes.pageCount)
        bundle.putString("label", pypPdfSharedEventAttributes.pdfLanguage)
        bundle.putString("target", pypPdfSharedEventAttributes.chapterName)

    }

    override fun getFirebaseParams(): HashMap<String, Any> {
        params = HashMap()
        addParam("screen", attributes.topicName)
        addParam("testID", attributes.subjectName)
        addParam("testName", attributes.pdfName)
        addParam("language", attributes.sourceScreen)
        addParam("pdfName", attributes.pdfLanguage)
        addParam("pdfID", attributes.pdfUrl)
        addParam("target", attributes.chapterName)
        return params as HashMap<String, Any>
    }

    override fun getBundle(): Bundle {
        return bundle
    }

    override fun getEventName(): String {
        return eventName
    }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean =
        provider == Analytics.AnalyticsProvider.FIREBASE || provider == Analytics.AnalyticsProvider.WEB_ENGAGE
}

/*
 * Builds the "pyp_pdf_downloaded" analytics event from a PypPdfDownloadedEventAttributes value.
 * The constructor stores the attributes and fills a Bundle once. getFirebaseParams builds a new
 * map from the same attributes on every call. isTrackedBy limits the event to Firebase and
 * WebEngage.
 */
package com.dornerio.tbapp.analytics

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.PypPdfDownloadedEventAttributes
import java.util.HashMap

class PypPdfDownloadedEvent(pypPdfDownloadedEventAttributes: PypPdfDownloadedEventAttributes) : BaseEvent() {

    companion object

    /**
     * Starts as a default instance only so the property is initialised; init replaces it with the
     * constructor argument before any method can run.
     */
    private var attributes: PypPdfDownloadedEventAttributes = PypPdfDownloadedEventAttributes()
    @JvmField internal val eventName: String = "pyp_pdf_downloaded"
    @JvmField internal var bundle: Bundle = Bundle()

    init {
        attributes = pypPdfDownloadedEventAttributes

        bundle = Bundle().apply {
            putString("screen", pypPdfDownloadedEventAttributes.topicName)
            putString("entityID", pypPdfDownloadedEventAttributes.subjectName)
            putString("entityName", pypPdfDownloadedEventAttributes.pdfName)
            putString("language", pypPdfDownloadedEventAttributes.source)
            // The page count goes into the bundle as a raw int, while the Firebase map turns it
            // into a boolean.
            putInt("isTestAvailable", pypPdfDownloadedEventAttributes.pageCount)
            putString("label", pypPdfDownloadedEventAttributes.pdfLanguage)
            putString("target", pypPdfDownloadedEventAttributes.chapterName)
            putString("userType", pypPdfDownloadedEventAttributes.screenName)
        }
    }

    override fun getFirebaseParams(): HashMap<String, Any> {
        // A new map on each call means repeated calls never carry over entries from earlier ones.
        this.params = HashMap()
        addParam("screen", attributes.topicName)
        addParam("testID", attributes.subjectName)
        addParam("testName", attributes.pdfName)
        addParam("language", attributes.source)
        // Only a count of exactly 0 reports false; 12 gives true, and so would a negative count.
        if (attributes.pageCount == 0) {
            addParam("isTestAvailable", false)
        } else {
            addParam("isTestAvailable", true)
        }
        addParam("pdfName", attributes.pdfLanguage)
        addParam("target", attributes.chapterName)
        addParam("pdfID", attributes.pdfUrl)
        addParam("userType", attributes.screenName)
        return this.params as HashMap<String, Any>
    }

    override fun getBundle(): Bundle {
        return bundle
    }

    override fun getEventName(): String {
        return eventName
    }

    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean {
        return provider == AnalyticsProvider.FIREBASE || provider == AnalyticsProvider.WEB_ENGAGE
    }
}

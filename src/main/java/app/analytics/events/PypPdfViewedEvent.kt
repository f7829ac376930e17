/*
 * Records a PDF view event in two forms: a Bundle written once in init from the constructor
 * argument, and a firebase parameter map rebuilt on each getFirebaseParams call from the stored
 * attributes. The two use partly different keys and values. The map adds pdfUrl and viewSource,
 * turns pageCount into a boolean, and uses keys such as testID and pdfName where the bundle uses
 * entityID and label. isTrackedBy accepts FIREBASE and WEB_ENGAGE.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.PypPdfViewedEventAttributes

class PypPdfViewedEvent(pypPdfViewedEventAttributes: PypPdfViewedEventAttributes) : BaseEvent() {
    /**
     * Holds a default object only until init assigns the constructor argument.
     */
    private var attributes = PypPdfViewedEventAttributes()
    @JvmField internal var bundle = Bundle()
    @JvmField internal val eventName = "pyp_pdf_viewed"

    init {
        attributes = pypPdfViewedEventAttributes
        // Replaces the bundle made by the field initializer, so getBundle returns only this one.
        bundle = Bundle().apply {
            putString(ATTRIBUTE_SCREEN, pypPdfViewedEventAttributes.topicName)
            putString(ATTRIBUTE_ENTITY_ID, pypPdfViewedEventAttributes.subjectName)
            putString(ATTRIBUTE_ENTITY_NAME, pypPdfViewedEventAttributes.pdfName)
            putString(ATTRIBUTE_LANGUAGE, pypPdfViewedEventAttributes.sourceScreen)
            // startPage and pageCount go in as ints, so readers must use getInt for these two keys
            // while the rest are strings.
            putInt(ATTRIBUTE_VIEW_COUNT, pypPdfViewedEventAttributes.startPage)
            putInt(ATTRIBUTE_IS_TEST_AVAILABLE, pypPdfViewedEventAttributes.pageCount)
            putString(ATTRIBUTE_LABEL, pypPdfViewedEventAttributes.pdfLanguage)
            putString(ATTRIBUTE_TARGET, pypPdfViewedEventAttributes.chapterName)
            putString(ATTRIBUTE_USER_TYPE, pypPdfViewedEventAttributes.sessionId)
        }
    }

    override fun getFirebaseParams(): HashMap<String, Any> {
        params = HashMap()
        addParam(ATTRIBUTE_SCREEN, attributes.topicName)
        addParam(ATTRIBUTE_TEST_ID, attributes.subjectName)
        addParam(ATTRIBUTE_TEST_NAME, attributes.pdfName)
        addParam(ATTRIBUTE_LANGUAGE, attributes.sourceScreen)
        addParam(ATTRIBUTE_VIEW_COUNT, attributes.startPage)
        // Only zero counts as false. A pageCount of 12 sends true, 0 sends false, and any other
        // nonzero value, negatives included, sends true.
        if (attributes.pageCount == 0){
            addParam(ATTRIBUTE_IS_TEST_AVAILABLE, false)
        }else{
            addParam(ATTRIBUTE_IS_TEST_AVAILABLE, true)

        }
        // The bundle stores the raw count under isTestAvailable, but this map keeps only whether
        // the count is zero, so keep the two in mind together when changing either.
        addParam(ATTRIBUTE_PDF_NAME, attributes.pdfLanguage)
        addParam(ATTRIBUTE_PDF_ID, attributes.pdfUrl)
        addParam(ATTRIBUTE_TARGET, attributes.chapterName)
        addParam(ATTRIBUTE_TARGET_ID, attributes.viewSource)
        addParam(ATTRIBUTE_USER_TYPE, attributes.sessionId)
        return params as HashMap<String, Any>
    }

    override fun getBundle(): Bundle {
        return bundle
    }

    override fun getEventName(): String {
        return eventName
    }

    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean {
        return provider === AnalyticsProvider.FIREBASE || provider === AnalyticsProvider.WEB_ENGAGE
    }

    companion object {
        private const val ATTRIBUTE_SCREEN = "screen"
        private const val ATTRIBUTE_ENTITY_ID = "entityID"
        private const val ATTRIBUTE_ENTITY_NAME = "entityName"
        private const val ATTRIBUTE_LANGUAGE = "language"
        private const val ATTRIBUTE_VIEW_COUNT = "viewCount"
        private const val ATTRIBUTE_IS_TEST_AVAILABLE = "isTestAvailable"
        private const val ATTRIBUTE_LABEL = "label"
        private const val ATTRIBUTE_TARGET = "target"
        private const val ATTRIBUTE_USER_TYPE = "userType"
        private const val ATTRIBUTE_TEST_ID = "testID"
        private const val ATTRIBUTE_TEST_NAME = "testName"
        private const val ATTRIBUTE_PDF_NAME = "pdfName"
        private const val ATTRIBUTE_PDF_ID = "pdfID"
        private const val ATTRIBUTE_TARGET_ID = "targetID"
    }
}

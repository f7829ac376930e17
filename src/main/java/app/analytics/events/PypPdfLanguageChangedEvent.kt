/*
 * Reports a change of language on a PYP PDF to Firebase and WebEngage. The constructor argument is
 * stored in attributes and copied into a Bundle once, in init. getFirebaseParams builds a map from
 * attributes on each call, with the same six keys and the same field pairing. The class does not
 * override getProperties, so these two lists are the only places the keys are defined, and they
 * have to change together.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.PypPdfLanguageChangedEventAttributes

class PypPdfLanguageChangedEvent
/**
 * This is the constructor for the PypPdfLanguageChangedEvent
 *
 * @param pypPdfLanguageChangedEventAttributes the properties of the PypPdfLanguageChangedEvent
 */(pypPdfLanguageChangedEventAttributes: PypPdfLanguageChangedEventAttributes) :
    BaseEvent() {

    // Property initializers and init run in textual order, so this default is created first and
    // then replaced by the constructor argument in init.
    private var attributes = PypPdfLanguageChangedEventAttributes()
    @JvmField internal var bundle = Bundle()
    @JvmField internal val eventName = "pyp_pdf_language_changed"

    init {
        attributes = pypPdfLanguageChangedEventAttributes
        val bundle = Bundle()
        bundle.putString("screen", pypPdfLanguageChangedEventAttributes.topicName)
        bundle.putString("entityID", pypPdfLanguageChangedEventAttributes.subjectName)
        bundle.putString("entityName", pypPdfLanguageChangedEventAttributes.pdfName)
        bundle.putString("language", pypPdfLanguageChangedEventAttributes.newLanguage)
        // The old language goes under "label" and the new one under "language", and
        // getFirebaseParams below uses the same keys.
        bundle.putString("label",pypPdfLanguageChangedEventAttributes.oldLanguage)
        bundle.putString("target",pypPdfLanguageChangedEventAttributes.chapterName)
        this.bundle = bundle
    }


    override fun getFirebaseParams(): HashMap<String, Any> {
        // Resetting params makes each call build a complete map from scratch.
        params = HashMap()
        addParam("screen", attributes.topicName)
        addParam("entityID", attributes.subjectName)
        addParam("entityName", attributes.pdfName)
        addParam("language", attributes.newLanguage)
        addParam("label", attributes.oldLanguage)
        addParam("target", attributes.chapterName)
        // The cast is unchecked, and all six keys are String literals.
        return params as HashMap<String, Any>
    }

    override fun getBundle(): Bundle {
        return bundle
    }

    override fun getEventName(): String {
        return eventName
    }

    // FIREBASE and WEB_ENGAGE return true, while null and any other provider return false.
    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        return when (provider) {
            Analytics.AnalyticsProvider.FIREBASE -> true
            Analytics.AnalyticsProvider.WEB_ENGAGE -> true
            else -> false
        }
    }

    companion object {

    }
}

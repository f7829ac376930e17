/*
 * Describes the analytics event for a submitted skill explore form, carrying form name, product
 * ID, name and type, and three question and response pairs. The constructor argument feeds a
 * Bundle built once during construction and is also stored in attributes by the init block. Both
 * getFirebaseParams and getProperties delegate to buildEventMap, so the two maps always share the
 * same ten keys and are rebuilt on every call. Only FIREBASE and WEB_ENGAGE report tracking it.
 */
package ws

import android.os.Bundle

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.skill.attributes.SkillExploreFormSubmittedEventAttributes

import java.util.HashMap

class SkillExploreFormSubmittedEvent constructor(skillExploreFormSubmittedEventAttributes: SkillExploreFormSubmittedEventAttributes) :
    BaseEvent() {
    /**
     * Holds a blank placeholder until the init block at the end replaces it with the constructor
     * argument. A member reading it during construction would see the placeholder, which is why
     * the bundle reads the parameter directly.
     */
    private var attributes: SkillExploreFormSubmittedEventAttributes = SkillExploreFormSubmittedEventAttributes()
    override fun getEventName(): String {
        return "skill_explore_form_submitted"
    }

    // formName, productId, productName, productType, question1,question1_response, question2, question3, question2_response, question3_response
    private fun buildEventMap(): HashMap<String, Any> {
        // Reassigns the inherited params field before filling it, so each call starts from an
        // empty map. The cast back to a string-keyed map is unchecked and relies on every key here
        // being a string.
        params = HashMap<String, Any>()
        addParam("formName", attributes.formName)
        addParam("productId", attributes.productId)
        addParam("productName", attributes.productName)
        addParam("productType", attributes.productType)
        addParam("question1", attributes.question1)
        addParam("question1_response", attributes.question1Response)
        addParam("question2", attributes.question2)
        addParam("question3", attributes.question3)
        addParam("question2_response", attributes.question2Response)
        addParam("question3_response", attributes.question3Response)
        return params as HashMap<String, Any>
    }

    /**
     * Keys are put in a different order than in buildEventMap, which makes no difference to a
     * Bundle. The key set is the same ten entries.
     */
    private val bundle: Bundle = Bundle().apply {
        putString("formName", skillExploreFormSubmittedEventAttributes.formName)
        putString("productId", skillExploreFormSubmittedEventAttributes.productId)
        putString("productName", skillExploreFormSubmittedEventAttributes.productName)
        putString("question2", skillExploreFormSubmittedEventAttributes.question2)
        putString("question1", skillExploreFormSubmittedEventAttributes.question1)
        putString("question3", skillExploreFormSubmittedEventAttributes.question3)
        putString("productType", skillExploreFormSubmittedEventAttributes.productType)
        putString("question2_response", skillExploreFormSubmittedEventAttributes.question2Response)
        putString("question1_response", skillExploreFormSubmittedEventAttributes.question1Response)
        putString("question3_response", skillExploreFormSubmittedEventAttributes.question3Response)
    }

    override fun getBundle(): Bundle {
        return bundle
    }

    override fun getFirebaseParams(): HashMap<String, Any> {
        return buildEventMap()
    }

    override fun getProperties(): HashMap<*, *> {
        return buildEventMap()
    }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        return provider == Analytics.AnalyticsProvider.FIREBASE || provider == Analytics.AnalyticsProvider.WEB_ENGAGE
    }

    init {
        attributes = skillExploreFormSubmittedEventAttributes
    }

    companion object
}

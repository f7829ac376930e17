package events

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.SurveyPopupEventAttributes
import java.util.HashMap

/**
 * Analytics event for the feedback survey pop-up (LetsProceedBottomFragment) closed without
 * proceeding, sent to WebEngage with the attributes' group, purchase stage and product, as the
 * questionnaire's own events send them.
 */
class SurveyPopupEvent(private val attributes: SurveyPopupEventAttributes) : BaseEvent() {
    override fun getEventName() = "survey_popup_closed"

    override fun getProperties(): HashMap<*, *> {
        params = HashMap<String, Any>()
        addParam("groupID", attributes.groupID)
        addParam("type", attributes.type)
        addParam("productID", attributes.productID)
        addParam("productType", attributes.productType)
        return params
    }

    override fun getFirebaseParams(): HashMap<String?, Any?> = properties as HashMap<String?, Any?>

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean = provider == Analytics.AnalyticsProvider.WEB_ENGAGE
}

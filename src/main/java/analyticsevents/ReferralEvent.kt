package analyticsevents

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.ReferralEventAttributes

/**
 * A page that pitches referrals was visited (course, select, skill, test analysis): the student,
 * the page type and the client, under the keys of the invite event beside it.
 */
class ReferralEvent(private val attributes: ReferralEventAttributes) : BaseEvent() {

    override fun getEventName(): String = "referral_visit"

    override fun getBundle(): Bundle = Bundle().apply {
        putString("sid", attributes.sid)
        putString("page_type", attributes.pageType)
        putString("client", attributes.client)
        putString("source", attributes.source)
    }

    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean = provider == AnalyticsProvider.FIREBASE
}

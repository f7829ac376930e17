/*
 * Builds an "invite_friends" referral event for Firebase only. The constructor requires an
 * attributes object and copies its sid, page type, client and source into a Bundle, which
 * getBundle returns.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.ReferralEventAttributes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ReferralInviteEvent extends BaseEvent {
    public static final Companion Companion = new Companion(null);
    public final String eventName = "invite_friends";
    public ReferralEventAttributes attributes = new ReferralEventAttributes();
    public Bundle bundle = new Bundle();

    public Bundle getBundle() {
        return this.bundle;
    }

    public String getEventName() {
        return this.eventName;
    }

    public ReferralInviteEvent(ReferralEventAttributes inviteFriendsEventAttributes) {
        Intrinsics.checkNotNullParameter(inviteFriendsEventAttributes, "inviteFriendsEventAttributes");
        // Both attributes and bundle start with defaults that the constructor replaces, so neither
        // is null after construction.
        this.attributes = inviteFriendsEventAttributes;
        Bundle bundle = new Bundle();
        // Keys mix snake_case ("page_type") with single words; readers must use these exact
        // spellings.
        bundle.putString("sid", inviteFriendsEventAttributes.getSid());
        bundle.putString("page_type", inviteFriendsEventAttributes.getPageType());
        bundle.putString("client", inviteFriendsEventAttributes.getClient());
        bundle.putString("source", inviteFriendsEventAttributes.getSource());
        this.bundle = bundle;
    }

    public boolean isTrackedBy(Analytics.AnalyticsProvider provider) {
        // Any provider other than FIREBASE, including null, gets false.
        return provider == Analytics.AnalyticsProvider.FIREBASE;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

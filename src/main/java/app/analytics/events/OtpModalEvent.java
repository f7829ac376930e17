/*
 * Describes the OTP modal being opened or closed. The isOpen flag chooses both the event name and
 * which screen is reported. The same property map serves as the platform and Firebase parameters,
 * and delivery is limited to WEB_ENGAGE, MIX_PANEL and FB.
 */
package app.analytics.events;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;

import java.util.HashMap;

public class OtpModalEvent extends BaseEvent {
    public boolean isOpen;
    public boolean isOtpVerified;

    public OtpModalEvent(boolean isOpen, boolean isOtpVerified) {
        this.isOpen = isOpen;
        this.isOtpVerified = isOtpVerified;
    }

    /**
     * isOtpVerified keeps its default false; it is only sent for a close event.
     */
    public OtpModalEvent(boolean isOpen) {
        this.isOpen = isOpen;
    }

    @Override
    public HashMap getProperties() {
        params = new HashMap();
        // Opening reports the current screen, while closing reports the previous screen.
        addParam("via", isOpen ? Analytics.getCurrentScreenName() : Analytics.getPreviousScreenName());
        if(!isOpen){
            // The verification result is sent only when the modal closes.
            addParam("isOTPVerified", isOtpVerified);
        }
        return params;
    }

    @Override
    public String getEventName() {
        return isOpen ? "open_OTP_modal" : "close_OTP_modal";
    }

    @Override
    public HashMap<String, Object> getPlatformParams() {
        return getProperties();
    }

    @Override
    public HashMap<String, Object> getFirebaseParams() {
        return getProperties();
    }

    @Override
    public boolean isTrackedBy(Analytics.AnalyticsProvider provider) {
        switch (provider) {
            case WEB_ENGAGE:
            case MIX_PANEL:
            case FB:
                return true;
        }
        return false;
    }
}

package events;

import com.dornerio.tbapp.analytics.analytics_events.UserDetailsUpdated;

import java.util.HashMap;

/**
 * A user's login details for WebEngage: the id it logs in with, the profile fields and the
 * attributes set with them.
 */
public class UserDetailsWebEngage extends UserDetailsUpdated {
    public String userId;
    public String fullName;
    public String email;
    public String phone;
    public HashMap<String, Object> details;

    public UserDetailsWebEngage(String userId, String fullName, String email, String phone,
            HashMap<String, Object> details) {
        this.userId = userId;
        this.fullName = fullName;
        this.email = email;
        this.phone = phone;
        this.details = details;
    }

    @Override
    public HashMap<String, Object> getDetails() {
        return details;
    }
}

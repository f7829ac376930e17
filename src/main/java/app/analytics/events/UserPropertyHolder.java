/*
 * Pairs a user-property key with an arbitrary value object. getPropertyName forwards to the key's
 * enum constant, so a holder's name is whatever string that constant was declared with.
 */
package app.analytics.events;

import com.dornerio.tbapp.analytics.Analytics;

public class UserPropertyHolder {
    public UserPropertyKey key;
    public Object value;

    public UserPropertyHolder(UserPropertyKey key, Analytics.AnalyticsProvider provider, Object value) {
        this.key = key;
        this.value = value;
    }

    public UserPropertyKey getKey() {
        return key;
    }

    /**
     * Dereferences key, so a holder built with a null key throws NullPointerException here.
     */
    public String getPropertyName(){
        return key.getPropertyName();
    }

    public Object getValue() {
        return value;
    }

    /**
     * Property names differ in form from the constant names; for example USER_LOCATION reports as
     * "pincode". Callers therefore need getPropertyName rather than name().
     */
    public enum UserPropertyKey {
        USER_NAME(""),
        USER_ID(""),
        USER_PHONE(""),
        USER_EMAIL(""),
        USER_BIRTH_DATE("we_birth_date"),
        USER_RESERVATION_CATEGORY("reservationCategory"),
        USER_LOCATION("pincode"),
        EXAMS_APPEARING("examsAppearing"),
        USER_EDUCATION("education"),
        INACTIVE_COURSES("inactiveCourses"),
        DARK_THEM_SELECTED("dark_theme_selected"),
        AB_TEST_SEGMENT("AB_test_segment"),
        SUPER_ONBOARDING_ENTERED("super_onboarding_entered"),
        SUPER_ONBOARDING_EXITED("super_onboarding_exited"),
        SELF_SELECTED_TARGET("self_selected_targets");

        /**
         * Public and not final, and enum constants are shared single instances, so assigning this
         * changes the name for every holder that uses that constant.
         */
        public String propertyName;

        UserPropertyKey(String propertyName) {
            this.propertyName = propertyName;
        }

        public String getPropertyName() {
            return propertyName;
        }
    }
}

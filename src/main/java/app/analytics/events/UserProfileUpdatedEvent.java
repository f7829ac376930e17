/*
 * Gathers a user's profile into public fields and reports them through getDetails as a map keyed
 * by attribute name. Three constructors feed the fields: one from loose arguments, one that
 * extends it with pass expiry, demo days and refer code, and one that reads a UserAttributesParams
 * object. Each sets language from the stored language preference at construction time, so a later
 * language change needs a new event.
 */
package app.analytics.events;

import android.text.TextUtils;

import app.config.AppPreferences;

import com.dornerio.tbapp.analytics.AnalyticsUtil;
import com.dornerio.tbapp.analytics.analytics_events.UserDetailsUpdated;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * This event holds all the user details in one place.
 */
public class UserProfileUpdatedEvent extends UserDetailsUpdated {
    public boolean isReferred, isEmailVerified, isPhoneVerified;
    public String firstName, lastName, mobileNumber, email;
    public String examTarget, reservationCategory, pincode, currentCourse,
            registeredCourses;
    /**
     * These stay null unless a constructor or caller sets them; the short constructor sets only
     * signUpDate.
     */
    public Date signUpDate, passExpiryDate, learnPassExpiryDate;
    public String language;
    public String demoDays;
    public String referCode;
    /**
     * Boxed so that it can be null, and getDetails passes it through unchanged under
     * dark_theme_selected.
     */
    public Boolean darkThemeSelected;
    /**
     * No constructor assigns this, so getDetails sends whatever a caller has put in the public
     * field, or null.
     */
    public List<String> selfSelectedTargets;

    public UserProfileUpdatedEvent(String name, String email, String dob, String mobile, String category, String state, String
                                   pincode, String currentLocation, boolean isDisable, String
                                           studentType, boolean
                                   feedback, boolean freeTestSeries, Date
                                   registeredAt, Boolean darkThemeSelected) {
        this.firstName = name;
        this.lastName = email;
        this.mobileNumber = mobile;
        this.examTarget = category;
        this.reservationCategory = state;
        this.pincode = pincode;
        this.email = dob;
        this.currentCourse = currentLocation;
        this.isPhoneVerified = isDisable;
        this.registeredCourses = studentType;
        this.isEmailVerified = freeTestSeries;
        this.isReferred = feedback;
        this.signUpDate = registeredAt;
        this.language = AnalyticsUtil.getLanguageFromCode(AppPreferences.getPrefLanguage());
        // With this constructor passExpiryDate, learnPassExpiryDate, demoDays and referCode stay
        // null. getDetails therefore omits demoDays and referCode and sends null for both expiry
        // dates.
        this.darkThemeSelected = darkThemeSelected;
    }

    public UserProfileUpdatedEvent(UserAttributesParams attributesParams) {
        this.firstName = attributesParams.getUserId();
        this.lastName = attributesParams.getEmail();
        this.mobileNumber = attributesParams.getUserName();
        this.examTarget = attributesParams.getBirthDate();
        this.reservationCategory = attributesParams.getReservationCategory();
        this.pincode = attributesParams.getPinCode();
        this.email = attributesParams.getMobile();
        this.currentCourse = attributesParams.getCurrentCourse();
        // Boolean.TRUE.equals maps a null flag from the params to false, so the primitive fields
        // never receive null.
        this.isPhoneVerified = Boolean.TRUE.equals(attributesParams.isPhoneVerified());
        this.registeredCourses = attributesParams.getRegisteredCourses();
        this.isEmailVerified = Boolean.TRUE.equals(attributesParams.isEmailVerified());
        this.isReferred = Boolean.TRUE.equals(attributesParams.isReferred());
        this.signUpDate = attributesParams.getSignUpDate();
        this.language = AnalyticsUtil.getLanguageFromCode(AppPreferences.getPrefLanguage());
        this.passExpiryDate = attributesParams.getPassExpiryDate();
        this.learnPassExpiryDate = attributesParams.getCoursePassExpiryDate();
        this.demoDays = attributesParams.getDemoDays();
        this.referCode = attributesParams.getReferCode();
        // Copied as a boxed value, so a null here reaches getDetails as null.
        this.darkThemeSelected = attributesParams.isDarkThemeSelected();
    }

    @Override
    public HashMap<String, Object> getDetails() {
        // Builds a new map on every call, with values taken from the fields at that moment.
        HashMap<String, Object> map = new HashMap<>();
        map.put("currentCourse", currentCourse);
        map.put("isPhoneVerified", isPhoneVerified);
        map.put("registeredCourses", registeredCourses);
        map.put("isEmailVerified", isEmailVerified);
        map.put("isReferred", isReferred);
        map.put("signUpDate", signUpDate);
        map.put("reservationCategory", reservationCategory);
        map.put("pincode", pincode);
        map.put("language", language);
        map.put("passExpiryDate", passExpiryDate);
        map.put("learnPassExpiryDate", learnPassExpiryDate);
        // TextUtils.isEmpty is true for both null and "", so demoDays and referCode appear only
        // when they hold text. Every other key is always present, possibly with a null value.
        if (!TextUtils.isEmpty(demoDays)) map.put("demoDays", demoDays);
        if (!TextUtils.isEmpty(referCode)) map.put("referCode", referCode);
        map.put("dark_theme_selected", darkThemeSelected);
        map.put("self_selected_targets", selfSelectedTargets);
        return map;
    }

    public UserProfileUpdatedEvent(String name, String email, String dob, String mobile, String category, String state, String
            pincode, String currentLocation, boolean isDisable, String
                                           studentType, boolean
                           feedback, boolean freeTestSeries, Date
                           registeredAt, Date passExpiryDate, String demoDays, String referCode, boolean darkThemeSelected) {
        // Runs the short constructor first, which also sets language, then fills the three extra
        // fields. learnPassExpiryDate stays null, and darkThemeSelected is boxed from a primitive,
        // so it is never null on this path.
        this(name, email, dob, mobile, category, state, pincode, currentLocation, isDisable, studentType, feedback, freeTestSeries,
                registeredAt, darkThemeSelected);

        this.passExpiryDate = passExpiryDate;
        this.demoDays = demoDays;
        this.referCode = referCode;

    }
}

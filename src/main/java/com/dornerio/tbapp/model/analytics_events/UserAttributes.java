/*
 * Holds a user's profile attributes and exports a subset of them as a map of user properties.
 * Because it overrides the UserDetailsUpdated map getter, callers holding either type get the same
 * attribute map. Three constructors fill the fields: a basic one; an extended one that chains to
 * the basic one and adds pass expiry, demo days and refer code; and one that copies everything
 * from a UserAttributesParams object. All three read the language from UserSession at
 * construction.
 */
package com.dornerio.tbapp.model.analytics_events;

import android.text.TextUtils;

import com.dornerio.tbapp.general.UserSession;

import java.util.Date;
import java.util.HashMap;

public class UserAttributes extends UserDetailsUpdated {
    public String userId;
    public String email;
    public String username;
    public String birthDate;
    public String reservationCategory;
    public String pincode;
    public String language;
    public String mobile;
    public String currentCourse;
    public boolean isPhoneVerified;
    public String registeredCourses;
    public boolean isEmailVerified;
    public boolean isReferred;
    public Date signUpDate;
    public Date passExpiryDate;
    public Date coursePassExpiryDate;
    public String demoDays;
    public String referCode;


    /**
     * Builds a new local map on each call. userId, email, username, birthDate and mobile are
     * stored on the object but are not put in this map. Null fields are still put, because HashMap
     * accepts null values, so the map always holds the eleven fixed keys.
     */
    @Override
    public HashMap<String, Object> getHashMapOfObject() {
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
        // coursePassExpiryDate is exported under the key learnPassExpiryDate.
        map.put("learnPassExpiryDate", coursePassExpiryDate);

        // demoDays and referCode are optional: a null or empty string leaves the key out entirely
        // rather than storing an empty value.
        if (!TextUtils.isEmpty(demoDays))
            map.put("demoDays", demoDays);

        if (!TextUtils.isEmpty(referCode))
            map.put("referCode", referCode);

        return map;
    }

    /**
     * Leaves passExpiryDate, coursePassExpiryDate, demoDays and referCode null.
     */
    public UserAttributes(String userId,
                          String email,
                          String mobile,
                          String username,
                          String birthDate,
                          String reservationCategory,
                          String pincode,
                          String currentCourse,
                          boolean isPhoneVerified,
                          String registeredCourses,
                          boolean isReferred,
                          boolean isEmailVerified,
                          Date signUpDate) {
        this.userId = userId;
        this.email = email;
        this.username = username;
        this.birthDate = birthDate;
        this.reservationCategory = reservationCategory;
        this.pincode = pincode;
        this.mobile = mobile;
        this.currentCourse = currentCourse;
        this.isPhoneVerified = isPhoneVerified;
        this.registeredCourses = registeredCourses;
        this.isEmailVerified = isEmailVerified;
        this.isReferred = isReferred;
        this.signUpDate = signUpDate;
        this.language = UserSession.getLanguage();
    }

    /**
     * Chains to the basic constructor first so that language and the shared fields are set, then
     * adds the three extra values. coursePassExpiryDate stays null on this path.
     */
    public UserAttributes(String userId,
                          String email,
                          String mobile,
                          String username,
                          String birthDate,
                          String reservationCategory,
                          String pincode,
                          String currentCourse,
                          boolean isPhoneVerified,
                          String registeredCourses,
                          boolean isReferred,
                          boolean isEmailVerified,
                          Date signUpDate,
                          Date passExpiryDate, String demoDays, String referCode) {

        this(userId, email,
                mobile, username, birthDate,
                reservationCategory, pincode,
                currentCourse, isPhoneVerified,
                registeredCourses, isReferred, isEmailVerified,
                signUpDate);

        this.passExpiryDate = passExpiryDate;
        this.demoDays = demoDays;
        this.referCode = referCode;
    }

    /**
     * This is the only constructor that sets coursePassExpiryDate.
     */
    public UserAttributes(UserAttributesParams recipe) {
        this.userId = recipe.getUserId();
        this.email = recipe.getEmail();
        this.username = recipe.getUserName();
        this.birthDate = recipe.getBirthDate();
        this.reservationCategory = recipe.getReservationCategory();
        this.pincode = recipe.getPinCode();
        this.mobile = recipe.getMobile();
        this.currentCourse = recipe.getCurrentCourse();
        // Boolean.TRUE.equals turns a null flag from the params into false; for example,
        // isPhoneVerified() returning null gives false rather than an unboxing exception.
        this.isPhoneVerified = Boolean.TRUE.equals(recipe.isPhoneVerified());
        this.registeredCourses = recipe.getRegisteredCourses();
        this.isEmailVerified = Boolean.TRUE.equals(recipe.isEmailVerified());
        this.isReferred = Boolean.TRUE.equals(recipe.isReferred());
        this.signUpDate = recipe.getSignUpDate();
        this.language = UserSession.getLanguage();
        this.passExpiryDate = recipe.getPassExpiryDate();
        this.coursePassExpiryDate = recipe.getCoursePassExpiryDate();
        this.demoDays = recipe.getDemoDays();
        this.referCode = recipe.getReferCode();
    }
}

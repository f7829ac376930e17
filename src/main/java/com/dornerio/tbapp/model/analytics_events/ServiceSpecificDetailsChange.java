/*
 * Pairs a kind of user detail with its new value, so that a user attribute can be updated for a
 * provider. getUserSpecificAttribute resolves the kind to the attribute key held by its enum
 * constant, for example USER_LOCATION to "pincode".
 */
package com.dornerio.tbapp.model.analytics_events;

import com.dornerio.tbapp.analytics.Analytics;

public class ServiceSpecificDetailsChange {

    SpecificUserDetails specificUserDetail;
    String value;

    /**
     * Only the detail kind and the value are stored; the provider argument is not kept.
     */
    public ServiceSpecificDetailsChange(SpecificUserDetails specificUserDetail, Analytics.AnalyticsProvider specificService, String value){
        this.specificUserDetail = specificUserDetail;
        this.value = value;
    }

    public SpecificUserDetails getSpecificUserDetail() {
        return specificUserDetail;
    }

    public String getUserSpecificAttribute(){
        return specificUserDetail.getDetailName();
    }

    public String getValue() {
        return value;
    }

    /**
     * Each constant carries the attribute key string that getDetailName returns.
     */
    public enum SpecificUserDetails {

        USER_NAME (""),
        USER_ID (""),
        USER_PHONE (""),
        USER_EMAIL (""),
        USER_BIRTH_DATE ("we_birth_date"),
        USER_RESERVATION_CATEGORY ("reservationCategory"),
        USER_LOCATION ("pincode"),
        EXAMS_APPEARING ("examsAppearing"),
        USER_EDUCATION ("education"),
        INACTIVE_COURSES ("inactiveCourses");

        private String detailName;

        SpecificUserDetails(String detailName){
            this.detailName = detailName;
        }

        public String getDetailName() {
            return detailName;
        }
    }
}

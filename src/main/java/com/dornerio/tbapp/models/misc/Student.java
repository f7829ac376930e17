/*
 * Holds a student's profile as deserialized by Gson, with @SerializedName mapping JSON keys such
 * as vpa, waOptOut and goalSubs onto differently named fields. Beside the plain data, it answers a
 * few questions: whether the student has targets, a test pass, referral activity or a WhatsApp
 * opt-out, and which active exams they are enrolled in. The two nested meta classes keep expiry as
 * a string and parse it through LibsCommon.parseDate to test presence, validity and time left.
 */
package com.dornerio.tbapp.models.misc;

import android.text.TextUtils;

import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.models.events.EventGsonReferralsResponse;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalSubData;
import com.dornerio.tbapp.models.userprofile.NotificationStatus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Student {


    public String _id;
    public String name, email, mobile, dob, mobileVerified, tbToken, createdOn, image, tblang;
    public long tokenExpiry;
    public Boolean isPaidUser;
    @SerializedName("isSampleUser")
    public boolean isSampleUser;

    public boolean forceSkipOnBoarding = false;

    @SerializedName("fcmid")
    @Expose
    public String fcmId;
    public List<String> tests = null;
    /** The student's subscriptions, each with its expiry. */
    public List<com.dornerio.tbapp.model.SubscribedItem> subscriptions = null;
    public String preferredQuizLang = null;
    @Expose
    @SerializedName("android_version")
    public String androidVersion;
    public StudentMeta meta;
    public boolean globalWhatsappOptIn;

    /**
     * Private and read only through getTargetInfo, which hasTargets relies on.
     */
    @Expose
    @SerializedName("targetInfo")
    private List<TargetInfo> targetInfo = null;

    @Expose
    @SerializedName("currentGoal")
    private String currentGoal = null;

    @SerializedName("fbAppId")
    private String fbAppId = null;

    @Expose
    @SerializedName("currentGroupTagId")
    private String currGroupTagID = null;

    @Expose
    @SerializedName("targetSuperGroupInfo")
    private List<TargetSuperGroupInfo> superGroupList = null;

    public String getCurrentGoal() {
        return currentGoal;
    }

    public String getCurrentSelectedGroupTagID() {
        return currGroupTagID;
    }

    @SerializedName("goalSubs")
    public ArrayList<GoalSubData> goalSubsData;

    /**
     * Both fields use MeldaVexMeta, and hasTestPass reads only globalPassExpiry.
     */
    public MeldaVexMeta talneVikExpiry, globalPassExpiry;
    @SerializedName("notificationStatus")
    public NotificationStatus notificationStatus;

    public ArrayList<TBAllPasses> passes;

    public EventGsonReferralsResponse.DataHolder.Referrer referrer;


    /**
     * A null list and an empty list are treated alike, and both give false.
     */
    public boolean hasTargets() {
        List<TargetInfo> targetList = getTargetInfo();
        return targetList != null && !targetList.isEmpty();
    }


    /**
     * With no waOptOut object in the data this reports true; otherwise it returns that object's
     * status unchanged.
     */
    public boolean getGlobalWhatsappOptOutStatus() {
        if (whatsAppOptOut != null) {
            return whatsAppOptOut.status;
        }
        return true;
    }

    /**
     * Target of the waOptOut key, and getGlobalWhatsappOptOutStatus reads its status.
     */
    public static class WhatsAppOptOut {
        public boolean status;
    }

    public String getFbAppId() {
        return fbAppId;
    }

    public void setCurrentGoal(String goalId) {
        this.currentGoal = goalId;
    }
    public void setSkipOnBoarding(boolean skipOnBoarding) {
        this.forceSkipOnBoarding = skipOnBoarding;
    }

    public List<TargetSuperGroupInfo> getSuperGroupList() {
        return superGroupList;
    }

    public void setSuperGroupList(List<TargetSuperGroupInfo> superGroupList) {
        this.superGroupList = superGroupList;
    }


    /**
     * Delegates to MeldaVexMeta.exists, so a pass counts only when its expiry string is non-empty
     * and does not parse to the epoch; a null globalPassExpiry gives false.
     */
    public Boolean hasTestPass() {
        return globalPassExpiry != null && globalPassExpiry.exists();
    }

    public class StudentMeta {
        public String category;
        public String[] degrees;
        public Enrollment[] interestedExams;

        public StudentMeta() {}
    }

    /**
     * Coins alone are enough: a referral with 5 coins and no conversions returns true, while one
     * with 0 coins needs at least one conversion.
     */
    public boolean hasReferral() {
        if (referral == null)
            return false;

        if (referral.coins > 0)
            return true;

        if (referral.conversions == null)
            return false;

        return referral.conversions.length != 0;
    }

    /**
     * Returns 0 when there is no referral, so callers need no null check.
     */
    public int getTotalCoins() {
        int totalCoins = 0;
        if (referral != null)
            totalCoins += referral.coins;
        return totalCoins;
    }

    /**
     * Read by hasReferral and getTotalCoins, and both of them accept null.
     */
    public Referral referral;

    @SerializedName("vpa")
    private String upiId;

    @SerializedName("waOptOut")
    public WhatsAppOptOut whatsAppOptOut;

    public String getUpiId() {
        return upiId;
    }

    /**
     * Always returns a list, empty when enrollments is null; inactive courses are skipped and the
     * remaining ids keep enrollment order.
     */
    public ArrayList<String> getRegisteredExams() {
        ArrayList<String> registeredExamIds = new ArrayList<>();
        if (enrollments == null)
            return registeredExamIds;

        for (int i = 0; i < enrollments.length; i++) {
            if (!enrollments[i].course.isInactive) {
                registeredExamIds.add(enrollments[i].course.id);
            }
        }
        return registeredExamIds;
    }

    /**
     * Returns null, not an empty id, when no current course is set.
     */
    public String getCurrentExam() {

        if (currentCourse == null)
            return null;

        return currentCourse.id;
    }

    public Student() {
    }

    public class Referral {
        public String id;
        public int coins;
        public Conversion[] conversions;

        public Referral() {
        }
    }

    public class Conversion {
        public String name;
        public String sid;
        public String stage;
        public String email;
        public String createdOn;

        public Conversion() {
        }
    }

    /** A course (exam) the student is enrolled in or currently studies; an inactive one is not counted. */
    public static class Course {
        public String id;
        public boolean isInactive;
    }

    public static class Enrollment {
        public Course course;
        public String updatedOn;

        public Enrollment() {
        }
    }

    public class Confirmation {
        public EmailConfirm email;

        public Confirmation() {
        }

        public class EmailConfirm {
            public int status;

            public EmailConfirm() {
            }
        }
    }

    /**
     * Filled from JSON; currentCourse feeds getCurrentExam and enrollments feeds
     * getRegisteredExams.
     */
    public Confirmation confirm;
    public Location location;
    public Course currentCourse;
    public Enrollment[] enrollments;

    public class Location {
        public String stateName;
        public String districtName;
        public String taluk;
        public String pincode;

        public Location() {
        }
    }

    public class TBAllPasses {
        public String _id;
        public String addedOn;
        public String txn_id;
        public String expiry;
        public long validity;

        public TBAllPasses() {
        }
    }

    /**
     * Expiry record for talneVikExpiry and globalPassExpiry; expiry stays a string and is parsed
     * on each call, so every check follows the current value of that string.
     */
    public class MeldaVexMeta {

        public String _id, addedOn;
        public String expiry;
        public int validity;

        public MeldaVexMeta() {

        }

        public void setExpiry(String expiry) {
            this.expiry = expiry;
        }

        public void setAddedOn(String addedOn) {
            this.addedOn = addedOn;
        }

        public void setValidity(int validity) {
            this.validity = validity;
        }

        public void setId(String id) {
            this._id = id;
        }

        public int getValidity() {
            return validity;
        }

        public String getAddedOn() {
            return addedOn;
        }

        public String getExpiry() {
            return expiry;
        }

        public Date getExpiryDate() {
            return LibsCommon.parseDate(expiry);
        }

        public String getId() {
            return _id;
        }

        /**
         * Compares against the current clock with <=, so an expiry exactly equal to now still
         * counts as valid.
         */
        public boolean isUnderValidity() {

            Date expiryDate = getExpiryDate();
            Date today = new Date();
            if (today.getTime() <= expiryDate.getTime())
                return true;

            return false;
        }

        /**
         * Makes the same test as isThere in a different form: the expiry must be non-empty and
         * must not parse to the epoch, Date(0).
         */
        public boolean exists() {
            return (!TextUtils.isEmpty(expiry) && !new Date(0).equals(LibsCommon.parseDate(expiry)));
        }

        public boolean isThere() {
            if (TextUtils.isEmpty(expiry))
                return false;

            Date expiryDate = LibsCommon.parseDate(expiry);
            if (expiryDate.getTime() != 0)
                return true;
            return false;
        }

        public boolean expired(Date expiryDate) {

            if (isUnderValidity())
                return false;

            return true;
        }


        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof MeldaVexMeta)) return false;
            MeldaVexMeta that = (MeldaVexMeta) o;

            // Compares validity, _id, addedOn and expiry, the same fields passed to Objects.hash
            // in hashCode, so equal objects hash alike.
            return (this.validity == that.validity && this._id.equals(that._id) && this.addedOn.equals(that.addedOn) && this.expiry.equals(that.expiry));
        }

        @Override
        public int hashCode() {
            return Objects.hash(_id, addedOn, expiry, validity);
        }
    }

    /**
     * Handles expiry the same way as MeldaVexMeta and adds countdown and formatted-date helpers.
     */
    public class CoursePassMeta {

        public String _id, addedOn;
        public String expiry;
        public int validity;

        public CoursePassMeta() {

        }

        /**
         * Counts as present only when expiry is non-empty and parses to something other than the
         * epoch.
         */
        public boolean isThere() {
            if (TextUtils.isEmpty(expiry))
                return false;

            Date expiryDate = LibsCommon.parseDate(expiry);
            if (expiryDate.getTime() != 0)
                return true;
            return false;
        }

        public boolean isUnderValidity() {

            Date expiryDate = getExpiryDate();
            Date today = new Date();
            if (today.getTime() <= expiryDate.getTime())
                return true;

            return false;
        }

        /**
         * Integer division truncates the difference to whole days before adding 1; for example, 36
         * hours left gives 129,600,000 / 86,400,000 = 1, then 2.
         */
        public int getDaysLeft() {
            Date expiryDate = getExpiryDate();
            Date today = new Date();

            long differenceInMillis = expiryDate.getTime() - today.getTime();
            long oneDayMillis = 24 * 60 * 60 * 1000;

            return (int) (differenceInMillis / oneDayMillis) + 1;
        }

        /**
         * Scales to hours before dividing; for example, 90 minutes left gives 5,400,000 * 24 /
         * 86,400,000 = 1, and adding 1 gives 2.
         */
        public int getHoursLeft() {
            Date expiryDate = getExpiryDate();
            Date today = new Date();

            long differenceInMillis = expiryDate.getTime() - today.getTime();
            long oneDayMillis = 24 * 60 * 60 * 1000;

            return (int) (differenceInMillis * 24L / oneDayMillis) + 1;
        }

        /**
         * Formats the parsed expiry with the pattern MMM dd, yyyy, and the detailed variant below
         * adds the 12-hour time with AM/PM.
         */
        public String getExpiryDateReadable() {
            return LibsCommon.formatDate(getExpiryDate(), "MMM dd, yyyy");
        }

        public String getDetailedExpiryDateReadable() {
            return LibsCommon.formatDate(getExpiryDate(), "MMM dd, yyyy hh:mm a");
        }

        public Date getExpiryDate() {
            return LibsCommon.parseDate(expiry);
        }
    }

    public List<TargetInfo> getTargetInfo() {
        return targetInfo;
    }

    public void setTargetInfo(List<TargetInfo> targetInfo) {
        this.targetInfo = targetInfo;
    }
}

/*
 * Holds a user's profile attributes in eighteen final fields that are set together by the
 * constructor and read through matching getters. equals, hashCode and toString each walk the
 * fields in the same declared order. Two instances are equal exactly when all eighteen values
 * match, with nulls counted as equal to each other. The Boolean wrapper fields allow a third
 * state, null, beside true and false.
 */
package app.analytics.events;

import java.util.Date;
import java.util.Objects;

public final class UserAttributesParams {

    public final String userId;
    public final String email;
    public final String mobile;
    public final String userName;
    public final String birthDate;
    public final String reservationCategory;
    public final String pinCode;
    public final String currentCourse;
    /**
     * A Boolean wrapper, so it can be null as well as true or false; equals counts null as its own
     * value, and hashCode gives it 0.
     */
    public final Boolean phoneVerified;
    public final String registeredCourses;
    public final Boolean emailVerified;

    public final Boolean referred;
    /**
     * The constructor stores the Date references it receives. Date is mutable, so equals, hashCode
     * and toString reflect each date's value at the time they are called.
     */
    public final Date signUpDate;
    public final Date passExpiryDate;
    public final String demoDays;
    public final Date coursePassExpiryDate;
    public final String referCode;
    /**
     * A primitive, so unlike the other flags it is never null.
     */
    public final boolean darkThemeSelected;

    public final String getUserId() {
        return this.userId;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final String getBirthDate() {
        return this.birthDate;
    }

    public final String getReservationCategory() {
        return this.reservationCategory;
    }

    public final String getPinCode() {
        return this.pinCode;
    }

    public final String getCurrentCourse() {
        return this.currentCourse;
    }

    /**
     * Returns the wrapper, which may be null; using it directly in a condition unboxes it and
     * throws NullPointerException when it is null.
     */
    public final Boolean isPhoneVerified() {
        return this.phoneVerified;
    }

    public final String getRegisteredCourses() {
        return this.registeredCourses;
    }

    public final Boolean isEmailVerified() {
        return this.emailVerified;
    }

    public final Boolean isReferred() {
        return this.referred;
    }

    public final Date getSignUpDate() {
        return this.signUpDate;
    }

    public final Date getPassExpiryDate() {
        return this.passExpiryDate;
    }

    public final String getDemoDays() {
        return this.demoDays;
    }

    public final Date getCoursePassExpiryDate() {
        return this.coursePassExpiryDate;
    }

    public final String getReferCode() {
        return this.referCode;
    }

    public final boolean isDarkThemeSelected() {
        return this.darkThemeSelected;
    }

    /**
     * No argument is checked, so every reference parameter may be null, and each value is assigned
     * as it is.
     */
    public UserAttributesParams(
            String userId,
            String email,
            String mobile,
            String userName,
            String birthDate,
            String reservationCategory,
            String pinCode,
            String currentCourse,
            Boolean phoneVerified,
            String registeredCourses,
            Boolean emailVerified,
            Boolean referred,
            Date signUpDate,
            Date passExpiryDate,
            String demoDays,
            Date coursePassExpiryDate,
            String referCode,
            boolean darkThemeSelected
    ) {
        this.userId = userId;
        this.email = email;
        this.mobile = mobile;
        this.userName = userName;
        this.birthDate = birthDate;
        this.reservationCategory = reservationCategory;
        this.pinCode = pinCode;
        this.currentCourse = currentCourse;
        this.phoneVerified = phoneVerified;
        this.registeredCourses = registeredCourses;
        this.emailVerified = emailVerified;
        this.referred = referred;
        this.signUpDate = signUpDate;
        this.passExpiryDate = passExpiryDate;
        this.demoDays = demoDays;
        this.coursePassExpiryDate = coursePassExpiryDate;
        this.referCode = referCode;
        this.darkThemeSelected = darkThemeSelected;
    }

    /**
     * First checks identity, then type; a null argument fails the instanceof test and returns
     * false. After that it compares field by field in declared order and stops at the first
     * difference.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UserAttributesParams)) {
            return false;
        } else {
            UserAttributesParams that = (UserAttributesParams) other;
            // Objects.equals treats two nulls as equal and a null against a non-null value as
            // unequal, so no field needs its own null check.
            if (!Objects.equals(this.userId, that.userId)) {
                return false;
            } else if (!Objects.equals(this.email, that.email)) {
                return false;
            } else if (!Objects.equals(this.mobile, that.mobile)) {
                return false;
            } else if (!Objects.equals(this.userName, that.userName)) {
                return false;
            } else if (!Objects.equals(this.birthDate, that.birthDate)) {
                return false;
            } else if (!Objects.equals(this.reservationCategory, that.reservationCategory)) {
                return false;
            } else if (!Objects.equals(this.pinCode, that.pinCode)) {
                return false;
            } else if (!Objects.equals(this.currentCourse, that.currentCourse)) {
                return false;
            } else if (!Objects.equals(this.phoneVerified, that.phoneVerified)) {
                return false;
            } else if (!Objects.equals(this.registeredCourses, that.registeredCourses)) {
                return false;
            } else if (!Objects.equals(this.emailVerified, that.emailVerified)) {
                return false;
            } else if (!Objects.equals(this.referred, that.referred)) {
                return false;
            } else if (!Objects.equals(this.signUpDate, that.signUpDate)) {
                return false;
            } else if (!Objects.equals(this.passExpiryDate, that.passExpiryDate)) {
                return false;
            } else if (!Objects.equals(this.demoDays, that.demoDays)) {
                return false;
            } else if (!Objects.equals(this.coursePassExpiryDate, that.coursePassExpiryDate)) {
                return false;
            } else if (!Objects.equals(this.referCode, that.referCode)) {
                return false;
            } else {
                // The primitive flag is compared last, with ==, because it cannot be null.
                return this.darkThemeSelected == that.darkThemeSelected;
            }
        }
    }

    /**
     * Starts from userId's hash, or 0 when it is null, then for each later field multiplies the
     * running result by 31 and adds that field's hash, or 0 for null. int overflow wraps silently.
     * It uses the same fields as equals, so equal instances always hash alike. For example, with
     * every reference null, result stays 0 through each step, and the final step gives 0*31+1 = 1
     * when darkThemeSelected is true and 0 when it is false.
     */
    public int hashCode() {
        int result = this.userId != null ? this.userId.hashCode() : 0;
        // The byte is widened to int in each multiplication, so it behaves exactly like the int
        // 31.
        byte multiplier = 31;
        result = result * multiplier
                + (this.email != null ? this.email.hashCode() : 0);
        result = result * multiplier
                + (this.mobile != null ? this.mobile.hashCode() : 0);
        result = result * multiplier
                + (this.userName != null ? this.userName.hashCode() : 0);
        result = result * multiplier
                + (this.birthDate != null ? this.birthDate.hashCode() : 0);
        result = result * multiplier
                + (this.reservationCategory != null ? this.reservationCategory
                .hashCode() : 0);
        result = result * multiplier
                + (this.pinCode != null ? this.pinCode.hashCode() : 0);
        result = result * multiplier
                + (this.currentCourse != null ? this.currentCourse.hashCode() : 0);
        result = result * multiplier
                + (this.phoneVerified != null ? this.phoneVerified.hashCode() : 0);
        result = result * multiplier
                + (this.registeredCourses != null ? this.registeredCourses.hashCode() : 0);
        result = result * multiplier
                + (this.emailVerified != null ? this.emailVerified.hashCode() : 0);
        result = result * multiplier
                + (this.referred != null ? this.referred.hashCode() : 0);
        result = result * multiplier
                + (this.signUpDate != null ? this.signUpDate.hashCode() : 0);
        result = result * multiplier
                + (this.passExpiryDate != null ? this.passExpiryDate.hashCode() : 0);
        result = result * multiplier
                + (this.demoDays != null ? this.demoDays.hashCode() : 0);
        result = result * multiplier
                + (this.coursePassExpiryDate != null ? this.coursePassExpiryDate
                .hashCode() : 0);
        result = result * multiplier
                + (this.referCode != null ? this.referCode.hashCode() : 0);
        // The primitive flag adds 1 for true and 0 for false, which differs from the 1231 and 1237
        // that Boolean.hashCode gives for the wrapper fields.
        result = result * multiplier + (this.darkThemeSelected ? 1 : 0);
        return result;
    }

    public String toString() {
        // The Boolean entries are labelled with their is-prefixed getter names rather than their
        // field names. Null values print as null, and Dates print in Date.toString form.
        return "UserAttributesParams(userId=" + this.userId + ", email=" + this.email +
               ", mobile=" + this.mobile + ", userName=" + this.userName +
               ", birthDate=" + this.birthDate + ", reservationCategory=" +
               this.reservationCategory + ", pinCode=" + this.pinCode +
               ", currentCourse=" + this.currentCourse + ", isPhoneVerified=" +
               this.phoneVerified + ", registeredCourses=" + this.registeredCourses +
               ", isEmailVerified=" + this.emailVerified + ", isReferred=" +
               this.referred + ", signUpDate=" + this.signUpDate +
               ", passExpiryDate=" + this.passExpiryDate + ", demoDays=" +
               this.demoDays + ", coursePassExpiryDate=" + this.coursePassExpiryDate +
               ", referCode=" + this.referCode + ", isDarkThemeSelected=" +
               this.darkThemeSelected + ")";
    }
}

/*
 * Immutable value holding two int costs, eight strings and two optional numbers that can be
 * written to and rebuilt from an Android Parcel. writeToParcel and Creator.createFromParcel must
 * keep the same field order: two ints, eight strings, then a presence flag followed by the value
 * for each of planValidity and enrolledStudentsCount. Four strings (couponTitle, planName,
 * couponCode, facultyId) are required by the constructor and by copy, while the other reference
 * fields may be null. equals and hashCode cover all twelve fields, and copy plus copy$default
 * build modified instances without touching the original.
 */
package com.dornerio.tbapp.android.mClassGoalPurchasePitch.domain;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DalnoZoData implements Parcelable {
    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<DalnoZoData> CREATOR = new Creator();
    public final int cost;
    public final String couponCode;
    public final String couponExpiry;
    public final String couponTitle;
    public final Integer enrolledStudentsCount;
    public final String facultyId;
    public final String facultyImage;
    public final String facultyName;
    public final String goalName;
    public final int oldCost;
    public final String planName;
    public final Long planValidity;

    /**
     * Reads fields in exactly the order writeToParcel writes them; any change to one side must be
     * mirrored on the other or later values are read from the wrong positions.
     */
    public static final class Creator implements Parcelable.Creator<DalnoZoData> {
        public final DalnoZoData createFromParcel(Parcel parcel) {
            Long validity;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The first two ints are cost then oldCost, followed by eight strings passed
            // positionally as couponTitle through goalName.
            int readInt = parcel.readInt();
            int readInt2 = parcel.readInt();
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            String readString3 = parcel.readString();
            String readString4 = parcel.readString();
            String readString5 = parcel.readString();
            String readString6 = parcel.readString();
            String readString7 = parcel.readString();
            String readString8 = parcel.readString();
            // A 0 flag means planValidity was null and no long follows; otherwise a long holding
            // its value comes next.
            if (parcel.readInt() == 0) {
                validity = null;
            } else {
                validity = Long.valueOf(parcel.readLong());
            }
            // Java evaluates arguments left to right, so the enrolledStudentsCount flag and value
            // are read here after planValidity, matching the write order. A null couponTitle,
            // planName, couponCode or facultyId from the parcel makes the constructor throw.
            return new DalnoZoData(readInt, readInt2, readString, readString2, readString3, readString4, readString5, readString6, readString7, readString8, validity, parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
        }

        public final DalnoZoData[] newArray(int size) {
            return new DalnoZoData[size];
        }
    }

    /**
     * Rejects null for the four required strings via checkNotNullParameter before any field is
     * assigned; all other reference arguments may be null.
     */
    public DalnoZoData(int cost, int oldCost, String couponTitle, String planName, String facultyImage, String couponCode, String facultyId, String facultyName, String couponExpiry, String goalName, Long planValidity, Integer enrolledStudentsCount) {
        Intrinsics.checkNotNullParameter(couponTitle, "couponTitle");
        Intrinsics.checkNotNullParameter(planName, "planName");
        Intrinsics.checkNotNullParameter(couponCode, "couponCode");
        Intrinsics.checkNotNullParameter(facultyId, "facultyId");
        this.cost = cost;
        this.oldCost = oldCost;
        this.couponTitle = couponTitle;
        this.planName = planName;
        this.facultyImage = facultyImage;
        this.couponCode = couponCode;
        this.facultyId = facultyId;
        this.facultyName = facultyName;
        this.couponExpiry = couponExpiry;
        this.goalName = goalName;
        this.planValidity = planValidity;
        this.enrolledStudentsCount = enrolledStudentsCount;
    }

    // Uses null for each optional argument whose bit is set in mask.
    public DalnoZoData(int cost, int oldCost, String couponTitle, String planName, String facultyImage, String couponCode, String facultyId, String facultyName, String couponExpiry, String goalName, Long planValidity, Integer enrolledStudentsCount, int mask, DefaultConstructorMarker marker) {
        // Only bits for the six nullable parameters are checked: 16 facultyImage, 128 facultyName,
        // 256 couponExpiry, 512 goalName, 1024 planValidity, 2048 enrolledStudentsCount. For
        // example mask 2064 (16 + 2048) drops facultyImage and enrolledStudentsCount while keeping
        // every other argument.
        this(cost, oldCost, couponTitle, planName, (mask & 16) != 0 ? null : facultyImage, couponCode, facultyId, (mask & 128) != 0 ? null : facultyName, (mask & 256) != 0 ? null : couponExpiry, (mask & 512) != 0 ? null : goalName, (mask & 1024) != 0 ? null : planValidity, (mask & 2048) != 0 ? null : enrolledStudentsCount);
    }

    // Copies the given data, taking the original value for each argument whose bit is set in mask.
    public static DalnoZoData copy$default(DalnoZoData dalnoZoData, int cost, int oldCost, String couponTitle, String planName, String facultyImage, String couponCode, String facultyId, String facultyName, String couponExpiry, String goalName, Long planValidity, Integer enrolledStudentsCount, int mask, Object marker) {
        DalnoZoData original = dalnoZoData;
        int flags = mask;
        // Each bit selects one parameter in order, from 1 for cost up to 2048 for
        // enrolledStudentsCount. For example mask 4093 (every bit of 4095 except 2) keeps all
        // original fields and replaces only oldCost.
        return dalnoZoData.copy((flags & 1) != 0 ? original.cost : cost, (flags & 2) != 0 ? original.oldCost : oldCost, (flags & 4) != 0 ? original.couponTitle : couponTitle, (flags & 8) != 0 ? original.planName : planName, (flags & 16) != 0 ? original.facultyImage : facultyImage, (flags & 32) != 0 ? original.couponCode : couponCode, (flags & 64) != 0 ? original.facultyId : facultyId, (flags & 128) != 0 ? original.facultyName : facultyName, (flags & 256) != 0 ? original.couponExpiry : couponExpiry, (flags & 512) != 0 ? original.goalName : goalName, (flags & 1024) != 0 ? original.planValidity : planValidity, (flags & 2048) != 0 ? original.enrolledStudentsCount : enrolledStudentsCount);
    }

    /**
     * Builds a new instance and leaves this one unchanged; the same four strings are null-checked,
     * so the copy fails wherever the constructor would.
     */
    public final DalnoZoData copy(int cost, int oldCost, String couponTitle, String planName, String facultyImage, String couponCode, String facultyId, String facultyName, String couponExpiry, String goalName, Long planValidity, Integer enrolledStudentsCount) {
        Intrinsics.checkNotNullParameter(couponTitle, "couponTitle");
        Intrinsics.checkNotNullParameter(planName, "planName");
        Intrinsics.checkNotNullParameter(couponCode, "couponCode");
        Intrinsics.checkNotNullParameter(facultyId, "facultyId");
        return new DalnoZoData(cost, oldCost, couponTitle, planName, facultyImage, couponCode, facultyId, facultyName, couponExpiry, goalName, planValidity, enrolledStudentsCount);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Compares all twelve fields, ints by value and the rest through Intrinsics.areEqual, which
     * treats null as equal only to null and otherwise calls equals.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DalnoZoData)) {
            return false;
        }
        DalnoZoData dalnoZoData = (DalnoZoData) obj;
        if (this.cost != dalnoZoData.cost) {
            return false;
        }
        if (this.oldCost != dalnoZoData.oldCost) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.couponTitle, (Object) dalnoZoData.couponTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.planName, (Object) dalnoZoData.planName)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.facultyImage, (Object) dalnoZoData.facultyImage)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.couponCode, (Object) dalnoZoData.couponCode)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.facultyId, (Object) dalnoZoData.facultyId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.facultyName, (Object) dalnoZoData.facultyName)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.couponExpiry, (Object) dalnoZoData.couponExpiry)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.goalName, (Object) dalnoZoData.goalName)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.planValidity, (Object) dalnoZoData.planValidity)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.enrolledStudentsCount, (Object) dalnoZoData.enrolledStudentsCount)) {
            return false;
        }
        return true;
    }

    public final int getCost() {
        return this.cost;
    }

    public final String getCouponCode() {
        return this.couponCode;
    }

    public final String getCouponExpiry() {
        return this.couponExpiry;
    }

    public final String getCouponTitle() {
        return this.couponTitle;
    }

    public final Integer getEnrolledStudentsCount() {
        return this.enrolledStudentsCount;
    }

    public final String getFacultyImage() {
        return this.facultyImage;
    }

    public final String getFacultyName() {
        return this.facultyName;
    }

    public final String getGoalName() {
        return this.goalName;
    }

    public final int getOldCost() {
        return this.oldCost;
    }

    public final String getPlanName() {
        return this.planName;
    }

    public final Long getPlanValidity() {
        return this.planValidity;
    }

    public int hashCode() {
        // Folds fields in constructor order with the multiply-by-31 scheme, letting int overflow
        // wrap. For example cost 5 and oldCost 7 give 5*31+7 = 162, which is multiplied by 31
        // before couponTitle's hash is added.
        int upToPlanName = ((((((this.cost * 31) + this.oldCost) * 31) + this.couponTitle.hashCode()) * 31) + this.planName.hashCode()) * 31;
        // Nullable fields contribute 0 when null, consistent with equals treating two nulls as
        // equal; the required strings are hashed directly since the constructor rejects null for
        // them.
        String facultyImage = this.facultyImage;
        int enrolledHash = 0;
        int upToFacultyId = (((((upToPlanName + (facultyImage == null ? 0 : facultyImage.hashCode())) * 31) + this.couponCode.hashCode()) * 31) + this.facultyId.hashCode()) * 31;
        String facultyName = this.facultyName;
        int upToFacultyName = (upToFacultyId + (facultyName == null ? 0 : facultyName.hashCode())) * 31;
        String couponExpiry = this.couponExpiry;
        int upToCouponExpiry = (upToFacultyName + (couponExpiry == null ? 0 : couponExpiry.hashCode())) * 31;
        String goalName = this.goalName;
        int upToGoalName = (upToCouponExpiry + (goalName == null ? 0 : goalName.hashCode())) * 31;
        Long planValidity = this.planValidity;
        int upToPlanValidity = (upToGoalName + (planValidity == null ? 0 : planValidity.hashCode())) * 31;
        Integer enrolledStudentsCount = this.enrolledStudentsCount;
        if (enrolledStudentsCount != null) {
            enrolledHash = enrolledStudentsCount.hashCode();
        }
        return upToPlanValidity + enrolledHash;
    }

    /**
     * Copies fields to locals only to build the string, which lists them in constructor order with
     * nulls printed as null.
     */
    public String toString() {
        int cost = this.cost;
        int oldCost = this.oldCost;
        String couponTitle = this.couponTitle;
        String planName = this.planName;
        String facultyImage = this.facultyImage;
        String couponCode = this.couponCode;
        String facultyId = this.facultyId;
        String facultyName = this.facultyName;
        String couponExpiry = this.couponExpiry;
        String goalName = this.goalName;
        Long planValidity = this.planValidity;
        Integer enrolledStudentsCount = this.enrolledStudentsCount;
        return "DalnoZoData(cost=" + cost + ", oldCost=" + oldCost + ", couponTitle=" + couponTitle + ", planName=" + planName + ", facultyImage=" + facultyImage + ", couponCode=" + couponCode + ", facultyId=" + facultyId + ", facultyName=" + facultyName + ", couponExpiry=" + couponExpiry + ", goalName=" + goalName + ", planValidity=" + planValidity + ", enrolledStudentsCount=" + enrolledStudentsCount + ")";
    }

    /**
     * The flags argument is ignored because nothing written here depends on it.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.cost);
        parcel.writeInt(this.oldCost);
        // writeString accepts null, so nullable strings need no presence flag, unlike the boxed
        // Long and Integer below.
        parcel.writeString(this.couponTitle);
        parcel.writeString(this.planName);
        parcel.writeString(this.facultyImage);
        parcel.writeString(this.couponCode);
        parcel.writeString(this.facultyId);
        parcel.writeString(this.facultyName);
        parcel.writeString(this.couponExpiry);
        parcel.writeString(this.goalName);
        Long planValidity = this.planValidity;
        // A 0 or 1 presence flag precedes the boxed value so createFromParcel can tell null from a
        // real 0.
        if (planValidity == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(planValidity.longValue());
        }
        Integer enrolledStudentsCount = this.enrolledStudentsCount;
        // Returns right after the 0 flag so no int value is written for a null count.
        if (enrolledStudentsCount == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(enrolledStudentsCount.intValue());
    }
}

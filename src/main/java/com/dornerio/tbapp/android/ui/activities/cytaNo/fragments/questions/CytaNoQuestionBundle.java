/*
 * Carries a question screen's arguments across a Parcel: a position, a report flag and four
 * strings. writeToParcel writes the six fields in a fixed order, and Creator reads them back in
 * that same order into the six-argument constructor. equals and hashCode both use all six fields.
 * showReport is the only field that can change after construction.
 */
package com.dornerio.tbapp.android.ui.activities.cytaNo.fragments.questions;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CytaNoQuestionBundle implements Parcelable {

    public final String category;
    public final String parentType;
    public final int position;
    public boolean showReport;

    public final String screenType;
    public final String target;

    /**
     * The strings may be null, e.g. when Parcel.readString returns null while the bundle is
     * rebuilt.
     */
    public CytaNoQuestionBundle(final int position, 
                                        final boolean showReport,
                                        final String parentType,
                                        final String screenType,
                                        final String target,
                                        final String category) 
    {
        this.position = position;
        this.showReport = showReport;
        this.parentType = parentType;
        this.screenType = screenType;
        this.target = target;
        this.category = category;
    }

    // Bits in defaultsMask select which arguments fall back to their defaults
    public CytaNoQuestionBundle(final int position,
                                        final boolean showReport,
                                        final String parentType,
                                        final String screenType,
                                        final String target,
                                        final String category,
                                        final int defaultsMask,
                                        final DefaultConstructorMarker marker)
    {
        // The 1 bit is never checked, so position is always passed through. Bits 2, 4, 8, 0x10 and
        // 0x20 replace showReport with false and the strings with "". Example: a mask of 0x24
        // gives "" for parentType and category and keeps the other arguments.
        this(position, (defaultsMask & 2) != 0 ? false : showReport, (defaultsMask & 4) != 0 ? "" : parentType,
                (defaultsMask & 8) != 0 ? "" : screenType, (defaultsMask & 0x10) != 0 ? "" : target,
                (defaultsMask & 0x20) != 0 ? "" : category);
    }

    /**
     * Android looks up the static field named CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<CytaNoQuestionBundle> CREATOR = new Creator();

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CytaNoQuestionBundle)) return false;

        CytaNoQuestionBundle that = (CytaNoQuestionBundle) o;

        // The primitive fields are checked first, before the string comparisons.
        if (position != that.position) return false;
        if (showReport != that.showReport) return false;
        // Intrinsics.areEqual is null-aware here, matching hashCode treating a null string as 0.
        if (!Intrinsics.areEqual(parentType, that.parentType)) return false;
        if (!Intrinsics.areEqual(screenType, that.screenType)) return false;
        if (!Intrinsics.areEqual(target, that.target)) return false;
        return Intrinsics.areEqual(category, that.category);
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 fold. Example: position=2, showReport=true and four null
        // strings give 2*31+1=63, then 63*31^4 = 58181823.
        int result = position;
        result = 31 * result + (showReport ? 1 : 0);
        result = 31 * result + (parentType != null ? parentType.hashCode() : 0);
        result = 31 * result + (screenType != null ? screenType.hashCode() : 0);
        result = 31 * result + (target != null ? target.hashCode() : 0);
        result = 31 * result + (category != null ? category.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CytaNoQuestionBundle(position=" + position + ", showReport=" + showReport
                + ", parentType=" + parentType + ", screenType=" + screenType + ", target="
                + target + ", category=" + category + ")";
    }

    public final String getCategory() {
        return category;
    }

    public final String getParentType() {
        return parentType;
    }

    public final int getPosition() {
        return position;
    }

    public final boolean getShowReport() {
        return showReport;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");

        // The write order must match the read order in createFromParcel. The boolean is stored as
        // the int 1 or 0.
        out.writeInt(position);
        out.writeInt(showReport ? 1 : 0);
        out.writeString(parentType);
        out.writeString(screenType);
        out.writeString(target);
        out.writeString(category);
    }

    public static final class Creator implements Parcelable.Creator<CytaNoQuestionBundle> {
        @Override
        public final CytaNoQuestionBundle createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            // Java evaluates arguments left to right, so the reads happen in the same order the
            // fields were written.
            return new CytaNoQuestionBundle(parcel.readInt(), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final CytaNoQuestionBundle[] newArray(int size) {
            // Lets Android allocate arrays of this type when it unparcels them.
            return new CytaNoQuestionBundle[size];
        }
    }
}

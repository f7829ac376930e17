/*
 * Carries the identifiers for a feedback bottom sheet: a document id and type, plus an optional
 * parent id and type. It lets these travel through Android parcels. writeToParcel and
 * Creator.createFromParcel move the four strings in one fixed order, so the two must change
 * together. Equality and hashing cover all four fields, with null parents allowed.
 */
package com.dornerio.tbapp.preparation_assessment.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WAIFeedbackBottomSheetDataBundle implements Parcelable {
    /**
     * Android looks up this static CREATOR by name when it rebuilds the object from a parcel.
     */
    public static final Parcelable.Creator<WAIFeedbackBottomSheetDataBundle> CREATOR = new Creator();
    public final String docId;
    public final String docType;
    public final String parentId;
    public final String parentType;

    public static final class Creator implements Parcelable.Creator<WAIFeedbackBottomSheetDataBundle> {
        @Override
        public final WAIFeedbackBottomSheetDataBundle createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in the write order: docId, docType, parentId, parentType. A parcel holding
            // null for either of the first two fails the constructor's non-null checks.
            return new WAIFeedbackBottomSheetDataBundle(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final WAIFeedbackBottomSheetDataBundle[] newArray(int size) {
            return new WAIFeedbackBottomSheetDataBundle[size];
        }
    }

    /**
     * docId and docType must be non-null; parentId and parentType may be null.
     */
    public WAIFeedbackBottomSheetDataBundle(String docId, String docType, String parentId, String parentType) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(docType, "docType");
        this.docId = docId;
        this.docType = docType;
        this.parentId = parentId;
        this.parentType = parentType;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WAIFeedbackBottomSheetDataBundle) {
                WAIFeedbackBottomSheetDataBundle other = (WAIFeedbackBottomSheetDataBundle) obj;
                // A difference in any one of the four fields makes the objects unequal, and a null
                // parent field compares equal only to null.
                if (!Intrinsics.areEqual(this.docId, other.docId) || !Intrinsics.areEqual(this.docType, other.docType) || !Intrinsics.areEqual(this.parentId, other.parentId) || !Intrinsics.areEqual(this.parentType, other.parentType)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public final String getDocId() {
        return this.docId;
    }

    public final String getDocType() {
        return this.docType;
    }

    public final String getParentId() {
        return this.parentId;
    }

    public final String getParentType() {
        return this.parentType;
    }

    public int hashCode() {
        // The two required strings hash directly, while a null parent id or type contributes 0.
        // For example, with both parent fields null the result is (docId hash * 31 + docType hash)
        // * 961.
        int hashCode = ((this.docId.hashCode() * 31) + this.docType.hashCode()) * 31;
        String parent = this.parentId;
        int parentTypeHash = 0;
        int result = (hashCode + (parent == null ? 0 : parent.hashCode())) * 31;
        String type = this.parentType;
        if (type != null) {
            parentTypeHash = type.hashCode();
        }
        return result + parentTypeHash;
    }

    public String toString() {
        return "WAIFeedbackBottomSheetDataBundle(docId=" + this.docId + ", docType=" + this.docType + ", parentId=" + this.parentId + ", parentType=" + this.parentType + ')';
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.docId);
        out.writeString(this.docType);
        out.writeString(this.parentId);
        out.writeString(this.parentType);
    }

    /** Applies the default value for every argument whose bit is set in the mask. */
    public WAIFeedbackBottomSheetDataBundle(String docId, String docType, String parentId, String parentType, int mask, DefaultConstructorMarker marker) {
        // Only bits 4 and 8 matter: they set parentId and parentType to null. docId and docType
        // have no default.
        this(docId, docType, (mask & 4) != 0 ? null : parentId, (mask & 8) != 0 ? null : parentType);
    }
}

/*
 * Holds the course identifier, course name and product type attached to an assignment-submission
 * analytics event, and gives them value semantics: equals, hashCode and toString all read the same
 * three fields, so two instances built from equal strings compare equal and hash alike.
 */
package app.analytics.events2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SubmitAssignmentEventAttributes {
    public static final Companion Companion = new Companion(null);
    /**
     * The fields are public and mutable; changing one after the object is stored in a hash-based
     * collection changes its hash.
     */
    public String courseID;
    public String courseName;
    public String productType;

    /**
     * All three arguments are rejected when null, which is why hashCode can call hashCode on each
     * field without a null guard.
     */
    public SubmitAssignmentEventAttributes(String courseID, String courseName, String productType) {
        Intrinsics.checkNotNullParameter(courseID, "courseID");
        Intrinsics.checkNotNullParameter(courseName, "courseName");
        Intrinsics.checkNotNullParameter(productType, "productType");
        this.courseID = courseID;
        this.courseName = courseName;
        this.productType = productType;
    }


    public final String getCourseID() {
        return courseID;
    }


    public final String getCourseName() {
        return courseName;
    }


    public final String getProductType() {
        return productType;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubmitAssignmentEventAttributes)) {
            return false;
        }
        SubmitAssignmentEventAttributes attributes = (SubmitAssignmentEventAttributes) other;
        return Intrinsics.areEqual(courseID, attributes.courseID)
                && Intrinsics.areEqual(courseName, attributes.courseName)
                && Intrinsics.areEqual(productType, attributes.productType);
    }


    @Override
    public int hashCode() {
        // Combines the fields in declaration order with multiplier 31; for example courseID "a",
        // courseName "b", productType "c" gives (97*31+98)*31+99 = 96354.
        return (courseID.hashCode() * 31 + courseName.hashCode()) * 31 + productType.hashCode();
    }


    @Override
    public String toString() {
        return "SubmitAssignmentEventAttributes(courseID=" + courseID + ", courseName=" + courseName
                + ", productType=" + productType + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

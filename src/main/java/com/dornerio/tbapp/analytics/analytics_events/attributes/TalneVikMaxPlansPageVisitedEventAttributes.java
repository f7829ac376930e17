/*
 * Holds the three string attributes of a plans-page-visited analytics event as a value object. The
 * constructors and setters reject null, and equals, hashCode and toString all read the fields in
 * the order referrer, userType, pageType. The nested Referrer and UserType classes keep candidate
 * values as instance fields, so reading one takes an instance, for example new
 * Referrer().directSource. pageType is final and set once, while referrer and userType can be
 * replaced through their setters.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TalneVikMaxPlansPageVisitedEventAttributes {

    public static final class Referrer {
        public final String practiceAllGroupsPageStrip = "PracticeAllGroupsPageStrip";
        public final String practiceAllGroupsPageComponent = "PracticeAllGroupsPageComponent";
        public final String practiceSummaryPageComponent = "PracticeSummaryPageComponent";
        public final String directSource = "direct";
    }

    public static final class UserType {
        public final String free = "free";
        public final String pro = "pro";
    }


    public String referrer, userType;
    public final String pageType;

    /**
     * Every argument goes through Intrinsics.checkNotNullParameter with its own name before any field is set.
     */
    public TalneVikMaxPlansPageVisitedEventAttributes(String referrer , String userType ,String pageType) {
        Intrinsics.checkNotNullParameter(referrer, "referrer");
        Intrinsics.checkNotNullParameter(userType, "userType");
        Intrinsics.checkNotNullParameter(pageType,"pageType");


        this.referrer = referrer;
        this.userType = userType;
        this.pageType = pageType;

    }

    // Default-argument constructor: only referrer and userType have defaults
    public TalneVikMaxPlansPageVisitedEventAttributes(String referrer , String userType,String pageType,int $mask  ,DefaultConstructorMarker $constructor_marker) {
        // Each mask bit swaps one argument for "": bit 1 for referrer and bit 2 for userType. With
        // mask 3 both become "" and pageType passes through unchanged, so a null pageType still
        // fails the check in the main constructor.
        this(
                ($mask & 1) != 0 ? "" : referrer,
                ($mask & 2) != 0 ? "" : userType,
                pageType

        );
    }



    public final String getPageType() {
        return pageType;
    }

    public final String getReferrer() {
        return referrer;
    }

    public final String getUserType() {
        return userType;
    }

    public final void setReferrer(String referrer) {
        // The "<set-?>" label is the parameter name reported when the Kotlin null check throws.
        Intrinsics.checkNotNullParameter(referrer, "<set-?>");
        this.referrer = referrer;
    }

    public final void setUserType(String userType) {
        Intrinsics.checkNotNullParameter(userType, "<set-?>");
        this.userType = userType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TalneVikMaxPlansPageVisitedEventAttributes)) {
            return false;
        }
        TalneVikMaxPlansPageVisitedEventAttributes talneVikMaxPlansPageVisitedEventAttributes = (TalneVikMaxPlansPageVisitedEventAttributes) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals, so each
        // comparison matches String equality.
        if (!Intrinsics.areEqual(this.referrer, talneVikMaxPlansPageVisitedEventAttributes.referrer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userType, talneVikMaxPlansPageVisitedEventAttributes.userType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pageType, talneVikMaxPlansPageVisitedEventAttributes.pageType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the three hashes with multiplier 31 in the same order as equals, so equal objects
        // hash alike. It calls hashCode on each field directly and relies on the non-null rule
        // that the constructors and setters keep; writes to the public fields skip that check.
        return (((this.referrer.hashCode() * 31) + this.userType.hashCode()) * 31) + this.pageType.hashCode();
    }

    @Override
    public String toString() {
        return "TalneVikMaxPlansPageVisitedEventAttributes(referrer=" + this.referrer + ", userType=" + this.userType + ", pageType=" + this.pageType + ')';
    }
}

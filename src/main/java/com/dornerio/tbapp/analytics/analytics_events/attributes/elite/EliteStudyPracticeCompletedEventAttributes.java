/*
 * Carries the twelve string attributes of an Elite study practice completed event in a mutable
 * holder. The primary constructor and every setter reject null. The masked constructor swaps
 * defaulted arguments for empty strings, and the no-argument constructor defaults all twelve.
 * Callers can therefore build an empty instance and fill it field by field through the setters.
 * equals, hashCode and toString read all twelve fields, so their results follow any later setter
 * call.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes.elite;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Attributes for the Elite study practice completed event
 */
public final class EliteStudyPracticeCompletedEventAttributes {

    /**
     * Public and non-final, so these fields can be written directly as well as through the
     * setters. equals, hashCode and toString always read their current values.
     */
    public String goalId;
    public String goalName;
    public String isPaid;
    public String chapterId;
    public String superGroup;
    public String chapterName;
    public String sectionName;
    public String productType;
    public String target;
    public String sectionId;
    public String entityId;
    public String userType;


    /**
     * Parameter order here matches field declaration order and sets the order used by equals,
     * hashCode and toString. Each null check throws before any field is assigned.
     */
    public EliteStudyPracticeCompletedEventAttributes(String goalId, String goalName, String isPaid, String chapterId, String superGroup, String chapterName, String sectionName, String productType, String target, String sectionId, String entityId, String userType) {
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        Intrinsics.checkNotNullParameter(goalName, "goalName");
        Intrinsics.checkNotNullParameter(isPaid, "isPaid");
        Intrinsics.checkNotNullParameter(chapterId, "chapterId");
        Intrinsics.checkNotNullParameter(superGroup, "superGroup");
        Intrinsics.checkNotNullParameter(chapterName, "chapterName");
        Intrinsics.checkNotNullParameter(sectionName, "sectionName");
        Intrinsics.checkNotNullParameter(productType, "productType");
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(sectionId, "sectionId");
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(userType, "userType");
        this.goalId = goalId;
        this.goalName = goalName;
        this.isPaid = isPaid;
        this.chapterId = chapterId;
        this.superGroup = superGroup;
        this.chapterName = chapterName;
        this.sectionName = sectionName;
        this.productType = productType;
        this.target = target;
        this.sectionId = sectionId;
        this.entityId = entityId;
        this.userType = userType;
    }

    // Each set bit in defaultsMask replaces the matching argument with an empty string.
    public EliteStudyPracticeCompletedEventAttributes(String goalId, String goalName, String isPaid, String chapterId, String superGroup, String chapterName, String sectionName, String productType, String target, String sectionId, String entityId, String userType, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit values run from 1 for goalId up to 2048 for userType. For instance, mask 6 (binary
        // 110) turns goalName and isPaid into empty strings while goalId keeps its argument.
        this((defaultsMask & 1) != 0 ? "" : goalId, (defaultsMask & 2) != 0 ? "" : goalName, (defaultsMask & 4) != 0 ? "" : isPaid, (defaultsMask & 8) != 0 ? "" : chapterId, (defaultsMask & 16) != 0 ? "" : superGroup, (defaultsMask & 32) != 0 ? "" : chapterName, (defaultsMask & 64) != 0 ? "" : sectionName, (defaultsMask & 128) != 0 ? "" : productType, (defaultsMask & 256) != 0 ? "" : target, (defaultsMask & 512) != 0 ? "" : sectionId, (defaultsMask & 1024) != 0 ? "" : entityId, (defaultsMask & 2048) != 0 ? "" : userType);
    }

    public EliteStudyPracticeCompletedEventAttributes() {
        // 4095 is 2^12 - 1, with all twelve bits set, so every field starts as an empty string and
        // the nulls here never reach the null checks.
        this(null, null, null, null, null, null, null, null, null, null, null, null, 4095, null);
    }

    /**
     * Getters return the stored reference as it is. It is non-null whenever it was set through a
     * constructor or setter.
     */
    public final String getChapterId() {
        return this.chapterId;
    }

    public final String getChapterName() {
        return this.chapterName;
    }

    public final String getEntityId() {
        return this.entityId;
    }

    public final String getGoalId() {
        return this.goalId;
    }

    public final String getGoalName() {
        return this.goalName;
    }

    @Override
    public boolean equals(Object other) {
        // After this identity shortcut, fields are compared pairwise in constructor order, and the
        // first mismatch returns false.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(other instanceof EliteStudyPracticeCompletedEventAttributes)) {
            return false;
        }
        EliteStudyPracticeCompletedEventAttributes eliteStudyPracticeCompletedEventAttributes = (EliteStudyPracticeCompletedEventAttributes) other;
        if (!Intrinsics.areEqual(this.goalId, eliteStudyPracticeCompletedEventAttributes.goalId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goalName, eliteStudyPracticeCompletedEventAttributes.goalName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isPaid, eliteStudyPracticeCompletedEventAttributes.isPaid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chapterId, eliteStudyPracticeCompletedEventAttributes.chapterId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.superGroup, eliteStudyPracticeCompletedEventAttributes.superGroup)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chapterName, eliteStudyPracticeCompletedEventAttributes.chapterName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sectionName, eliteStudyPracticeCompletedEventAttributes.sectionName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productType, eliteStudyPracticeCompletedEventAttributes.productType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.target, eliteStudyPracticeCompletedEventAttributes.target)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sectionId, eliteStudyPracticeCompletedEventAttributes.sectionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entityId, eliteStudyPracticeCompletedEventAttributes.entityId)) {
            return false;
        }
        return Intrinsics.areEqual(this.userType, eliteStudyPracticeCompletedEventAttributes.userType);
    }

    public final String getProductType() {
        return this.productType;
    }

    public final String getSectionId() {
        return this.sectionId;
    }

    public final String getSectionName() {
        return this.sectionName;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-multiplier fold in constructor order. Because the fields are mutable,
        // changing one after the instance is stored in a HashSet or used as a HashMap key leaves
        // it under a stale hash.
        return (((((((((((((((((((((this.goalId.hashCode() * 31) + this.goalName.hashCode()) * 31) + this.isPaid.hashCode()) * 31) + this.chapterId.hashCode()) * 31) + this.superGroup.hashCode()) * 31) + this.chapterName.hashCode()) * 31) + this.sectionName.hashCode()) * 31) + this.productType.hashCode()) * 31) + this.target.hashCode()) * 31) + this.sectionId.hashCode()) * 31) + this.entityId.hashCode()) * 31) + this.userType.hashCode();
    }

    public final String getSuperGroup() {
        return this.superGroup;
    }

    public final String getTarget() {
        return this.target;
    }

    public final String getUserType() {
        return this.userType;
    }

    public final String getIsPaid() {
        return this.isPaid;
    }

    public final void setChapterId(String chapterId) {
        // '<set-?>' is the parameter name reported when the null check fails. Every setter uses
        // this same label, so the message does not say which field was rejected.
        Intrinsics.checkNotNullParameter(chapterId, "<set-?>");
        this.chapterId = chapterId;
    }

    public final void setChapterName(String chapterName) {
        Intrinsics.checkNotNullParameter(chapterName, "<set-?>");
        this.chapterName = chapterName;
    }

    public final void setEntityId(String entityId) {
        Intrinsics.checkNotNullParameter(entityId, "<set-?>");
        this.entityId = entityId;
    }

    /**
     * goalId supplies the first term of hashCode and the first comparison in equals.
     */
    public final void setGoalId(String goalId) {
        Intrinsics.checkNotNullParameter(goalId, "<set-?>");
        this.goalId = goalId;
    }

    public final void setGoalName(String goalName) {
        Intrinsics.checkNotNullParameter(goalName, "<set-?>");
        this.goalName = goalName;
    }

    /**
     * isPaid is held as text rather than a boolean, so any non-null string is accepted here.
     */
    public final void setIsPaid(String isPaid) {
        Intrinsics.checkNotNullParameter(isPaid, "<set-?>");
        this.isPaid = isPaid;
    }

    public final void setProductType(String productType) {
        Intrinsics.checkNotNullParameter(productType, "<set-?>");
        this.productType = productType;
    }

    public final void setSectionId(String sectionId) {
        Intrinsics.checkNotNullParameter(sectionId, "<set-?>");
        this.sectionId = sectionId;
    }

    @Override
    public String toString() {
        // Lists all twelve fields in constructor order as name=value pairs separated by ", "
        // inside parentheses. It shows current values, so the output changes after setter calls.
        return "EliteStudyPracticeCompletedEventAttributes(goalId=" + this.goalId + ", goalName=" + this.goalName + ", isPaid=" + this.isPaid + ", chapterId=" + this.chapterId + ", superGroup=" + this.superGroup + ", chapterName=" + this.chapterName + ", sectionName=" + this.sectionName + ", productType=" + this.productType + ", target=" + this.target + ", sectionId=" + this.sectionId + ", entityId=" + this.entityId + ", userType=" + this.userType + ')';
    }

    public final void setSectionName(String sectionName) {
        Intrinsics.checkNotNullParameter(sectionName, "<set-?>");
        this.sectionName = sectionName;
    }

    public final void setSuperGroup(String superGroup) {
        Intrinsics.checkNotNullParameter(superGroup, "<set-?>");
        this.superGroup = superGroup;
    }

    public final void setTarget(String target) {
        Intrinsics.checkNotNullParameter(target, "<set-?>");
        this.target = target;
    }

    /**
     * Like the other setters, only the null check guards the value. Empty strings are accepted,
     * matching the defaults from the no-argument constructor.
     */
    public final void setUserType(String userType) {
        Intrinsics.checkNotNullParameter(userType, "<set-?>");
        this.userType = userType;
    }
}

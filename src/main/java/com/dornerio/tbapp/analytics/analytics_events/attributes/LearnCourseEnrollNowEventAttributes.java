/*
 * Holds the attributes of a course enroll-now analytics event in public mutable fields, most with
 * a getter and setter beside them. Callers fill the object through the setters, each of which
 * throws on a null reference argument, then read the values back. The pairs share no state, so
 * they can be called in any order and on any subset. Strings start empty, the three position ints
 * start at -1 and both booleans start false. The two dates start null, so their getters only
 * succeed after the matching setter has stored a value.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class LearnCourseEnrollNowEventAttributes {
    public boolean enrolled;
    /**
     * The position fields start at -1 rather than Java's default 0, so a position that no setter
     * filled in reads -1 and is not mistaken for a real first position of 0.
     */
    public int sectionIndex = -1;
    public int courseIndex = -1;
    public int itemPosition = -1;
    public boolean live;
    /**
     * These two dates are the only reference fields that start null; code that reads the public
     * fields directly, instead of through the getters, has to handle null itself.
     */
    public Date liveLearnCourseStartDate;
    public Date liveLearnCourseEndDate;
    /**
     * Each String attribute begins as "" so a getter never returns null, unless someone assigns
     * null straight to the public field, which the setters' checks cannot stop.
     */
    public String ctaText = "";
    public String courseSlug = "";
    public String courseId = "";
    public String courseTitle = "";
    public String courseUrl = "";
    public String productType = "";
    public String productId = "";
    public String entryPoint = "";
    public String sourceScreen = "";
    public String educatorName = "";
    public String batchId = "";
    public String examName = "";
    public String batchName = "";
    /**
     * costUpfront has no getter or setter here, so it is read and written only through the public
     * field.
     */
    public String costUpfront = "";

    public final boolean isLive() {
        return live;
    }

    public final void setLive(boolean isLive) {
        live = isLive;
    }


    // Throws when the start date was never set.
    public final Date getIxbeVexStartDate() {
        Date date = liveLearnCourseStartDate;
        if (date != null) {
            // The stored Date is returned as the same object the setter received, not a copy, so
            // changing that Date afterwards also changes what this getter returns.
            return date;
        }
        // The exception message names the field liveLearnCourseStartDate, not the getter, which
        // matters when searching logs for this failure.
        Intrinsics.throwUninitializedPropertyAccessException("liveLearnCourseStartDate");
        return null;
    }

    public final void setIxbeVexStartDate(Date liveLearnCourseStartDate) {
        // Null is refused, so once a start date is set it can only be cleared by writing null to
        // the public field directly.
        Intrinsics.checkNotNullParameter(liveLearnCourseStartDate, "<set-?>");
        this.liveLearnCourseStartDate = liveLearnCourseStartDate;
    }

    // Throws when the end date was never set.
    public final Date getIxbeVexEndDate() {
        Date date = liveLearnCourseEndDate;
        if (date != null) {
            return date;
        }
        // As with the start date, the exception names the field; nothing relates the end date to
        // the start date, so an end before the start is accepted.
        Intrinsics.throwUninitializedPropertyAccessException("liveLearnCourseEndDate");
        return null;
    }

    public final void setIxbeVexEndDate(Date liveLearnCourseEndDate) {
        Intrinsics.checkNotNullParameter(liveLearnCourseEndDate, "<set-?>");
        this.liveLearnCourseEndDate = liveLearnCourseEndDate;
    }

    public final String getExamName() {
        return examName;
    }

    public final void setExamName(String examName) {
        Intrinsics.checkNotNullParameter(examName, "<set-?>");
        this.examName = examName;
    }

    public final boolean isEnrolled() {
        return enrolled;
    }

    public final void setEnrolled(boolean isEnrolled) {
        enrolled = isEnrolled;
    }

    public final int getSectionIndex() {
        return sectionIndex;
    }

    /**
     * Any int is accepted, including negatives and -1 itself, so setting -1 makes the position
     * look unset again.
     */
    public final void setSectionIndex(int index) {
        sectionIndex = index;
    }

    public final int getCourseIndex() {
        return courseIndex;
    }

    public final void setCourseIndex(int index) {
        courseIndex = index;
    }

    public final String getCourseTitle() {
        return courseTitle;
    }

    public final void setCourseTitle(String courseTitle) {
        Intrinsics.checkNotNullParameter(courseTitle, "<set-?>");
        this.courseTitle = courseTitle;
    }

    public final String getEntryPoint() {
        return entryPoint;
    }

    public final void setEntryPoint(String entryPoint) {
        Intrinsics.checkNotNullParameter(entryPoint, "<set-?>");
        this.entryPoint = entryPoint;
    }

    public final String getSourceScreen() {
        return sourceScreen;
    }

    public final void setSourceScreen(String sourceScreen) {
        Intrinsics.checkNotNullParameter(sourceScreen, "<set-?>");
        this.sourceScreen = sourceScreen;
    }

    public final String getBatchName() {
        return batchName;
    }

    public final void setBatchName(String batchName) {
        Intrinsics.checkNotNullParameter(batchName, "<set-?>");
        this.batchName = batchName;
    }


    public final int getItemPosition() {
        return itemPosition;
    }

    public final void setItemPosition(int position) {
        itemPosition = position;
    }

    public final String getBatchId() {
        return batchId;
    }

    public final void setBatchId(String batchId) {
        Intrinsics.checkNotNullParameter(batchId, "<set-?>");
        this.batchId = batchId;
    }

    public final String getCtaText() {
        return ctaText;
    }

    public final void setCtaText(String ctaText) {
        Intrinsics.checkNotNullParameter(ctaText, "<set-?>");
        this.ctaText = ctaText;
    }

    public final String getProductType() {
        return productType;
    }

    public final void setProductType(String productType) {
        Intrinsics.checkNotNullParameter(productType, "<set-?>");
        this.productType = productType;
    }

    public final String getProductId() {
        return productId;
    }

    public final void setProductId(String productId) {
        Intrinsics.checkNotNullParameter(productId, "<set-?>");
        this.productId = productId;
    }

    public final String getEducatorName() {
        return educatorName;
    }

    public final void setEducatorName(String educatorName) {
        Intrinsics.checkNotNullParameter(educatorName, "<set-?>");
        this.educatorName = educatorName;
    }

    public final String getCourseSlug() {
        return courseSlug;
    }

    public final void setCourseSlug(String courseSlug) {
        Intrinsics.checkNotNullParameter(courseSlug, "<set-?>");
        this.courseSlug = courseSlug;
    }

    public final String getCourseUrl() {
        return courseUrl;
    }

    public final void setCourseUrl(String courseUrl) {
        Intrinsics.checkNotNullParameter(courseUrl, "<set-?>");
        this.courseUrl = courseUrl;
    }

    public final String getCourseId() {
        return courseId;
    }

    public final void setCourseId(String courseId) {
        Intrinsics.checkNotNullParameter(courseId, "<set-?>");
        this.courseId = courseId;
    }
}

package com.dornerio.tbapp.analytics.analytics_events.attributes;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/**
 * Plain holder for the attributes of an enroll-now event. Every String field starts as an empty
 * string and every setter rejects null, so string getters never return null. The two live dates
 * have no default and stay null until set.
 */
public final class LearnCourseEnrollNowEventAttributes {
    public boolean enrolled;
    /**
     * -1 marks an index or position that was never set, so a real value is always 0 or more.
     */
    public int sectionIndex = -1;
    public int courseIndex = -1;
    public int itemPosition = -1;
    public boolean live;
    public Date liveLearnCourseStartDate;
    public Date liveLearnCourseEndDate;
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
    public String costUpfront = "";

    public final boolean isLive() {
        return live;
    }

    public final void setLive(boolean isLive) {
        live = isLive;
    }


    // Throws when the start date was never set.
    public final Date getIxbeVexStartDate() {
        // A null date means the setter was never called, because the setter itself refuses null.
        Date date = liveLearnCourseStartDate;
        if (date != null) {
            return date;
        }
        // This call always throws, so the return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("liveLearnCourseStartDate");
        return null;
    }

    public final void setIxbeVexStartDate(Date LiveLearnCourseStartDate) {
        // Rejects null so the getter's null check can treat null as "never set".
        Intrinsics.checkNotNullParameter(LiveLearnCourseStartDate, "<set-?>");
        liveLearnCourseStartDate = LiveLearnCourseStartDate;
    }

    // Throws when the end date was never set.
    public final Date getIxbeVexEndDate() {
        // Same rule as the start date: null here can only mean unset.
        Date date = liveLearnCourseEndDate;
        if (date != null) {
            return date;
        }
        // Always throws; the null return below only satisfies the compiler.
        Intrinsics.throwUninitializedPropertyAccessException("liveLearnCourseEndDate");
        return null;
    }

    public final void setIxbeVexEndDate(Date date) {
        // Null is refused here, keeping "null means unset" true for the getter.
        Intrinsics.checkNotNullParameter(date, "<set-?>");
        liveLearnCourseEndDate = date;
    }

    public final String getExamName() {
        return examName;
    }

    public final void setExamName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        examName = str;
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
     * No range check, so negative values other than -1 are stored as given.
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

    public final void setCourseTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        courseTitle = str;
    }

    public final String getEntryPoint() {
        return entryPoint;
    }

    public final void setEntryPoint(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        entryPoint = str;
    }

    public final String getSourceScreen() {
        return sourceScreen;
    }

    public final void setSourceScreen(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        sourceScreen = str;
    }

    public final String getBatchName() {
        return batchName;
    }

    public final void setBatchName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        batchName = str;
    }


    public final int getItemPosition() {
        return itemPosition;
    }

    /**
     * Accepts any int, including -1 to mark the position as unknown again.
     */
    public final void setItemPosition(int position) {
        itemPosition = position;
    }

    public final String getBatchId() {
        return batchId;
    }

    public final void setBatchId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        batchId = str;
    }

    public final String getCtaText() {
        return ctaText;
    }

    public final void setCtaText(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        ctaText = str;
    }

    public final String getProductType() {
        return productType;
    }

    public final void setProductType(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        productType = str;
    }

    public final String getProductId() {
        return productId;
    }

    public final void setProductId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        productId = str;
    }

    public final String getEducatorName() {
        return educatorName;
    }

    public final void setEducatorName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        educatorName = str;
    }

    public final String getCourseSlug() {
        return courseSlug;
    }

    public final void setCourseSlug(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        courseSlug = str;
    }

    public final String getCourseUrl() {
        return courseUrl;
    }

    public final void setCourseUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        courseUrl = str;
    }

    public final String getCourseId() {
        return courseId;
    }

    public final void setCourseId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        courseId = str;
    }
}

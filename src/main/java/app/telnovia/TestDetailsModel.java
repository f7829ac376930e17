/*
 * Carries the data for one test: ids for the test, course, goal, lesson and parent, display
 * strings, start and end times as strings, boolean flags and two optional start-test popup
 * payloads. Every field is public and mutable, so the primary constructor's null checks hold only
 * at construction, and later code may assign null directly. The second constructor takes two bit
 * masks, fills a default for each flagged parameter and then delegates to the first. This lets a
 * caller supply only some of the 43 values.
 */
package app.telnovia;

import com.dornerio.tbapp.models.tests.PreventStartTestPopupData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Final, with no equals or hashCode override, so two instances compare by identity.
 */
public final class TestDetailsModel {
    public String category;
    public String chapterTitle;
    public String courseId;
    public String courseName;
    public String endTime;
    public String examName;
    public String examScreen;
    /**
     * Primitive flags cannot be null and become false when their mask bit is set.
     */
    public boolean isBookmarked;
    public boolean isCompleted;
    public boolean isEligible;
    public boolean isEnrolled;
    public boolean isExpired;
    public boolean isHidden;
    public boolean isLive;
    /**
     * Boxed so it can hold null besides true and false; null is its default when its mask bit is
     * set.
     */
    public Boolean isLocked;
    public boolean isNew;
    public boolean isPopular;
    public boolean isPremium;
    public boolean isPurchased;
    public boolean isSaved;
    public boolean isTrending;
    public boolean isVerified;
    public String label;
    public String lessonId;
    public String parentId;
    public String parentType;
    public String pdfId;
    /**
     * Optional and left null when not supplied; fallbackPreventStartPopupData is optional in the
     * same way.
     */
    public PreventStartTestPopupData preventStartPopupData;
    public String startTime;
    public String superGroup;
    public String tempCourseId;
    public String testId;
    public String testName;
    public String targetGroup;
    public String targetId;
    public String targetName;
    public String fromScreen;
    /**
     * Boxed like isLocked, so callers must handle null before unboxing.
     */
    public Boolean hasAccess;
    public String goalId;
    public String goalTitle;
    public String groupTagId;
    public String groupTag;
    public PreventStartTestPopupData fallbackPreventStartPopupData;

    /**
     * Only four fields have getters; everything else is read through the public fields.
     */
    public final String getCourseId() {
        return this.courseId;
    }

    public final String getCourseName() {
        return this.courseName;
    }

    public final String getTestId() {
        return this.testId;
    }

    public final boolean isPurchased() {
        return this.isPurchased;
    }

    /**
     * Primary constructor: every String parameter must be non-null. hasAccess, isLocked and the
     * two popup payloads may be null, and the boolean flags need no check.
     */
    public TestDetailsModel(String testId, Boolean hasAccess, Boolean isLocked, boolean isExpired, boolean isLive, String category, String testName, String targetName, String superGroup, String startTime, String endTime, boolean isBookmarked, boolean isCompleted, String goalId, String goalTitle, String groupTagId, String groupTag, String courseName, boolean isPurchased, String courseId, String pdfId, String lessonId, String parentId, String parentType, boolean isPremium, boolean isNew, boolean isPopular, boolean isTrending, boolean isVerified, String targetId, String examName, String examScreen, String chapterTitle, String label, boolean isHidden, String tempCourseId, String fromScreen, String targetGroup, boolean isSaved, PreventStartTestPopupData preventStartPopupData, PreventStartTestPopupData fallbackPreventStartPopupData, boolean isEligible, boolean isEnrolled) {
        // These 25 checks throw before any field is assigned, so a failed call never yields a
        // partly filled object.
        Intrinsics.checkNotNullParameter(testId, "testId");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(testName, "testName");
        Intrinsics.checkNotNullParameter(targetName, "targetName");
        Intrinsics.checkNotNullParameter(superGroup, "superGroup");
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        Intrinsics.checkNotNullParameter(endTime, "endTime");
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        Intrinsics.checkNotNullParameter(goalTitle, "goalTitle");
        Intrinsics.checkNotNullParameter(groupTagId, "groupTagId");
        Intrinsics.checkNotNullParameter(groupTag, "groupTag");
        Intrinsics.checkNotNullParameter(courseName, "courseName");
        Intrinsics.checkNotNullParameter(courseId, "courseId");
        Intrinsics.checkNotNullParameter(pdfId, "pdfId");
        Intrinsics.checkNotNullParameter(lessonId, "lessonId");
        Intrinsics.checkNotNullParameter(parentId, "parentId");
        Intrinsics.checkNotNullParameter(parentType, "parentType");
        Intrinsics.checkNotNullParameter(targetId, "targetId");
        Intrinsics.checkNotNullParameter(examName, "examName");
        Intrinsics.checkNotNullParameter(examScreen, "examScreen");
        Intrinsics.checkNotNullParameter(chapterTitle, "chapterTitle");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(tempCourseId, "tempCourseId");
        Intrinsics.checkNotNullParameter(fromScreen, "fromScreen");
        Intrinsics.checkNotNullParameter(targetGroup, "targetGroup");
        // Fields are assigned straight from the parameters with no copying or normalising, so an
        // empty string stays empty.
        this.testId = testId;
        this.hasAccess = hasAccess;
        this.isLocked = isLocked;
        this.isExpired = isExpired;
        this.isLive = isLive;
        this.category = category;
        this.testName = testName;
        this.targetName = targetName;
        this.superGroup = superGroup;
        this.startTime = startTime;
        this.endTime = endTime;
        this.isBookmarked = isBookmarked;
        this.isCompleted = isCompleted;
        this.goalId = goalId;
        this.goalTitle = goalTitle;
        this.groupTagId = groupTagId;
        this.groupTag = groupTag;
        this.courseName = courseName;
        this.isPurchased = isPurchased;
        this.courseId = courseId;
        this.pdfId = pdfId;
        this.lessonId = lessonId;
        this.parentId = parentId;
        this.parentType = parentType;
        this.isPremium = isPremium;
        this.isNew = isNew;
        this.isPopular = isPopular;
        this.isTrending = isTrending;
        this.isVerified = isVerified;
        this.targetId = targetId;
        this.examName = examName;
        this.examScreen = examScreen;
        this.chapterTitle = chapterTitle;
        this.label = label;
        this.isHidden = isHidden;
        this.tempCourseId = tempCourseId;
        this.fromScreen = fromScreen;
        this.targetGroup = targetGroup;
        this.isSaved = isSaved;
        this.preventStartPopupData = preventStartPopupData;
        this.fallbackPreventStartPopupData = fallbackPreventStartPopupData;
        this.isEligible = isEligible;
        this.isEnrolled = isEnrolled;
    }

    // Default-argument constructor: each bit set in mask/mask2 replaces the matching parameter with its default.
    public TestDetailsModel(String testId, Boolean hasAccess, Boolean isLocked, boolean isExpired, boolean isLive, String category, String testName, String targetName, String superGroup, String startTime, String endTime, boolean isBookmarked, boolean isCompleted, String goalId, String goalTitle, String groupTagId, String groupTag, String courseName, boolean isPurchased, String courseId, String pdfId, String lessonId, String parentId, String parentType, boolean isPremium, boolean isNew, boolean isPopular, boolean isTrending, boolean isVerified, String targetId, String examName, String examScreen, String chapterTitle, String label, boolean isHidden, String tempCourseId, String fromScreen, String targetGroup, boolean isSaved, PreventStartTestPopupData preventStartPopupData, PreventStartTestPopupData fallbackPreventStartPopupData, boolean isEligible, boolean isEnrolled, int mask, int mask2, DefaultConstructorMarker marker) {
        // Bit k of mask (value 1<<k) stands for parameter k+1. Bit 0 would be testId, which has no
        // default and always passes through; bit 31, Integer.MIN_VALUE, is examScreen. mask2 runs
        // from chapterTitle at bit 0 to isEnrolled at bit 10. Defaults are null for boxed and
        // popup parameters, false for booleans and "" for strings, so defaulted strings pass the
        // non-null checks. Example: mask = 96 (32 + 64) with mask2 = 0 replaces only category and
        // testName with "". The marker is never read.
        this(testId, (mask & 2) != 0 ? null : hasAccess, (mask & 4) != 0 ? null : isLocked, (mask & 8) != 0 ? false : isExpired, (mask & 16) != 0 ? false : isLive, (mask & 32) != 0 ? "" : category, (mask & 64) != 0 ? "" : testName, (mask & 128) != 0 ? "" : targetName, (mask & 256) != 0 ? "" : superGroup, (mask & 512) != 0 ? "" : startTime, (mask & 1024) != 0 ? "" : endTime, (mask & 2048) != 0 ? false : isBookmarked, (mask & 4096) != 0 ? false : isCompleted, (mask & 8192) != 0 ? "" : goalId, (mask & 16384) != 0 ? "" : goalTitle, (32768 & mask) != 0 ? "" : groupTagId, (mask & 65536) != 0 ? "" : groupTag, (mask & 131072) != 0 ? "" : courseName, (mask & 262144) != 0 ? false : isPurchased, (mask & 524288) != 0 ? "" : courseId, (mask & 1048576) != 0 ? "" : pdfId, (mask & 2097152) != 0 ? "" : lessonId, (mask & 4194304) != 0 ? "" : parentId, (mask & 8388608) != 0 ? "" : parentType, (mask & 16777216) != 0 ? false : isPremium, (mask & 33554432) != 0 ? false : isNew, (mask & 67108864) != 0 ? false : isPopular, (mask & 134217728) != 0 ? false : isTrending, (mask & 268435456) != 0 ? false : isVerified, (mask & 536870912) != 0 ? "" : targetId, (mask & 1073741824) != 0 ? "" : examName, (mask & Integer.MIN_VALUE) != 0 ? "" : examScreen, (mask2 & 1) != 0 ? "" : chapterTitle, (mask2 & 2) != 0 ? "" : label, (mask2 & 4) != 0 ? false : isHidden, (mask2 & 8) != 0 ? "" : tempCourseId, (mask2 & 16) != 0 ? "" : fromScreen, (mask2 & 32) != 0 ? "" : targetGroup, (mask2 & 64) != 0 ? false : isSaved, (mask2 & 128) != 0 ? null : preventStartPopupData, (mask2 & 256) != 0 ? null : fallbackPreventStartPopupData, (mask2 & 512) != 0 ? false : isEligible, (mask2 & 1024) != 0 ? false : isEnrolled);
    }
}

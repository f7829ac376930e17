/*
 * Extends UnpurchasedModuleItemViewType with the data for an assignment entry: title, name,
 * lesson, timing, marking and status fields. Title and name start empty and their setters throw on
 * null, while the other reference fields start null and accept null. The getTitle that takes a
 * Context supplies the localized assignment text when the title is empty.
 */
package com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes;

import android.content.Context;

import com.dornerio.tbapp.resource_module.R;

import kotlin.jvm.internal.Intrinsics;

public final class UnpurchasedAssignmentModuleItemViewType extends UnpurchasedModuleItemViewType {

    private String title = "";

    private String name = "";

    /**
     * major is only stored and read back, and nothing in this class acts on it.
     */
    private boolean major;

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final boolean isMajor() {
        return this.major;
    }

    public final void setMajor(boolean major) {
        this.major = major;
    }

    public final String getTitle(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Only an empty title is replaced here, and the plain getTitle below still returns the
        // empty value.
        if (title.length() == 0) {
            String string = context.getString(R.string.assignment);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(com.te\u2026dule.R.string.assignment)");
            return string;
        }
        return title;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Starts null and setLessonId accepts null, so a caller must handle a missing lesson id.
     */
    private String lessonId;

    public final String getLessonId() {
        return this.lessonId;
    }

    public final void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    /**
     * Boxed, so it can be null, which is different from 0. Unboxing a null value throws
     * NullPointerException.
     */
    private Integer extraDays;

    public final Integer getExtraDays() {
        return this.extraDays;
    }

    public final void setExtraDays(Integer extraDays) {
        this.extraDays = extraDays;
    }

    /**
     * A boxed Float that starts null. marks is numeric while totalMarks below is text, so
     * comparing the two needs a parse first.
     */
    private Float marks;

    public final Float getMarks() {
        return this.marks;
    }

    public final void setMarks(Float marks) {
        this.marks = marks;
    }

    private String totalMarks;

    public final String getTotalMarks() {
        return this.totalMarks;
    }

    public final void setTotalMarks(String totalMarks) {
        this.totalMarks = totalMarks;
    }

    private boolean evaluated;

    public final boolean isEvaluated() {
        return this.evaluated;
    }

    public final void setEvaluated(boolean evaluated) {
        this.evaluated = evaluated;
    }

    /**
     * assignmentStatus and status are separate text fields, and setting one does not change the
     * other.
     */
    private String assignmentStatus;

    public final String getAssignmentStatus() {
        return this.assignmentStatus;
    }

    public final void setAssignmentStatus(String assignmentStatus) {
        this.assignmentStatus = assignmentStatus;
    }

    /**
     * deadline and expired are independent flags. The class does not derive either one from the
     * other or from any date.
     */
    private boolean deadline;

    public final boolean isDeadline() {
        return this.deadline;
    }

    public final void setDeadline(boolean deadline) {
        this.deadline = deadline;
    }

    private boolean expired;

    public final boolean isExpired() {
        return this.expired;
    }

    public final void setExpired(boolean expired) {
        this.expired = expired;
    }

    private String status;

    public final String getStatus() {
        return this.status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }
}

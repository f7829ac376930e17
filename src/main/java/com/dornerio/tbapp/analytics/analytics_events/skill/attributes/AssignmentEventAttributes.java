/*
 * Holds four string attributes of an assignment event in a mutable value object. The four-argument
 * constructor and each setter reject null. The masked constructor can put "" in place of any
 * subset of arguments before it delegates, and the no-argument constructor passes mask 15 so that
 * every field starts as "". equals, hashCode and toString all read the same four fields in the
 * same order, so instances with equal field values compare equal and hash alike.
 */
package com.dornerio.tbapp.analytics.analytics_events.skill.attributes;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AssignmentEventAttributes {
    public String moduleName;
    public String moduleType;
    public String screen;
    public String courseName;

    public AssignmentEventAttributes(String moduleName, String moduleType, String screen, String courseName) {
        // Each argument is checked before any field is assigned, so a null in any position throws
        // and no instance is returned.
        Intrinsics.checkNotNullParameter(moduleName, "moduleName");
        Intrinsics.checkNotNullParameter(moduleType, "moduleType");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(courseName, "courseName");
        this.moduleName = moduleName;
        this.moduleType = moduleType;
        this.screen = screen;
        this.courseName = courseName;
    }

    /**
     * Each set bit in mask replaces the matching argument with "": 1 is moduleName, 2 moduleType, 4
     * screen, 8 courseName. For example, mask 5 blanks moduleName and screen and keeps the other
     * two arguments. The marker argument is never read.
     */
    public AssignmentEventAttributes(String moduleName, String moduleType, String screen, String courseName, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : moduleName, (mask & 2) != 0 ? "" : moduleType, (mask & 4) != 0 ? "" : screen, (mask & 8) != 0 ? "" : courseName);
    }

    public AssignmentEventAttributes() {
        // Mask 15 sets all four bits, so the null arguments are never passed on and each field
        // becomes "".
        this(null, null, null, null, 15, null);
    }

    public final String getCourseName() {
        return this.courseName;
    }

    public final String getModuleName() {
        return this.moduleName;
    }

    public final String getModuleType() {
        return this.moduleType;
    }

    public final String getScreen() {
        return this.screen;
    }

    public final void setCourseName(String courseName) {
        Intrinsics.checkNotNullParameter(courseName, "<set-?>");
        this.courseName = courseName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AssignmentEventAttributes)) {
            return false;
        }
        AssignmentEventAttributes assignmentEventAttributes = (AssignmentEventAttributes) other;
        // Intrinsics.areEqual tolerates null and otherwise uses equals, so fields compare by
        // string content. The first mismatching field ends the check with false.
        if (!Intrinsics.areEqual(this.moduleName, assignmentEventAttributes.moduleName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.moduleType, assignmentEventAttributes.moduleType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.screen, assignmentEventAttributes.screen)) {
            return false;
        }
        return Intrinsics.areEqual(this.courseName, assignmentEventAttributes.courseName);
    }

    public final void setModuleName(String moduleName) {
        Intrinsics.checkNotNullParameter(moduleName, "<set-?>");
        this.moduleName = moduleName;
    }

    public final void setModuleType(String moduleType) {
        Intrinsics.checkNotNullParameter(moduleType, "<set-?>");
        this.moduleType = moduleType;
    }

    public final void setScreen(String screen) {
        Intrinsics.checkNotNullParameter(screen, "<set-?>");
        this.screen = screen;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and int overflow wraps
        // silently. With moduleName "a" and the others "", the result is 97 * 31^3 = 2889727, and
        // a default instance hashes to 0. Every field is dereferenced, so this relies on the
        // fields staying non-null. Setters change the result, so an instance must not be modified
        // while it serves as a hash key.
        return (((((this.moduleName.hashCode() * 31) + this.moduleType.hashCode()) * 31) + this.screen.hashCode()) * 31) + this.courseName.hashCode();
    }

    @Override
    public String toString() {
        return "AssignmentEventAttributes(moduleName=" + this.moduleName + ", moduleType=" + this.moduleType + ", screen=" + this.screen + ", courseName=" + this.courseName + ")";
    }
}

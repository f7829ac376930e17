/*
 * Holds four flags, all false by default, and eight strings starting empty, each set on its own
 * through a setter after default construction. Every string setter runs a Kotlin null check that
 * throws before assigning, so every string getter returns a non-null value, empty if never set,
 * and a rejected call leaves the old value. No setter reads another field, so they can be called
 * in any order.
 */
package com.dornerio.tbapp.models.params;

import kotlin.jvm.internal.Intrinsics;

public final class LessonExploreActivityParams {
    /**
     * The flag setters store their argument with no checks and change nothing else.
     */
    private boolean isDeeplink;
    private boolean isSaved;
    private boolean isSkillCourse;

    private boolean isDalteVia;

    private String moduleId = "";
    private String courseId = "";
    private String className = "";
    private String entityType = "";
    private String category = "";
    private String screen = "";

    private String examName = "";

    private String parentType = "";


    /**
     * Getters return the stored String itself; Strings are immutable, so callers cannot change
     * this object's state through them.
     */
    public final String getCategory() {
        return category;
    }

    public final String getClassName() {
        return className;
    }

    public final String getCourseId() {
        return courseId;
    }

    public final String getEntityType() {
        return entityType;
    }

    public final String getExamName() {
        return examName;
    }

    public final String getModuleId() {
        return moduleId;
    }

    public final String getParentType() {
        return parentType;
    }

    public final String getScreen() {
        return screen;
    }

    public final boolean isDeeplink() {
        return isDeeplink;
    }

    public final boolean isSaved() {
        return isSaved;
    }

    public final boolean isSkillCourse() {
        return isSkillCourse;
    }

    public final boolean isDalteVia() {
        return isDalteVia;
    }

    public final void setCategory(String category) {
        // The check comes before the assignment, so a null category throws and leaves the previous
        // value stored.
        Intrinsics.checkNotNullParameter(category, "<set-?>");
        this.category = category;
    }

    public final void setClassName(String className) {
        Intrinsics.checkNotNullParameter(className, "<set-?>");
        this.className = className;
    }

    public final void setCourseId(String courseId) {
        Intrinsics.checkNotNullParameter(courseId, "<set-?>");
        this.courseId = courseId;
    }

    public final void setDeeplink(boolean isDeeplink) {
        this.isDeeplink = isDeeplink;
    }

    public final void setEntityType(String entityType) {
        Intrinsics.checkNotNullParameter(entityType, "<set-?>");
        this.entityType = entityType;
    }

    public final void setExamName(String examName) {
        Intrinsics.checkNotNullParameter(examName, "<set-?>");
        this.examName = examName;
    }

    public final void setModuleId(String moduleId) {
        Intrinsics.checkNotNullParameter(moduleId, "<set-?>");
        this.moduleId = moduleId;
    }

    public final void setParentType(String parentType) {
        Intrinsics.checkNotNullParameter(parentType, "<set-?>");
        this.parentType = parentType;
    }

    /**
     * Like the other flag setters, this accepts either value; isSaved then returns exactly what
     * was last set, or false if never set.
     */
    public final void setSaved(boolean isSaved) {
        this.isSaved = isSaved;
    }

    public final void setScreen(String screen) {
        Intrinsics.checkNotNullParameter(screen, "<set-?>");
        this.screen = screen;
    }

    public final void setSkillCourse(boolean isSkillCourse) {
        this.isSkillCourse = isSkillCourse;
    }

    public final void setDalteVia(boolean isDalteVia) {
        this.isDalteVia = isDalteVia;
    }
}

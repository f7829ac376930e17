/*
 * A mutable holder that a course screen fills through its setters and then hands on. It has only
 * the default constructor and does no checks, so any field that is not set stays null or false.
 * Each getter returns exactly what its setter last stored.
 */
package com.dornerio.tbapp.models.bundles;

/**
 * The lesson sub-module a course screen's row was tapped on, handed to the module navigator.
 */
public class LessonSubModuleClickedBundle {

    private String courseId;
    private String lessonId;
    private String moduleId;
    private String moduleType;
    private String courseName;
    /**
     * The three flags default to false, so a caller that skips a setter passes false.
     */
    private boolean attempted;
    private boolean isSuper;
    private boolean skillCourse;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getLessonId() {
        return lessonId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getModuleType() {
        return moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public boolean isAttempted() {
        return attempted;
    }

    public void setAttempted(boolean attempted) {
        this.attempted = attempted;
    }

    public boolean isSuper() {
        return isSuper;
    }

    /**
     * The field is isSuper, but the accessors are isSuper() and setSuper(), so Kotlin callers see
     * the property as isSuper.
     */
    public void setSuper(boolean isSuper) {
        this.isSuper = isSuper;
    }

    public boolean isSkillCourse() {
        return skillCourse;
    }

    public void setSkillCourse(boolean skillCourse) {
        this.skillCourse = skillCourse;
    }
}

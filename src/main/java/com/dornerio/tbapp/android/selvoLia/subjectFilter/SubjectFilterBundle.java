/*
 * Mutable holder for four string values describing a subject filter: course id, filter id, subject
 * id and module type.
 */
package com.dornerio.tbapp.android.selvoLia.subjectFilter;

public final class SubjectFilterBundle {
    public static final int $stable = 8;
    private String courseId;
    private String filterId;
    private String subjectId;
    private String moduleType;

    /**
     * All four start as empty strings, so the getters return non-null until a setter runs; the
     * setters store whatever they receive without checks, null included.
     */
    public SubjectFilterBundle() {
        this.courseId = "";
        this.filterId = "";
        this.subjectId = "";
        this.moduleType = "";
    }

    public final String getCourseId() {
        return this.courseId;
    }

    public final String getFilterId() {
        return this.filterId;
    }

    public final String getModuleType() {
        return this.moduleType;
    }

    public final String getSubjectId() {
        return this.subjectId;
    }

    public final void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public final void setFilterId(String filterId) {
        this.filterId = filterId;
    }

    public final void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public final void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }
}

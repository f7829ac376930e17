package com.dornerio.tbapp.models.testbookSelect.response;

import com.dornerio.tbapp.model.courses.allcourses.ClassProperties;

/**
 * One course of a goal's course list (the classes endpoint): ids, titles, module progress, the
 * student's enrolment and the class properties its card shows.
 */
public class ClassesItem {
    private String _id;
    private String titles;
    private String courseLogo;
    private Integer totalModules;
    private Integer completedModules;
    private Boolean enrolled;
    private Boolean unEnrolled;
    private Integer videoModules;
    private ClassProperties classProperties;
    private ClassInfo classInfo;

    public String get_id() { return _id; }
    public String getTitles() { return titles; }
    public String getCourseLogo() { return courseLogo; }
    public Integer getTotalModules() { return totalModules; }
    public Integer getCompletedModules() { return completedModules; }
    public Boolean getEnrolled() { return enrolled; }
    public Boolean getUnEnrolled() { return unEnrolled; }
    public Integer getVideoModules() { return videoModules; }
    public ClassProperties getClassProperties() { return classProperties; }
    public ClassInfo getClassInfo() { return classInfo; }

    /** The course's features, counted by type on its card. */
    public static class ClassInfo {
        private ClassFeature classFeature;

        public ClassFeature getClassFeature() { return classFeature; }
    }
}

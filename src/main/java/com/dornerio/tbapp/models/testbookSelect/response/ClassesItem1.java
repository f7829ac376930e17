/*
 * This is a read-only holder with private fields and getters only, so nothing in this class writes
 * the fields. Every field is a reference type that stays null until filled, so any getter may
 * return null.
 */
package com.dornerio.tbapp.models.testbookSelect.response;

import com.dornerio.tbapp.model.courses.allcourses.ClassType;
import com.dornerio.tbapp.model.courses.allcourses.Instructor;
import com.dornerio.tbapp.models.coursesCategory.ClassProperties;

import java.util.List;

/**
 * One course the student is enrolled in, as the goal's enrolled-classes response holds it.
 */
public class ClassesItem1 {
    private String id;
    private String titles;
    private String courseBadge;
    private String courseLogo;
    /**
     * These are two separate counts and nothing ties one to the other; a caller computing
     * progress, for example 3 of 10 as 30%, must handle null and a total of zero.
     */
    private Integer totalModules;
    private Integer completedModules;
    /**
     * This field can be null rather than empty, like languagesTags.
     */
    private List<Instructor> instructors;
    private ClassType classType;
    private CourseCardBadge courseCardBadgeDetails;
    private List<ClassProperties.Language> languagesTags;

    public String getId() { return id; }
    public String getTitles() { return titles; }
    public String getCourseBadge() { return courseBadge; }
    public String getCourseLogo() { return courseLogo; }
    public Integer getTotalModules() { return totalModules; }
    public Integer getCompletedModules() { return completedModules; }
    public List<Instructor> getInstructors() { return instructors; }
    public ClassType getClassType() { return classType; }
    public CourseCardBadge getCourseCardBadgeDetails() { return courseCardBadgeDetails; }
    public List<ClassProperties.Language> getLanguagesTags() { return languagesTags; }
}

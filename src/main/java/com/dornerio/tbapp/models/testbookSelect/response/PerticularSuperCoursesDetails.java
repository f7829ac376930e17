/*
 * This is a mutable bean that a caller fills field by field through its setters and then reads
 * through its getters. No constructor sets anything, so every field starts null except
 * courseRecommendedForYou, a primitive that starts false. Setters store their argument as given,
 * with no checks and no link between fields.
 */
package com.dornerio.tbapp.models.testbookSelect.response;

/**
 * One course card of the super courses list, filled from a course item: its title, logo, badge,
 * teacher and language, the student's progress through its modules, how many video-type modules
 * it has, and whether the student is enrolled in it or left it.
 */
public class PerticularSuperCoursesDetails {
    private String id;
    private String coachingName;
    private String titles;
    private String courseLogo;
    /**
     * completedModules and totalModules are independent, so for example 3 and 10 give 30% only if
     * the caller divides them; a null or zero total needs handling first.
     */
    private Integer completedModules;
    private Integer totalModules;
    /**
     * This is a count of its own, separate from totalModules.
     */
    private Integer videoModule;
    /**
     * enroll and unenroll are two independent Booleans, and both stay null until set. Nothing here
     * keeps them from both being true.
     */
    private Boolean enroll;
    private Boolean unenroll;
    private String classType;
    /**
     * The plain badge string and the badge details object are set separately, so either can be
     * present without the other.
     */
    private String courseBadge;
    private CourseCardBadge courseCardBadgeDetails;
    private String language;
    private String teacherName;
    /**
     * Because this is a primitive, isCourseRecommendedForYou never returns null and reads false
     * unless set.
     */
    private boolean courseRecommendedForYou;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCoachingName() {
        return coachingName;
    }

    public void setCoachingName(String coachingName) {
        this.coachingName = coachingName;
    }

    public String getTitles() {
        return titles;
    }

    public void setTitles(String titles) {
        this.titles = titles;
    }

    public String getCourseLogo() {
        return courseLogo;
    }

    public void setCourseLogo(String courseLogo) {
        this.courseLogo = courseLogo;
    }

    public Integer getCompletedModules() {
        return completedModules;
    }

    /**
     * This stores the value as given, even one larger than totalModules.
     */
    public void setCompletedModules(Integer completedModules) {
        this.completedModules = completedModules;
    }

    public Integer getTotalModules() {
        return totalModules;
    }

    public void setTotalModules(Integer totalModules) {
        this.totalModules = totalModules;
    }

    public Integer getVideoModule() {
        return videoModule;
    }

    public void setVideoModule(Integer videoModule) {
        this.videoModule = videoModule;
    }

    public Boolean getEnroll() {
        return enroll;
    }

    /**
     * Setting this leaves unenroll untouched.
     */
    public void setEnroll(Boolean enroll) {
        this.enroll = enroll;
    }

    public Boolean getUnenroll() {
        return unenroll;
    }

    public void setUnenroll(Boolean unenroll) {
        this.unenroll = unenroll;
    }

    public String getClassType() {
        return classType;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public String getCourseBadge() {
        return courseBadge;
    }

    public void setCourseBadge(String courseBadge) {
        this.courseBadge = courseBadge;
    }

    public CourseCardBadge getCourseCardBadgeDetails() {
        return courseCardBadgeDetails;
    }

    public void setCourseCardBadgeDetails(CourseCardBadge courseCardBadgeDetails) {
        this.courseCardBadgeDetails = courseCardBadgeDetails;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public boolean isCourseRecommendedForYou() {
        return courseRecommendedForYou;
    }

    /**
     * A course reads as not recommended until this is called with true.
     */
    public void setCourseRecommendedForYou(boolean courseRecommendedForYou) {
        this.courseRecommendedForYou = courseRecommendedForYou;
    }
}

/*
 * A plain mutable holder with only the default constructor. Callers set the fields they know, and
 * the reader gets back exactly what was stored, with no checks or conversion. Unset String fields
 * read as null, except rescheduleInfo, which starts as an empty string. Unset boolean flags read
 * as false and itemPosition reads as 0. isExternal is the one flag kept as a boxed Boolean, so it
 * alone can also be null.
 */
package com.dornerio.tbapp.models.bundles;

/**
 * The module a course screen opens: which module, in which course and section, and its state
 * flags. Screens fill it when a module is tapped and hand it to the module navigator.
 */
public class SelvoLiaModuleBundle {

    /**
     * Stored as given; this class never reads clickTag, the ids or the names itself, it only
     * carries them.
     */
    private String clickTag;
    private String moduleId;
    private String moduleName;
    private String moduleType;
    private String courseId;
    private String courseName;
    /**
     * secondCourseId is independent of courseId; nothing here keeps the two in step.
     */
    private String secondCourseId;
    private String sectionId;
    private String sectionName;
    /**
     * availableFrom, deadLineDate, finallyExpiredDate, date and curTime are kept as text. Nothing
     * here parses or compares them, so their format is whatever the caller and the reader agree
     * on.
     */
    private String availableFrom;
    private String deadLineDate;
    private String finallyExpiredDate;
    private String assignmentStatus;
    private String date;
    private String curTime;
    /**
     * screenName and instanceFrom start as null; the class gives no default screen or source.
     */
    private String screenName;
    private String instanceFrom;
    private String lessonId;
    private String parentType;
    private String parentId;
    /**
     * Starts as an empty string rather than null, so a reader can call string methods on it
     * without a null check, unless a caller has set it to null.
     */
    private String rescheduleInfo = "";
    /**
     * All primitive flags start false. No setter checks one flag against another, so, for
     * instance, expired and finallyExpired, or active and comingSoon, can each be set
     * independently.
     */
    private boolean active;
    private boolean comingSoon;
    private boolean premium;
    private boolean skillCourse;
    private boolean dalteVia;
    private boolean isSuper;
    private boolean moduleAvailable;
    private boolean demo;
    private boolean fromAutoStart;
    private boolean fromPremiumCourse;
    private boolean lastEntity;
    private boolean expired;
    private boolean finallyExpired;
    private boolean fromLessons;
    private boolean fromNonCourse;

    public String getClickTag() {
        return this.clickTag;
    }

    public void setClickTag(String clickTag) {
        this.clickTag = clickTag;
    }

    public String getModuleId() {
        return this.moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getModuleName() {
        return this.moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    /**
     * moduleType is free text; nothing here limits it to a set of values.
     */
    public String getModuleType() {
        return this.moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public String getCourseId() {
        return this.courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return this.courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getSecondCourseId() {
        return this.secondCourseId;
    }

    public void setSecondCourseId(String secondCourseId) {
        this.secondCourseId = secondCourseId;
    }

    public String getSectionId() {
        return this.sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getSectionName() {
        return this.sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getAvailableFrom() {
        return this.availableFrom;
    }

    public void setAvailableFrom(String availableFrom) {
        this.availableFrom = availableFrom;
    }

    public String getDeadLineDate() {
        return this.deadLineDate;
    }

    public void setDeadLineDate(String deadLineDate) {
        this.deadLineDate = deadLineDate;
    }

    public String getFinallyExpiredDate() {
        return this.finallyExpiredDate;
    }

    public void setFinallyExpiredDate(String finallyExpiredDate) {
        this.finallyExpiredDate = finallyExpiredDate;
    }

    public String getAssignmentStatus() {
        return this.assignmentStatus;
    }

    public void setAssignmentStatus(String assignmentStatus) {
        this.assignmentStatus = assignmentStatus;
    }

    public String getDate() {
        return this.date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCurTime() {
        return this.curTime;
    }

    /**
     * curTime is stored like the other dates, as given; nothing here fills it with the current
     * time.
     */
    public void setCurTime(String curTime) {
        this.curTime = curTime;
    }

    public String getScreenName() {
        return this.screenName;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public String getInstanceFrom() {
        return this.instanceFrom;
    }

    public void setInstanceFrom(String instanceFrom) {
        this.instanceFrom = instanceFrom;
    }

    public String getLessonId() {
        return this.lessonId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public String getParentType() {
        return this.parentType;
    }

    public void setParentType(String parentType) {
        this.parentType = parentType;
    }

    public String getParentId() {
        return this.parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getRescheduleInfo() {
        return this.rescheduleInfo;
    }

    /**
     * Accepts null, which replaces the empty-string default.
     */
    public void setRescheduleInfo(String rescheduleInfo) {
        this.rescheduleInfo = rescheduleInfo;
    }

    public boolean isActive() {
        return this.active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isComingSoon() {
        return this.comingSoon;
    }

    public void setComingSoon(boolean comingSoon) {
        this.comingSoon = comingSoon;
    }

    public boolean isPremium() {
        return this.premium;
    }

    public void setPremium(boolean premium) {
        this.premium = premium;
    }

    public boolean isSkillCourse() {
        return this.skillCourse;
    }

    public void setSkillCourse(boolean skillCourse) {
        this.skillCourse = skillCourse;
    }

    public boolean isDalteVia() {
        return this.dalteVia;
    }

    public void setDalteVia(boolean dalteVia) {
        this.dalteVia = dalteVia;
    }

    public boolean isSuper() {
        return this.isSuper;
    }

    /**
     * The field is isSuper, but the accessors are isSuper() and setSuper(boolean), so bean tools
     * and Kotlin name the property isSuper.
     */
    public void setSuper(boolean isSuper) {
        this.isSuper = isSuper;
    }

    public boolean isModuleAvailable() {
        return this.moduleAvailable;
    }

    public void setModuleAvailable(boolean moduleAvailable) {
        this.moduleAvailable = moduleAvailable;
    }

    public boolean isDemo() {
        return this.demo;
    }

    public void setDemo(boolean demo) {
        this.demo = demo;
    }

    public boolean isFromAutoStart() {
        return this.fromAutoStart;
    }

    public void setFromAutoStart(boolean fromAutoStart) {
        this.fromAutoStart = fromAutoStart;
    }

    public boolean isFromPremiumCourse() {
        return this.fromPremiumCourse;
    }

    public void setFromPremiumCourse(boolean fromPremiumCourse) {
        this.fromPremiumCourse = fromPremiumCourse;
    }

    public boolean isLastEntity() {
        return this.lastEntity;
    }

    public void setLastEntity(boolean lastEntity) {
        this.lastEntity = lastEntity;
    }

    public boolean isExpired() {
        return this.expired;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public boolean isFinallyExpired() {
        return this.finallyExpired;
    }

    public void setFinallyExpired(boolean finallyExpired) {
        this.finallyExpired = finallyExpired;
    }

    public boolean isFromLessons() {
        return this.fromLessons;
    }

    public void setFromLessons(boolean fromLessons) {
        this.fromLessons = fromLessons;
    }

    public boolean isFromNonCourse() {
        return this.fromNonCourse;
    }

    public void setFromNonCourse(boolean fromNonCourse) {
        this.fromNonCourse = fromNonCourse;
    }

    /**
     * fromCourseCards, searchId, itemPosition, isExternal and external are declared here, after
     * the other accessors, but behave like the rest: unset, they read as false, null, 0, null and
     * null.
     */
    private boolean fromCourseCards;

    public boolean isFromCourseCards() {
        return this.fromCourseCards;
    }

    public void setFromCourseCards(boolean fromCourseCards) {
        this.fromCourseCards = fromCourseCards;
    }

    private String searchId;
    /**
     * A primitive int, so an unset position cannot be told apart from a stored 0.
     */
    private int itemPosition;

    public String getSearchId() {
        return this.searchId;
    }

    public void setSearchId(String searchId) {
        this.searchId = searchId;
    }

    public int getItemPosition() {
        return this.itemPosition;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }
    /**
     * Boxed, so it has three states: null when never set, true or false. Unboxing it into a
     * boolean while it is null throws a NullPointerException, so readers must check for null
     * first.
     */
    private Boolean isExternal;
    /**
     * The list is stored by reference: setExternal keeps the caller's list and getExternal returns
     * that same object, so a change made through either is seen by both.
     */
    private java.util.List<com.dornerio.tbapp.models.stateHandling.course.response.ExternalResource> external;

    public Boolean getIsExternal() {
        return this.isExternal;
    }

    /**
     * Accepts null, which puts the flag back to its unset state.
     */
    public void setIsExternal(Boolean isExternal) {
        this.isExternal = isExternal;
    }

    public java.util.List<com.dornerio.tbapp.models.stateHandling.course.response.ExternalResource> getExternal() {
        return this.external;
    }

    /**
     * Passing null clears the list; getExternal then returns null, not an empty list.
     */
    public void setExternal(java.util.List<com.dornerio.tbapp.models.stateHandling.course.response.ExternalResource> external) {
        this.external = external;
    }
}

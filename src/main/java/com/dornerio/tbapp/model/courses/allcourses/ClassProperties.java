/*
 * Gson model for the classProperties object of a class: its schedule in ClassType, subject and
 * instructor lists, display texts, language tags, a redirect and two badge forms, courseBadge as a
 * plain string and courseCardBadgeDetails as a structured object. Fields from languagesTags onward
 * have getters but no setters, so only deserialization fills them. Every object or list field is
 * null when its key is missing.
 */
package com.dornerio.tbapp.model.courses.allcourses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class ClassProperties {

    @SerializedName("classType")
    @Expose
    private ClassType classType;
    @SerializedName("subjects")
    @Expose
    private List<Subject> subjects = null;
    @SerializedName("instructors")
    @Expose
    private List<Instructor> instructors = null;
    @SerializedName("privateDiscussionUrl")
    @Expose
    private String privateDiscussionUrl;
    /**
     * A missing key leaves false, because Gson builds this object through its implicit no-argument
     * constructor; the field is boxed, so an explicit JSON null still sets it to null.
     */
    @SerializedName("showIxbeVexTag")
    @Expose
    private Boolean showIxbeVexTag = false;
    @SerializedName("languageInfo")
    @Expose
    private String languageInfo;
    @SerializedName("seatsAvailInfo")
    @Expose
    private String seatsAvailInfo;

    public ClassType getClassType() {
        return classType;
    }

    public void setClassType(ClassType classType) {
        this.classType = classType;
    }

    public List<Subject> getSubjects() {
        return subjects;
    }

    public void setSubjects(List<Subject> subjects) {
        this.subjects = subjects;
    }

    public List<Instructor> getInstructors() {
        return instructors;
    }

    public void setInstructors(List<Instructor> instructors) {
        this.instructors = instructors;
    }

    public String getPrivateDiscussionUrl() {
        return privateDiscussionUrl;
    }

    public void setPrivateDiscussionUrl(String privateDiscussionUrl) {
        this.privateDiscussionUrl = privateDiscussionUrl;
    }

    public Boolean getShowIxbeVexTag() {
        return showIxbeVexTag;
    }

    public void setShowIxbeVexTag(Boolean showIxbeVexTag) {
        this.showIxbeVexTag = showIxbeVexTag;
    }

    public String getLanguageInfo() {
        return languageInfo;
    }

    public void setLanguageInfo(String languageInfo) {
        this.languageInfo = languageInfo;
    }

    public String getSeatsAvailInfo() {
        return seatsAvailInfo;
    }

    public void setSeatsAvailInfo(String seatsAvailInfo) {
        this.seatsAvailInfo = seatsAvailInfo;
    }

    /**
     * The element type is the inner Language class of another ClassProperties in a different
     * package, written fully qualified since this class has the same simple name.
     */
    @SerializedName("languagesTags")
    @Expose
    private List<com.dornerio.tbapp.models.coursesCategory.ClassProperties.Language> languagesTags;

    /** The language tags of the class, first one shown on its card. */
    public List<com.dornerio.tbapp.models.coursesCategory.ClassProperties.Language> getLanguagesTags() {
        return languagesTags;
    }

    /** Where a delisted class sends its students, and why. */
    @SerializedName("redirect")
    @Expose
    private Redirect redirect;

    public Redirect getRedirect() {
        return redirect;
    }

    @SerializedName("courseBadge")
    @Expose
    private String courseBadge;

    /**
     * Structured badge data whose type lives in another package; null when the key is absent, and
     * set apart from the courseBadge string.
     */
    @SerializedName("courseCardBadgeDetails")
    @Expose
    private com.dornerio.tbapp.models.testbookSelect.response.CourseCardBadge courseCardBadgeDetails;

    public String getCourseBadge() {
        return courseBadge;
    }

    public com.dornerio.tbapp.models.testbookSelect.response.CourseCardBadge getCourseCardBadgeDetails() {
        return courseCardBadgeDetails;
    }
}

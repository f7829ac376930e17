/*
 * Groups four nested sections of a class's JSON, classFeature, preRequisites, whyTakeThisCourse
 * and subjectWiseSyllabus, each mapped by Gson to its own model. Each is null when its key is
 * absent, so callers must null-check before reaching into it. PreRequisites, WhyTakeThisCourse and
 * SubjectWiseSyllabus share one shape, text and comments as Object, while ClassFeature pairs text
 * with features.
 */
package com.dornerio.tbapp.model.courses.allcourses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class ClassInfo {

    @SerializedName("classFeature")
    @Expose
    private ClassFeature classFeature;
    @SerializedName("preRequisites")
    @Expose
    private PreRequisites preRequisites;
    @SerializedName("whyTakeThisCourse")
    @Expose
    private WhyTakeThisCourse whyTakeThisCourse;
    @SerializedName("subjectWiseSyllabus")
    @Expose
    private SubjectWiseSyllabus subjectWiseSyllabus;

    public ClassFeature getClassFeature() {
        return classFeature;
    }

    public void setClassFeature(ClassFeature classFeature) {
        this.classFeature = classFeature;
    }

    public PreRequisites getPreRequisites() {
        return preRequisites;
    }

    public void setPreRequisites(PreRequisites preRequisites) {
        this.preRequisites = preRequisites;
    }

    public WhyTakeThisCourse getWhyTakeThisCourse() {
        return whyTakeThisCourse;
    }

    public void setWhyTakeThisCourse(WhyTakeThisCourse whyTakeThisCourse) {
        this.whyTakeThisCourse = whyTakeThisCourse;
    }

    public SubjectWiseSyllabus getSubjectWiseSyllabus() {
        return subjectWiseSyllabus;
    }

    public void setSubjectWiseSyllabus(SubjectWiseSyllabus subjectWiseSyllabus) {
        this.subjectWiseSyllabus = subjectWiseSyllabus;
    }

}

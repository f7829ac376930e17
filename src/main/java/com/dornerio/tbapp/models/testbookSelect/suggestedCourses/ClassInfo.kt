/*
 * Groups a class's descriptive blocks (features, FAQs, prerequisites, syllabus, images, tags,
 * program features and skill info) as nullable fields that Gson fills from the JSON keys named in
 * each annotation.
 */
package com.dornerio.tbapp.models.testbookSelect.suggestedCourses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.model.course.PreRequisites
import com.dornerio.tbapp.models.testbookSelect.professionalSkills.MarketingTags

/**
 * expectedSalary is the only mutable field and the only one with a default; that empty-string
 * default applies when Kotlin code calls the constructor, while the type stays nullable for parsed
 * data.
 */
@Keep
data class ClassInfo(
    @SerializedName("classFeature")
    val classFeature: ClassFeature?,
    @SerializedName("faqs")
    val faqs: List<Any?>?,
    @SerializedName("preRequisites")
    val preRequisites: PreRequisites?,
    @SerializedName("subjectWiseSyllabus")
    val subjectWiseSyllabus: SubjectWiseSyllabus?,
    @SerializedName("whyTakeThisCourse")
    val whyTakeThisCourse: WhyTakeThisCourse?,
    @SerializedName("facultiesImage")
    val facultiesImage: String?,
    @SerializedName("marketingTags")
    val marketingTags: MarketingTags?,
    @SerializedName("velviRaImage")
    val velviRaImage: String?,
    @SerializedName("programFeatures")
    val programFeatures: ArrayList<ProgramFeature?>?,
    @SerializedName("skillInfo")
    val skillInfo: SkillInfo?,
    @SerializedName("expectedSalary")
    var expectedSalary: String? = ""
)

/*
 * Holds a course's class information as Gson reads it from JSON. SerializedName binds each
 * property to its key, and every property is nullable because a missing key leaves it null. @Keep
 * stops shrinking from removing this class. Faqs arrive as a list of lists, and testimonials are
 * untyped.
 */
package com.dornerio.tbapp.android.selvoLia.unenrollCourses.data.models

import androidx.annotation.Keep

import com.dornerio.tbapp.model.course.ClassFeature
import com.dornerio.tbapp.models.testSeriesSections.models.Faq
import com.dornerio.tbapp.model.course.PreRequisites
import com.dornerio.tbapp.model.course.SubjectWiseSyllabus
import com.dornerio.tbapp.model.course.WhyTakeThisCourse

import com.google.gson.annotations.SerializedName

@Keep
data class ClassInfo(
    @SerializedName("classFeature")
    val classFeature: ClassFeature?,
    @SerializedName("faqs")
    val faqs: List<List<Faq>>?,
    @SerializedName("preRequisites")
    val preRequisites: PreRequisites?,
    @SerializedName("subjectWiseSyllabus")
    val subjectWiseSyllabus: SubjectWiseSyllabus?,
    @SerializedName("testimonials")
    val testimonials: List<Any>?,
    @SerializedName("whyTakeThisCourse")
    val whyTakeThisCourse: WhyTakeThisCourse?
)

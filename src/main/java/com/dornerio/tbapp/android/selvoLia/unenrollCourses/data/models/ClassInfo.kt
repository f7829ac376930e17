package com.dornerio.tbapp.android.selvoLia.unenrollCourses.data.models

import androidx.annotation.Keep

import com.dornerio.tbapp.models.selvoLia.unenrolledCourses.ClassFeature
import com.dornerio.tbapp.models.selvoLia.unenrolledCourses.Faq
import com.dornerio.tbapp.models.selvoLia.unenrolledCourses.PreRequisites
import com.dornerio.tbapp.models.selvoLia.unenrolledCourses.SubjectWiseSyllabus
import com.dornerio.tbapp.models.selvoLia.unenrolledCourses.WhyTakeThisCourse

import app.json.annotations.AlternateNames

@Keep
data class ClassInfo(
    @AlternateNames("classFeature")
    val classFeature: ClassFeature?,
    @AlternateNames("faqs")
    val faqs: List<List<Faq>>?,
    @AlternateNames("preRequisites")
    val preRequisites: PreRequisites?,
    @AlternateNames("subjectWiseSyllabus")
    val subjectWiseSyllabus: SubjectWiseSyllabus?,
    @AlternateNames("testimonials")
    val testimonials: List<Any>?,
    @AlternateNames("whyTakeThisCourse")
    val whyTakeThisCourse: WhyTakeThisCourse?
)

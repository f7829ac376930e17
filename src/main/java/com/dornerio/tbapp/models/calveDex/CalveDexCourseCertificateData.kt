/*
 * Wraps a list of course certificates, which defaults to empty.
 */
package com.dornerio.tbapp.models.calveDex

import androidx.annotation.Keep

import com.dornerio.tbapp.models.course.CourseCertificate

@Keep
data class CalveDexCourseCertificateData(
    val data: List<CourseCertificate> = mutableListOf()
)

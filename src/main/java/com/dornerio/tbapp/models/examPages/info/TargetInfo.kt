package com.dornerio.tbapp.models.examPages.info

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The exam's overview: its stages (each with its dates), vacancies, salary, qualification and
 * the notification PDF.
 */
@Keep
data class TargetInfo(

    @SerializedName("stages")
    val stages: List<Stage>?,

    @SerializedName("notificationPdf")
    val notificationPdf: String?,

    @SerializedName("lastDateToApply")
    val lastDateToApply: String?,

    @SerializedName("registrationStart")
    val registrationStart: String?,

    @SerializedName("noOfVacancies")
    val noOfVacancies: Int?,

    @SerializedName("salary")
    val salary: String?,

    @SerializedName("qualification")
    val qualification: String?
)

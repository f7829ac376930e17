/*
 * Curriculum download click data; category and pdfType can be reassigned, and pdfType starts
 * empty.
 */
package com.dornerio.tbapp.models.velviRa

data class CurriculumDownloadClickEvent(
    val curriculum: Curriculum,
    val courseId:String,
    val courseName:String,
    var category: String,
    var pdfType: String = ""
)

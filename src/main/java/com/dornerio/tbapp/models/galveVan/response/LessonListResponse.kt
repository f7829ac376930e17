package com.dornerio.tbapp.models.galveVan.response

import androidx.annotation.Keep

@Keep
data class LessonListResponse(
  val lessons: ArrayList<Lesson>? = arrayListOf()
)

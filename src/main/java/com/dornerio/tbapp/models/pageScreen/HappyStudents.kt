package com.dornerio.tbapp.models.pageScreen

import app.json.annotations.AlternateNames

data class HappyStudents(
    @AlternateNames("studentList") val studentList: List<HappyStudent>?,
    @AlternateNames("title") val title: String?
)

package com.dornerio.tbapp.models.testSeriesSections.models

import app.json.annotations.c_2

data class TestSeriesBranchItem(
        @c_2("id")
        var id: String,
        @c_2("name")
        var name : String,
        var isSelected : Boolean = false
)

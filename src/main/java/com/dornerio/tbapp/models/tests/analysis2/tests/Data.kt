package com.dornerio.tbapp.models.tests.analysis2.tests

import app.json.annotations.c_2

/**
 * Every field is nullable; absent cut-offs, note or sections arrive as null.
 */
data class Data(

    @field:c_2("examCutOffs")
    val examCutOffs: ExamCutOffs?,

    @field:c_2("editorNote")
    val editorNote: String?,

    @field:c_2("sections")
    val sections: List<SectionsItem>?
)

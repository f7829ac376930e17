/*
 * Nullable payload of exam cutoffs, editor note and sections; GetTestData falls back to Data(null,
 * null, null) when it is absent.
 */
package com.dornerio.tbapp.models.tests.analysis2.tests

import com.google.gson.annotations.SerializedName

data class Data(

    @field:SerializedName("examCutOffs")
    val examCutOffs: ExamCutOffs?,

    @field:SerializedName("editorNote")
    val editorNote: String?,

    @field:SerializedName("sections")
    val sections: List<SectionsItem>?
)

/*
 * Parcelable curriculum record with nullable strings; downloadFileName and type can be reassigned
 * after creation, and type defaults to CURRICULUM.
 */
package com.dornerio.tbapp.models.velviRa

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Curriculum(
    val title: String?,
    val id: String?,
    val name: String?,
    val url: String?,
    var downloadFileName: String?,
    var type: Type? = Type.CURRICULUM
) : Parcelable {

    enum class Type {
        SELECTION_PROOF,CURRICULUM
    }
}

/*
 * Holds per-type content counts, and getModuleCount adds seven of them, so all eight at 1 yields
 * 7; @Keep stops shrinking from removing it.
 */
package com.dornerio.tbapp.model.students

import androidx.annotation.Keep

@Keep
data class EntityCount(
    val classes: Int,
    val discussionForum: Int,
    val doubtClass: Int,
    val liveClass: Int,
    val notes: Int,
    val quiz: Int,
    val test: Int,
    val video: Int
){
    // Discussion forums are not counted as modules
    fun getModuleCount()= classes + doubtClass + liveClass + notes + quiz + test + video
}

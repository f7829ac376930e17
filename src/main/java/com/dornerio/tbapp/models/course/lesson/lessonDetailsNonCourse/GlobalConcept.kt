/*
 * Gson model in which each field maps to the same-named JSON key and stays null if absent.
 */
package com.dornerio.tbapp.models.course.lesson.lessonDetailsNonCourse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Fields st to st4 all share type St.
 */
@Keep
data class GlobalConcept(
    @SerializedName("c") var c: C?,
    @SerializedName("s") var s: S?,
    @SerializedName("st") var st: St?,
    @SerializedName("st1") var st1: St?,
    @SerializedName("st2") var st2: St?,
    @SerializedName("st3") var st3: St?,
    @SerializedName("st4") var st4: St?,
    @SerializedName("t") var t: T?
)

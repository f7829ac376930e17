package com.dornerio.tbapp.models.tests.instructions

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * Every field is nullable, including isPremium, so callers cannot assume false.
 */
@Keep
data class ClassInfo(
    @c_2("classSlug")
    val classSlug: ClassSlug?,
    @c_2("id")
    val id: String?,
    @c_2("isPremium")
    val isPremium: Boolean?
)

/*
 * Wraps a single Int name, with data-class equality and copy.
 */
package com.dornerio.tbapp.models.passes.models

data class IncludedCourses(
    val name: Int
)

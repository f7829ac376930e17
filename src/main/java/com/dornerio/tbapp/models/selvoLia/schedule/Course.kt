/*
 * Pairs a Product with a course id; courseId stays mutable after construction.
 */
package com.dornerio.tbapp.models.selvoLia.schedule

data class Course(
    val product: Product,
    var courseId: String,
)

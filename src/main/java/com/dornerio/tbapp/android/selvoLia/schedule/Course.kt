/*
 * Pairs a Product with a courseId, the only mutable field here.
 */
package com.dornerio.tbapp.android.selvoLia.schedule

data class Course(
    val product: Product,
    var courseId: String
)

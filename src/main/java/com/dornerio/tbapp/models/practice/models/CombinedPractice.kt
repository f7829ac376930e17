/*
 * Wraps one nullable list whose items may be of any type.
 */
package com.dornerio.tbapp.models.practice.models

data class CombinedPractice(
    val list: List<Any>?
)

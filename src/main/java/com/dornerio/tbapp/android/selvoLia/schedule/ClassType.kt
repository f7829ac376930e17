/*
 * Holds one type string, and equality and hashing depend only on it.
 */
package com.dornerio.tbapp.android.selvoLia.schedule

data class ClassType(
    val type: String
)

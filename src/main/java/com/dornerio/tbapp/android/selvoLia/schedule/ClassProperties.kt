/*
 * Wraps one ClassType, so data class equality compares only that value.
 */
package com.dornerio.tbapp.android.selvoLia.schedule

data class ClassProperties(
    val classType: ClassType
)

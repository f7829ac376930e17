/*
 * Holds a single nullable type string, which is reached through ClassProperties.classType.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard

data class ClassType (
        val type: String?
)

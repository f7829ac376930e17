/*
 * Wraps the class type string so ClassProperties can nest it.
 */
package com.dornerio.tbapp.models.selvoLia.schedule

data class ClassType(
    val type: String
)

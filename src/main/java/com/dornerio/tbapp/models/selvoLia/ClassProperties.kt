/*
 * Wraps one nullable ClassType, so two instances are equal when their ClassType values are equal.
 */
package com.dornerio.tbapp.models.selvoLia

data class ClassProperties(

    val classType: ClassType?,
)

/*
 * Pairs a target id and tab name with a mutable isPYP flag that defaults to false.
 */
package com.dornerio.tbapp.models.params

data class ExamScreenActivityParamsWithTabSupport(
        val targetId: String,
        val tabName: String,
        var isPYP: Boolean = false
)

/*
 * Holds two untyped lists, each defaulting to a fresh empty ArrayList per instance.
 */
package com.dornerio.tbapp.models.tests.asm.customClasses

data class FixedPageCompDetails(
    var compList: List<Any> = ArrayList(),
    var questionsList: List<Any> = ArrayList()
)

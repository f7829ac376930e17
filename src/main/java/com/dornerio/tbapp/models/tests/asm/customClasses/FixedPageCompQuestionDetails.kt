/*
 * Each default list holds one empty inner list, so its size is one, not zero.
 */
package com.dornerio.tbapp.models.tests.asm.customClasses

data class FixedPageCompQuestionDetails(
    var compList: List<List<Any>> = listOf(ArrayList()),
    var questionsList: List<List<Any>> = listOf(ArrayList())
)

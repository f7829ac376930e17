/*
 * Mutable pair of strings, question and raw data, both defaulting empty.
 */
package com.dornerio.tbapp.models.tests.asm.customClasses

data class CompTestQuestion(
    var question: String = "",
    var rawData: String = ""
)

/*
 * Groups a question and its Option list with attempt state; only question and optionsList have
 * defaults.
 */
package com.dornerio.tbapp.models.tests.asm.customClasses

import com.dornerio.tbapp.models.tests.asm.Option

data class ASMFixedCompQuestionPlusOptions(var question : String = "" , var optionsList : List<Option> = ArrayList(), var attemptedOption : String, var isMarked: Boolean, var sectionNumber: Int, var questionId: String)

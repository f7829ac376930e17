/*
 * Same shape as ASMFixedComp: an image URL and raw data, both empty by default.
 */
package com.dornerio.tbapp.models.tests.asm.customClasses

data class ASMFixedCompQuestions(var imageUrl : String = "", var rawData : String = "")

/*
 * Holds one titled value; title defaults to 0 and isLastElement to false.
 */
package com.dornerio.tbapp.models.tests.asm.customClasses

data class AttemptedSectionData(var title: Int = 0, var titleValue: String = "", var isLastElement: Boolean = false)

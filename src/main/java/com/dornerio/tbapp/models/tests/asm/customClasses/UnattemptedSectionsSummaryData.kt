package com.dornerio.tbapp.models.tests.asm.customClasses

/*
data class for Unattempted sections headings and instructions display
 */
data class UnattemptedSectionsSummaryData (

    //description text
    var description : String = "",

    //if unattempted section heading data or unattempted section instruction data
    var isInstruction : Boolean = false

)

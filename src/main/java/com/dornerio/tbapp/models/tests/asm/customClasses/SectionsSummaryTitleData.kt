package com.dornerio.tbapp.models.tests.asm.customClasses

/*
Class for title data in sections summary display
 */
data class SectionsSummaryTitleData (

    //number of skipped questions in the section
    var skipText : Int,

    //is test completed
    var isTestCompleted : Boolean = false

)

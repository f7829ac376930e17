package com.dornerio.tbapp.models.tests.asm.customClasses

import com.dornerio.tbapp.models.tests.asm.Option

/*
Class for list of option in a comprehension question
 */
data class SinglePageCompTestOptionsList (

    //list containing options
    val optionList: List<Option>,

    //attempted option's optionID
    var attemptedOption : String = "",

    //if the question is marked for review
    var isMarked: Boolean = false,

    //section of question
    var sectionNumber : Int = 0,

    //question's MongoId
    var questionId : String = ""

)

package com.dornerio.tbapp.models.tests.asm.customClasses

/*
Class for submit test display
 */
data class SubmitTestData (

    //id's of different fonts for each row
    var resourceId: Int = 0,

    //strings values for each row in each cell
    var itemName: Int = 0,

    //string values for each row in each cell
    var itemValue: String = "",

    var itemColor : String = ""

)

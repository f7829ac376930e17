/*
 * Button data with a ClickIntent; courseId and goalId default to empty.
 */
package com.dornerio.tbapp.models.masterclassmodule

data class ButtonModel (
    val buttonText: Int,
    val actions: ClickIntent,
    var courseId: String = "",
    var goalId: String = ""
    )

/*
 * Event payload with one mutable message string that starts empty and can be reassigned after
 * construction.
 */
package com.dornerio.tbapp.models.velviRa

data class CounsellingClickEvent (
    var msg : String = "",
)

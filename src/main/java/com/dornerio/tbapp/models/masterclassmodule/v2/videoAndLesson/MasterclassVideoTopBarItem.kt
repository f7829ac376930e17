/*
 * Holds a required lesson title, an optional instructor name and a mutable hasModules flag that
 * defaults to true.
 */
package com.dornerio.tbapp.models.masterclassmodule.v2.videoAndLesson

data class MasterclassVideoTopBarItem (
    val lessonTitle: String,
    val instructorName: String? = null,
    var hasModules: Boolean = true,
)

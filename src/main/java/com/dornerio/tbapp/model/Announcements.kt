/*
 * Holds integer status codes and nested data classes for an announcement payload: Result wraps
 * Data, Data wraps a Title, and each Title item carries clients, start and end strings, a type and
 * MetaData.
 */
package com.dornerio.tbapp.model

import java.util.ArrayList
import java.util.Date

object Announcements {
    val REGISTER = 0
    /**
     * Codes run 0 to 4; only REGISTER is a val, and the others can be reassigned only inside this
     * object.
     */
    var REGISTERED = 1
        private set
    var START = 2
        private set
    var CHECK = 3
        private set
    var TIMEOVER = 4
        private set

    data class Result(val data: Data)

    data class Data(val title: Title)

    data class Title(val items: ArrayList<Item>)

    data class Item(
        val clients: ArrayList<String>, val end: String,
        val metadata: MetaData, val start: String, val type: String
    )

    data class SpecificExam(val id: String, val title: String)

    data class MetaData(
        val cid: String,
        val remT: Float,
        val tid: String,
        val time: String,
        val specificExams: ArrayList<SpecificExam>,
        val title: String,
        val window: Float,
        var status: Int,
        var endTime: Date,
        var servesOn: String,
        var isFree: Boolean
    )

}

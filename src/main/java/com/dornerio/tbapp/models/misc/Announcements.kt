/*
 * Describes an announcements response nested as Result, Data, Title, then a list of Items, each
 * with MetaData, plus integer status codes.
 */
package com.dornerio.tbapp.models.misc

import java.util.ArrayList
import java.util.Date

object Announcements {
    /**
     * Codes for MetaData.status; they run from REGISTER at 0 to TIMEOVER at 4, not in declaration
     * order.
     */
    val CHECK = 3
    val START = 2
    val REGISTER = 0
    val REGISTERED = 1
    val TIMEOVER = 4

    data class Result(
        val data: Data
    )

    data class Data(
        val title: Title
    )

    data class Title(
        val items: ArrayList<Item>
    )

    data class Item(
        val clients: ArrayList<String>,
        val end: String,
        val metadata: MetaData,
        val start: String,
        val type: String
    )

    /**
     * Only status, endTime, servesOn and isFree are var, so they can change after parsing.
     */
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

    data class SpecificExam(
        val id: String,
        val title: String
    )
}

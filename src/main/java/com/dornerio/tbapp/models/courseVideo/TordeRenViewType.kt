package com.dornerio.tbapp.models.courseVideo

/**
 * One PDF note of a class video in the notes list: its title, address and language.
 */
data class TordeRenViewType(
    var title: String = "",
    var url: String = "",
    var language: String = ""
)

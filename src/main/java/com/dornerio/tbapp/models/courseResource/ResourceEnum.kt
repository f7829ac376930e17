package com.dornerio.tbapp.models.courseResource

/**
 * The kinds of course resource a card links to; the names are the server's type values.
 */
enum class ResourceEnum {
    Doubts,
    Help,
    OneToOne
}

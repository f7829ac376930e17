/*
 * Mutable holder pairing a type label with an id string.
 */
package com.dornerio.tbapp.models.doubts.similarDoubts

data class TypeAndId(
    var type: String = "",
    var id: String = ""
) {
}

/*
 * Pairs one stat value with its type label, a bg value and whether it belongs to the user.
 */
package com.dornerio.tbapp.models.tests.analysis2.compareGraph

data class GraphSelectedStats(
    var stat: Float,
    var type: String,
    var bg: Int,
    var isForUser: Boolean
) {
    /**
     * Accepts an Int stat and widens it to Float.
     */
    constructor(stat: Int, type: String, bg: Int, isForUser: Boolean) : this(stat.toFloat(), type, bg, isForUser)
}

/*
 * Wraps one read-only image link, which is empty when no argument is given.
 */
package com.dornerio.tbapp.models.params

data class ZoomImageParam(
    val imageLink: String = ""
)

/*
 * Holds a goal id and a target id, with no Bundle or Parcel support.
 */
package com.dornerio.tbapp.models.welriRa.eliteCard

data class WelriRaPYPBundle(
    val goalId: String,
    val targetId: String
)

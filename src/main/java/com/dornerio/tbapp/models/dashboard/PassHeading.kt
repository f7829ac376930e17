/*
 * Wraps a single PassesTestPassStart value under the passesTestPassStart property.
 */
package com.dornerio.tbapp.models.dashboard

data class PassHeading(
        val passesTestPassStart: PassesTestPassStart
)

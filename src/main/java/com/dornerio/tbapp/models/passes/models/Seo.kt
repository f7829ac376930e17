/*
 * Groups a required Meta and a required Og value into one object.
 */
package com.dornerio.tbapp.models.passes.models

data class Seo(
    val meta: Meta,
    val og: Og
)

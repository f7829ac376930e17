/*
 * Wraps one required Seo value.
 */
package com.dornerio.tbapp.models.passes.models

data class PageProperties (
    val seo: Seo
)

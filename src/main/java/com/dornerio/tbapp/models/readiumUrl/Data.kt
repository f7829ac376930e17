/*
 * Bundles a base URL, URL, token and BotMap; every field is nullable, so callers must null-check
 * each.
 */
package com.dornerio.tbapp.models.readiumUrl

data class Data(
    val baseUrl: String?,
    val botMap: BotMap?,
    val token: String?,
    val url: String?
)

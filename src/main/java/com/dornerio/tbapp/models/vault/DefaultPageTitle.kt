/*
 * Wraps one page title; the constructor argument may be omitted.
 */
package com.dornerio.tbapp.models.vault

data class DefaultPageTitle (
        val title: String = ""
        )

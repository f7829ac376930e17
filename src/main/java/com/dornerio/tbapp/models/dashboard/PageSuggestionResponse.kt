/*
 * Top-level page suggestion reply with time string, message, success flag and page data.
 */
package com.dornerio.tbapp.models.dashboard

data class PageSuggestionResponse(
        val curTime: String,
        val message: String,
        val success: Boolean,
        val data: PageSuggestionData
)

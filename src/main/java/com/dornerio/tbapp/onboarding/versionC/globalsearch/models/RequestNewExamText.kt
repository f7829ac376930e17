package com.dornerio.tbapp.onboarding.versionC.globalsearch.models

/** The "request a new exam" text row shown under search results. */
data class RequestNewExamText(val text: String)

package com.dornerio.tbapp.onboarding.versionC.models

/** The "request a new exam" row shown when a search finds no exam. */
data class RequestNewExam(val title: String)

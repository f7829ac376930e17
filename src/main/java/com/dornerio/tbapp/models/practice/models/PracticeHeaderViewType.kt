package com.dornerio.tbapp.models.practice.models

/** The header item that heads the dashboard's practice course list. */
data class PracticeHeaderViewType(val title: String)

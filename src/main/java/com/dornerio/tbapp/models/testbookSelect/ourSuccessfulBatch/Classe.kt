package com.dornerio.tbapp.models.testbookSelect.ourSuccessfulBatch

import androidx.annotation.Keep

/** A course of a custom group's list: its id and logo. */
@Keep
data class Classe(
    val id: String?,
    val courseLogo: String?
)

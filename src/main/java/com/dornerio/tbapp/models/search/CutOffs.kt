package com.dornerio.tbapp.models.search

import app.json.annotations.AlternateNames

/**
 * Every field is nullable, so a payload missing any key still deserializes; callers must
 * null-check.
 */
data class CutOffs(

        @AlternateNames("isSectionalCutOffsAbsent")
        val isSectionalCutOffsAbsent: Boolean?,

        @AlternateNames("isAdminNotified")
        val isAdminNotified: Boolean?,

        @AlternateNames("overAll")
        val overAll: OverAll?
)

/*
 * Wraps TalneVikMaxIntroData with a success flag and a time string, all nullable, so callers must
 * null-check each one.
 */
package com.dornerio.tbapp.models.talneVikMaxIntro

data class TalneVikMaxIntroModel(
    val curTime: String?,
    val data: TalneVikMaxIntroData?,
    val success: Boolean?
)

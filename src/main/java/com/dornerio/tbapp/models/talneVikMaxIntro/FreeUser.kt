/*
 * Holds a nullable inclusion flag and a nullable list of PassBenefit entries.
 */
package com.dornerio.tbapp.models.talneVikMaxIntro

import com.dornerio.tbapp.models.pageScreen.PassBenefit

data class FreeUser(
    val isTalneVikIncluded: Boolean?,
    val pointers: List<PassBenefit>?
)

/*
 * Same two fields as FreeUser: a nullable inclusion flag and a nullable PassBenefit list.
 */
package com.dornerio.tbapp.models.talneVikMaxIntro

import com.dornerio.tbapp.models.pageScreen.PassBenefit

data class ProUser(
    val isTalneVikIncluded: Boolean?,
    val pointers: List<PassBenefit>?
)

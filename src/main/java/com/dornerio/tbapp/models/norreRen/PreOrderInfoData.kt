/*
 * Carries one flag that tells whether pre-ordering is active; it has no default.
 */
package com.dornerio.tbapp.models.norreRen

data class PreOrderInfoData(
    val preOrderActive: Boolean
)

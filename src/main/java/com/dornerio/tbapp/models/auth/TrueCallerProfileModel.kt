package com.dornerio.tbapp.models.auth

/**
 * The signed profile Truecaller shares on sign-on, and the phone number it is for.
 */
data class TrueCallerProfileModel(
    val payload: String?,
    val signature: String?,
    val signatureAlgorithm: String?,
    val phoneNumber: String?
)

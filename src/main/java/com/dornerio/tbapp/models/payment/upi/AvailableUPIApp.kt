/*
 * Pairs a UPI app's package name with its app name.
 */
package com.dornerio.tbapp.models.payment.upi

data class AvailableUPIApp(
    val packageName: String,
    val appName: String
)

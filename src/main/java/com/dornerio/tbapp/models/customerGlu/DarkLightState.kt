/*
 * One color value as strings, for dark and light themes.
 */
package com.dornerio.tbapp.models.customerGlu

data class DarkLightState(
    val dark: String,
    val light: String,
)

/*
 * Course product: its sections, its class properties and a closing post-note string.
 */
package com.dornerio.tbapp.android.selvoLia.schedule

data class Product(
    val items: List<Section>,
    val classProperties: ClassProperties,
    val postNote: String
)

/*
 * Holds a single mutable type string, empty by default, with data-class equality.
 */
package com.dornerio.tbapp.models.galveVan

data class NoDataComponent(var type: String = "")

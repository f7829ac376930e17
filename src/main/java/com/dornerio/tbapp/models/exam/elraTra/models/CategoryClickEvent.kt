/*
 * Holds an id and a name string as one value-compared event.
 */
package com.dornerio.tbapp.models.exam.elraTra.models

data class CategoryClickEvent(val id: String, val name: String)

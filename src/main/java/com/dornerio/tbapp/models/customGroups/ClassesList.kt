/*
 * Bundles a group title with the classes listed under it.
 */
package com.dornerio.tbapp.models.customGroups

data class ClassesList(val groupTitle:String, val classesList: List<Classe>)
